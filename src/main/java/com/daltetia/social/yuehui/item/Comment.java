/*
 * Binds one reply (SSocialDateReply) into an item_yh_comment row. It shows the avatar, the text
 * built by F.go2Text, the time and the nickname. Tapping the reply icon broadcasts the reply to
 * the FrgAppointmentDetail handlers, and tapping the avatar opens that user's profile.
 */
package com.daltetia.social.yuehui.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.SSocialDateReply;
import com.daltetia.common.proto.STopic;
import com.daltetia.social.yuehui.AppointmentHelper;
import com.daltetia.social.yuehui.F;
import com.daltetia.social.yuehui.R;

@SuppressLint("InflateParams")
public class Comment extends BaseItem {
	public MImageView user_head;
	public TextView tv_content;
	public TextView tv_nickname;
	public TextView tv_time;
	public ImageView reply;
	
	public Comment(View contentview) {
		this.contentview = contentview;
		context = this.contentview.getContext();
		initView();
	}

	public static View getView(Context context, ViewGroup parent) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_yh_comment, null);
		view.setTag(new Comment(view));
		return view;
	}

	private void initView() {
		contentview.setTag(this);
		user_head = (MImageView) contentview.findViewById(R.id.user_head);
		user_head.setCircle(true);
		
		tv_content = (TextView) contentview.findViewById(R.id.tv_content);
		tv_time = (TextView) contentview.findViewById(R.id.tv_time);
		reply = (ImageView) contentview.findViewById(R.id.reply);
		tv_nickname = (TextView) contentview.findViewById(R.id.tv_nickname);
	}
	
	/**
	 * userId is compared with screen names, not with a user id. When it equals
	 * "FrgMyAppointmentDetail" or "FrgAppointmentDetail", the reply icon is hidden. Nothing here
	 * makes the icon visible again, so a reused holder keeps it hidden after that.
	 */
	public void set(final SSocialDateReply item,String userId){
		user_head.setObj(item.user.headImg);
		tv_content.setText(F.go2Text(new STopic(), item, context,true));
		tv_time.setText(item.time);
		tv_nickname.setText(item.user.nickName);
		reply.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Sends message code 101 with the clicked reply as its payload to every handler
				// registered under "FrgAppointmentDetail".
				Frame.HANDLES.sentAll("FrgAppointmentDetail", 101, item);
			}
		});
		if ("FrgMyAppointmentDetail".equals(userId)) {
			reply.setVisibility(View.GONE);
		}else if ("FrgAppointmentDetail".equals(userId)){
			reply.setVisibility(View.GONE);
		}
		user_head.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AppointmentHelper.go2UserInfo(context,item.user.userId);
			}
		});
	}
}
