/*
 * Collects a new market listing: title, remark, price, photos, category, phone, buy or sell, and
 * expiry hour. Category and buy/sell values come back from chooser pages as messages 0 and 1 to
 * disposeMsg. Message 2 opens a photo picker, whose result lands in onActivityResult as encoded
 * files in mMFileList_zhaopian. The header's publish button validates the fields and then uploads
 * those files. MUploadFile passes the upload result to MSecondMallAdd, whose reply closes the
 * page.
 */
package com.app.taoxin.frg;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.ada.AdaLxTianjiaTupian;
import com.framewidget.newMenu.DateDfSelectDialog;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.frg.multiplephoto.MultiplePhotoSelect;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.HorizontalListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MFile;
import com.daltetia.common.proto.MFileList;
import com.daltetia.common.proto.MRet;
import com.daltetia.lcwh.proto.MSocialActivityCategory;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okio.ByteString;

/**
 * @Description 集市发布
 */
public class FrgJishiFabu extends BaseFrg {
	public EditText mEditText_name, mEditText_remark, mEditText_jiage, mEditText_phone;
	public HorizontalListView mHorizontalListView;
	public LinearLayout clk_mLinearLayout_address, clk_mLinearLayout_guanlian, clk_mLinearLayout_shoujihao, clk_mLinearLayout_maimai, clk_mLinearLayout_youxiaoqi;
	public TextView mTextView_qunzu, mTextView_maimai, mTextView_youxiaoqi;
	/**
	 * This is 2 for 买 and 1 for any other choice, set by message 1; it stays 0.0 until that
	 * message arrives.
	 */
	public double type_maimai;
	public AdaLxTianjiaTupian mAdaLxTianjiaTupian;
	public DateDfSelectDialog mDateSelectDialog;
	public MFileList mMFileList_zhaopian = new MFileList();
	/**
	 * The photo adapter shows this list; it always ends with two empty strings after any chosen
	 * paths.
	 */
	public List<String> data_paizha = new ArrayList<String>();
	public String cateCode;// 分类编号

	@Override
	public void disposeMsg(int what, Object data) {
		switch (what) {
		case 0:
			// Sent by FrgJiShiFenLeiChoose; the title is shown and the code is kept for
			// submission.
			MSocialActivityCategory category=(MSocialActivityCategory)data;
			mTextView_qunzu.setText(category.title);
			cateCode=category.code;
			break;
		case 1:
			mTextView_maimai.setText(data.toString());
			if(data.toString().equals("买")){
				type_maimai=2d;
			}else{
				type_maimai=1d;
			}
			break;
		case 2:
			// Request code 111 is what onActivityResult matches, and "Max" caps the picker at 9
			// photos.
			Helper.startActivityForResult(getActivity(), 111, MultiplePhotoSelect.class, NoTitleAct.class, "Max", 9);
			break;
		}
	}

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_jishi_fabu);
		LoadingShow = true;
		initView();
		loaddata();
	}

	private void initView() {
		mDateSelectDialog = new DateDfSelectDialog(getContext(), null);
		mEditText_name = (EditText) findViewById(R.id.mEditText_name);
		mEditText_remark = (EditText) findViewById(R.id.mEditText_remark);
		mHorizontalListView = (HorizontalListView) findViewById(R.id.mHorizontalListView);
		clk_mLinearLayout_address = (LinearLayout) findViewById(R.id.clk_mLinearLayout_address);
		mEditText_jiage = (EditText) findViewById(R.id.mEditText_jiage);
		clk_mLinearLayout_guanlian = (LinearLayout) findViewById(R.id.clk_mLinearLayout_guanlian);
		mTextView_qunzu = (TextView) findViewById(R.id.mTextView_qunzu);
		clk_mLinearLayout_shoujihao = (LinearLayout) findViewById(R.id.clk_mLinearLayout_shoujihao);
		mEditText_phone = (EditText) findViewById(R.id.mEditText_phone);
		clk_mLinearLayout_maimai = (LinearLayout) findViewById(R.id.clk_mLinearLayout_maimai);
		mTextView_maimai = (TextView) findViewById(R.id.mTextView_maimai);
		clk_mLinearLayout_youxiaoqi = (LinearLayout) findViewById(R.id.clk_mLinearLayout_youxiaoqi);
		mTextView_youxiaoqi = (TextView) findViewById(R.id.mTextView_youxiaoqi);
		clk_mLinearLayout_guanlian.setOnClickListener(this);
		clk_mLinearLayout_maimai.setOnClickListener(this);
		clk_mLinearLayout_youxiaoqi.setOnClickListener(this);
		mDateSelectDialog.setOnSelected(new DateDfSelectDialog.OnSelected() {
			@Override
			public void onSelected(Dialog dialog, String s) {
				// Both sides use the hour-level format, so a time earlier than the current hour is
				// replaced by the current hour. For example, picking hour 08 when it is now 10
				// shows 10. Submission later appends ":00:00".
				if(F.isDateBefore(s, F.getStringByFormat(new Date(System.currentTimeMillis()), "yyyy-MM-dd HH"))){
					mTextView_youxiaoqi.setText(F.getStringByFormat(new Date(System.currentTimeMillis()), "yyyy-MM-dd HH"));
				}else{
					mTextView_youxiaoqi.setText(s);
				}
			}
		});
	}

	public void loaddata() {
		// These are two empty entries before any photo is chosen, matching the two added after
		// each selection in onActivityResult; 9 is passed to the adapter as its limit.
		data_paizha.add("");
		data_paizha.add("");
		mAdaLxTianjiaTupian = new AdaLxTianjiaTupian(getContext(), data_paizha, 9);
		mHorizontalListView.setAdapter(mAdaLxTianjiaTupian);
	}

	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.clk_mLinearLayout_guanlian){
			Helper.startActivity(getContext(), FrgJiShiFenLeiChoose.class, TitleAct.class);
		}else if(v.getId() == R.id.clk_mLinearLayout_maimai){
			Helper.startActivity(getContext(), FrgMaiMaiChoose.class, TitleAct.class);
		}else if(v.getId() == R.id.clk_mLinearLayout_youxiaoqi){
			mDateSelectDialog.clear();
			mDateSelectDialog.show();
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == getActivity().RESULT_OK) return;
		if (requestCode == 111 && data != null) {
			List<String> lscope = (List<String>) data.getSerializableExtra("data");
			if (lscope != null && lscope.size() > 0) {
				// 图片集合转化
				mMFileList_zhaopian.file.clear();
				for (int i = 0; i < lscope.size(); i++) {
					ByteString temp = null;
					try {
						// If reading a file fails, the error is only printed and temp stays null,
						// so an MFile with null content is still added. Every file is named 1.png.
						temp = ByteString.of(F.bitmap2Byte(lscope.get(i)));
					} catch (Exception e1) {
						e1.printStackTrace();
					}
					MFile mm = new MFile();
					mm.file = temp;
					mm.fileName = "1.png";
					mMFileList_zhaopian.file.add(mm);
				}
				// The trailing empty strings are appended only after conversion, so they reach the
				// adapter but never mMFileList_zhaopian. For example, 3 photos give 5 adapter
				// entries.
				lscope.add("");
				lscope.add("");
				mAdaLxTianjiaTupian.clear();
				mAdaLxTianjiaTupian.AddAll(lscope);
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	public void setActionBar(ActionBar actionBar, final Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("发布");
		mHeadlayout.setRText("发布");
		mHeadlayout.setRightOnclicker(new View.OnClickListener() {
			public void onClick(View v) {
				// Checks run in this order, and the first failure shows its toast and stops. Only
				// when all pass does the upload start. The phone check counts characters only, so
				// any 11 characters pass.
				if (mEditText_name.getText().toString().trim().equals("")) {
					Helper.toast("请输入标题", getContext());
				} else if (mMFileList_zhaopian.file.size() <= 0) {
					Helper.toast("请添加照片", getContext());
				} else if (mEditText_jiage.getText().toString().trim().equals("")) {
					Helper.toast("请输入价格", getContext());
				} else if (mTextView_qunzu.getText().toString().trim().equals("")) {
					Helper.toast("请选择分类", getContext());
				} else if (mEditText_phone.getText().toString().trim().equals("")) {
					Helper.toast("请输入手机号", getContext());
				} else if (mEditText_phone.getText().toString().trim().length() != 11) {
					Helper.toast("手机号格式错误", getContext());
				} else if (mTextView_maimai.getText().toString().trim().equals("")) {
					Helper.toast("请选择买卖分类", getContext());
				} else if (mTextView_youxiaoqi.getText().toString().trim().equals("")) {
					Helper.toast("请选择有效期", getContext());
				} else {
					// The reply goes to MUploadFile, which continues the submission.
					ApisFactory.getApiMUploadFile().load(getContext(), FrgJishiFabu.this, "MUploadFile", mMFileList_zhaopian);
				}
			}
		});
	}
	
	public void MUploadFile(Son son) {
		// On code 1 the upload result's msg is passed to MSecondMallAdd as the image reference for
		// the new item; any other code is a failed upload and nothing is submitted.
		MRet ret = (MRet) son.getBuild();
		if (son.getError() != 0 || ret == null || ret.code == null || ret.code != 1) return;
		// The first argument is null. The expiry text in "yyyy-MM-dd HH" form gets ":00:00"
		// appended, giving hours, minutes and seconds.
		ApisFactory.getApiMSecondMallAdd().load(getContext(), this, "MSecondMallAdd", 
				null,
				mEditText_name.getText().toString().trim(),
				mEditText_remark.getText().toString().trim(),
				ret.msg,
				mEditText_jiage.getText().toString().trim(),
				cateCode,mEditText_phone.getText().toString().trim(),type_maimai,mTextView_youxiaoqi.getText().toString().trim()+":00:00");
	}
	public void MSecondMallAdd(Son son) {
		// A failed request leaves the page open. Otherwise FrgFxJishi gets message 0, and then this
		// page closes.
		if (son.getError() != 0) return;
		Helper.toast("发布成功", getContext());
		Frame.HANDLES.sentAll("FrgFxJishi", 0, null);
		finish();
	}

}
