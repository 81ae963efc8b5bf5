/*
 * Binds one shareable goods row: getView inflates item_share_goods and tags the view with this
 * holder, and set fills the image, title, prices and sales count from an MMiniGoods while the
 * check box mirrors a CardShareGoods. A tap on the check box goes through OnChecked, which writes
 * the new state back to that card and then passes the name "FrgShareGoods", code 1 and an empty
 * string to Frame.HANDLES.sentAll.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.card.CardShareGoods;
import com.mdx.framework.Frame;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.MMiniGoods;

public class ShareGoods extends BaseItem {
	public LinearLayout clklin_goods_detail;
	public TextView tv_title, tv_new_price, tv_old_price, tv_yishou;
	public MImageView iv_goods;
	public CheckBox cb_chose;
	public OnChecked oncheckListener;
	@SuppressLint("InflateParams")
	public static View getView(final Context context, final ViewGroup parent) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_share_goods, null);
		view.setTag(new ShareGoods(view));
		return view;
	}
	
	public ShareGoods(View contentview) {
		this.contentview = contentview;
		this.context = this.contentview.getContext();
		initView();
	}
	private void initView() {
		contentview.setTag(this);
		clklin_goods_detail = (LinearLayout) contentview
				.findViewById(R.id.clklin_goods_detail);
       
		cb_chose = (CheckBox) contentview.findViewById(R.id.cb_chose);
		
		iv_goods = (MImageView) contentview.findViewById(R.id.iv_goods);
		tv_title = (TextView) contentview.findViewById(R.id.tv_title);
		tv_new_price = (TextView) contentview.findViewById(R.id.tv_new_price);
		tv_old_price = (TextView) contentview.findViewById(R.id.tv_old_price);
		tv_yishou = (TextView) contentview.findViewById(R.id.tv_yishou);
		
		tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);// 中划线

	}
	
	private CardShareGoods goods;
	/**
	 * The listener is cleared before setChecked and reattached afterwards, so rebinding a recycled
	 * row never reaches OnChecked: it neither calls checkChange nor sends the notification. For
	 * oldPrice 99 and sellCnt 12 the row shows "￥99" and "已售  12".
	 */
	public void set(MMiniGoods detail, CardShareGoods goods) {
		this.goods = goods;
		oncheckListener=new OnChecked();
       iv_goods.setObj(detail.logo);
       tv_title.setText(detail.title);
       tv_new_price.setText(detail.price);
       tv_old_price.setText("￥"+detail.oldPrice);
       tv_yishou.setText("已售  "+detail.sellCnt);
       cb_chose.setOnCheckedChangeListener(null);
       cb_chose.setChecked(goods.isChecked);
       cb_chose.setOnCheckedChangeListener(oncheckListener);
	}
	
	class OnChecked implements CompoundButton.OnCheckedChangeListener{
		public OnChecked() {
		}
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			goods.checkChange(isChecked);
			Frame.HANDLES.sentAll("FrgShareGoods", 1, "");

		}
		
	}
	
	
	
	
}
