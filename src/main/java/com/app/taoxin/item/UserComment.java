/*
 * Binds one store comment record (MGetStoreComment) to a list-row layout. The static getView
 * inflates the row and attaches a UserComment holder as its tag, and the constructor looks up
 * every child view once so that set only writes data. set fills in the avatar, name, time, star
 * grade, expandable text, an optional photo grid and the counters, then shows up to two replies.
 * Tapping the row, or any photo in the grid, opens FrgCommentDetail inside TitleAct with the store
 * id passed to set and the comment's id.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.ada.AdaCommentMiv;
import com.app.taoxin.frg.FrgCommentDetail;
import com.app.taoxin.utils.RatingBar;
import com.app.taoxin.view.ExpandableTextView;
import com.app.taoxin.view.MyGridViews;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.MGetStoreComment;

import java.util.Arrays;
import java.util.List;

public class UserComment extends BaseItem {

	public MImageView miv_head;
	public TextView tv_nickname;
	public TextView tv_create_time;
	public RatingBar ratingbar_grade;
	public ExpandableTextView tv_content;
	public MyGridViews mgv_comment_photo;
	public TextView tv_browse;
	public TextView tv_comment_num;
	public TextView tv_zan;
	public LinearLayout ll_comment;
	public TextView tv_son_nickname1;
	public TextView tv_son_comment1;
	public LinearLayout ll_comment1;
	public LinearLayout ll_comment2;
	public TextView tv_son_nickname2;
	public TextView tv_son_comment2;
	public TextView tv_line_liulan;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup viewGroup) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_user_comment, null);
		// The constructor already sets the holder as the view's tag, so this call stores the same
		// object again; an adapter can later get it back with getTag.
		view.setTag(new UserComment(view));
		return view;
	}

	public UserComment(View view) {
		super();
		this.contentview = view;
		// The context comes from the inflated view, so the holder uses whatever context the row
		// was inflated with.
		this.context = this.contentview.getContext();
		initView();
	}

	private void initView() {
		this.contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		miv_head = (MImageView) contentview.findViewById(R.id.miv_head);
		miv_head.setCircle(true);
		tv_nickname = (TextView) contentview.findViewById(R.id.tv_nickname);
		tv_create_time = (TextView) contentview
				.findViewById(R.id.tv_create_time);
		ratingbar_grade = (RatingBar) contentview
				.findViewById(R.id.ratingbar_grade);
		tv_content = (ExpandableTextView) contentview
				.findViewById(R.id.tv_content);
		mgv_comment_photo = (MyGridViews) contentview
				.findViewById(R.id.mgv_comment_photo);
		tv_browse = (TextView) contentview.findViewById(R.id.tv_browse);
		tv_line_liulan = (TextView) contentview
				.findViewById(R.id.tv_line_liulan);
		ll_comment = (LinearLayout) contentview.findViewById(R.id.ll_comment);
		tv_comment_num = (TextView) contentview
				.findViewById(R.id.tv_comment_num);
		tv_zan = (TextView) contentview.findViewById(R.id.tv_zan);
		ll_comment1 = (LinearLayout) contentview.findViewById(R.id.ll_comment1);
		tv_son_nickname1 = (TextView) contentview
				.findViewById(R.id.tv_son_nickname1);
		tv_son_comment1 = (TextView) contentview
				.findViewById(R.id.tv_son_comment1);
		ll_comment2 = (LinearLayout) contentview.findViewById(R.id.ll_comment2);
		tv_son_nickname2 = (TextView) contentview
				.findViewById(R.id.tv_son_nickname2);
		tv_son_comment2 = (TextView) contentview
				.findViewById(R.id.tv_son_comment2);
	}

	public void set(final String mid, final MGetStoreComment item) {
		miv_head.setObj(item.headImg);
		// Name and time are written only when non-empty; otherwise the view keeps whatever text it
		// already held.
		if (!TextUtils.isEmpty(item.nickName)) {
			tv_nickname.setText(item.nickName);
		}
		if (!TextUtils.isEmpty(item.createTime)) {
			tv_create_time.setText(item.createTime);
		}
		ratingbar_grade.setClickable(false);
		ratingbar_grade.setStar(Float.valueOf(item.grade));
		tv_content.setText(item.comment);
		tv_content.setShowUpFoldBtn(true);
		// imgs is a comma-separated string; when it is null or empty the grid is hidden and no
		// click handler is attached.
		if (item.imgs != null && !item.imgs.equals("")) {
			mgv_comment_photo.setVisibility(View.VISIBLE);
			List<String> imgList = Arrays.asList(item.imgs.split(","));
			// One image gets a single-column grid and two or more get three columns; for example
			// "a.jpg,b.jpg" splits into two entries and uses three columns.
			if (imgList.size() == 1) {
				mgv_comment_photo.setNumColumns(1);
			} else {
				mgv_comment_photo.setNumColumns(3);
			}
			// The adapter gets its own split of the same string, so it sees the same entries in
			// the same order as imgList.
			mgv_comment_photo.setAdapter(new AdaCommentMiv(context, Arrays
					.asList(item.imgs.split(","))));
			Arrays.asList(item.imgs.split(","));
			// A tap on any photo ignores its position and opens the same comment detail as a tap
			// on the whole row.
			mgv_comment_photo.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					Helper.startActivity(context, FrgCommentDetail.class,
							TitleAct.class, "title", "用户评价", "mid", mid,
							"commentId", item.id);
				}
			});
		} else {
			mgv_comment_photo.setVisibility(View.GONE);
		}
		tv_browse.setText("浏览" + item.browse);
		// Joining with an empty string turns each count into text whatever its type, so setText
		// receives a string.
		tv_zan.setText("" + item.zan);
		tv_comment_num.setText("" + item.commentNum);
		contentview.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Helper.startActivity(context, FrgCommentDetail.class,
						TitleAct.class, "title", "用户评价", "mid", mid,
						"commentId", item.id);
			}
		});

		// item.list must be non-null. Size 1 shows only the first reply row. Size 2 or more shows
		// the first two replies and drops the rest. An empty list hides both reply rows and
		// tv_line_liulan.
		if (item.list.size() == 1) {
			ll_comment1.setVisibility(View.VISIBLE);
			ll_comment2.setVisibility(View.GONE);
			tv_line_liulan.setVisibility(View.VISIBLE);
			// Each reply is shown as the replier's nickname followed by a colon, with the reply
			// text in the view beside it.
			tv_son_nickname1.setText(item.list.get(0).nickName + ":");
			tv_son_comment1.setText(item.list.get(0).comment);
		} else if (item.list.size() >= 2) {
			ll_comment1.setVisibility(View.VISIBLE);
			ll_comment2.setVisibility(View.VISIBLE);
			tv_line_liulan.setVisibility(View.VISIBLE);
			tv_son_nickname1.setText(item.list.get(0).nickName + ":");
			tv_son_comment1.setText(item.list.get(0).comment);
			tv_son_nickname2.setText(item.list.get(1).nickName + ":");
			tv_son_comment2.setText(item.list.get(1).comment);
		} else {
			ll_comment1.setVisibility(View.GONE);
			ll_comment2.setVisibility(View.GONE);
			tv_line_liulan.setVisibility(View.GONE);
		}
	}

}
