/*
 * A plain fragment that shows one coupon's description and its price. newInstance packs both
 * values into an arguments bundle. The overridden setArguments copies them into fields.
 * onCreateView writes those fields into the inflated text views.
 */
package com.app.taoxin.frg;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.app.taoxin.R;

public class FrgTaoxinZhuanxiang extends Fragment {
	private TextView tv_storeInfo;
	private TextView tv_price;
	private Button btn_ljlq;
	private String couponInfo="";
	private int price;

	/**
	 * Build the fragment through this factory rather than the constructor, so the values go
	 * through setArguments and reach the fields.
	 */
	public static FrgTaoxinZhuanxiang newInstance(String couponInfo, int price) {
        Bundle args = new Bundle();
        args.putString("couponInfo", couponInfo);
        args.putInt("price", price);
        FrgTaoxinZhuanxiang fragment = new FrgTaoxinZhuanxiang();
        fragment.setArguments(args);
        return fragment;
    }

	@Override
	public void setArguments(Bundle args) {
		super.setArguments(args);
		// With a null bundle, couponInfo stays "" and price stays 0.
		if (args != null) {
			couponInfo=args.getString("couponInfo");
			price=args.getInt("price");
		}
	}
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_taoxinzhuanxiang, container, false);
		tv_storeInfo = (TextView) view.findViewById(R.id.tv_storeInfo);
		tv_price = (TextView) view.findViewById(R.id.tv_price);
		btn_ljlq = (Button) view.findViewById(R.id.btn_ljlq);
		tv_storeInfo.setText(couponInfo);
		// Concatenating with "" turns the int into its decimal text. For example, 25 is shown as
		// "25".
		tv_price.setText(""+price);
		return view;
    }

	public void setOnTouchListener(View.OnTouchListener onTouchListener) {
    }
}
