/*
 * Holds the views of one row in a post's reply list and fills them from an STopic. getView
 * inflates the row and tags it with a new holder. set() binds the author, time, praise and reply
 * counts, address, floor, text and an image grid, and upData() adds up to two reply previews plus
 * a "more" line. The delete link calls the delete API with the current item's id, and its callback
 * sends this row's position to the first FrgTieziDetail handle.
 */
package com.daltetia.psocial.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.MActivityActionbar;
import com.mdx.framework.dialog.PhotoShow;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.STopic;
import com.daltetia.psocial.F;
import com.daltetia.psocial.R;
import com.daltetia.psocial.fragment.FrgTieziDetail;
import com.daltetia.psocial.model.ModelImage2;

import java.util.Arrays;

public class Tiezidetail implements OnClickListener {
	private View contentview;
	public TextView mTextView_address;
	private Context context;
	public MImageView mMImageView;
	public TextView mTextView_name, mTextView_time, mTextView_content_3,
			mTextView_loushu, mTextView_pinglun, mTextView_zan,
			mTextView_content, mTextView_content2, mTextView_more,
			mTextView_del;
	public LinearLayout mLinearLayout_1, mLinearLayout_2;
	public FixGridLayout mFixGridLayout;
	private STopic item;
	private int position = 0;
	private String tid;
	private String[] data1 = null;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_tiezidetail_new, null);
		// The tag lets callers get this holder back from the view with getTag.
		view.setTag(new Tiezidetail(view));
		return view;
	}

	public Tiezidetail(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		((MActivityActionbar) context).LoadingShow = true;
		mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
		mTextView_name = (TextView) contentview
				.findViewById(R.id.mTextView_name);
		mTextView_address = (TextView) contentview
				.findViewById(R.id.mTextView_address);
		mTextView_pinglun = (TextView) contentview
				.findViewById(R.id.mTextView_pinglun);
		mTextView_zan = (TextView) contentview
				.findViewById(R.id.mTextView_zan);
		mTextView_time = (TextView) contentview
				.findViewById(R.id.mTextView_time);
		mTextView_del = (TextView) contentview.findViewById(R.id.mTextView_del);
		mTextView_loushu = (TextView) contentview
				.findViewById(R.id.mTextView_loushu);
		mTextView_content_3 = (TextView) contentview
				.findViewById(R.id.mTextView_content_3);
		mLinearLayout_1 = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout_1);
		mTextView_content = (TextView) contentview
				.findViewById(R.id.mTextView_content);
		mLinearLayout_2 = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout_2);
		mTextView_content2 = (TextView) contentview
				.findViewById(R.id.mTextView_content2);
		mTextView_more = (TextView) contentview
				.findViewById(R.id.mTextView_more);
		mFixGridLayout = (FixGridLayout) contentview
				.findViewById(R.id.mFixGridLayout);
		setClick();
	}

	private void setClick() {
		mTextView_del.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// item is read when the click happens, so it is the one from the latest set(); the
				// string matches the name of the SDelTopicComment method below.
				ApisFactory.getApiSDelTopicComment().load(context,
						Tiezidetail.this, "SDelTopicComment", item.id);
			}
		});
	}

	/**
	 * Runs with the delete result and sends message 1 with this row's position to the first
	 * FrgTieziDetail handle, which must be registered.
	 */
	public void SDelTopicComment(Son son) {
		Frame.HANDLES.get("FrgTieziDetail").get(0).sent(1,
				position);
	}

	public void set(STopic item, int position, String tid) {
		this.item = item;
		this.position = position;
		this.tid = tid;
		// Holders are reused across rows, so old image cells are cleared first; this also keeps
		// child index i equal to the cell just added in the loop.
		mFixGridLayout.removeAllViews();
		mMImageView.setObj(item.lz.headImg);
		mTextView_name.setText(item.lz.nickName);
		mTextView_time.setText(item.time);
		mTextView_zan.setText(item.praiseCnt + "");
		// An isPraised of 1 shows the highlighted praise icon; any other value shows the normal
		// one.
		if (item.isPraised == 1)
			mTextView_zan.setCompoundDrawablesRelativeWithIntrinsicBounds(
					R.drawable.py_bt_zan_h, 0, 0, 0);
		else
			mTextView_zan.setCompoundDrawablesRelativeWithIntrinsicBounds(
					R.drawable.py_bt_zan_n, 0, 0, 0);
		mTextView_pinglun.setText(item.replyCnt + "");
		// INVISIBLE keeps the address's space in the layout, unlike the GONE used for content
		// below.
		if (TextUtils.isEmpty(item.address))
			mTextView_address.setVisibility(View.INVISIBLE);
		else {
			mTextView_address.setVisibility(View.VISIBLE);
			mTextView_address.setCompoundDrawablesWithIntrinsicBounds(
					R.drawable.py_ic_dingwei, 0, 0, 0);
			mTextView_address.setText(item.address);
		}
		// Only the post's author sees the delete link; the null check covers having no signed-in
		// user id.
		if (F.mSUser.id != null
				&& F.mSUser.id.equals(item.lz.id))
			mTextView_del.setVisibility(View.VISIBLE);
		else
			mTextView_del.setVisibility(View.GONE);
		// Sex values other than 1 or 0 set no icon, so the name view keeps whatever icon it
		// already shows.
		if (item.lz.sex == 1)
			mTextView_name.setCompoundDrawablesWithIntrinsicBounds(0, 0,
					R.drawable.py_ic_nan, 0);
		else if (item.lz.sex == 0)
			mTextView_name.setCompoundDrawablesWithIntrinsicBounds(0, 0,
					R.drawable.py_ic_nv, 0);
		// For example, floor 3 shows "3楼".
		mTextView_loushu.setText(item.floor + "楼");
		if (TextUtils.isEmpty(item.content))
			mTextView_content_3.setVisibility(View.GONE);
		else {
			mTextView_content_3.setVisibility(View.VISIBLE);
			mTextView_content_3.setText(item.content);
		}
		if (!F.isEmpty(item.imgs)) {
			mFixGridLayout.setVisibility(View.VISIBLE);
			// imgs is comma-separated; for example, "a.jpg,b.jpg" gives two cells, and setData2
			// tells each of them the total count, 2.
			data1 = item.imgs.split(",");
			for (int i = 0; i < data1.length; i++) {
				ModelImage2 one = new ModelImage2(context);
				mFixGridLayout.addView(one);
				((ModelImage2) mFixGridLayout.getChildAt(i)).setData2(data1[i],
						data1.length);
				// The index is stored as the view id so the click listener can find the tapped
				// image in data1, which it reads at click time. PhotoShow receives the whole list
				// and the tapped entry.
				one.setId(i);
				one.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						new PhotoShow(context, Arrays.asList(data1), data1[v
								.getId()]).show();
					}
				});
			}
		} else {
			mFixGridLayout.setVisibility(View.GONE);
			data1 = null;
		}
		upData();
	}

	private void upData() {
		// Two replies are previewed and the rest are counted; for example, replyCnt 5 shows
		// "查看3条更多回复" with 3 in colour.
		if (item.replyCnt > 2) {
			mTextView_more.setVisibility(View.VISIBLE);
			mTextView_more.setText(Html.fromHtml("查看<font color=\"#F3AB6C\">"
					+ (item.replyCnt - 2) + "</font>条更多回复"));
		} else
			mTextView_more.setVisibility(View.GONE);
		// replyCnt alone picks the branch, so replys must hold as many entries as are read: two
		// here, one below.
		if (item.replyCnt > 1) {
			mLinearLayout_1.setVisibility(View.VISIBLE);
			mLinearLayout_2.setVisibility(View.VISIBLE);
			mTextView_content.setText(F.go2Text(item,
					item.replys.get(0), context, FrgTieziDetail.louZhuId, false,
					position, tid));
			// LinkMovementMethod is needed for spans inside the reply text to receive taps.
			mTextView_content.setMovementMethod(LinkMovementMethod
					.getInstance());
			mTextView_content2.setText(F.go2Text(item,
					item.replys.get(1), context, FrgTieziDetail.louZhuId, false,
					position, tid));
			mTextView_content2.setMovementMethod(LinkMovementMethod
					.getInstance());
		} else if (item.replyCnt > 0) {
			mLinearLayout_1.setVisibility(View.VISIBLE);
			mLinearLayout_2.setVisibility(View.GONE);
			mTextView_content.setText(F.go2Text(item,
					item.replys.get(0), context, FrgTieziDetail.louZhuId, false,
					position, tid));
			mTextView_content.setMovementMethod(LinkMovementMethod
					.getInstance());
		} else {
			mLinearLayout_1.setVisibility(View.GONE);
			mLinearLayout_2.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View v) {

	}
}
