/*
 * Custom header bar that inflates its own layout into this LinearLayout. It exposes the left
 * button, two right-hand buttons, a right text view, a title and a message badge group. Both
 * constructors run initView, so the child references are set as soon as the view exists, whether
 * it is built from XML or from code. Callers use the setters to change visibility, text and click
 * listeners, and setting a right listener also makes the submit button visible.
 */
package com.daltetia.shoppingcar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltetia.shoppingcar.R;

//自定义头部控件
public class ItemCartHeadLayout extends LinearLayout {

	private ImageButton btn_left;
	private Button btn_right_submit;
	public Button itemheadlayout_btnright;
	private TextView tv_title;

	public ImageButton getBtn_left() {
		return btn_left;
	}

	/**
	 * Only replaces the stored reference; the inflated button stays in the layout, and later calls
	 * such as setLeftVis act on the new object.
	 */
	public void setBtn_left(ImageButton btn_left) {
		this.btn_left = btn_left;
	}

	/**
	 * Returns the same btn_right_submit button as getBtn_right_submit, not
	 * itemheadlayout_btnright.
	 */
	public Button getBtn_right() {
		return btn_right_submit;
	}

	public void setBtn_right(Button btn_right) {
		this.btn_right_submit = btn_right;
	}

	public TextView getTv_title() {
		return tv_title;
	}

	public void setTv_title(TextView tv_title) {
		this.tv_title = tv_title;
	}

	public ItemCartHeadLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public ItemCartHeadLayout(Context context) {
		super(context);
		initView();
	}

	public void initView() {
		// Passing this as the root attaches the inflated children to this layout, so the
		// findViewById calls below can search them directly.
		inflate(getContext(), R.layout.item_cartheadlayout, this);
		btn_left = (ImageButton) findViewById(R.id.btn_left);
		itemheadlayout_btnright = (Button) findViewById(R.id.itemheadlayout_btnright);
		btn_right_submit = (Button) findViewById(R.id.btn_right_submit);
		mTextView_right = (TextView) findViewById(R.id.mTextView_right);
		tv_title = (TextView) findViewById(R.id.tv_title);

		iv_msg = (ImageView) findViewById(R.id.iv_msg);
		tv_msg = (TextView) findViewById(R.id.tv_msg);
		ll_msg = (LinearLayout) findViewById(R.id.ll_msg);
	}

	public Button getBtn_right_submit() {
		return btn_right_submit;
	}

	public TextView getmTextView_right() {
		return mTextView_right;
	}

	public void setmTextView_right(TextView mTextView_right) {
		this.mTextView_right = mTextView_right;
	}

	/**
	 * 设置顶部左边按钮是否显示
	 * */
	public void setLeftVis(boolean bVis) {
		btn_left.setVisibility(bVis ? View.VISIBLE : View.GONE);
	}

	/**
	 * 设置标题
	 * */
	public void setTitle(String title) {
		tv_title.setText(title);
	}

	/**
	 * 左边按钮监听
	 * */
	public void setLeftClickListener(OnClickListener onClickListener) {
		btn_left.setOnClickListener(onClickListener);
	}

	/**
	 * 右边按钮监听
	 * */
	public void setRightClickListener(OnClickListener onClickListener) {
		// Setting a listener also makes the submit button visible, so callers need no separate
		// visibility call.
		btn_right_submit.setVisibility(View.VISIBLE);
		btn_right_submit.setOnClickListener(onClickListener);
	}

	private TextView mTextView_right;
	public ImageView iv_msg;
	public TextView tv_msg;
	public LinearLayout ll_msg;

	/** 返回消息提示View **/
	public TextView getMsgTipView() {
		return tv_msg;
	}

	public LinearLayout getLl_msg() {
		return ll_msg;
	}

	/***
	 * 设置消息提示的是否显示
	 * 
	 * @param bVis
	 */
	public void setMsgTipVisibility(boolean bVis) {
		// Hides or shows the whole message group, with its icon and count together;
		// setTvMsgTipVisible toggles only the count text.
		ll_msg.setVisibility(bVis ? View.VISIBLE : View.GONE);
	}
	
	/***
	 * 设置消息提示点击事件
	 * 
	 * @param listener
	 */
	public void setMsgTipClickListener(View.OnClickListener listener) {
		ll_msg.setOnClickListener(listener);
	}

	/***
	 * 设置消息数量的Text的是否显示
	 * 
	 * @param bVis
	 */
	public void setTvMsgTipVisible(boolean bVis) {
		tv_msg.setVisibility(bVis ? View.VISIBLE : View.GONE);
	}
}
