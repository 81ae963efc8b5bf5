/*
 * Runs a step-by-step form for creating a chat group: name, location, category, avatar, then an
 * optional remark and creation. The action bar's right button reads step, checks that step's
 * input, swaps the visible sections and advances. Location and category arrive as messages in
 * disposeMsg. Creation calls TribeSampleHelper, which reports back through message 8 with the
 * group id. That id triggers the avatar upload, and MUploadFile then registers the group with the
 * server; SShareChatGroupAddLcwh reports success, notifies the group lists and closes the screen.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.act.ActChooseAddress;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.mdx.framework.widget.getphoto.PopUpdataPhoto;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MFile;
import com.daltetia.common.proto.MFileList;
import com.daltetia.common.proto.MRet;
import com.daltetia.fx.proto.MCate;
import com.daltetia.ouyu.opemim.TribeSampleHelper;
import com.daltetia.shoppingcar.model.Pois;

import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public class FrgFxCreateQunFirst extends BaseFrg {


	public LinearLayout mLinearLayout_top;
	public LinearLayout mLinearLayout_1;
	public LinearLayout mLinearLayout_2;
	public LinearLayout mLinearLayout_3;
	public LinearLayout mLinearLayout_4;
	public EditText mEditText;
	public ImageView mImageView_del;
	public TextView mTextView_fujin;
	public TextView mTextView_top;
	public TextView mTextView_leibie;
	public EditText mEditText_remark;
	public RelativeLayout mRelativeLayout_bottom;
	public MImageView mMImageView;
	public TextView mTextView_data;
	public TextView mTextView_shangchuan;

	/**
	 * Form position: 0 name, 1 location, 2 category, 3 avatar, 4 create. Only the right-button
	 * handler moves it.
	 */
	public int step = 0;
	public String cateCode;
	public String qun_id;
	/**
	 * Holds the avatar to upload. The photo callback clears it before adding, so it holds at most
	 * one file.
	 */
	public MFileList mList = new MFileList();
	/**
	 * Member id list for group creation, seeded with the current user's id in create.
	 */
	public List<String> ids = new ArrayList<>();


	@Override
	protected void create(Bundle savedInstanceState) {

		setContentView(R.layout.frg_fx_create_qun_first);
		LoadingShow = true;
		ids.add(F.UserId);
		initView();
		loaddata();


	}

	private void initView() {
		mLinearLayout_top = (LinearLayout) findViewById(R.id.mLinearLayout_top);
		mLinearLayout_1 = (LinearLayout) findViewById(R.id.mLinearLayout_1);
		mLinearLayout_2 = (LinearLayout) findViewById(R.id.mLinearLayout_2);
		mLinearLayout_3 = (LinearLayout) findViewById(R.id.mLinearLayout_3);
		mLinearLayout_4 = (LinearLayout) findViewById(R.id.mLinearLayout_4);
		mEditText = (EditText) findViewById(R.id.mEditText);
		mImageView_del = (ImageView) findViewById(R.id.mImageView_del);
		mTextView_fujin = (TextView) findViewById(R.id.mTextView_fujin);
		mTextView_top = (TextView) findViewById(R.id.mTextView_top);
		mTextView_leibie = (TextView) findViewById(R.id.mTextView_leibie);
		mEditText_remark = (EditText) findViewById(R.id.mEditText_remark);
		mRelativeLayout_bottom = (RelativeLayout) findViewById(R.id.mRelativeLayout_bottom);
		mMImageView = (MImageView) findViewById(R.id.mMImageView);
		mTextView_data = (TextView) findViewById(R.id.mTextView_data);
		mTextView_shangchuan = (TextView) findViewById(R.id.mTextView_shangchuan);



		mTextView_fujin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The address text is filled only by disposeMsg messages 0 and 3, and step 1
				// requires it to be non-blank.
				startActivity(new Intent(getActivity(), ActChooseAddress.class));
			}
		});

		mLinearLayout_3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Helper.startActivity(getContext(), FrgFxCreateQunLeibie.class, TitleAct.class, "title", "创建群");
			}
		});

		mImageView_del.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mEditText.setText("");
			}
		});

		mTextView_shangchuan.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {


				Helper.getPhoto(getActivity(), new PopUpdataPhoto.OnReceiverPhoto() {
					@Override
					public void onReceiverPhoto(String s, int i, int i1) {

						// A null path is ignored, leaving any earlier avatar in place.
						if (s != null){
							mMImageView.setObj("file:"+s);
							mMImageView.setCircle(true);
							ByteString byteString = null;
							try {
								// If the image cannot be converted, the stack trace is printed and
								// byteString stays null.
								byteString = ByteString.of(F.bitmap2Byte(s));
							} catch (Exception e) {
								e.printStackTrace();
							}
							MFile mFile = new MFile();
							// Clearing first means a new pick replaces the previous avatar rather
							// than adding a second file.
							mList.file.clear();
							mFile.file = byteString;
							mFile.fileName = "1.png";
							mList.file.add(mFile);

						}



					}
				},10,10,640,640);





			}
		});


	}


	public void loaddata() {


	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("创建群");
		mHeadlayout.setRText("下一步");
		mHeadlayout.setRightOnclicker(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				switch (step) {
					case 0:

						// Each step checks its own field after trimming, so input of only spaces
						// counts as missing and the step does not advance.
						if (mEditText.getText().toString().trim().equals(""))
							Helper.toast("请输入群名称", getContext());
						else {
							mLinearLayout_1.setVisibility(View.GONE);
							mLinearLayout_2.setVisibility(View.VISIBLE);

							mTextView_top.setText("选择地点，更容易让附近的小伙伴发现");
							step++;
						}


						break;
					case 1:
						if (mTextView_fujin.getText().toString().trim().equals(""))
							Helper.toast("请选择地点", getContext());
						else {

							mLinearLayout_2.setVisibility(View.GONE);
							mLinearLayout_3.setVisibility(View.VISIBLE);
							mTextView_top.setText("选择类别，更容易让附近的小伙伴发现");
							step++;
						}



						break;
					case 2:
						if (mTextView_leibie.getText().toString().trim().equals(""))
							Helper.toast("请选择类别", getContext());
						else {
							// At step 2 the top form is hidden and the avatar panel is shown in
							// its place.
							mLinearLayout_top.setVisibility(View.GONE);
							mRelativeLayout_bottom.setVisibility(View.VISIBLE);

							step++;
						}


						break;
					case 3:
						//下一步
						if (mList.file.size() <= 0) {
							Helper.toast("请选择群头像", getContext());

						} else {

							// Step 3 needs an avatar in mList, then shows the remark section,
							// brings the top form back and relabels the button "create".
							mLinearLayout_3.setVisibility(View.GONE);
							mLinearLayout_4.setVisibility(View.VISIBLE);

							mLinearLayout_top.setVisibility(View.VISIBLE);
							mRelativeLayout_bottom.setVisibility(View.GONE);

							step++;
							mHeadlayout.setRText("创建");
						}


						break;
					case 4:
						//创建


						TribeSampleHelper.creatTribe_Sample_LCWH(FrgFxCreateQunFirst.this, mEditText.getText().toString().trim(), mEditText_remark.getText().toString().trim(), ids, "FrgFxCreateQunFirst");


						break;

					default:
						break;
				}
				// Runs after every press, whether or not the step advanced.
				F.closeSoftKey(getActivity());
			}
		});
	}

	@Override
	public void disposeMsg(int what, Object o) {
		switch (what) {
			case 0:


				// Messages 0 and 3 both carry a Pois whose address becomes the location text.
				mTextView_fujin.setText(((Pois) o).getAddress());


				break;
			case 1:
				MCate mcate = (MCate) o;
				mTextView_leibie.setText(mcate.title);
				// The category id is kept for the final registration call; the title is only
				// displayed.
				cateCode = mcate.id;

				break;
			case 3:


				mTextView_fujin.setText(((Pois) o).getAddress());

				break;
			case 8:
				// Message 8 carries the new group id; it is stored for MUploadFile before the
				// avatar upload starts.
				qun_id = o.toString();

				ApisFactory.getApiMUploadFile().load(getContext(), this, "MUploadFile", mList);

				break;


			default:
				break;
		}
	}

	/**
	 * Final step of the chain: create group, upload avatar, register. On code 1 mRet.msg from the
	 * upload is passed on as the avatar value; any other code is a failed upload and registers
	 * nothing. qun_id comes from message 8.
	 */
	public void MUploadFile(Son son) {
		MRet mRet = (MRet) son.getBuild();
		if (son.getError() != 0 || mRet == null || mRet.code == null || mRet.code != 1) return;
		// Registers the group with the trimmed name and remark, the uploaded avatar value, the
		// location from F.lat and F.lng, the address text and the chosen category.
		ApisFactory.getApiSShareChatGroupAddLcwh().load(getContext(), this, "SShareChatGroupAddLcwh", qun_id, mEditText.getText().toString().trim(), "", mEditText_remark.getText().toString().trim(), mRet.msg, null, F.lat, F.lng, mTextView_fujin.getText().toString().trim(), cateCode);

	}

	public void SShareChatGroupAddLcwh(Son son) {

		Helper.toast("创建成功", getContext());
		F.closeSoftKey(getActivity());
		// Message 0 lets the two group-list frames refresh before this screen closes.
		Frame.HANDLES.sentAll("FrgFxWodequn,FrgFxFujindequn", 0, null);
		finish();


	}


}
