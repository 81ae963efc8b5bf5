/*
 * Shows a two-option dropdown under an anchor view and broadcasts the choice to handles named
 * FrgSearchAll. The constructor inflates the layout and sets up the PopupWindow so that outside
 * taps and the back key dismiss it. It then points both options at this listener. onClick closes
 * the popup and sends 1 for mTextView_huati or 0 for mTextView_tiezi, with a null payload.
 */
package com.daltetia.psocial.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.daltetia.psocial.R;

public class PopShowType implements OnClickListener{
	private Context context;
	private PopupWindow popwindow;
	private View popview;
	private View view ;
	private TextView mTextView_huati;
	private TextView mTextView_tiezi;
	
	public PopShowType(Context context,View view) {
		this.context = context;
		this.view = view;
		popview = LayoutInflater.from(this.context).inflate(
				R.layout.item_show_choose, null);
		popwindow = new PopupWindow(popview, LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		mTextView_huati = (TextView) popview.findViewById(R.id.mTextView_huati);
		mTextView_tiezi = (TextView) popview.findViewById(R.id.mTextView_tiezi);
	
		popwindow.setBackgroundDrawable(new BitmapDrawable(context.getResources()));
		popwindow.setTouchable(true);
		popwindow.setOutsideTouchable(true);
		popwindow.setFocusable(true);
		
		setClick();
	}
	
	private void setClick(){
		mTextView_huati.setOnClickListener(this);
		mTextView_tiezi.setOnClickListener(this);
	}

	@SuppressLint("NewApi")
	public void show() {
		// The popup drops below the anchor, shifted 10 to the right; the offset is raw pixels, so
		// on denser screens it looks smaller.
		popwindow.showAsDropDown(view, 10, 0);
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
		hide();
		if(v.getId() == R.id.mTextView_huati){
			// sentAll reaches every handle registered under FrgSearchAll, whereas get(0).sent
			// reaches only the first one.
			Frame.HANDLES.sentAll("FrgSearchAll", 1, null);
		}else if(v.getId() == R.id.mTextView_tiezi){
			Frame.HANDLES.sentAll("FrgSearchAll", 0, null);
		}
	}
}
