/*
 * Renders one list row that shows up to two credit goods, taken from a Model2ChouJiang pair, and
 * turns taps into navigation. getView inflates the layout and the constructor binds every widget,
 * registering this object as the click listener for both redeem buttons and both cards. set fills
 * the first column and shows or hides the second, keeping the pair so that onClick can find out
 * which good was tapped. A redeem tap opens ConfirmOrderAct through go2Confim, and a card tap
 * opens FrgFxDuihuanDetail with that good passed under "model".
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.frg.FrgFxDuihuanDetail;
import com.app.taoxin.view.Model2ChouJiang;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.MCreditGoods;
import com.daltetia.shoppingcar.act.ConfirmOrderAct;

public class FxJifenshangcheng extends BaseItem {
	public TextView clk_mTextView_chou, mTextView_title, mTextView_jifen1,
			mTextView_kucun, mTextView_kucun2, mTextView_price,
			mTextView_price2, mTextView_title_2, mTextView_jifen2,
			clk_mTextView_chou_2;
	public LinearLayout mLinearLayout_1, mLinearLayout_2;
	public MImageView mMImageView, mMImageView_2;
	private Dialog mdialog;
	private String GoodsId = "";
	/**
	 * The pair last bound by set, which onClick reads later; clicks before set has run would hit a
	 * null here.
	 */
	public Model2ChouJiang item;

	public FxJifenshangcheng(View view) {
		super();
		this.contentview = view;
		context = contentview.getContext();

		initView();
	}

	/**
	 * The parent is not passed to inflate, so the root layout params from the XML are dropped; the
	 * holder is stored as the view's tag so adapters can get it back.
	 */
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_fx_jifenshangcheng, null);
		view.setTag(new FxJifenshangcheng(view));
		return view;
	}

	private void initView() {
		contentview.setTag(this);
        mMImageView=(MImageView) contentview.findViewById(R.id.mMImageView);
        mTextView_title=(TextView) contentview.findViewById(R.id.mTextView_title);
        mLinearLayout_1=(LinearLayout) contentview.findViewById(R.id.mLinearLayout_1);
        mLinearLayout_2=(LinearLayout) contentview.findViewById(R.id.mLinearLayout_2);
        mTextView_jifen1=(TextView) contentview.findViewById(R.id.mTextView_jifen1);
        mTextView_kucun=(TextView) contentview.findViewById(R.id.mTextView_kucun);
        mTextView_kucun2=(TextView) contentview.findViewById(R.id.mTextView_kucun2);
        clk_mTextView_chou=(TextView) contentview.findViewById(R.id.clk_mTextView_chou);
        mTextView_price=(TextView) contentview.findViewById(R.id.mTextView_price);
        mTextView_price2=(TextView) contentview.findViewById(R.id.mTextView_price2);
        mMImageView_2=(MImageView) contentview.findViewById(R.id.mMImageView_2);
        mTextView_title_2=(TextView) contentview.findViewById(R.id.mTextView_title_2);
        mTextView_jifen2=(TextView) contentview.findViewById(R.id.mTextView_jifen2);
        clk_mTextView_chou_2=(TextView) contentview.findViewById(R.id.clk_mTextView_chou_2);
        clk_mTextView_chou.setOnClickListener(this);
        clk_mTextView_chou_2.setOnClickListener(this);
        mLinearLayout_1.setOnClickListener(this);
        mLinearLayout_2.setOnClickListener(this);
        
	}

	/**
	 * The first good is assumed to be non-null, while the second may be missing; text fields are
	 * built by concatenation, so for example credit 500 shows as "500积分" and a total of 12 shows
	 * as "库存：12".
	 */
	public void set(Model2ChouJiang item) {
		this.item = item;
		mMImageView.setObj(item.getmMCreditGoods1().img);
		mTextView_title.setText(item.getmMCreditGoods1().title);
		mTextView_jifen1.setText(item.getmMCreditGoods1().credit+"积分");
		mTextView_kucun.setText("库存：" + item.getmMCreditGoods1().total);
		mTextView_price.setText("￥" + item.getmMCreditGoods1().price);
		if(item.getmMCreditGoods2()!=null){
			mLinearLayout_2.setVisibility(View.VISIBLE);
			mMImageView_2.setObj(item.getmMCreditGoods2().img);
			mTextView_title_2.setText(item.getmMCreditGoods2().title);
			mTextView_jifen2.setText(item.getmMCreditGoods2().credit+"积分");
			mTextView_kucun2.setText("库存：" + item.getmMCreditGoods2().total);
			mTextView_price2.setText("￥" + item.getmMCreditGoods2().price);
		}else{
			// INVISIBLE rather than GONE keeps the second column's layout space, so an odd last
			// row still keeps the first column in the same place.
			mLinearLayout_2.setVisibility(View.INVISIBLE);
		}
		
	}

	/**
	 * The branches are told apart by view id only, so each of the four ids must stay unique in the
	 * inflated layout.
	 */
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.clk_mTextView_chou) {
			go2Confim(item.getmMCreditGoods1());
		}else if (v.getId() == R.id.clk_mTextView_chou_2) {
			go2Confim(item.getmMCreditGoods2());
		}else if(v.getId()==R.id.mLinearLayout_1){
			Helper.startActivity(context, FrgFxDuihuanDetail.class, TitleAct.class, "model",item.getmMCreditGoods1());
		}else if(v.getId()==R.id.mLinearLayout_2){
			Helper.startActivity(context, FrgFxDuihuanDetail.class, TitleAct.class, "model",item.getmMCreditGoods2());
		}
	}
	
	/**
	 * The extra types are part of the contract with ConfirmOrderAct: from is an int, isCredit is a
	 * double, and goodNum is the String "1" rather than a number, so the receiver must read each
	 * one with the matching getter.
	 */
	private void go2Confim(MCreditGoods mCreditGoods){
		Intent intent = new Intent(context, ConfirmOrderAct.class);
		intent.putExtra("from", 1);
		intent.putExtra("fid",mCreditGoods.id);
		intent.putExtra("goods",mCreditGoods.goodsId);// 商品id
		// The value is cast to double so the key is stored as a double extra rather than an int.
		intent.putExtra("isCredit", (double) 1);
		intent.putExtra("guigeId", mCreditGoods.priceId);//积分商品规格id
		intent.putExtra("goodNum", "1");
		context.startActivity(intent);
	}
}
