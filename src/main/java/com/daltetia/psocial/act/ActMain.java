/*
 * Shows the main screen. create sets the layout, binds one container and five buttons, and then
 * calls loaddata. Each button sends its taps to this activity's onClick, which first drops any tap
 * that comes within 500 ms of the previous tap on the same button and then branches on the button
 * id.
 */
package com.daltetia.psocial.act;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.daltetia.psocial.R;

public class ActMain extends BaseAct {
	public Button mButton_wode;
	public Button mButton_haoyou;
	public Button mButton_gerenziliao;
	public Button mButton_pengyouquan;
	public Button mButton_shejiao;
	public LinearLayout mLinearLayout;

	@Override
	protected void create(Bundle savedInstanceState) {
		// The layout must be set before initView runs; otherwise findViewById returns null and
		// setOnClickListener throws.
		this.setContentView(R.layout.act_main);
		initView();
		loaddata();
	}

	private void initView() {
		mLinearLayout = (LinearLayout) findViewById(R.id.mLinearLayout);
		mButton_shejiao = (Button) findViewById(R.id.mButton_shejiao);
		mButton_pengyouquan = (Button) findViewById(R.id.mButton_pengyouquan);
		mButton_gerenziliao = (Button) findViewById(R.id.mButton_gerenziliao);
		mButton_haoyou = (Button) findViewById(R.id.mButton_haoyou);
		mButton_wode = (Button) findViewById(R.id.mButton_wode);

		mButton_shejiao.setOnClickListener(this);
		mButton_pengyouquan.setOnClickListener(this);
		mButton_gerenziliao.setOnClickListener(this);
		mButton_haoyou.setOnClickListener(this);
		mButton_wode.setOnClickListener(this);
	}

	public void loaddata() {

	}

	@Override
	public void onClick(View v) {
		// Each button id keeps its own timestamp in cktm, so quick taps on two different buttons
		// both pass.
		if (!cktm(v.getId())) {
			return;
		}
		if (v.getId() == R.id.mButton_shejiao || v.getId() == R.id.mButton_pengyouquan||v.getId() == R.id.mButton_gerenziliao 
				||v.getId() == R.id.mButton_haoyou) {
			

		} else if (v.getId() == R.id.mButton_wode) {

		}

	}
}
