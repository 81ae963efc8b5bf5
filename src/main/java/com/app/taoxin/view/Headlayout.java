/*
 * A reusable top bar that inflates the topbar layout into itself, binds each of its child views to
 * a public field, and offers setters that toggle visibility, swap images, set text and attach
 * click listeners on those views. Both constructors run init, which inflates the layout, looks up
 * the children, and then wires the message area. A tap there goes through LoginHelper.tip2Login
 * with a callback whose onLogined opens FrgClNotifylist hosted in TitleAct. The other methods act
 * on the fields filled by that lookup, so they only work once a constructor has finished.
 */
package com.app.taoxin.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.frg.FrgClNotifylist;
import com.app.taoxin.login.ILoginListener;
import com.app.taoxin.login.LoginHelper;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;

public class Headlayout extends LinearLayout {

	public Headlayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public Headlayout(Context context) {
		super(context);
		init();
	}

	public void init() {
		// Inflation must come first, because findVMethod searches this view's children. Before
		// inflate those children don't exist, and findViewById would return null for every field.
		inflate(getContext(), R.layout.topbar, this);
		findVMethod();

		// This is the default tap handler for the message area. setMsgTipClickListener replaces
		// it, since a view holds a single click listener.
		ll_msg.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				LoginHelper.tip2Login(getContext(), new ILoginListener() {

					@Override
					public void onLogined(Context context, Object bundle) {
						Helper.startActivity(getContext(), FrgClNotifylist.class, TitleAct.class);
					}
				});
			}
		});
	}

	public TextView getmTextView_right() {
		return mTextView_right;
	}

	/**
	 * Only the field changes; the new view isn't added to the bar. From then on, setRText and
	 * setRightOnclicker act on the new view.
	 */
	public void setmTextView_right(TextView mTextView_right) {
		this.mTextView_right = mTextView_right;
	}

	/**
	 * Returns rl_topbar_base, the same container that setBg paints, not the mRelativeLayout field.
	 */
	public RelativeLayout getmRelativeLayout() {
		return rl_topbar_base;
	}

	public TextView getTv_title() {
		return tv_title;
	}

	public void setTv_title(TextView tv_title) {
		this.tv_title = tv_title;
	}

	/**
	 * Setting the text also makes the right-hand label visible, so callers need no separate show
	 * call.
	 */
	public void setRText(CharSequence str) {
		mTextView_right.setText(str);
		mTextView_right.setVisibility(View.VISIBLE);
	}

	public ImageButton btn_left;
	public LinearLayout ll_back;
	public TextView tv_title;
	public ImageView iv_bg;
	public ImageButton btn_right_2;
	public LinearLayout ll_gwc;
	public ImageView iv_gwc;
	public TextView tv_gwc;
	public ImageButton btn_right;

	public TextView mTextView_right;
	public LinearLayout ll_topbar;
	public RelativeLayout rl_title;
	public ImageView iv_msg;
	public TextView tv_msg;
	public LinearLayout ll_msg;
	public RelativeLayout mRelativeLayout;

	public LinearLayout mLinearLayout_back;
	public EditText et_search;
	public LinearLayout ll_search;
	public ImageView mImageView;
	public RelativeLayout rl_topbar_search;
	public RelativeLayout rl_topbar_base;
	public TextView top_tv_search;

	/**
	 * Binds the left button to finish the given activity, calling F.closeSoftKey first. This
	 * replaces any listener set through setLeftOnclicker, and setGoBack simply delegates here.
	 */
	public void goBack(final Activity act) {

		btn_left.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				F.closeSoftKey(act);
				act.finish();
			}
		});
	}

	public ImageView getTopBarBG() {
		return iv_bg;
	}

	/**
	 * Looks btn_left up in the hierarchy on each call instead of using the field. It therefore
	 * reaches the inflated button even if the public field was reassigned.
	 */
	public void setLeftOnclicker(OnClickListener click) {
		findViewById(R.id.btn_left).setOnClickListener(click);
	}

	/**
	 * The same listener goes to both the icon button and the text label, so a tap on either
	 * right-side control runs it.
	 */
	public void setRightOnclicker(OnClickListener click) {
		btn_right.setOnClickListener(click);
		mTextView_right.setOnClickListener(click);
	}
	
	
	public ImageButton getIBtnRight(){
		return btn_right;
	}
	public void setRight2Onclicker(OnClickListener click) {
		btn_right_2.setOnClickListener(click);
	}

	public void setTitle(String title) {
		tv_title.setText(title);
	}

	public void setBackVisibility(boolean enable) {
		btn_left.setVisibility(enable ? View.VISIBLE : View.GONE);
	}

	public void setRightShow() {
		btn_right.setVisibility(View.VISIBLE);
	}

	public void setRight2Show() {
		btn_right_2.setVisibility(View.VISIBLE);
	}

	public void setLeftBackground(int r) {
		btn_left.setImageResource(r);
	}

	/**
	 * Setting the image also shows the button; setRight2Bacgroud does the same for the second
	 * right button.
	 */
	public void setRightBacgroud(int r) {
		btn_right.setImageResource(r);
		setRightShow();
	}

	public void setRight2Bacgroud(int r) {
		btn_right_2.setImageResource(r);
		setRight2Show();
	}

	public void setGoBack(Activity act) {
		goBack(act);
	}

	/**
	 * Paints only the base bar container. setTopBarColor colours iv_bg and the search bar instead,
	 * so the two calls reach different views.
	 */
	public void setBg(int id) {
		rl_topbar_base.setBackgroundResource(id);
	}

	/**
	 * Each id must exist in R.layout.topbar. A missing id leaves its field null, and any setter
	 * that uses that field then throws NullPointerException.
	 */
	private void findVMethod() {
		btn_left = (ImageButton) findViewById(R.id.btn_left);
		ll_back = (LinearLayout) findViewById(R.id.ll_back);
		tv_title = (TextView) findViewById(R.id.tv_title);
		iv_bg = (ImageView) findViewById(R.id.iv_bg);
		btn_right_2 = (ImageButton) findViewById(R.id.btn_right_2);
		ll_gwc = (LinearLayout) findViewById(R.id.ll_gwc);
		iv_gwc = (ImageView) findViewById(R.id.iv_gwc);
		tv_gwc = (TextView) findViewById(R.id.tv_gwc);
		btn_right = (ImageButton) findViewById(R.id.btn_right);
		mTextView_right = (TextView) findViewById(R.id.mTextView_right);
		ll_topbar = (LinearLayout) findViewById(R.id.ll_topbar);
		rl_title = (RelativeLayout) findViewById(R.id.rl_title);
		iv_msg = (ImageView) findViewById(R.id.iv_msg);
		tv_msg = (TextView) findViewById(R.id.tv_msg);
		ll_msg = (LinearLayout) findViewById(R.id.ll_msg);
		rl_topbar_search = (RelativeLayout) findViewById(R.id.rl_topbar_search);
		rl_topbar_base = (RelativeLayout) findViewById(R.id.rl_topbar_base);
		ll_search = (LinearLayout) findViewById(R.id.ll_search);
		et_search = (EditText) findViewById(R.id.et_search);
		mLinearLayout_back = (LinearLayout) findViewById(R.id.mLinearLayout_back);
		mImageView = (ImageView) findViewById(R.id.mImageView);
		mRelativeLayout = (RelativeLayout) findViewById(R.id.mRelativeLayout);
		top_tv_search = (TextView) findViewById(R.id.top_tv_search);

	}

	public void setTvsearcShow(boolean enable) {
		top_tv_search.setVisibility(enable ? View.VISIBLE : View.GONE);
	}

	public void setTvsearcClick(OnClickListener l) {
		top_tv_search.setOnClickListener(l);
	}

	public void setSearchVisibility(boolean visable) {
		rl_topbar_search.setVisibility(visable ? View.VISIBLE : View.GONE);
	}

	public void setMsgTipVisibility(boolean visible) {
		ll_msg.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setMsgTipClickListener(OnClickListener l) {
		ll_msg.setOnClickListener(l);
	}

	public TextView getMsgTipView() {
		return tv_msg;
	}

	public LinearLayout getSearchView() {
		return ll_search;
	}

	public EditText getEtSearch() {
		return et_search;
	}

	/**
	 * 设置顶部状态栏的颜色
	 */
	public void setTopBarColor(int color) {
		// Both the background image and the search bar get the colour, so the plain and search
		// variants of the bar match.
		iv_bg.setBackgroundColor(color);
		rl_topbar_search.setBackgroundColor(color);
	}

	public void setTvMsgTipVisible(boolean visible) {
		tv_msg.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setGwcTipVisibility(boolean visible) {
		ll_gwc.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setGwcTipClickListener(OnClickListener l) {
		ll_gwc.setOnClickListener(l);
	}

	public void setTvGwcTipVisible(boolean visible) {
		tv_gwc.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	/**
	 * Concatenating with an empty string turns the count into text, e.g. 3 becomes "3". Passing
	 * the int straight to setText would make TextView look it up as a string resource id.
	 */
	public void setTvGwcTipContent(int how_much) {
		tv_gwc.setText("" + how_much);
	}
}
