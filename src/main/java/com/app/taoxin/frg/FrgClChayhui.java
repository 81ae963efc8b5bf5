/*
 * Entry screen for a coupon search. A tap on clchayhui_btn_tjiao checks that clchayhui_edt_key is
 * not blank. It then opens FrgClChayhuiresult inside a TitleAct, passing the text under the extra
 * "key", which that fragment reads in its create. loaddata is empty, so creation does no network
 * work.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.app.taoxin.R;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;

public class FrgClChayhui extends BaseFrg {
	public EditText clchayhui_edt_key;
	public Button clchayhui_btn_tjiao;
	public ImageView clchayhui_imgv_bg;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_cl_chayhui);
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	public void loaddata() {
	}

	// 对控件进行初始化
	private void findVMethod() {
		clchayhui_edt_key = (EditText) findViewById(R.id.clchayhui_edt_key);
		clchayhui_btn_tjiao = (Button) findViewById(R.id.clchayhui_btn_tjiao);
		clchayhui_imgv_bg = (ImageView) findViewById(R.id.clchayhui_imgv_bg);
		clchayhui_btn_tjiao.setOnClickListener(Helper.delayClickLitener(this));
	}

	@Override
	public void onClick(View v) {
		if (R.id.clchayhui_btn_tjiao == v.getId()) {
			// Input made only of spaces is rejected, but the value passed on below is the
			// untrimmed text, so leading or trailing spaces reach the search.
			if(clchayhui_edt_key.getText().toString().trim().equals("")){
				Toast.makeText(getActivity(), "请输入关键字或标题", Toast.LENGTH_LONG).show();
				return;
			}
			Helper.startActivity(getActivity(), FrgClChayhuiresult.class, TitleAct.class, "key", clchayhui_edt_key.getText().toString());
		}

	}

	@Override
	public void setActionBar(ActionBar ab, Context context) {
		super.setActionBar(ab, context);
		mHeadlayout.setTitle("查优惠券");

	}
}
