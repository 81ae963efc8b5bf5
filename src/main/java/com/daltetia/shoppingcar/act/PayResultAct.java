/*
 * Shows the result of a payment by reading the CCBPARAM string extra from the launching intent and
 * printing it after a fixed label, under a header whose back button closes the screen.
 */
package com.daltetia.shoppingcar.act;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.widget.ItemCartHeadLayout;

public class PayResultAct extends AppCompatActivity {

	public RelativeLayout activity_pay_result;
	public TextView tv_result;
	public ItemCartHeadLayout head;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pay_result);
		// This call must run before the text is set, because it assigns tv_result.
		findVMethod();

		// If the extra is missing, getStringExtra returns null, and string concatenation prints it
		// as the text null.
		tv_result.setText("支付结果:"+getIntent().getStringExtra("CCBPARAM"));

	}

	/**
	 * 查找控件，并且给控件添加事件
	 *
	 */
	private void findVMethod(){
		tv_result = (TextView)findViewById(R.id.tv_result);
		activity_pay_result = (RelativeLayout)findViewById(R.id.activity_pay_result);
		head = (ItemCartHeadLayout)findViewById(R.id.head);
		head.setTitle("支付结果");
		head.setLeftClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
	}

}
