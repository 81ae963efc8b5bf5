package com.taobao.openimui.custom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.volley.toolbox.Volley;
import com.alibaba.mobileim.WXAPI;
import com.alibaba.mobileim.YWAPI;
import com.alibaba.mobileim.YWChannel;
import com.alibaba.mobileim.aop.AspectConversationFragment;
import com.alibaba.mobileim.channel.util.WxLog;
import com.alibaba.mobileim.contact.IYWContact;
import com.alibaba.mobileim.contact.IYWContactHeadClickCallback;
import com.alibaba.mobileim.contact.IYWContactProfileCallback;
import com.alibaba.mobileim.contact.IYWCrossContactProfileCallback;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWConversationType;
import com.alibaba.mobileim.conversation.YWMessage;
import com.alibaba.mobileim.conversation.YWP2PConversationBody;
import com.alibaba.mobileim.conversation.YWTribeConversationBody;
import com.alibaba.mobileim.kit.common.AsyncBaseAdapter;
import com.alibaba.mobileim.kit.common.IMUtility;
import com.alibaba.mobileim.lib.presenter.conversation.Conversation;
import com.alibaba.mobileim.lib.presenter.conversation.TribeConversation;
import com.alibaba.mobileim.utility.AccountInfoTools;
import com.alibaba.mobileim.utility.IMConstants;
import com.alibaba.mobileim.utility.IMImageCache;
import com.alibaba.mobileim.utility.IMSmilyCache;
import com.alibaba.mobileim.utility.IMUtil;
import com.alibaba.mobileim.utility.ResourceLoader;
import com.mdx.framework.widget.SwipMoreView;
import com.taobao.openimui.R;

import java.util.List;

/**
 *会话列表界面的ListView适配器
 */
public  class CConversationAdapter extends AsyncBaseAdapter implements View.OnClickListener{
	/**
	 * Log tag shared by every log call in this adapter; WxLog and Log both use it.
	 */
	private static final String TAG = "ConversationAdapter";
	private List<YWConversation> mList;
	private Context context;
	/**
	 * Starts true but the constructor replaces it with the SDK global setting. getView touches the
	 * at-message indicator only while this is true.
	 */
	private boolean isAtEnalbe = true;
	private LayoutInflater inflater;
	private CContactHeadLoadHelper mContactHeadLoadHelper;
	private AspectConversationFragment mFragment;
	private IMSmilyCache smilyManager;//表情管理器
	private int defaultSmilySize;     //表情的大小
	private int contentWidth;         //消息内容的宽度
	private Drawable picture;
	/**
	 * Handed to the head loader on each loadAsyncTask call. It stays 0 until
	 * setMax_visible_item_count is called.
	 */
	private int max_visible_item_count;

	public CConversationAdapter(AspectConversationFragment aspectConversationFragment, Activity context,
			List<YWConversation> list) {
		this.context = context;
		this.mList = list;
		this.mFragment = aspectConversationFragment;
		this.smilyManager=IMSmilyCache.getInstance();
		Volley.newRequestQueue(YWChannel.getApplication());
		IMImageCache.findOrCreateCache(context, IMConstants.rootPath);
		mContactHeadLoadHelper = new CContactHeadLoadHelper(context, this);
		mContactHeadLoadHelper.setHeadSharp(1);
		// getDimension returns pixels as a float; the cast truncates it, so 37.8 becomes 37.
		float emotionTextSize = context.getResources().getDimension(ResourceLoader.getIdByName(context,"dimen","aliwx_smily_column_width"));
		defaultSmilySize = (int) emotionTextSize;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Width left for the message preview: screen width minus two unit margins, the head size
		// and the right content margin. For example 1080 - 2*24 - 144 - 36 = 852 pixels. getView
		// ellipsizes the preview to this width.
		contentWidth  = context.getResources().getDisplayMetrics().widthPixels-context.getResources().getDimensionPixelSize(ResourceLoader.getIdByName(context,"dimen","aliwx_column_up_unit_margin"))*2-context.getResources().getDimensionPixelSize(ResourceLoader.getIdByName(context,"dimen","aliwx_common_head_size"))-context.getResources().getDimensionPixelSize(ResourceLoader.getIdByName(context,"dimen","aliwx_message_content_margin_right"));
		isAtEnalbe = YWAPI.getYWSDKGlobalConfig().enableTheTribeAtRelatedCharacteristic();
		
	}
	/**
	 * 释放一些资源
	 */
	public void recycle(){
		// Frees the head loader's resources; call this when the list is torn down.
		mContactHeadLoadHelper.recycle();
		// Detaching the callback stops the drawable from keeping a reference back to a view.
		if(picture != null){
			picture.setCallback(null);
		}
	}
	/**
	 * Inflates one row and caches its child views in a ViewHolder. The head, content area and
	 * delete button all send clicks to this adapter. onClick tells them apart by which tag key
	 * each one carries. The parent is passed with attachToRoot false so the row gets the parent's
	 * layout params, but the ListView adds the row itself.
	 */
	private View createConvertView(ViewGroup group) {
		View convertView = inflater.inflate(
				ResourceLoader.getIdByName(context,"layout","aliwx_message_item"), group, false);
		ViewHolder holder = new ViewHolder();
		holder.messageItem = (RelativeLayout) convertView.findViewById(ResourceLoader.getIdByName(context,"id","message_item"));
		Log.d(TAG, "holder.messageItem："+holder.messageItem);
		holder.head = (ImageView) convertView.findViewById(ResourceLoader.getIdByName(context,"id","head"));
		holder.head.setOnClickListener(this);
		holder.name = (TextView) convertView.findViewById(ResourceLoader.getIdByName(context,"id","name"));
		holder.time = (TextView) convertView.findViewById(ResourceLoader.getIdByName(context,"id","time"));
		holder.content = (TextView) convertView.findViewById(ResourceLoader.getIdByName(context,"id","content"));
		holder.unRead = (TextView) convertView.findViewById(ResourceLoader.getIdByName(context,"id","unread"));
		holder.arrow = convertView.findViewById(ResourceLoader.getIdByName(context,"id","sweep_arrow"));
		holder.atMsgNotify = (TextView) convertView.findViewById(ResourceLoader.getIdByName(context,"id","at_msg_notify"));
		holder.rl_content=(RelativeLayout) convertView.findViewById(ResourceLoader.getIdByName(context, "id", "rl_content"));
		holder.btn_del=(Button) convertView.findViewById(ResourceLoader.getIdByName(context, "id", "btn_del"));
		holder.rl_content.setOnClickListener(this);
		holder.btn_del.setOnClickListener(this);
		convertView.setEnabled(false);
		convertView.setTag(holder);
		return convertView;
	}
	public List<YWConversation> getList() {
		return mList;
	}
	/**
	 * The list is held by reference, not copied. It must not be null, because getCount and getView
	 * read its size.
	 */
	public void setList(List<YWConversation> list) {
		mList = list;
	}
	@Override
	public int getCount() {
		return mList.size();
	}
	@Override
	public Object getItem(int position) {
		// A position outside the list gives null instead of throwing.
		return ((position >= 0) && (position < mList.size()))?mList
				.get(position):null;
	}
	@Override
	public long getItemId(int position) {
		// The id is just the position, so ids change when the list is reordered.
		return position;
	}
	@Override
	public void loadAsyncTask() {
		// setMax_visible_item_count must be called before this, or the loader receives 0.
		mContactHeadLoadHelper.setMaxVisible(max_visible_item_count);
		mContactHeadLoadHelper.loadAyncHead();
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = createConvertView(parent);
		}
		ViewHolder holder = (ViewHolder) convertView.getTag();
		// Rows are recycled, so positions are rewritten on every bind; a stale tag would report
		// the previous row. Each clickable view uses its own tag key so onClick can tell which one
		// was hit.
		holder.head.setTag(R.array.huaian_city_item, position);
		holder.rl_content.setTag(R.array.hongkong_province_item, position);
		holder.btn_del.setTag(R.array.hongkong_city_item, position);
		// When the position is out of range, the row is returned without being rebound.
		if (position<0 || position >= mList.size()) {
			WxLog.w(TAG,"position illegal pos="+position + " listsize=" +mList.size());
			return convertView;
		}
		YWConversation conversation = mList.get(position);
		
		YWConversationType coversationType = conversation.getConversationType();
		String loginUserId = WXAPI.getInstance().getLoginUserId();
		if(isAtEnalbe){
			if(conversation instanceof TribeConversation){
				TribeConversation tmp = (TribeConversation)conversation;	
				WxLog.d(TAG, "hasUnreadAtMsg:" + tmp.hasUnreadAtMsg());
				if(holder.atMsgNotify != null){
					if(tmp.hasUnreadAtMsg()){
						holder.atMsgNotify.setVisibility(View.VISIBLE);
					}else{
						holder.atMsgNotify.setVisibility(View.GONE);
					}
				}
			}else{
				if(holder.atMsgNotify != null){
					holder.atMsgNotify.setVisibility(View.GONE);
				}
			}
		}
		
		// Head images are set only while a user is logged in.
		if(!TextUtils.isEmpty(loginUserId)){
			holder.head.setVisibility(View.VISIBLE);
			if(coversationType == YWConversationType.Custom){
				setCustomHeadBitMap(conversation, holder.head);
			}else if(coversationType == YWConversationType.Tribe){
				String customHeadUrl = mFragment.getCustomConversationHeadPath(conversation);
				int defaultHeadId = mFragment.getCustomConversationDefaultHead(conversation);
				int tribeHead = mFragment.getTribeConversationHead(conversation);
				// Priority: a tribe head resource wins, then a custom URL or default head id, then
				// the contact-based head. The contact-based head is used only when the URL is
				// empty and the default id is 0.
				if(tribeHead != 0){
					holder.head.setImageResource(tribeHead);
				}else{
					if(TextUtils.isEmpty(customHeadUrl) && defaultHeadId == 0){
						setHeadBitmap(conversation, holder.head);
					}else{
						mContactHeadLoadHelper.setCustomHeadView(holder.head, defaultHeadId, customHeadUrl);
					}
				}
			}else{
				setHeadBitmap(conversation, holder.head);
			}

		}
		// The badge is reset on every bind. INVISIBLE keeps its space in the layout. Counts from 1
		// to 99 are shown as is, 100 or more shows "99+", and 0 or less stays hidden.
		holder.unRead.setVisibility(View.INVISIBLE);
		int unreadCount = conversation.getUnreadCount();
		if (unreadCount> 0) {
			holder.unRead.setVisibility(View.VISIBLE);
			if(unreadCount<100){
				holder.unRead.setText("" + unreadCount);
			}else{
				holder.unRead.setText("99+");
			}
		}
		String contactName = "";
		String conversationId = conversation.getConversationId();
		// Name resolution: for P2P and SHOP, try the profile show name, then the IM contact's show
		// name, else the raw user id. Tribes use the tribe name. Custom uses the fragment's name
		// or a fixed label. Any other type shows the conversation id.
		if (conversation.getConversationType() == YWConversationType.P2P || conversation.getConversationType() == YWConversationType.SHOP) {
			IYWContact contact = ((YWP2PConversationBody)conversation.getConversationBody()).getContact();
			contactName = contact.getUserId();
			IYWContact wxContact = IMUtility.getContactProfileInfo(contactName,contact.getAppKey());
			if(wxContact != null && !TextUtils.isEmpty(wxContact.getShowName())){
				contactName = wxContact.getShowName();
			}else{
				WxLog.w(TAG, "contact null");
				IYWContact imm = WXAPI.getInstance().getWXIMContact(contactName);
				if(imm != null){
					contactName = imm.getShowName();
				}
			}
		}else if (conversation.getConversationType() == YWConversationType.Tribe) {
			YWTribeConversationBody conversationBody = (YWTribeConversationBody)conversation.getConversationBody();
			contactName = conversationBody.getTribe().getTribeName();
		}
		else if(conversation.getConversationType() == YWConversationType.Custom){
			contactName = mFragment.getCustomConversationName(conversation);
			if(TextUtils.isEmpty(contactName)){
				contactName = "群系统消息";
			}
		}else{
			contactName = conversationId;
		}
		// The pinyin index is kept current only when conversation search is enabled.
		if(mFragment.enableSearchConversations(mFragment)){
			doIndexSpell(conversation, contactName);
		}
		holder.name.setText(contactName);
		String content = conversation.getLatestContent();
		YWMessage message = conversation.getLastestMessage();
		WxLog.d(TAG,"message = " + message);
		// For these two subtypes the preview uses the message body summary instead of the stored
		// latest content.
		if(message != null && (message.getSubType() == 66 || message.getSubType() == 17)){
			content = message.getMessageBody().getSummary();
			WxLog.d(TAG,"summary=" + message.getMessageBody().getSummary() + "  content=" + message.getMessageBody().getContent());
		}
		long conversationTime = conversation.getLatestTime();
		// Latest time is treated as seconds and scaled to milliseconds, for example 1,700,000,000
		// s becomes 1,700,000,000,000 ms. It is formatted relative to server time.
		holder.time.setText(IMUtil.getFormatTime(conversationTime * 1000,WXAPI.getInstance().getServerTime()));
		holder.time.setVisibility(View.VISIBLE);
		holder.arrow.setVisibility(View.GONE);
		String name = "";
		if(coversationType == YWConversationType.Tribe){
			YWMessage tribeMessage = conversation.getLastestMessage();
			if(tribeMessage != null){
				name = tribeMessage.getAuthorUserId();
				IYWContact wxContact = IMUtility.getContactProfileInfo(name,tribeMessage.getAuthorAppkey());
				if(wxContact != null && !TextUtils.isEmpty(wxContact.getShowName())){
					name = wxContact.getShowName();
				}else{
					WxLog.w(TAG, "contact null");
					IYWContact imm = WXAPI.getInstance().getWXIMContact(name);
					if(imm != null){
						name = imm.getShowName();
					}
				}
				if(name != null && name.equals(loginUserId))
					name = "我回复";
			}else{
				name = conversation.getLatestMessageAuthorId();
				if(!TextUtils.isEmpty(name)){
					// the author id carries an 8-char prefix that identifies the app key
					IYWContact wxContact = IMUtility.getContactProfileInfo(name.substring(8),
							AccountInfoTools.getAppKey(name.substring(0, 8)));
					if(wxContact != null && !TextUtils.isEmpty(wxContact.getShowName())){
						name = wxContact.getShowName();
					}else{
						WxLog.w(TAG, "contact null");
						// This fallback looks up the full id, 8-char prefix included.
						IYWContact imm = WXAPI.getInstance().getWXIMContact(name);
						if(imm != null){
							name = imm.getShowName();
						}
					}
				}
				if(name != null && name.equals(loginUserId))
					name = "我回复";
			}
		}
		// The "name: " prefix is skipped when the name is empty, or for a tribe message whose
		// subtype is -1.
		if (!TextUtils.isEmpty(name) && !(message != null && message.getSubType() == -1 && coversationType == YWConversationType.Tribe)) {
			content = name + ": " + content;
		}
		// Pinned conversations get a two-state background. bgColor must be a string
		// Color.parseColor accepts, or it throws.
		if(conversation.isTop()){
			String bgColor = mFragment.getCustomTopConversationBgColor();
			StateListDrawable stated = new StateListDrawable();

			stated.addState(states[0], new ColorDrawable(Color.parseColor(bgColor)));
			stated.addState(states[1], new ColorDrawable(context.getResources().getColor(ResourceLoader.getIdByName(context,"color","aliwx_top_conversation_pressed_bg_color"))));
			holder.messageItem.setBackgroundDrawable(stated);
		}else{
			holder.messageItem.setBackgroundResource(ResourceLoader.getDrawableIdByName("aliwx_friend_item_bg"));
		}
		
		// The text is ellipsized before smiley spans are applied, so smiley codes are measured as
		// plain text.
		if (content != null && holder.content.getPaint() != null) {
				CharSequence timeStr = TextUtils.ellipsize(content,
						holder.content.getPaint(), contentWidth,
						holder.content.getEllipsize());
				holder.content.setText(smilyManager.getSmilySpan(context, String.valueOf(timeStr), defaultSmilySize, false));
		} else {
			holder.content.setText(smilyManager.getSmilySpan(context, content, defaultSmilySize, false));
		}
		
		return convertView;
	}
    /**
     * A negated state attribute matches when the state is absent, so the first entry means "not
     * pressed".
     */
    int[][] states = new int[][] {
		      new int[] { - android.R.attr.state_pressed}, // not pressed
		      new int[] { android.R.attr.state_pressed}, // pressed
		  };
	/**
	 * The spelling is regenerated only when the stored name is empty, differs from the shown name,
	 * or has no short pinyins. Repeated binds of an unchanged row therefore skip the work. Only
	 * Conversation instances carry a spelling.
	 */
	private void doIndexSpell(YWConversation recent, String name) {
		if (!(recent instanceof Conversation)) {
			return;
		}
		Conversation conversation = (Conversation) recent;
		boolean needGenerateSpell = false;
		if(TextUtils.isEmpty(conversation.getCvsName())){
			needGenerateSpell = true;
		}
		if(!TextUtils.isEmpty(conversation.getCvsName()) && !conversation.getCvsName().equals(name)){
			needGenerateSpell = true;
		}
		if(conversation.getShortPinyins() == null){
			needGenerateSpell = true;
		}
		if(needGenerateSpell){
			conversation.setCvsName(name);
			conversation.generateSpell();
		}

	}

	private void setCustomHeadBitMap(YWConversation conversation,
			 ImageView head) {
		String customHeadUrl = mFragment.getCustomConversationHeadPath(conversation);
		int defaultHeadId = mFragment.getCustomConversationDefaultHead(conversation);
		mContactHeadLoadHelper.setCustomHeadView(head, defaultHeadId, customHeadUrl);
	}

	/**
	 * A null view is ignored.
	 */
	private void setHeadBitmap(YWConversation conversation, ImageView head) {
		if(head!=null){
			mContactHeadLoadHelper.setHeadView(head, conversation);
		}
	}
	public void 	setMax_visible_item_count(int max_visible_item_count) {
		this.max_visible_item_count = max_visible_item_count;
	}
	public class ViewHolder {
		private RelativeLayout messageItem;
		private ImageView head;
		private TextView name;
		private TextView time;
		private TextView content;
		private TextView unRead;
		private SwipMoreView swipMoreView;
		private View arrow;
		private TextView atMsgNotify;
		private RelativeLayout rl_content;
		private Button btn_del;
	}
	
	
	/**
	 * Type codes passed to onClick: open is 0, del is 1.
	 */
	public interface IOnItemClickListener {
		int open = 0;
		int del = 1;
		void onClick(int position, int type);
		
	}
	public void setIOnItemClickListener(IOnItemClickListener iOnItemClickListener) {
		this.iOnItemClickListener = iOnItemClickListener;
	}
	private IOnItemClickListener iOnItemClickListener;
	@Override
	public void onClick(View v) {
			// Clicks are dispatched by tag key: the head first, then the content area, then the
			// delete button. A head click opens a profile only for P2P and SHOP conversations;
			// other types ignore it.
			if(v.getTag(R.array.huaian_city_item) instanceof Integer){
				int position = (Integer)v.getTag(R.array.huaian_city_item);
				if (position>=0 && position < mList.size()) {
					YWConversation conversation = mList.get(position);
					YWConversationType coversationType = conversation.getConversationType();
					
					if(coversationType == YWConversationType.P2P  || coversationType == YWConversationType.SHOP){
						IYWContact contact = ((YWP2PConversationBody) conversation.getConversationBody()).getContact();
						String userId = contact.getUserId();
						// 查看消息对方的资料
						IYWContactHeadClickCallback clickListener = WXAPI.getInstance().getContactHeadClickCallback();
						if (clickListener != null) {
							Intent intent = clickListener.onShowProfileActivity(userId, contact.getAppKey());
							if (intent != null)
								context.startActivity(intent);
							return;
						}
						IYWContactProfileCallback profileListener = WXAPI.getInstance().getContactProfileCallback();
						if (profileListener != null) {
							Intent intent = profileListener
									.onShowProfileActivity(userId);
							if (intent != null)
								context.startActivity(intent);
						} else {
							IYWCrossContactProfileCallback crossProfileListener = WXAPI.getInstance().getCrossContactProfileCallback();
							if (crossProfileListener != null) {
								Intent intent = crossProfileListener
										.onShowProfileActivity(userId,
												contact.getAppKey());
								if (intent != null)
									context.startActivity(intent);
							}
						}
					}

			}
			} else if(v.getTag(R.array.hongkong_province_item) instanceof Integer){
				if(iOnItemClickListener!=null){
					// The position is passed on as tagged, with no range check here.
					iOnItemClickListener.onClick((Integer)v.getTag(R.array.hongkong_province_item),IOnItemClickListener.open);
				}
			} else if(v.getTag(R.array.hongkong_city_item) instanceof Integer){
				if(iOnItemClickListener!=null){
					iOnItemClickListener.onClick((Integer)v.getTag(R.array.hongkong_city_item),IOnItemClickListener.del);
				}
		}
		}
}
