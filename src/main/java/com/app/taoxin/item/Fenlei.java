/*
 * Draws one category tab. set() shows the title and switches styles by isEnable. When selected,
 * the tab uses the highlighted background and Ea text colour and hides the iv_xian line. When not
 * selected, it uses the normal background and E3 colour and shows the line.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.app.taoxin.R;
import com.app.taoxin.view.MarqueeTextView;
import com.daltetia.fx.proto.MCategory;

public class Fenlei extends BaseItem {

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_fenlei, null);
		view.setTag(new Fenlei(view));
		return view;
	}

	public MarqueeTextView tv_fenlei;
	public ImageView iv_xian;

	public Fenlei(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		tv_fenlei=(MarqueeTextView) contentview.findViewById(R.id.tv_fenlei);
		iv_xian=(ImageView) contentview.findViewById(R.id.iv_xian);
	}

	public void set(MCategory item,boolean isEnable) {
		tv_fenlei.setText(item.title);
		if(isEnable){
			tv_fenlei.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bt_xuanzhong_h));
			tv_fenlei.setTextColor(context.getResources().getColor(R.color.Ea));
			// INVISIBLE rather than GONE keeps the line's space, so the tab does not shift when
			// the selection changes.
			iv_xian.setVisibility(View.INVISIBLE);
		}else{
			tv_fenlei.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bt_xuanzhong_n));
			tv_fenlei.setTextColor(context.getResources().getColor(R.color.E3));
			iv_xian.setVisibility(View.VISIBLE);
		}
	}
}
