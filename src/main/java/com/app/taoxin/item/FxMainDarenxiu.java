/*
 * Shows up to three entries from a ModelDRX array as tappable slots, each with a logo, nickname,
 * title and first content image, plus a container that opens the full list. getView inflates the
 * layout and attaches a holder as the view's tag, and the constructor looks up every child and
 * wires the click handlers. set fills the slots and stores the array in item, which the slot
 * handlers read when tapped. Because of that, set has to run before any slot is tapped.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.act.ClTitleAct;
import com.app.taoxin.frg.FrgLcDarenxiu;
import com.app.taoxin.frg.FrgLcDarenxiuDetail;
import com.app.taoxin.view.ModelDRX;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;

public class FxMainDarenxiu extends BaseItem {
	public MImageView mMImageView_1,mMImageView_2,mMImageView_3;
	public RelativeLayout mRelativeLayout_1,mRelativeLayout_2,mRelativeLayout_3;
	public MImageView mMImageView_content_1,mMImageView_content_2,mMImageView_content_3;
	public TextView mTextView_name_1,mTextView_name_2,mTextView_name_3,mTextView_title_1,mTextView_title_2,mTextView_title_3;
	public LinearLayout ll_container,mLinearLayout_liebiao;
	/**
	 * Holds the array from the latest set call. The slot handlers read it at click time, so a
	 * reused view opens whatever entries it currently shows.
	 */
	public ModelDRX[] item;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent)
	{
		// The layout is inflated with a null root, so no parent layout params are applied to it.
		// That is why the InflateParams lint warning is suppressed.
		View contentview = LayoutInflater.from(context).inflate(R.layout.item_fx_main_darenxiu, null);
		// Callers take the holder back from this tag and call set on it to bind data.
		contentview.setTag(new FxMainDarenxiu(contentview));
		return contentview;

	}

	public FxMainDarenxiu(View contentview)
	{
		this.contentview = contentview;
		context = this.contentview.getContext();
		initView();
	}

	private void initView()
	{
		contentview.setTag(this);
		mMImageView_1 = (MImageView) contentview.findViewById(R.id.mMImageView_1);
		mTextView_name_1 = (TextView) contentview.findViewById(R.id.mTextView_name_1);
		mTextView_title_1 = (TextView) contentview.findViewById(R.id.mTextView_title_1);
		mMImageView_content_1 = (MImageView) contentview.findViewById(R.id.mMImageView_content_1);
   
		mMImageView_2 = (MImageView) contentview.findViewById(R.id.mMImageView_2);
		mTextView_name_2 = (TextView) contentview.findViewById(R.id.mTextView_name_2);
		mTextView_title_2 = (TextView) contentview.findViewById(R.id.mTextView_title_2);
		mMImageView_content_2 = (MImageView) contentview.findViewById(R.id.mMImageView_content_2);
		
		mMImageView_3 = (MImageView) contentview.findViewById(R.id.mMImageView_3);
		mTextView_name_3 = (TextView) contentview.findViewById(R.id.mTextView_name_3);
		mTextView_title_3 = (TextView) contentview.findViewById(R.id.mTextView_title_3);
		mMImageView_content_3 = (MImageView) contentview.findViewById(R.id.mMImageView_content_3);
		mLinearLayout_liebiao = (LinearLayout) contentview.findViewById(R.id.mLinearLayout_liebiao);
		mRelativeLayout_1 = (RelativeLayout) contentview.findViewById(R.id.mRelativeLayout_1);
		mRelativeLayout_2 = (RelativeLayout) contentview.findViewById(R.id.mRelativeLayout_2);
		mRelativeLayout_3 = (RelativeLayout) contentview.findViewById(R.id.mRelativeLayout_3);
		ll_container = (LinearLayout) contentview.findViewById(R.id.ll_container);
		mLinearLayout_liebiao.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				// Opens the list screen with a fixed "type" extra of 3.
				Helper.startActivity(context, FrgLcDarenxiu.class, TitleAct.class, "type",3);
			
			}
		});
		mRelativeLayout_1.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				// Each slot checks the array length first, so tapping a slot with no entry behind
				// it does nothing.
				if (item.length>0) {
					// Passes the entry's id and a fixed title to the detail screen.
					Helper.startActivity(context,FrgLcDarenxiuDetail.class, ClTitleAct.class,"id",item[0].getId(),"title","达人秀详情");
				}
			}
		});
		mRelativeLayout_2.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				if (item.length>1) {
					Helper.startActivity(context,FrgLcDarenxiuDetail.class, ClTitleAct.class,"id",item[1].getId(),"title","达人秀详情");
				}
			}
		});
		mRelativeLayout_3.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				if (item.length>2) {
					Helper.startActivity(context,FrgLcDarenxiuDetail.class, ClTitleAct.class,"id",item[2].getId(),"title","达人秀详情");
				}
			}
		});
	}
	/**
	 * Slot n is filled only when datas.length > n; otherwise it gets empty strings. For example,
	 * with two entries the third slot keeps its place but shows an empty name, title and images.
	 */
	public void set(ModelDRX[] datas) {
		this.item=datas;
		mTextView_name_1.setText(datas.length>0?(datas[0].getNickName()):"");
		
		mTextView_title_1.setText(datas.length>0?(datas[0].getTitle()):"");
		mTextView_name_2.setText(datas.length>1?(datas[1].getNickName()):"");
		mTextView_title_2.setText(datas.length>1?(datas[1].getTitle()):"");
		mTextView_name_3.setText(datas.length>2?(datas[2].getNickName()):"");
		mTextView_title_3.setText(datas.length>2?(datas[2].getTitle()):"");
		mMImageView_1.setObj(datas.length>0?datas[0].getLogo():"");
		// getImg holds a comma-separated list, and only the first piece is shown, so "a.jpg,b.jpg"
		// gives "a.jpg". The length check matters because a string of only commas splits into an
		// empty array; for "," the slot falls back to an empty string.
		mMImageView_content_1.setObj(datas.length>0&&(datas[0].getImg().split(",").length>0)?datas[0].getImg().split(",")[0]:"");
		mMImageView_2.setObj(datas.length>1?datas[1].getLogo():"");
		mMImageView_content_2.setObj(datas.length>1&&(datas[1].getImg().split(",").length>0)?datas[1].getImg().split(",")[0]:"");
		mMImageView_3.setObj(datas.length>2?datas[2].getLogo():"");
		mMImageView_content_3.setObj(datas.length>2&&(datas[2].getImg().split(",").length>0)?datas[2].getImg().split(",")[0]:"");
		
	}
}
