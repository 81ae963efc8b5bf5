/*
 * Image cell: getView inflates item_img and tags it with an Img holder, and set loads an MFocus
 * item's img into the cell's single MImageView.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.R;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.MFocus;

@SuppressLint("InflateParams")
public class Img extends BaseItem {

    public static View getView(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_img, null);
        view.setTag(new Img(view));
        return view;
    }

    public MImageView iv_touxing;

    /**
     * The holder keeps the inflated view and its context, and initView tags the view with this
     * holder so getTag returns it when the view is reused.
     */
    public Img(View contentview) {
        this.contentview = contentview;
        context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        this.contentview.setTag(this);
        iv_touxing = (MImageView) this.contentview.findViewById(R.id.iv_touxing);
    }

	public void set(MFocus item) {
		iv_touxing.setObj(item.img);	
	}

}
