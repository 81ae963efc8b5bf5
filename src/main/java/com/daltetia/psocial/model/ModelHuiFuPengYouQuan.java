/*
 * Reply row in a friend-circle thread. setData formats one SReply into linked text with
 * F.go2TextPengYouQuanNew, using the static FraHuiFuPengYouQuan.LZid, and shows the reply's time,
 * nickname and head image. It caches the reply's userId, which the name and head image listeners
 * set up in init pass to F.go2Activity. Tapping the delete image sends code 2 with the row
 * position to the first FraHuiFuPengYouQuan handler.
 */
package com.daltetia.psocial.model;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.SReply;
import com.daltetia.psocial.F;
import com.daltetia.psocial.R;
import com.daltetia.psocial.fragment.FraHuiFuPengYouQuan;

// 朋友圈回复楼层
public class ModelHuiFuPengYouQuan extends LinearLayout implements
		View.OnClickListener {

	private TextView mTextView_content;
	private TextView mTextView_time;
	private TextView mTextView_name;
	private ImageView mImageView_delete1;
	private SReply mSReply;
	/**
	 * Kept only for the delete message, so it must match the reply's index in the owning list.
	 */
	private int position = 0;
	/**
	 * Read when the name or head image is tapped. Until setData runs it is null, and that null is
	 * what a tap would pass.
	 */
	private String uid;
	private MImageView mMImageView;

	public void setData(SReply mSReply, int position) {
		this.position = position;
		this.mSReply = mSReply;
		mTextView_content.setText(F.go2TextPengYouQuanNew(null,
				mSReply, FraHuiFuPengYouQuan.LZid, getContext(), true, position, ""));
		mTextView_time.setText(mSReply.time);
		mTextView_name.setText(mSReply.nickName);
		mMImageView.setObj(mSReply.headImg);
		uid = mSReply.userId;
		// Without this movement method, link spans in the formatted reply text would not react to
		// taps.
		mTextView_content.setMovementMethod(LinkMovementMethod.getInstance());
	}

	public ModelHuiFuPengYouQuan(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
		setonclick();
	}

	public ModelHuiFuPengYouQuan(Context context) {
		super(context);
		init();
		setonclick();
	}

	private void init() {
		LayoutInflater.from(getContext()).inflate(
				R.layout.item_huifupengyouquan, this);
		mTextView_content = (TextView) findViewById(R.id.mTextView_content);
		mTextView_time = (TextView) findViewById(R.id.mTextView_time);
		mTextView_name = (TextView) findViewById(R.id.mTextView_name);
		mImageView_delete1 = (ImageView) findViewById(R.id.mImageView_delete1);
		mMImageView = (MImageView) findViewById(R.id.mMImageView);
		// These two listeners are anonymous rather than routed through onClick, which handles only
		// the delete image.
		mTextView_name.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				F.go2Activity(getContext(), uid);
			}
		});
		mMImageView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				F.go2Activity(getContext(), uid);
			}
		});
	}

	private void setonclick() {
		mImageView_delete1.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.mImageView_delete1) {
			Frame.HANDLES.get("FraHuiFuPengYouQuan").get(0)
					.sent(2, position);
		}
	}

}
