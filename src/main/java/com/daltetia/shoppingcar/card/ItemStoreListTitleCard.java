/*
 * Store header card (type code 8) that groups the cart lines of one store in infolist. It drives
 * them in bulk: checkChange sets every line's check flag, checkType switches every line to show
 * type 2 and back, and checkChecked derives the header flag from the lines. Each of these ends by
 * calling Frame.HANDLES.sentAll("ShoppingCarAct", 1, "") so the screen registered under that name
 * can refresh.
 */
package com.daltetia.shoppingcar.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MShoppingCart;
import com.daltetia.shoppingcar.widget.ItemStoreTitleLayout;

import java.util.ArrayList;
import java.util.List;

public class ItemStoreListTitleCard extends Card<MShoppingCart> {
	private MShoppingCart cart;// 购物车商家资料
	private Context context;
	public List<ItemStoreInfoCard> infolist = new ArrayList<ItemStoreInfoCard>();// 商家下面的购物车商品列表集合
	public boolean isChecked = false;// 是否选中
	public int position = 0;
	/**
	 * Holds the lines' show type saved by checkType(true) so checkType(false) can restore it.
	 */
	public int old_type = 0;
	public int showtype = 0;// 0,默认状态,1,编辑状态

	public int getShowtype() {
		return showtype;
	}

	public void setShowtype(int showtype) {
		this.showtype = showtype;
	}

	public ItemStoreListTitleCard(Context context, MShoppingCart cart,
			int position) {
		this.position = position;
		this.context = context;
		this.type = 8;
		this.cart = cart;
		setData(cart);
	}

	@Override
	public View getView(Context context, View convertView) {
		if (convertView == null) {
			convertView = new ItemStoreTitleLayout(context);
		}
		((ItemStoreTitleLayout) convertView).setValues(cart, this, position);
		return convertView;
	}

	public List<ItemStoreInfoCard> getInfolist() {
		return infolist;
	}

	public void setInfolist(List<ItemStoreInfoCard> infolist) {
		this.infolist = infolist;
	}

	/**
	 * 点击大全选按钮 逻辑
	 * 
	 * @param isChecl
	 */
	public void checkChange(boolean isChecl) {
		// Writes each line's field directly instead of calling setChecked, which would call
		// checkChecked back once per line.
		this.isChecked = isChecl;
		for (int i = 0; i < this.infolist.size(); i++) {
			this.infolist.get(i).ischecked = isChecl;
		}
		Frame.HANDLES.sentAll("ShoppingCarAct", 1, "");
		return;

	}

	/**
	 * 点击编辑或完成按钮逻辑
	 * 
	 * @param type
	 */
	public void checkType(boolean type) {
		// 当前阶段为真，上一个阶段为假:将上一个阶段记载下来，将编辑变完成
		// 当前阶段为假，上一个阶段为真，将完成变编辑
		if (type) {
			// Saves only the first line's show type, so infolist must not be empty here, and all
			// lines get that value back later. For example, lines at 0 become 2, then return to 0.
			this.old_type = this.infolist.get(0).getShowType();
			for (int i = 0; i < this.infolist.size(); i++) {
				this.infolist.get(i).setShowType(2);
			}
		} else {
			for (int i = 0; i < this.infolist.size(); i++) {
				this.infolist.get(i).setShowType(this.old_type);
			}
		}
		Frame.HANDLES.sentAll("ShoppingCarAct", 1, "");
		return;
	}

	public void checkChecked() {
		// Starts true, so a store with no lines counts as fully checked.
		boolean allChecked = true;
		for (int i = 0; i < this.infolist.size(); i++) {

			if (infolist.get(i).ischecked == false) {
				allChecked = false;
			}
		}
		this.isChecked = allChecked;
		Frame.HANDLES.sentAll("ShoppingCarAct", 1, "");
	}
	

}
