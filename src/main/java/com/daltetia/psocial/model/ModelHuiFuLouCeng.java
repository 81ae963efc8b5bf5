/*
 * Reply-floor row for one SReply. setData formats the reply into linked text through F.go2Text,
 * using the static FraHuiFuTieZiDetail.LZid and the given lzId, and keeps the row position. The
 * ImageView is shown only on the first row. A click on a view with id mImageView_delete1 forwards
 * that position to the FraHuiFuTieZiDetail handler.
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
import com.daltetia.common.proto.SReply;
import com.daltetia.common.proto.STopic;
import com.daltetia.psocial.F;
import com.daltetia.psocial.R;
import com.daltetia.psocial.fragment.FraHuiFuTieZiDetail;

// 回复楼层
public class ModelHuiFuLouCeng extends LinearLayout implements View.OnClickListener {

	private ImageView mImageView;
	private TextView mTextView_content;
	private LinearLayout mLinearLayout_1;
	private SReply mSReply;
	private int position = 0;

	public void setData(SReply mSReply, int position, String lzId) {
		this.position = position;
		this.mSReply = mSReply;
		mTextView_content.setText(F.go2Text(new STopic(), mSReply,
				getContext(), FraHuiFuTieZiDetail.LZid, true, position, lzId));
		// Any clickable spans in the formatted text respond to taps only with LinkMovementMethod
		// set.
		mTextView_content.setMovementMethod(LinkMovementMethod.getInstance());
		// Row 0 shows the image. Other rows use INVISIBLE rather than GONE, which keeps the
		// image's space so the text lines up across rows.
		if (position == 0) {
			mImageView.setVisibility(View.VISIBLE);
		} else {
			mImageView.setVisibility(View.INVISIBLE);
		}
	}

	public ModelHuiFuLouCeng(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
		setonclick();
	}

	public ModelHuiFuLouCeng(Context context) {
		super(context);
		init();
		setonclick();
	}

	private void init() {
		LayoutInflater.from(getContext()).inflate(R.layout.item_huifutiezi,
				this);
		mTextView_content = (TextView) findViewById(R.id.mTextView_content);
		mLinearLayout_1 = (LinearLayout) findViewById(R.id.mLinearLayout_1);
		mImageView = (ImageView) findViewById(R.id.mImageView);
	}

	private void setonclick() {
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.mImageView_delete1) {
			// Sends message 1 with this row's position to the first registered FraHuiFuTieZiDetail
			// handler. The lookup expects at least one to be registered.
			Frame.HANDLES.get("FraHuiFuTieZiDetail").get(0).sent(
					1, position);
		}
	}

}
