/*
 * Holds the widgets of the item_release_type_1 form row: six RelativeLayout row containers and the
 * text and edit fields inside them. initView only looks the views up and sets no listeners or
 * values, so callers use the public fields directly to wire clicks and read input.
 */
package com.daltetia.social.yuehui.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daltetia.social.yuehui.R;

@SuppressLint("InflateParams")
public class ReleaseType1 extends BaseItem {
	/**
	 * Row containers that a caller can attach click handling to. rlayout_take_photo and
	 * rlayout_has_friends have no child field looked up here.
	 */
	public RelativeLayout rlayout_content,//宣言
						rlayout_address,//地址
						rlayout_take_photo,//带相片
						rlayout_has_friends,//带朋友
						rlayout_appoint_type,//宣言类型
						rlayout_info;//宣言内容
	public TextView tv_content;//宣言内容
	/**
	 * Editable fields for address and info. The holder puts no text into them, so what they hold
	 * is what the user typed.
	 */
	public EditText  et_address, et_info;//地址，信息
	public TextView tv_appoint_type;//宣言类型
	
	public ReleaseType1(View contentview) {
		this.contentview = contentview;
		context = this.contentview.getContext();
		initView();
	}

	public static View getView(Context context, ViewGroup parent) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_release_type_1, null);
		view.setTag(new ReleaseType1(view));
		return view;
	}
	
	/**
	 * Each row container is looked up next to the field it holds. The order does not matter, but
	 * every id must exist in item_release_type_1 or the field stays null.
	 */
	private void initView() {
		contentview.setTag(this);
		
		rlayout_content = (RelativeLayout) contentview.findViewById(R.id.rlayout_content);
		tv_content = (TextView) contentview.findViewById(R.id.tv_content);
		
		rlayout_address = (RelativeLayout) contentview.findViewById(R.id.rlayout_address);
		et_address = (EditText) contentview.findViewById(R.id.et_address);
		
		rlayout_take_photo = (RelativeLayout) contentview.findViewById(R.id.rlayout_take_photo);
		
		rlayout_has_friends = (RelativeLayout) contentview.findViewById(R.id.rlayout_has_friends);
		
		rlayout_appoint_type = (RelativeLayout) contentview.findViewById(R.id.rlayout_appoint_type);
		tv_appoint_type = (TextView) contentview.findViewById(R.id.tv_appoint_type);
		rlayout_info = (RelativeLayout) contentview.findViewById(R.id.rlayout_info);
		et_info = (EditText) contentview.findViewById(R.id.et_info);
	}
	
	public void set(String str){
		
	}
	
}
