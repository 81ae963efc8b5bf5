/*
 * Shows one social activity, identified by the "id" intent extra, with a HuodongDetailTop header
 * above a paged list of applicants. The applicant list is loaded by id and the position in F.lat
 * and F.lng. The header's data reaches this screen as message 0, and that message sets the second
 * right button. The owner gets a cancel button that deletes the activity, and other users get a
 * report dialog. Messages 1 to 3 reload the header, close the screen, or reset the header with the
 * id.
 */
package com.app.taoxin.frg;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfHuodongDetail;
import com.app.taoxin.item.FxJubaoDialogNew;
import com.app.taoxin.item.HuodongDetailTop;
import com.app.taoxin.view.CallBackOnly;
import com.baidu.frontia.Frontia;
import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.lcwh.proto.MSocialActivity;

/**
 * 活动详情
 * 
 */
public class FrgHuodongDetail extends BaseFrg {

	public MPageListView mMPageListView;
	public String id;
	public MSocialActivity mMSocialActivity;
	public View view_top;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_huodong_detail);
		Frontia.init(getActivity(), "YOUR_FRONTIA_API_KEY");

		// Read before initView and loaddata, since both the header and the applicant request use
		// it.
		id = getActivity().getIntent().getStringExtra("id");
		initView();
		loaddata();
	}

	@Override
	public void disposeMsg(int what, Object obj) {
		switch (what) {
		case 0:
			mMSocialActivity = (MSocialActivity) obj;
			// The activity belongs to the current user when its userId equals F.UserId.
			if (mMSocialActivity.userId.equals(F.UserId)) {
				mHeadlayout.setRight2Bacgroud(R.drawable.ic_quxiaohuodong);
				mHeadlayout.setRight2Onclicker(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The reply is routed by name to MSocialActivityDel below.
						ApisFactory.getApiMSocialActivityDel().load(
								getContext(), FrgHuodongDetail.this,
								"MSocialActivityDel", id);
					}
				});
			} else {
				mHeadlayout.setRight2Bacgroud(R.drawable.ic_jubao);
				mHeadlayout.setRight2Onclicker(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						final View view_jubao = FxJubaoDialogNew.getView(
								getContext(), null);
						F.showCenterDialog(getContext(), view_jubao,
								new CallBackOnly() {
									// Once the dialog exists, it and the activity id are handed to
									// the FxJubaoDialogNew kept in the view's tag.
									@Override
									public void goReturnDo(Dialog dialog) {
										((FxJubaoDialogNew) view_jubao.getTag())
												.set(dialog, id);
									}
								});
					}
				});
			}
			break;
		case 1:
			((HuodongDetailTop) view_top.getTag()).reLoad();
			// Sends message 0 to the screens named in the comma-separated string.
			Frame.HANDLES.sentAll("FrgFujiaHuodong,FrgFxWodehuodong", 0, null);
			break;
		case 2:
			finish();
			break;
		case 3:
			((HuodongDetailTop) view_top.getTag()).set(id);
			break;
		}
	}

	/**
	 * Does not inspect the reply: it always toasts, sends message 0 to FrgFujiaHuodong and closes
	 * the screen.
	 */
	public void MSocialActivityDel(Son son) {
		Helper.toast("删除成功", getContext());
		Frame.HANDLES.sentAll("FrgFujiaHuodong", 0, null);
		finish();
	}

	private void initView() {
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
		// The view's tag holds its HuodongDetailTop, and the casts in loaddata and disposeMsg rely
		// on this, so initView must run first.
		view_top = HuodongDetailTop.getView(getContext(), null);
		mMPageListView.addHeaderView(view_top);

	}

	public void loaddata() {
		((HuodongDetailTop) view_top.getTag()).set(id);
		mMPageListView.setDataFormat(new DfHuodongDetail());
		mMPageListView.setApiUpdate(ApisFactory.getApiMSocalAvtivityApplyList()
				.set(id, F.lat, F.lng));
		mMPageListView.pullLoad();
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("活动详情");
		mHeadlayout.setRightBacgroud(R.drawable.ic_fenxiang);
		mHeadlayout.setRightOnclicker(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				F.getShare(getContext(), F.DOWNLOAD_URL);
			}
		});
	}

}
