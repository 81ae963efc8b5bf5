/*
 * Shows a paged list of notices for the type given in the hosting activity's intent, after first
 * marking that type as read. create sets the layout, reads type, wires the views and then calls
 * loaddata. The mark-read reply triggers MAlterIsRead, which on success requests per-category
 * counts, and MCountTypeNotify stores their sum through F. A radio group swaps the list's request
 * between two parameter sets and records the choice in the static type_zhong, which is shared by
 * every instance.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfFxXiaoxiSon;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.TypeInfoCount;
import com.daltetia.common.proto.apis.ApiMGetNotifyList;

public class FrgFxGonggao extends BaseFrg {

	public MPageListView mMPageListView;
	public ImageButton clk_mImageView_left;
	public RadioGroup mRadioGroup;
	public RadioButton radioOne, radioTwo;
	/**
	 * Defaults to 0 when the intent has no "type" extra; it is sent as a double both to the
	 * mark-read call and to the notice list request.
	 */
	public int type = 0; // 每个公告页面跳转时 需要传入type

	/**
	 * Static, so the value outlives this fragment: 0 after button a is checked, 2 after button b.
	 */
	public static int type_zhong = 0;
	private ApiMGetNotifyList apiMGetNotifyList;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_fx_gonggao);
		super.create(savedInstanceState);
		type = getActivity().getIntent().getIntExtra("type", 0);
		initView();
		loaddata();
	}

	private void initView() {
		clk_mImageView_left = (ImageButton) findViewById(R.id.clk_mImageView_left);
		mRadioGroup = (RadioGroup) findViewById(R.id.mRadioGroup);
		radioOne = (RadioButton) findViewById(R.id.a);
		radioTwo = (RadioButton) findViewById(R.id.b);
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
		clk_mImageView_left.setOnClickListener(this);
		mRadioGroup
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup group,
												 int checkedId) {
						switch (checkedId) {
						case R.id.a:
							// Each tab swaps in a new request and reloads, so the list refetches
							// with the new parameters.
							mMPageListView
									.setApiUpdate(ApisFactory
											.getApiMNotifyList()
											.set(1d,2d));
							mMPageListView.reload();
							type_zhong = 0;
							break;
						case R.id.b:
							mMPageListView
									.setApiUpdate(ApisFactory
											.getApiMNotifyList()
											.set(2d,2d));
							mMPageListView.reload();
							type_zhong = 2;
							break;
						}
					}
				});
	}

	public void loaddata() {
		// 调用修改消息状态为已读
		ApisFactory.getApiMAlterIsRead().load(getContext(), this,"MAlterIsRead",Double.valueOf(type));
		apiMGetNotifyList = ApisFactory.getApiMGetNotifyList();
		LoadingShow = true;
		mMPageListView.setDataFormat(new DfFxXiaoxiSon());
		mMPageListView.setApiUpdate(apiMGetNotifyList.set((double)type));
		// 刷新该type的公告列表
		mMPageListView.reload();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.clk_mImageView_left) {
			finish();
		}
	}

	@Override
	public void setActionBar(ActionBar tActionBar, Context context) {
		super.setActionBar(tActionBar, context);
	}

	public void MAlterIsRead(Son son) {
		if(son.getError() == 0 && son.getBuild()!=null){
			//修改完消息状态 更新消息数量
			MRet mRet = (MRet)son.getBuild();
			// The count is refetched only after the read-state change succeeded, so the total
			// reflects it.
			ApisFactory.getApiMCountTypeNotify().load(getContext(),this,"MCountTypeNotify");
		}
	}
	public void MCountTypeNotify(Son son){
		if(son.getError() == 0 && son.getBuild()!=null){
			TypeInfoCount built = (TypeInfoCount)son.getBuild();
			// For example, interaction 2, logistics 1 and sysinfo 0 store an unread count of 3.
			F.setUnReadCount(built.interaction+built.logistics+built.sysinfo);
		}
	}
}
