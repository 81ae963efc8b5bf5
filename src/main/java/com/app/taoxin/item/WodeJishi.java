/*
 * Binds one market post row from item_wode_jishi. set(MMarketInfo) fills the author, tag, title,
 * up to three images, description, time and comment count, stores the post id in tieZiId, and
 * makes the whole row open the post's detail screen under NoTitleAct. The delete icon sends a
 * delete request for tieZiId. MDelMarketInfo then shows a toast and, when the returned code is 1,
 * sends message 103 to the three screens named in its call.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.taoxin.R;
import com.app.taoxin.ada.AdaJishiMiv;
import com.app.taoxin.frg.FrgWodejishiDetail;
import com.app.taoxin.view.MyGridViews;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.dialog.PhotoShow;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MMarketInfo;
import com.daltetia.common.proto.MRet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WodeJishi extends BaseItem {

	/**
	 * This field is read when the delete icon is tapped, not when the listener is created, so a
	 * reused row deletes the post most recently passed to set.
	 */
	public String tieZiId = "";
	public MImageView miv_user_head, miv_delete, miv_tag;
	public TextView tv_user_name, tv_title, tv_img_num, tv_describe, tv_time,
			tv_comment;
	public MyGridViews mgv;
	public RelativeLayout rl_three_img;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_wode_jishi, null);
		view.setTag(new WodeJishi(view));
		return view;
	}

	public WodeJishi(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		miv_user_head = (MImageView) contentview
				.findViewById(R.id.miv_user_head);
		tv_user_name = (TextView) contentview.findViewById(R.id.tv_user_name);
		miv_delete = (MImageView) contentview.findViewById(R.id.miv_delete);
		miv_tag = (MImageView) contentview.findViewById(R.id.miv_tag);
		tv_title = (TextView) contentview.findViewById(R.id.tv_title);
		rl_three_img = (RelativeLayout) contentview
				.findViewById(R.id.rl_three_img);
		mgv = (MyGridViews) contentview.findViewById(R.id.mgv);
		tv_img_num = (TextView) contentview.findViewById(R.id.tv_img_num);
		tv_describe = (TextView) contentview.findViewById(R.id.tv_describe);
		tv_time = (TextView) contentview.findViewById(R.id.tv_time);
		tv_comment = (TextView) contentview.findViewById(R.id.tv_comment);
		miv_user_head.setCircle(true);

		miv_delete.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The "MDelMarketInfo" argument matches the name of the callback method below that
				// receives the result.
				ApisFactory.getApiMDelMarketInfo().load(context,
						WodeJishi.this, "MDelMarketInfo", tieZiId);

			}
		});
	}

	/**
	 * A non-zero error or a missing build shows nothing. Otherwise code 1 reports success and
	 * notifies the three screens, and any other code reports failure.
	 */
	public void MDelMarketInfo(Son son) {
		if (son.getError() == 0) {
			if (son.getBuild() != null) {
				MRet mRet = (MRet) son.getBuild();
				if (mRet.code == 1) {
					Toast.makeText(context, "删除成功！", Toast.LENGTH_SHORT).show();
					Frame.HANDLES.sentAll("FrgWoDeJishi,FrgJishiList,FrgFxJishi", 103, "");
				}else {
					Toast.makeText(context, "删除失败！", Toast.LENGTH_SHORT).show();
				}
			}

		}

	}

	public void set(final MMarketInfo item) {
		tieZiId = item.id;
		miv_user_head.setObj(item.userLog);
		// Text fields are set only for non-empty values, so an empty value leaves the text from
		// the previously bound post in place.
		if (!TextUtils.isEmpty(item.nickName)) {
			tv_user_name.setText(item.nickName);
		}
		miv_tag.setObj(item.tag);
		if (!TextUtils.isEmpty(item.title)) {
			tv_title.setText(item.title);
		}
		if (!TextUtils.isEmpty(item.imgList)) {

			// For example, "a.jpg,b.jpg" splits into two entries and gets three columns, while a
			// single URL gets one column; split drops trailing empty entries.
			List<String> temptList = Arrays.asList(item.imgList.split(","));
			if (temptList.size() == 1) {
				mgv.setNumColumns(1);

			} else {
				mgv.setNumColumns(3);
			}
			// at most three images are shown in the grid
			List<String> imgList = new ArrayList<String>();
			// With five URLs the grid gets the first three and the counter shows 5 with its
			// suffix. With three or fewer URLs the counter is hidden and the whole list is used.
			if (temptList.size() > 3) {
				for (int i = 0; i < 3; i++) {
					imgList.add(temptList.get(i));

				}
				tv_img_num.setVisibility(View.VISIBLE);
				tv_img_num.setText(temptList.size() + "张图片");
			} else {
				tv_img_num.setVisibility(View.GONE);
				imgList = temptList;
			}
			mgv.setAdapter(new AdaJishiMiv(context, imgList));
			// A final copy is needed because imgList is reassigned above and so cannot be captured
			// by the anonymous listener.
			final List<String> finalImgs1 = imgList;
			mgv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {

					// position indexes the displayed list, so the viewer opens on the tapped image
					// among at most three.
					new PhotoShow(context, finalImgs1, finalImgs1.get(position))
							.show();
				}
			});
		} else {
			// Clearing the adapter and listener stops a reused row from showing or opening the
			// previous post's images.
			mgv.setAdapter(null);
			mgv.setOnItemClickListener(null);
			tv_img_num.setVisibility(View.GONE);
		}
		if (!TextUtils.isEmpty(item.content)) {
			tv_describe.setText("    描述:" + item.content);
		}
		if (!TextUtils.isEmpty(item.creatTime)) {
			tv_time.setText(item.creatTime);
		}
		tv_comment.setText(item.commentNum + "");
		// A new listener is attached on every set so that a tap uses the item bound last; the
		// parameter is final so the listener can capture it.
		contentview.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Helper.startActivity(context, FrgWodejishiDetail.class,
						NoTitleAct.class, "id", item.id, "tagName", "我的集市");

			}
		});

	}

}
