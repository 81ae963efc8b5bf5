/*
 * A list item for one comment: it inflates item_listview_comment into itself, caches its child
 * views, then fills them from an EntityComment.EntityCommentSon in setValues. initView runs from
 * each constructor, so the fields exist before setValues is called. setValues shows the author,
 * time, star grade, text, an optional photo grid, counters and up to two reply rows. It hides the
 * grid and the reply rows when their data is empty.
 */
package com.app.taoxin.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.ada.AdaCommentMiv;
import com.app.taoxin.entity.EntityComment;
import com.app.taoxin.frg.FrgUserComment;
import com.app.taoxin.utils.RatingBar;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;

import java.util.Arrays;
import java.util.List;

/**
 * 评论条目布局
 */
public class ItemFangchanCommentLayout extends LinearLayout {
	private MImageView miv_head;
	private TextView tv_nickname;
	private TextView tv_create_time;
	private RatingBar ratingbar_grade;
	private TextView tv_content;
	private MyGridViews mgv_comment_photo;
	private TextView tv_browse;
	private TextView tv_zan;
	private TextView tv_comment_num;

	private LinearLayout ll_comment1;
	private LinearLayout ll_comment2;
	private TextView tv_son_nickname1;
	private TextView tv_son_comment1;
	private TextView tv_son_nickname2;
	private TextView tv_son_comment2;

	public ItemFangchanCommentLayout(Context context) {
		super(context);
		initView();
	}

	public ItemFangchanCommentLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public void initView() {
		View view = LayoutInflater.from(getContext()).inflate(R.layout.item_listview_comment, this);
		miv_head = (MImageView) view.findViewById(R.id.miv_head);
		// The head image is drawn as a circle; this is set once here rather than on every bind.
		miv_head.setCircle(true);
		tv_nickname = (TextView) view.findViewById(R.id.tv_nickname);
		tv_create_time = (TextView) view.findViewById(R.id.tv_create_time);
		ratingbar_grade = (RatingBar) view.findViewById(R.id.ratingbar_grade);
		tv_content = (TextView) view.findViewById(R.id.tv_content);
		mgv_comment_photo = (MyGridViews) view.findViewById(R.id.mgv_comment_photo);
		tv_browse = (TextView) view.findViewById(R.id.tv_browse);
		tv_zan = (TextView) view.findViewById(R.id.tv_zan);
		tv_comment_num = (TextView) view.findViewById(R.id.tv_comment_num);

		ll_comment1 = (LinearLayout) view.findViewById(R.id.ll_comment1);
		ll_comment2 = (LinearLayout) view.findViewById(R.id.ll_comment2);

		tv_son_nickname1 = (TextView) view.findViewById(R.id.tv_son_nickname1);
		tv_son_comment1 = (TextView) view.findViewById(R.id.tv_son_comment1);

		tv_son_nickname2 = (TextView) view.findViewById(R.id.tv_son_nickname2);
		tv_son_comment2 = (TextView) view.findViewById(R.id.tv_son_comment2);
	}

	public void setValues(final String mid, final EntityComment.EntityCommentSon entityCommentSon) {
		miv_head.setObj(entityCommentSon.getHeadImg());
		// An empty nickname, time or content leaves the matching view with whatever text it
		// already had.
		if (!TextUtils.isEmpty(entityCommentSon.getNickName())) {
			tv_nickname.setText(entityCommentSon.getNickName());
		}
		if (!TextUtils.isEmpty(entityCommentSon.getCareatTime())) {
			tv_create_time.setText(entityCommentSon.getCareatTime());
		}
		ratingbar_grade.setClickable(false);
		// The grade passes through a string to become a float, e.g. 4 becomes "4", then 4.0f. Text
		// that isn't a number makes Float.valueOf throw NumberFormatException.
		ratingbar_grade.setStar(Float.valueOf("" + entityCommentSon.getGrade()));
		if (!TextUtils.isEmpty(entityCommentSon.getComment())) {
			tv_content.setText(entityCommentSon.getComment());
		}
		// Imgs holds comma-separated image URLs. The grid appears only when that string is
		// non-null and non-empty; otherwise it is hidden, so a reused item drops old photos.
		if (entityCommentSon.getImgs() != null && !entityCommentSon.getImgs().equals("")) {
			mgv_comment_photo.setVisibility(View.VISIBLE);
			List<String> imageUrlList = Arrays.asList(entityCommentSon.getImgs().split(","));
			// A single photo gets one column and any more get three, e.g. "a.jpg,b.jpg" splits
			// into two URLs and uses three columns. String.split drops trailing empty pieces, so
			// "a.jpg," counts as one.
			if (imageUrlList.size() == 1) {
				mgv_comment_photo.setNumColumns(1);
			} else {
				mgv_comment_photo.setNumColumns(3);
			}
			AdaCommentMiv adapter = new AdaCommentMiv(getContext(), imageUrlList);
			mgv_comment_photo.setAdapter(adapter);
			// Any photo tap opens FrgUserComment in TitleAct with the passed mid under the key
			// "mid"; the tapped position is not used.
			mgv_comment_photo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
					Helper.startActivity(getContext(), FrgUserComment.class, TitleAct.class, "mid", mid);
				}
			});
		} else {
			mgv_comment_photo.setVisibility(View.GONE);
		}
		// The counts are concatenated with strings so they are shown as text rather than taken as
		// resource ids.
		tv_browse.setText("浏览" + entityCommentSon.getBrowse());
		tv_zan.setText("" + entityCommentSon.getZan());
		tv_comment_num.setText("" + entityCommentSon.getCommentNum());

		// Each of the two reply rows shows only when its nickname is non-empty, as "nickname:"
		// followed by the reply; otherwise the row is hidden.
		if (!TextUtils.isEmpty(entityCommentSon.getSonNickName1())) {
			ll_comment1.setVisibility(View.VISIBLE);
			tv_son_nickname1.setText(entityCommentSon.getSonNickName1() + ":");
			tv_son_comment1.setText(entityCommentSon.getSonComment1());
		} else {
			ll_comment1.setVisibility(View.GONE);
		}
		if (!TextUtils.isEmpty(entityCommentSon.getSonNickName2())) {
			ll_comment2.setVisibility(View.VISIBLE);
			tv_son_nickname2.setText(entityCommentSon.getSonNickName2() + ":");
			tv_son_comment2.setText(entityCommentSon.getSonComment2());
		} else {
			ll_comment2.setVisibility(View.GONE);
		}
	}
}
