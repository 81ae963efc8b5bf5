/*
 * Holds the views of one store comment row and fills them from an MComment in set. The avatar is
 * drawn as a circle, the account is masked, and the rating bar is made non-clickable. The
 * comma-separated imgs string decides whether the photo grid shows, how many columns it uses, and
 * which list a tapped photo opens in a PhotoShow dialog.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.ada.AdaCommentMiv;
import com.app.taoxin.utils.RatingBar;
import com.app.taoxin.view.ExpandableTextView;
import com.app.taoxin.view.MyGridViews;
import com.mdx.framework.dialog.PhotoShow;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.MComment;

import java.util.Arrays;
import java.util.List;

public class StoreComment extends BaseItem {
	public MImageView miv_head;
	public TextView tv_nicheng, tv_time;
	public ExpandableTextView tv_content;
	public RatingBar mRatingBar;
	public TextView tv_songda;
	public ImageView iv_1able;
	public MyGridViews mgv_comment_photo;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View v = LayoutInflater.from(context).inflate(
				R.layout.item_store_comment, null);
		v.setTag(new StoreComment(v));
		return v;
	}

	public StoreComment(View v) {
		contentview = v;
		context = contentview.getContext();
		this.initView();
	}

	private void initView() {
		contentview.setTag(this);
		this.findVMethod();
	}

	private void findVMethod() {
		miv_head = (MImageView) contentview.findViewById(R.id.miv_head);
		tv_nicheng = (TextView) contentview.findViewById(R.id.tv_nicheng);
		tv_time = (TextView) contentview.findViewById(R.id.tv_time);
		mRatingBar = (RatingBar) contentview.findViewById(R.id.mRatingBar);
		tv_songda = (TextView) contentview.findViewById(R.id.tv_songda);
		iv_1able = (ImageView) contentview.findViewById(R.id.iv_1able);
		tv_content = (ExpandableTextView) contentview
				.findViewById(R.id.tv_content);
		mgv_comment_photo = (MyGridViews) contentview
				.findViewById(R.id.mgv_comment_photo);
		miv_head.setCircle(true);
	}

	public void set(MComment item) {
		miv_head.setObj(item.headImg);
		tv_time.setText(item.createTime);
		// mask the middle four digits of a phone number
		tv_nicheng.setText(item.account.replaceAll("(\\d{3})\\d{4}(\\d{4})",
				"$1****$2"));
		tv_content.setText(item.content);
		tv_content.setShowUpFoldBtn(true);
		mRatingBar.setClickable(false);
		// Only the integer part of score reaches setStar.
		mRatingBar.setStar((float) item.score.intValue());
		// A null or empty imgs hides the whole photo grid.
		if (item.imgs != null && !item.imgs.equals("")) {
			mgv_comment_photo.setVisibility(View.VISIBLE);
			// One path gets a single column and any more get three; "a.jpg,b.jpg" gives two
			// entries and three columns, while a trailing comma adds no entry because split drops
			// trailing empty strings.
			if (Arrays.asList(item.imgs.split(",")).size() == 1) {
				mgv_comment_photo.setNumColumns(1);
			} else {
				mgv_comment_photo.setNumColumns(3);
			}
			mgv_comment_photo.setAdapter(new AdaCommentMiv(context, Arrays
					.asList(item.imgs.split(","))));
			// Built from the same split as the adapter's list, so a grid position indexes the same
			// photo here.
			final List<String> imgList = Arrays.asList(item.imgs.split(","));
			mgv_comment_photo.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					// Opens the viewer on the tapped photo with the whole list available.
					PhotoShow dialog = new PhotoShow(context, imgList,
							imgList.get(position));
					dialog.show();
				}
			});
		} else
			mgv_comment_photo.setVisibility(View.GONE);
	}
}
