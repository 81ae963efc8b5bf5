/*
 * Shows the delivery-address block of an order and sends the user to DeliveryAddressAct to add or
 * change it. A status of 0 hides the address fields and shows an add button; any other status
 * fills in the address, name and phone and makes the whole block clickable. setValues reads these
 * values from the OrderAddressCard's address info, while set2Values reads them from the
 * MUserAddress passed in. Both constructors run initView first, so the view fields are ready
 * before either setter is called.
 */
package com.daltetia.shoppingcar.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltetia.common.proto.MUserAddress;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.act.DeliveryAddressAct;
import com.daltetia.shoppingcar.card.OrderAddressCard;

public class ItemOrderAddressLayout extends LinearLayout {

	/**
	 * llayout is the click target when an address is shown, llayout_address holds the three text
	 * fields, and btn_add is shown in their place when there is no address.
	 */
	private LinearLayout llayout, llayout_address, btn_add;
	private TextView tv_address, tv_name, tv_phone;
	/**
	 * Only set2Values stores this; setValues leaves it as it was.
	 */
	private MUserAddress builderInfo;
	private OrderAddressCard addresscard;
	private int status;

	public ItemOrderAddressLayout(Context context) {
		super(context);
		initView();
	}

	public ItemOrderAddressLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public void initView() {
		// Inflating with this as the root attaches the layout's children to this LinearLayout, so
		// the lookups below find views inside it.
		View view = LayoutInflater.from(getContext()).inflate(R.layout.item_orderaddresslayout_new, this);
		llayout = (LinearLayout) view.findViewById(R.id.itemorderaddress_llayout);
		llayout_address = (LinearLayout) view.findViewById(R.id.itemorderaddress_llayoutaddress);
		tv_address = (TextView) view.findViewById(R.id.itemorderaddress_tvaddress);
		tv_name = (TextView) view.findViewById(R.id.itemorderaddress_tvname);
		tv_phone = (TextView) view.findViewById(R.id.itemorderaddress_tvphone);
		btn_add = (LinearLayout) view.findViewById(R.id.itemorderaddress_btnadd);
	}

	/**
	 * The status is only compared with 0, so 1, 2 or -1 all take the display branch, where
	 * addresscard is dereferenced and must be non-null.
	 */
	public void setValues(final MUserAddress info,final OrderAddressCard addresscard,
			int status) {
		this.addresscard = addresscard;
		this.status = status;
		if (status == 0) {
			llayout_address.setVisibility(View.GONE);
			btn_add.setVisibility(View.VISIBLE);
			btn_add.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent();
					intent.setClass(getContext(), DeliveryAddressAct.class);
					// FLAG_ACTIVITY_NEW_TASK lets startActivity launch from a Context that is not
					// an Activity.
					getContext().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
				}
			});
		} else {
			llayout_address.setVisibility(View.VISIBLE);
			btn_add.setVisibility(View.GONE);
			tv_address.setText("收货地址:  " + addresscard.getAddressinfo().address);
			tv_name.setText("收货人:  " + addresscard.getAddressinfo().name);
			tv_phone.setText("手机:  " + addresscard.getAddressinfo().phone);
			// The edit listener goes on llayout rather than btn_add; a listener left on btn_add by
			// an earlier status-0 call stays attached but cannot be clicked while the button is
			// GONE.
			llayout.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent intent = new Intent();
					intent.setClass(getContext(), DeliveryAddressAct.class);
					getContext().startActivity(intent);
				}
			});
		}

	}
	/**
	 * Follows the same branching as setValues but takes the text from info, which must be non-null
	 * when status is non-zero.
	 */
	public void set2Values(final MUserAddress info, int status) {
		this.builderInfo = info;
		this.status = status;
		if (status == 0) {
			llayout_address.setVisibility(View.GONE);
			btn_add.setVisibility(View.VISIBLE);
			btn_add.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent();
					intent.setClass(getContext(), DeliveryAddressAct.class);
					getContext().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
				}
			});
		} else {
			llayout_address.setVisibility(View.VISIBLE);
			btn_add.setVisibility(View.GONE);
			tv_address.setText("收货地址:  " + builderInfo.address);
			tv_name.setText("收货人:  " + builderInfo.name);
			tv_phone.setText("手机:  " + builderInfo.phone);
			llayout.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent intent =new Intent();
					intent.setClass(getContext(), DeliveryAddressAct.class);
					getContext().startActivity(intent);
				}
			});
		}
	}
}
