/*
 * Binds a discount store into a row with its image, name, distance and a tag row built from
 * item.levels, and draws no level badge, unlike ClGouwu. A tap sends the store id to the
 * MStroeIsNew request with this holder as the target. The reply goes to this class's MStroeIsNew
 * method, which picks FrgStoreDetail for code 0 or FrgFangchanDetail for code 1 and forwards the
 * reply's msg as "mid".
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.act.ClTitleAct;
import com.app.taoxin.ada.AdaClGouwuzkou;
import com.app.taoxin.frg.FrgFangchanDetail;
import com.app.taoxin.frg.FrgStoreDetail;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MV2DiscountStore;
import com.daltetia.fx.proto.ApisFactory;

public class ClGouwuN extends BaseItem {
	public ClGouwuN(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_cl_gouwu_n, null);
		ClGouwuN holder = new ClGouwuN(view);
		view.setTag(holder);
		return view;
	}

	public RelativeLayout gouwu_relayout;
	public MImageView gouwu_mimgv_bg;
	public TextView gouwu_tv_zhe, gouwu_tv_name, gouwu_tv_dis;
	public LinearLayout gouwu_llayout_bqian;

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		gouwu_relayout = (RelativeLayout) contentview
				.findViewById(R.id.gouwu_relayout);
		gouwu_mimgv_bg = (MImageView) contentview
				.findViewById(R.id.gouwu_mimgv_bg);
		gouwu_tv_zhe = (TextView) contentview.findViewById(R.id.gouwu_tv_zhe);
		gouwu_tv_name = (TextView) contentview
				.findViewById(R.id.gouwu_tv_name);
		gouwu_tv_dis = (TextView) contentview.findViewById(R.id.gouwu_tv_dis);
		gouwu_llayout_bqian = (LinearLayout) contentview
				.findViewById(R.id.gouwu_llayout_bqian);
	}

	public void set(final MV2DiscountStore item) {
		gouwu_mimgv_bg.setObj(item.img);
		gouwu_tv_name.setText(item.name);
		gouwu_tv_dis.setText(item.distance);

		contentview.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The third argument names the method here that handles the reply, so renaming
				// either one means changing both.
				ApisFactory.getApiMStroeIsNew().load(context, ClGouwuN.this,
						"MStroeIsNew", item.id);
			}
		});
		
		
		
// levels must be non-null here. An empty list leaves the tag row empty.
if (gouwu_llayout_bqian != null) gouwu_llayout_bqian.removeAllViews();
// The clear just above keeps tags from a previously bound store off a reused row. Each level then
// becomes one tag view, appended in list order.
if (item.levels.size() > 0) {
			
			if (gouwu_llayout_bqian != null) 			gouwu_llayout_bqian.removeAllViews();
			 
			final AdaClGouwuzkou adag=new AdaClGouwuzkou(context, item.levels);
			
		
			for (int i=0;i<adag.getCount();i++) {
				final View view1 = adag.getview(i, null, null);
				gouwu_llayout_bqian.addView(view1);
			}
			
		}

	}

	/*
	 * long mid ： 好会员门店ID 查询门店是否有会员配置
	 */
	public void MStroeIsNew(Son son) {
		// Errors, null replies and codes other than 0 and 1 are all ignored, so in those cases the
		// tap opens nothing.
		if (son.getError() == 0 && son.getBuild() != null) {
			MRet m = (MRet) son.getBuild();
			if (m.code == 0) {// 老的门店
				Helper.startActivity(context, FrgStoreDetail.class,
						ClTitleAct.class, "mid", m.msg);
				// msg ： 门店id
			} else if (m.code == 1) {// 新的门店
				Helper.startActivity(context, FrgFangchanDetail.class,
						ClTitleAct.class, "mid", m.msg);
				// msg ： 门店id
			}
		}
	}

}
