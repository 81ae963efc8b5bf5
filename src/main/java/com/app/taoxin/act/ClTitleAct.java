/*
 * Framework activity that inflates default_act_title, reports pause and resume to MobclickAgent,
 * and forwards activity results to UMShareAPI. Its handler drives a chain of calls. A what-1
 * message carrying token JSON starts a worker thread, which calls
 * taobao.tbk.sc.publisher.info.save and posts the reply back as what 2. That reply's special_id is
 * then sent to V2BindTaobaoSpecialId. On success, that handler loads user info into UserInfo,
 * which stores the user in both F.mUser and the shoppingcar F.userinfo.
 */
package com.app.taoxin.act;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.tbkhttp.AlidayuMessageCL;
import com.app.taoxin.tbkmodel.SpecialRespone;
import com.app.taoxin.tbkmodel.TokenRespone;
import com.app.taoxin.tbkmodel.UserInfoRespone;
import com.google.gson.Gson;
import com.mdx.framework.activity.BaseActivity;
import com.mdx.framework.server.api.Son;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MUser;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ClTitleAct extends BaseActivity {

	// what == 1: token response received; what == 2: publisher info saved
	public Handler mhandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 1:
					try {
						Gson gson = new Gson();
						// A null or empty payload ends handling silently.
						if (msg.obj == null || msg.obj.toString().equals("")) {
							return;
						}
						TokenRespone respone = gson.fromJson(msg.obj.toString(), TokenRespone.class);
						// Every nesting level is checked, so a response missing any layer stops
						// the chain without an exception.
						if (respone != null && respone.getTop_auth_token_create_response() != null
								&& respone.getTop_auth_token_create_response().getToken_result() != null) {
							// token_result is itself a JSON string, so it is parsed a second time
							// into UserInfoRespone.
							final UserInfoRespone userInfo = gson.fromJson(respone.getTop_auth_token_create_response()
									.getToken_result(), UserInfoRespone.class);
							// The network call runs off the UI thread and reports back only
							// through mhandler.
							new Thread(new Runnable() {
								@Override
								public void run() {
									AlidayuMessageCL.sessionKey = userInfo.getAccess_token();
									List<String> params = new ArrayList<>();
									params.add("inviter_code>YOUR_INVITER_CODE");
									params.add("info_type>1");
									try {
										String apiInfo = AlidayuMessageCL.getApiInfo("taobao.tbk.sc.publisher.info.save",
												params);
										Message result = new Message();
										result.what = 2;
										result.obj = apiInfo;
										mhandler.sendMessage(result);
									} catch (IOException e) {
										e.printStackTrace();
									}
								}
							}).start();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				case 2:
					if (msg.obj == null) {
						break;
					}
					Log.e("cltest", msg.obj.toString());
					SpecialRespone specialRespone = new Gson().fromJson(msg.obj.toString(), SpecialRespone.class);
					if (specialRespone == null || specialRespone.getTbk_sc_publisher_info_save_response() == null
							|| specialRespone.getTbk_sc_publisher_info_save_response().getData() == null) {
						break;
					}
					// special_id is turned into text by concatenation with "". A special_id of
					// 12345 is sent as "12345".
					ApisFactory.getApiV2BindTaobaoSpecialId()
							.load(getActivity(), ClTitleAct.this, "V2BindTaobaoSpecialId",
									"" + specialRespone.getTbk_sc_publisher_info_save_response().getData().getSpecial_id());
					break;
				default:
					break;
			}
		}
	};

    @Override
    public void create(Bundle savedInstanceState) {
		setContentView(R.layout.default_act_title);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);

	}
 
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	public void UserInfo(MUser mUser, Son son) {
		// Both user fields are set only when the user is non-null and the error is 0; otherwise
		// the stored users are left unchanged.
		if (mUser != null && son.getError() == 0) {
			F.mUser = mUser;
			com.daltetia.shoppingcar.F.userinfo = mUser;
		}
	}

	public void V2BindTaobaoSpecialId(Son son) {
		// Only a zero error shows the toast and triggers the reload of user info into UserInfo.
		if (son.getError() == 0) {
			MRet mRet = (MRet) son.getBuild();
			Toast.makeText(getActivity(), "授权成功", Toast.LENGTH_SHORT).show();
			com.daltetia.fx.proto.ApisFactory.getApiMGetUserInfo().load(getActivity(), this, "UserInfo");
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
	}
}
