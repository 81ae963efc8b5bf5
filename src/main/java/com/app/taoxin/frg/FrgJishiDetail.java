/*
 * Shows one market item's detail with its comments, and lets the user post a comment, report the
 * item or chat with its owner. The item id, title, market type, owner nickname and owner id come
 * from intent extras in create. The id drives the JsDetailTop header view, the paged comment list
 * and each new comment. Posting sends an MMarketComment whose reply arrives in MAddMarketComment;
 * on success it reloads the list and notifies FrgJishiList and FrgFxJishi. Message 1000 opens a
 * chat with the owner after a login check.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.alibaba.mobileim.YWAPI;
import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfJishiComment;
import com.app.taoxin.item.JsDetailTop;
import com.app.taoxin.login.ILoginListener;
import com.app.taoxin.login.LoginHelper;
import com.app.taoxin.utils.TxtUtil;
import com.app.taoxin.view.Headlayout;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MListView;
import com.mdx.framework.widget.MPageListView;
import com.taobao.openimui.F;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MMarketComment;
import com.daltetia.common.proto.MRet;

/**
 * @Description 集市详情
 */
public class FrgJishiDetail extends BaseFrg {
	public MPageListView mMPageListView;
	public Headlayout mHeadlayout;
	public EditText et_content;
	public Button btn_discuss;
	public String id = "";
	public String tagName = "";
	public String marketType = "";
	public String userNickName="";
	public String userId="";
	public View view_top;

	@Override
	public void disposeMsg(int what, Object data) {
		super.disposeMsg(what, data);
		// Only message 1000 is handled here. After login it sets the IM default store name to the
		// owner's nickname and opens the IM chat screen for userId.
		switch (what) {
		case 1000:
			LoginHelper.tip2Login(getContext(), new ILoginListener() {
				@Override
				public void onLogined(final Context context, Object data) {
					F.showDefStoreName = true;
					F.defStoreName=userNickName;
					context.startActivity(YWAPI.getIMKitInstance().getChattingActivityIntent(userId));
				}
			});
			break;
		}
	}

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_jishi_detail);
		// The layout is set before super.create. The extras are read before initView because the
		// header view and the title need id and tagName.
		super.create(savedInstanceState);
		id = getActivity().getIntent().getStringExtra("id");
		tagName = getActivity().getIntent().getStringExtra("tagName");
		marketType = getActivity().getIntent().getStringExtra("marketType");
		userNickName = getActivity().getIntent().getStringExtra("userNickName");
		userId = getActivity().getIntent().getStringExtra("userId");
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
		// The header view is built for this item id. onReLoad later reaches it again through its
		// tag, which must hold the JsDetailTop instance.
		view_top=JsDetailTop.getView(getContext(), null, id);
		mMPageListView.addHeaderView(view_top);
		mHeadlayout.setTitle(tagName);
		mHeadlayout.setLeftBackground(R.drawable.bt_back_n);
		mHeadlayout.setLeftOnclicker(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getActivity().finish();
			}
		});
		mHeadlayout.setRText("举报");
		mHeadlayout.setRightOnclicker(new View.OnClickListener() {
			public void onClick(View v) {
				Helper.startActivity(getContext(), FrgJubao.class, TitleAct.class, "id", id);
			}
		});
	}

	private void findVMethod() {
		mHeadlayout = (Headlayout) findViewById(R.id.mHeadlayout);
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
		et_content = (EditText) findViewById(R.id.et_content);
		btn_discuss = (Button) findViewById(R.id.btn_discuss);
		btn_discuss.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Empty input sends nothing. Otherwise the comment carries the item id and the
				// field's text, with -1 as its last value, and the reply goes to
				// MAddMarketComment.
				if (!TxtUtil.isEmpty(et_content)) {
					MMarketComment info = new MMarketComment("", id, "", "", TxtUtil.value(et_content), "", -1);
					ApisFactory.getApiMAddMarketComment().load(getContext(), FrgJishiDetail.this, "MAddMarketComment", info);
				}
				
			}
		});
	}

	public void loaddata() {
		mMPageListView.setDataFormat(new DfJishiComment());
		mMPageListView.setApiUpdate(ApisFactory.getApiMMarketCommentList().set(id));
		mMPageListView.pullLoad();
		// On each reload the header's item detail is fetched again for the same id; page 0 and the
		// false result are handed back to MListView.
		mMPageListView.setOnReLoad(new MListView.OnReLoad() {
			@Override
			public int getPage() {
				return 0;
			}
			@Override
			public boolean onReLoad() {
				((JsDetailTop)view_top.getTag()).loaddata(id);
				return false;
			}
		});
	}
	
	public void MAddMarketComment(Son son) {
		if (son.getError() != 0 || son.getBuild() == null) return;
		MRet ret = (MRet) son.getBuild();
		if (ret.code == 1) {
			Toast.makeText(getContext(), "评论成功！", Toast.LENGTH_SHORT).show();
			loaddata();
			et_content.getText().clear();
			// The receiver names are joined with a comma, so one call sends message 103 with the
			// market type to both pages.
			Frame.HANDLES.sentAll("FrgJishiList" + "," + "FrgFxJishi", 103, marketType);
		} else Toast.makeText(getContext(), "评论失败！", Toast.LENGTH_SHORT).show();
	}
}
