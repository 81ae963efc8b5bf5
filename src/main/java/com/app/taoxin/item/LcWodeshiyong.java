/*
 * Binds one row of the user's trial applications from an MTryCenter: image, title, price, apply
 * time and a status line chosen by item.state. Tapping the body opens FrgTxTryoutDetail with the
 * id and with the state as "from". Tapping the status line opens FrgLcFabuWodeshiyong only when
 * state is 2. The listeners are attached once in the constructor and read the item stored by set,
 * so set must run before any tap.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.frg.FrgLcFabuWodeshiyong;
import com.app.taoxin.frg.FrgTxTryoutDetail;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.MTryCenter;

public class LcWodeshiyong extends BaseItem {
	public MTryCenter item;
	public TextView mTextView_title,mTextView_type;
	public MImageView mMImageView;
	private LinearLayout mLinearLayout_content;
	public TextView mTextView_price;
	public TextView mTextView_time;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_lc_wodeshiyong, null);
		convertView.setTag(new LcWodeshiyong(convertView));
		return convertView;
	}

	public LcWodeshiyong(View contentview) {
		super();
		this.contentview = contentview;
		this.context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
		mLinearLayout_content = (LinearLayout) contentview.findViewById(R.id.mLinearLayout_content);
		mTextView_title = (TextView) contentview.findViewById(R.id.mTextView_title);
		mTextView_price = (TextView) contentview.findViewById(R.id.mTextView_price);
		mTextView_time = (TextView) contentview.findViewById(R.id.mTextView_time);
		mTextView_type = (TextView) contentview.findViewById(R.id.mTextView_type);
		
		mTextView_type.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// States 1 and 3 have no follow-up page, so a tap on their status line is ignored.
				if (item.state == 2) {
					Helper.startActivity(context, FrgLcFabuWodeshiyong.class,
							TitleAct.class,"mid",item.id);
					
				}
				
			}
		});
		mLinearLayout_content.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Helper.startActivity(context, FrgTxTryoutDetail.class,
						TitleAct.class,"mid",item.id,"from",item.state);
			}
		});
	}

	public void set(MTryCenter item) {
		this.item = item;
		 mMImageView.setObj(item.img);
		 mTextView_title.setText(item.title);
		 mTextView_price.setText("价值：￥"+item.price);
		 mTextView_time.setText("申请时间："+item.applyTime);
		 // State 2 is the only one that shows a drawable at the right end of the status line, and
		 // states 1 and 3 clear it so a recycled row does not keep it. Any other state leaves the
		 // text and drawable from the row's previous item.
		 switch (item.state) {
		case 1:
			 mTextView_type.setText("申请审核中，请耐心等待！");
			 mTextView_type.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			break;
		case 2:
			 mTextView_type.setText("申请成功，请填写试用评价！");
			 mTextView_type.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bt_qianjin, 0);
			break;
		case 3:
			 mTextView_type.setText("申请失败，再接再厉！");
			 mTextView_type.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			break;

		}
	}
}
