/*
 * Drives the specification picker dialog for a cart line, with one adapter row per specification
 * group, a header showing image, price, stock and picked names, and a confirm button that changes
 * the cart line's specification on the server. set must run first, because it supplies the dialog,
 * goods, cart line and card, and it builds the adapter with the change listener. As the user picks
 * or clears values, the listener keeps the keys field and the header in step, and when the picked
 * keys match a price entry's sns the header shows that entry's price and stock. Confirming sends
 * the matching sns, and MEditShopCartSn applies the returned cart to the card and closes the
 * dialog.
 */
package com.daltetia.shoppingcar.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MCart;
import com.daltetia.common.proto.MScGoods;
import com.daltetia.common.proto.MScPriceList;
import com.daltetia.shoppingcar.F;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.ada.AdaShowGuiGe;
import com.daltetia.shoppingcar.card.ItemStoreInfoCard;
import com.daltetia.shoppingcar.listener.OnListenerToChangeData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ItemShowGuiGe {

	protected Dialog mDialog;
	protected View contentview;
	protected Context context;

	protected Button mButton_sure;
	protected MImageView mMImageView_top;
	protected TextView mTextView_price;
	protected TextView mTextView_count;
	protected TextView mTextView_guige;
	protected ListView mListView;
	protected ImageButton mImageButton_cancel;

	protected AdaShowGuiGe mAdaShowGuiGe;
	/**
	 * Passed to the adapter in set; rows report picks and clears through it.
	 */
	private OnListenerToChangeData OnListenerToChangeData;
	private MScGoods mMScGoods;
	private ItemStoreInfoCard infoCard;
	protected MCart info;
	/**
	 * Keys picked so far, rebuilt by goToChange and trimmed by removeKey.
	 */
	private List<String> keys = new ArrayList<String>();
	/**
	 * Image now shown at the top; it starts as the goods image.
	 */
	private String img = "";

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup group) {
		// Inflated with no parent; the constructor tags the view with its holder, so callers can
		// get the holder back from getTag.
		View v = LayoutInflater.from(context).inflate(R.layout.item_choose_guige, null);
		ItemShowGuiGe mItemShowGuiGe = new ItemShowGuiGe(v);
		v.setTag(mItemShowGuiGe);
		return v;
	}

	public ItemShowGuiGe(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		mListView = (ListView) contentview.findViewById(R.id.mListView);
		mButton_sure = (Button) contentview.findViewById(R.id.mButton_sure);
		mMImageView_top = (MImageView) contentview
				.findViewById(R.id.mMImageView_top);
		mTextView_price = (TextView) contentview
				.findViewById(R.id.mTextView_price);
		mTextView_count = (TextView) contentview
				.findViewById(R.id.mTextView_count);
		mTextView_guige = (TextView) contentview
				.findViewById(R.id.mTextView_guige);
		mImageButton_cancel = (ImageButton) contentview
				.findViewById(R.id.mImageButton_cancel);
		mImageButton_cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// mDialog comes from set, so set must have run before this is clicked.
				mDialog.dismiss();
			}
		});
		mButton_sure.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// A fresh local list, separate from the keys field, that collects the distinct
				// keys across all rows.
				List<String> keys=new ArrayList<String>();
				if (mAdaShowGuiGe.getCount()>1) {
					for (int i = 0; i < mAdaShowGuiGe.getCount(); i++) {
						for (int j = 0; j < mAdaShowGuiGe.get(i).keys.size(); j++) {
							if (!keys.contains(mAdaShowGuiGe.get(i).keys.get(j))) {
								keys.add(mAdaShowGuiGe.get(i).keys.get(j));
							}
						}
					}
				}else {
					// With one row or none, keys come from the adapter's static mModelGuiGeSn1
					// instead of from the rows.
					for (int i = 0; i < AdaShowGuiGe.mModelGuiGeSn1.keys.size(); i++) {
						if (!keys.contains(AdaShowGuiGe.mModelGuiGeSn1.keys.get(i))) {
							keys.add(AdaShowGuiGe.mModelGuiGeSn1.keys.get(i));
						}
					}
				}
				// Fewer distinct keys than rows means some group has no pick, so a toast asks the
				// user to complete the choice and nothing is sent.
				if (keys.size() < mAdaShowGuiGe.getCount()) {
					Toast.makeText(context, "规格尚未选择完整", Toast.LENGTH_SHORT).show();
					return;
				}
				// This picks the first price entry whose "-"-separated sns ids hold every key. If
				// none matches, nothing is sent and the dialog stays open.
				for (int i = 0; i < mAdaShowGuiGe.get(0).getmMScPriceLists().size(); i++) {
					//标志每次循环结束后为真则找到正确sn，跳出循环
					boolean flag=true;
					for (int j = 0; j < keys.size(); j++) {
						// Each key must be one of the dash-separated parts, and extra parts are
						// allowed: keys r and m match sns r-m, but not r-l.
						if (!Arrays.asList(mAdaShowGuiGe.get(0).getmMScPriceLists().get(i).sns.split("-")).contains(keys.get(j))) {
							//如果在组合中没有找到所指定的key则为假，
							flag=false;
							//循环设为假 跳过本次循环进入下一个循环
							break;
						}
					}
					if (flag==true) {
						// Only the first match is sent, and its reply goes to MEditShopCartSn.
						ApisFactory.getApiMEditShopCartSn().load(context, ItemShowGuiGe.this, "MEditShopCartSn",info.id,mAdaShowGuiGe.get(0).getmMScPriceLists().get(i).sns);
						return;
					}
				}
			}
		});
		OnListenerToChangeData = new OnListenerToChangeData() {

			@Override
			public void goToChange(Object oldValue, Object value) {
				// Collects distinct keys from every row, drops oldValue, appends value, and
				// mirrors the result into the keys field.
				List<String> keys = new ArrayList<String>();
				ItemShowGuiGe.this.keys.clear();

				for (int i = 0; i < mAdaShowGuiGe.getCount(); i++) {
					for (int j = 0; j < mAdaShowGuiGe.get(i).keys.size(); j++) {
						if (!keys.contains(mAdaShowGuiGe.get(i).keys.get(j))) {
							keys.add(mAdaShowGuiGe.get(i).keys.get(j));
						}
					}
				}
				if (keys.contains(oldValue.toString())) {
					keys.remove(oldValue.toString());
				}
				keys.add(value.toString());
				String names = "";
				// The image of the last key with a non-empty F.imgs entry wins; with none, the
				// goods image stays.
				img = mMScGoods.img;
				for (int i = 0; i < keys.size(); i++) {
					ItemShowGuiGe.this.keys.add(keys.get(i));
					if (!TextUtils
							.isEmpty(F.imgs.get(keys.get(i)))) {
						img = F.imgs.get(keys.get(i));
					}
					names += "\"" + F.titles.get(keys.get(i))
							+ "\"  ";
				}
				if (!TextUtils.isEmpty(img)) {
					mMImageView_top.setObj(img);
				}else {
					mMImageView_top.setObj(mMScGoods.img);
				}
				mTextView_guige.setText("已选：" + names);
				// A specific price and stock appear only once there are at least as many keys as
				// rows; if no entry matches, the header keeps its previous text.
				if (keys.size() >= mAdaShowGuiGe.getCount()) {
					for (int i = 0; i < mAdaShowGuiGe.get(0).getmMScPriceLists()
							.size(); i++) {
						//标志每次循环结束后为真则找到正确sn，跳出循环
						boolean flag=true;
						for (int j = 0; j < keys.size(); j++) {
							if (!Arrays.asList(mAdaShowGuiGe.get(0).getmMScPriceLists().get(i).sns.split("-")).contains(keys.get(j))) {
								//如果在组合中没有找到所指定的key则为假，
								flag=false;
								//循环设为假 跳过本次循环进入下一个循环
								break;
							}
						}
						if (flag==true) {
							mTextView_price.setText("￥"+mAdaShowGuiGe.get(0).getmMScPriceLists().get(i).price);
							mTextView_count.setText("库存："+mAdaShowGuiGe.get(0).getmMScPriceLists().get(i).total+"件");
							return;
						}
					}

				}else {
					// A partial pick shows the goods' base price and total stock.
					mTextView_price.setText("￥"+mMScGoods.oldPrice);
					mTextView_count.setText("库存："+mMScGoods.total+"件");
				}

			}

			@Override
			public void removeKey(Object key) {
				// Clearing any value puts price and stock back to the goods defaults.
				mTextView_price.setText("￥"+mMScGoods.oldPrice);
				mTextView_count.setText("库存："+mMScGoods.total+"件");
				// Only the keys field loses the key; names and image are rebuilt from the keys
				// that remain, with the same last-image-wins rule as goToChange.
				keys.remove(key.toString());
				String names = "";
				img = mMScGoods.img;
				for (int i = 0; i < keys.size(); i++) {
					names += "\"" + F.titles.get(keys.get(i))
							+ "\"  ";
					if (!TextUtils.isEmpty(F.imgs.get(keys
							.get(i)))) {
						img = F.imgs.get(keys.get(i));
					}
				}
				if (!TextUtils.isEmpty(img)) {
					mMImageView_top.setObj(img);
				}else {
					mMImageView_top.setObj(mMScGoods.img);
				}

				if (keys.size() > 0) {
					mTextView_guige.setText("已选：" + names);
				} else {
					mTextView_guige.setText("已选：");
				}
			}
		};

	}

	public void MEditShopCartSn(Son son){
		// A failed or empty reply leaves the card and the dialog as they are.
		if (son.getError() != 0 || son.getBuild() == null) {
			return;
		}
		infoCard.setData((MCart) son.getBuild());
		infoCard.setCart((MCart) son.getBuild());
		mDialog.dismiss();
		// Notifies handlers registered under ShoppingCarAct with code 1 and no payload.
		Frame.HANDLES.sentAll("ShoppingCarAct", 1, null);
	}
	
	/**
	 * Stores the dialog, card and cart line that the buttons and the reply handler use, and resets
	 * the header to the goods defaults.
	 */
	public void set(MScGoods mMScGoods, Dialog mDialog, ItemStoreInfoCard card,
			MCart info) {
		this.mMScGoods = mMScGoods;
		this.mDialog = mDialog;
		this.infoCard = card;
		this.info = info;
		mTextView_price.setText("￥"+mMScGoods.oldPrice);
		mMImageView_top.setObj(mMScGoods.img);
		img = mMScGoods.img;
		mTextView_count.setText("库存："+mMScGoods.total+"件");
		// One row per sn group, each given the goods' full price list pl and its own new empty
		// list.
		List<ModelGuiGeSn> objs = new ArrayList<ModelGuiGeSn>();
		for (int i = 0; i < mMScGoods.sn.size(); i++) {
			objs.add(new ModelGuiGeSn(mMScGoods.sn.get(i), mMScGoods.pl,
					new ArrayList<MScPriceList>()));
		}
		mAdaShowGuiGe = new AdaShowGuiGe(context, objs, OnListenerToChangeData);
		mListView.setAdapter(mAdaShowGuiGe);
	}
}
