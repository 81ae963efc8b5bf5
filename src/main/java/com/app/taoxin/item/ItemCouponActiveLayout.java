/*
 * A swipeable list row that shows one user coupon from an MUserCouponInfo and lets the user act on
 * it or delete it. The constructors inflate the layout and bind the child views. set() then fills
 * those views, picks color or grayscale images and the button's look from the numeric state, and
 * stores the coupon id. The use button and the delete button both send that stored id through
 * ApisFactory, naming a method of this class that receives the reply. On a reply with error 0 and
 * MRet code 1, that method sends message 127 to FrgActiveCouponList through Frame.HANDLES.sentAll.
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
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.mdx.framework.widget.SwipMoreView;
import com.daltetia.common.proto.MRet;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MUserCouponInfo;

import jp.wasabeef.glide.transformations.CropCircleTransformation;
import jp.wasabeef.glide.transformations.GrayscaleTransformation;

/**
 * Implements OnClickListener itself so that clicks on the use button reach onClick below.
 */
public class ItemCouponActiveLayout extends SwipMoreView implements
		View.OnClickListener {

	/**
	 * Every constructor keeps the context for Glide, resources, Toasts and API calls, then
	 * inflates and binds the children, so set() has its views ready.
	 */
	public ItemCouponActiveLayout(Context context) {
		super(context);
		this.context = context;
		initView();
	}

	public ItemCouponActiveLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView();
	}

	public ItemCouponActiveLayout(Context context, AttributeSet attrs,
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.context = context;
		initView();
	}

	public Context context;
	public MImageView miv_img;
	public MImageView miv_head;
	public TextView tv_name;
	public TextView tv_qixian;
	public TextView tv_shiwu_info;
	public Button btn_ljsy;
	public ImageView iv_yiguoqi;
	public ImageView iv_yishiyong;
	public RelativeLayout rl_shiwu;

	/**
	 * Inflates with this view as parent, so the children attach to the row, then binds the fields;
	 * the swipe methods and set() depend on this having run.
	 */
	public void initView() {
		View v = LayoutInflater.from(getContext()).inflate(
				R.layout.item_couponactivelayout, this);
		findVMethod(v);
	}

	/**
	 * The id sent with both the use and the delete request; it holds the last non-empty
	 * userCouponId given to set() and is null before that.
	 */
	private String couponId;
	/**
	 * Numeric form of value.state, kept from the last set() call whose state string is non-empty.
	 */
	private int state;

	/**
	 * States 0 and 2 draw images in color and any other state in grayscale; for example state "3"
	 * gives a gray avatar and item image. Text views are written only when their value is
	 * non-empty, so an empty value leaves earlier text on a reused row.
	 */
	public void set(MUserCouponInfo value) {
		// With a store image id, the avatar is loaded from the server's download endpoint; without
		// one, the bundled ht_ic_dpsz drawable is used. Both are cropped to a circle.
		if (!TextUtils.isEmpty(value.storeImg)) {
			if (Integer.valueOf(value.state) == 0
					|| Integer.valueOf(value.state) == 2) {
				Glide.with(context)
						.load(BaseConfig.getUri() + "/download.do?id="
								+ value.storeImg)
						.bitmapTransform(new CropCircleTransformation(context))
						.into(miv_head);
			} else {
				// The two transformations are applied together: circle crop and then grayscale.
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

		// The item image is not cropped; with no id the view is cleared, so a reused row shows no
		// earlier picture.
		if (!TextUtils.isEmpty(value.img)) {
			if (Integer.valueOf(value.state) == 0
					|| Integer.valueOf(value.state) == 2) {
				Glide.with(context)
						.load(BaseConfig.getUri() + "/download.do?id="
								+ value.img).into(miv_img);
			} else {
				Glide.with(context)
						.load(BaseConfig.getUri() + "/download.do?id="
								+ value.img)
						.bitmapTransform(new GrayscaleTransformation(context))
						.into(miv_img);
			}
		} else {
			miv_img.setImageBitmap(null);
		}

		if (!TextUtils.isEmpty(value.storeName))
			tv_name.setText(value.storeName);
		if (!TextUtils.isEmpty(value.beginTime)
				&& !TextUtils.isEmpty(value.endTime)) {
			// Dashes inside each end become dots, so the single dash joining the two ends marks
			// the range; "a-b" and "c-d" become "a.b-c.d".
			String begin = value.beginTime.replaceAll("-", ".");
			String end = value.endTime.replaceAll("-", ".");
			tv_qixian.setText(begin + "-" + end);
		}
		if (!TextUtils.isEmpty(value.info))
			tv_shiwu_info.setText(value.info);
		if (!TextUtils.isEmpty(value.state)) {
			state = Integer.valueOf(value.state);
		}
		if (!TextUtils.isEmpty(value.userCouponId)) {
			couponId = value.userCouponId;
		}
		// Only state 0 leaves the button clickable. States 1 and 3 use the gray background and
		// show the iv_yishiyong and iv_yiguoqi stamps in turn. State 2 keeps the red look but
		// labels the button 待审核 and disables it. Any other value leaves these views as they were.
		if (Integer.valueOf(value.state) == 0) {
			iv_yishiyong.setVisibility(View.GONE);
			iv_yiguoqi.setVisibility(View.GONE);

			rl_shiwu.setBackgroundDrawable(context.getResources().getDrawable(
					R.drawable.df_mj_n));
			tv_shiwu_info.setTextColor(Color.RED);
			btn_ljsy.setBackgroundResource(R.drawable.bt_qrhk_h);
			btn_ljsy.setText("立即使用");
			btn_ljsy.setClickable(true);
		} else if (Integer.valueOf(value.state) == 1) {
			iv_yishiyong.setVisibility(View.VISIBLE);
			iv_yiguoqi.setVisibility(View.GONE);

			rl_shiwu.setBackgroundDrawable(context.getResources().getDrawable(
					R.drawable.df_mj2_n));
			tv_shiwu_info.setTextColor(Color.GRAY);
			btn_ljsy.setBackgroundResource(R.drawable.bt_qrhk_n);
			btn_ljsy.setText("立即使用");
			btn_ljsy.setClickable(false);
		} else if (Integer.valueOf(value.state) == 3) {
			iv_yishiyong.setVisibility(View.GONE);
			iv_yiguoqi.setVisibility(View.VISIBLE);

			rl_shiwu.setBackgroundDrawable(context.getResources().getDrawable(
					R.drawable.df_mj2_n));
			tv_shiwu_info.setTextColor(Color.GRAY);
			btn_ljsy.setBackgroundResource(R.drawable.bt_qrhk_n);
			btn_ljsy.setText("立即使用");
			btn_ljsy.setClickable(false);
		} else if (Integer.valueOf(value.state) == 2) {
			iv_yishiyong.setVisibility(View.GONE);
			iv_yiguoqi.setVisibility(View.GONE);

			rl_shiwu.setBackgroundDrawable(context.getResources().getDrawable(
					R.drawable.df_mj_n));
			tv_shiwu_info.setTextColor(Color.RED);
			btn_ljsy.setBackgroundResource(R.drawable.bt_qrhk_h);
			btn_ljsy.setText("待审核");
			btn_ljsy.setClickable(false);
		}

	}

	public Button btn_delete;
	public LinearLayout ll_move;
	public LinearLayout ll_more;

	/**
	 * Only left swipes are enabled; ll_move is the view that moves and ll_more is returned as
	 * moreView.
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
	 * The use button's listener is this view wrapped by Helper.delayClickLitener. The delete
	 * listener reads couponId at click time, so it sends whatever set() stored last.
	 */
	private void findVMethod(View v) {
		miv_img = (MImageView) v.findViewById(R.id.miv_img);
		miv_head = (MImageView) v.findViewById(R.id.miv_head);
		tv_name = (TextView) v.findViewById(R.id.tv_name);
		tv_qixian = (TextView) v.findViewById(R.id.tv_qixian);
		tv_shiwu_info = (TextView) v.findViewById(R.id.tv_shiwu_info);
		btn_ljsy = (Button) v.findViewById(R.id.btn_ljsy);
		btn_ljsy.setOnClickListener(Helper.delayClickLitener(this));
		iv_yiguoqi = (ImageView) v.findViewById(R.id.iv_yiguoqi);
		iv_yishiyong = (ImageView) v.findViewById(R.id.iv_yishiyong);
		rl_shiwu = (RelativeLayout) v.findViewById(R.id.rl_shiwu);
		miv_head.setCircle(true);

		ll_move = (LinearLayout) v.findViewById(R.id.ll_move);
		ll_more = (LinearLayout) v.findViewById(R.id.ll_more);
		btn_delete = (Button) v.findViewById(R.id.btn_delete);
		btn_delete.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The name passed matches MDelMyCoupon below, which takes the reply as a Son.
				ApisFactory.getApiMDelMyCoupon().load(context,
						ItemCouponActiveLayout.this, "MDelMyCoupon", couponId);
			}
		});
	}

	/**
	 * Acts only when the Son has no error, carries a build object, and that MRet has code 1. It
	 * then shows a toast and notifies FrgActiveCouponList; any other reply is dropped without
	 * notice.
	 */
	public void MDelMyCoupon(Son son) {
		if (son.getError() == 0 && son.getBuild() != null) {
			MRet ret = (MRet) son.getBuild();
			if (ret.code == 1) {
				Toast.makeText(context, "删除成功！", Toast.LENGTH_SHORT).show();
				Frame.HANDLES.sentAll("FrgActiveCouponList", 127, "");
			}
		}
	}

	/**
	 * Only btn_ljsy starts a request; it sends couponId, and the reply goes to
	 * MUserStaleGoodsCoupon.
	 */
	@Override
	public void onClick(View v) {
		if (R.id.btn_ljsy == v.getId()) {
			ApisFactory.getApiMUserStaleGoodsCoupon().load(context,
					ItemCouponActiveLayout.this, "MUserStaleGoodsCoupon",
					couponId);
		}
	}

	/**
	 * Uses the same success test as MDelMyCoupon, but shows no toast and sends null rather than an
	 * empty string.
	 */
	public void MUserStaleGoodsCoupon(Son son) {
		if (son.getError() == 0 && son.getBuild() != null) {
			MRet ret = (MRet) son.getBuild();
			if (ret.code == 1) {
				Frame.HANDLES.sentAll("FrgActiveCouponList", 127, null);
			}
		}
	}

}
