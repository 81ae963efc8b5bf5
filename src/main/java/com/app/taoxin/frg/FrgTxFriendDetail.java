/*
 * Shows one user's profile, picked by the "id" intent extra, and offers chat, add-friend, star,
 * delete and clear-history actions. loaddata fires two async requests whose replies arrive in
 * GetUserInfo and SShareMeetInfo. GetUserInfo stores the user in data, which the popup menu needs.
 * Action replies toast and post message 1 to FrgTxFriendList, and message 0 posted to this
 * fragment reloads the profile. When the id is the current user's, the title changes and the
 * bottom bar is hidden.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.mobileim.YWAPI;
import com.alibaba.mobileim.YWIMKit;
import com.app.taoxin.F;
import com.app.taoxin.R;
import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.taobao.openimui.imcore.ConversationSampleHelper;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.SShareMeetUser;
import com.daltetia.common.proto.SUser;

/**
 * 查看好友详情
 * 
 */
public class FrgTxFriendDetail extends BaseFrg {

	public LinearLayout clklin_duihua, clklin_add;

	public LinearLayout mLinearLayout_back, bottom;
	public TextView tv_title;
	public ImageButton btn_left,btn_right;
	public TextView tv_zhiye, tv_biaoqian, tv_xingqu, tv_xingzuo;
	public MImageView iv_logo;
	public TextView tv_name, tv_sex_age, tv_address, tv_info, tv_time;
	/**
	 * User id from the launching intent's "id" extra. It keys every request here and the chat and
	 * conversation lookups.
	 */
	private String id;
	/**
	 * Last profile from GetUserInfo. It is null until that reply arrives.
	 */
	private SUser data;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_tx_friend_detail);
		LoadingShow = true;
		id = getActivity().getIntent().getStringExtra("id");
		initView();
		loaddata();
		// This runs after loaddata has only started its requests. A later GetUserInfo reply with
		// isFocus 1 makes bottom visible again.
		if (id.equals(F.UserId)) {   //查看的是自己的主页
			tv_title.setText("我的主页");
			bottom.setVisibility(View.GONE);
			
		}
	}


	@Override
	public void disposeMsg(int what, Object obj) {
		// Message 0 re-requests only the profile, not the interest details.
		if(what==0){
 			ApisFactory.getApiSGetUserInfo().load(getActivity(), this, "GetUserInfo", id);
		}
	}

	private void initView() {

		mLinearLayout_back = (LinearLayout) findViewById(R.id.ll_back);
		btn_left = (ImageButton) findViewById(R.id.btn_left);
		tv_title = (TextView) findViewById(R.id.tv_title);
		tv_xingzuo = (TextView) findViewById(R.id.tv_xingzuo);
		tv_zhiye = (TextView) findViewById(R.id.tv_zhiye);
		tv_biaoqian = (TextView) findViewById(R.id.tv_biaoqian);
		tv_xingqu = (TextView) findViewById(R.id.tv_xingqu);
		btn_right=(ImageButton) findViewById(R.id.btn_right);

		iv_logo = (MImageView) findViewById(R.id.iv_logo);
		tv_name = (TextView) findViewById(R.id.tv_name);
		tv_sex_age = (TextView) findViewById(R.id.tv_sex_age);
		tv_address = (TextView) findViewById(R.id.tv_address);
		tv_info = (TextView) findViewById(R.id.tv_info);
		tv_time = (TextView) findViewById(R.id.tv_time);
		bottom=(LinearLayout) findViewById(R.id.bottom);
		clklin_duihua = (LinearLayout) findViewById(R.id.clklin_duihua);
		clklin_add = (LinearLayout) findViewById(R.id.clklin_add);
		clklin_duihua.setOnClickListener(this);
		clklin_add.setOnClickListener(this);
		btn_left.setOnClickListener(this);
		btn_right.setOnClickListener(this);
	}

	public void loaddata() {
		// The string argument matches the name of the method that handles the reply, so the two
		// must be renamed together.
		ApisFactory.getApiSGetUserInfo().load(getActivity(), this, "GetUserInfo", id);	 
		
		// 异步查询好友详情
		ApisFactory.getApiSShareMeetInfo().load(getActivity(), this,
				"SShareMeetInfo", id);
	}

	/*
	 * 查询好友详情
	 */
	public void SShareMeetInfo(Son son) {
		SShareMeetUser data = (SShareMeetUser) son.getBuild();
		tv_zhiye.setText(data.job);
		tv_biaoqian.setText(data.myLabel);
		// Interests are joined with no separator in the fixed order film, music, book, trace,
		// sport, foods, with null as empty. For example, film "A", music null and book "B" give
		// "AB".
		StringBuilder xingqu = new StringBuilder();
		xingqu.append(data.film != null ? data.film : "");
		xingqu.append(data.music != null ? data.music : "");
		xingqu.append(data.book != null ? data.book : "");
		xingqu.append(data.trace != null ? data.trace : "");
		xingqu.append(data.sport != null ? data.sport : "");
		xingqu.append(data.foods != null ? data.foods : "");
		tv_xingqu.setText(xingqu.toString());
	}

	/*
	 * 查询个人信息
	 */
	public void GetUserInfo(SUser obj, Son son) {
		data = obj;
		iv_logo.setObj(obj.headImg);
		iv_logo.setCircle(true);
		tv_name.setText(obj.nickName);
		tv_sex_age.setText(obj.age);
		tv_address.setText(obj.area);
		tv_info.setText(obj.info);
		tv_time.setText(obj.time);
		tv_xingzuo.setText(obj.scope);
		
		// Sex 0 shows the female background and 1 the male one; any other value leaves the
		// background unchanged.
		switch (obj.sex){
		case 0:
			tv_sex_age.setBackgroundResource(R.drawable.bg_female);
			break;
		case 1:
			tv_sex_age.setBackgroundResource(R.drawable.bg_male);
			break;
		}
		
		// isFocus 0 hides every friend action, including the bottom bar. Value 1 shows chat, the
		// menu button and the bottom bar but keeps add hidden. Other values change nothing.
		switch (obj.isFocus){
		case 0:
			clklin_add.setVisibility(View.GONE);
			clklin_duihua.setVisibility(View.GONE);
			btn_right.setVisibility(View.GONE);
			bottom.setVisibility(View.GONE);
			break;
		case 1:
			clklin_add.setVisibility(View.GONE);
			clklin_duihua.setVisibility(View.VISIBLE);
			btn_right.setVisibility(View.VISIBLE);
			bottom.setVisibility(View.VISIBLE);
			break;
		}
		
	}

	// 添加好友请求
	public void ShareMeetAdd(MRet obj, Son son) {
		Helper.toast("添加好友请求发送成功", getContext());
		// Message 1 makes the list screen reload its starred strip, and that chain then reloads
		// the full list.
		Frame.HANDLES.sentAll("FrgTxFriendList", 1, null);
	}

	// 好友操作弹出框
	private PopupWindow popClassify;

	/**
	 * A fresh focusable popup is built on each call and dropped below mView. A background is set
	 * so taps outside can close it.
	 */
	public void PopPaiXu(Context context, View mView) {
		View view = LayoutInflater.from(context).inflate(R.layout.pop_friend,
				null);
		popClassify = new PopupWindow(view, LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT, true);
		popClassify.setBackgroundDrawable(new BitmapDrawable(context
				.getResources()));
		popClassify.showAsDropDown(mView);

		LinearLayout clklin_isstart = (LinearLayout) view
				.findViewById(R.id.clklin_isstart);
		LinearLayout clklin_clear = (LinearLayout) view
				.findViewById(R.id.clklin_clear);
		LinearLayout clklin_delete = (LinearLayout) view
				.findViewById(R.id.clklin_delete);
		TextView mTextView_1=(TextView) view.findViewById(R.id.mTextView_1);
		TextView mTextView_2=(TextView) view.findViewById(R.id.mTextView_2);
		// The label follows data.isStar from the last GetUserInfo. SSocialStarFriend reloads the
		// profile so the next popup shows the new state.
		if(data.isStar==1){
			mTextView_1.setText("取消星标好友");
		}else{
			mTextView_1.setText("设置为星标好友");
		}
		
		clklin_isstart.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				popClassify.dismiss();
				//设置星标好友
				if(data.isStar==1){
					ApisFactory.getApiSSocialStarFriend().load(getContext(), FrgTxFriendDetail.this, "SSocialStarFriend", id,2d);
				}else{
					ApisFactory.getApiSSocialStarFriend().load(getContext(), FrgTxFriendDetail.this, "SSocialStarFriend", id,1d);
				}
				
				
			}
		});
		clklin_delete.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				popClassify.dismiss();
				// 删除该好友
				ApisFactory.getApiSEditFriend().load(getContext(), FrgTxFriendDetail.this, "SEditFriend", 2d, id);

			}
		});
		clklin_clear.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// 清空聊天记录
				popClassify.dismiss();
				// Any exception is printed and swallowed, and the toast below shows either way.
				try {
					ConversationSampleHelper.getConversation(id).getMessageLoader().deleteAllMessage();
				} catch (Exception e) {
					e.printStackTrace();
				}
				Helper.toast("已清空", getContext());

			}
		});
	}
	
	/*
	 * 删除该好友
	 */
	public void SEditFriend(Son son){
		 Helper.toast("删除成功",getContext());
		 finish();
		 Frame.HANDLES.sentAll("FrgTxFriendList", 1, null);
	}
	
	//设置好友为星标好友
	public void SSocialStarFriend(Son son){
		Helper.toast("设置成功",getContext());
		Frame.HANDLES.sentAll("FrgTxFriendList", 1, null);
		// Reloads the profile so data.isStar and the popup label follow the new star state.
		ApisFactory.getApiSGetUserInfo().load(getActivity(), this, "GetUserInfo", id);
		
	}

	@Override
	public void onClick(View v) {
		int id_ = v.getId();
		if (id_ == R.id.clklin_duihua) {
			// 跳至聊天
			YWIMKit mIMKit = YWAPI.getIMKitInstance();
			Intent intent = mIMKit.getChattingActivityIntent(id);
			startActivity(intent);
			
		} else if (id_ == R.id.clklin_add) {
			// 添加好友
			ApisFactory.getApiSShareMeetAddApply().load(getActivity(), this,
					"ShareMeetAdd", id);
		}else if(id_ == R.id.btn_left){
			getActivity().finish();
		}else if(id_ == R.id.btn_right){
			// data is null until GetUserInfo has run, and the popup reads data.isStar, so taps
			// before then are ignored.
			if (data != null) {
				PopPaiXu(getContext(), btn_right);
			}
		}

	}
}
