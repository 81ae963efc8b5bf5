/*
 * Item holder for a single tappable image, plus the shared static router that the other home-page
 * items call to turn a numeric type code, value and title into a jump. set loads the icon from
 * slot 1 of a ModelMore. On tap it calls LoginHelper.tip2Login, and only inside its onLogined
 * callback does it pass slot 1's type, value and title to panDuan2Where. panDuan2Where picks one
 * branch by type and either opens a fragment through Helper.startActivity, starts an activity with
 * an explicit Intent, shows a toast, or opens a page through AlibcTrade.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.model.TradeResult;
import com.alibaba.baichuan.android.trade.page.AlibcPage;
import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.act.ActClZhigongbangfu;
import com.app.taoxin.act.ActCltbAct;
import com.app.taoxin.act.ActCltbBaoyoumain;
import com.app.taoxin.act.ClTitleAct;
import com.app.taoxin.frg.FrgClBuyvip;
import com.app.taoxin.frg.FrgClChayhui;
import com.app.taoxin.frg.FrgClChongzhi;
import com.app.taoxin.frg.FrgClPintuan;
import com.app.taoxin.frg.FrgClTbGoodssearch;
import com.app.taoxin.frg.FrgClTbJuhuasuan;
import com.app.taoxin.frg.FrgClTbRankinglist;
import com.app.taoxin.frg.FrgCltbDaerquan;
import com.app.taoxin.frg.FrgFenlei;
import com.app.taoxin.frg.FrgFxChoujiang;
import com.app.taoxin.frg.FrgFxFanliZhuanqu;
import com.app.taoxin.frg.FrgFxJifenshangcheng;
import com.app.taoxin.frg.FrgFxQiangGou;
import com.app.taoxin.frg.FrgFxTuijiandian;
import com.app.taoxin.frg.FrgFxVip;
import com.app.taoxin.frg.FrgFxZhuanti;
import com.app.taoxin.frg.FrgFxZhuantiDetail;
import com.app.taoxin.frg.FrgGoodslist;
import com.app.taoxin.frg.FrgHongbaoMain;
import com.app.taoxin.frg.FrgLcAiguangjieList;
import com.app.taoxin.frg.FrgPtDetail;
import com.app.taoxin.frg.FrgQiangGouNew;
import com.app.taoxin.frg.FrgStoreDetail;
import com.app.taoxin.frg.FrgToupiao;
import com.app.taoxin.frg.FrgTxGoodGoods;
import com.app.taoxin.frg.FrgTxShiyong;
import com.app.taoxin.frg.FrgWenda;
import com.app.taoxin.frg.FrgYaoqinglefantian;
import com.app.taoxin.login.ILoginListener;
import com.app.taoxin.login.LoginHelper;
import com.app.taoxin.view.ModelMore;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.DelayClickListener;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;

import java.util.HashMap;
import java.util.Map;

public class FxMainTupian extends BaseItem {
	/**
	 * Inflated without a parent, and the new holder is stored as the view's tag for later getTag
	 * lookups.
	 */
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup vg) {
		View contentView = LayoutInflater.from(context).inflate(R.layout.item_fx_main_tupian, null);
		contentView.setTag(new FxMainTupian(contentView));
		return contentView;
	}

	public FxMainTupian(View v) {
		contentview = v;
		context = contentview.getContext();
		initView();
	}

	public MImageView mMImageView;

	private void initView() {
		contentview.setTag(this);
		mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
	}

	/**
	 * The listener is replaced on each call and captures this ModelMore, so a recycled row jumps
	 * using its newest data. mModelMore must be non-null.
	 */
	public void set(final ModelMore mModelMore) {
		mMImageView.setObj(mModelMore.getIcon1());
		mMImageView.setOnClickListener(new DelayClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Types 3 and 6 call tip2Login again inside panDuan2Where, so taps on those types
				// pass through the login check twice.
				LoginHelper.tip2Login(context, new ILoginListener() {
					@Override
					public void onLogined(Context context, Object data) {
						panDuan2Where(context, mModelMore.getType1(), mModelMore.getValue1(), mModelMore.getTitle1());
					}
				});
			}
		}));
	}

	// 按 type 跳转到对应页面
	public static void panDuan2Where(final Context context, int type, String value, String title) {
		// Codes that match no branch, such as 0, 18 or 50, fail every test and do nothing. The
		// type 1 branch casts context to Activity, so it needs an Activity context.
		if (type == 1) {
			// For type 1, value must be non-null. A value containing the checked substring goes to
			// the trade page, and any other value opens FrgPtDetail with "url" set to value and a
			// fixed title.
			if (value.contains("taobao")) {
				// When the package check fails, this branch ends without opening anything.
				if (F.checkApkExist(context, "com.taobao.taobao")) {
					Map<String, String> exParams = new HashMap<String, String>();
					exParams.put("isv_code", "appisvcode");
					exParams.put("alibaba", "阿里巴巴");
					AlibcShowParams showParams = new AlibcShowParams(OpenType.Native, false);
					showParams.setClientType("taobao_scheme");
					// A user without a non-empty specialId is sent to F.loadTbaok instead of the
					// page. A null user, a null id and an empty id all take this path.
					if (F.mUser == null || F.mUser.specialId == null || F.mUser.specialId.equals("")) {
						F.loadTbaok((Activity) context);
					} else {
						AlibcPage mAlibcPage = new AlibcPage(value);
						AlibcTrade.show((Activity) context, mAlibcPage, showParams, null, exParams, new AlibcTradeCallback() {
							@Override
							public void onTradeSuccess(TradeResult tradeResult) {
							}

							@Override
							public void onFailure(int code, String msg) {
							}
						});
					}
				}
			} else
				Helper.startActivity(context, FrgPtDetail.class, TitleAct.class, "url", value, "title", "详情");
		} else if (type == 2) {
			Helper.startActivity(context, FrgGoodslist.class, TitleAct.class, "cateCode", value);
		} else if (type == 3) {
			// The jump inside the callback uses the outer final context, not the loginContext
			// handed to onLogined.
			LoginHelper.tip2Login(context, new ILoginListener() {
				@Override
				public void onLogined(Context loginContext, Object data) {
					Helper.startActivity(context, FrgFxJifenshangcheng.class, TitleAct.class);
				}
			});
		} else if (type == 4) {
			Helper.startActivity(context, FrgFxChoujiang.class, TitleAct.class);
		} else if (type == 5) {
			Helper.startActivity(context, FrgFxVip.class, TitleAct.class);
		} else if (type == 6) {
			LoginHelper.tip2Login(context, new ILoginListener() {
				@Override
				public void onLogined(Context loginContext, Object data) {
					Helper.startActivity(context, FrgHongbaoMain.class, ClTitleAct.class, "title", "淘信红包");
				}
			});
		} else if (type == 7) {
			Helper.startActivity(context, FrgFxFanliZhuanqu.class, TitleAct.class);
		} else if (type == 8) {
			Helper.startActivity(context, FrgFxTuijiandian.class, ClTitleAct.class);
		} else if (type == 9) {
			// Types 9, 10 and 22 send the title, not the value, as "mid" and add a numeric "type":
			// 9 and 22 give 6, and 10 gives 5. So type 10 with title "x" opens FrgFxZhuantiDetail
			// with mid "x" and type 5.
			Helper.startActivity(context, FrgFxZhuantiDetail.class, TitleAct.class, "mid", title, "type", 6);
		}else if (type == 10) {
			Helper.startActivity(context, FrgFxZhuantiDetail.class, TitleAct.class, "mid", title, "type", 5);
		}else if (type == 11) {
			Helper.startActivity(context, FrgFxZhuanti.class, TitleAct.class);
		}else if (type == 12) {
			Helper.startActivity(context, FrgTxGoodGoods.class, TitleAct.class);
		}else if (type == 13) {
			Helper.startActivity(context, FrgLcAiguangjieList.class, TitleAct.class);
		}else if (type == 14) {
			Helper.startActivity(context, FrgToupiao.class, NoTitleAct.class);
		}else if (type == 15) {
			Helper.startActivity(context, FrgWenda.class, NoTitleAct.class);
		}else if (type == 16) {

		}else if (type == 17) {
			Toast.makeText(context, "商城正在筹建中，敬请期待···", Toast.LENGTH_SHORT).show();
		}else if (type == 20) {
			Helper.startActivity(context, FrgTxShiyong.class, TitleAct.class);
		}else if (type == 21) {
			Helper.startActivity(context, FrgFxQiangGou.class, TitleAct.class);
		}else if (type == 22) {
			Helper.startActivity(context, FrgFxZhuantiDetail.class, TitleAct.class, "mid", title, "type", 6);
		}else if (type == 31) {
			Helper.startActivity(context, FrgFenlei.class, TitleAct.class);
		}else if (type == 32) {
			// Type 32 passes value as the store "mid" and hosts the fragment in ClTitleAct rather
			// than TitleAct.
			Helper.startActivity(context, FrgStoreDetail.class, ClTitleAct.class, "mid", value);
		}else if (type == 33) {
			// Types 33, 2001 and 2007 start their activity classes directly with an explicit
			// Intent instead of Helper.startActivity, and only 2007 adds extras.
			Intent mIntent = new Intent();
			mIntent.setClass(context, ActClZhigongbangfu.class);
			context.startActivity(mIntent);
		} else if (type == 100) {
			Helper.startActivity(context, FrgClChongzhi.class, TitleAct.class);
		}else if (type == 101) {
			Helper.startActivity(context, FrgClBuyvip.class, TitleAct.class);
		}else if (type == 102) {
			Helper.startActivity(context, FrgYaoqinglefantian.class, TitleAct.class);
		}else if (type == 103) {
			Helper.startActivity(context, FrgHongbaoMain.class, ClTitleAct.class);
		}else if (type == 104) {
			Helper.startActivity(context, FrgQiangGouNew.class, TitleAct.class);
		}else if (type == 105) {
			Helper.startActivity(context, FrgClPintuan.class, TitleAct.class);
		} else if (type == 2001) {
			Intent mIntent = new Intent();
			mIntent.setClass(context, ActCltbBaoyoumain.class);
			context.startActivity(mIntent);
		}else if (type == 2002) {
			Helper.startActivity(context, FrgClTbJuhuasuan.class, NoTitleAct.class);
		}else if (type == 2003) {
			Helper.startActivity(context, FrgCltbDaerquan.class, TitleAct.class);
		}else if (type == 2004) {
			Helper.startActivity(context, FrgClTbRankinglist.class, ClTitleAct.class);
		}else if (type == 2005) {
			Helper.startActivity(context, FrgClChayhui.class, TitleAct.class);
		}else if (type == 2006) {
			// Type 2006 forwards value as the "key" extra.
			Helper.startActivity(context, FrgClTbGoodssearch.class, TitleAct.class,"key",value);
		}else if (type == 2007) {
			Intent mIntent = new Intent();
			mIntent.setClass(context, ActCltbAct.class);
			mIntent.putExtra("title", title);
			mIntent.putExtra("code", value);
			context.startActivity(mIntent);
		}
	}
}
