/*
 * Shows a small popup menu of four filter options near the top-right of the anchor's window and
 * reports the tapped option as a number from 1 to 4. The constructor inflates the layout, sets up
 * the PopupWindow and points all four text views at this one listener. show(), hide() and isShow()
 * then drive the window. onClick closes the popup before sending message 16, with the chosen
 * number, to the first handle registered as FraPengYouQuan.
 */
package com.daltetia.psocial.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.daltetia.psocial.R;

public class PopShowShaiXuan implements OnClickListener{
	private Context context;
	private PopupWindow popwindow;
	private View popview;
	private View view ;
	private TextView mTextView_1;
	private TextView mTextView_2;
	private TextView mTextView_3;
	private TextView mTextView_4;
	/**
	 * Holds the last chosen option: it starts as the constructor argument and each tap overwrites
	 * it with a value from 1 to 4.
	 */
	private int type = 1;
	private String code = "";
	
	public PopShowShaiXuan(Context context,View view,String code, int type) {
		this.context = context;
		this.type = type;
		this.code = code;
		this.view = view;
		popview = LayoutInflater.from(this.context).inflate(
				R.layout.pop_shaixuan, null);
		popwindow = new PopupWindow(popview, LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		mTextView_1 = (TextView) popview.findViewById(R.id.mTextView_1);
		mTextView_2 = (TextView) popview.findViewById(R.id.mTextView_2);
		mTextView_3 = (TextView) popview.findViewById(R.id.mTextView_3);
		mTextView_4 = (TextView) popview.findViewById(R.id.mTextView_4);
	
		// A background drawable is set so that, with outside touch enabled, tapping outside the
		// popup dismisses it; being focusable also lets the back key close it.
		popwindow.setBackgroundDrawable(new BitmapDrawable(context.getResources()));
		popwindow.setTouchable(true);
		popwindow.setOutsideTouchable(true);
		popwindow.setFocusable(true);
		
		setClick();
	}
	
	private void setClick(){
		mTextView_1.setOnClickListener(this);
		mTextView_2.setOnClickListener(this);
		mTextView_3.setOnClickListener(this);
		mTextView_4.setOnClickListener(this);
	}

	@SuppressLint("NewApi")
	public void show() {
		// With RIGHT|TOP, the x offset counts in from the right edge and y down from the top, so
		// the menu sits at the j10dp and j70dp dimensions converted to pixels; view only supplies
		// the window to attach to.
		popwindow.showAtLocation(view, Gravity.RIGHT | Gravity.TOP, (int)context.getResources().getDimension(R.dimen.j10dp),(int) context.getResources().getDimension(R.dimen.j70dp));
		popwindow.update();
	}
	
	public void setType(int type){
	}

	public void hide() {
		popwindow.dismiss();
	}
	
	public boolean isShow() {
		return popwindow.isShowing();
	}
	
	@Override
	public void onClick(View v) {
		// The popup is dismissed before any message goes out. For example, tapping mTextView_3
		// sets type to 3 and sends (16, 3). Only the first handle under FraPengYouQuan is
		// notified, so that name must be registered when a tap happens.
		hide();
		if(v.getId() == R.id.mTextView_1){
			type = 1;
			Frame.HANDLES.get("FraPengYouQuan").get(0).sent(16,type);
		}else if(v.getId() == R.id.mTextView_2){
			type = 2;
			Frame.HANDLES.get("FraPengYouQuan").get(0).sent(16,type);
		}else if(v.getId() == R.id.mTextView_3){
			type = 3;
			Frame.HANDLES.get("FraPengYouQuan").get(0).sent(16,type);
		}else if(v.getId() == R.id.mTextView_4){
			type = 4;
			Frame.HANDLES.get("FraPengYouQuan").get(0).sent(16,type);
		}
	}
}
