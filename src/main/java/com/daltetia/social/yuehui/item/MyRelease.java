/*
 * Binds one of the user's own appointments: the counters and the shared detail block, a row tap
 * that opens FrgMyAppointmentDetail, and a delete button. set stores the appointment id in id_2.
 * Both the row tap and the delete request read that field, so set must run before either can act
 * on the right item.
 */
package com.daltetia.social.yuehui.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.SSocialDate;
import com.daltetia.social.yuehui.R;
import com.daltetia.social.yuehui.frg.FrgMyAppointmentDetail;

import java.util.HashMap;

@SuppressLint("InflateParams")
public class MyRelease extends BaseItem {
	/**
	 * delete is a clickable TextView whose taps go to this holder's onClick override.
	 */
	public TextView tv_visit_count, tv_reply_count, tv_apply_count, delete;//看过，评论数，报名数，删除
	public AppointmentBaseInfo base_info;
	
	public MyRelease(View contentview) {
		this.contentview = contentview;
		context = this.contentview.getContext();
		initView();
	}

	public static View getView(Context context, ViewGroup parent) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_my_release, null);
		view.setTag(new MyRelease(view));
		return view;
	}

	private void initView() {
		contentview.setTag(this);
		
		base_info = new AppointmentBaseInfo(contentview.findViewById(R.id.base_info));
		tv_visit_count = (TextView) contentview.findViewById(R.id.tv_visit_count);
		tv_reply_count = (TextView) contentview.findViewById(R.id.tv_reply_count);
		tv_apply_count = (TextView) contentview.findViewById(R.id.tv_apply_count);
		
		delete = (TextView) contentview.findViewById(R.id.delete);
		// Sends delete taps to this holder, handled by the BaseItem override below, instead of an
		// anonymous listener.
		delete.setOnClickListener(this);
	}

	/**
	 * Set by each set call. If delete is tapped before any bind, the request is sent with null.
	 */
	private String id_2;//约人id

	public void set(final SSocialDate item) {
		id_2 = item.id;
		tv_visit_count.setText(item.visit+"人看过");
		tv_reply_count.setText(item.replyCnt+"条评论");
		tv_apply_count.setText(item.applyCnt+"人报名");
		base_info.set(0, item);
		contentview.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Helper.startActivity(context, FrgMyAppointmentDetail.class, TitleAct.class,new HashMap<String,Object>(){
					{
						put("id",id_2);
					}
				});
			}
		});
	}
	
	/**
	 * Only the delete view is acted on, and any other view passed here is ignored.
	 */
	@Override
	public void onClick(View v) {
		if (v == delete) {
			// The string matches the name of the callback method deleteAppointment below, which
			// receives the Son result. Renaming one without the other breaks the link.
			ApisFactory.getApiSSocialDateDel().load(context, this, "deleteAppointment", id_2);
		}
	}
	public void deleteAppointment(Son suc){
		// Success means an error code of 0 and a non-null build. On that, a toast is shown and
		// code 100 is sent with no payload to the "FrgList" handlers. Any other result does
		// nothing, with no message.
		if (suc.getError() == 0  && suc.getBuild() != null) {
			Helper.toast("删除成功", context);
			Frame.HANDLES.sentAll("FrgList", 100,null);
		}
	}
	
}
