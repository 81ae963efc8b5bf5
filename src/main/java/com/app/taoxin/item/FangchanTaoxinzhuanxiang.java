/*
 * Builds a list row that pages through cashback offers automatically, with a dot indicator and two
 * tap targets. set() takes a store id and the offer list, inflates one page per entry, rebuilds
 * the dots, attaches the pager adapter and page listener, and starts a four-second loop on the
 * handler. The attach listener stops that loop when the row leaves the window and restarts it on
 * return, but only once set() has filled viewList. Tapping ll_click goes through login first and
 * then opens a bottom dialog that loads coupons for the stored mid; the rules text opens a titled
 * screen with the same mid.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.ada.AdaFangchanZhuanxiang;
import com.app.taoxin.dataformat.DfFanxianQuan;
import com.app.taoxin.entity.EntityFanXian;
import com.app.taoxin.frg.FrgLingquFanxian;
import com.app.taoxin.frg.FrgMycardbag;
import com.app.taoxin.login.ILoginListener;
import com.app.taoxin.login.LoginHelper;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;

import java.util.ArrayList;
import java.util.List;

public class FangchanTaoxinzhuanxiang extends BaseItem {

	/**
	 * Inflates the row without a parent and stores the new holder as the view tag so an adapter
	 * can fetch it on reuse.
	 */
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_fangchan_taoxinzhuanxiang, null);
		view.setTag(new FangchanTaoxinzhuanxiang(view));
		return view;
	}

	public ViewPager vp;
	public LinearLayout ll;
	private ArrayList<ImageView> dotsList;
	private List<View> viewList;
	public LinearLayout ll_click;
	public TextView tv_fanxian_guize;
	/**
	 * Store id copied in set(); until set() runs, the rules screen and coupon dialog receive this
	 * initial value.
	 */
	private String mid = "";
	public MPageListView mPageListView;
	
	// Advances the pager every 4 seconds, wrapping to the first page
	public final Handler handler = new Handler() {
		// With three pages on item 2, curPager is 3, which exceeds size minus one (2), so the
		// pager wraps to 0; on item 0 it moves to 1. The message reposts itself, so the loop only
		// ends through removeMessages(1).
		public void handleMessage(Message msg) {
			int curPager = vp.getCurrentItem() + 1;
			if (curPager > viewList.size() - 1) {
				vp.setCurrentItem(0);
			} else {
				vp.setCurrentItem(curPager);
			}
			this.sendEmptyMessageDelayed(1, 4000);

		};
	};

	public FangchanTaoxinzhuanxiang(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
		contentview.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {

			@Override
			public void onViewAttachedToWindow(View v) {
				// Resumes the auto-advance loop once set() has built the pages.
				if (viewList != null) {
					// Clearing first leaves a single pending message, so repeated attaches cannot
					// stack loops that would advance pages faster than every four seconds.
					handler.removeMessages(1);
					handler.sendEmptyMessageDelayed(1, 4000);
				}
			}

			@Override
			public void onViewDetachedFromWindow(View v) {
				// With the message removed, nothing reposts it, so paging stays stopped while the
				// row is off screen.
				handler.removeMessages(1);
			}
		});
	}

	private void findVMethod() {
		vp = (ViewPager) contentview.findViewById(R.id.vp);
		ll = (LinearLayout) contentview.findViewById(R.id.ll);
		ll_click = (LinearLayout) contentview.findViewById(R.id.ll_click);
		tv_fanxian_guize = (TextView) contentview
				.findViewById(R.id.tv_fanxian_guize);
	}

	/**
	 * Both init calls must come before the adapter and listener, which read viewList and dotsList.
	 * lists must not be null; calling set() again replaces the pages, dots and listeners.
	 */
	public void set(String id, List<EntityFanXian> lists) {
		mid=id;
		initViewList(lists);
		initDots(lists);
		// One offer hides the dots; an empty list leaves the dot row visible but empty.
		if(lists.size()==1){
			ll.setVisibility(View.GONE);
		}else{
			ll.setVisibility(View.VISIBLE);
		}
		AdaFangchanZhuanxiang adapter = new AdaFangchanZhuanxiang(viewList);

		vp.setAdapter(adapter);
		// Starting on page 0 matches initDots, which marks the first dot as focused.
		vp.setCurrentItem(0);
		vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				for (int i = 0; i < dotsList.size(); i++) {
					// The modulo maps any page position onto a dot index, e.g. position 4 with 3
					// dots lights dot 1 and dims the rest.
					if (position % dotsList.size() == i) {
						dotsList.get(i).setImageResource(R.drawable.dots_focus);
					} else {
						dotsList.get(i)
								.setImageResource(R.drawable.dots_normal);
					}
				}
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
		// Rebinding restarts the timer so the first advance comes four seconds after page 0 is
		// shown, with only one message pending.
		handler.removeMessages(1);
		handler.sendEmptyMessageDelayed(1, 4000);
		ll_click.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The coupon dialog opens only from the login callback, so it is never shown
				// without a logged-in user.
				LoginHelper.tip2Login(context, new ILoginListener() {

					@Override
					public void onLogined(Context context, Object obj) {
						showAgeChoiceDialog();
					}
				});
			}
		});
		tv_fanxian_guize.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Helper.startActivity(context, FrgLingquFanxian.class,
						TitleAct.class, "title", "领取返现", "mid", mid);
			}
		});
	}

	/**
	 * Replaces viewList with one freshly inflated page per offer, showing its store info and
	 * price, in list order.
	 */
	public void initViewList(List<EntityFanXian> lists) {

		viewList = new ArrayList<View>();
		for (int i = 0; i < lists.size(); i++) {
			View view = LayoutInflater.from(context).inflate(
					R.layout.frg_taoxinzhuanxiang, null);

			TextView tv_storeinfo = (TextView) view
					.findViewById(R.id.tv_storeInfo);
			TextView tv_price = (TextView) view.findViewById(R.id.tv_price);
			tv_storeinfo.setText(lists.get(i).getStoreInfo());
			// Concatenation turns the price into a String before it reaches setText.
			tv_price.setText(lists.get(i).getPrice() + "");
			viewList.add(view);
		}
		
	}

	/**
	 * Clearing ll before adding keeps a rebind from duplicating dots. The first dot starts focused
	 * to match page 0, and the sizes and margins are raw pixels.
	 */
	public void initDots(List<EntityFanXian> lists) {
		dotsList = new ArrayList<ImageView>();
		ll.removeAllViews();
		ImageView iv_dots;
		for (int i = 0; i < lists.size(); i++) {
			iv_dots = new ImageView(context);
			if (i == 0) {
				iv_dots.setImageResource(R.drawable.dots_focus);
			} else {
				iv_dots.setImageResource(R.drawable.dots_normal);
			}
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(15, 15);
			lp.setMargins(5, 0, 5, 0);
			ll.addView(iv_dots, lp);
			dotsList.add(iv_dots);
		}
	}
	
	

	/**
	 * 返现券对话框
	 */
	public void showAgeChoiceDialog() {
		// Builds a dialog anchored to the bottom and as wide as the screen, then loads the coupon
		// list for mid into its paged list view.
		View view = LayoutInflater.from(context).inflate(
				R.layout.dialog_fanxianquan, null);
		mPageListView = (MPageListView) view.findViewById(R.id.mPageListView);
		ImageView iv_close = (ImageView) view.findViewById(R.id.iv_close);
		TextView tv_ljck = (TextView) view.findViewById(R.id.tv_ljck);
		final Dialog mDialog = new Dialog(context, R.style.dialog);
		mDialog.setContentView(view, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		WindowManager wm = (WindowManager) context.getApplicationContext()
				.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		// Width is set to the full display width in pixels and gravity to the bottom; the
		// attributes are applied before show().
		WindowManager.LayoutParams params = mDialog.getWindow().getAttributes();
		params.width = display.getWidth();
		params.gravity = Gravity.BOTTOM;
		mDialog.getWindow().setAttributes(params);
		mDialog.show();
		mDialog.setCanceledOnTouchOutside(true);
		tv_ljck.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Opens the card bag screen under a title bar, then closes the dialog.
				Helper.startActivity(context, FrgMycardbag.class,
						TitleAct.class, "title", "我的卡包");
				mDialog.dismiss();
			}
		});
		iv_close.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				mDialog.dismiss();
			}
		});
		// The data format and the API call, bound to mid, are set before reload(), which starts
		// the request that fills the list.
		mPageListView.setDataFormat(new DfFanxianQuan());
		mPageListView.setApiUpdate(ApisFactory.getApiMReturnCouponList().set(
				mid));
		mPageListView.reload();
	}
}
