/*
 * Shows one row of up to two goods side by side, built from a Model2SHangPin. The first goods is
 * always filled and the second only when present. Tapping either half opens the goods detail
 * screen with that goods' id as "mid". The old-price text views get a strike-through paint once at
 * construction, and set rebinds the texts, images and handlers on every call.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.act.ClTitleAct;
import com.app.taoxin.frg.FrgGoodsDetail;
import com.app.taoxin.view.Model2SHangPin;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;

public class FxMainFenlei extends BaseItem {
	public MImageView mMImageView,mMImageView_2;
	public TextView mTextView_title,mTextView_title_2,mTextView_price,mTextView_price_2,mTextView_oprice,mTextView_oprice_2;
	public LinearLayout mLinearLayout_1,mLinearLayout_2;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent)
	{
		View contentview = LayoutInflater.from(context).inflate(R.layout.item_fx_main_fenlei, null);
		contentview.setTag(new FxMainFenlei(contentview));
		return contentview;

	}

	public FxMainFenlei(View contentview)
	{
		this.contentview = contentview;
		context = this.contentview.getContext();
		initView();
	}

	private void initView()
	{
		contentview.setTag(this);
		mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
		mTextView_title = (TextView) contentview.findViewById(R.id.mTextView_title);
		mLinearLayout_1 = (LinearLayout) contentview.findViewById(R.id.mLinearLayout_1);
		mLinearLayout_2 = (LinearLayout) contentview.findViewById(R.id.mLinearLayout_2);
		mTextView_price = (TextView) contentview.findViewById(R.id.mTextView_price);
		
		
		mMImageView_2 = (MImageView) contentview.findViewById(R.id.mMImageView_2);
		mTextView_title_2 = (TextView) contentview.findViewById(R.id.mTextView_title_2);
		mTextView_price_2 = (TextView) contentview.findViewById(R.id.mTextView_price_2);
		mTextView_oprice= (TextView) contentview.findViewById(R.id.mTextView_oprice);
		mTextView_oprice_2 = (TextView) contentview.findViewById(R.id.mTextView_oprice_2);
		// setFlags replaces every paint flag, leaving only strike-through and anti-aliasing. The
		// setAntiAlias call that follows sets the same bit again.
		mTextView_oprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); 
		mTextView_oprice.getPaint().setAntiAlias(true);
		mTextView_oprice_2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); 
		mTextView_oprice_2.getPaint().setAntiAlias(true);
		
	
		
	
		
	}
	/**
	 * The first goods is read without a null check, so it must be present. pin is final because
	 * the click handlers capture it. Handlers are attached anew on each call, so a reused row
	 * opens the goods it currently shows.
	 */
	public void set(final Model2SHangPin pin) {
		mMImageView.setObj(pin.getmMMiniGoods1().logo);
		mTextView_title.setText(pin.getmMMiniGoods1().title);
		// The price is shown after a fixed label and currency sign, while the old price below gets
		// only the currency sign.
		mTextView_price.setText("普惠价：￥"+pin.getmMMiniGoods1().price);
		mTextView_oprice.setText("￥"+pin.getmMMiniGoods1().oldPrice);
		mLinearLayout_1.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				Helper.startActivity(context,FrgGoodsDetail.class, ClTitleAct.class,"mid",pin.getmMMiniGoods1().id);
			}
		});
		// The second half is optional, and a null second goods leaves its texts and image as they
		// were.
		if (pin.getmMMiniGoods2()!=null) {
			mLinearLayout_2.setVisibility(View.VISIBLE);
			mTextView_title_2.setText(pin.getmMMiniGoods2().title);
			mTextView_price_2.setText("普惠价：￥"+pin.getmMMiniGoods2().price);
			mTextView_oprice_2.setText("￥"+pin.getmMMiniGoods2().oldPrice);
			mMImageView_2.setObj(pin.getmMMiniGoods2().logo);
			mLinearLayout_2.setOnClickListener(new View.OnClickListener() {
				
				public void onClick(View v) {
					Helper.startActivity(context,FrgGoodsDetail.class, ClTitleAct.class,"mid",pin.getmMMiniGoods2().id);
				}
			});
		}else{
			// INVISIBLE rather than GONE keeps the empty half's space, so the first goods keeps
			// the same width and position as in full rows.
			mLinearLayout_2.setVisibility(View.INVISIBLE);
		}
	}
}
