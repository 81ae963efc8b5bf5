/*
 * Fills one goods row of an order: image, price, quantity, title and spec text. setValues binds an
 * MCart and also makes the row clickable, opening a detail screen chosen from F's fields.
 * setGoodsValues binds an MOrderGoods instead, shows its old price, and switches the payment icon
 * on or off by type; it sets no click listener itself. Both constructors call initView, so the
 * views are looked up before either binder runs.
 */
package com.daltetia.shoppingcar.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MCart;
import com.daltetia.common.proto.MOrderGoods;
import com.daltetia.shoppingcar.F;
import com.daltetia.shoppingcar.R;

public class ItemOrderGoodsInfoLayout extends LinearLayout {

	private MImageView mimg;
	private TextView tv_nowprice, tv_num, tv_title, tv_other,itemordergoodsinfo_guige;
	private RelativeLayout relayout_all;
	private ImageView img_huodaofukuan;

	public ItemOrderGoodsInfoLayout(Context context) {
		super(context);
		initView();
	}

	public ItemOrderGoodsInfoLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}
	public void initView() {

		View view = LayoutInflater.from(getContext()).inflate(
				R.layout.item_ordergoodsinfolayout, this);
		mimg = (MImageView) view.findViewById(R.id.itemordergoodsinfo_mimg);
		tv_nowprice = (TextView) view
				.findViewById(R.id.itemordergoodsinfo_tvxianjia);
		tv_num = (TextView) view.findViewById(R.id.itemordergoodsinfo_tvnum);
		tv_other = (TextView) view.findViewById(R.id.itemordergoodsinfo_tvother);
		tv_title = (TextView) view.findViewById(R.id.itemordergoodsinfo_tvname);
		itemordergoodsinfo_guige = (TextView) view.findViewById(R.id.itemordergoodsinfo_guige);
		img_huodaofukuan = (ImageView)view.findViewById(R.id.itemordergoodsinfo_imghuodaofukuan);
		relayout_all = (RelativeLayout) view
				.findViewById(R.id.itemordergoodsinfo_relayoutgoods);
	}

	/**
	 * On click, the row does nothing if F.cartDetailName is null. If F.isFragment is true, it
	 * starts F.notitleName with className, mid set to goodsId, and name. Otherwise it starts
	 * F.cartDetailName directly with mid set to info.id, so the two paths send different ids under
	 * the same key. Any exception while building or starting the intent is caught and printed, so
	 * a bad target does not crash the click.
	 */
	public void setValues(final MCart info) {
		mimg.setObj(info.img);
		// The price is concatenated as it is, so a nowPrice of 12.5 shows as "12.5 元".
		tv_nowprice.setText(info.nowPrice + " 元");
		// A num of 3 shows as "x3".
		tv_num.setText("x" + info.num);
		tv_title.setText(info.title);
		itemordergoodsinfo_guige.setText(info.info);
		relayout_all.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					if (F.cartDetailName == null) {
						return;
					}
					if (F.isFragment) {// fragment
						Intent intent = new Intent(getContext(),
								F.notitleName);
						intent.putExtra("className",
								F.cartDetailName.getName());
						intent.putExtra("mid", info.goodsId);
						intent.putExtra("name", info.title);
						getContext().startActivity(intent);
					} else {// act
						Intent intent = new Intent();
						intent.setClass(getContext(),
								F.cartDetailName);
						intent.putExtra("mid", info.id);
						intent.putExtra("name", info.title);
						getContext().startActivity(intent);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Only type 1 hides the icon; 0, 2 or any other value shows it.
	 */
	public void setGoodsValues(final MOrderGoods goods, int type) {
		if(type==1){//线上支付
			img_huodaofukuan.setVisibility(View.GONE);
		}else{//货到付款
			img_huodaofukuan.setVisibility(View.VISIBLE);
		}
		mimg.setObj(goods.img);
		// Fills tv_nowprice with oldPrice, so this binder shows a different price field than
		// setValues does.
		tv_nowprice.setText(goods.oldPrice + " 元");
		tv_num.setText("x" + goods.num);
		tv_title.setText(goods.title);
		itemordergoodsinfo_guige.setText(goods.info);
	}
}
