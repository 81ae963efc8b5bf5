/*
 * Shows the user's bonus balance, read from F.mUser.redBonus, above a paged list of bonus log
 * entries. The list is loaded through MGetRedBonusLogList and formatted by DfHonglijin. A button
 * opens FrgZhuanchu in a TitleAct titled "转出". Message 103 reruns loaddata, which refreshes both
 * the balance text and the list.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfHonglijin;
import com.app.taoxin.view.Headlayout;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.apis.ApiMGetRedBonusLogList;

/**
 * 我的红利金
 * 
 */
public class FrgHonglijin extends BaseFrg {
	public TextView tv_yue;
	public Button hlj_btn_zhuanchu;
	public MPageListView mMPageListView;
	private ApiMGetRedBonusLogList apiMGetRedBonusLogList;
	public Headlayout head;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_honglijin);
		// Views must be bound before loaddata runs, because loaddata writes to tv_yue and
		// mMPageListView.
		initView();
		this.loaddata();
		super.create(savedInstanceState);
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		this.head = (Headlayout) this.findViewById(R.id.head);
		this.tv_yue = (TextView) this.findViewById(R.id.tv_yue);
		this.hlj_btn_zhuanchu = (Button) this
				.findViewById(R.id.hlj_btn_zhuanchu);
		this.mMPageListView = (MPageListView) this
				.findViewById(R.id.mMPageListView);
		hlj_btn_zhuanchu.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Extras are passed as key/value pairs, here only the title.
				Helper.startActivity(getContext(), FrgZhuanchu.class,
						TitleAct.class, "title", "转出");

			}
		});
	}

	@Override
	public void disposeMsg(int what, Object obj) {
		super.disposeMsg(what, obj);
		switch (what) {
		// Re-reads the balance from F.mUser, so the balance is only as current as that shared
		// object.
		case 103:
			this.loaddata();
			break;
		default:
			break;
		}
	}

	/**
	 * Each call builds a new API object and data format before reloading the list from its first
	 * page.
	 */
	public void loaddata() {
		this.tv_yue.setText(F.mUser.redBonus);
		apiMGetRedBonusLogList = ApisFactory.getApiMGetRedBonusLogList();
		mMPageListView.setDataFormat(new DfHonglijin());
		mMPageListView.setApiUpdate(apiMGetRedBonusLogList.set(1.0));
		mMPageListView.reload();

	}

	@Override
	public void onClick(View v) {

	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
	}
}
