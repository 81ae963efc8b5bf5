/*
 * Binds one appointment in a list: the poster's avatar, nickname, distance and type tag, an age
 * and sex badge, the shared detail block and the visit, reply and apply counters. The detail block
 * is handed to an AppointmentBaseInfo that wraps the base_info subview, so it is built once per
 * holder and bound again on every set. Tapping the row opens FrgAppointmentDetail with the item
 * id, and tapping the avatar opens the poster's profile.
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

import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.SSocialDate;
import com.daltetia.social.shaiyishai.act.TitleActDf;
import com.daltetia.social.yuehui.AppointmentHelper;
import com.daltetia.social.yuehui.R;
import com.daltetia.social.yuehui.frg.FrgAppointmentDetail;

import java.util.HashMap;

@SuppressLint("InflateParams")
public class AppointmentPeople extends BaseItem {
	public MImageView user_head,image;//用户头像，图片
	public TextView tv_nickname;//用户昵称
	public LinearLayout llayout_user_info;//用户信息
	/**
	 * Wraps a child of this row instead of inflating its own view, so it shares contentview's
	 * lifetime.
	 */
	public AppointmentBaseInfo base_info;//基本信息
	public TextView tv_distance, tv_flag_type, tv_visit_count, tv_reply_count,
			tv_apply_count;//距离,标签，浏览量，评论数，报名数
	
	public AppointmentPeople(View contentview) {
		this.contentview = contentview;
		context = this.contentview.getContext();
		initView();
	}
	
	public static View getView(Context context, ViewGroup viewGroup) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_appointment_people, null);
		view.setTag(new AppointmentPeople(view));
		return view;
	}
	
	private void initView() {
		contentview.setTag(this);
		user_head = (MImageView) contentview.findViewById(R.id.user_head);
		user_head.setCircle(true);//设置圆形头像
		tv_nickname = (TextView) contentview.findViewById(R.id.tv_nickname);
		llayout_user_info = (LinearLayout) contentview.findViewById(R.id.llayout_user_info);
		tv_distance = (TextView) contentview.findViewById(R.id.tv_distance);
		tv_flag_type = (TextView) contentview.findViewById(R.id.tv_flag_type);
		
		// The sub-holder is built from the child view here, so set must only run after the
		// constructor has finished.
		base_info = new AppointmentBaseInfo(contentview.findViewById(R.id.base_info));
		image = (MImageView) contentview.findViewById(R.id.image);
		tv_visit_count = (TextView) contentview.findViewById(R.id.tv_visit_count);
		tv_reply_count = (TextView) contentview.findViewById(R.id.tv_reply_count);
		tv_apply_count = (TextView) contentview.findViewById(R.id.tv_apply_count);
	}
	
	/**
	 * The row's click listener is set before the try block, so the row opens the detail screen
	 * even when binding the fields throws partway through.
	 */
	public void set(final SSocialDate item) {
		contentview.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Passes the id under the key "id" in a HashMap built with an instance
				// initializer.
				Helper.startActivity(context, FrgAppointmentDetail.class, TitleActDf.class, new HashMap<String,Object>(){
					{
						put("id",item.id);
					}
				});
			}
		});
		try {
			user_head.setObj(item.user.headImg);
			tv_nickname.setText(item.user.nickName);
			tv_distance.setText(item.distance);
			tv_flag_type.setText(item.type);
			
			//设置标签
			TextView user_info = new TextView(context);
			user_info.setTextColor(context.getResources().getColor(R.color.E1));
			user_info.setTextSize(10);
			user_info.setPadding(8, 0, 8, 0);
			user_info.setGravity(Gravity.CENTER);
			
			user_info.setText(item.user.age);
			// sex 0 gets the yh_ic_nvbai icon and the bg_nv background, and 1 gets yh_ic_nanbai
			// and bg_nan. Any other value shows only the age text, with no icon or background.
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
			
			// Type 0 asks for the full detail list: address, info, time and the friend rule.
			base_info.set(0, item);
			
			// The counters are the numbers joined to fixed text, so for example visit 12 gives
			// "12人看过".
			tv_visit_count.setText(item.visit+"人看过");
			tv_reply_count.setText(item.replyCnt+"条评论");
			tv_apply_count.setText(item.applyCnt+"人报名");
			image.setObj(item.img);
		} catch (Exception e) {
		}
		
		// This is attached after the try block, so it is set even if binding failed. item.user is
		// only read when the avatar is tapped.
		user_head.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AppointmentHelper.go2UserInfo(context,item.user.userId);
			}
		});
	}

}
