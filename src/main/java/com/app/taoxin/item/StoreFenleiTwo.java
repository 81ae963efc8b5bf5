/*
 * Binds one goods row in a store's category list and lets the user change that goods' cart
 * quantity in place. set fills the row and reads the shared ShopCartUtils.mShoppingCart to decide
 * whether the minus button and count show. Plus and minus taps store the step in num and call
 * editCart, which needs the MScGoods detail first. When the detail is absent, getGoodsDetail loads
 * it and the reply arrives in MGoodsDetail, which either opens the spec dialog or runs editCart
 * again with the saved num. After a successful cart request the count text is adjusted locally,
 * then the shared cart count and this store's cart are reloaded.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.act.ClTitleAct;
import com.app.taoxin.dialog.DiaWmGuiGe;
import com.app.taoxin.frg.FrgGoodsDetail;
import com.app.taoxin.frg.FrgStoreDetail;
import com.app.taoxin.login.LoginHelper;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MCart;
import com.daltetia.common.proto.MScGoods;
import com.daltetia.common.proto.apis.ApiMGoodsDetail;
import com.daltetia.fx.proto.MMiniGoods;
import com.daltetia.shoppingcar.F;
import com.daltetia.shoppingcar.util.CartCallBack;
import com.daltetia.shoppingcar.util.ShopCartUtils;

import java.util.ArrayList;
import java.util.List;

public class StoreFenleiTwo extends BaseItem {
	public MImageView miv_logo;
	public TextView tv_name, tv_sale, tv_price, tv_xuanguige, tv_jia, tv_jian,
			tv_count;
	public LinearLayout ll_wuguige,ll_add2cart;
	/**
	 * Goods currently bound to the row; set compares its id with the incoming goods to decide
	 * whether the cached detail is stale.
	 */
	MMiniGoods miniGoods;
	/**
	 * Last cart entry matched by isExistInCart; editCart sends its id in the edit request.
	 */
	MCart mCart;
	/**
	 * Cached goods detail, null until MGoodsDetail stores it.
	 */
	private MScGoods mScGoods;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup viewGroup) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_store_fenlei_two, null);
		StoreFenleiTwo holder = new StoreFenleiTwo(view);
		view.setTag(holder);
		return view;
	}

	public StoreFenleiTwo(View contentView) {
		this.contentview = contentView;
		context = contentView.getContext();
		initView();
	}

	private void initView() {
		findVMethod();
		contentview.setTag(this);
	}

	private void findVMethod() {
		miv_logo = (MImageView) contentview.findViewById(R.id.miv_logo);
		tv_name = (TextView) contentview.findViewById(R.id.tv_name);
		tv_sale = (TextView) contentview.findViewById(R.id.tv_sale);
		tv_price = (TextView) contentview.findViewById(R.id.tv_price);
		tv_xuanguige = (TextView) contentview.findViewById(R.id.tv_xuanguige);
		tv_jia = (TextView) contentview.findViewById(R.id.tv_jia);
		tv_jian = (TextView) contentview.findViewById(R.id.tv_jian);
		tv_count = (TextView) contentview.findViewById(R.id.tv_count);
		ll_wuguige = (LinearLayout) contentview.findViewById(R.id.ll_wuguige);
		ll_add2cart = (LinearLayout) contentview.findViewById(R.id.ll_add2cart);
	}

	public void set(final MMiniGoods miniGoods) {
		// Only a change of goods id drops the cached detail, so a reused row never offers another
		// goods' specs, while rebinding the same goods keeps it.
		if (this.miniGoods != null && !this.miniGoods.id.equals(miniGoods.id)) {
			mScGoods = null;
		}
		this.miniGoods = miniGoods;
		miv_logo.setObj(miniGoods.logo);
		tv_name.setText(miniGoods.title);
		tv_sale.setText("已售" + miniGoods.sellCnt + "笔");
		tv_price.setText("￥" + miniGoods.price);
		// INVISIBLE rather than GONE keeps the row's layout the same whether or not the store
		// allows pre-ordering.
		ll_add2cart.setVisibility(FrgStoreDetail.isCanPreOrderable?View.VISIBLE:View.INVISIBLE);
		// hasSn == 1 shows the spec chooser; any other value shows the inline plus/minus group
		// instead.
		if (miniGoods.hasSn == 1) {
			tv_xuanguige.setVisibility(View.VISIBLE);
			ll_wuguige.setVisibility(View.GONE);
		} else {
			tv_xuanguige.setVisibility(View.INVISIBLE);
			ll_wuguige.setVisibility(View.VISIBLE);
		}
		// Syncs the minus button and count with the shared cart, and caches the matching entry in
		// mCart before any tap.
		isExistInCart(miniGoods.id);
		// The first tap loads the goods detail, and MGoodsDetail then opens the spec dialog. Later
		// taps reuse the cached mScGoods until the row is bound to other goods.
		tv_xuanguige.setOnClickListener((view -> {
			if (mScGoods == null) {
				getGoodsDetail(miniGoods.id);
			} else {
				showGuiGe(mScGoods);
			}
		}));
		tv_jia.setOnClickListener((view -> {
			// The step is kept in the field so MGoodsDetail can replay it after the detail loads.
			num = 1;
			editCart( 1);
		}));

		tv_jian.setOnClickListener((view -> {
			num = -1;
			editCart(-1);
		}));
		contentview.setOnClickListener((view -> {
			Helper.startActivity(context, FrgGoodsDetail.class,
					ClTitleAct.class, "title", "商品详情", "mid", miniGoods.id);
		}));
	}

	/**
	 * Returns the cart entry whose goodsId matches, or null; a matching entry shows the minus
	 * button and count only when its num is above zero, and a null cart hides both.
	 */
	public MCart isExistInCart(String goodsId) {
		if (ShopCartUtils.mShoppingCart == null) {
			tv_jian.setVisibility(View.INVISIBLE);
			tv_count.setVisibility(View.INVISIBLE);
			return null;
		}
		for (MCart cart : ShopCartUtils.mShoppingCart.goods) {
			if (cart.goodsId.equals(goodsId)) {
				mCart = cart;
				if (cart.num > 0) {
					Log.i(StoreFenleiTwo.class.getSimpleName().toString(),  "减号和文本显示");
					tv_jian.setVisibility(View.VISIBLE);
					tv_count.setVisibility(View.VISIBLE);
					tv_count.setText(cart.num + "");
				} else {
					tv_jian.setVisibility(View.INVISIBLE);
					tv_count.setVisibility(View.INVISIBLE);
				}
				return cart;
			}
		}
		List<String> ids = new ArrayList<>();
		for (int i = 0; i < ShopCartUtils.mShoppingCart.goods.size(); i++) {
			ids.add(ShopCartUtils.mShoppingCart.goods.get(i).goodsId);
		}
		if (!ids.contains(miniGoods.id)) {
			tv_jian.setVisibility(View.INVISIBLE);
			tv_count.setVisibility(View.INVISIBLE);
		}
		return null;
	}
	/**
	 * If the detail is not loaded yet, this fetches it and MGoodsDetail calls back here. Goods not
	 * yet in the cart go through the login prompt and are added as one unit whatever num is. Goods
	 * already in the cart are checked for stock and limit first when the step is an increase.
	 */
	public void editCart(int num) {
		// The lookup also refreshes visibility and mCart just before the edit.
		final MCart cart = isExistInCart(miniGoods.id);
		if(mScGoods == null){
			getGoodsDetail(miniGoods.id);
		}else if (cart == null) {
			LoginHelper.tip2Login(context, (ctx, data) -> {
				if (mScGoods.total <= 0) {
					Helper.toast("库存不足", ctx);
					return;
				}
				F.addShopCart(ctx, miniGoods.id, 1.0, "", "", (CartCallBack) son -> {
					if (son.getError() == 0 && son.getBuild() != null) {
						// Setting "0" and then adding 1 in isShowCount makes the count read 1 and
						// shows the minus button.
						tv_count.setText("0");
						isShowCount(1);
						// Reloads the cart total first, then the cart for this goods' store.
						ShopCartUtils.updateShopCartNum(ctx, son2 -> {
							ShopCartUtils.updateShopCart(ctx, mScGoods.store.id, son3 -> {
							});
						});
					} else {
						Helper.toast("购物车加入失败", ctx);
					}
				});
			});

		} else {
			// An increase is refused when stock is zero or would be exceeded, e.g. total 5, num 5,
			// step 1 gives 6 > 5.
			if (num > 0 && (cart.total <= 0 || cart.total < (cart.num + num))) {
				Helper.toast("库存不足", context);
				return;
			}
			// The limit applies only when the detail's max is non-zero, and decreases always pass;
			// e.g. num 3, max 3, step 1 is refused.
			if (cart.num >= cart.max && num >= 0 && mScGoods.max != 0) {
				Helper.toast("已达限购数量", context);
				return;
			}
			// The new quantity is the displayed count plus the step, e.g. "2" with step -1 sends
			// 1.0.
			F.editCart(context, mCart.id, Double.valueOf(tv_count.getText()
					.toString()) + num, (CartCallBack) son -> {
				if (son.getError() == 0 && son.getBuild() != null) {
					isShowCount(num);

					ShopCartUtils.updateShopCartNum(context, son2 -> {
						ShopCartUtils.updateShopCart(context, mScGoods.store.id, son3 -> {
						});
					});

				}
			});
		}
	}

	/**
	 * Adds num to the displayed count rather than a server value; a result of zero or less hides
	 * the minus button and count, e.g. "1" plus -1 shows "0" hidden.
	 */
	private void isShowCount(Integer num) {
		int goodsNum = Integer.valueOf(tv_count.getText().toString())
				+ num;
		if (goodsNum > 0) {
			tv_jian.setVisibility(View.VISIBLE);
			tv_count.setVisibility(View.VISIBLE);
		} else {
			tv_jian.setVisibility(View.INVISIBLE);
			tv_count.setVisibility(View.INVISIBLE);
		}
		tv_count.setText(goodsNum + "");
	}

	private ApiMGoodsDetail apiMGoodsDetail;

	/**
	 * The result is delivered to this object's MGoodsDetail method by name, with no loading
	 * indicator.
	 */
	public void getGoodsDetail(String mid) {
		apiMGoodsDetail = ApisFactory.getApiMGoodsDetail();
		apiMGoodsDetail.load(context, this, "MGoodsDetail", mid)
				.setShowLoading(false);
	}

	public int num = 0;

	/**
	 * An error or null build leaves mScGoods unchanged and the tap has no further effect.
	 */
	public void MGoodsDetail(Son son) {
		if (son.getError() == 0 && son.getBuild() != null) {
			mScGoods = (MScGoods) son.getBuild();
			if(miniGoods.hasSn ==1){
				showGuiGe(mScGoods);
			}else{
				editCart(num);
			}
		}
	}

	public void showGuiGe(final MScGoods scGoods) {
		// A new dialog is built on every call, so each tap opens its own spec chooser.
		DiaWmGuiGe dialog = new DiaWmGuiGe(context);
		dialog.show();
		dialog.setScGoods(scGoods);
	}
}
