/*
 * A view holder for one topic row in a list. getView inflates the row, builds a holder that looks
 * up the child views, and stores the holder in the view's tag. set binds an STopic to the views,
 * including a grid of images built from a comma-separated string. Tapping an image opens PhotoShow
 * on the full image list, and tapping the avatar calls F.go2Activity with the author's id. set
 * must run before either click, because both handlers read item or data.
 */
package com.daltetia.psocial.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.dialog.PhotoShow;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.STopic;
import com.daltetia.psocial.F;
import com.daltetia.psocial.R;
import com.daltetia.psocial.model.ModelImage2;

import java.util.Arrays;

public class DazhongbaList implements OnClickListener {

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup party) {
		// Inflated without a parent, so the caller adds the returned view to its own container.
		View v = LayoutInflater.from(context).inflate(R.layout.item_dazhongba_list_new, null);
		v.setTag(new DazhongbaList(v));
		return v;
	}

	public MImageView mMImageView;
	public TextView mTextView_name, mTextView_huati, mTextView_time, mTextView_zan, mTextView_pinglun, mTextView_title,
			mTextView_content, mTextView_address;
	public FixGridLayout mFixGridLayout;
	public ImageView mImageView_jin, mImageView_sex;
	private Context context;
	private View contentview;
	public LinearLayout mLinearLayout_huati;
	private STopic item;
	private String[] data;
	private String cateCode;
	private String from;
	private int position;

	private void initView() {
		// The constructor also tags the view, so a holder built directly from a view can still be
		// found through getTag.
		contentview.setTag(this);
		mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
		mTextView_name = (TextView) contentview.findViewById(R.id.mTextView_name);
		mLinearLayout_huati = (LinearLayout) contentview.findViewById(R.id.mLinearLayout_huati);
		mImageView_jin = (ImageView) contentview.findViewById(R.id.mImageView_jin);
		mImageView_sex = (ImageView) contentview.findViewById(R.id.mImageView_sex);
		mTextView_address = (TextView) contentview.findViewById(R.id.mTextView_address);
		mTextView_huati = (TextView) contentview.findViewById(R.id.mTextView_huati);
		mTextView_time = (TextView) contentview.findViewById(R.id.mTextView_time);
		mTextView_title = (TextView) contentview.findViewById(R.id.mTextView_title);
		mTextView_content = (TextView) contentview.findViewById(R.id.mTextView_content);
		mFixGridLayout = (FixGridLayout) contentview.findViewById(R.id.mFixGridLayout);
		mTextView_zan = (TextView) contentview.findViewById(R.id.mTextView_zan);
		mTextView_pinglun = (TextView) contentview.findViewById(R.id.mTextView_pinglun);

		setClick();
	}

	private void setClick() {
		mMImageView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Reads item when the click happens, so after the holder is reused it uses the
				// topic bound most recently.
				F.go2Activity(context, item.lz.id);
			}
		});
	}

	public DazhongbaList(View v) {
		this.contentview = v;
		this.context = this.contentview.getContext();
		initView();
	}

	@SuppressLint("NewApi")
	void peizhiZan() {
		// Only isPraised equal to 1 shows the highlighted drawable; any other value shows the
		// normal one.
		if (item.isPraised == 1) {
			mTextView_zan.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.py_bt_zan_h, 0, 0, 0);
		} else {
			mTextView_zan.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.py_bt_zan_n, 0, 0, 0);
		}
		// The concatenation turns the int into a string; passing the int straight to setText would
		// be taken as a resource id.
		mTextView_zan.setText("" + item.praiseCnt);
	}

	/**
	 * Reply handler that redraws the praise icon and count from item's current fields; it does not
	 * read son.
	 */
	public void SEditTopicPraise(Son son) {
		peizhiZan();
	}

	@SuppressLint("NewApi")
	public void set(STopic item, String from, int position, String mTopic_Content, String mCateId) {
		this.item = item;
		this.cateCode = mCateId;
		this.from = from;
		this.position = position;
		// With no topic content, the title is shown plain and the label row appears only if
		// item.label is non-empty. Otherwise the label row is hidden and the topic content is put
		// in front of the title as a coloured hashtag, so "Travel" and the title "Day one" show as
		// "#Travel Day one".
		if (TextUtils.isEmpty(mTopic_Content)) {
			mLinearLayout_huati.setVisibility(View.VISIBLE);
			mTextView_title.setText(item.title);
			if (TextUtils.isEmpty(item.label)) {
				mLinearLayout_huati.setVisibility(View.GONE);
			} else {
				mLinearLayout_huati.setVisibility(View.VISIBLE);
				mTextView_huati.setText("#" + item.label);
			}
		} else {
			mLinearLayout_huati.setVisibility(View.GONE);
			mTextView_title.setText(Html.fromHtml("<font color=\"" + context.getResources().getColor(R.color.tyE7)
					+ "\">#" + mTopic_Content + "</font> " + item.title));
		}
		mMImageView.setObj(item.lz.headImg);
		mTextView_name.setText(item.lz.nickName);
		mTextView_time.setText(item.time);
		if (!TextUtils.isEmpty(item.content)) {
			mTextView_content.setVisibility(View.VISIBLE);
			// Only content exactly 20 characters long gets "..." appended, so 20 characters show
			// as 23, while 19 or 21 characters are shown as they are.
			if (item.content.length() == 20) {
				mTextView_content.setText(item.content + "...");
			} else {
				mTextView_content.setText(item.content);
			}
		} else {
			mTextView_content.setVisibility(View.GONE);
		}
		mTextView_zan.setText("" + item.praiseCnt);
		mTextView_pinglun.setText("" + item.commentCnt);
		if (TextUtils.isEmpty(item.address)) {
			// INVISIBLE rather than GONE keeps the address's space in the row when there is no
			// address.
			mTextView_address.setVisibility(View.INVISIBLE);
		} else {
			mTextView_address.setVisibility(View.VISIBLE);
			mTextView_address.setCompoundDrawablesWithIntrinsicBounds(R.drawable.py_ic_dingwei, 0, 0, 0);
			mTextView_address.setText(item.address);
		}
		if (item.isHot == 1) {
			mImageView_jin.setVisibility(View.VISIBLE);
		} else {
			mImageView_jin.setVisibility(View.GONE);
		}
		// sex 1 picks the py_ic_nan drawable; any other value picks py_ic_nv.
		if (item.lz.sex == 1) {
			mImageView_sex.setImageResource(R.drawable.py_ic_nan);
		} else {
			mImageView_sex.setImageResource(R.drawable.py_ic_nv);
		}
		mTextView_pinglun.setText("" + item.commentCnt);
		peizhiZan();
		// Cleared first because the holder is reused across rows; without this, images from
		// earlier topics would pile up in the grid.
		mFixGridLayout.removeAllViews();
		if (!F.isEmpty(item.imgs)) {
			mFixGridLayout.setVisibility(View.VISIBLE);
			// For example "a.jpg,b.jpg" gives two entries; the array is kept so onClick can pass
			// it to PhotoShow.
			data = item.imgs.split(",");
		} else {
			mFixGridLayout.setVisibility(View.GONE);
			data = null;
		}
		if (data != null) {
			for (int i = 0; i < data.length; i++) {
				ModelImage2 image = new ModelImage2(context);
				mFixGridLayout.addView(image);
				((ModelImage2) mFixGridLayout.getChildAt(i)).setData(data[i], data.length);
				// The id is the image's index in data, so onClick can map the tapped view back to
				// data[v.getId()].
				image.setId(i);
				image.setOnClickListener(this);
			}
		}
	}

	@Override
	public void onClick(View v) {
		// Opens the viewer on the whole image list, starting at the tapped image.
		new PhotoShow(context, Arrays.asList(data), data[v.getId()]).show();
	}
}
