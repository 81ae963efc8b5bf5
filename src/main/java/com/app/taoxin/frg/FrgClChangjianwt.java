/*
 * Shows a list of questions. On creation it requests V2MGetQuestionList, and the handler of the
 * same name wraps the returned build.list in an AdaClChangjianwt and sets it on
 * changjianwt_mlistv.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;

import com.app.taoxin.R;
import com.app.taoxin.ada.AdaClChangjianwt;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.MQuestionCateList;
import com.daltetia.fx.proto.ApisFactory;

public class FrgClChangjianwt extends BaseFrg {
	public ListView changjianwt_mlistv;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_cl_changjianwt);
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	// 对控件进行初始化
	private void findVMethod() {
		changjianwt_mlistv = (ListView) findViewById(R.id.changjianwt_mlistv);

	}

	public void loaddata() {
		ApisFactory.getApiV2MGetQuestionList()
				.load(getActivity(), this, "V2MGetQuestionList");
	}

	public void V2MGetQuestionList(Son son) {
		if (son.getError() == 0) {
			// On error no adapter is set and the list stays empty; each successful reply replaces
			// the adapter rather than adding to it.
			MQuestionCateList build = (MQuestionCateList) son.getBuild();
			changjianwt_mlistv.setAdapter(new AdaClChangjianwt(getActivity(),
					build.list));
		}
	}

	@Override
	public void setActionBar(ActionBar ab, Context context) {
		super.setActionBar(ab, context);
		mHeadlayout.setTitle("常见问题");

	}

}
