/*
 * Composes and submits a post in one of three modes taken from the launching intent: a topic, a
 * circle post or a comment. The header's right button checks the input and, when new photos are
 * attached, uploads them first. MUploadFile then sends the post with the upload result, and
 * SAddTopic closes the screen and sends message 9 to the handler registered under form. Two shared
 * lists track the image grid: mObjects holds tiles for photos picked on this screen, and mImgs
 * holds image strings of an existing topic. Together they are kept at nine at most, with the add
 * tile mModelText shown only while the total is below nine.
 */
package com.daltetia.psocial.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.frg.multiplephoto.MultiplePhotoSelect;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MFile;
import com.daltetia.common.proto.MFileList;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.SLabelList;
import com.daltetia.common.proto.STopic;
import com.daltetia.common.proto.apis.ApiSLabelMiniList;
import com.daltetia.psocial.F;
import com.daltetia.psocial.R;
import com.daltetia.psocial.item.Hauti;
import com.daltetia.psocial.item.HautiMore;
import com.daltetia.psocial.model.ModelDataHuaTi;
import com.daltetia.psocial.model.ModelDataLabId;
import com.daltetia.psocial.model.ModelFaBuImage;
import com.daltetia.psocial.model.ModelText;
import com.daltetia.psocial.view.CallBackOnly;
import com.daltetia.psocial.view.FixGridLayout;
import com.daltetia.psocial.view.Headlayout;
import com.daltetia.psocial.view.Pois;

import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public class FraFaBu extends FraBase {
	private Headlayout mHeadlayout;
	private TextView mTextView_data, mTextView_canyuhuati_1,
			mTextView_canyuhuati_2;
	private LinearLayout mLinearLayout_huati;
	private FixGridLayout mFixGridLayout, mFixGridLayout_2;
	private TextView mTextView_address;
	private EditText mEditText;
	private EditText mEditText_title;
	private ModelText mModelText;
	private int mode = 0; // 0发表话题 1发表圈子 2发表评论
	private LinearLayout mLinearLayout_set,mLinearLayout_title;
	private LinearLayout mLinearLayout_address;
	/**
	 * Tiles picked on this screen, each a ModelFaBuImage carrying its image bytes; only these are
	 * uploaded on submit.
	 */
	private List<View> mObjects = new ArrayList();
	public CallBackOnly mCallBackOnly;
	/**
	 * Key into Frame.HANDLES; after a successful post the first handler under this key receives
	 * message 9.
	 */
	private String form = "";
	private String mid = "";
	private String code = "";
	/**
	 * Label sent with a new topic; null means none selected. The label callback and the delete
	 * icon change it.
	 */
	private String labelId = null;
	private ImageView mImageView_del ,mImageView_title;

	@Override
	protected void create(Bundle savedInstanceState) {
		super.create(savedInstanceState);
		LoadingShow = true;

		// All values come from the launching intent; mode falls back to 0, and any string extra
		// that is absent is null.
		mode = getActivity().getIntent().getIntExtra("mode", 0);
		form = getActivity().getIntent().getStringExtra("form");
		labelId = getActivity().getIntent().getStringExtra("labelId");
		mid = getActivity().getIntent().getStringExtra("mid");
		code = getActivity().getIntent().getStringExtra("code");
		mSTopic = (STopic) getActivity().getIntent()
				.getSerializableExtra("mSTopic");
		super.setContentView(R.layout.fra_fabu);

	}

	@Override
	public void disposeMsg(int what, Object msg) {
		switch (what) {
		case 0:
			ModelFaBuImage modelFaBuImage = (ModelFaBuImage) msg;
			// A tile with a non-empty img was loaded from mSTopic and is tracked in mImgs by that
			// string; any other tile was picked here and is tracked in mObjects by the view
			// itself.
			if (!modelFaBuImage.getImg().equals("")) {
				mImgs.remove(modelFaBuImage.getImg());
			} else {
				mObjects.remove(msg);
			}
			mFixGridLayout.removeView((ModelFaBuImage) msg);
			// The add tile is detached before re-adding, because addView on a view that already
			// has a parent throws. It returns here whenever the total is under nine.
			if (mObjects.size() + mImgs.size() < 9) {
				mFixGridLayout.removeView(mModelText);
				mFixGridLayout.addView(mModelText);
			}
			break;
		case 1:
			// The address line is the current city, a separator dot, then the chosen place's
			// address.
			Pois pch = (Pois) msg;
			mTextView_address.setText(F.city + "●"
					+ pch.getAddress());
			break;
		case 100:
			// A new label goes just before the trailing "more" item and gets that child index as
			// its position. With three labels and the more item, the count is 4, so it lands at
			// index 3 and is given position 3.
			ModelDataLabId modelDataLabId = (ModelDataLabId) msg;
			View view = Hauti.getView(getContext(), null);
			// insert before the trailing "more" item
			int index = mFixGridLayout_2.getChildCount() - 1;
			mFixGridLayout_2.addView(view, index);
			((Hauti) view.getTag()).set(modelDataLabId, mCallBackOnly,
					index);
			break;
		}
	}

	/**
	 * Non-null when an existing topic is being edited; setData then prefills the fields and images
	 * and relabels the header button.
	 */
	public STopic mSTopic = null;
	public String d_sex = null;
	/**
	 * Image strings split from mSTopic.imgs; they count toward the nine-image limit but are never
	 * uploaded again.
	 */
	public List<String> mImgs = new ArrayList<>();

	@Override
	public void onResume() {
		super.onResume();
		// The view may not exist yet, so the text is set only when it does; on each resume it
		// shows the entry of F.datas at F.position.
		if (mTextView_data != null) {
			mTextView_data.setText(F.datas[F.position]);
		}

	}

	@Override
	public void initView() {
		mHeadlayout = (Headlayout) findViewById(R.id.mHeadlayout);
		mTextView_data = (TextView) findViewById(R.id.mTextView_data);
		mTextView_canyuhuati_1 = (TextView) findViewById(R.id.mTextView_canyuhuati_1);
		mTextView_canyuhuati_2 = (TextView) findViewById(R.id.mTextView_canyuhuati_2);
		mImageView_del = (ImageView) findViewById(R.id.mImageView_del);
		mLinearLayout_huati = (LinearLayout) findViewById(R.id.mLinearLayout_huati);
		mFixGridLayout = (FixGridLayout) findViewById(R.id.mFixGridLayout);
		mFixGridLayout_2 = (FixGridLayout) findViewById(R.id.mFixGridLayout_2);
		mTextView_address = (TextView) findViewById(R.id.mTextView_address);
		mEditText = (EditText) findViewById(R.id.mEditText);
		// The add-photo tile is built in code rather than found in the layout; setData gives it id
		// 2, which onClick checks to open the photo picker.
		mModelText = new ModelText(getActivity());
		mEditText_title = (EditText) findViewById(R.id.mEditText_title);
		mLinearLayout_set = (LinearLayout) findViewById(R.id.mLinearLayout_set);
		mLinearLayout_title = (LinearLayout) findViewById(R.id.mLinearLayout_title);
		mImageView_title = (ImageView) findViewById(R.id.mImageView_title);
		mLinearLayout_address = (LinearLayout) findViewById(R.id.mLinearLayout_address);

		mHeadlayout.setLeftBackground(R.drawable.bt_fanhui_n_zi);
		mHeadlayout.setRText("发表");
		mHeadlayout.goBack(getActivity());
		mHeadlayout.setTitle("发布");

		mFixGridLayout_2.setDividerCol((int) getResources().getDimension(R.dimen.j10dp));
		mFixGridLayout_2.setDividerLine((int) getResources().getDimension(R.dimen.j8dp));
		// Every mode follows the same path: validate, disable the button until SAddTopic
		// re-enables it, then upload new photos through MUploadFile or send the post directly with
		// an empty image field.
		mHeadlayout.setRightOnclicker(Helper.delayClickLitener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				switch (mode) {
				case 2:
					// A comment needs text or at least one newly picked photo.
					if (mEditText.getText().toString().trim().equals("")
							&& mObjects.size() <= 0) {
						Toast.makeText(getContext(), "请输入内容或图片",
								Toast.LENGTH_SHORT).show();
					} else {
						mHeadlayout.setRightEnable(false);
						if (mObjects.size() > 0) {
							MFileList mFileList = new MFileList();
							mFileList.file.clear();
							for (int i = 0; i < mObjects.size(); i++) {
								// Each file is built from the tile's bytes, which are null if
								// reading the picked image failed.
								MFile mFile = new MFile(
										((ModelFaBuImage) mObjects.get(i))
												.getBs(), "");
								mFileList.file.add(mFile);
							}
							ApisFactory.getApiMUploadFile().load(getActivity(),
									FraFaBu.this, "MUploadFile", mFileList);
						} else {
							ApisFactory.getApiSAddTopicComment().load(
									getContext(), FraFaBu.this, "SAddTopic",
									mid, mEditText.getText().toString().trim(),
									"", mTextView_address.getText().toString().trim());
						}
					}
					break;
				case 1:
					if (mEditText.getText().toString().trim().equals("")
							&& mObjects.size() <= 0) {
						Toast.makeText(getContext(), "请输入内容或图片",
								Toast.LENGTH_SHORT).show();
					} else {
						mHeadlayout.setRightEnable(false);
						if (mObjects.size() > 0) {
							MFileList mFileList = new MFileList();
							mFileList.file.clear();
							for (int i = 0; i < mObjects.size(); i++) {
								MFile mFile = new MFile(
										((ModelFaBuImage) mObjects.get(i))
												.getBs(), "");
								mFileList.file.add(mFile);
							}
							ApisFactory.getApiMUploadFile().load(getActivity(),
									FraFaBu.this, "MUploadFile", mFileList);
						} else {
							// F.position is sent as a double offset by one, so position 0 is sent
							// as 1.0.
							ApisFactory.getApiSAddFriendCircle().load(
									getContext(), FraFaBu.this, "SAddTopic",
									mEditText.getText().toString().trim(), "",
									mTextView_address.getText().toString().trim(),
									1.0 + F.position);
						}
					}
					break;
				case 0:
					// A new topic is accepted with a title, content or new photos; when editing,
					// retained images also count toward the check.
					if (mSTopic == null) {
						if (mEditText_title.getText().toString().trim()
								.equals("")
								&& mEditText.getText().toString().trim()
										.equals("") && mObjects.size() <= 0) {
							Toast.makeText(getContext(), "请输入标题、内容或图片",
									Toast.LENGTH_SHORT).show();
						} else {
							mHeadlayout.setRightEnable(false);
							if (mObjects.size() > 0) {
								MFileList mFileList = new MFileList();
								mFileList.file.clear();
								for (int i = 0; i < mObjects.size(); i++) {
									MFile mFile = new MFile(
											((ModelFaBuImage) mObjects.get(i))
													.getBs(), "");
									mFileList.file.add(mFile);
								}
								ApisFactory.getApiMUploadFile().load(
										getActivity(), FraFaBu.this,
										"MUploadFile", mFileList);
							} else {
								ApisFactory.getApiSAddTopic().load(getContext(),
										FraFaBu.this, "SAddTopic", code,
										mEditText_title.getText().toString()
												.trim(),
										mEditText.getText().toString().trim(),
										"", mTextView_address.getText().toString().trim(),labelId);
							}
						}
					} else {
						if (mEditText_title.getText().toString().trim()
								.equals("")
								&& mEditText.getText().toString().trim()
										.equals("")
								&& (mObjects.size() + mImgs.size()) <= 0) {
							Toast.makeText(getContext(), "请输入标题、内容或图片",
									Toast.LENGTH_SHORT).show();
						} else {
							mHeadlayout.setRightEnable(false);
							if (mObjects.size() > 0) {
								MFileList mFileList = new MFileList();
								mFileList.file.clear();
								for (int i = 0; i < mObjects.size(); i++) {
									MFile mFile = new MFile(
											((ModelFaBuImage) mObjects.get(i))
													.getBs(), "");
									mFileList.file.add(mFile);
								}
								ApisFactory.getApiMUploadFile().load(
										getActivity(), FraFaBu.this,
										"MUploadFile", mFileList);
							} else {
								String imgs = "";
								for (int i = 0; i < mImgs.size(); i++) {
									imgs += mImgs.get(i) + ",";
								}
							}
						}
					}
					break;
				}
			}
		}));
	}

	/**
	 * Called by name as the "MUploadFile" response handler. The post is sent only when the upload
	 * reports error 0 and code 1.
	 */
	public void MUploadFile(MRet ret, Son son) {
		// ret.code is boxed, so it is checked for null before the comparison; unboxing null would
		// throw.
		if (son.getError() == 0 && ret.code != null && ret.code == 1) {
			switch (mode) {
			case 2:
				// ret.msg from the upload response fills the image field that the direct send
				// leaves empty.
				ApisFactory.getApiSAddTopicComment().load(getContext(),
						FraFaBu.this, "SAddTopic", mid, mEditText.getText()
								.toString().trim(), ret.msg, mTextView_address.getText().toString().trim());
				break;
			case 1:
				ApisFactory.getApiSAddFriendCircle().load(getContext(),
						FraFaBu.this, "SAddTopic",
						mEditText.getText().toString().trim(), ret.msg, mTextView_address.getText().toString().trim(),
						1.0 + F.position);
				break;
			case 0:
				if (mSTopic == null) {
					ApisFactory.getApiSAddTopic().load(getContext(),
							FraFaBu.this, "SAddTopic", code,
							mEditText_title.getText().toString().trim(),
							mEditText.getText().toString().trim(), ret.msg, mTextView_address.getText().toString().trim(),labelId);
				} else {
					String imgs = ret.msg + ",";
					for (int i = 0; i < mImgs.size(); i++) {
						imgs += mImgs.get(i) + ",";
					}
				}
				break;
			}
		}
	}

	/**
	 * Response handler for all three create calls, which share the "SAddTopic" tag. The button is
	 * re-enabled on both outcomes, so a failed send can be retried.
	 */
	public void SAddTopic(Son son) {
		if (son.getError() == 0) {
			Toast.makeText(getContext(), "发布成功", Toast.LENGTH_SHORT).show();
			finish();
			F.closeSoftKey(getActivity());
			if (Frame.HANDLES.get(form).size() > 0) {
				Frame.HANDLES.get(form).get(0).sent(9, null);
			}
		}
		mHeadlayout.setRightEnable(true);
	}

	/**
	 * Unlike SAddTopic, this shows success and closes without reading son.getError().
	 */
	public void SUpdateTopic(Son son) {
		Toast.makeText(getContext(), "修改成功", Toast.LENGTH_SHORT).show();
		finish();
		F.closeSoftKey(getActivity());
		if (Frame.HANDLES.get(form).size() > 0) {
			Frame.HANDLES.get(form).get(0).sent(9, null);
		}
		mHeadlayout.setRightEnable(true);
	}

	@Override
	public void setOnClick() {
		// The fragment itself is the listener, and onClick routes by view id.
		mLinearLayout_set.setOnClickListener(this);
		mLinearLayout_address.setOnClickListener(this);
		mModelText.setOnClickListener(this);
	}

	/**
	 * Each label chip gets its list index as its position, which matches its child index. The
	 * HautiMore item is added last, and the loops in setData depend on the last child not being a
	 * Hauti.
	 */
	public void SLabelMiniList(Son son) {
		SLabelList mSLabelList = (SLabelList) son.getBuild();
		for (int i = 0; i < mSLabelList.list.size(); i++) {
			View view = Hauti.getView(getContext(), null);
			mFixGridLayout_2.addView(view);
			((Hauti) view.getTag()).set(mSLabelList.list.get(i),
					mCallBackOnly, i);

		}
		View view = HautiMore.getView(getContext(), null);
		((HautiMore) view.getTag()).set(code);
		mFixGridLayout_2.addView(view);
	}

	@Override
	public void setData() {

		// Single-choice label selection. Unchecking clears labelId and shows the placeholder text.
		// Checking unchecks every other Hauti and copies the chosen chip's id_2 and name.
		mCallBackOnly = new CallBackOnly() {

			@Override
			public void goReturnDo(Object o) {
				ModelDataHuaTi mDataHuaTi = (ModelDataHuaTi) o;
				if(!mDataHuaTi.isChecked()){
					mImageView_del.setVisibility(View.GONE);
					mTextView_canyuhuati_2.setVisibility(View.GONE);
					mTextView_canyuhuati_1.setVisibility(View.VISIBLE);
					labelId = null;
				}else{
					
					mImageView_del.setVisibility(View.VISIBLE);
					mTextView_canyuhuati_2.setVisibility(View.VISIBLE);
					mTextView_canyuhuati_1.setVisibility(View.GONE);
					
					for (int i = 0; i < mFixGridLayout_2.getChildCount(); i++) {
						
						// The last child is the HautiMore item, so it is skipped. With five
						// children, only indices 0 to 3 are cast to Hauti.
						if (i<mFixGridLayout_2.getChildCount()-1) {
							if (i!=mDataHuaTi.getPosition()) {
								((Hauti)mFixGridLayout_2.getChildAt(i).getTag()).setFalse();
							}
							
						}
						
						// The position matches the child index only because SLabelMiniList and
						// message 100 assign positions equal to the insert index.
						if (i==(mDataHuaTi.getPosition())) {
							labelId =((Hauti) mFixGridLayout_2.getChildAt(i).getTag()).id_2;
							mTextView_canyuhuati_2.setText(((Hauti) mFixGridLayout_2.getChildAt(i).getTag()).name);
						}
					}
				}
			}

		};
		
		// The delete icon clears every Hauti chip, skipping the trailing more item, and resets the
		// label to none.
		mImageView_del.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				for (int i = 0; i < mFixGridLayout_2.getChildCount(); i++) {
					if (i<mFixGridLayout_2.getChildCount()-1) {
							((Hauti)mFixGridLayout_2.getChildAt(i).getTag()).setFalse();	
					}
				}
				labelId = null;
				mImageView_del.setVisibility(View.GONE);
				mTextView_canyuhuati_2.setVisibility(View.GONE);
				mTextView_canyuhuati_1.setVisibility(View.VISIBLE);
			}
		});
		
		// The add tile starts as the grid's only child; id 2 is one of the ids onClick treats as a
		// request to open the picker.
		mFixGridLayout.addView(mModelText);
		mModelText.setId(2);
		
		mTextView_data.setText(F.datas[F.position]);
		mTextView_address.setText(F.locationAddress);
		// The mode controls which rows are visible; only mode 0 loads the label list.
		switch (mode) {
		case 2://评论
			mHeadlayout.setTitle("评论");
			mLinearLayout_set.setVisibility(View.GONE);
			mLinearLayout_address.setVisibility(View.GONE);
			mLinearLayout_title.setVisibility(View.GONE);
			mImageView_title.setVisibility(View.GONE);
			break;
		case 1://圈子
			mLinearLayout_title.setVisibility(View.GONE);
			mImageView_title.setVisibility(View.GONE);
			break;
		case 0:
			mLinearLayout_set.setVisibility(View.GONE);
			
			// The label picker row appears only if the intent did not already supply a label.
			if (TextUtils.isEmpty(labelId)) {
				mLinearLayout_huati.setVisibility(View.VISIBLE);
			}
			// Requests the first page of up to 30 labels for code, and the response is handled by
			// SLabelMiniList.
			ApiSLabelMiniList mSLabelMiniList = ApisFactory.getApiSLabelMiniList();
			mSLabelMiniList.setHasPage(true);
			mSLabelMiniList.setPage(1l);
			mSLabelMiniList.setPageSize(30l);
			mSLabelMiniList.load(getContext(),FraFaBu.this, "SLabelMiniList", code,"");
			break;
		}
		if (mSTopic != null) {
			mHeadlayout.setRText("修改");
		
			if (!TextUtils.isEmpty(mSTopic.title)) {
				mEditText_title.setText(mSTopic.title);
			}

			if (!TextUtils.isEmpty(mSTopic.content)) {
				mEditText.setText(mSTopic.content);
			}

			if (!TextUtils.isEmpty(mSTopic.address)) {
				mTextView_address.setText(mSTopic.address);
			}

			// The add tile is detached so the existing images come before it, then re-added at the
			// end if there is room. For example, three stored images leave room for six more.
			mFixGridLayout.removeView(mModelText);
			
			for (int i = 0; i < mSTopic.imgs.split(",").length; i++) {
				mImgs.add(mSTopic.imgs.split(",")[i]);
				ModelFaBuImage mModelFaBuImage = new ModelFaBuImage(getActivity());
				// Setting img marks the tile as loaded from the topic, which makes message 0
				// remove it from mImgs.
				mModelFaBuImage.setData(mSTopic.imgs.split(",")[i]);
				mModelFaBuImage.setImg(mSTopic.imgs.split(",")[i]);
				mFixGridLayout.addView(mModelFaBuImage);
			}
			if ((mObjects.size() + mImgs.size()) < 9) {
				mFixGridLayout.addView(mModelText);
			}

		}

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A request code of -1 returns early, skipping the superclass call as well.
		if (requestCode == -1)
			return;

		switch (requestCode) {
		// 111 is the request code of the photo picker launched in onClick.
		case 111:
			if (data == null)
				break;
			List<String> urls = (List<String>) data
					.getSerializableExtra("data");
			if (urls != null && urls.size() > 0) {
				mFixGridLayout.removeView(mModelText);
				for (int i = 0; i < urls.size(); i++) {
					ByteString bs = null;
					try {
						// If the bytes cannot be read, the tile is still added, with null bytes.
						bs = ByteString.of(F
								.bitmap2Byte(urls.get(i)));
					} catch (Exception e) {
						e.printStackTrace();
					}

					ModelFaBuImage mModelFaBuImage = new ModelFaBuImage(
							getActivity());
					mModelFaBuImage.setData("file:" + urls.get(i));
					mModelFaBuImage.setFile(urls.get(i));
					mModelFaBuImage.setBs(bs);
					mObjects.add(mModelFaBuImage);
					mFixGridLayout.addView(mModelFaBuImage);
				}
				// The add tile returns only while the total is below nine; 3 stored plus 6 picked
				// gives 9, so it stays hidden.
				if ((mObjects.size() + mImgs.size()) < 9) {
					mFixGridLayout.addView(mModelText);
				}
			}
			break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.mLinearLayout_set) {
			Helper.startActivity(getContext(), FraQuanXianSet.class,
					NoTitleAct.class);
		} else if (v.getId() == R.id.mLinearLayout_address) {
			// A latitude of exactly 0 is treated as no location yet, so the chooser is not opened.
			if (F.latitude != 0) {
				Helper.startActivity(getContext(), FraAddressChooseNew.class,
						NoTitleAct.class);
			} else {

				Toast toast = Toast.makeText(getContext(), "未获取到本地信息",
						Toast.LENGTH_SHORT);
				toast.show();
			}
		} else if (v.getId() == 1 || v.getId() == 2) {
			// The picker's limit is nine minus the current total. With two stored and three picked
			// images, Max is 4.
			Helper.startActivityForResult(getActivity(), 111,
					MultiplePhotoSelect.class, NoTitleAct.class, "Max",
					9 - (mObjects.size() + mImgs.size()));

		}

	}

}
