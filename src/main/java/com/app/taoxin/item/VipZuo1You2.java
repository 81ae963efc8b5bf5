/*
 * Shows a row of three tappable images taken from a ModelMore. set stores the module type and the
 * model, loads the three icons, and puts each image behind a login prompt. The image showing icon1
 * opens FrgPuHuiShangCheng directly. The other two call the MGetgreadUser API with this object and
 * the method name "MGetgreadUser", so the reply is handled by the method of that name, which
 * parses the returned message and picks the screen to open.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.app.taoxin.R;
import com.app.taoxin.act.ClTitleAct;
import com.app.taoxin.frg.FrgPuHuiShangCheng;
import com.app.taoxin.frg.FrgStoreDetail;
import com.app.taoxin.login.ILoginListener;
import com.app.taoxin.login.LoginHelper;
import com.app.taoxin.view.ModelMore;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;

public class VipZuo1You2 extends BaseItem {
	public MImageView mMImageView_1;
	public MImageView mMImageView_2;
	public MImageView mMImageView_3;
	public ModelMore mModelMore;
	/**
	 * Stored so that the click listeners, which run later, send the module type from the most
	 * recent set call.
	 */
	public int moduleType;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup viewGroup) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_vip_zuo1_you2, null);
		view.setTag(new VipZuo1You2(view));
		return view;
	}

	public VipZuo1You2(View view) {
		super();
		this.contentview = view;
		this.context = this.contentview.getContext();
		initView();
	}

	private void initView() {
		this.contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {

		mMImageView_3 = (MImageView) contentview
				.findViewById(R.id.mMImageView_3);
		mMImageView_1 = (MImageView) contentview
				.findViewById(R.id.mMImageView_1);
		mMImageView_2 = (MImageView) contentview
				.findViewById(R.id.mMImageView_2);
	}

	public void set(int moduleType, ModelMore mModelMore) {
		this.moduleType = moduleType;
		this.mModelMore = mModelMore;
		// The icons are not placed in numeric order: icon1 goes to mMImageView_3, icon2 to
		// mMImageView_1 and icon3 to mMImageView_2.
		mMImageView_3.setObj(mModelMore.getIcon1());
		mMImageView_1.setObj(mModelMore.getIcon2());
		mMImageView_2.setObj(mModelMore.getIcon3());
		mMImageView_3.setOnClickListener(Helper.delayClickLitener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The action is passed to tip2Login as an ILoginListener, so the destination is
				// reached only from onLogined.
				LoginHelper.tip2Login(context, new ILoginListener() {

					@Override
					public void onLogined(Context context, Object obj) {
						Helper.startActivity(context,
								FrgPuHuiShangCheng.class, TitleAct.class);
					}
				});
			}
		}));
		mMImageView_1.setOnClickListener(Helper.delayClickLitener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				LoginHelper.tip2Login(context, new ILoginListener() {

					@Override
					public void onLogined(Context context, Object obj) {
						// Both type values are turned into Doubles by way of a string; for
						// example, moduleType 3 becomes "3" and then 3.0. The last argument is an
						// empty string.
						ApisFactory.getApiMGetgreadUser().load(context,VipZuo1You2.this,"MGetgreadUser",
								Double.valueOf("" + moduleType),
								Double.valueOf("" + mModelMore.getType2()), "");
					}
				});
			}
		}));
		mMImageView_2.setOnClickListener(Helper.delayClickLitener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				LoginHelper.tip2Login(context, new ILoginListener() {

					@Override
					public void onLogined(Context context, Object obj) {
						// Same request as the image above, but it sends the model's type3 in place
						// of type2.
						ApisFactory.getApiMGetgreadUser().load(context,VipZuo1You2.this,"MGetgreadUser",
								Double.valueOf("" + moduleType),
								Double.valueOf("" + mModelMore.getType3()), "");
					}
				});
			}
		}));
	}

	/**
	 * Reply handler for the MGetgreadUser request. Nothing happens on a transport error or a null
	 * payload. Code 1 means the message is routed; any other code shows ret.msg in a short toast.
	 */
	public void MGetgreadUser(Son son) {
		if (son.getError() == 0) {
			if (son.getBuild() != null) {
				MRet ret = (MRet) son.getBuild();
				if (ret.code == 1) {
					// msg format: title,type,type2[,mid]
					String[] items = ret.msg.split(",");
					// Fewer than three fields makes the indexing below throw. Only exactly four
					// fields fill mid; for example "X,1,10,88" gives title X, type2 10 and mid 88.
					String title = items[0];
					// The parsed value is not kept, but the call still throws
					// NumberFormatException if the second field is not an integer.
					Integer.valueOf(items[1]);
					int type2 = Integer.valueOf(items[2]);
					String mid = "";
					if (items.length == 4) {
						 mid = items[3];
					} 
					// When type2 is 10, a title starting with 聚 routes through panDuan2Where using
					// the model's title1. A title starting with 淘信 opens FrgStoreDetail for mid,
					// and any other title does nothing. Every other type2 routes through
					// panDuan2Where with the returned title.
					if (type2 == 10) {
						if (title.startsWith("聚")) {
							FxMainTupian.panDuan2Where(context, type2, mid,
									mModelMore.getTitle1());
						} else if (title.startsWith("淘信")) {
							Helper.startActivity(context,
									FrgStoreDetail.class, ClTitleAct.class,
									"mid",mid);
						}
					} else {

						FxMainTupian.panDuan2Where(context, type2, mid, title);
					}
				} else {
					Toast.makeText(context, ret.msg, Toast.LENGTH_SHORT).show();
				}
			}
		}
	}

}
