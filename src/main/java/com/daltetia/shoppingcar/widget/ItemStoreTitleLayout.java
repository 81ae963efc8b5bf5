/*
 * Header row for one store in the cart. setValues shows the store name, hides the separator views
 * for position 0, and sets the edit toggle and the store checkbox from an ItemStoreListTitleCard.
 * Checking the box calls checkChange on the card and broadcasts code 1 to ShoppingCarAct. The edit
 * text keeps its state in its own view id, 1 for edit and 2 for done. Tapping it swaps the id and
 * label and calls checkType on the card; tapping the store name calls F.go2ShangJia with the store
 * id.
 */
package com.daltetia.shoppingcar.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.daltetia.common.proto.MShoppingCart;
import com.daltetia.shoppingcar.F;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.card.ItemStoreListTitleCard;

public class ItemStoreTitleLayout extends LinearLayout implements
		View.OnClickListener {
	private CheckBox mCheckbox;
	private TextView tv_name;
	private TextView tv_is_vip;
	public LinearLayout mLinearLayout_yin;
	public MShoppingCart info;
	private LinearLayout mLinearLayout_bianji;
	private TextView mTextView_bianji;
	private TextView mTextView_yinying;
	private ItemStoreListTitleCard card;
	private OnChecked oncheckListener;

	public ItemStoreTitleLayout(Context context) {
		super(context);
		initView();
	}

	public ItemStoreTitleLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	@SuppressLint("ResourceType")
	public void initView() {
		View view = LayoutInflater.from(getContext()).inflate(
				R.layout.item_storelisttitlelayout, this);
		mCheckbox = (CheckBox) view
				.findViewById(R.id.itemstoretitle_checkbox);
		tv_name = (TextView) view.findViewById(R.id.itemstoretitle_tvname);
		mLinearLayout_yin = (LinearLayout) view
				.findViewById(R.id.mLinearLayout_yin);
		mTextView_bianji = (TextView) view.findViewById(R.id.mTextView_bianji);
		mLinearLayout_bianji = (LinearLayout) view
				.findViewById(R.id.mLinearLayout_bianji);
		mTextView_yinying = (TextView) view
				.findViewById(R.id.mTextView_yinying);
		tv_is_vip = (TextView) view.findViewById(R.id.tv_is_vip);
		// Id 1 marks the edit text as in the edit state; onClick reads and swaps this id instead
		// of using a field.
		mTextView_bianji.setId(1);
	}

	@SuppressLint("ResourceType")
	public void setValues(MShoppingCart info, ItemStoreListTitleCard card,
			int position) {
		this.card = card;
		if (info.isVip == 1) {
			tv_is_vip.setText("");
		} else {
			tv_is_vip.setText("");
		}
		if (position == 0) {
			mTextView_yinying.setVisibility(GONE);
			mLinearLayout_yin.setVisibility(GONE);
		} else {
			mTextView_yinying.setVisibility(VISIBLE);
			mLinearLayout_yin.setVisibility(VISIBLE);
		}
		// showtype 0 resets the toggle to edit, 1 hides it, and any other value shows it with its
		// current label and id.
		if (card.showtype == 0) {
			mTextView_bianji.setText("编辑");
			mTextView_bianji.setId(1);
			mLinearLayout_bianji.setVisibility(VISIBLE);
		} else if (card.showtype == 1) {
			mLinearLayout_bianji.setVisibility(View.GONE);
		} else {
			mLinearLayout_bianji.setVisibility(View.VISIBLE);
		}
		oncheckListener = new OnChecked();
		this.info = info;
		// Detached during the bind so that restoring card.isChecked does not call checkChange or
		// broadcast.
		mCheckbox.setOnCheckedChangeListener(null);

		mCheckbox.setChecked(card.isChecked);

		mCheckbox.setOnCheckedChangeListener(oncheckListener);
		mTextView_bianji.setOnClickListener(this);
		tv_name.setOnClickListener(this);
		tv_name.setText(info.storeName);
	}

	class OnChecked implements CompoundButton.OnCheckedChangeListener {

		@Override
		public void onCheckedChanged(CompoundButton buttonView,
				boolean isChecked) {
			card.checkChange(isChecked);
			Frame.HANDLES.sentAll("ShoppingCarAct", 1, "");
		}

	}

	@SuppressLint("ResourceType")
	@Override
	public void onClick(View v) {
		// Id 1 switches to done: the id becomes 2, showtype 3 and checkType(true). Id 2 switches
		// back with checkType(false). Both set showtype 3.
		if (v.getId() == 1) {
			mTextView_bianji.setText("完成");
			mTextView_bianji.setId(2);
			card.setShowtype(3);
			card.checkType(true);
			return;
		} else if (v.getId() == 2) {
			mTextView_bianji.setText("编辑");
			mTextView_bianji.setId(1);
			card.checkType(false);
			card.setShowtype(3);
			return;
		} else if (v.getId() == R.id.itemstoretitle_tvname) {
			F.go2ShangJia(info.storeId);
		}

	}
}
