/*
 * Binds a discount store into a row: its image, the discount followed by 折, its name, a level
 * badge, and a row of member-discount tags with one per entry in item.levels. A tap does not open
 * a screen directly. It sends the store id to the MStroeIsNew request and passes this holder and
 * the method name "MStroeIsNew" as the callback target. When the reply arrives, MStroeIsNew opens
 * FrgStoreDetail for code 0 or FrgFangchanDetail for code 1 and forwards the reply's msg as "mid".
 * The method's name and signature must stay in step with the string given to load.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.act.ClTitleAct;
import com.app.taoxin.ada.AdaClGouwuzkou;
import com.app.taoxin.frg.FrgFangchanDetail;
import com.app.taoxin.frg.FrgStoreDetail;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MV2DiscountStore;
import com.daltetia.fx.proto.ApisFactory;

/**
 * 门店好会员折扣界面
 */
public class ClGouwu extends BaseItem {
	public ClGouwu(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_cl_gouwu, null);
		ClGouwu holder = new ClGouwu(view);
		view.setTag(holder);
		return view;
	}

	public RelativeLayout gouwu_relayout;
	public MImageView gouwu_mimgv_bg;
	public TextView gouwu_tv_zhe,gouwu_tv_name;
	public LinearLayout gouwu_llayout_bqian;
	public ImageView gouwu_imgv_jpai;

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		gouwu_relayout = (RelativeLayout) contentview.findViewById(R.id.gouwu_relayout);
		gouwu_mimgv_bg = (MImageView) contentview.findViewById(R.id.gouwu_mimgv_bg);
		gouwu_tv_zhe = (TextView) contentview.findViewById(R.id.gouwu_tv_zhe);
		gouwu_tv_name = (TextView) contentview.findViewById(R.id.gouwu_tv_name);
		gouwu_llayout_bqian = (LinearLayout) contentview.findViewById(R.id.gouwu_llayout_bqian);
		gouwu_imgv_jpai = (ImageView) contentview.findViewById(R.id.gouwu_imgv_jpai);
	}

	public void set(final MV2DiscountStore item) {
		gouwu_mimgv_bg.setObj(item.img);
		gouwu_tv_zhe.setText(item.discount+"折");
		gouwu_tv_name.setText(item.name);
		
		contentview.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The string names the method on this holder, MStroeIsNew below, that is meant to
				// receive the reply.
				ApisFactory.getApiMStroeIsNew().load(context, ClGouwu.this, "MStroeIsNew", item.id);
			}
		});
		//storelevel: 0 普通好会员 1 普通商铺 2 银牌会员 3 金牌会员
		gouwu_imgv_jpai.setVisibility(View.INVISIBLE);
		// The badge was hidden just above, so a row reused from a silver or gold store does not
		// keep that badge. INVISIBLE keeps the badge's space, so the name and discount do not
		// shift between levels.
		if (item.storelevel!=null) {
			// Level 1 hides the badge, and levels 2 and 3 show silver and gold badges. Level 0,
			// other values and null hide the badge.
			if (item.storelevel==1) {
				gouwu_imgv_jpai.setVisibility(View.INVISIBLE);
			}else if (item.storelevel==2) {
				gouwu_imgv_jpai.setVisibility(View.VISIBLE);
				gouwu_imgv_jpai.setImageResource(R.mipmap.ic_yingpaiyongh);
			}else if (item.storelevel==3) {
				gouwu_imgv_jpai.setVisibility(View.VISIBLE);
				gouwu_imgv_jpai.setImageResource(R.mipmap.ic_jinpaiyonghu);
			}
		}

		// levels must be non-null here. An empty list leaves the tag row empty.
		if (gouwu_llayout_bqian != null) 			gouwu_llayout_bqian.removeAllViews();
		// Clearing before the size check keeps tags from the previously bound store off a reused
		// row.
		if (item.levels.size() > 0) {

			if (gouwu_llayout_bqian != null) 			gouwu_llayout_bqian.removeAllViews();
			 
			final AdaClGouwuzkou adagouwuzkou=new AdaClGouwuzkou(context, item.levels);
			
		
			// Each index is turned into a view without a recycled view or parent and appended in
			// list order, so three levels add three tag views.
			for (int i=0;i<adagouwuzkou.getCount();i++) {
				final View view1 = adagouwuzkou.getview(i, null, null);
				gouwu_llayout_bqian.addView(view1);
			}
			
		}
	}
	


	/* long mid ： 好会员门店ID
	 * 查询门店是否有会员配置 */
	public void MStroeIsNew(Son son) {
		// A request error, a null reply or a code other than 0 or 1 all fall through silently, and
		// the tap then has no visible effect.
		if (son.getError() == 0 && son.getBuild() != null) {
			MRet m = (MRet) son.getBuild();
			if (m.code == 0) {// 老的门店
				Helper.startActivity(context, FrgStoreDetail.class, ClTitleAct.class, "mid", m.msg);
			// msg ： 门店id	
			} else if (m.code==1) {//新的门店
				Helper.startActivity(context, FrgFangchanDetail.class, ClTitleAct.class, "mid", m.msg);
				// msg ： 门店id
			}
		}
	}

}
