/*
 * A reusable feed row: the constructor inflates the layout into the row itself and routes every
 * tappable child to onClick. setData binds one STopic together with its row position and the
 * handle name of the screen that owns the feed. Praise is toggled on the local topic and redrawn
 * at once, while deletions and the other actions only send messages or open screens. setData must
 * run before any tap, because onClick reads the stored topic.
 */
package com.daltetia.psocial.model;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.dialog.PhotoShow;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.STopic;
import com.daltetia.common.proto.SUser;
import com.daltetia.psocial.F;
import com.daltetia.psocial.R;
import com.daltetia.psocial.fragment.FraHuiFuPengYouQuan;
import com.daltetia.psocial.view.FixGridLayout;
import com.daltetia.psocial.view.ShowDialog;

import java.util.Arrays;

/**
 * One friend-circle post in the feed: author, text, pictures, place, time, praise avatars and the
 * first two replies. Praise, reply deletion and post deletion go to the feed screen named from as
 * messages 0/1 (topic id), 2 (ModelTest) and 4 (row position).
 */
public class ModelPengYouQuan extends LinearLayout implements View.OnClickListener {
	private MImageView mMImageView;
	/**
	 * Avatars of the first three praisers, in the order of praiseList.
	 */
	private MImageView[] mPraisers = new MImageView[3];
	private TextView mTextView_name, mTextView_remark, mTextView_address, mTextView_time, mTextView_del,
			mTextView_zan, mTextView_pinglun, mTextView_judezan, mTextView_content, mTextView_content2,
			mTextView_more;
	private FixGridLayout mFixGridLayout;
	private LinearLayout mLinearLayout_1, mLinearLayout_2;
	private ImageView mImageView_delete1, mImageView_delete2;
	private STopic mSTopic;
	private int position;
	private String from;

	public ModelPengYouQuan(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.item_pengyouquan_new, this);
		mMImageView = (MImageView) findViewById(R.id.mMImageView);
		mPraisers[0] = (MImageView) findViewById(R.id.mMImageView_1);
		mPraisers[1] = (MImageView) findViewById(R.id.mMImageView_2);
		mPraisers[2] = (MImageView) findViewById(R.id.mMImageView_3);
		mTextView_name = (TextView) findViewById(R.id.mTextView_name);
		mTextView_remark = (TextView) findViewById(R.id.mTextView_remark);
		mTextView_address = (TextView) findViewById(R.id.mTextView_address);
		mTextView_time = (TextView) findViewById(R.id.mTextView_time);
		mTextView_del = (TextView) findViewById(R.id.mTextView_del);
		mTextView_zan = (TextView) findViewById(R.id.mTextView_zan);
		mTextView_pinglun = (TextView) findViewById(R.id.mTextView_pinglun);
		mTextView_judezan = (TextView) findViewById(R.id.mTextView_judezan);
		mTextView_content = (TextView) findViewById(R.id.mTextView_content);
		mTextView_content2 = (TextView) findViewById(R.id.mTextView_content2);
		mTextView_more = (TextView) findViewById(R.id.mTextView_more);
		mFixGridLayout = (FixGridLayout) findViewById(R.id.mFixGridLayout);
		mLinearLayout_1 = (LinearLayout) findViewById(R.id.mLinearLayout_1);
		mLinearLayout_2 = (LinearLayout) findViewById(R.id.mLinearLayout_2);
		mImageView_delete1 = (ImageView) findViewById(R.id.mImageView_delete1);
		mImageView_delete2 = (ImageView) findViewById(R.id.mImageView_delete2);
		// Link movement lets clickable spans in the two reply texts take taps.
		mTextView_content.setMovementMethod(LinkMovementMethod.getInstance());
		mTextView_content2.setMovementMethod(LinkMovementMethod.getInstance());
		for (View v : new View[]{mMImageView, mTextView_name, mTextView_del, mTextView_zan, mTextView_pinglun,
				mTextView_more, mImageView_delete1, mImageView_delete2, mPraisers[0], mPraisers[1], mPraisers[2]})
			v.setOnClickListener(this);
	}

	public void setData(STopic item, int position, String from) {
		this.mSTopic = item;
		this.position = position;
		this.from = from;
		mMImageView.setObj(item.lz.headImg);
		mMImageView.setCircle(true);
		mTextView_name.setText(item.lz.nickName);
		mTextView_remark.setText(item.content);
		mTextView_remark.setVisibility(TextUtils.isEmpty(item.content) ? GONE : VISIBLE);
		mTextView_time.setText(item.time);
		mTextView_address.setText(item.address);
		mTextView_address.setVisibility(TextUtils.isEmpty(item.address) ? GONE : VISIBLE);
		// The delete link shows only when F.UserId equals the author's id.
		mTextView_del.setVisibility(F.UserId.equals(item.lz.id) ? VISIBLE : GONE);
		// Cleared first because the row may be rebound to another post; otherwise the old pictures
		// would remain.
		mFixGridLayout.removeAllViews();
		if (!F.isEmpty(item.imgs)) {
			// Pictures come as one comma-separated string; a tap on any picture opens the viewer
			// on the whole list, starting at the tapped one.
			final String[] imgs = item.imgs.split(",");
			for (int i = 0; i < imgs.length; i++) {
				ModelImage2 image = new ModelImage2(getContext());
				mFixGridLayout.addView(image);
				image.setData(imgs[i], imgs.length);
				final String img = imgs[i];
				image.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						new PhotoShow(getContext(), Arrays.asList(imgs), img).show();
					}
				});
			}
		}
		mTextView_pinglun.setText(item.commentCnt == 0 ? "评论" : "" + item.commentCnt);
		setZan();
		// Only two replies are shown inline; e.g. with 5 replies both rows and the more link show,
		// and the link's count is taken from commentCnt.
		int n = item.replys.size();
		mLinearLayout_1.setVisibility(n > 0 ? VISIBLE : GONE);
		mLinearLayout_2.setVisibility(n > 1 ? VISIBLE : GONE);
		mTextView_more.setVisibility(n > 2 ? VISIBLE : GONE);
		mTextView_more.setText("查看全部" + item.commentCnt + "条回复");
		if (n > 0) showReply(0, mTextView_content, mImageView_delete1);
		if (n > 1) showReply(1, mTextView_content2, mImageView_delete2);
	}

	private void showReply(int i, TextView text, ImageView delete) {
		text.setText(F.go2TextPengYouQuan(mSTopic, mSTopic.replys.get(i), mSTopic.lz.id, getContext(), false,
				position, ""));
		// The delete icon appears only on replies whose userId equals F.UserId.
		delete.setVisibility(F.UserId.equals(mSTopic.replys.get(i).userId) ? VISIBLE : GONE);
	}

	@SuppressLint("NewApi")
	private void setZan() {
		mTextView_zan.setText(mSTopic.praiseCnt == 0 ? "赞" : "" + mSTopic.praiseCnt);
		// Relative drawables need API 17, hence the suppressed warning; the icon sits at the start
		// of the text.
		mTextView_zan.setCompoundDrawablesRelativeWithIntrinsicBounds(
				mSTopic.isPraised == 1 ? R.drawable.py_bt_zan_h : R.drawable.py_bt_zan_n, 0, 0, 0);
		int n = mSTopic.praiseList.size();
		for (int i = 0; i < 3; i++) {
			mPraisers[i].setVisibility(i < n ? VISIBLE : GONE);
			mPraisers[i].setCircle(true);
			if (i < n) mPraisers[i].setObj(mSTopic.praiseList.get(i).headImg);
		}
		// The prefix depends on the list size and the number on praiseCnt: a list of 5 with a
		// count of 5 gives three avatars, the prefix and 5.
		mTextView_judezan.setText((n > 3 ? "等" : "") + mSTopic.praiseCnt + "人觉得赞");
	}

	private void praise() {
		if (mSTopic.isPraised == 1) {
			mSTopic.isPraised = 0;
			mSTopic.praiseCnt--;
			// Walking backwards lets every entry for F.UserId be removed without skipping the
			// entry that follows a removal.
			for (int i = mSTopic.praiseList.size() - 1; i >= 0; i--)
				if (F.UserId.equals(mSTopic.praiseList.get(i).id)) mSTopic.praiseList.remove(i);
			Frame.HANDLES.sentAll(from, 0, mSTopic.id);
		} else {
			mSTopic.isPraised = 1;
			// E.g. count 4 and not praised becomes count 5 and praised, with F.mSUser appended and
			// message 1 sent.
			mSTopic.praiseCnt++;
			mSTopic.praiseList.add(F.mSUser);
			Frame.HANDLES.sentAll(from, 1, mSTopic.id);
		}
		// Redrawn right away, without waiting for the owning screen.
		setZan();
	}

	private void deleteReply(int i) {
		ModelTest m = new ModelTest();
		m.setPosition(position);
		// The reply's own id goes in uid, with the row position beside it; the row itself is not
		// changed here.
		m.setUid(mSTopic.replys.get(i).id);
		Frame.HANDLES.sentAll(from, 2, m);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.mMImageView || id == R.id.mTextView_name) {
			F.go2Activity(getContext(), mSTopic.lz.id);
		} else if (id == R.id.mMImageView_1 || id == R.id.mMImageView_2 || id == R.id.mMImageView_3) {
			// Avatar i is visible only when praiseList has more than i entries, so the index is
			// always in range.
			SUser u = mSTopic.praiseList.get(id == R.id.mMImageView_1 ? 0 : id == R.id.mMImageView_2 ? 1 : 2);
			F.go2Activity(getContext(), u.id);
		} else if (id == R.id.mTextView_zan) {
			// Without a user id the login screen opens instead of praising.
			if (TextUtils.isEmpty(F.UserId)) F.go2Login(getContext());
			else praise();
		} else if (id == R.id.mTextView_del) {
			F.showExitDialog(new ShowDialog() {
				@Override
				public void call() {
					// Sent only after the dialog's confirm callback.
					Frame.HANDLES.sentAll(from, 4, position);
				}
			}, getContext());
		} else if (id == R.id.mImageView_delete1) {
			deleteReply(0);
		} else if (id == R.id.mImageView_delete2) {
			deleteReply(1);
		} else {
			// The comment count and the more link fall through to here and open the reply screen
			// with the topic and row position.
			getContext().startActivity(new Intent(getContext(), FraHuiFuPengYouQuan.class)
					.putExtra("mSTopic", mSTopic).putExtra("position", position));
		}
	}
}
