/*
 * Builds the card list for an MModuleList response: each module's type picks a card class, the
 * module's data string (often parsed by a Model getData helper) goes to its constructor, and the
 * cards are added in order to dataCards, which backs a CardAdapter. Type 103 modules go through
 * panDuan, which picks a card by style instead. A CardFxKankan leads the list when
 * FrgFxMain.mMStore has an id, and a CardMainBottom closes it when any module arrived.
 */
package com.app.taoxin.dataformat;

import android.content.Context;
import android.text.TextUtils;

import com.app.taoxin.card.CardClIndexPintuan;
import com.app.taoxin.card.CardFxHongbaoGonggao;
import com.app.taoxin.card.CardFxKankan;
import com.app.taoxin.card.CardFxMainBanner;
import com.app.taoxin.card.CardFxMainBiaoti;
import com.app.taoxin.card.CardFxMainDarenxiu;
import com.app.taoxin.card.CardFxMainGonggao;
import com.app.taoxin.card.CardFxMainLine;
import com.app.taoxin.card.CardFxMainMeirihaodian;
import com.app.taoxin.card.CardFxMainQianggou;
import com.app.taoxin.card.CardFxMainShang1Xia2;
import com.app.taoxin.card.CardFxMainShiyongzhongxin;
import com.app.taoxin.card.CardFxMainTupian;
import com.app.taoxin.card.CardFxMainXia4;
import com.app.taoxin.card.CardFxMainZuo1You1;
import com.app.taoxin.card.CardFxMainZuo1You2;
import com.app.taoxin.card.CardFxMainZuo1You2Xia2;
import com.app.taoxin.card.CardFxMainZuo2You1;
import com.app.taoxin.card.CardMainBottom;
import com.app.taoxin.card.CardShouyeGvMenus;
import com.app.taoxin.card.CardVipZuo1You2;
import com.app.taoxin.frg.FrgFxMain;
import com.app.taoxin.view.ModelBanner;
import com.app.taoxin.view.ModelDRX;
import com.app.taoxin.view.ModelGongGao;
import com.app.taoxin.view.ModelMRHD;
import com.app.taoxin.view.ModelMore;
import com.app.taoxin.view.ModelShiYZhX;
import com.mdx.framework.Frame;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fx.proto.MModule;
import com.daltetia.fx.proto.MModuleList;

import java.util.ArrayList;
import java.util.List;

public class DfFxMainTupian implements DataFormat {
	/**
	 * Never reassigned in this class, so hasNext compares 1 with Integer.MAX_VALUE and returns
	 * false; the module list loads as a single page.
	 */
	int size = 1;

	@Override
	public boolean hasNext() {
		return size >= Integer.MAX_VALUE;
	}

	/**
	 * These public card fields are not reset between calls, so each keeps the last card of its
	 * kind from this or an earlier load.
	 */
	public CardFxMainBanner mCardFxMainBanner;

	public CardShouyeGvMenus cardShouyeGvMenus;

	public CardFxMainBiaoti mCardFxMainBiaoti;

	public CardFxMainQianggou mCardFxMainQianggou;

	public CardFxMainMeirihaodian mCardFxMainMeirihaodian;

	public CardFxMainGonggao mCardFxMainGonggao;

	public CardVipZuo1You2 mCardVipZuo1You2;

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int curpage) {
		// Sends code 2 with an empty payload to the handlers named FrgShouye and FrgClShouyelist
		// before the response is read, on every load.
		Frame.HANDLES.sentAll("FrgShouye,FrgClShouyelist", 2, "");
		MModuleList mModuleList = (MModuleList) son.getBuild();
		// Both lists are emptied so each load rebuilds the cards rather than appending to the
		// previous set.
		dataCards.clear();
		sonDataCards.clear();
		// The CardFxKankan goes first and only when a store is set with a non-empty id.
		if (FrgFxMain.mMStore != null && !TextUtils.isEmpty(FrgFxMain.mMStore.id)) {
			CardFxKankan cards = new CardFxKankan();
			dataCards.add(cards);
		}

		for (int i = 0; i < mModuleList.list.size(); i++) {
			if (mModuleList.list.get(i).type == 101) {
				if (!TextUtils.isEmpty(mModuleList.list.get(i).data)) {
					mCardFxMainBanner = new CardFxMainBanner(ModelBanner.getData(mModuleList.list.get(i).data));
				}
				// mCardFxMainBanner is not cleared, so a 101 module with empty data re-adds the
				// banner built by an earlier module or load; with none yet, nothing is added.
				if (mCardFxMainBanner != null) {
					dataCards.add(mCardFxMainBanner);
				}

			} else if (mModuleList.list.get(i).type == 102) {
				// Unlike the banner, the menu card is added only when this module's own data is
				// non-empty, so no earlier menu card is reused.
				if (!TextUtils.isEmpty(mModuleList.list.get(i).data)) {
					cardShouyeGvMenus = new CardShouyeGvMenus(mModuleList.list.get(i).data);
					if (cardShouyeGvMenus != null) {
						dataCards.add(cardShouyeGvMenus);
					}
				}

			} else if (mModuleList.list.get(i).type == 103) {
				// sonDataCards is emptied for each 103 module, so after the loop it holds only the
				// last such module's cards plus any 1001 cards added after it.
				sonDataCards.clear();
				sonDataCards.addAll(panDuan(mModuleList.list.get(i)));
				dataCards.addAll(sonDataCards);
			} else if (mModuleList.list.get(i).type == 104) {
				if (!TextUtils.isEmpty(mModuleList.list.get(i).data)) {
					mCardFxMainBiaoti = new CardFxMainBiaoti(mModuleList.list.get(i).data);
				}
				// Same reuse rule as the banner: empty data re-adds the previous CardFxMainBiaoti
				// if one exists.
				if (mCardFxMainBiaoti != null) {
					dataCards.add(mCardFxMainBiaoti);
				}
			} else if (mModuleList.list.get(i).type == 105) {
				// A new CardFxMainLine is added for each 105 module; its data is not read.
				CardFxMainLine line = new CardFxMainLine();
				dataCards.add(line);

			} else if (mModuleList.list.get(i).type == 106) {
				// type 106 adds no card
			} else if (mModuleList.list.get(i).type == 107) {
				// A new CardFxMainQianggou is made for each 107 module and the module's data is
				// not passed to it.
				mCardFxMainQianggou = new CardFxMainQianggou();
				if (mCardFxMainQianggou != null) {
					dataCards.add(mCardFxMainQianggou);
				}
			} else if (mModuleList.list.get(i).type == 120) {
				// Types 120 and 122 pass the data to the parser even when empty and add a new card
				// every time.
				CardFxMainShiyongzhongxin shiyong = new CardFxMainShiyongzhongxin(ModelShiYZhX.getData(mModuleList.list
						.get(i).data));
				dataCards.add(shiyong);
			} else if (mModuleList.list.get(i).type == 121) {
				if (!TextUtils.isEmpty(mModuleList.list.get(i).data)) {
					mCardFxMainMeirihaodian = new CardFxMainMeirihaodian(ModelMRHD.getData(mModuleList.list.get(i).data));
				}
				// As with the banner, empty data re-adds the CardFxMainMeirihaodian built earlier,
				// if any.
				if (mCardFxMainMeirihaodian != null) {
					dataCards.add(mCardFxMainMeirihaodian);
				}
			} else if (mModuleList.list.get(i).type == 122) {
				CardFxMainDarenxiu darenxiu = new CardFxMainDarenxiu(ModelDRX.getData(mModuleList.list.get(i).data));
				dataCards.add(darenxiu);
			} else if (mModuleList.list.get(i).type == 108) {
				if (!TextUtils.isEmpty(mModuleList.list.get(i).data)) {
					mCardFxMainGonggao = new CardFxMainGonggao(ModelGongGao.getData(mModuleList.list.get(i).data));
				}
				// Empty data re-adds the previous CardFxMainGonggao instead of skipping the
				// module.
				if (mCardFxMainGonggao != null) {
					dataCards.add(mCardFxMainGonggao);
				}
			} else if (mModuleList.list.get(i).type == 801) {
				if (!TextUtils.isEmpty(mModuleList.list.get(i).data)) {
					// The module type itself is passed to the card along with the parsed data.
					mCardVipZuo1You2 = new CardVipZuo1You2(mModuleList.list.get(i).type,
							ModelMore.getData(mModuleList.list.get(i).data));
				}
				if (mCardVipZuo1You2 != null) {
					dataCards.add(mCardVipZuo1You2);
				}

			} else if (mModuleList.list.get(i).type == 901) {
				// Types 901 and 1001 build their cards without the module's data.
				CardClIndexPintuan pintuan = new CardClIndexPintuan();
				if (pintuan != null) {
					dataCards.add(pintuan);
				}
			} else if (mModuleList.list.get(i).type == 1001) {
				CardFxHongbaoGonggao hongbao = new CardFxHongbaoGonggao();
				// The 1001 card is also recorded in sonDataCards, after the cards of the last 103
				// module.
				sonDataCards.add(hongbao);
				if (hongbao != null) {
					dataCards.add(hongbao);
				}
			}
		}
		// With an empty module list no bottom card is added, so the adapter holds at most the
		// CardFxKankan.
		if (mModuleList.list.size() > 0) {
			CardMainBottom bottom = new CardMainBottom();
			dataCards.add(bottom);
		}
		return new CardAdapter(context, dataCards);
	}

	/**
	 * The same list object is handed to each CardAdapter built here and is cleared at the start of
	 * the next load.
	 */
	private List<Card<?>> dataCards = new ArrayList<Card<?>>();

	/**
	 * Public; after getAdapter it holds the cards of the last type 103 module and any later type
	 * 1001 cards.
	 */
	public List<Card<?>> sonDataCards = new ArrayList<Card<?>>();

	/**
	 * Maps a 103 module's style, 10300 to 10306, to one layout card built from ModelMore.getData
	 * of its data; any other style returns an empty list, so that module adds no card.
	 */
	private List<Card<?>> panDuan(MModule mModule) {
		List<Card<?>> datas = new ArrayList<>();
		if (mModule.style == 10300) {
			CardFxMainTupian tupian = new CardFxMainTupian(ModelMore.getData(mModule.data));
			datas.add(tupian);
		} else if (mModule.style == 10301) {
			CardFxMainZuo1You1 zuo1you1 = new CardFxMainZuo1You1(ModelMore.getData(mModule.data));
			datas.add(zuo1you1);
		} else if (mModule.style == 10302) {
			CardFxMainZuo2You1 zuo2you1 = new CardFxMainZuo2You1(ModelMore.getData(mModule.data));
			datas.add(zuo2you1);
		} else if (mModule.style == 10303) {
			CardFxMainZuo1You2 zuo1you2 = new CardFxMainZuo1You2(ModelMore.getData(mModule.data));
			datas.add(zuo1you2);
		} else if (mModule.style == 10304) {
			CardFxMainShang1Xia2 shang1Xia2 = new CardFxMainShang1Xia2(ModelMore.getData(mModule.data));
			datas.add(shang1Xia2);
		} else if (mModule.style == 10305) {
			CardFxMainZuo1You2Xia2 zuo1you2xia2 = new CardFxMainZuo1You2Xia2(ModelMore.getData(mModule.data));
			datas.add(zuo1you2xia2);
		} else if (mModule.style == 10306) {
			CardFxMainXia4 xia4 = new CardFxMainXia4(ModelMore.getData(mModule.data));
			datas.add(xia4);
		}

		return datas;
	}

	@Override
	public String[][] getPageNext() {
		// No page parameters are supplied here, and reload below does nothing.
		return null;
	}

	@Override
	public void reload() {

	}
}
