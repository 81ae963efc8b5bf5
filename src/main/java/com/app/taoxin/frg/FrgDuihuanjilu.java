/*
 * Shows a paged list whose rows are formatted by DfTaoxinkaJilu and loaded from the
 * MUserInviteCouponLogList API, titled from the launching intent's "title" extra.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;

import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfTaoxinkaJilu;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;

public class FrgDuihuanjilu extends BaseFrg {
    public MPageListView mPageListView;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_duihuanjilu);
		title = getActivity().getIntent().getStringExtra("title");
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		mPageListView = (MPageListView) findViewById(R.id.mPageListView);
	}

	public void loaddata() {
		mPageListView.setDataFormat(new DfTaoxinkaJilu());
		// The request built by set() carries no parameters; reload comes last so the first page
		// loads only after both formatter and source are attached.
		mPageListView.setApiUpdate(ApisFactory.getApiMUserInviteCouponLogList().set());
        mPageListView.reload();
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
	}

}
