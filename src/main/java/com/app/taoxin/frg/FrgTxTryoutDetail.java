/*
 * Shows one trial item whose id ("mid") and source list ("from") come from the launching intent.
 * loaddata requests the detail, and TryCenter fills the views, stores the result and picks the
 * state button's text. onClick then branches on that displayed text: "免费试用" sends an apply
 * request, and "已申请，进店逛逛" opens the store. A completed apply reloads the detail so TryCenter can
 * redraw the button.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.act.ClTitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MTyrCenterDetail;

public class FrgTxTryoutDetail extends BaseFrg {

	private String mid; // 试用消息id
	private int from; // 来源列表（1免费试用，2即将开始，3已结束）
	private MTyrCenterDetail data; // 接口数据

	public MImageView iv_img; // 图片
	public TextView tv_title; // 标题
	public TextView tv_num; // 数量
	public TextView tv_people; // 已经申请的人数
	public TextView tv_price; // 价格
	public TextView clktv_store; // 门店
	public TextView clktv_detail; // 详情
	public Button btn_state; // 状态

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_tx_tryout_detail);
		mid = getActivity().getIntent().getStringExtra("mid");
		// Bundle.getInt returns 0 when "from" is absent, which falls through to the default branch
		// in TryCenter and leaves the button's text unchanged.
		from = getActivity().getIntent().getExtras().getInt("from");
		LoadingShow = true;
		initView();
		loaddata();
	}

	private void initView() {
		iv_img = (MImageView) findViewById(R.id.iv_img);
		tv_title = (TextView) findViewById(R.id.tv_title);
		tv_num = (TextView) findViewById(R.id.tv_num);
		tv_people = (TextView) findViewById(R.id.tv_people);
		tv_price = (TextView) findViewById(R.id.tv_price);
		clktv_store = (TextView) findViewById(R.id.clktv_store);
		clktv_detail = (TextView) findViewById(R.id.clktv_detail);
		btn_state = (Button) findViewById(R.id.btn_state);
		clktv_store.setOnClickListener(this);
		clktv_detail.setOnClickListener(this);
		btn_state.setOnClickListener(this);
	}

	public void loaddata() {
		// The string "TryCenter" matches the name of the callback method below that receives the
		// result. The two must be renamed together.
		ApisFactory.getApiMTryCenterDetail().load(getActivity(), this,
				"TryCenter", mid);
	}

	public void TryCenter(final MTyrCenterDetail data, Son son) {
		// Views are filled only when data is present and the error code is 0. Otherwise they, and
		// the stored data, keep their previous content.
		if (data != null & son.getError() == 0) {
			this.data = data; // 将数据保存给变量
			iv_img.setObj(data.img);
			tv_title.setText(data.title);
			tv_num.setText("" + data.total);
			tv_price.setText("￥" + data.price);
			tv_people.setText(data.apply + "人申请");
			clktv_store.setText(data.storeName);
			// 未申请时按来源显示状态，已申请则可进店
			if (data.isApply.intValue() == 0) {
				// Used only when isApply is 0. For example, from=2 gives "即将开始", a text that
				// onClick does not act on.
				switch (from) {
				case 1:
					btn_state.setText("免费试用");
					break;
				case 2:
					btn_state.setText("即将开始");
					break;
				case 3:
					btn_state.setText("已结束");
					break;

				default:
					break;
				}
			} else {
				btn_state.setText("已申请，进店逛逛");
			}
		}
	}

	@Override
	public void onClick(View p1) {
		// Store and detail taps do nothing until a detail has been loaded and data is non-null.
		if (p1.getId() == R.id.clktv_store && data != null) {
			Helper.startActivity(getContext(), FrgStoreDetail.class,
					ClTitleAct.class, "mid", data.storeId);
		} else if (p1.getId() == R.id.clktv_detail && data != null) {
			Helper.startActivity(getContext(), FrgGoodsDetail.class,
					ClTitleAct.class, "mid", data.goodsId);
		} else if (p1.getId() == R.id.btn_state) {
			// 免费试用
			if (btn_state.getText().toString().equals("免费试用")) {
				// The button's text doubles as its state, so these string comparisons must match
				// the texts written in TryCenter exactly.
				ApisFactory.getApiMTryCenterApply().load(getContext(),
						FrgTxTryoutDetail.this, "MTryCenterApply", mid);
			} else if (btn_state.getText().toString().equals("已申请，进店逛逛")) {
				Helper.startActivity(getContext(), FrgStoreDetail.class,
						ClTitleAct.class, "mid", data.storeId);
			}
		}
	}

	public void MTryCenterApply(Son son) {
		// After the toast, the detail is reloaded. If the server then reports isApply as non-zero,
		// TryCenter shows "已申请，进店逛逛".
		Helper.toast("申请成功", getContext());
		ApisFactory.getApiMTryCenterDetail().load(getActivity(), this,
				"TryCenter", mid);
	}

	@Override
	public void setActionBar(ActionBar ab, Context context) {
		super.setActionBar(ab, context);
		mHeadlayout.setTitle("试用详情");
	}
}
