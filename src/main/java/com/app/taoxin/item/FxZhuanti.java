/*
 * Row holder for one activity banner (MAct): the image is sized to the full screen width and a
 * third of that in height when the holder is built, and set then writes the title and loads the
 * logo into that fixed box.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.taoxin.R;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.MAct;

public class FxZhuanti extends BaseItem {

	public MImageView mMImageView;
	public TextView mTextView;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup viewGroup) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_fx_zhuanti, null);
		convertView.setTag(new FxZhuanti(convertView));
		return convertView;
	}

	public FxZhuanti(View contentview) {
		super();
		this.contentview = contentview;
		this.context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
		mMImageView.setAdjustViewBounds(true);
		// Reads the default display's metrics, so the size follows the whole screen and not the
		// width of the list that holds the row.
		WindowManager wMananger = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics dMetrics = new DisplayMetrics();
		wMananger.getDefaultDisplay().getMetrics(dMetrics);
		int width = dMetrics.widthPixels;
		// Integer division gives a 3:1 box; a screen 1080 px wide yields 1080 × 360.
		int height = dMetrics.widthPixels/3;
		ViewGroup.LayoutParams lp = mMImageView.getLayoutParams();
		lp.width = width;
		lp.height = height;
		mMImageView.setLayoutParams(lp);
		mMImageView.setScaleType(ImageView.ScaleType.FIT_XY); // 拉伸填满
		mTextView = (TextView) contentview.findViewById(R.id.mTextView);
	}

    public void set(MAct data) {
        mTextView.setText(data.title);
        mMImageView.setObj(data.logo);
    }
}
