/*
 * Shows a paged list of discount stores and titles the header with the "name" extra from the
 * launching intent. The list is bound to its row format and request once, when the view is
 * created.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;

import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfClGouwu;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.fx.proto.ApisFactory;

/**
 * 购物
 *
 */
public class FrgClGouwu extends BaseFrg {

	public MPageListView gouwu_mlistv;

    private String mid;
    private String strName="";

	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_cl_gouwu);
		mid = getActivity().getIntent().getStringExtra("mid");
        // setActionBar shows this extra as the title; if the intent lacks it, this holds null
        // rather than the empty default.
        strName=getActivity().getIntent().getStringExtra("name");
		initView();

		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		gouwu_mlistv = (MPageListView) findViewById(R.id.gouwu_mlistv);
	}

	public void loaddata() {
		   gouwu_mlistv.setDataFormat(new DfClGouwu());
           // The request takes no parameters, so every opening loads the same list.
           gouwu_mlistv.setApiUpdate(ApisFactory.getApiMV2DiscountStoreList().set());
           gouwu_mlistv.reload();
	}

    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle(strName);
    }


}
