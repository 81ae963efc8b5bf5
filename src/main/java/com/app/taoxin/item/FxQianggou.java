/*
 * Fills one row of a flash-sale goods list from an MMiniGoods. It shows the image, name, current
 * price, struck-through old price, remaining stock and a percentage of stock already sold. The
 * action button and the whole row get one of three states from the shared flag F.isBegin and the
 * remaining stock. Both open the goods detail screen for the item. The holder lives in the row
 * view's tag, so a recycled row is rebound by calling set again.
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

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.act.ClTitleAct;
import com.app.taoxin.frg.FrgGoodsDetail;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.MMiniGoods;

/********************
 * 
 * 功能描述：特价抢购的listview
 * 
 ********************/
public class FxQianggou extends BaseItem {
	public MImageView mMImageView;
	public TextView mTextView_price, mTextView_name, mTextView_old_price,
			mTextView_mashangqiang, mTextView_count, mTextView_fanli;
	public LinearLayout lin_qianggou;

	// 获得该item的布局
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_fx_qianggou, null);
		convertView.setTag(new FxQianggou(convertView));
		return convertView;
	}

	public FxQianggou(View contentview) {
		this.contentview = contentview;
		this.context = this.contentview.getContext();
		initView();
	}

	// 初始布局控件
	private void initView() {
		contentview.setTag(this);

		mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
		mTextView_name = (TextView) contentview
				.findViewById(R.id.mTextView_name);
		mTextView_old_price = (TextView) contentview
				.findViewById(R.id.mTextView_old_price);
		mTextView_price = (TextView) contentview
				.findViewById(R.id.mTextView_price);
		mTextView_count = (TextView) contentview
				.findViewById(R.id.mTextView_count);
		mTextView_fanli = (TextView) contentview
				.findViewById(R.id.mTextView_fanli);
		mTextView_mashangqiang = (TextView) contentview
				.findViewById(R.id.mTextView_mashangqiang);
		lin_qianggou = (LinearLayout) contentview
				.findViewById(R.id.lin_qianggou);

		// The strike-through is set once here, not in set, because the holder and its TextView are
		// kept for the life of the row view.
		mTextView_old_price.getPaint().setFlags(
				Paint.STRIKE_THRU_TEXT_FLAG);
	}

	// 对控件设置数据
	public void set(final MMiniGoods item) {

		// allCnt is taken as the starting stock and total as what is left, so c is the number
		// sold. For example, allCnt 200 and total 50 give c = 150. That is 0.75 × 100 = 75, and
		// Math.round returns 75, which becomes 75.0 after dividing by 1.0. The label then reads
		// 已抢购75.0%.
		double allcount = item.allCnt;
		double totalcount = item.total;
		double c = allcount - totalcount;
		// Math.round returns a whole number, and dividing by 1.0 turns it back into a double, so
		// the text always ends in ".0". If allCnt and total are both 0, 0.0/0.0 is NaN, Math.round
		// gives 0, and the label shows 0.0%.
		double d = Math.round((c / allcount) * 100 * 1.0) / 1.0;
		System.out.println(">>>>>>>>>>>>>>>>>>>>>>" + d);
		mMImageView.setObj(item.logo);

		mTextView_price.setText(item.price);

		// Only the old price gets the currency sign. The current price is shown exactly as the
		// model holds it.
		mTextView_old_price.setText("￥" + item.oldPrice);

		mTextView_name.setText(item.title);
		mTextView_count.setText("库存  " + item.total);
		mTextView_fanli.setText("已抢购" + d + "%");

		// When F.isBegin is false, every row shows the not-yet-started state whatever its stock
		// is. When it is true, a stock of zero switches to sold out, and any other value makes the
		// button active.
		if (F.isBegin) {
			// total is unboxed here and above, so a null total throws a NullPointerException
			// before any view is updated.
			if (item.total.intValue() == 0) {
				mTextView_mashangqiang.setText("抢光了");
				mTextView_mashangqiang.setEnabled(false);
				lin_qianggou.setEnabled(false);
				mTextView_mashangqiang.setBackgroundColor(context
						.getResources().getColor(R.color.F9));
				// The sold percentage is shown only in the active state. It is hidden when the
				// item is sold out or the sale has not begun.
				mTextView_fanli.setVisibility(View.INVISIBLE);
			} else {
				mTextView_mashangqiang.setText("马上抢");
				mTextView_mashangqiang.setEnabled(true);
				lin_qianggou.setEnabled(true);
				mTextView_mashangqiang.setBackgroundColor(context
						.getResources().getColor(R.color.F3));
				mTextView_fanli.setVisibility(View.VISIBLE);
			}
		} else {
			mTextView_mashangqiang.setText("即将开始");
			mTextView_mashangqiang.setEnabled(false);
			lin_qianggou.setEnabled(false);
			mTextView_mashangqiang.setBackgroundColor(context.getResources()
					.getColor(R.color.F8));
			mTextView_fanli.setVisibility(View.INVISIBLE);
		}

		// Both listeners are set in every state. Disabling the views is what keeps taps from
		// starting the detail screen. Each listener opens FrgGoodsDetail with the item id as "mid"
		// and goodsType 3.
		lin_qianggou.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Helper.startActivity(context, FrgGoodsDetail.class,
						ClTitleAct.class, "mid", item.id, "goodsType", 3);
			}
		});
		mTextView_mashangqiang.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Helper.startActivity(context, FrgGoodsDetail.class,
						ClTitleAct.class, "mid", item.id, "goodsType", 3);
			}
		});

	}
}
