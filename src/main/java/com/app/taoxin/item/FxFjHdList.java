/*
 * Binds one nearby-activity row with poster, title, address, time, applicant count and a follow
 * toggle. Tapping the follow icon sends a focus request for the bound activity: 2.0 when it is
 * already followed (isFocus 1), 1.0 otherwise. The framework calls back MSocialActivityFocus2 or
 * MSocialActivityFocus1, matching the method name passed to load. Each callback flips isFocus on
 * the shared model object and redraws the list through the stored adapter, and the next set picks
 * the icon from the new flag.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.ada.AdaFxFjHdList;
import com.mdx.framework.activity.MActivityActionbar;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.lcwh.proto.MSocialActivity;

/**
 * 周边活动
 */
public class FxFjHdList extends BaseItem {
	public FxFjHdList(View contentview) {
		this.contentview = contentview;
		this.context = this.contentview.getContext();
		// 加载动画是否显示
		((MActivityActionbar) this.context).LoadingShow = true;
		initView();
	}

	public static View getView(Context context, ViewGroup viewGroup) {
		@SuppressLint("InflateParams")
		View v = LayoutInflater.from(context).inflate(R.layout.item_fx_fj_hd_list, null);
		FxFjHdList item = new FxFjHdList(v);
		v.setTag(item);
		return v;
	}

	private void initView() {
		contentview.setTag(this);
		mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
		mTextView_title = (TextView) contentview.findViewById(R.id.mTextView_title);
		mTextView_dizhi = (TextView) contentview.findViewById(R.id.mTextView_dizhi);
		mTextView_shijian = (TextView) contentview.findViewById(R.id.mTextView_shijian);
		mTextView_renshu = (TextView) contentview.findViewById(R.id.mTextView_renshu);
		mImageView_guanzhu = (ImageView) contentview.findViewById(R.id.mImageView_guanzhu);

		mImageView_guanzhu.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Uses item as bound by set, so set must run before the icon can be tapped.
				if (item.isFocus==1) {
					ApisFactory.getApiMSocialActivityFocus().load(context, FxFjHdList.this,"MSocialActivityFocus2", item.id,2.0);
				} else {
					ApisFactory.getApiMSocialActivityFocus().load(context, FxFjHdList.this, "MSocialActivityFocus1",item.id,1.0);
				}
			}
		});
	}

	/**
	 * Unfollow reply: sets the flag to 0 without reading son, then redraws so this row's icon
	 * returns to bt_like.
	 */
	public void MSocialActivityFocus2(Son son) {
		item.isFocus=0;
		mAdaFxFjHdList.notifyDataSetChanged();
	}

	/**
	 * Follow reply: sets the flag to 1 and redraws, so the icon becomes ic_guanzhu.
	 */
	public void MSocialActivityFocus1(Son son) {
		item.isFocus=1;
		mAdaFxFjHdList.notifyDataSetChanged();
	}

	public MImageView mMImageView;
	public TextView mTextView_title;
	public TextView mTextView_dizhi;
	public TextView mTextView_shijian;
	public TextView mTextView_renshu;
	public ImageView mImageView_guanzhu;

	public MSocialActivity item;
	public AdaFxFjHdList mAdaFxFjHdList;

	public void set(MSocialActivity item, AdaFxFjHdList aShai) {
		this.item = item;
		// Kept so the focus callbacks can refresh the whole list once the server replies.
		this.mAdaFxFjHdList = aShai;
		mMImageView.setObj(item.poster);
		mTextView_title.setText(item.title);
		mTextView_dizhi.setText(item.address);
		mTextView_shijian.setText(item.time);
		// Appending an empty string turns the count into text; an int passed to setText would be
		// taken as a resource id.
		mTextView_renshu.setText(item.applyCnt+"");
		if (item.isFocus==1) {
			mImageView_guanzhu.setImageResource(R.drawable.ic_guanzhu);
		} else {
			mImageView_guanzhu.setImageResource(R.drawable.bt_like);
		}
	}
}
