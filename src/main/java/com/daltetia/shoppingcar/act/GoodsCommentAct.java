/*
 * Collects one star rating per item of an order and submits them all in one request. The
 * ModelHasCheck passed in the intent feeds both the header view and the list. One MCartComment per
 * order detail row, each starting at 5 stars, goes into a list tagged with the order id and handed
 * to AdaPingLun. The submit button sends that list to the add-comment API. A good reply notifies
 * "OrderListFragment", shows a toast and closes the screen.
 */
package com.daltetia.shoppingcar.act;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.MActivity;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MCartComment;
import com.daltetia.common.proto.MCartCommentList;
import com.daltetia.common.proto.MFileList;
import com.daltetia.common.proto.MRet;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.ada.AdaPingLun;
import com.daltetia.shoppingcar.view.ModelHasCheck;
import com.daltetia.shoppingcar.widget.ItemCartHeadLayout;
import com.daltetia.shoppingcar.widget.ItemPingLunTop;

public class GoodsCommentAct extends MActivity implements View.OnClickListener {

	private ItemCartHeadLayout head;
	private ModelHasCheck builderInfo;
	private MFileList bulider = new MFileList();
	private MPageListView mMPageListView;
	private ItemPingLunTop mItemPingLunTop;
	private Button mButton_sub;
	private MCartCommentList mMCartCommentList=new MCartCommentList();

	@Override
	protected void create(Bundle savedInstanceState) {
		this.setContentView(R.layout.act_good_comment);
		// LoadingShow is set back to false only in MAddComment, after a successful reply.
		LoadingShow = true;
		// Precondition: the launching intent must carry a ModelHasCheck under "builderInfo",
		// because initView dereferences it right away.
		builderInfo = (ModelHasCheck) getIntent().getSerializableExtra(
				"builderInfo");
		initView();
	}

	public void initView() {
		head = (ItemCartHeadLayout) findViewById(R.id.head);
		head.setTitle("评论");
		head.setLeftClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		mButton_sub = (Button) findViewById(R.id.mButton_sub);
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
		mItemPingLunTop = new ItemPingLunTop(getContext());
		mItemPingLunTop.set(builderInfo);
		mMPageListView.addHeaderView(mItemPingLunTop);
		// This keeps the comment count equal to the detail count given to the adapter; an order
		// with 3 details gets 3 comments, each at 5 stars.
		for (int i = 0; i < builderInfo.getmMOrderMini().detail.size(); i++) {
			MCartComment mMCartComment=new MCartComment();
			mMCartComment.stars=5;
			mMCartCommentList.comment.add(mMCartComment);
		}
		// The order id travels in the same object as the per-item comments, so one request covers
		// the whole order.
		mMCartCommentList.id=builderInfo.getmMOrderMini().id;
		mMPageListView.setAdapter(new AdaPingLun(getContext(), builderInfo
				.getmMOrderMini().detail,mMCartCommentList));
		// The object sent is the same instance the adapter was given, so whatever the rows have
		// written into it is what gets submitted.
		mButton_sub.setOnClickListener(Helper.delayClickLitener(v -> {
			ApisFactory.getApiMAddComment().load(getContext(),
					GoodsCommentAct.this, "MAddComment", mMCartCommentList);
		}));
	}

	@Override
	public void onClick(View view) {

	}

	/**
	 * Handles the add-comment reply; the "MAddComment" string passed to load matches this method.
	 * An error code or a missing build returns silently and leaves the screen open.
	 */
	public void MAddComment(Son son) {
		if (son.getError() != 0 || son.getBuild() == null) {
			return;
		}
		LoadingShow = false;
		MRet build = (MRet) son.getBuild();
		// Sends what 100 with no payload to the "OrderListFragment" id before this screen closes.
		Frame.HANDLES.sentAll("OrderListFragment",100, null);
		Toast.makeText(getContext(), "评论成功", Toast.LENGTH_SHORT).show();
		finish();
	}
}
