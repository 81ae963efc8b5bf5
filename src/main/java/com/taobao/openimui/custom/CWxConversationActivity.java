/*
 * Shows the conversation screen. onCreate sets the theme and layout, shows a progress view, and
 * may apply an account type taken from the intent. If a user is logged in, it builds the
 * conversation fragment right away. Otherwise it asks the login-state listener and builds the
 * fragment through the main-thread handler once the check succeeds. createFragment picks the
 * fragment class from the account type, passes the intent extras plus that type as arguments, and
 * adds the fragment to the container. A Tracker session keyed by toString() starts in onCreate and
 * ends in onResume.
 */
package com.taobao.openimui.custom;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.mobileim.WXAPI;
import com.alibaba.mobileim.YWAccountType;
import com.alibaba.mobileim.YWChannel;
import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.channel.util.WxLog;
import com.alibaba.mobileim.kit.common.IMBaseActivity;
import com.alibaba.mobileim.kit.common.IMBaseFragment;
import com.alibaba.mobileim.kit.common.IMUtility;
import com.alibaba.mobileim.utility.ResourceLoader;
import com.alibaba.wxlib.track.Tracker;

public class CWxConversationActivity extends IMBaseActivity {
	private static final String TAG = CWxConversationActivity.class
			.getSimpleName();
	private IMBaseFragment mCurrentFrontFragment;
	private final Handler handler = new Handler();
	private View mWxConversationContainer;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Tracker.startSession(this.toString());
		// When the trip check holds during a recreation, super gets null so no saved state is
		// restored, and the activity closes at once.
		if (IMUtility.isTrip(this) && savedInstanceState != null) {
			super.onCreate(null);
			finish();
			WxLog.d(TAG, "trip workaround");
			return;
		} else{
			// The theme has to be set before super.onCreate and setContentView, or the views will
			// not pick it up.
			setTheme(YWChannel.getIdByName("style","Aliwx_ConverationStyle_default"));
			super.onCreate(savedInstanceState);
		}
		WxLog.d(TAG, "onCreate");
		setNeedTBS(true);
		createPage("MessageTab");
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			Window window = getWindow();
			window.setFlags(
					WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
					WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
		}
		// If the layout cannot be resolved or inflated, the activity finishes instead of crashing.
		try {
			getWindow().setSoftInputMode(
					WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
			setContentView(ResourceLoader.getIdByName(this,"layout","aliwx_message_layout"));
		}catch(Throwable e){
			this.finish();
			return;
		}
		final View progress = findViewById(ResourceLoader.getIdByName(this,"id","progress"));
		mWxConversationContainer = findViewById(ResourceLoader.getIdByName(this,"id","wx_conversation_container"));
		progress.setVisibility(View.VISIBLE);

		// A saved bundle whose onSaveInstanceState flag is true makes the recreated activity close
		// instead of building a page.
		if (savedInstanceState != null && savedInstanceState.getBoolean("onSaveInstanceState", false)) {
			finish();
			return;
		}
		// The default 0 means no type was passed, and then the top account type is left unchanged.
		final int accountType = getIntent().getIntExtra(YWAccountType.class.getSimpleName(), 0);
		if(accountType!=0){
			WXAPI.getInstance().changeTopAccountType(YWAccountType.valueOf(accountType));
		}
		// If there is no user ID and no login-state listener, nothing creates the fragment and the
		// progress view stays visible.
		if (TextUtils.isEmpty(WXAPI.getInstance().getLoginUserId())) {
			WxLog.i(TAG, "user not login");
			if(WXAPI.getInstance().getLoginStateListener() != null){
				WXAPI.getInstance().getLoginStateListener().checkLoginState(this , new IWxCallback() {

					@Override
					public void onSuccess(Object... result) {
						// The handler was created on the main thread, so fragment creation runs
						// there, possibly after the activity saved its state or was destroyed.
						handler.post(new Runnable() {
							@Override
							public void run() {
								progress.setVisibility(View.GONE);
								createFragment(getIntent(),accountType);
							}
						});
					}

					@Override
					public void onProgress(int progress) {
					}

					@Override
					public void onError(int code, String info) {
						// A failed login check closes the screen.
						CWxConversationActivity.this.finish();
					}
				});
			}

		} else{
			progress.setVisibility(View.GONE);
			createFragment(getIntent(),accountType);
		}
		WxLog.i(TAG, "oncreate");
	}

	protected void createFragment(Intent intent,int accountType) {

		 mWxConversationContainer.setVisibility(View.VISIBLE);
		 // An open account gets COpenConversationFragment; any other value, 0 included, gets
		 // CTBConversationFragment.
		 if (accountType == YWAccountType.open.getValue()){
		 mCurrentFrontFragment = new COpenConversationFragment();
		 }else{
		 mCurrentFrontFragment = new CTBConversationFragment();
		 }
		// The fragment sees every intent extra plus the account type under the class's simple
		// name. Null extras start from an empty bundle.
		Bundle bundle = getIntent().getExtras();
		if(bundle==null){
			bundle = new Bundle();
		}
		bundle.putInt(YWAccountType.class.getSimpleName(), accountType);

		mCurrentFrontFragment.setArguments(bundle);
		// commitAllowingStateLoss lets the add go ahead even when the posted login callback runs
		// after state was saved; in that case the fragment may be missing after a restore.
		getSupportFragmentManager().beginTransaction().add(ResourceLoader.getIdByName(this,"id","wx_conversation_container"), mCurrentFrontFragment).commitAllowingStateLoss();
		WxLog.d(TAG, "createFragment");

	}


	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		WxLog.d(TAG, "onWindowFocusChanged");
		
	}
	@Override
	public void onResume() {
		super.onResume();
		
		// This ends the session that onCreate started under the same key, and it runs on every
		// resume.
		Tracker.endSession(this.toString(), 0);
	}

}
