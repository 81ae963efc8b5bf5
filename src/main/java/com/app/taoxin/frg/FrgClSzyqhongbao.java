/*
 * Shows and edits the invitation and share red-packet settings for the current user. loaddata
 * requests the settings, and MUserAskPackConfig fills the balance, background image, tips and
 * amount texts, then caches the eight amount strings in the fields. Tapping a random or fixed
 * option opens a dialog with the cached bounds; the chosen amounts come back through disposeMsg,
 * which updates the fields and calls updateAsk. The edit button picks a photo, compresses and
 * uploads it, then saves the returned id as the background. Each save handler reloads the
 * settings, so the screen always redraws from the server's answer.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.dialog.ClHbGdDialog;
import com.app.taoxin.dialog.ClSjGdDialog;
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
import com.daltetia.fx.proto.MAskPackConfig;

import java.io.ByteArrayOutputStream;

import okio.ByteString;

/**
 * 设置邀请红包
 */
public class FrgClSzyqhongbao extends BaseFrg {


	public MImageView szyqhongbao_mimgv_bg;
	public TextView szyqhongbao_tv_czhiprice, szyqhongbao_tv_czhi, szyqhongbao_tv_yqhbao, szyqhongbao_tv_yqhbao_info, szyqhongbao_tv_yqhbao_gding, szyqhongbao_tv_yqhbao_sji, szyqhongbao_tv_fxhbao, szyqhongbao_tv_fxhbao_info, szyqhongbao_tv_fxhbao_gding, szyqhongbao_tv_fxhbao_sji, szyqhongbao_tv_jqiao, szyqhongbao_tv_bg, szyqhongbao_tv_edt;
	/**
	 * phoneBytes holds the compressed bytes of the last picked image; photoId holds the id the
	 * upload returned (ret.msg) and stays empty until an upload succeeds.
	 */
	private byte[] phoneBytes;
	private Bitmap bitmap;
	private String photoId = "";

	/**
	 * Null until the first settings response arrives. The Pack pairs are the current amounts that
	 * updateAsk sends; the Allow pairs are only bounds handed to the dialogs. updateAsk parses the
	 * Pack values with Double.valueOf, so they must hold numeric text before it runs.
	 */
	public String askPackMin;
	public String askPackMax;
	public String sharePackMin;
	public String sharePackMax;
	public String askAllowMin;
	public String askAllowMax;
	public String shareAllowMin;
	public String shareAllowMax;

	@Override
	protected void create(Bundle savedInstanceState) {
		// The layout must be set before initView looks up views, and the views must exist before
		// loaddata, because its response handler writes to them.
		setContentView(R.layout.frg_cl_szyqhongbao);
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();

	}

	private void findVMethod() {
		szyqhongbao_tv_czhi = (TextView) findViewById(R.id.szyqhongbao_tv_czhi);   //充值
		szyqhongbao_tv_czhiprice = (TextView) findViewById(R.id.szyqhongbao_tv_czhiprice);  //余额
		szyqhongbao_tv_yqhbao = (TextView) findViewById(R.id.szyqhongbao_tv_yqhbao);  //邀请红包金额
		szyqhongbao_tv_yqhbao_info = (TextView) findViewById(R.id.szyqhongbao_tv_yqhbao_info);   //红包详情
		szyqhongbao_tv_yqhbao_sji = (TextView) findViewById(R.id.szyqhongbao_tv_yqhbao_sji);   //红包 - 随机
		szyqhongbao_tv_yqhbao_gding = (TextView) findViewById(R.id.szyqhongbao_tv_yqhbao_gding);  //红包 - 固定
		szyqhongbao_tv_fxhbao = (TextView) findViewById(R.id.szyqhongbao_tv_fxhbao);  //分享红包
		szyqhongbao_tv_fxhbao_info = (TextView) findViewById(R.id.szyqhongbao_tv_fxhbao_info);  //分享红包详情
		szyqhongbao_tv_fxhbao_sji = (TextView) findViewById(R.id.szyqhongbao_tv_fxhbao_sji);  //分享 - 随机
		szyqhongbao_tv_fxhbao_gding = (TextView) findViewById(R.id.szyqhongbao_tv_fxhbao_gding);  //分享 - 固定
		szyqhongbao_mimgv_bg = (MImageView) findViewById(R.id.szyqhongbao_mimgv_bg);  //背景图
		szyqhongbao_tv_jqiao = (TextView) findViewById(R.id.szyqhongbao_tv_jqiao);  //标签
		szyqhongbao_tv_bg = (TextView) findViewById(R.id.szyqhongbao_tv_bg);  //选择红包背景图
		szyqhongbao_tv_edt = (TextView) findViewById(R.id.szyqhongbao_tv_edt);  //编辑
		LoadingShow = true;

		// onClick below handles exactly these six views and tells them apart by view id.
		szyqhongbao_tv_yqhbao_sji.setOnClickListener(this);
		szyqhongbao_tv_yqhbao_gding.setOnClickListener(this);
		szyqhongbao_tv_fxhbao_sji.setOnClickListener(this);
		szyqhongbao_tv_fxhbao_gding.setOnClickListener(this);
		szyqhongbao_tv_czhi.setOnClickListener(this);
		szyqhongbao_tv_edt.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.szyqhongbao_tv_yqhbao_sji) {
			// The third argument is 1 for the invitation packet and 2 for the share packet, passed
			// together with that packet's info text and allowed bounds.
			new ClSjGdDialog(getActivity(), R.style.MDialog, 1).setInfo(szyqhongbao_tv_yqhbao_info.getText().toString(), askAllowMin, askAllowMax);
		} else if (v.getId() == R.id.szyqhongbao_tv_yqhbao_gding) {
			new ClHbGdDialog(getActivity(), R.style.MDialog, 1).setInfo(szyqhongbao_tv_yqhbao_info.getText().toString(), askAllowMin, askAllowMax);
		} else if (v.getId() == R.id.szyqhongbao_tv_fxhbao_sji) {
			new ClSjGdDialog(getActivity(), R.style.MDialog, 2).setInfo(szyqhongbao_tv_fxhbao_info.getText().toString(), shareAllowMin, shareAllowMax);
		} else if (v.getId() == R.id.szyqhongbao_tv_fxhbao_gding) {
			new ClHbGdDialog(getActivity(), R.style.MDialog, 2).setInfo(szyqhongbao_tv_fxhbao_info.getText().toString(), shareAllowMin, shareAllowMax);
		} else if (v.getId() == R.id.szyqhongbao_tv_czhi) {
			Helper.startActivity(getActivity(), FrgClHongbaoczhi.class, TitleAct.class);
		} else if (v.getId() == R.id.szyqhongbao_tv_edt) { //编辑
			changeBigPic();
		}
	}



	/**
	 * 获取bitmap
	 */
	protected void changeBigPic() {
		// The picker hands the chosen file path to this callback; a null path means nothing was
		// chosen, so nothing happens.
		Helper.getPhoto(getContext(), new PopUpdataPhoto.OnReceiverPhoto() {
			@Override
			public void onReceiverPhoto(String filePath, int status, int flag) {
				if (filePath != null) {
					// decodeFile returns null for a file it cannot decode; Bitmap2Bytes then
					// returns null and the return below skips the upload.
					bitmap = BitmapFactory.decodeFile(filePath);
					phoneBytes = Bitmap2Bytes(bitmap);
					if (phoneBytes == null) {
						return;
					}
					try {
						// The upload list carries exactly one file, the compressed background
						// image.
						MFileList mFileList = new MFileList();
						mFileList.file.clear();
						MFile mFile = new MFile(ByteString.of(phoneBytes), "hbbg.png");
						mFileList.file.add(mFile);
						//上传图片
						ApisFactory.getApiMUploadFile().load(getActivity(), FrgClSzyqhongbao.this, "UpLoading", mFileList);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}, null, null, null, null);
	}

	/**
	 * Compresses the bitmap to JPEG at quality 30 into memory and returns the bytes; a null bitmap
	 * gives null.
	 */
	public static byte[] Bitmap2Bytes(Bitmap bm) {
		if (bm == null) {
			return null;
		}
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bm.compress(Bitmap.CompressFormat.JPEG, 30, baos);
		return baos.toByteArray();
	}

	//上传图片API
	public void UpLoading(MRet ret, Son son) {
		// All three checks must pass before the result is used: a non-null ret, no request error,
		// and code 1. ret.msg is then taken as the stored image id, shown at once and saved as the
		// background.
		if (ret != null) {
			if (son.getError() == 0) {
				if (ret.code == 1) {
					photoId = ret.msg;
					szyqhongbao_mimgv_bg.setObj(ret.msg);  //显示上传后的图片
					updateImage();  //更新邀请红包背景图
				}
			}
		}
	}

	public void updateImage() {  //更新邀请红包背景图API
		// Sends photoId, which UpLoading has just set, so this must run only after a successful
		// upload.
		ApisFactory.getApiV2MUpdateAskPackBackImg().load(getActivity(), this, "V2MUpdateAskPackBackImg", photoId);
	}

	public void V2MUpdateAskPackBackImg(Son son) {  //更新邀请红包背景图
		// On success the settings are reloaded, so the background and amounts show what the server
		// now holds.
		if (son.getError() == 0) {
			MRet ret = (MRet) son.getBuild();
			loaddata();
		}
	}

	public void loaddata() {
		ApisFactory.getApiV2MUserAskPackConfig().load(getActivity(), this, "MUserAskPackConfig");
	}

	//获取邀请红包配置信息
	public void MUserAskPackConfig(Son son) {
		if (son.getError() == 0) {
			MAskPackConfig mAskPackConfig = (MAskPackConfig) son.getBuild();
			szyqhongbao_tv_czhiprice.setText("¥ " + mAskPackConfig.balance);  //余额
			szyqhongbao_mimgv_bg.setObj(mAskPackConfig.shareBackgroundImg);  //红包背景图
			szyqhongbao_tv_jqiao.setText(mAskPackConfig.packtips);
			// Equal min and max show as one price, such as "¥ 5"; different values show as a
			// range, such as "1 ~ 5" with no currency sign.
			if (mAskPackConfig.askPackMin.equals(mAskPackConfig.askPackMax)) {  //邀请红包
				szyqhongbao_tv_yqhbao.setText("¥ " + mAskPackConfig.askPackMin);
			} else {
				szyqhongbao_tv_yqhbao.setText(mAskPackConfig.askPackMin + " ~ " + mAskPackConfig.askPackMax);
			}
			if (mAskPackConfig.sharePackMin.equals(mAskPackConfig.sharePackMax)){  //分享红包
				szyqhongbao_tv_fxhbao.setText("¥ " + mAskPackConfig.sharePackMin);
			} else {
				szyqhongbao_tv_fxhbao.setText(mAskPackConfig.sharePackMin + " ~ " + mAskPackConfig.sharePackMax);
			}   //红包详情显示金额
			// The info lines are built from the allowed bounds; with bounds 1 and 200 the text
			// reads 最低1元，最高200元.
			szyqhongbao_tv_yqhbao_info.setText("邀请红包最低" + mAskPackConfig.askAllowMin + "元，" + "最高" + mAskPackConfig.askAllowMax + "元");
			szyqhongbao_tv_fxhbao_info.setText("邀请红包最低" + mAskPackConfig.shareAllowMin + "元，" + "最高" + mAskPackConfig.shareAllowMax + "元");

			// These copies feed the dialogs opened in onClick and the values that updateAsk sends.
			this.askPackMin = mAskPackConfig.askPackMin;
			this.askPackMax = mAskPackConfig.askPackMax;
			this.sharePackMin = mAskPackConfig.sharePackMin;
			this.sharePackMax = mAskPackConfig.sharePackMax;
			this.askAllowMin = mAskPackConfig.askAllowMin;
			this.askAllowMax = mAskPackConfig.askAllowMax;
			this.shareAllowMin = mAskPackConfig.shareAllowMin;
			this.shareAllowMax = mAskPackConfig.shareAllowMax;

		}
	}

	public void updateAsk() {
		// All four amounts go out in every call, so a change to the invitation packet also resends
		// the current share amounts unchanged.
		ApisFactory.getApiV2MUpdateAskPackConfig().load(getActivity(), this, "V2MUpdateAskPackConfig", Double.valueOf(askPackMin), Double.valueOf(askPackMax), Double.valueOf(sharePackMin), Double.valueOf(sharePackMax));
	}

	public void V2MUpdateAskPackConfig(Son son) {
		if (son.getError() == 0) {
			MRet ret = (MRet) son.getBuild();
			loaddata();
		}
	}

	@Override
	public void disposeMsg(int what, Object obj) {
		// Codes 1001 and 1002 carry one amount, used as both min and max. Codes 1003 and 1004
		// carry "min,max"; for "2,8" min becomes "2" and max "8". Code 1005 only reloads.
		if (what == 1001) {  //邀请固定
			askPackMin = obj.toString();
			askPackMax = obj.toString();
			updateAsk();
		} else if (what == 1002) {  //分享
			sharePackMin = obj.toString();
			sharePackMax = obj.toString();
			updateAsk();
		} else if (what == 1003) {  //邀请随机
			askPackMin = obj.toString().split(",")[0];
			askPackMax = obj.toString().split(",")[1];
			updateAsk();
		} else if (what == 1004) {  //分享随机
			sharePackMin = obj.toString().split(",")[0];
			sharePackMax = obj.toString().split(",")[1];
			updateAsk();
		} else if (1005 == what) {
			loaddata();
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {  //标题
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("邀请红包设置");  //标题
		mHeadlayout.setRText("红包明细");  //右侧红包明细
		// The right header button opens the red-packet detail screen.
		mHeadlayout.setRightOnclicker(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Helper.startActivity(getActivity(), FrgClHongbaomxi.class, TitleAct.class);
			}
		});
	}
}
