/*
 * Renders one STopic as a header view: author avatar and nickname, content, time, address, an
 * image grid, praise and comment counts, and up to three avatars of users who praised it. setData
 * must run before setZan or any click handler, since they all read mSTopic. The praise button
 * changes isPraised, praiseCnt and praiseList on the shared STopic itself, redraws with setZan,
 * and sends an integer code plus the topic id to the first handle registered in Frame.HANDLES
 * under "FraHuiFuPengYouQuan". The delete text sends code 3 to that same handle, and avatar or
 * name taps open F.go2Activity with a user id.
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
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.STopic;
import com.daltetia.psocial.F;
import com.daltetia.psocial.R;
import com.daltetia.psocial.view.FixGridLayout;

import java.util.Arrays;

public class ModelHuiFuPengYouQuanTop extends LinearLayout implements
		View.OnClickListener {
	private FixGridLayout mFixGridLayout;
	private TextView mTextView_name, mTextView_judezan, mTextView_time,
			mTextView_address, mTextView_zan, mTextView_pinglun,
			mTextView_remark, mTextView_del;
	private MImageView mMImageView, mMImageView_1, mMImageView_2, mMImageView_3;
	/**
	 * Image URLs from the last setData, or null when the topic has none; the thumbnail listeners
	 * read it at tap time and index it by view id.
	 */
	private String[] data1;
	private STopic mSTopic;
	private PhotoShow mPhotoShow;
	/**
	 * Local copies taken from praiseCnt and commentCnt in setData; PingLunCnt is the value that
	 * setPingLunCnt steps up or down.
	 */
	private int ZanCnt, PingLunCnt;

	/**
	 * init must run before setonclick, because the listeners attach to views that only exist once
	 * the layout has been inflated.
	 */
	public ModelHuiFuPengYouQuanTop(Context context) {
		super(context);
		init();
		setonclick();
	}

	public ModelHuiFuPengYouQuanTop(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
		setonclick();
	}

	/**
	 * Moves the local count by one and always shows the number, even zero, unlike setData, which
	 * shows a fixed label at zero. For example, commentCnt 2 followed by setPingLunCnt(true) shows
	 * "3". mSTopic.commentCnt is left unchanged.
	 */
	public void setPingLunCnt(boolean IsAdd) {
		if (IsAdd) {
			mTextView_pinglun.setText("" + (++PingLunCnt));
		} else {
			mTextView_pinglun.setText("" + (--PingLunCnt));
		}
	}

	public void setZanCnt(boolean IsAdd) {
	}

	@SuppressLint("NewApi")
	public void setData(STopic mSTopic) {
		this.mSTopic = mSTopic;
		// Clearing the grid first means child index i below is always the thumbnail that was just
		// added.
		mFixGridLayout.removeAllViews();
		if (!F.isEmpty(mSTopic.imgs)) {
			// Splitting on commas gives one child per URL; for "a,b,c" each ModelImage2 gets size
			// 3, and that count chooses its layout.
			data1 = mSTopic.imgs.split(",");
			for (int i = 0; i < data1.length; i++) {
				ModelImage2 mModelImage = new ModelImage2(getContext());
				mFixGridLayout.addView(mModelImage);
				((ModelImage2) mFixGridLayout.getChildAt(i)).setData(data1[i],
						data1.length);
				// The id records the position, so tapping the second thumbnail opens PhotoShow on
				// the whole list, starting at data1[1].
				mModelImage.setId(i);
				mModelImage.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View view) {
						mPhotoShow = new PhotoShow(getContext(),
								Arrays.asList(data1), data1[view.getId()]);
						mPhotoShow.show();
					}
				});
			}
		} else {
			data1 = null;
		}
		// The delete text appears only when the current F.UserId equals the topic author's id.
		if (F.UserId.equals(mSTopic.lz.id)) {
			mTextView_del.setVisibility(VISIBLE);
		} else {
			mTextView_del.setVisibility(GONE);
		}
		mMImageView_1.setCircle(true);
		mMImageView_2.setCircle(true);
		mMImageView_3.setCircle(true);
		// setZan is called only after mSTopic is assigned, because it reads praiseList from that
		// field.
		setZan();

		mTextView_time.setText(mSTopic.time);
		// An empty address uses INVISIBLE, so the view keeps its space; empty content uses GONE
		// below, which collapses it.
		if (TextUtils.isEmpty(mSTopic.address)) {
			mTextView_address.setVisibility(INVISIBLE);
		} else {
			mTextView_address.setVisibility(View.VISIBLE);
			mTextView_address.setCompoundDrawablesWithIntrinsicBounds(
					R.drawable.py_ic_dingwei, 0, 0, 0);
			mTextView_address.setText(mSTopic.address);
		}
		// A zero count shows a fixed label instead of the digit 0; the comment count below works
		// the same way.
		if (mSTopic.praiseCnt == 0) {
			mTextView_zan.setText("赞");
		} else {
			mTextView_zan.setText("" + mSTopic.praiseCnt);
		}
		if (mSTopic.commentCnt == 0) {
			mTextView_pinglun.setText("评论");
		} else {
			mTextView_pinglun.setText("" + mSTopic.commentCnt);
		}
		PingLunCnt = mSTopic.commentCnt;
		// Only the value 1 selects the highlighted drawable; any other value shows the plain one.
		if (mSTopic.isPraised == 1) {
			mTextView_zan
					.setCompoundDrawablesRelativeWithIntrinsicBounds(
							R.drawable.py_bt_zan_h, 0,
							0, 0);
		} else {
			mTextView_zan
					.setCompoundDrawablesRelativeWithIntrinsicBounds(
							R.drawable.py_bt_zan_n, 0,
							0, 0);
		}
		ZanCnt = mSTopic.praiseCnt;
		mMImageView.setObj(mSTopic.lz.headImg);
		mMImageView.setCircle(true);
		mTextView_name.setText(mSTopic.lz.nickName);
		if (!TextUtils.isEmpty(mSTopic.content)) {
			mTextView_remark.setText(mSTopic.content);
		} else {
			mTextView_remark.setVisibility(View.GONE);
		}
	}

	/**
	 * Fills the first up to three avatar slots from praiseList and hides the rest. With more than
	 * three entries, the text uses praiseCnt, not the list size: a list of 5 with praiseCnt 12
	 * shows three avatars and a line containing 12. With one to three entries, the text uses the
	 * list size.
	 */
	public void setZan() {
		if (mSTopic.praiseList.size() > 3) {
			mMImageView_1.setVisibility(VISIBLE);
			mMImageView_2.setVisibility(VISIBLE);
			mMImageView_3.setVisibility(VISIBLE);
			mMImageView_1.setObj(mSTopic.praiseList.get(0).headImg);
			mMImageView_2.setObj(mSTopic.praiseList.get(1).headImg);
			mMImageView_3.setObj(mSTopic.praiseList.get(2).headImg);
			mTextView_judezan.setText("等" + mSTopic.praiseCnt + "人觉得赞");
		} else if (mSTopic.praiseList.size() == 3) {
			mMImageView_1.setVisibility(VISIBLE);
			mMImageView_2.setVisibility(VISIBLE);
			mMImageView_3.setVisibility(VISIBLE);
			mMImageView_1.setObj(mSTopic.praiseList.get(0).headImg);
			mMImageView_2.setObj(mSTopic.praiseList.get(1).headImg);
			mMImageView_3.setObj(mSTopic.praiseList.get(2).headImg);
			mTextView_judezan.setText("3人觉得赞");
		} else if (mSTopic.praiseList.size() == 2) {
			mMImageView_1.setVisibility(VISIBLE);
			mMImageView_2.setVisibility(VISIBLE);
			mMImageView_3.setVisibility(GONE);
			mMImageView_1.setObj(mSTopic.praiseList.get(0).headImg);
			mMImageView_2.setObj(mSTopic.praiseList.get(1).headImg);
			mTextView_judezan.setText("2人觉得赞");
		} else if (mSTopic.praiseList.size() == 1) {
			mMImageView_1.setVisibility(VISIBLE);
			mMImageView_2.setVisibility(GONE);
			mMImageView_3.setVisibility(GONE);
			mMImageView_1.setObj(mSTopic.praiseList.get(0).headImg);
			mTextView_judezan.setText("1人觉得赞");
		} else if (mSTopic.praiseList.size() == 0) {
			mMImageView_1.setVisibility(GONE);
			mMImageView_2.setVisibility(GONE);
			mMImageView_3.setVisibility(GONE);
			mTextView_judezan.setText("0人觉得赞");
		}
	}

	/**
	 * The layout is inflated into this view, so findViewById searches its children.
	 */
	private void init() {
		LayoutInflater.from(getContext()).inflate(
				R.layout.item_huifupengyouquan_top_new, this);
		mFixGridLayout = (FixGridLayout) findViewById(R.id.mFixGridLayout);
		mTextView_name = (TextView) findViewById(R.id.mTextView_name);
		mTextView_time = (TextView) findViewById(R.id.mTextView_time);
		mTextView_remark = (TextView) findViewById(R.id.mTextView_remark);
		mTextView_address = (TextView) findViewById(R.id.mTextView_address);
		mTextView_zan = (TextView) findViewById(R.id.mTextView_zan);
		mTextView_pinglun = (TextView) findViewById(R.id.mTextView_pinglun);
		mTextView_judezan = (TextView) findViewById(R.id.mTextView_judezan);
		mMImageView = (MImageView) findViewById(R.id.mMImageView);
		mMImageView_1 = (MImageView) findViewById(R.id.mMImageView_1);
		mMImageView_2 = (MImageView) findViewById(R.id.mMImageView_2);
		mMImageView_3 = (MImageView) findViewById(R.id.mMImageView_3);
		mTextView_del = (TextView) findViewById(R.id.mTextView_del);
	}

	private void setonclick() {
		mMImageView_1.setOnClickListener(this);
		mMImageView_2.setOnClickListener(this);
		mMImageView_3.setOnClickListener(this);
		mTextView_del.setOnClickListener(this);
		mMImageView.setOnClickListener(this);
		mTextView_name.setOnClickListener(this);
		// The toggle changes the shared STopic at once, before anything is sent. A praised topic
		// with count 4 becomes unpraised with count 3, and the current user's entry is removed
		// from praiseList.
		mTextView_zan.setOnClickListener(new OnClickListener() {

			@SuppressLint("NewApi")
			@Override
			public void onClick(View view) {
				if (mSTopic.isPraised == 1) {
					mSTopic.isPraised = 0;
					mTextView_zan
							.setCompoundDrawablesRelativeWithIntrinsicBounds(
									R.drawable.py_bt_zan_n, 0,
									0, 0);
					// Each entry whose id equals F.UserId is removed, and the avatars are redrawn
					// after each removal.
					for (int i = 0; i < mSTopic.praiseList.size(); i++) {
						if (mSTopic.praiseList.get(i).id
								.equals(F.UserId)) {
							mSTopic.praiseList.remove(i);
							setZan();
						}
					}
					// The count drops by one whether or not a matching entry was found in the
					// list.
					mSTopic.praiseCnt--;
					if (mSTopic.praiseCnt == 0) {
						mTextView_zan.setText("赞");
					} else {
						mTextView_zan.setText("" + mSTopic.praiseCnt);
					}
					// The first handle under this key gets code 0 with the topic id; the praise
					// branch sends code 1.
					Frame.HANDLES.get("FraHuiFuPengYouQuan").get(0)
							.sent(0, mSTopic.id);
				} else {
					mSTopic.praiseCnt++;
					mSTopic.isPraised = 1;
					mTextView_zan.setText("" + mSTopic.praiseCnt);
					mTextView_zan
							.setCompoundDrawablesRelativeWithIntrinsicBounds(
									R.drawable.py_bt_zan_h, 0,
									0, 0);
					Frame.HANDLES.get("FraHuiFuPengYouQuan").get(0)
							.sent(1, mSTopic.id);
					// The current user is added to the end of the list, so once three or more
					// entries already exist, their avatar is not among the three slots shown.
					mSTopic.praiseList.add(F.mSUser);
					setZan();
				}
			}
		});
	}

	/**
	 * The three avatar slots map to praiseList indexes 0 to 2, and setZan hides any slot that has
	 * no entry. The author avatar and the name both open the author's id.
	 */
	@Override
	public void onClick(View mView) {
		if (mView.getId() == R.id.mMImageView_1) {
			F.go2Activity(getContext(),
					mSTopic.praiseList.get(0).id);
		} else if (mView.getId() == R.id.mMImageView_2) {
			F.go2Activity(getContext(),
					mSTopic.praiseList.get(1).id);
		} else if (mView.getId() == R.id.mMImageView_3) {
			F.go2Activity(getContext(),
					mSTopic.praiseList.get(2).id);
		} else if (mView.getId() == R.id.mTextView_del) {
			// Code 3 goes to the same handle the praise toggle uses, with a null payload.
			Frame.HANDLES.get("FraHuiFuPengYouQuan").get(0).sent(3,
					null);
		} else if (mView.getId() == R.id.mMImageView || mView.getId() == R.id.mTextView_name) {
			F.go2Activity(getContext(),
					mSTopic.lz.id);
		}
	}
}
