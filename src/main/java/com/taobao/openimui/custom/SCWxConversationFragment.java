package com.taobao.openimui.custom;

import static com.alibaba.mobileim.utility.ResourceLoader.getIdByName;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.ListView;

import com.alibaba.mobileim.WXAPI;
import com.alibaba.mobileim.YWAPI;
import com.alibaba.mobileim.YWAccountType;
import com.alibaba.mobileim.aop.AdviceObjectInitUtil;
import com.alibaba.mobileim.aop.AspectConversationFragment;
import com.alibaba.mobileim.aop.BaseAdvice;
import com.alibaba.mobileim.aop.PointCutEnum;
import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.channel.util.WXThreadPoolMgr;
import com.alibaba.mobileim.channel.util.WxLog;
import com.alibaba.mobileim.contact.IYWContact;
import com.alibaba.mobileim.conversation.IYWConversationListener;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWConversationType;
import com.alibaba.mobileim.conversation.YWP2PConversationBody;
import com.alibaba.mobileim.conversation.YWTribeConversationBody;
import com.alibaba.mobileim.fundamental.widget.refreshlist.PullToRefreshBase;
import com.alibaba.mobileim.fundamental.widget.refreshlist.PullToRefreshListView;
import com.alibaba.mobileim.kit.chat.adapter.SearchFilter;
import com.alibaba.mobileim.kit.common.IMPushNotificationHandler;
import com.alibaba.mobileim.kit.common.IMUtility;
import com.alibaba.mobileim.kit.common.StateTitleHelper;
import com.alibaba.mobileim.lib.model.message.Message;
import com.alibaba.mobileim.lib.presenter.contact.IContactListListener;
import com.alibaba.mobileim.lib.presenter.conversation.ConversationManager;
import com.alibaba.mobileim.lib.presenter.conversation.TribeConversation;
import com.alibaba.mobileim.lib.presenter.conversation.YWConversationManagerImpl;
import com.alibaba.mobileim.ui.WxChattingActvity;
import com.alibaba.mobileim.utility.IMPrefsTools;
import com.alibaba.mobileim.utility.LeakCanaryHandler;
import com.alibaba.mobileim.utility.ResourceLoader;
import com.alibaba.wxlib.track.Tracker;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract conversation list with pull-to-refresh, optional search overlay and tribe @-message
 * flags. Subclasses supply getAccountType(); the advice objects built in the constructor supply
 * the hooks such as enableSearchConversations, getConversationItemClickIntent and the adv* calls.
 */
public abstract class SCWxConversationFragment extends AspectConversationFragment
		implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener, AbsListView.OnScrollListener,
		IContactListListener {

	private View view;

	private static final String TAG = SCWxConversationFragment.class.getSimpleName();

	private CConversationAdapter adapter;

	private View mSearchLayout, mProgress;

	private ListView mMessageListView;

	private EditText mSearchText;

	private View mSearchConversationLayout;

	private ListView mSearchListView;

	private CConversationAdapter mSearchAdapter;

	private SearcherStateManager mSearcherStateManager;

	private Activity mContext;

	private boolean onViewCreatedDid;

	private final Handler handler = new Handler();

	private PullToRefreshListView mPullToRefreshListView;

	private View mHeadView;

	private Button mCancelBtn;

	private String mCallerFlag;

	private int mAccountType;

	private String mUserId;

	private StateTitleHelper titleHelper;

	private boolean isAtEnable;

	protected static final long POST_DELAYED_TIME = 300;

	private YWConversationManagerImpl conversationManager;

	private List<YWConversation> mConversations;

	/*
	 * 当对话列表过程中发现可见项的个数比以前的可见个数还多,则记录最大可见项个数
	 */
	private int max_visible_item_count = 0;

	private BaseAdvice baseAdvice;

	private BaseAdvice baseAdviceUI;

	private BaseAdvice baseAdviceOperation;

	private Handler mUIHandler =new Handler(Looper.getMainLooper());

	/** 会话列表刷新的时间戳 */
	private long mConversationListTimeStamp;

	/**
	 * Registered in init() and viewOnResume() and removed in onPause() and onDestroy(), so it only
	 * receives updates while the fragment is resumed.
	 */
	private IYWConversationListener mCvsListListener = new IYWConversationListener() {

		@Override
		public void onItemUpdated() {
			// The @-message check is deferred 100 ms on the main looper. The adapter refresh below
			// runs straight away.
			mUIHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
			        checkUnreadAtMsgAndUpdateUI();
				}
			},100);
			if (mSearchAdapter != null) {
				// The search list is rebuilt only when the shared ConversationManager timestamp
				// has moved past the last one this fragment saw, not on every item update.
				if (mConversationListTimeStamp < ConversationManager.mConversationListTimeStamp) {
					mConversationListTimeStamp = ConversationManager.mConversationListTimeStamp;
					if (mSearcherStateManager != null) {
						mSearcherStateManager.updateSearchAdapter();
					}
				}
			}
			refreshAdapter();
			// The notification is cleared only when the unread counts of all listed conversations
			// add up to zero.
			if (getTotalUnreadCount() == 0) {
				IMPushNotificationHandler.getInstance().cancelNotification();
			}
		}
	};

	/**
	 * Fallback that ends a manual pull-to-refresh as failed. It is posted 3 s after the sync
	 * starts and removed by PresenterResult when a non-auto sync reports back.
	 */
	private Runnable cancelRefresh = new Runnable() {
		@Override
		public void run() {
			if (mPullToRefreshListView != null) {
				mPullToRefreshListView.onRefreshComplete(false, false,
						ResourceLoader.getIdByName(mContext, "string", "aliwx_sync_failed"));
			}
		}
	};

	private List<YWConversation> mSearchList = new ArrayList<YWConversation>();

	private SearchFilter mFilter;

	public SCWxConversationFragment() {
		super();
		this.baseAdvice = (BaseAdvice) AdviceObjectInitUtil.initAdvice(PointCutEnum.CONVERSATION_FRAGMENT_POINTCUT,
				this);
		this.baseAdviceUI = (BaseAdvice) AdviceObjectInitUtil.initAdvice(PointCutEnum.CONVERSATION_FRAGMENT_UI_POINTCUT,
				this);
		this.baseAdviceOperation = (BaseAdvice) AdviceObjectInitUtil
				.initAdvice(PointCutEnum.CONVERSATION_FRAGMENT_OPERATION_POINTCUT, this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		WxLog.d(TAG, "onCreateView");
		// A cached view is returned after the first successful init. It is detached from its old
		// parent first, because a View with a parent cannot be added to another container.
		if (onViewCreatedDid && view != null) {
			ViewGroup viewGroup = (ViewGroup) view.getParent();
			WxLog.i(TAG, "parent = " + viewGroup);
			if (viewGroup != null) {
				viewGroup.removeView(view);
			}
			return view;
		}
		onViewCreatedDid = false;

		mContext = getActivity();
		view = View.inflate(mContext, getIdByName(mContext, "layout", "aliwx_message"), null);

		mProgress = view.findViewById(getIdByName(mContext, "id", "progress"));
		mProgress.setVisibility(View.VISIBLE);

		// An account type of 0 means none was given. The arguments win, then the subclass value.
		// If both are missing, the top account type is left unchanged.
		mAccountType = 0;
		Bundle bundle = getArguments();
		if (bundle != null) {
			mAccountType = bundle.getInt(YWAccountType.class.getSimpleName(), 0);
		}

		if (mAccountType != 0) {
			WXAPI.getInstance().changeTopAccountType(YWAccountType.valueOf(mAccountType));
		} else {
			if (getAccountType() != null) {
				mAccountType = getAccountType().getValue();
				WXAPI.getInstance().changeTopAccountType(getAccountType());
			}
		}

		mUserId = WXAPI.getInstance().getLoginUserId();

		isAtEnable = YWAPI.getYWSDKGlobalConfig().enableTheTribeAtRelatedCharacteristic();
		WxLog.d(TAG, "onCreateView end");
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Polling starts when init has not completed yet or no user is logged in. The spinner is
		// hidden after 5 s whatever the polling outcome.
		if (!onViewCreatedDid || TextUtils.isEmpty(WXAPI.getInstance().getLoginUserId())) {
			WXThreadPoolMgr.getInstance().doAsyncRun(new Runnable() {
				@Override
				public void run() {
					checkLoginState();
				}
			});
			handler.postDelayed(new Runnable() {
				public void run() {
					mProgress.setVisibility(View.GONE);
				}
			}, 5000);
		}
		initTitle();
	}

	/**
	 * Runs on a pool thread. It polls the login id up to 30 times at 1 s intervals, so it gives up
	 * after about 30 s. An interrupt is only logged and polling continues.
	 */
	private void checkLoginState() {
		for (int i = 0; i < 30; i++) {
			mUserId = WXAPI.getInstance().getLoginUserId();
			if (!TextUtils.isEmpty(mUserId)) {
				WxLog.i(TAG, "mUserId = " + mUserId);
				// 回到UI线程
				handler.post(new Runnable() {
					public void run() {
						// The fragment may have finished while polling, so UI init is skipped in
						// that case.
						if (!isFinished()) {
							mProgress.setVisibility(View.GONE);
							init();
							initMsgListView();
							viewOnResume();
							// Set only after init, so onCreateView reuses the view only once the
							// list is actually set up.
							onViewCreatedDid = true;
						}
					}
				});
				break;
			} else {
				WxLog.i(TAG, "user not login, i = " + i);
				try {
					Thread.sleep(1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Returns 0 when the list has not been loaded yet.
	 */
	private int getTotalUnreadCount() {
		int totalUnread = 0;
		if (mConversations != null) {
			for (YWConversation cvs : mConversations) {
				totalUnread += cvs.getUnreadCount();
			}
		}
		return totalUnread;
	}

	/**
	 * The order matters. The adapters need mConversations from initAdapters(), and initView()
	 * needs the search manager from initStateManagers().
	 */
	protected void init() {
		if (IMUtility.isThirdAppActivity(mContext)) {
			mContext.getWindow().setWindowAnimations(0);
		}

		initStateManagers();
		initAdapters();
		initView();

		getAtMsgList(mConversations);

		// For non-open accounts, the receiver layout is shown now and hidden again after 5 s.
		if (mAccountType != YWAccountType.open.getValue()) {
			if (!WXAPI.getInstance().shouldReloadRecent()) {
				handler.post(new Runnable() {
					public void run() {
						titleHelper.showReceiverLayout(true);
					}
				});
				handler.postDelayed(new Runnable() {
					public void run() {
						titleHelper.showReceiverLayout(false);
					}
				}, 5 * 1000);

			} else {
				handler.post(new Runnable() {
					public void run() {
						titleHelper.showReceiverLayout(true);
					}
				});
				handler.postDelayed(new Runnable() {
					public void run() {
						titleHelper.showReceiverLayout(false);
					}
				}, 5 * 1000);
			}
		}

		checkUnreadAtMsgAndUpdateUI();

		if (WXAPI.getInstance().checkLoadRecentMessages() && mAccountType != YWAccountType.open.getValue()) {
			titleHelper.showReceiverLayout(false);
		}

		// Removing before adding keeps a single registration when init() and viewOnResume() both
		// run.
		WXAPI.getInstance().getConversationManager().removeConversationListener(mCvsListListener);
		WXAPI.getInstance().getConversationManager().addConversationListener(mCvsListListener);
	}

	private void initPullToRefreshView() {
		mPullToRefreshListView = (PullToRefreshListView) getView()
				.findViewById(getIdByName(mContext, "id", "message_list"));
		mMessageListView = mPullToRefreshListView.getRefreshableView();
		mPullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
		mPullToRefreshListView.setShowIndicator(false);
		mPullToRefreshListView.setDisableScrollingWhileRefreshing(false);
		mPullToRefreshListView.setRefreshingLabel(getResources()
				.getString(getIdByName(mContext, "string", "aliwx_pull_to_refresh_contact_pull_label")));
		mPullToRefreshListView.setPullLabel(getResources()
				.getString(getIdByName(mContext, "string", "aliwx_pull_to_refresh_contact_pull_label")));
		mPullToRefreshListView.setReleaseLabel(getResources()
				.getString(getIdByName(mContext, "string", "aliwx_pull_to_refresh_contact_release_label")));
		mPullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// The sync starts 300 ms after the pull. The 3 s cancelRefresh guard is armed only
				// after the request has been issued.
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						WXAPI.getInstance().getConversationManager().syncRecentConversations(new PresenterResult(false));
						// 3秒保护
						handler.postDelayed(cancelRefresh, 3 * 1000);
					}
				}, POST_DELAYED_TIME);
			}

		});
		advInit(getActivity(), mMessageListView);
		if (enableSearchConversations(this)) {
			// The header is inflated and added only once, so a second init does not stack
			// duplicate headers on the list.
			if (mHeadView == null) {
				mHeadView = mContext.getLayoutInflater()
						.inflate(getIdByName(mContext, "layout", "aliwx_contacts_header_layout"), null);
				mMessageListView.addHeaderView(mHeadView);
			}
			mSearchLayout = mHeadView.findViewById(getIdByName(mContext, "id", "aliwx_search_layout"));
			mSearchLayout.setOnClickListener(mSearcherStateManager);
		}
	}

	private void resetTitleBar() {
		String tempString = null;
		// If the first back-label resource cannot be resolved, the generic back label is used.
		try {
			tempString = getString(getIdByName(mContext, "string", "aliwx_title_back"));
		} catch (Exception e) {
			tempString = getString(getIdByName(mContext, "string", "aliwx_back"));
		}
		titleHelper.setLeftButtonListener(tempString, new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				mContext.finish();
				mContext.overridePendingTransition(0, 0);
			}
		});
	}

	private void initTitle() {
		titleHelper = new StateTitleHelper(this, getView().findViewById(getIdByName(mContext, "id", "title_self_state")),
				mContext, true);
		int resid = ResourceLoader.getIdByName("string", "aliwx_conversation_title");
		// A resource id of 0 means the string is not defined, so the default title stays.
		if (resid != 0) {
			String title = com.alibaba.mobileim.YWChannel.getResources().getString(resid);
			if (!TextUtils.isEmpty(title)) {
				titleHelper.setName(title);
			}
		}
		// 不显示阴影
		if (needHideTitleView(this)) {
			view.findViewById(getIdByName(mContext, "id", "title_bar_shadow_view")).setVisibility(View.GONE);
		}
	}

	private void initMsgListView() {
		if (mMessageListView != null) {
			mMessageListView.setAdapter(adapter);
			mMessageListView.setOnItemClickListener(SCWxConversationFragment.this);
			mMessageListView.setOnItemLongClickListener(SCWxConversationFragment.this);
			mMessageListView.setOnScrollListener(this);

			View title = getView().findViewById(getIdByName(mContext, "id", "title_self_state"));
			if (title != null) {
				title.setOnClickListener(new View.OnClickListener() {
					@TargetApi(Build.VERSION_CODES.HONEYCOMB)
					@Override
					public void onClick(View v) {
						if (mMessageListView != null && mMessageListView.getAdapter() != null) {
							if (mMessageListView != null && mMessageListView.getAdapter() != null) {
								mMessageListView.setSelection(0);
							}
						}
					}
				});
			}
		}
	}

	protected void messgeListItemLongClick(final YWConversation conversation, int position) {
		if (conversation != null && conversation.getUnreadCount() > 0) {
			IMPushNotificationHandler.getInstance().cancelNotification();
		}
		WXAPI.getInstance().getConversationManager().deleteConversation(conversation);
	}

	private void onConversionClick(int position) {
		Tracker.startSession("openChattingActivity");
		Object mStep = Tracker.beginStep("openChattingActivity", "clickConversationItem");

		// The position comes from the adapter callback and indexes mConversations directly,
		// without any header offset.
		YWConversation conversation = mConversations.get(position);
		if (conversation != null) {
			int conversationType = conversation.getConversationType().getValue();
			Intent intent = new Intent(mContext, WxChattingActvity.class);
			intent.putExtra("caller", mCallerFlag);

			// An intent from the hook replaces the default one, including its "caller" extra. The
			// account type is added afterwards, so it is always present.
			if (getConversationItemClickIntent(this, conversation) != null) {
				intent = getConversationItemClickIntent(this, conversation);
			}
			intent.putExtra(YWAccountType.class.getSimpleName(), mAccountType);
			if (conversation.getConversationType() == YWConversationType.P2P
					|| conversation.getConversationType() == YWConversationType.SHOP) {
				intent.putExtra("conversationId", conversation.getConversationId());
				intent.putExtra("conversationType", conversationType);
				// CLEAR_TOP is set only for P2P and SHOP chats. Tribe chats start without it.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			} else if (conversation.getConversationType() == YWConversationType.Tribe) {
				YWTribeConversationBody conversationBody = (YWTribeConversationBody) conversation.getConversationBody();
				long tribeId = conversationBody.getTribe().getTribeId();
				// atMsgId is passed only when the tribe has an unread @-message, so the chat can
				// jump to it.
				if (conversation.hasUnreadAtMsg()) {
					intent.putExtra("atMsgId", conversation.getLatestUnreadAtMsg());
				}
				intent.putExtra("extraTribeId", tribeId);
				intent.putExtra("conversationType", conversationType);
				startActivity(intent);
			} else if (conversation.getConversationType() == YWConversationType.Custom) {
				onCustomConversationItemClick(conversation);
			}
			Tracker.endStep(mStep, 0, "openChattingActivity");
		}
	}

	/**
	 * mAuto is false for user-started syncs. Only those remove the cancelRefresh guard and show a
	 * failure on error. Both outcomes set contacts_sync_state to true.
	 */
	private class PresenterResult implements IWxCallback {

		private boolean mAuto;

		public PresenterResult(boolean auto) {
			mAuto = auto;
		}

		@Override
		public void onSuccess(final Object... result) {
			if (!mAuto) {
				handler.removeCallbacks(cancelRefresh);
			}
			checkUnreadAtMsgAndUpdateUI();
			// The refresh and the success label run 300 ms later. The sync time is stored under a
			// key that includes the login user id, so each account keeps its own time.
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					refreshAdapter();
					if (mPullToRefreshListView != null) {
						mPullToRefreshListView.onRefreshComplete(false, true,
								ResourceLoader.getIdByName(mContext, "string", "aliwx_sync_success"));
					}
					// 最近联系人同步成功以后把同步时间保存到sp中
					IMPrefsTools.setLongPrefs(getActivity(), "lastAutoSyncRecentContact" + WXAPI.getInstance().getLongLoginUserId(),
							System.currentTimeMillis());
					IMPrefsTools.setBooleanPrefs(getActivity(), "contacts_sync_state", true);
					WxLog.d(TAG, "下拉刷新成功：@" + WXAPI.getInstance().getLongLoginUserId() + "@" + System.currentTimeMillis());
				}
			}, POST_DELAYED_TIME);
		}

		@Override
		public void onError(int code, String info) {
			if (handler != null && !mAuto) {
				handler.removeCallbacks(cancelRefresh);
			}
			IMPrefsTools.setBooleanPrefs(getActivity(), "contacts_sync_state", true);
			WxLog.d(TAG, "下拉刷新失败：@" + WXAPI.getInstance().getLongLoginUserId() + "@" + System.currentTimeMillis());
			if (!mAuto)
				handler.post(new Runnable() {
					@Override
					public void run() {
						if (mPullToRefreshListView != null) {
							mPullToRefreshListView.onRefreshComplete(false, false, ResourceLoader.getIdByName(mContext,
									"string", "aliwx_sync_failed"));
						}
					}
				});
		}

		@Override
		public void onProgress(int progress) {
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The adapter is unregistered as a profile listener before it is recycled. Otherwise
		// profile updates could reach a recycled adapter.
		if (adapter != null) {
			WXAPI.getInstance().getContactService().removeProfileUpdateListener(adapter);
			adapter.recycle();
		}
		desotryAdv();
		if (titleHelper != null) {
			titleHelper.recycle();
		}
		WxLog.i(TAG, "ondestroy");
		WXAPI.getInstance().getConversationManager().removeConversationListener(mCvsListListener);
		LeakCanaryHandler.getInstance().watch(this);
	}

	@Override
	public boolean onBackPressed() {
		return false;
	}

	@Override
	public void onResume() {
		super.onResume();
		isAtEnable = YWAPI.getYWSDKGlobalConfig().enableTheTribeAtRelatedCharacteristic();
		advPlay();
		Bundle bundle = this.getArguments();
		if (bundle != null) {
			String receiverId = bundle.getString("receiverId");
			if (!TextUtils.isEmpty(receiverId)) {
				WXAPI.switchAccount(receiverId);
			}
			mCallerFlag = bundle.getString("caller");
		}

		String loginUserId = WXAPI.getInstance().getLoginUserId();

		// Same logged-in user as before means the fragment is already initialized. Any other case,
		// including an account switch just above, goes through full init in the else branch.
		if (!TextUtils.isEmpty(mUserId) && mUserId.equals(loginUserId)) {// Fragment第二次显示时走这里
			mProgress.setVisibility(View.GONE);// 以防万一

			WxLog.d(TAG + "@kiked off"," WXAPI.getInstance(): " + WXAPI.getInstance().toString() );
			WxLog.d(TAG + "@kiked off"," WXAPI.getInstance().getLoginUserId(): " + WXAPI.getInstance().getLoginUserId().toString() );
			WxLog.d(TAG + "@kiked off","   WXAPI.getInstance().getConversationManager(): "
					+ WXAPI.getInstance().getConversationManager().toString() );
			WxLog.d(TAG + "@kiked off","  WXAPI.getInstance().getConversationManager().getConversationList(): "
					+ WXAPI.getInstance().getConversationManager().getConversationList().toString() );
			if ( mConversations != null ){
				WxLog.d(TAG + "@kiked off"," mConversations: " + mConversations.toString() );
				WxLog.d(TAG + "@kiked off","  mConversations.hashCode(): " + Integer.toHexString( mConversations.hashCode() ) );
				WxLog.d(TAG + "@kiked off","  WXAPI.getInstance().getConversationManager().getConversationList().hashCode(): "
						+ Integer.toHexString( WXAPI.getInstance().getConversationManager().getConversationList().hashCode() ) );
			}

			// List.hashCode is computed from the elements. So the adapter list is replaced only
			// when the manager's content differs from what the adapter holds, not merely when it
			// is a different list object.
			if (adapter != null && adapter.getList().hashCode() != WXAPI.getInstance().getConversationManager().getConversationList().hashCode()) {
				mConversations = WXAPI.getInstance().getConversationManager().getConversationList();
				updateAdapter();
				if (mSearcherStateManager != null && enableSearchConversations(this)) {
					mSearcherStateManager.updateSearchAdapter();
				}
			}

			if (WXAPI.getInstance().checkLoadRecentMessages() && titleHelper != null
					&& mAccountType != YWAccountType.open.getValue()) {
				titleHelper.showReceiverLayout(false);
			}
			viewOnResume();
		} else {// 登录后再来这里，还没初始化
			mUserId = WXAPI.getInstance().getLoginUserId();
			if (!TextUtils.isEmpty(mUserId)) {
				mProgress.setVisibility(View.GONE);
				init();
				initMsgListView();
				if (WXAPI.getInstance().checkLoadRecentMessages() && titleHelper != null
						&& mAccountType != YWAccountType.open.getValue()) {
					titleHelper.showReceiverLayout(false);
				}
				viewOnResume();
			} else {
				WxLog.i(TAG, "user not login");
			}
		}
	}

	private void updateAdapter() {
		if (adapter != null) {
			adapter.setList(mConversations);
		}
	}

	private void viewOnResume() {
		/**
		 * 重新设置会话监听器
		 */
		checkUnreadAtMsgAndUpdateUI();
		WXAPI.getInstance().getConversationManager().removeConversationListener(mCvsListListener);
		WXAPI.getInstance().getConversationManager().addConversationListener(mCvsListListener);
		refreshAdapter();
		if (titleHelper != null) {
			titleHelper.helperOnrefresh();
			resetTitleBar();
		}
		advPlay();
	}

	public void syncRecentConversations() {
		// Loads at most 20 recent conversations and reports back as a manual (non-auto) sync.
		WXAPI.getInstance().getConversationManager().getRecentConversations(20, true, true, new PresenterResult(false));
	}

	@Override
	public void onPause() {
		super.onPause();
		// Stops list callbacks while paused. viewOnResume() registers the listener again.
		WXAPI.getInstance().getConversationManager().removeConversationListener(mCvsListListener);
	}

	private void refreshAdapter() {
		// A null or empty list shows the advert view; otherwise it is hidden.
		if (mConversations != null && mConversations.size() > 0) {
			advHidden();
		} else {
			advShow();
		}
		if (null != adapter) {
			adapter.notifyDataSetChangedWithAsyncLoad();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		// Long presses during a refresh are consumed and ignored.
		if (mPullToRefreshListView.isRefreshing()) {
			return true;
		}
		tempLocalConversations = mConversations;
		tempPosition = 0;
		if (parent == mMessageListView) {
			// The raw position counts header views, so headers are subtracted before indexing. The
			// search list indexes mSearchList instead.
			tempPosition = position - mMessageListView.getHeaderViewsCount();
			tempLocalConversations = mConversations;
		} else if (parent == mSearchListView) {
			tempPosition = position - mSearchListView.getHeaderViewsCount();
			tempLocalConversations = mSearchList;
		}

		// Positions that land on a header or past the end are consumed without action.
		if (tempPosition >= tempLocalConversations.size() || tempPosition < 0)
			return true;

		final YWConversation conversation = (YWConversation) tempLocalConversations.get(tempPosition);
		final String title;

		if (conversation != null) {
			if (conversation.getConversationType() == YWConversationType.Custom) {
				title = getCustomConversationName(conversation);
			} else if (conversation.getConversationType() == YWConversationType.P2P) {
				YWP2PConversationBody conversationBody = (YWP2PConversationBody) conversation.getConversationBody();
				String contactId = conversationBody.getContact().getUserId();
				String appKey = conversationBody.getContact().getAppKey();

				IYWContact contactProfile = IMUtility.getContactProfileInfo(contactId, appKey);
				if (contactProfile == null || TextUtils.isEmpty(contactProfile.getShowName())) {
					IYWContact contact = WXAPI.getInstance().getWXIMContact(contactId);
					// 没有昵称的时候会显示app传过来的昵称,可能为空
					if (contact != null) {
						title = contact.getShowName();
					}
				} else {
					title = contactProfile.getShowName();
				}
			}
		}

		return true;
	}

	/**
	 * Clears the top flag on every conversation in the given list that has it.
	 */
	private void cancelOtherTopConversation(final List<YWConversation> conversations) {
		for (int i = 0; i < conversations.size(); i++) {
			YWConversation tmpConversation = conversations.get(i);
			if (tmpConversation.isTop()) {
				WXAPI.getInstance().getConversationManager().removeTopConversation(tmpConversation);
			}
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Async item loading resumes only once scrolling stops.
		if (scrollState == SCROLL_STATE_IDLE) {
			if (adapter != null) {
				adapter.loadAsyncTask();
			}
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// The count only ever grows; it keeps the largest number of rows seen on screen at once.
		max_visible_item_count = visibleItemCount <= max_visible_item_count ? max_visible_item_count
				: visibleItemCount;
		if (adapter != null) {
			adapter.setMax_visible_item_count(max_visible_item_count);
			adapter.loadAsyncTask();
		}
	}

	/**
	 * 获取@消息
	 */
	private void getAtMsgList(List<YWConversation> conversations) {
		// Only Tribe and HJTribe conversations are queried, 20 @-messages each. A successful fetch
		// is followed by a local database check of the same conversation.
		if (isAtEnable) {
			WxLog.d(TAG, "----------------------执行网络请求查询@消息-----------------------");
			for (YWConversation conversation : conversations) {
				if (conversation.getConversationType() == YWConversationType.Tribe
						|| conversation.getConversationType() == YWConversationType.HJTribe) {
					// 执行网络查询, 将MessageLoader的消息同步到本地数据库
					conversation.getMessageLoader().loadAtMessages(20, new SyncAtMessageCallback(conversation));
				}
			}
		}
	}

	class SyncAtMessageCallback implements IWxCallback {
		private YWConversation conversation;

		public SyncAtMessageCallback(YWConversation conversation) {
			this.conversation = conversation;
		}

		@Override
		public void onSuccess(Object... result) {
			WxLog.d(TAG, "result:" + result[0] + "  result.length:" + result.length);
			if (conversationManager == null) {
				conversationManager = (YWConversationManagerImpl) WXAPI.getInstance().getConversationManager();
			}
			conversationManager.checkHasUnreadAtMsgs(getActivity(), this.conversation, new CheckAtMsgInDBCallback(this.conversation));
		}

		@Override
		public void onProgress(int progress) {
		}

		@Override
		public void onError(int code, String info) {
		}
	}

	/**
	 * 从本地数据库查询@消息callback
	 */
	class CheckAtMsgInDBCallback implements IWxCallback {

		private YWConversation conversation;

		public CheckAtMsgInDBCallback(YWConversation conversation) {
			this.conversation = conversation;
		}

		@Override
		public void onSuccess(Object... result) {
			// Exactly one result is expected. Anything else leaves the conversation's @ flags
			// unchanged.
			if (result == null || result.length != 1) {
			} else {
				Message message = (Message) result[0];
				if (message != null) {
					((TribeConversation) this.conversation).setHasUnreadAtMsg(true);
					((TribeConversation) this.conversation).setLatestUnreadAtMsgId(message.getMsgId());
					((TribeConversation) this.conversation).setLatestUnreadAtMessage(message);
					// The notify is posted to the main looper because adapter changes must happen
					// on the UI thread.
					mUIHandler.post(new Runnable() {
						@Override
						public void run() {
							adapter.notifyDataSetChanged();
						}
					});
					WxLog.d(TAG, "更新adapter");
				} else {
					((TribeConversation) this.conversation).setHasUnreadAtMsg(false);
					((TribeConversation) this.conversation).setLatestUnreadAtMsgId(-1);
					((TribeConversation) this.conversation).setLatestUnreadAtMessage(null);
				}
			}
		}

		@Override
		public void onProgress(int progress) {
		}

		@Override
		public void onError(int code, String info) {
			((TribeConversation) this.conversation).setHasUnreadAtMsg(false);
			((TribeConversation) this.conversation).setLatestUnreadAtMsgId(-1);
			((TribeConversation) this.conversation).setLatestUnreadAtMessage(null);
		}
	}

	/**
	 * Checks only the local database and only Tribe conversations. HJTribe is covered only by the
	 * network fetch in getAtMsgList.
	 */
	private void checkUnreadAtMsgAndUpdateUI(){
		if(isAtEnable && mConversations != null){
			for (YWConversation conversation : mConversations) {
				if (conversation.getConversationType() == YWConversationType.Tribe) {
					if (conversationManager == null) {
						conversationManager = (YWConversationManagerImpl) WXAPI.getInstance()
								.getConversationManager();
					}
					conversationManager.checkHasUnreadAtMsgs(getActivity(), conversation,
							new CheckAtMsgInDBCallback(conversation));
				}
			}
		}
	}

	private void refreshAdapterWithDelay(final long delayMillis) {
		if (handler != null) {
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					refreshAdapter();
				}
			}, delayMillis);
		}
	}

	@Override
	public void onShow() {

	}

	@Override
	public void onDeleteContact(String[] contactIds) {

	}

	List tempLocalConversations;

	int tempPosition = 0;

	@Override
	public void onChange(int changeType) {
		refreshAdapter();
	}

	public void initStateManagers() {
		// The search manager exists only when search is enabled. initView() and
		// initPullToRefreshView() rely on the same condition before using it.
		if (enableSearchConversations(this)) {
			mSearcherStateManager = new SearcherStateManager(this);
		}
		conversationManager = (YWConversationManagerImpl) WXAPI.getInstance().getConversationManager();
	}

	public void initAdapters() {
		// The adapter is given the manager's list, so click positions from the adapter index the
		// same list as mConversations.
		mConversations = WXAPI.getInstance().getConversationManager().getConversationList();
		adapter = new CConversationAdapter(this, mContext, mConversations);
		adapter.setIOnItemClickListener(new CConversationAdapter.IOnItemClickListener() {

			@Override
			public void onClick(int position, int action) {
				// 0: 点击, 1: 长按
				if (action == 1) {
					messgeListItemLongClick(mConversations.get(position), position);
				} else if (action == 0) {
					onConversionClick(position);
				}
			}
		});
		WXAPI.getInstance().getContactService().addProfileUpdateListener(adapter);
	}

	public void initView() {
		initPullToRefreshView();
		if (enableSearchConversations(this)) {
			mSearcherStateManager.initSearchListView();
		}
	}

	/**
	 *
	 * 管理搜索状态时更新的类
	 *
	 */
	public class SearcherStateManager implements View.OnClickListener {

		private SCWxConversationFragment context;

		public SearcherStateManager(SCWxConversationFragment context) {
			this.context = context;
		}

		private void initSearchListView() {
			mSearchText = (EditText) view.findViewById(getIdByName(mContext, "id", "aliwx_search_key"));
			mSearchText.addTextChangedListener(new SearchTextChangeWatcher());
			mCancelBtn = (Button) view.findViewById(getIdByName(mContext, "id", "aliwx_cancel_search"));
			mCancelBtn.setVisibility(View.VISIBLE);
			mCancelBtn.setOnClickListener(this);
			mSearchConversationLayout = view.findViewById(getIdByName(mContext, "id", "aliwx_search_contacts_layout"));
			mSearchConversationLayout.setOnClickListener(this);

			// 背景透明，即蒙层ListView
			mSearchListView = (ListView) view.findViewById(getIdByName(mContext, "id", "aliwx_search_contacts_listview"));

			mSearchListView.setAdapter(mSearchAdapter);
			// setOverScrollMode exists only from API 9 on.
			if (Build.VERSION.SDK_INT >= 9) {
				mSearchListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
			}
			mSearchListView.setOnScrollListener(context);
			mSearchListView.setOnItemClickListener(context);
			mSearchListView.setOnItemLongClickListener(context);
			mSearchListView.setOnTouchListener(new View.OnTouchListener() {

				@Override
				public boolean onTouch(View v, MotionEvent event) {
					hideKeyBoard();
					// Touching the overlay with an empty query closes search and consumes the
					// touch. With a query, the touch goes on to the list.
					if (TextUtils.isEmpty(mSearchText.getText().toString())) {
						hideSearch();
						return true;
					}
					return false;
				}
			});
		}

		private void updateSearchAdapter() {
			if (mSearchAdapter == null) {
				return;
			}
			if (mFilter == null) {
				return;
			}
			// Separate copies are used, so filtering never changes mConversations and the filter
			// source is not the list the adapter shows.
			mSearchList = new ArrayList<YWConversation>(mConversations);
			List<YWConversation> searchSource = new ArrayList<YWConversation>(mConversations);
			mSearchAdapter.setList(mSearchList);
			mSearchAdapter.notifyDataSetChanged();
			mFilter.clear();
			mFilter.addSearchList(searchSource);
		}

		private void hideSearch() {
			mSearchConversationLayout.setVisibility(View.GONE);
			mSearchLayout.setVisibility(View.VISIBLE);
			hideKeyBoard();
		}

		private void searchFriends() {
			if (mSearchText != null) {
				String key = mSearchText.getText().toString();
				mFilter.filter(key, new Filter.FilterListener() {

					@Override
					public void onFilterComplete(int count) {
						mSearchAdapter.notifyDataSetChangedWithAsyncLoad();
					}
				});
			}
		}

		private void showKeyBoard() {
			View focusView = mContext.getCurrentFocus();
			if (focusView != null) {
				InputMethodManager iMM = (InputMethodManager) mContext
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				iMM.showSoftInput(focusView, 0);
			}

		}

		protected void hideKeyBoard() {
			View focusView = mContext.getCurrentFocus();
			if (focusView != null) {
				InputMethodManager iMM = (InputMethodManager) mContext
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				iMM.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
			}
		}

		@Override
		public void onClick(View v) {
			int id = v.getId();
			// Ids are resolved by resource name at each click because the layouts are looked up by
			// name rather than by R constants.
			if (id == getIdByName(mContext, "id", "aliwx_search_layout")) {
				mSearchConversationLayout.setVisibility(View.VISIBLE);
				// The query is cleared on open, so the overlay starts in its half-transparent
				// empty state.
				mSearchText.setText("");
				mSearchText.requestFocus();
				mSearchConversationLayout.invalidate();
				mSearchAdapter.notifyDataSetChanged();
				mSearchLayout.setVisibility(View.GONE);
				showKeyBoard();
			} else if (id == getIdByName(mContext, "id", "aliwx_cancel_search")) {
				hideSearch();
			}

		}

		private class SearchTextChangeWatcher implements TextWatcher {

			@Override
			public void afterTextChanged(Editable editable) {
				// An empty query gives a half-transparent dimming layer; any text gives the opaque
				// list background. The filter runs in both cases.
				if (TextUtils.isEmpty(editable.toString())) {
					mSearchConversationLayout.setBackgroundColor(getResources().getColor(
							getIdByName(mContext, "color", "aliwx_halftransparent")));
				} else {
					mSearchConversationLayout.setBackgroundColor(getResources().getColor(
							getIdByName(mContext, "color", "aliwx_common_bg_color")));
				}
				searchFriends();
			}

			@Override
			public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence sequence, int start, int before, int count) {
			}
		}
	}

/**
 * Used only when the arguments carry no account type. Returning null leaves mAccountType at 0.
 */
public abstract YWAccountType getAccountType() ;
}
