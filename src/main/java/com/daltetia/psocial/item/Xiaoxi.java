/*
 * Shows one forum notification (SForumNotify) as a list row. The static getView inflates
 * item_xiaoxi and wraps it in a holder, and the constructor looks up and keeps each child view.
 * set() then fills those views: the avatar, the time, a topic thumbnail or the topic title, and a
 * content line built by F.go2TextXiaoXi from the names and ids. The type code picks the mode
 * argument passed to F.go2TextXiaoXi and whether mImageView is shown. The thumbnail click handler
 * reads the item field, so set() must run before the user can tap it.
 */
package com.daltetia.psocial.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.dialog.PhotoShow;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.SForumNotify;
import com.daltetia.psocial.F;
import com.daltetia.psocial.R;

import java.util.Arrays;

public class Xiaoxi extends BaseItem {
	public LinearLayout mLinearLayout;
	public MImageView mMImageView;
	public TextView mTextView_content;
	public TextView mTextView_time;
	public MImageView mMImageView_2;
	public TextView mTextView_remark;
	public ImageView mImageView;

	@SuppressLint("InflateParams")
	public static View getView(Context mContext, ViewGroup parent) {
		// The null root means the root's layout_* attributes are not applied against the parent,
		// which is why the lint warning is suppressed; parent is not used.
		View view = LayoutInflater.from(mContext).inflate(
				R.layout.item_xiaoxi, null);
		Xiaoxi item = new Xiaoxi(view);
		view.setTag(item);
		return view;

	}

	public Xiaoxi(View convertView) {
		this.contentview = convertView;
		this.context = contentview.getContext();
		initView();
	}

	private void initView() {
		// Lets an adapter get this holder back from a recycled convertView through getTag.
		contentview.setTag(this);
		mLinearLayout = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout);
		mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
		mTextView_content = (TextView) contentview
				.findViewById(R.id.mTextView_content);
		mTextView_time = (TextView) contentview
				.findViewById(R.id.mTextView_time);
		mImageView = (ImageView) contentview.findViewById(R.id.mImageView);
		mMImageView_2 = (MImageView) contentview
				.findViewById(R.id.mMImageView_2);
		mTextView_remark = (TextView) contentview
				.findViewById(R.id.mTextView_remark);
		// The handler reads item when it is clicked, so it opens the images of whatever
		// notification was bound last. For example, topicImgs "a.jpg,b.jpg" gives the list [a.jpg,
		// b.jpg], opened at a.jpg.
		mMImageView_2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				PhotoShow p = new PhotoShow(context,
						Arrays.asList(item.topicImgs.split(",")),
						item.topicImgs.split(",")[0]);
				p.show();
			}
		});
	}

	public SForumNotify item;

	public void set(SForumNotify item) {
		this.item = item;
		mMImageView.setObj(item.headImg);
		// If topicImgs is null or empty, the title is shown in place of the picture. Otherwise
		// only the first comma-separated entry becomes the thumbnail.
		if (TextUtils.isEmpty(item.topicImgs)) {
			mMImageView_2.setVisibility(View.GONE);
			mTextView_remark.setVisibility(View.VISIBLE);
			mTextView_remark.setText(item.topicTitle);
		} else {
			mMImageView_2.setVisibility(View.VISIBLE);
			mTextView_remark.setVisibility(View.GONE);
			mMImageView_2.setObj(item.topicImgs.split(",")[0]);
		}
		mTextView_time.setText(item.time);
		// Types 1, 2 and 7 pass mode 0 with item.content. Types 3 and 8 pass mode 1 with
		// item.content. Types 4, 5 and 6 pass mode 2 with a fixed string and show mImageView. Any
		// other type leaves the content text and mImageView as an earlier binding set them.
		if (item.type == 1) {
			mImageView.setVisibility(View.GONE);
			mTextView_content.setText(F.go2TextXiaoXi(item.nickName,
					item.userId, item.targetId, item.targetNickName, context,
					0, item.content));
		} else if (item.type == 2) {
			mImageView.setVisibility(View.GONE);
			mTextView_content.setText(F.go2TextXiaoXi(item.nickName,
					item.userId, item.targetId, item.targetNickName, context,
					0, item.content));
		} else if (item.type == 3) {
			mImageView.setVisibility(View.GONE);
			mTextView_content.setText(F.go2TextXiaoXi(item.nickName,
					item.userId, item.targetId, item.targetNickName, context,
					1, item.content));
		} else if (item.type == 4) {
			mImageView.setVisibility(View.VISIBLE);
			mTextView_content.setText(F.go2TextXiaoXi(item.nickName,
					item.userId, item.targetId, item.targetNickName, context,
					2, "赞了我"));
		} else if (item.type == 5) {
			mImageView.setVisibility(View.VISIBLE);
			mTextView_content.setText(F.go2TextXiaoXi(item.nickName,
					item.userId, item.targetId, item.targetNickName, context,
					2, "赞了我"));
		} else if (item.type == 6) {
			mImageView.setVisibility(View.VISIBLE);
			mTextView_content.setText(F.go2TextXiaoXi(item.nickName,
					item.userId, item.targetId, item.targetNickName, context,
					2, "赞了我"));
		} else if (item.type == 7) {
			mImageView.setVisibility(View.GONE);
			mTextView_content.setText(F.go2TextXiaoXi(item.nickName,
					item.userId, item.targetId, item.targetNickName, context,
					0, item.content));
		} else if (item.type == 8) {
			mImageView.setVisibility(View.GONE);
			mTextView_content.setText(F.go2TextXiaoXi(item.nickName,
					item.userId, item.targetId, item.targetNickName, context,
					1, item.content));
		}
		// Without this movement method, a ClickableSpan in the returned text would not respond to
		// taps.
		mTextView_content.setMovementMethod(LinkMovementMethod.getInstance());
	}
}
