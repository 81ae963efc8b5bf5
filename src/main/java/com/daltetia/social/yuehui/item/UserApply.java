/*
 * Binds one applicant (SSocialDateApply) into the shared item_user_info row: a round avatar, the
 * nickname and an age and sex badge. Tapping the avatar opens that user's profile through
 * AppointmentHelper.go2UserInfo. Apart from the item type, the binding matches UserInfo, which
 * uses the same layout.
 */
package com.daltetia.social.yuehui.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.SSocialDateApply;
import com.daltetia.social.yuehui.AppointmentHelper;
import com.daltetia.social.yuehui.R;

@SuppressLint("InflateParams")
public class UserApply extends BaseItem {
	public MImageView user_head;//用户头像
	public TextView tv_nickname;//用户昵称
	public LinearLayout llayout_user_info;//用户信息
	
	public UserApply(View contentview) {
		this.contentview = contentview;
		context = this.contentview.getContext();
		initView();
	}
	
	/**
	 * Inflates item_user_info with no parent and tags the view with a new holder, so the adapter
	 * can fetch it again from the tag.
	 */
	public static View getView(Context context, ViewGroup viewGroup) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_user_info, null);
		view.setTag(new UserApply(view));
		return view;
	}
	
	private void initView() {
		contentview.setTag(this);
		user_head = (MImageView) contentview.findViewById(R.id.user_head);
		user_head.setCircle(true);//设置圆形头像
		
		llayout_user_info = (LinearLayout) contentview.findViewById(R.id.llayout_user_info);
		tv_nickname = (TextView) contentview.findViewById(R.id.tv_nickname);
	}
	
	/**
	 * A new badge is built on each call. Clearing llayout_user_info first keeps exactly one badge
	 * when the holder is bound again.
	 */
	public void set(final SSocialDateApply item) {
		user_head.setObj(item.user.headImg);
		tv_nickname.setText(item.user.nickName);
		TextView user_info = new TextView(context);
		user_info.setTextColor(context.getResources().getColor(R.color.E1));
		user_info.setTextSize(10);
		user_info.setPadding(8, 0, 8, 0);
		user_info.setGravity(Gravity.CENTER);
		user_info.setText(item.user.age);
		// sex 0 uses the yh_ic_nvbai icon on bg_nv, and 1 uses yh_ic_nanbai on bg_nan. Other
		// values leave a plain age label.
		switch (item.user.sex) {
		case 0:
			user_info.setCompoundDrawablesWithIntrinsicBounds(R.drawable.yh_ic_nvbai, 0, 0, 0);
			user_info.setBackgroundResource(R.drawable.bg_nv);
			break;
		case 1:
			user_info.setCompoundDrawablesWithIntrinsicBounds(R.drawable.yh_ic_nanbai, 0, 0, 0);
			user_info.setBackgroundResource(R.drawable.bg_nan);
			break;
		default:
			break;
		}
		llayout_user_info.removeAllViews();
		llayout_user_info.addView(user_info);
		
		// The listener captures this item, so binding again replaces it and the tap always opens
		// the user of the latest bind.
		user_head.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AppointmentHelper.go2UserInfo(context,item.user.userId);
			}
		});
	}
}
