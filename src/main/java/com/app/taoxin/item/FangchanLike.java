/*
 * Displays up to four goods entries, each with an image, name, browse count and price, in one list
 * row. The static getView inflates the layout and stores a FangchanLike as the view's tag, and the
 * constructor looks up every child view once. set then hides all slots, reveals as many as the
 * list has entries, fills each slot through its setLinear*Data method and wires each slot's click
 * to the goods detail screen for that entry.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.act.ClTitleAct;
import com.app.taoxin.entity.EntityLike;
import com.app.taoxin.frg.FrgGoodsDetail;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;

import java.util.List;

/**
 * 您可能喜欢的布局
 */
public class FangchanLike extends BaseItem {
	public TextView tv_dongtai;
	/**
	 * Slots one to four each have a container, an image, a name, a browse count and a price view.
	 * set shows or hides the containers, and the setLinear*Data methods fill the views inside
	 * them.
	 */
	public LinearLayout ll_one;
	public MImageView miv_img_one;
	public TextView tv_name_one;
	public TextView tv_browse_one;
	public TextView tv_price_one;
	public LinearLayout ll_two;
	public MImageView miv_img_two;
	public TextView tv_name_two;
	public TextView tv_browse_two;
	public TextView tv_price_two;
	/**
	 * Becomes visible only when slot three does, which happens when there are three or four
	 * entries.
	 */
	public TextView tv_line;
	public LinearLayout ll_three;
	public MImageView miv_img_three;
	public TextView tv_name_three;
	public TextView tv_browse_three;
	public TextView tv_price_three;
	public LinearLayout ll_four;
	public MImageView miv_img_four;
	public TextView tv_name_four;
	public TextView tv_browse_four;
	public TextView tv_price_four;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_fangchan_like, null);
		view.setTag(new FangchanLike(view));
		return view;
	}

	/**
	 * contentview and context must be assigned before initView, because findVMethod looks up the
	 * children through contentview.
	 */
	public FangchanLike(View v) {
		contentview = v;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();

	}

	private void findVMethod() {
		tv_dongtai = (TextView) contentview.findViewById(R.id.tv_dongtai);
		ll_one = (LinearLayout) contentview.findViewById(R.id.ll_one);
		miv_img_one = (MImageView) contentview.findViewById(R.id.miv_img_one);
		tv_name_one = (TextView) contentview.findViewById(R.id.tv_name_one);
		tv_browse_one = (TextView) contentview
				.findViewById(R.id.tv_browse_one);
		tv_price_one = (TextView) contentview.findViewById(R.id.tv_price_one);
		ll_two = (LinearLayout) contentview.findViewById(R.id.ll_two);
		miv_img_two = (MImageView) contentview.findViewById(R.id.miv_img_two);
		tv_name_two = (TextView) contentview.findViewById(R.id.tv_name_two);
		tv_browse_two = (TextView) contentview
				.findViewById(R.id.tv_browse_two);
		tv_price_two = (TextView) contentview.findViewById(R.id.tv_price_two);
		tv_line = (TextView) contentview.findViewById(R.id.tv_line);
		ll_three = (LinearLayout) contentview.findViewById(R.id.ll_three);
		miv_img_three = (MImageView) contentview
				.findViewById(R.id.miv_img_three);
		tv_name_three = (TextView) contentview
				.findViewById(R.id.tv_name_three);
		tv_browse_three = (TextView) contentview
				.findViewById(R.id.tv_browse_three);
		tv_price_three = (TextView) contentview
				.findViewById(R.id.tv_price_three);
		ll_four = (LinearLayout) contentview.findViewById(R.id.ll_four);
		miv_img_four = (MImageView) contentview.findViewById(R.id.miv_img_four);
		tv_name_four = (TextView) contentview.findViewById(R.id.tv_name_four);
		tv_browse_four = (TextView) contentview
				.findViewById(R.id.tv_browse_four);
		tv_price_four = (TextView) contentview.findViewById(R.id.tv_price_four);
	}

	/**
	 * Every slot and the line view are hidden first, so a reused row does not keep slots from an
	 * earlier, longer list. A size of 3, for example, reveals slots one to three and the line view
	 * and leaves slot four gone. A size of 0, or one above 4, falls to default and leaves
	 * everything hidden with nothing bound.
	 */
	public void set(final List<EntityLike> list) {
		ll_one.setVisibility(View.GONE);
		ll_two.setVisibility(View.GONE);
		tv_line.setVisibility(View.GONE);
		ll_three.setVisibility(View.GONE);
		ll_four.setVisibility(View.GONE);
		switch (list.size()) {
		case 1:
			ll_one.setVisibility(View.VISIBLE);
			/**
			 * 第一个
			 */
				setLinearOneData(list.get(0));
			

			break;
		case 2:
			ll_one.setVisibility(View.VISIBLE);
			ll_two.setVisibility(View.VISIBLE);
			/**
			 * 第一个
			 */
				setLinearOneData(list.get(0));
			

			/**
			 * 第二个
			 */
				setLinearTwoData(list.get(1));
			
			break;
		case 3:
			ll_one.setVisibility(View.VISIBLE);
			ll_two.setVisibility(View.VISIBLE);
			tv_line.setVisibility(View.VISIBLE);
			ll_three.setVisibility(View.VISIBLE);
			/**
			 * 第一个
			 */
				setLinearOneData(list.get(0));
			

			/**
			 * 第二个
			 */
				setLinearTwoData(list.get(1));
			

			/**
			 * 第三个
			 */
				setLinearThreeData(list.get(2));
			
			break;
		case 4:
			ll_one.setVisibility(View.VISIBLE);
			ll_two.setVisibility(View.VISIBLE);
			tv_line.setVisibility(View.VISIBLE);
			ll_three.setVisibility(View.VISIBLE);
			ll_four.setVisibility(View.VISIBLE);
			
				setLinearOneData(list.get(0));
			
			
				setLinearTwoData(list.get(1));
			
				setLinearThreeData(list.get(2));
			
			
				setLinearFourData(list.get(3));
			
			break;
		default:
			break;
		}
		// All four listeners are attached whatever the size, and each reads the captured list when
		// clicked. A GONE slot receives no clicks, so only revealed slots open FrgGoodsDetail,
		// passing the entry's id under "mid".
		ll_one.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Helper.startActivity(context, FrgGoodsDetail.class,
						ClTitleAct.class,"mid",list.get(0).getId());
			}
		});
		ll_two.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Helper.startActivity(context, FrgGoodsDetail.class,
						ClTitleAct.class,"mid",list.get(1).getId());
			}
		});
		ll_three.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Helper.startActivity(context, FrgGoodsDetail.class,
						ClTitleAct.class,"mid",list.get(2).getId());
			}
		});
		ll_four.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Helper.startActivity(context, FrgGoodsDetail.class,
						ClTitleAct.class,"mid",list.get(3).getId());
			}
		});
	}

	/**
	 * Fills slot one. An empty or null name leaves the previous text in place, while the browse
	 * and price labels are rewritten every time; for example, a price of 20 shows as "￥20元".
	 */
	public void setLinearOneData(EntityLike e) {
			miv_img_one.setObj(e.getImg());
		if (!TextUtils.isEmpty(e.getName())) {
			tv_name_one.setText(e.getName());
		}
		tv_browse_one.setText("浏览: " + e.getBrowse());
		tv_price_one.setText("￥" + e.getPrice() + "元");
	}

	/**
	 * Same binding as slot one, applied to slot two's views.
	 */
	public void setLinearTwoData(EntityLike e) {
			miv_img_two.setObj(e.getImg());
		if (!TextUtils.isEmpty(e.getName())) {
	
			tv_name_two.setText(e.getName());
		}
		tv_browse_two.setText("浏览: " + e.getBrowse());
		tv_price_two.setText("￥" + e.getPrice() + "元");

	}

	/**
	 * Same binding as slot one, applied to slot three's views.
	 */
	public void setLinearThreeData(EntityLike e) {
			miv_img_three.setObj(e.getImg());
		if (!TextUtils.isEmpty(e.getName())) {
		
			tv_name_three.setText(e.getName());
		}
		tv_browse_three.setText("浏览: " + e.getBrowse());
		tv_price_three.setText("￥" + e.getPrice() + "元");

	}

	/**
	 * Same binding as slot one, applied to slot four's views.
	 */
	public void setLinearFourData(EntityLike e) {
			miv_img_four.setObj(e.getImg());
		if (!TextUtils.isEmpty(e.getName())) {
	
			tv_name_four.setText(e.getName());

		}
		tv_browse_four.setText("浏览: " + e.getBrowse());
		tv_price_four.setText("￥" + e.getPrice() + "元");

	}

}
