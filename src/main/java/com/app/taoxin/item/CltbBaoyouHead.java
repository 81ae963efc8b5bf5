/*
 * Drives a header row with three sort controls and a layout toggle, and reports each tap to the
 * FrgClTbBaoyou handler through Frame.HANDLES.sentAll with a numeric code. getView inflates the
 * row, and the constructor sends every control's click to this holder's onClick. onClick updates
 * the state fields xliang, jge, quan and isCheck and sends the matching code. It then calls
 * setBtnstate, which redraws the three labels' colours and icons from that state. The xliang and
 * jge sorts exclude each other, while quan and the layout toggle change independently.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.mdx.framework.Frame;
import com.mdx.framework.widget.banner.CirleCurr;

public class CltbBaoyouHead extends BaseItem {

	public CirleCurr cltb_baoyou_clcurr;
	public LinearLayout cltb_baoyou_llayout_xliang, cltb_baoyou_llayout_jge,
			cltb_baoyou_llayout_qhjia;
	public TextView cltb_baoyou_tv_xliang, cltb_baoyou_tv_jge,
			cltb_baoyou_tv_qhjia;
	public ImageView cltb_baoyou_imgv_llayout;
	/**
	 * Starts true and flips on each tap of the layout image; its value before the flip picks the
	 * icon that tap shows.
	 */
	private boolean isCheck = true;
	/**
	 * xliang and jge each hold 0, 1 or 2, and quan holds 0 or 1. In every case 0 draws the plain
	 * style and any other value a highlighted one. Only onClick changes these fields, and
	 * setBtnstate reads them.
	 */
	private int xliang = 0, jge = 0, quan = 0;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup viewGroup) {
		View contentview = LayoutInflater.from(context).inflate(
                R.layout.item_cltb_baoyou_head, null);
		CltbBaoyouHead holder = new CltbBaoyouHead(contentview);
		contentview.setTag(holder);
		return contentview;
	}

	public CltbBaoyouHead(View contentview) {
		this.contentview = contentview;
		context = contentview.getContext();
		this.initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		cltb_baoyou_clcurr = (CirleCurr) contentview
				.findViewById(R.id.cltb_baoyou_clcurr);
		cltb_baoyou_llayout_xliang = (LinearLayout) contentview
				.findViewById(R.id.cltb_baoyou_llayout_xliang);
		cltb_baoyou_tv_xliang = (TextView) contentview
				.findViewById(R.id.cltb_baoyou_tv_xliang);
		cltb_baoyou_llayout_jge = (LinearLayout) contentview
				.findViewById(R.id.cltb_baoyou_llayout_jge);
		cltb_baoyou_tv_jge = (TextView) contentview
				.findViewById(R.id.cltb_baoyou_tv_jge);
		cltb_baoyou_llayout_qhjia = (LinearLayout) contentview
				.findViewById(R.id.cltb_baoyou_llayout_qhjia);
		cltb_baoyou_tv_qhjia = (TextView) contentview
				.findViewById(R.id.cltb_baoyou_tv_qhjia);
		cltb_baoyou_imgv_llayout = (ImageView) contentview
				.findViewById(R.id.cltb_baoyou_imgv_llayout);

		// All four controls share one listener; onClick tells them apart by view id.
		cltb_baoyou_llayout_xliang.setOnClickListener(this);
		cltb_baoyou_llayout_jge.setOnClickListener(this);
		cltb_baoyou_llayout_qhjia.setOnClickListener(this);
		cltb_baoyou_imgv_llayout.setOnClickListener(this);
	}

	public void set(String photo) {

	}

	/**
	 * Highlights the tapped control's label and greys the other two; any other id leaves the
	 * colours as they are. In onClick it runs before setBtnstate, which then sets the final colour
	 * of all three labels from the state fields.
	 */
	public void setTvColor(int id) {
		if (id == R.id.cltb_baoyou_llayout_qhjia) {
			cltb_baoyou_tv_qhjia.setTextColor(Color.parseColor("#ff464e"));
			cltb_baoyou_tv_jge.setTextColor(Color.parseColor("#8f8f8f"));
			cltb_baoyou_tv_xliang.setTextColor(Color.parseColor("#8f8f8f"));
		} else if (id == R.id.cltb_baoyou_llayout_jge) {
			cltb_baoyou_tv_qhjia.setTextColor(Color.parseColor("#8f8f8f"));
			cltb_baoyou_tv_jge.setTextColor(Color.parseColor("#ff464e"));
			cltb_baoyou_tv_xliang.setTextColor(Color.parseColor("#8f8f8f"));
		} else if (id == R.id.cltb_baoyou_llayout_xliang) {
			cltb_baoyou_tv_qhjia.setTextColor(Color.parseColor("#8f8f8f"));
			cltb_baoyou_tv_jge.setTextColor(Color.parseColor("#8f8f8f"));
			cltb_baoyou_tv_xliang.setTextColor(Color.parseColor("#ff464e"));
		}
	}

	/**
	 * Each label's colour and right-hand icon follow its state field. 0 draws #333333 with the
	 * plain icon, while 1 and 2 draw #ff464e with one of two highlighted icons; quan uses its own
	 * pair of icons. A value outside these leaves that label untouched.
	 */
	@SuppressWarnings("deprecation")
	public void setBtnstate() {
		if (xliang == 0) {
			cltb_baoyou_tv_xliang.setTextColor(Color.parseColor("#333333"));
			Drawable img = context.getResources().getDrawable(
					R.mipmap.bt_shangxiayu_n);
			cltb_baoyou_tv_xliang.setCompoundDrawablesWithIntrinsicBounds(null,
					null, img, null);
			cltb_baoyou_tv_xliang.setCompoundDrawablePadding(4);
		} else if (xliang == 1) {
			cltb_baoyou_tv_xliang.setTextColor(Color.parseColor("#ff464e"));
			Drawable img = context.getResources().getDrawable(
					R.mipmap.bt_shangshang_h);
			cltb_baoyou_tv_xliang.setCompoundDrawablesWithIntrinsicBounds(null,
					null, img, null);
			cltb_baoyou_tv_xliang.setCompoundDrawablePadding(4);
		} else if (xliang == 2) {
			cltb_baoyou_tv_xliang.setTextColor(Color.parseColor("#ff464e"));
			Drawable img = context.getResources().getDrawable(
					R.mipmap.bt_shangxia_h);
			cltb_baoyou_tv_xliang.setCompoundDrawablesWithIntrinsicBounds(null,
					null, img, null);
			cltb_baoyou_tv_xliang.setCompoundDrawablePadding(4);
		}

		if (jge == 0) {
			cltb_baoyou_tv_jge.setTextColor(Color.parseColor("#333333"));
			Drawable img = context.getResources().getDrawable(
					R.mipmap.bt_shangxiayu_n);
			cltb_baoyou_tv_jge.setCompoundDrawablesWithIntrinsicBounds(null,
					null, img, null);
			cltb_baoyou_tv_jge.setCompoundDrawablePadding(4);
		} else if (jge == 1) {
			cltb_baoyou_tv_jge.setTextColor(Color.parseColor("#ff464e"));
			Drawable img = context.getResources().getDrawable(
					R.mipmap.bt_shangshang_h);
			cltb_baoyou_tv_jge.setCompoundDrawablesWithIntrinsicBounds(null,
					null, img, null);
			cltb_baoyou_tv_jge.setCompoundDrawablePadding(4);
		} else if (jge == 2) {
			cltb_baoyou_tv_jge.setTextColor(Color.parseColor("#ff464e"));
			Drawable img = context.getResources().getDrawable(
					R.mipmap.bt_shangxia_h);
			cltb_baoyou_tv_jge.setCompoundDrawablesWithIntrinsicBounds(null,
					null, img, null);
			cltb_baoyou_tv_jge.setCompoundDrawablePadding(4);
		}

		if (quan == 0) {
			cltb_baoyou_tv_qhjia.setTextColor(Color.parseColor("#333333"));
			Drawable img = context.getResources().getDrawable(
					R.mipmap.ic_quankuaig_n);
			cltb_baoyou_tv_qhjia.setCompoundDrawablesWithIntrinsicBounds(null,
					null, img, null);
			cltb_baoyou_tv_qhjia.setCompoundDrawablePadding(4);
		} else if (quan == 1) {
			cltb_baoyou_tv_qhjia.setTextColor(Color.parseColor("#ff464e"));
			Drawable img = context.getResources().getDrawable(
					R.mipmap.ic_quankuaig_h);
			cltb_baoyou_tv_qhjia.setCompoundDrawablesWithIntrinsicBounds(null,
					null, img, null);
			cltb_baoyou_tv_qhjia.setCompoundDrawablePadding(4);
		}

	}

	@Override
	public void onClick(View v) {
		setTvColor(v.getId());
		// quan toggles between 0 and 1, sending 1003 when it becomes 1 and 1007 when it goes back
		// to 0; the other sorts are not touched.
		if (v.getId() == R.id.cltb_baoyou_llayout_qhjia) {
			if (quan == 1) {
				quan = 0;
				Frame.HANDLES.sentAll("FrgClTbBaoyou",
						1007, "");
			} else if (quan == 0) {
				quan = 1;
				Frame.HANDLES.sentAll("FrgClTbBaoyou",
						1003, "");
			}
		} else if (v.getId() == R.id.cltb_baoyou_llayout_jge) {
			// The price sort cycles 0, 1, 2, 1, 2 and so on, sending 1002 on entering 1 and 1006
			// on entering 2. It also resets xliang, so only one of the two sorts is highlighted.
			// Three taps on a fresh header send 1002, 1006, 1002.
			if (jge == 1) {
				jge = 2;
				xliang = 0;
				Frame.HANDLES.sentAll("FrgClTbBaoyou",
						1006, "");
			} else if (jge == 0) {
				jge = 1;
				xliang = 0;
				Frame.HANDLES.sentAll("FrgClTbBaoyou",
						1002, "");
			} else if (jge == 2) {
				jge = 1;
				xliang = 0;
				Frame.HANDLES.sentAll("FrgClTbBaoyou",
						1002, "");
			}
		} else if (v.getId() == R.id.cltb_baoyou_llayout_xliang) {
			// Mirrors the price sort: it sends 1001 on entering 1 and 1005 on entering 2, and
			// resets jge to 0. xliang goes back to 0 only when the price sort is picked.
			if (xliang == 1) {
				xliang = 2;
				jge = 0;
				Frame.HANDLES.sentAll("FrgClTbBaoyou",
						1005, "");
			} else if (xliang == 0) {
				xliang = 1;
				jge = 0;
				Frame.HANDLES.sentAll("FrgClTbBaoyou",
						1001, "");
			} else if (xliang == 2) {
				xliang = 1;
				jge = 0;
				Frame.HANDLES.sentAll("FrgClTbBaoyou",
						1001, "");
			}
		} else if (v.getId() == R.id.cltb_baoyou_imgv_llayout) {
			// The first tap sets ic_heng and the next sets ic_shu, alternating after that; 1004 is
			// sent on every tap and carries no state value.
			if (isCheck) {
				cltb_baoyou_imgv_llayout.setImageResource(R.mipmap.ic_heng);
			} else {
				cltb_baoyou_imgv_llayout.setImageResource(R.mipmap.ic_shu);
			}
			isCheck = !isCheck;
			Frame.HANDLES.sentAll("FrgClTbBaoyou", 1004,
					"");
		}
		// Runs after every tap, the layout toggle included, so the label styles match the state
		// fields once onClick returns.
		setBtnstate();
	}

}
