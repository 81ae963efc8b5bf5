/*
 * Shows the user's friends sorted by the first pinyin letter of their nickname, under a header
 * with shortcuts and a starred-friend strip. Loading is chained: loaddata builds the header and
 * asks for the starred list. SSocialStarFriendList fills the strip and then requests all friends.
 * MyFriends sorts that reply, wraps it in a SortAdapter and attaches it with the header. The side
 * letter bar jumps to the first row for a letter, and the search button re-queries with the typed
 * text. Message 1 re-runs the whole chain, and message 0 reloads only the friends.
 */
package com.app.taoxin.frg;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.mobileim.YWAPI;
import com.alibaba.mobileim.YWIMKit;
import com.app.taoxin.R;
import com.app.taoxin.ada.SortAdapter;
import com.app.taoxin.list.CharacterParser;
import com.app.taoxin.list.UserComparator;
import com.app.taoxin.list.UserModel;
import com.app.taoxin.view.FriendSideBar;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.SUser;
import com.daltetia.common.proto.SUserList;
import com.daltetia.ouyu.frg.FrgStrangeradd;
import com.daltetia.psocial.fragment.FraPengYouQuan;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 我的好友列表
 * 
 */
public class FrgTxFriendList extends BaseFrg {

	private LinearLayout lin_xing; // 星标朋友的布局
	public Button sortlistview_btnsearch;
	public TextView sortlistview_dialog;
	public EditText sortlistview_edtsearch;
	public ListView sortlistview_lvcountry;
	public FriendSideBar sortlistview_sidrbar;
	/**
	 * Nothing here assigns it, so the default and message-0 loads send an empty keyword. Only the
	 * search button sends typed text.
	 */
	private String keyword = "";

	/**
	 * 汉字转换成拼音的类
	 */
	private CharacterParser characterParser;
	private List<UserModel> mUserModels;

	/**
	 * 根据拼音来排列ListView里面的数据类
	 */
	private UserComparator pinyinComparator;

	private SortAdapter adapter;

	private View view_top;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_tx_friend_list);
		LoadingShow = true;
		// The window pans rather than resizes when the keyboard opens, so the search field stays
		// in view.
		getActivity().getWindow().setSoftInputMode(                  
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);     
		initView();
		loaddata();
	}

	@Override
	public void disposeMsg(int what, Object obj) {
		switch (what) {
		case 0:
			//获取好友列表
			ApisFactory.getApiSMyFriends().load(getActivity(), this, "MyFriends", 1d, keyword);
			break;
		case 1:
			//查询星标好友列表
			ApisFactory.getApiSSocialStarFriendList().load(getContext(),
					FrgTxFriendList.this, "SSocialStarFriendList");
			break;
		}
	}

	private void initView() {

		sortlistview_edtsearch = (EditText) findViewById(R.id.sortlistview_edtsearch);
		sortlistview_btnsearch = (Button) findViewById(R.id.sortlistview_btnsearch);
		sortlistview_lvcountry = (ListView) findViewById(R.id.sortlistview_lvcountry);
		sortlistview_dialog = (TextView) findViewById(R.id.sortlistview_dialog);
		sortlistview_sidrbar = (FriendSideBar) findViewById(R.id.sortlistview_sidrbar);

		characterParser = CharacterParser.getInstance();
		pinyinComparator = new UserComparator();
		// Replaced a few lines below by the search listener, since a view keeps only the last
		// click listener set.
		sortlistview_btnsearch.setOnClickListener(this);
		sortlistview_sidrbar
				.setOnTouchingLetterChangedListener(new FriendSideBar.OnTouchingLetterChangedListener() {

					@Override
					public void onTouchingLetterChanged(String s) {
						// The bar can be touched before MyFriends has built the adapter; until
						// then nothing scrolls.
						if (adapter == null) {
							return;
						}
						// 该字母首次出现的位置
						int position = adapter.getPositionForSection(s
								.charAt(0));
						// -1 means no friend sorts under that letter, so the list stays where it
						// is.
						if (position != -1) {
							sortlistview_lvcountry.setSelection(position);
						}

					}
				});
		sortlistview_btnsearch.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// 模糊查询好友
				ApisFactory.getApiSMyFriends().load(getActivity(),
						FrgTxFriendList.this, "MyFriends", 1d,
						sortlistview_edtsearch.getText().toString());

			}
		});

	}

	public void loaddata() {
		// 获取头部信息
		gethead();
		// 异步查询星标好友列表
		ApisFactory.getApiSSocialStarFriendList().load(getContext(),
				FrgTxFriendList.this, "SSocialStarFriendList");
	}

	/*
	 * 我的好友列表
	 */
	public void MyFriends(SUserList obj, Son son) {
		// Each reply rebuilds the models and the adapter from scratch, so search results replace
		// the whole list.
		mUserModels = filledData(obj.users);
		// 根据a-z进行排序源数据
		Collections.sort(mUserModels, pinyinComparator);
		adapter = new SortAdapter(getContext(), mUserModels);
		// The header is added only once, and before setAdapter, so later reloads don't stack
		// copies of it.
		if (sortlistview_lvcountry.getHeaderViewsCount() <= 0) {
			sortlistview_lvcountry.addHeaderView(view_top);
		}
		sortlistview_lvcountry.setAdapter(adapter);

	}

	private void gethead() {

		// Built by loaddata before any friend reply can arrive, because MyFriends attaches this
		// view.
		view_top = View.inflate(getContext(), R.layout.item_tx_friend_top, null);
		LinearLayout clklin_new_friend = (LinearLayout) view_top
				.findViewById(R.id.clklin_new_friend);
		LinearLayout clklin_penyouquan = (LinearLayout) view_top
				.findViewById(R.id.clklin_penyouquan);
		LinearLayout clklin_wodequn = (LinearLayout) view_top
				.findViewById(R.id.clklin_wodequn);
		lin_xing = (LinearLayout) view_top.findViewById(R.id.lin_xing);
		clklin_new_friend.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Helper.startActivity(getContext(), FrgTxNewFriend.class,
						TitleAct.class);

			}
		});
		clklin_penyouquan.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Helper.startActivity(getContext(), FraPengYouQuan.class,
						NoTitleAct.class, "title", "朋友圈");

			}
		});
		clklin_wodequn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Helper.startActivity(getContext(), FrgFxWodequn.class,
						TitleAct.class);

			}
		});

	}

	/**
	 * Row picked in the delete dialog, removed from the strip when SSocialStarFriend replies. Only
	 * the latest pick is kept.
	 */
	private View view_del;

	/*
	 * 查询星标好友列表
	 */
	public void SSocialStarFriendList(Son son) {
		final SUserList mSUserList = (SUserList) son.getBuild();
		// Clears old rows so a re-run through message 1 doesn't duplicate the strip.
		lin_xing.removeAllViews();
		for (int i = 0; i < mSUserList.users.size(); i++) {
			final View view = LayoutInflater.from(getContext())
					.inflate(R.layout.item_tx_wodehaoyou, null);
			TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
			TextView tv_zimu = (TextView) view.findViewById(R.id.tv_zimu);
			MImageView iv_img = (MImageView) view.findViewById(R.id.iv_img);
			ImageView mImageView_line = (ImageView) view.findViewById(R.id.mImageView_line);
			tv_zimu.setVisibility(View.GONE);
			mImageView_line.setVisibility(View.VISIBLE);
			tv_name.setText(mSUserList.users.get(i).nickName);
			iv_img.setObj(mSUserList.users.get(i).headImg);
			// Copied to a final local so each listener captures this row's index.
			final int position = i;
			view.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					YWIMKit mIMKit = YWAPI.getIMKitInstance();
					Intent intent = mIMKit
							.getChattingActivityIntent(mSUserList.users.get(position).id);
					startActivity(intent);
				}
			});
			view.setOnLongClickListener(new OnLongClickListener() {

				@Override
				public boolean onLongClick(View v) {
					// 删除好友
					new AlertDialog.Builder(getContext())
							.setTitle("是否删除好友？")
							.setPositiveButton("是",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog,
												int which) {
											// 删除好友
											ApisFactory
													.getApiSSocialStarFriend()
													.load(getContext(),
															FrgTxFriendList.this,
															"SSocialStarFriend",
															mSUserList.users
																	.get(position).id,
															2d);
											// Set only when "是" is pressed; the request above is
											// async, so its reply comes after this assignment.
											view_del = view;
										}
									})
							.setNegativeButton("否",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog,
												int which) {
											dialog.dismiss();
										}
									}).show();

					return true;
				}
			});
			lin_xing.addView(view);
		}
		// 异步查询我的好友列表
		ApisFactory.getApiSMyFriends().load(getActivity(), this,"MyFriends", 1d, keyword);
	}

	/*
	 * 删除星标好友
	 */
	public void SSocialStarFriend(Son son) {
		Helper.toast("删除成功", getContext());
		// Removes just the remembered row instead of reloading the strip.
		lin_xing.removeView(view_del);
	}

	@Override
	public void onClick(View v) {
		int id_ = v.getId();

	}

	@SuppressLint("DefaultLocale")
	private List<UserModel> filledData(List<SUser> list) {
		List<UserModel> mSortList = new ArrayList<UserModel>();

		for (int i = 0; i < list.size(); i++) {
			UserModel mUserModel = new UserModel();
			mUserModel.setmUsers(list.get(i));
			mUserModel.setId(list.get(i).id);
			// 汉字转换成拼音
			String pinyin = characterParser.getSelling(list.get(i).nickName);
			// An empty pinyin gives "#". For example, pinyin "zhangsan" gives "Z", and a
			// leading "1" gives "#".
			String sortString = pinyin.length() > 0 ? pinyin.substring(0, 1).toUpperCase() : "#";

			// 正则表达式，判断首字母是否是英文字母
			if (sortString.matches("[A-Z]")) {
				mUserModel.setSortLetters(sortString.toUpperCase());
			} else {
				mUserModel.setSortLetters("#");
			}

			mSortList.add(mUserModel);
		}
		return mSortList;

	}

	@Override
	public void setActionBar(ActionBar bar, Context context) {
		super.setActionBar(bar, context);
		mHeadlayout.setTitle("我的好友");
		mHeadlayout.setRightBacgroud(R.drawable.bt_jiahaoyou);
		// The right header icon opens the stranger-add screen with a no-title activity.
		mHeadlayout.setRightOnclicker(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// 跳至添加好友
				Helper.startActivity(getActivity(), FrgStrangeradd.class,
						NoTitleAct.class);

			}
		});

	}
	
}
