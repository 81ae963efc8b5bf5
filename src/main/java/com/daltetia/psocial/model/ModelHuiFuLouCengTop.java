/*
 * Header of a topic's reply page. setData fills the author's head image, name, gender icon, time,
 * optional address, content, reply count and praise state from an STopic, and lays out its
 * comma-separated imgs as ModelImage2 thumbnails that open a PhotoShow. Tapping the praise count
 * changes isPraised, praiseCnt and praiseList locally, then sends a request. Its callback
 * SEditTopicPraise redraws the praise view and broadcasts the topic with its position to
 * FrgTieziDetail. The delete text requests SDelTopicComment, whose callback notifies
 * FraHuiFuTieZiDetail. The listeners read mSTopic, so setData must run before any tap.
 */
package com.daltetia.psocial.model;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.dialog.PhotoShow;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.STopic;
import com.daltetia.psocial.F;
import com.daltetia.psocial.R;
import com.daltetia.psocial.view.FixGridLayout;

import java.util.Arrays;

// 回复楼层Top
public class ModelHuiFuLouCengTop extends LinearLayout implements
		View.OnClickListener {

	private TextView mTextView_remark;
	private TextView mTextView_time;
	private FixGridLayout mFixGridLayout;
	private MImageView mMImageView;
	private TextView mTextView_address;
	public TextView mTextView_zan;
	public TextView mTextView_pinglun;
	private STopic mSTopic;
	/**
	 * Row position sent back inside the ModelTieZiPosition broadcast after a praise change.
	 */
	public int position = 0;
	private PhotoShow mPhotoShow;
	/**
	 * Image URLs of the current topic, or null when it has none. Thumbnail listeners index into it
	 * by view id.
	 */
	private String[] data1;
	private TextView mTextView_del;
	private TextView mTextView_name;

	// 设置数据
	@SuppressLint("NewApi")
	public void setData(STopic mSTopic, int position) {
		this.mSTopic = mSTopic;
		this.position = position;

		// Drops the thumbnails of an earlier topic before the new ones are added.
		mFixGridLayout.removeAllViews();
		if (!(F.isEmpty(mSTopic.imgs))) {
			data1 = mSTopic.imgs.split(",");
			for (int i = 0; i < data1.length; i++) {
				ModelImage2 img = new ModelImage2(getContext());
				mFixGridLayout.addView(img);
				((ModelImage2) mFixGridLayout.getChildAt(i)).setData(data1[i],
						data1.length);
				// Using the index as the id lets the shared listener pick data1[view.getId()] as
				// the first photo shown.
				img.setId(i);
				img.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View view) {
						mPhotoShow = new PhotoShow(getContext(), Arrays
								.asList(data1), data1[view.getId()]);
						mPhotoShow.show();
					}
				});
			}
		} else
			data1 = null;

		// Delete appears only when the signed-in user id equals the topic author's id.
		if (F.UserId.equals(mSTopic.lz.id)) {
			mTextView_del.setVisibility(View.VISIBLE );
		} else {
			mTextView_del.setVisibility(View.GONE);
		}

		mTextView_time.setText(mSTopic.time);
		// An empty address is hidden with INVISIBLE, so its space stays in the layout.
		if (F.isEmpty(mSTopic.address)) {
			mTextView_address.setVisibility(View.INVISIBLE);
		} else {
			mTextView_address.setVisibility(View.VISIBLE);
			mTextView_address.setText(mSTopic.address);
		}
		mMImageView.setObj(mSTopic.lz.headImg);
		mMImageView.setCircle(true);
		mTextView_name.setText(mSTopic.lz.nickName);
		peizhiZan();
		mTextView_pinglun.setText("" + mSTopic.replyCnt);
		// Sex 1 and 0 each set an icon. Any other value makes no drawable call, leaving whatever
		// icon the view already had.
		if (mSTopic.lz.sex == 1) {
			mTextView_name.setCompoundDrawablesWithIntrinsicBounds(0, 0,
					R.drawable.py_ic_nan, 0);
		} else if (mSTopic.lz.sex == 0) {
			mTextView_name.setCompoundDrawablesWithIntrinsicBounds(0, 0,
					R.drawable.py_ic_nv, 0);
		}
		mTextView_remark.setText(mSTopic.content);
	}

	public ModelHuiFuLouCengTop(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
		setonclick();
	}

	public ModelHuiFuLouCengTop(Context context) {
		super(context);
		init();
		setonclick();
	}

	private void init() {
		LayoutInflater.from(getContext()).inflate(
				R.layout.item_huifutiezi_top_new, this);
		mFixGridLayout = (FixGridLayout) findViewById(R.id.mFixGridLayout);
		mTextView_pinglun = (TextView) findViewById(R.id.mTextView_pinglun);
		mTextView_zan = (TextView) findViewById(R.id.mTextView_zan);
		mTextView_time = (TextView) findViewById(R.id.mTextView_time);
		mTextView_address = (TextView) findViewById(R.id.mTextView_address);
		mMImageView = (MImageView) findViewById(R.id.mMImageView);
		mTextView_name = (TextView) findViewById(R.id.mTextView_name);
		mTextView_remark = (TextView) findViewById(R.id.mTextView_remark);
		mTextView_del = (TextView) findViewById(R.id.mTextView_del);
	}

	private void setonclick() {
		mTextView_del.setOnClickListener(this);
		mMImageView.setOnClickListener(this);
		mTextView_name.setOnClickListener(this);
		mTextView_zan.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Praising needs a signed-in user. With an empty F.UserId, the login screen opens
				// instead.
				if (!TextUtils.isEmpty(F.UserId)) {
					// num is the action sent to the server: 1 adds a praise and 2 removes one.
					double num = 0;
					if (mSTopic.isPraised == 1) {
						// Removes the current user's entries from praiseList by matching id.
						for (int i = 0; i < mSTopic.praiseList.size(); i++) {
							if (mSTopic.praiseList.get(i).id
									.equals(F.UserId))
								mSTopic.praiseList.remove(i);
						}
						mSTopic.isPraised = 0;
						// The model changes at once, but peizhiZan runs only in SEditTopicPraise.
						// The icon and count on screen therefore change after the request returns.
						mSTopic.praiseCnt--;
						num = 2;
					} else {
						mSTopic.isPraised = 1;
						mSTopic.praiseCnt++;
						num = 1;
						mSTopic.praiseList.add(F.mSUser);
					}
					// The method name string points at SEditTopicPraise below as the callback on
					// this view. The topic id and num are the request arguments.
					ApisFactory.getApiSEditCommentPraise().load(getContext(),
							ModelHuiFuLouCengTop.this, "SEditTopicPraise",
							mSTopic.id, num);
				} else {
					F.go2Login(getContext());
				}

			}
		});
	}

	/**
	 * Redraws from the already-updated mSTopic, then sends code 20 with a ModelTieZiPosition of
	 * the topic and position to every FrgTieziDetail handler.
	 */
	public void SEditTopicPraise(Son son) {
		peizhiZan();
		Frame.HANDLES
				.sentAll("FrgTieziDetail", 20, new ModelTieZiPosition(mSTopic,
						position));
	}

	@SuppressLint("NewApi")
	private void peizhiZan() {
		// Praised topics (isPraised 1) get the py_bt_zan_h drawable, all others py_bt_zan_n. The
		// count text is set afterwards.
		if (mSTopic.isPraised == 1) {
			mTextView_zan.setCompoundDrawablesRelativeWithIntrinsicBounds(
					R.drawable.py_bt_zan_h, 0, 0, 0);
		} else {
			mTextView_zan.setCompoundDrawablesRelativeWithIntrinsicBounds(
					R.drawable.py_bt_zan_n, 0, 0, 0);
		}
		mTextView_zan.setText("" + mSTopic.praiseCnt);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.mImageView_delete) {
			ApisFactory.getApiSDelTopicComment().load(getContext(), this,
					"SDelTopicComment", mSTopic.id);
		} else if (v.getId() == R.id.mMImageView
				|| v.getId() == R.id.mTextView_name) {
			// Tapping either the head image or the name passes the author's id to F.go2Activity.
			F.go2Activity(getContext(), mSTopic.lz.id);
		} else if (v.getId() == R.id.mTextView_del) {
			// The del text sends the delete request for this topic's id, with SDelTopicComment as
			// the callback.
			ApisFactory.getApiSDelTopicComment().load(getContext(), this,
					"SDelTopicComment", mSTopic.id);
		}
	}

	public void SDelTopicComment(Son son) {
		// After deletion, sends message 0 with no payload to the first registered
		// FraHuiFuTieZiDetail handler.
		Frame.HANDLES.get("FraHuiFuTieZiDetail").get(0).sent(0,
				null);
	}
}
