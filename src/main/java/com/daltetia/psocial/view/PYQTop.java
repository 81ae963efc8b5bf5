/*
 * Header row of a circle feed that shows the current user's avatar, name and background from the
 * shared F.mSUser, plus a row with the new-message count. Tapping the count row opens
 * FrgWeiduXiaoxi. Tapping the background picks a photo and starts a chain of requests: upload the
 * file, set it as the circle background, then reload user info. Each reply is handled by the
 * method of this class whose name is passed with the request, and the chain ends by storing the
 * new background in F.mSUser.
 */
package com.daltetia.psocial.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.mdx.framework.widget.getphoto.PopUpdataPhoto;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MFile;
import com.daltetia.common.proto.MFileList;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.SUser;
import com.daltetia.psocial.F;
import com.daltetia.psocial.R;
import com.daltetia.psocial.frg.FrgWeiduXiaoxi;

import okio.ByteString;

public class PYQTop implements OnClickListener {
	private MImageView mMImageView, mMImageView_tou, mMImageView_xiaoxi;
	private LinearLayout mLinearLayout_cont;
	private TextView mTextView_xiaoxi, mTextView_name;
	private Context context;
	private View contentview;
	/**
	 * Holds -1 until set() stores the latest new-message count.
	 */
	private int num = -1;

	public PYQTop(View v) {
		this.contentview = v;
		this.context = this.contentview.getContext();
		initView();
	}

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup party) {
		View v = LayoutInflater.from(context).inflate(R.layout.item_pengyouquan_top_new, null);
		v.setTag(new PYQTop(v));
		return v;
	}

	private void initView() {
		contentview.setTag(this);
		mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
		mLinearLayout_cont = (LinearLayout) contentview.findViewById(R.id.mLinearLayout_cont);
		mMImageView_tou = (MImageView) contentview.findViewById(R.id.mMImageView_tou);
		mMImageView_xiaoxi = (MImageView) contentview.findViewById(R.id.mMImageView_xiaoxi);
		mTextView_xiaoxi = (TextView) contentview.findViewById(R.id.mTextView_xiaoxi);
		mTextView_name = (TextView) contentview.findViewById(R.id.mTextView_name);
		setClick();
	}

	public void setData() {
		// Reads the shared F.mSUser, so it shows whatever user data is stored there when it is
		// called.
		mMImageView_tou.setObj(F.mSUser.headImg);
		mMImageView_tou.setCircle(true);
		mMImageView.setObj(F.mSUser.circleBg);
		mTextView_name.setText(F.mSUser.nickName);
	}

	private void setClick() {
		mLinearLayout_cont.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Helper.startActivity(context, FrgWeiduXiaoxi.class,
						NoTitleAct.class);
			}
		});
		mMImageView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Helper.getPhoto(context, new PopUpdataPhoto.OnReceiverPhoto() {
					@Override
					public void onReceiverPhoto(String path, int left, int top) {
						// A null path means no photo was chosen, and nothing happens.
						if (path != null) {
							// The local file is shown at once, before the upload has finished.
							mMImageView.setObj("file:" + path);
							ByteString hname = null;
							try {
								// If reading the bitmap throws, the stack trace is printed and
								// hname stays null.
								hname = ByteString.of(F.bitmap2Byte(path));
							} catch (Exception e) {
								e.printStackTrace();
							}
							MFileList mfl = new MFileList();
							MFile mf = new MFile();
							mfl.file.clear();
							mf.file = hname;
							mfl.file.add(mf);
							// "MUploadFile" names the method on this object that handles the
							// reply.
							ApisFactory.getApiMUploadFile().load(context, PYQTop.this, "MUploadFile", mfl);
						}
					}
				}, 10, 10, 640, 640);
			}
		});
	}

	public void MUploadFile(Son son) {
		MRet mRet = (MRet) son.getBuild();
		// Stops without further requests on a request error, a missing body, or any code other
		// than 1.
		if (son.getError() != 0 || mRet == null || mRet.code == null || mRet.code != 1) return;
		// On code 1 the upload result's msg is passed on as the new circle background.
		ApisFactory.getApiSUpdateCircleBg().load(context, this, "SUpdateCircleBg", mRet.msg);
	}

	public void SUpdateCircleBg(Son son) {
		// Reloads the user for F.UserId so that the stored background can be refreshed from the
		// server.
		ApisFactory.getApiSGetUserInfo().load(context, this, "SGetUserInfo", F.UserId);
	}

	public void SGetUserInfo(SUser suser, Son son) {
		// Only circleBg is copied into the shared F.mSUser; its other fields are left unchanged.
		F.mSUser.circleBg = suser.circleBg;
		Helper.toast("图片修改成功", context);
	}

	public void set(Object data) {
		// Parses data's string form, so "3" shows the row with "3条新消息", while "0" or a negative
		// value hides it. A non-numeric value throws NumberFormatException.
		num = Integer.valueOf(data.toString());
		if (num > 0) {
			mLinearLayout_cont.setVisibility(View.VISIBLE);
		} else {
			mLinearLayout_cont.setVisibility(View.GONE);
		}
		mTextView_xiaoxi.setText(num + "条新消息");
	}

	@Override
	public void onClick(View v) {

	}
}
