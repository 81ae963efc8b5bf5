/*
 * Binds one SForumDetail to a forum header row: title, logo, labelled heat and post counts, a
 * new-reply row, the digest count, and a list of Zhiding rows. getView inflates item_tiezilistop
 * and attaches a Tiezilistop as its tag. initView caches the children and wires two click
 * listeners. set fills the views, stores cateCode for the first listener, and rebuilds the Zhiding
 * list, so it must be called before the digest row is clicked for that click to carry a category.
 */
package com.daltetia.psocial.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.SForumDetail;
import com.daltetia.psocial.R;
import com.daltetia.psocial.fragment.FrgPubTieZiList;
import com.daltetia.psocial.frg.FrgWodeXinXiaoXi;

public class Tiezilistop extends BaseItem {
	public RelativeLayout mLinearLayout;
	public MImageView mMImageView;
	public TextView mTextView_line;
	public LinearLayout mLinearLayout_top;
	public MImageView mMImageView_2;
	public TextView mTextView_name;
	public TextView mTextView_redu;
	public TextView mTextView_tiezi;
	public LinearLayout mLinearLayout_huifu;
	public TextView mTextView_count;
	public TextView mTextView_kong;
	public LinearLayout mLinearLayout_jinhuatie;
	public TextView mTextView_jinghua;
	public TextView mTextView_line2;
	public LinearLayout mLinearLayout_content;
	public TextView mTextView_line3;
	public TextView mTextView_kong2;
	
	/**
	 * Read only when the digest row is clicked, so a click always uses the value from the most
	 * recent set call; before any set it is null.
	 */
	public String cateCode;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_tiezilistop, null);
		convertView.setTag(new Tiezilistop(convertView));
		return convertView;
	}

	public Tiezilistop(View contentview) {
		this.contentview = contentview;
		this.context = this.contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		// The cast is to RelativeLayout; the id must name a RelativeLayout in the layout even
		// though the field name says linear layout.
		mLinearLayout = (RelativeLayout) contentview
				.findViewById(R.id.mLinearLayout);
		mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
		mTextView_line = (TextView) contentview
				.findViewById(R.id.mTextView_line);
		mLinearLayout_top = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout_top);
		mMImageView_2 = (MImageView) contentview
				.findViewById(R.id.mMImageView_2);
		mTextView_name = (TextView) contentview
				.findViewById(R.id.mTextView_name);
		mTextView_redu = (TextView) contentview
				.findViewById(R.id.mTextView_redu);
		mTextView_tiezi = (TextView) contentview
				.findViewById(R.id.mTextView_tiezi);
		mLinearLayout_huifu = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout_huifu);
		mTextView_count = (TextView) contentview
				.findViewById(R.id.mTextView_count);
		mTextView_kong = (TextView) contentview
				.findViewById(R.id.mTextView_kong);
		mLinearLayout_jinhuatie = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout_jinhuatie);
		mTextView_jinghua = (TextView) contentview
				.findViewById(R.id.mTextView_jinghua);
		mTextView_line2 = (TextView) contentview
				.findViewById(R.id.mTextView_line2);
		mLinearLayout_content = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout_content);
		mTextView_line3 = (TextView) contentview
				.findViewById(R.id.mTextView_line3);
		mTextView_kong2 = (TextView) contentview
				.findViewById(R.id.mTextView_kong2);

		// The listeners are attached once per holder and read cateCode at click time, so they stay
		// correct when the row is rebound to a different forum.
		mLinearLayout_jinhuatie.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Helper.startActivity(context, FrgPubTieZiList.class, NoTitleAct.class, "cateCode", cateCode);
			}
		});
		// Opens FrgWodeXinXiaoXi in a NoTitleAct with no extras.
		mLinearLayout_huifu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Helper.startActivity(context, FrgWodeXinXiaoXi.class, NoTitleAct.class);
			}
		});
	}

	/**
	 * Preconditions: item and its recommend and top lists must be non-null, or the loops throw
	 * NullPointerException; empty lists just produce no Zhiding rows.
	 */
	public void set(SForumDetail item, String cateCode) {
		this.cateCode = cateCode;
		mTextView_name.setText(item.title);
		mMImageView_2.setObj(item.logo);
		// Only the label sits inside the font tag, so the appended value keeps the view's default
		// colour.
		mTextView_redu.setText(Html.fromHtml("<font color=\"" + context.getResources().getColor(R.color.tyEa) + "\">热度   </font>" + item.heat));
		mTextView_tiezi.setText(Html.fromHtml("<font color=\"" + context.getResources().getColor(R.color.tyEb1) + "\">帖子  </font>" + item.cnt));
		// newsCnt is a boxed value, so the null test guards the unboxing in the comparison. For
		// example, newsCnt 3 shows "3" followed by the reply suffix and makes the row visible,
		// while null or 0 hides it with GONE, which also frees its space.
		if (item.newsCnt != null && item.newsCnt > 0) {
			mTextView_count.setText(item.newsCnt + "条新回复");
			mLinearLayout_huifu.setVisibility(View.VISIBLE);
		} else {
			mLinearLayout_huifu.setVisibility(View.GONE);
		}
		mTextView_jinghua.setText("论坛精华帖  （" + item.hotCnt + "）");
		// Clearing first keeps a reused row from piling its previous forum's Zhiding rows on top
		// of the new ones.
		mLinearLayout_content.removeAllViews();
		// Each Zhiding row is inflated without a parent and added to the container in list order,
		// and its holder is read back through the tag that Zhiding.getView sets. Recommend entries
		// are passed 0.
		for (int i = 0; i < item.recommend.size(); i++) {
			View zhiding = Zhiding.getView(context, null);
			Zhiding itemzhiding = (Zhiding) zhiding.getTag();
			itemzhiding.set(item.recommend.get(i), 0);
			mLinearLayout_content.addView(zhiding);
		}
		// Top entries follow every recommend entry and are passed 1, so the two lists differ to
		// Zhiding.set only by that flag.
		for (int i = 0; i < item.top.size(); i++) {
			View zhiding = Zhiding.getView(context, null);
			Zhiding itemzhiding = (Zhiding) zhiding.getTag();
			itemzhiding.set(item.top.get(i),1);
			mLinearLayout_content.addView(zhiding);
		}
	}
}
