/*
 * Requests the MInviteSwopImg API on create, and the callback of the same name shows the returned
 * msg as the source of the single image view.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;

import com.app.taoxin.R;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;

public class FrgDuihuanqingdan extends BaseFrg {
    public MImageView mImageView;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_duihuanqingdan);
		title = getActivity().getIntent().getStringExtra("title");
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		mImageView = (MImageView) findViewById(R.id.mImageView);
	}

	public void loaddata() {
		ApisFactory.getApiMInviteSwopImg().load(getContext(), this, "MInviteSwopImg");
	}
	public void MInviteSwopImg(Son son){
		// Without an error and with a body, msg becomes the image source; otherwise the image view
		// is left as it was.
		if(son.getError()==0&&son.getBuild()!=null){
			MRet mRet=(MRet) son.getBuild();
			mImageView.setObj(mRet.msg);
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
	}

}
