package com.daltetia.shoppingcar.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.MActivity;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.utility.Helper;
import com.daltetia.shoppingcar.F;
import com.daltetia.shoppingcar.R;

public class LoadingAct extends MActivity implements View.OnClickListener {
	private Button btn_car, btn_buy, btn_my;

	protected void create(Bundle savedInstanceState) {
		this.setContentView(R.layout.act_loading);
		btn_car = (Button) findViewById(R.id.btn_shoppingcar);
		btn_my = (Button) findViewById(R.id.btn_myorder);
		btn_buy = (Button) findViewById(R.id.btn_buy);
		btn_car.setOnClickListener(this);
		btn_my.setOnClickListener(this);
		btn_buy.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		Intent intent2 = new Intent();
		if (v.getId() == R.id.btn_shoppingcar) {
			Helper.startActivity(getContext(), ShoppingCarAct.class,
					NoTitleAct.class);
		} else if (v.getId() == R.id.btn_myorder) {
			// The type extra 1 becomes the start tab index in OrderListAct, which is the second
			// radio button and page.
			startActivity(new Intent(this, OrderListAct.class).putExtra("type",
					1));

			// Sends what 1001 with value 1 to the "OrderListFragment" id right after the order
			// list is started.
			Frame.HANDLES.sentAll("OrderListFragment", 1001, 1);
		} else if (v.getId() == R.id.btn_buy) {
			// Like the cart, this opens inside NoTitleAct, and passes F.goodsid under the key
			// "goods".
			Helper.startActivity(getContext(), MyAddressListAct.class,
					NoTitleAct.class, "goods", F.goodsid);

		}

	}
}
