/*
 * Builds a filter screen whose radio buttons each write a preset value into one shared ShaiXuan
 * object when they become checked. initView binds the views, then loaddata attaches one listener
 * per button: three set sex, four set time, and five set a begin/end age pair. The confirm button
 * broadcasts that object and closes the screen. Nothing is validated or reset here, so the object
 * sent holds whatever the most recently checked button in each group wrote, plus the object's own
 * initial values for any group the user never touched.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.app.taoxin.R;
import com.app.taoxin.view.ShaiXuan;
import com.mdx.framework.Frame;
import com.mdx.framework.widget.ActionBar;

public class FrgTxShaixuan extends BaseFrg {

	/**
	 * The one instance is mutated by every listener and handed as-is to the broadcast in onClick,
	 * so the receiver gets this same object reference.
	 */
	private ShaiXuan shaiXuan = new ShaiXuan(); // 筛选值
	public RadioButton rbtn_nv;
	public RadioButton rbtn_age_new;
	public RadioButton rbtn_nan;
	public RadioButton rbtn_sex;
	public RadioButton rbtn_min;
	public RadioButton rbtn_1hour;
	public RadioButton rbtn_4hour;
	public RadioButton rbtn_hour;
	public RadioButton rbtn_age1;
	public RadioButton rbtn_age2;
	public RadioButton rbtn_age3;
	public RadioButton rbtn_age;
	public Button btn_queding;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_tx_shaixuan);
		// initView must run before loaddata, because loaddata attaches listeners to the fields
		// initView assigns; reversing the order would dereference null fields.
		initView();
		loaddata();
	}

	// 绑定控件
	private void initView() {
		rbtn_nv = (RadioButton) findViewById(R.id.rbtn_nv);
		rbtn_age_new = (RadioButton) findViewById(R.id.rbtn_age_new);
		rbtn_nan = (RadioButton) findViewById(R.id.rbtn_nan);
		rbtn_sex = (RadioButton) findViewById(R.id.rbtn_sex);
		rbtn_min = (RadioButton) findViewById(R.id.rbtn_min);
		rbtn_1hour = (RadioButton) findViewById(R.id.rbtn_1hour);
		rbtn_4hour = (RadioButton) findViewById(R.id.rbtn_4hour);
		rbtn_hour = (RadioButton) findViewById(R.id.rbtn_hour);
		rbtn_age1 = (RadioButton) findViewById(R.id.rbtn_age1);
		rbtn_age2 = (RadioButton) findViewById(R.id.rbtn_age2);
		rbtn_age3 = (RadioButton) findViewById(R.id.rbtn_age3);
		rbtn_age = (RadioButton) findViewById(R.id.rbtn_age);
		btn_queding = (Button) findViewById(R.id.btn_queding);
		// Clicks are routed to this fragment's onClick, which matches on the view id.
		btn_queding.setOnClickListener(this);
	}

	// 加载数据
	public void loaddata() {
		// Each listener acts only when isChecked is true. The button unchecked in the same group
		// also fires, with false, and is ignored. A button already checked by the layout fires
		// nothing when its listener is attached, so the object keeps its initial value until the
		// user picks something.
		rbtn_nv.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					shaiXuan.setSex(0.0);
				}
			}
		});
		rbtn_nan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					shaiXuan.setSex(1.0);
				}
			}
		});
		// Sex values are 0.0, 1.0 and -1.0 for rbtn_nv, rbtn_nan and rbtn_sex respectively.
		rbtn_sex.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					shaiXuan.setSex(-1.0);
				}
			}
		});

		// Time is stored as a string: "0.5", "1", "4" or "-1", from rbtn_min, rbtn_1hour,
		// rbtn_4hour and rbtn_hour.
		rbtn_min.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					shaiXuan.setTime("0.5");
				}
			}
		});
		rbtn_1hour.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					shaiXuan.setTime("1");
				}
			}
		});
		rbtn_4hour.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					shaiXuan.setTime("4");
				}
			}
		});
		rbtn_hour.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					shaiXuan.setTime("-1");
				}
			}
		});

		// Each age button writes begin and end together, so the pair always comes from a single
		// button. For example, checking rbtn_age2 leaves beginAge 26.0 and endAge 35.0.
		rbtn_age_new.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					shaiXuan.setBeginAge(0.0);
					shaiXuan.setEndAge(18.0);
				}
			}
		});
		rbtn_age1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					shaiXuan.setBeginAge(18.0);
					shaiXuan.setEndAge(25.0);
				}
			}
		});
		rbtn_age2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					shaiXuan.setBeginAge(26.0);
					shaiXuan.setEndAge(35.0);
				}
			}
		});
		rbtn_age3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// rbtn_age3 writes end -1.0, and rbtn_age writes -1.0 for both begin and end.
				if (isChecked) {
					shaiXuan.setBeginAge(35.0);
					shaiXuan.setEndAge(-1.0);
				}
			}
		});
		rbtn_age.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					shaiXuan.setBeginAge(-1.0);
					shaiXuan.setEndAge(-1.0);
				}
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_queding:
			// The filter goes out to handlers registered under "FrgShejiao" with message id 10001;
			// the receiver must check that id and cast the payload to ShaiXuan. finish then closes
			// this screen.
			Frame.HANDLES.sentAll("FrgShejiao", 10001, shaiXuan);
			finish();
			break;

		default:
			break;
		}
	}

	@Override
	public void setActionBar(ActionBar ab, Context context) {
		super.setActionBar(ab, context);
		mHeadlayout.setTitle("筛选附近的人");
	}
}
