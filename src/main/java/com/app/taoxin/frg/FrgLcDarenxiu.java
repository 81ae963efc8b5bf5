/*
 * Lists items of one of three kinds, chosen by the "type" intent extra (default 1), under its own
 * header layout in place of the action bar. create binds the views, reads type, and then loaddata
 * sets the data format, points the API at that type and reloads. type also picks the title and,
 * for type 3, a publish button that opens the publishing screen after a login prompt. A message
 * with code 0 reloads the list, and FrgLcDarenxiuDetail sends that message to this class by name
 * after it loads a detail.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alibaba.mobileim.YWAPI;
import com.alibaba.mobileim.utility.IMPrefsTools;
import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfLcRetaoList;
import com.app.taoxin.login.ILoginListener;
import com.app.taoxin.login.LoginHelper;
import com.app.taoxin.view.Headlayout;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;

public class FrgLcDarenxiu extends BaseFrg {

	public MPageListView mMPageListView;
	public int type;
	public ImageView mImageView_hot;
	public Headlayout mHeadlayout;
	public RelativeLayout mRelativeLayout_xiaoxi;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_lc_darenxiu);
		initView();
		// type is read after initView but before loaddata, which needs it for the API parameter
		// and the title.
		type = getActivity().getIntent().getIntExtra("type", 1);
		super.create(savedInstanceState);
		loaddata();
	}

	@Override
	public void disposeMsg(int whatMsg, Object object) {
		if (whatMsg == 0) {
			mMPageListView.reload();
		}
	}

	private void initView() {
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
		mImageView_hot = (ImageView) findViewById(R.id.mImageView_hot);
		mHeadlayout = (Headlayout) findViewById(R.id.mHeadlayout);
		mRelativeLayout_xiaoxi = (RelativeLayout) findViewById(R.id.mRelativeLayout_xiaoxi);
		mRelativeLayout_xiaoxi.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The conversation screen opens only once the IM user id is stored in preferences;
				// until then a toast asks the user to wait.
				if (TextUtils.isEmpty(IMPrefsTools.getStringPrefs(getContext(), "userId"))) {
					Helper.toast("初始化openid，请稍后...", getContext());
				} else {
					Intent intent = YWAPI.getIMKitInstance().getConversationActivityIntent();
					startActivity(intent);
				}
			}
		});
		// The unread dot is set once from F.unReadCount when the views are bound and is not
		// refreshed in this class.
		mImageView_hot.setVisibility(F.unReadCount > 0 ? View.VISIBLE : View.GONE);
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		// The screen uses its own Headlayout, so the framework action bar is hidden.
		actionBar.setVisibility(View.GONE);
	}

	public void loaddata() {
		mMPageListView.setDataFormat(new DfLcRetaoList());
		// The type goes to the API as a double, so type 3 is sent as 3.0.
		mMPageListView.setApiUpdate(ApisFactory.getApiMWeitaoList().set((double) type));
		mMPageListView.reload();
		// Types outside 1 to 3 assign no title here.
		if (type == 1) {
			title = "上新";
		} else if (type == 2) {
			title = "广播";
		} else if (type == 3) {
			title = "达人秀";
			mHeadlayout.setRightBacgroud(R.drawable.bt_fabuhuodong);
		}
		mHeadlayout.setTitle(title);
		mHeadlayout.setLeftBackground(R.drawable.bt_back_n);
		mHeadlayout.setGoBack(getActivity());
		mHeadlayout.setRightOnclicker(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The right button listener is set for every type but acts only for type 3.
				if (type == 3) {// 添加数据
					LoginHelper.tip2Login(getContext(), new ILoginListener() {
						@Override
						public void onLogined(Context context, Object object) {
							Helper.startActivity(getContext(), FrgLcFabuDarenxiu.class, TitleAct.class);
						}
					});
				}
			}
		});
	}
}
