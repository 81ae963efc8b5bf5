/*
 * Runs a flash-sale screen with a banner, a strip of session hours with a countdown, and the goods
 * of the chosen session. loaddata requests the banner and the session timeline. The timeline reply
 * fills the strip, loads the first session's goods, sets the countdown from its seconds value
 * (positive before the start, negative after it) and starts a one-second timer. Each tick goes
 * through a main-thread handler to countDown, which decrements time_seconds and fetches the
 * timeline again when a session starts or ends. Tapping an hour recomputes the countdown relative
 * to the first session and reloads the goods.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.ada.AdaQgBanner;
import com.app.taoxin.dataformat.DfFxQianggou;
import com.app.taoxin.view.Headlayout;
import com.app.taoxin.view.RushBuyCountDownTimerView;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.HorizontalListView;
import com.mdx.framework.widget.MPageListView;
import com.mdx.framework.widget.banner.CirleCurr;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MFocusList;
import com.daltetia.fx.proto.MQuickShopping;
import com.daltetia.fx.proto.apis.ApiMQuickGoodsList;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class FrgFxQiangGou extends BaseFrg {

	public HorizontalListView hlv_seckill_time;
	public MPageListView mMPageListView;
	public TextView tv_zhuangtai;
	public TextView tv_state;
	public RushBuyCountDownTimerView timerView;
	public CirleCurr mCirleCurr;// 广告图

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_fx_qiang_gou);
		initView();
		loaddata();
	}

	private void initView() {
		hlv_seckill_time = (HorizontalListView) findViewById(R.id.hlv_seckill_time);
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
		tv_zhuangtai = (TextView) findViewById(R.id.tv_zhuangtai);
		tv_state = (TextView) findViewById(R.id.tv_state);
		timerView = (RushBuyCountDownTimerView) findViewById(R.id.timerView);
		mCirleCurr = (CirleCurr) findViewById(R.id.mCirleCurr);
	}

	public void loaddata() {
		// 广告接口
		ApisFactory.getApiMFocusList().load(getActivity(), this, "Focus");
		// 获取时间
		getQuickShopping();
	}

	/**
	 * Callback named "Focus" in loaddata; the banner is filled only when the body is present and
	 * the error code is 0.
	 */
	public void Focus(MFocusList rent, Son son) {
		if (rent != null && son.getError() == 0) {
			AdaQgBanner adapter = new AdaQgBanner(getContext(), rent.focus);
			mCirleCurr.setAdapter(adapter);
		}
	}

	/**
	 * Each call replaces the list's request with the goods of the given session hour and reloads
	 * from the start.
	 */
	private void getQuickGoods(final String quck_time) {
		// 获取限量购物
		ApiMQuickGoodsList api = ApisFactory.getApiMQuickGoodsList();
		api.set(quck_time);
		mMPageListView.setDataFormat(new DfFxQianggou());
		mMPageListView.setApiUpdate(api);
		mMPageListView.reload();
	}

	private void getQuickShopping() {
		// 获取时间轴
		ApisFactory.getApiMQuickShopping().load(getActivity(), this,
				"QuickShopping");
	}

	public void QuickShopping(MQuickShopping rent, Son son) {
		if (rent != null && son.getError() == 0) {
			final SeckillTimeAdapter adapter = new SeckillTimeAdapter(
					getContext(), rent.title);
			hlv_seckill_time.setAdapter(adapter);
			if (rent.title.size() > 0) {
				// 获取第一时间商品
				getQuickGoods(rent.title.get(0));
				// 获取分钟
				time_min = rent.minutes;
				// 启动定时器
				if (timer == null) {
					// The timer is created only once, so later timeline replies reuse it; it posts
					// message 0 every 1000 ms starting at once, and the handler runs countDown on
					// the main thread.
					timer = new Timer();
					timer.schedule(new TimerTask() {
						@Override
						public void run() {
							handler.sendEmptyMessage(0);
						}
					}, 0, 1000);
				}
				// 获取秒数
				time_seconds = rent.seconds;
				// A value of exactly 0 counts as started, though neither label branch below runs
				// for it.
				if (time_seconds <= 0) {
					F.isBegin = true;
				} else {
					F.isBegin = false;
				}
				// 判断大于0还是小于0(设置抢购早中晚)
				if (rent.seconds > 0) {
					// Positive seconds are the wait until the first session starts, so they feed
					// the countdown as they are.
					int time = rent.seconds;
					seckill(time);
					tv_zhuangtai.setText("即将开始");
					tv_zhuangtai.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.F8));
					tv_state.setText("距离本场开始");
				} else if (rent.seconds < 0) {
					// 把分钟搞成秒
					int time = rent.minutes * 60 + rent.seconds;
					// Negative seconds are time already elapsed, so the remaining time is
					// minutes*60 + seconds, e.g. 60 and -600 give 3000 seconds left.
					seckill(time);
					tv_zhuangtai.setText("抢购中");
					tv_zhuangtai.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.Fa));
					tv_state.setText("距离本场结束");
				}

				hlv_seckill_time
						.setOnItemClickListener(new AdapterView.OnItemClickListener() {
							@Override
							public void onItemClick(AdapterView<?> parent,
									View view, int position, long id) {
								String pagename = (String) hlv_seckill_time
										.getAdapter().getItem(position);
								// The selected index drives the highlight in getView, so the
								// adapter is redrawn right after it changes.
								tag_time = position;
								adapter.notifyDataSetChanged();
								// For the first session time_seconds has been counted down by the
								// timer since the reply, so the countdown reflects the current
								// moment.
								if (position == 0) {
									if (time_seconds > 0) {
										seckill(time_seconds);
										tv_zhuangtai.setText("即将开始");
										tv_zhuangtai.setBackgroundColor(getActivity()
												.getResources().getColor(
														R.color.F8));
										tv_state.setText("距离本场开始");
										F.isBegin = false;
									} else {
										int time = rent.minutes * 60
												+ time_seconds;
										seckill(time);
										tv_zhuangtai.setText("抢购中");
										tv_zhuangtai.setBackgroundColor(getActivity().getResources().getColor(R.color.F3));
										tv_state.setText("距离本场结束");
										F.isBegin = true;
									}
								} else {
									F.isBegin = false;
									if (time_seconds > 0) {
										// Hour strings must parse as integers. The gap in hours to
										// the first session becomes seconds and the wait for the
										// first session is added, e.g. first 10, clicked 12 and
										// 600 seconds left give 7800.
										int time = Math.abs((Integer
												.parseInt(pagename)
												- Integer
														.parseInt(rent.title
																.get(0)))
												* 3600
												+ Math.abs(time_seconds));
										seckill(time);
										tv_zhuangtai.setText("即将开始");
										tv_zhuangtai.setBackgroundColor(getActivity()
												.getResources().getColor(
														R.color.F8));
										tv_state.setText("距离本场开始");
									} else {
										// Once the first session has begun, the elapsed seconds
										// are subtracted instead, e.g. 10, 12 and -600 give 7200 -
										// 600 = 6600.
										int time = Math.abs((Integer
												.parseInt(pagename)
												- Integer
														.parseInt(rent.title
																.get(0)))
												* 3600
												- Math.abs(time_seconds));
										seckill(time);
										tv_zhuangtai.setText("即将开始");
										tv_zhuangtai.setBackgroundColor(getActivity()
												.getResources().getColor(
														R.color.F8));
										tv_state.setText("距离本场开始");
									}
								}
								getQuickGoods(pagename);
							}
						});
			} else {
				// With no sessions the countdown shows zero, and no goods request is made and no
				// timer is started.
				int time = 0;
				seckill(time);
			}

		}
	}

	/**
	 * Splits seconds into hours, minutes and seconds, e.g. 3725 gives 1, 2 and 5, then starts the
	 * view's countdown.
	 */
	private void seckill(int time) {
		int hour = time / 3600;
		int minute = (time - hour * 3600) / 60;
		int seconds = time - hour * 3600 - minute * 60;
		timerView.setTime(hour, minute, seconds);
		timerView.start();
	}

	/**
	 * Lists session hours in the horizontal strip and reads the fragment's tag_time to mark the
	 * chosen one.
	 */
	public class SeckillTimeAdapter extends BaseAdapter {

		private Context context;
		private List<String> list;

		public SeckillTimeAdapter(Context context, List<String> list) {
			this.context = context;
			this.list = list;
		}

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			// Rows are reused when offered, so both highlight branches below set their colors
			// explicitly.
			if (convertView == null) {
				convertView = View.inflate(context,
						R.layout.item_miaosha_time, null);
			}

			final TextView tv_time = (TextView) convertView
					.findViewById(R.id.tv_time);
			ImageView iv_checked = (ImageView) convertView
					.findViewById(R.id.iv_checked);

			String time = list.get(position);
			// An hour such as 10 is shown as 10:00 followed by the session suffix.
			tv_time.setText(time + ":00" + "场");

			if (tag_time == position) {
				iv_checked.setBackgroundColor(context.getResources().getColor(
						R.color.Fa));
				tv_time.setTextColor(context.getResources().getColor(R.color.Ea));
			} else {
				iv_checked.setBackgroundColor(context.getResources().getColor(
						android.R.color.transparent));
				tv_time.setTextColor(context.getResources().getColor(R.color.E3));
			}
			return convertView;
		}

	}

	/**
	 * tag_time is the selected strip index. time_seconds and time_min mirror the last timeline
	 * reply and are -1 before any reply. isbegin limits the first refetch to once.
	 */
	private int tag_time = 0;
	private int time_seconds = -1;
	private int time_min = -1;
	private boolean isbegin = true;

	/**
	 * Runs once per timer tick. The first time time_seconds is below 0, the timeline is fetched
	 * again once. After that a refetch happens when the elapsed seconds equal the session length,
	 * e.g. time_min 60 at time_seconds -3600. Each reply resets time_seconds.
	 */
	private void countDown() {
		time_seconds -= 1;
		if (time_seconds < 0) {
			if (isbegin) {
				getQuickShopping();
				isbegin = false;
			}
			// 监听 抢购倒计时
			if (time_min * 60 - Math.abs(time_seconds) == 0) {
				getQuickShopping();
			}
		}
	}

	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			countDown();
		};
	};
	private Timer timer;

	@Override
	public void onDestroy() {
		// The timer is cancelled before the queue is cleared, so no new tick can be posted
		// afterwards and reach countDown on a destroyed fragment.
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	@Override
	public void setActionBar(ActionBar bar, Context context) {
		// Builds a header with a back action and the flash-sale title in place of the default bar.
		Headlayout mLayout = new Headlayout(getContext());
		bar.addView(mLayout);
		mLayout.goBack(getActivity());
		mLayout.setLeftBackground(R.drawable.bt_back_n);
		mLayout.setTitle("抢购");
	}

}
