/*
 * A swipeable list row that shows one full-reduction coupon from MUserCouponInfo and lets the user
 * delete it. set() stores the coupon id, loads the store avatar in color or gray depending on
 * state, and writes the full and value amounts into several text views. The delete button sends
 * the stored id through ApisFactory, naming MDelMyCoupon to receive the reply. On success, that
 * method shows a toast and sends message 124 to FrgWodeYouhuiquan. Unlike the active row, it has
 * no action button and no click handler of its own.
 */
package com.app.taoxin.item;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.taoxin.R;
import com.bumptech.glide.Glide;
import com.mdx.framework.Frame;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.MImageView;
import com.mdx.framework.widget.SwipMoreView;
import com.daltetia.common.proto.MRet;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MUserCouponInfo;

import jp.wasabeef.glide.transformations.CropCircleTransformation;
import jp.wasabeef.glide.transformations.GrayscaleTransformation;

public class ItemCouponManjianLayout extends SwipMoreView {
	/**
	 * Each constructor keeps the context for Glide, resources, Toasts and the delete request
	 * before it inflates and binds the children.
	 */
	public ItemCouponManjianLayout(Context context) {
		super(context);
		this.context = context;
		initView();
	}

	public ItemCouponManjianLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView();
	}

	public ItemCouponManjianLayout(Context context, AttributeSet attrs,
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.context = context;
		initView();
	}

	public Context context;
	public LinearLayout ll_man;
	public TextView tv_man_h;
	public TextView tv_jian_h;
	public MImageView miv_head;
	public TextView tv_name;
	public TextView tv_manjian_hong;
	public TextView tv_man_amout;
	public TextView tv_qixian;
	public ImageView iv_yiguoqi;
	public ImageView iv_yishiyong;
	public RelativeLayout rl_manjian;

	/**
	 * Inflates the layout with this row as parent, then binds the fields that set() and the swipe
	 * methods use.
	 */
	public void initView() {
		View v = LayoutInflater.from(getContext()).inflate(
				R.layout.item_couponmanjianlayout, this);
		findVMethod(v);
	}

	/**
	 * Starts as an empty string. Every set() call overwrites it, even with a null or empty id, so
	 * a delete always sends the last coupon shown.
	 */
	private String userCouponId = "";

	/**
	 * States 0 and 2 draw the avatar in color and every other state in grayscale. Name and period
	 * are written only when non-empty, while the amounts are always written.
	 */
	public void set(MUserCouponInfo value) {
		userCouponId = value.userCouponId;
		// A store image id loads from the download endpoint; without one, the bundled ht_ic_dpsz
		// drawable is used. Both are circle-cropped.
		if (!TextUtils.isEmpty(value.storeImg)) {
			if (Integer.valueOf(value.state) == 0
					|| Integer.valueOf(value.state) == 2) {
				Glide.with(context)
						.load(BaseConfig.getUri() + "/download.do?id="
								+ value.storeImg)
						.bitmapTransform(new CropCircleTransformation(context))
						.into(miv_head);
			} else {
				Glide.with(context)
						.load(BaseConfig.getUri() + "/download.do?id="
								+ value.storeImg)
						.bitmapTransform(new CropCircleTransformation(context),
								new GrayscaleTransformation(context))
						.into(miv_head);
			}
		} else {
			if (Integer.valueOf(value.state) == 0
					|| Integer.valueOf(value.state) == 2) {
				Glide.with(context).load(R.drawable.ht_ic_dpsz)
						.bitmapTransform(new CropCircleTransformation(context))
						.into(miv_head);
			} else {
				Glide.with(context)
						.load(R.drawable.ht_ic_dpsz)
						.bitmapTransform(new CropCircleTransformation(context),
								new GrayscaleTransformation(context))
						.into(miv_head);
			}
		}

		if (!TextUtils.isEmpty(value.storeName))
			tv_name.setText(value.storeName);
		if (!TextUtils.isEmpty(value.beginTime)
				&& !TextUtils.isEmpty(value.endTime)) {
			// Dashes inside each end become dots, so the one dash joining them marks the range.
			String begin = value.beginTime.replaceAll("-", ".");
			String end = value.endTime.replaceAll("-", ".");
			tv_qixian.setText(begin + "-" + end);
		}
		// The amounts are joined as they are, with no number formatting. For example, full 100 and
		// value 20 give "100-20元满减券"; 100 also fills tv_man_amout and tv_man_h, and 20 fills
		// tv_jian_h.
		tv_manjian_hong.setText(value.full + "-" + value.value + "元满减券");
		tv_man_amout.setText("" + value.full);
		tv_man_h.setText("" + value.full);
		tv_jian_h.setText("" + value.value);
		// Only states 0, 1 and 3 change the stamps, background and text color. State 2 or any
		// other value leaves them as the row last had them.
		if (Integer.valueOf(value.state) == 0) {
			iv_yishiyong.setVisibility(View.GONE);
			iv_yiguoqi.setVisibility(View.GONE);

			rl_manjian.setBackgroundDrawable(context.getResources()
					.getDrawable(R.drawable.df_mj_n));
			tv_manjian_hong.setTextColor(Color.RED);
		} else if (Integer.valueOf(value.state) == 1) {
			iv_yishiyong.setVisibility(View.VISIBLE);
			iv_yiguoqi.setVisibility(View.GONE);

			rl_manjian.setBackgroundDrawable(context.getResources()
					.getDrawable(R.drawable.df_mj2_n));
			tv_manjian_hong.setTextColor(Color.GRAY);
		} else if (Integer.valueOf(value.state) == 3) {
			iv_yishiyong.setVisibility(View.GONE);
			iv_yiguoqi.setVisibility(View.VISIBLE);

			rl_manjian.setBackgroundDrawable(context.getResources()
					.getDrawable(R.drawable.df_mj2_n));
			tv_manjian_hong.setTextColor(Color.GRAY);
		}

	}

	public Button btn_delete;
	public LinearLayout ll_move;
	public LinearLayout ll_more;

	/**
	 * Only left swipes are enabled; ll_move moves and ll_more is returned as moreView.
	 */
	@Override
	public View swipView() {
		return ll_move;
	}

	@Override
	public boolean swipLeftAble() {
		return true;
	}

	@Override
	public boolean swipRightAble() {
		return false;
	}

	@Override
	public View moreView() {
		return ll_more;
	}

	/**
	 * Binds the children by id and gives the avatar a circle shape; btn_delete is the only view
	 * that gets a listener here.
	 */
	private void findVMethod(View v) {
		ll_man = (LinearLayout) v.findViewById(R.id.ll_man);
		tv_man_h = (TextView) v.findViewById(R.id.tv_man_h);
		tv_jian_h = (TextView) v.findViewById(R.id.tv_jian_h);
		miv_head = (MImageView) v.findViewById(R.id.miv_head);
		tv_name = (TextView) v.findViewById(R.id.tv_name);
		tv_manjian_hong = (TextView) v.findViewById(R.id.tv_manjian_hong);
		tv_man_amout = (TextView) v.findViewById(R.id.tv_man_amout);
		tv_qixian = (TextView) v.findViewById(R.id.tv_qixian);
		iv_yiguoqi = (ImageView) v.findViewById(R.id.iv_yiguoqi);
		iv_yishiyong = (ImageView) v.findViewById(R.id.iv_yishiyong);
		rl_manjian = (RelativeLayout) v.findViewById(R.id.rl_manjian);
		miv_head.setCircle(true);

		ll_move = (LinearLayout) v.findViewById(R.id.ll_move);
		ll_more = (LinearLayout) v.findViewById(R.id.ll_more);
		btn_delete = (Button) v.findViewById(R.id.btn_delete);
		btn_delete.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The name passed matches MDelMyCoupon below, and userCouponId is read at click
				// time.
				ApisFactory.getApiMDelMyCoupon().load(context,
						ItemCouponManjianLayout.this, "MDelMyCoupon",
						userCouponId);
			}
		});
	}

	/**
	 * Acts only when there is no error, a build object is present and MRet code is 1; it then
	 * shows a toast and notifies FrgWodeYouhuiquan.
	 */
	public void MDelMyCoupon(Son son) {
		if (son.getError() == 0 && son.getBuild() != null) {
			MRet ret = (MRet) son.getBuild();
			if (ret.code == 1) {
				Toast.makeText(context, "删除成功！", Toast.LENGTH_SHORT).show();
				Frame.HANDLES.sentAll("FrgWodeYouhuiquan", 124, "");
			}
		}
	}

}
