/*
 * Cell for one activity category that shows its icon and title. getView inflates the layout and
 * tags it with this holder, and set binds one MSocialActivityCategory to it.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.taoxin.R;
import com.mdx.framework.widget.MImageView;
import com.daltetia.lcwh.proto.MSocialActivityCategory;

@SuppressLint("InflateParams")
public class HuodongFenleii extends BaseItem {

    public static View getView(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_huodong_fenleii, null);
        view.setTag(new HuodongFenleii(view));
        return view;
    }

    public MImageView iv_touxing;
    public TextView clktv_haoyou;

    public HuodongFenleii(View contentview) {
        this.contentview = contentview;
        context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        this.contentview.setTag(this);
        iv_touxing = (MImageView) this.contentview.findViewById(R.id.iv_touxing);
        clktv_haoyou = (TextView) this.contentview.findViewById(R.id.clktv_haoyou);
        // The title view routes its taps to this holder's onClick, which matches on this same view
        // id.
        clktv_haoyou.setOnClickListener(this);
    }

	/**
	 * Every call replaces both the icon and the title, so a recycled cell needs nothing else reset
	 * before rebinding.
	 */
	public void set(MSocialActivityCategory item) {
		iv_touxing.setObj(item.icon);
		clktv_haoyou.setText(item.title);	
	}


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.clktv_haoyou) {
        }
    }

}
