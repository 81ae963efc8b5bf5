/*
 * Renders one day of a check-in log. set writes the day's time, then turns the state and reward
 * amount into a status label, a colour and an optional "+amount" figure.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.taoxin.R;
import com.daltetia.fx.proto.MSignLog;

/**
 * 我的战绩B
 */
public class ClWodezhanjiB extends BaseItem {
	public TextView wodezhanji_tv_time;
	public TextView wodezhanji_tv_s;
	public TextView wodezhanji_tv_num;
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View contentview = LayoutInflater.from(context).inflate(R.layout.item_cl_wodezhanji_b, null);
		ClWodezhanjiB item = new ClWodezhanjiB(contentview);
		contentview.setTag(item);
		return contentview;
	}

	public ClWodezhanjiB(View contentview) {
		this.contentview = contentview;
		this.context = contentview.getContext();
		initView();
	}

	private void initView() {
		this.contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		wodezhanji_tv_time = (TextView) contentview.findViewById(R.id.wodezhanji_tv_time);
		wodezhanji_tv_s = (TextView) contentview.findViewById(R.id.wodezhanji_tv_s);
		wodezhanji_tv_num = (TextView) contentview.findViewById(R.id.wodezhanji_tv_num);
	}

	public void set(final MSignLog item) {
		wodezhanji_tv_time.setText(item.time);
		//-1 未打卡 0待打卡 1打卡成功
		if(item.state==0){
			wodezhanji_tv_s.setTextColor(Color.parseColor("#878787"));
			wodezhanji_tv_s.setText("待打卡");
			// INVISIBLE, unlike GONE, keeps the amount's space in the row, so the layout does not
			// shift between states.
			wodezhanji_tv_num.setVisibility(View.INVISIBLE);
		}else
			if(item.state==1){
			// With state 1, a null or empty amount shows the orange "待开奖" label with no figure.
			// Otherwise an amount of "1.5" is shown as "+1.5".
			if(item.amount==null || item.amount.equals("")){
				wodezhanji_tv_s.setTextColor(Color.parseColor("#ff7111"));
				wodezhanji_tv_s.setText("待开奖");
				wodezhanji_tv_num.setVisibility(View.INVISIBLE);
			}else
				{
					wodezhanji_tv_s.setTextColor(Color.parseColor("#ff7111"));
					wodezhanji_tv_s.setText("打卡成功");
					wodezhanji_tv_num.setVisibility(View.VISIBLE);
					wodezhanji_tv_num.setText("+" + item.amount);
				}
			}else
				if(item.state==-1){
					wodezhanji_tv_s.setTextColor(Color.parseColor("#878787"));
					wodezhanji_tv_s.setText("未打卡");
					wodezhanji_tv_num.setVisibility(View.INVISIBLE);
				}
	}
}
