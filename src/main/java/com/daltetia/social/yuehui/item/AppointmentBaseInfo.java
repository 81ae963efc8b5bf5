/*
 * Binds the shared header-and-details block of an appointment (SSocialDate) to a row. set looks up
 * the theme for item.item in AppointmentConfig.THEMES_MAP, shows its icon and a "约人" label, and
 * then rebuilds the detail list with one AppointmentSingleInfo row per shown field. A holder comes
 * either from getView, which inflates its own layout, or from wrapping a subview that is already
 * inflated, as AppointmentPeople and MyRelease do. Either way the holder stores itself in the
 * view's tag.
 */
package com.daltetia.social.yuehui.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltetia.common.proto.SSocialDate;
import com.daltetia.social.yuehui.AppointmentConfig;
import com.daltetia.social.yuehui.R;
import com.daltetia.social.yuehui.ThemeInfo;
import com.daltetia.social.yuehui.view.AppointmentSingleInfo;

@SuppressLint("InflateParams")
public class AppointmentBaseInfo extends BaseItem {
	public ImageView iv_type;//约人图标
	public TextView tv_type;//约人类型
	public LinearLayout llayout_info_list;//信息列表
	
	/**
	 * Wraps an existing view, for example the base_info child of a bigger row, so the caller owns
	 * the inflation and this holder only finds and fills the children.
	 */
	public AppointmentBaseInfo(View contentview) {
		this.contentview = contentview;
		context = this.contentview.getContext();
		initView();
	}
	
	/**
	 * Inflates item_appointment_base_info with no parent. The constructor already tags the view
	 * with the holder, so the tag holds that same new holder.
	 */
	public static View getView(Context context, ViewGroup parent) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_appointment_base_info, null);
		view.setTag(new AppointmentBaseInfo(view));
		return view;
	}
	
	private void initView(){
		contentview.setTag(this);
		iv_type = (ImageView) contentview.findViewById(R.id.iv_type);
		tv_type = (TextView) contentview.findViewById(R.id.tv_type);
		llayout_info_list = (LinearLayout) contentview.findViewById(R.id.llayout_info_list);
	}
	
	/**
	 * type 0 shows the address, info and time rows, each only when it is non-empty, and then
	 * always a take-friend row. type 1 shows only the info row, and any other type leaves the list
	 * empty. If THEMES_MAP has no entry for item.item, ti is null and the first access throws. The
	 * empty catch then drops that, so the old icon, label and rows stay.
	 */
	public void set(int type,final SSocialDate item){
		ThemeInfo ti = AppointmentConfig.THEMES_MAP.get(item.item);
		try {
			iv_type.setBackgroundResource(ti.iconId);
			tv_type.setText("约人" + ti.name);
			// The holder can be bound again to other data, so old rows are cleared first. Without
			// this, every call would add more rows.
			llayout_info_list.removeAllViews();
			switch(type){			
			case 0://地址、信息、时间、是否带朋友
				if (!TextUtils.isEmpty(item.address)) {
					AppointmentSingleInfo address = new AppointmentSingleInfo(context);
			        address.setData(item.address, ti.pointId);
					llayout_info_list.addView(address);
				}
				if (!TextUtils.isEmpty(item.info)) {
					AppointmentSingleInfo info = new AppointmentSingleInfo(context);
					info.setData(item.info, ti.pointId);
					llayout_info_list.addView(info);
				}
				if (!TextUtils.isEmpty(item.time)) {
			        AppointmentSingleInfo time = new AppointmentSingleInfo(context);
			        time.setData(item.time, ti.pointId);
					llayout_info_list.addView(time);
				}
				// This row is added whatever the value of takeFriend. Only 0 and 1 get text, so
				// for example a value of 2 adds a row with no data set.
				AppointmentSingleInfo hasFriend = new AppointmentSingleInfo(context);
				switch(item.takeFriend){
				case 0:
					hasFriend.setData("不允许带朋友", ti.pointId);
					break;
				case 1:
					hasFriend.setData("允许带朋友", ti.pointId);
					break;	
				}
				llayout_info_list.addView(hasFriend);
				break;
			case 1://只显示信息
				if (!TextUtils.isEmpty(item.info)) {
					AppointmentSingleInfo info = new AppointmentSingleInfo(context);
					info.setData(item.info, ti.pointId);
					llayout_info_list.addView(info);
				}
				break;
			}
		} catch (Exception e) {
		}
	}

}
