/*
 * Binds one cart entry to a row. setValues fills the name, image, prices, count and spec text from
 * an MCart and its ItemStoreInfoCard, picks which panels to show from the card's showType, and
 * wires the checkbox, detail link and delete button. The plus and minus buttons change the count
 * on the card and in the text view at once. They then post a delayed task that sends the new count
 * to the server, so rapid taps on one row end in a single request. Each server call names, by
 * string, the method of this view that takes the reply; on success the delete and edit replies
 * broadcast code 2 or code 1 to "ShoppingCarAct". The spec text fetches goods details, opens a
 * bottom dialog and caches spec titles and images in F.
 */
package com.daltetia.shoppingcar.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.MActivityActionbar;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MCart;
import com.daltetia.common.proto.MScGoods;
import com.daltetia.common.proto.apis.ApiMDelShopCart;
import com.daltetia.common.proto.apis.ApiMEditShopCart;
import com.daltetia.shoppingcar.F;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.ada.AdaShowGuiGe;
import com.daltetia.shoppingcar.card.ItemStoreInfoCard;

/**
 * Row view for one cart entry; setValues must run before any click, because the click handlers
 * read info and infoCard.
 */
public class ItemStoreInfoLayout extends LinearLayout implements View.OnClickListener {

	private CheckBox mCheckbox;
	private MImageView mimg;
	private TextView tv_name;
	private TextView tv_num;
	private TextView mTextView_num;
	private TextView tv_other;
	private TextView tv_xianjia;
	private TextView tv_yuanjia;
	private LinearLayout mLinearLayout_front;
	private LinearLayout mLinearLayout_below;
	private ImageButton mImageButton_del;
	private LinearLayout mLinearLayout_del;

	private Button btn_jia;
	private Button btn_jian;
	private TextView edt_num;
	/**
	 * Delayed send of this row's count, built in setValues; addCart and delCart cancel and repost
	 * it on the static handler.
	 */
	private Runnable runnable;
	private int goodsNum;
	private ApiMEditShopCart apiedtcart;

	private ApiMDelShopCart apidel;

	private ItemStoreInfoCard infoCard;

	/**
	 * Delay in milliseconds before a changed count is sent; each tap inside this window cancels
	 * the pending send and posts it again.
	 */
	private static int time = 500;
	/**
	 * Upper bounds checked by addCart; setValues turns a max of 0 and a total of -1 into
	 * Integer.MAX_VALUE, meaning no limit.
	 */
	private int goodsMax;
	private int goodsTotal;

	private TextView mTextView_guige;
	private TextView mTextView_guige2;
	private MCart info;
	private Dialog mDialog;

	public ItemStoreInfoLayout(android.content.Context context) {
		super(context);
		initView();
	}

	public ItemStoreInfoLayout(android.content.Context context,
			android.util.AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	/**
	 * Inflates the row layout into this view and looks up its children; both constructors call it,
	 * so the two API objects are made once per row and reused on every bind.
	 */
	public void initView() {
		View view = LayoutInflater.from(getContext()).inflate(
				R.layout.item_card_middle, this);
		mCheckbox = (CheckBox) view
				.findViewById(R.id.itemstoreinfo_checkbox);
		mimg = (MImageView) view.findViewById(R.id.itemstoreinfo_mimg);
		tv_name = (TextView) view.findViewById(R.id.itemstoreinfo_tvname);
		tv_num = (TextView) view.findViewById(R.id.itemstoreinfo_tvnum);
		mTextView_num = (TextView) view.findViewById(R.id.mTextView_num);
		tv_other = (TextView) view.findViewById(R.id.itemstoreinfo_tvother);
		tv_xianjia = (TextView) view.findViewById(R.id.itemstoreinfo_tvxianjia);
		tv_yuanjia = (TextView) view.findViewById(R.id.itemstoreinfo_tvyuanjia);
		btn_jia = (Button) view.findViewById(R.id.itemstoreinfo_btnjia);
		btn_jian = (Button) view.findViewById(R.id.itemstoreinfo_btnjian);
		edt_num = (TextView) view.findViewById(R.id.itemstoreinfo_edtnum);
		mLinearLayout_front = (LinearLayout) view
				.findViewById(R.id.mLinearLayout_front);
		mLinearLayout_below = (LinearLayout) view
				.findViewById(R.id.mLinearLayout_below);
		mLinearLayout_del = (LinearLayout) view
				.findViewById(R.id.mLinearLayout_del);
		mImageButton_del = (ImageButton) view
				.findViewById(R.id.mImageButton_del);
		mTextView_guige = (TextView) view.findViewById(R.id.mTextView_guige);
		mTextView_guige2 = (TextView) view.findViewById(R.id.mTextView_guige2);
		apiedtcart = ApisFactory.getApiMEditShopCart();
		apidel = ApisFactory.getApiMDelShopCart();
		// Draws the original price with a line through it.
		tv_yuanjia.getPaint().setAntiAlias(true);
		tv_yuanjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

		btn_jia.setOnClickListener(this);
		btn_jian.setOnClickListener(this);

		// Only the second spec text gets a click handler here; mTextView_guige has none.
		mTextView_guige2.setOnClickListener(Helper.delayClickLitener(this));
	}

	public void setValues(final MCart info, ItemStoreInfoCard infoCard) {
		// The task sends the cart id and count of the card it was made for, read when it runs, so
		// after a burst of taps only the final count is sent, and a send still queued when the row
		// is bound to another card goes out for its own card.
		if (runnable == null || this.infoCard != infoCard) {
			final ItemStoreInfoCard card = infoCard;
			runnable = new Runnable() {

				@Override
				public void run() {
					editShoppingCartNum(card.getData().id, card.getGoodsNum());
				}
			};
		}
		this.infoCard = infoCard;
		this.info = info;
		// Every bind overwrites this shared F field, so it holds the goods id of the row bound
		// last.
		F.goodsid = info.goodsId;

		// A non-null, non-zero isExist takes a short path: only the title and a fixed placeholder
		// image are set, the checkbox is hidden and the card gets isExist 1. Prices, count, panels
		// and click handlers are not touched on this path.
		if (info.isExist != null && info.isExist != 0) {
			tv_name.setText(info.title);
			mimg.setImageResource(R.drawable.cart_df_xiajia);
			mCheckbox.setVisibility(View.GONE);
			infoCard.setIsExist(1);
		} else {
			infoCard.setIsExist(0);
			mimg.setObj(info.img);
			tv_name.setText(info.title);
			mTextView_num.setText("x" + infoCard.getGoodsNum());
			edt_num.setText(infoCard.getGoodsNum() + "");
			tv_xianjia.setText("￥" + info.nowPrice);
			tv_yuanjia.setText("￥" + info.oldPrice);
			mTextView_guige.setText(info.info);
			mTextView_guige2.setText(info.info);
			// Example: max 0 and total 3 give goodsMax = MAX_VALUE and goodsTotal = 3, so addCart
			// stops the count at 3.
			if (info.max == 0) {
				goodsMax = Integer.MAX_VALUE;
			} else {
				goodsMax = info.max;
			}
			if (info.total == -1) {
				goodsTotal = Integer.MAX_VALUE;
			} else {
				goodsTotal = info.total;
			}
			// showType 0 shows only the front panel, 1 the below panel, 2 the below panel plus the
			// delete row; any other value leaves the visibilities as they were.
			if (infoCard.showType == 0) {
				mLinearLayout_front.setVisibility(View.VISIBLE);
				mLinearLayout_below.setVisibility(View.GONE);
				mLinearLayout_del.setVisibility(View.GONE);
			} else if (infoCard.showType == 1) {
				mLinearLayout_front.setVisibility(View.GONE);
				mLinearLayout_below.setVisibility(View.VISIBLE);
				mLinearLayout_del.setVisibility(View.GONE);
			} else if (infoCard.showType == 2) {
				mLinearLayout_front.setVisibility(View.GONE);
				mLinearLayout_below.setVisibility(View.VISIBLE);
				mLinearLayout_del.setVisibility(View.VISIBLE);
			}

			infoCard.setStrPrice(info.nowPrice);

			mCheckbox.setVisibility(View.VISIBLE);
			// The listener is removed while the saved state is applied, so a bind does not call
			// setChecked on the card or broadcast a refresh.
			mCheckbox.setOnCheckedChangeListener(null);
			mCheckbox.setChecked(infoCard.ischecked);
			mCheckbox.setOnCheckedChangeListener(click);

			// Opens the detail screen, or does nothing if F.cartDetailName is unset. In fragment
			// mode it starts F.notitleName with the detail class name and the goods id as mid;
			// otherwise it starts the detail class itself with the cart entry id as mid.
			mLinearLayout_front.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					try {
						if (F.cartDetailName == null) {
							return;
						}
						if (F.isFragment) {
							Intent intent = new Intent();
							intent.setClass(getContext(),
									F.notitleName);
							intent.putExtra("className",
									F.cartDetailName.getName());
							intent.putExtra("mid", info.goodsId);
							intent.putExtra("name", info.title);
							getContext().startActivity(intent);
						} else {
							Intent intent = new Intent();
							intent.setClass(getContext(),
									F.cartDetailName);
							intent.putExtra("mid", info.id);
							intent.putExtra("name", info.title);
							getContext().startActivity(intent);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}

				}
			});

			mImageButton_del.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// Reads infoCard at click time, so it deletes the entry the row is bound to
					// now; the reply goes to MDelShopCart.
					apidel.load(getContext(), ItemStoreInfoLayout.this,
							"MDelShopCart", ItemStoreInfoLayout.this.infoCard.getData().id);
				}
			});
		}

	}

	/**
	 * Reply handler named in the delete call: error 0 with a built body broadcasts code 2; any
	 * other reply is dropped without notice.
	 */
	public void MDelShopCart(Son son) {
		if (son.getError() == 0 && son.getBuild() != null) {
			Frame.HANDLES.sentAll("ShoppingCarAct", 2, "");
		}
	}

	/**
	 * Static, so every row shares one Handler; removeCallbacks matches by Runnable instance, so a
	 * row cancels only its own pending send.
	 */
	static Handler handler = new Handler();

	/**
	 * Saves the new check state on the card and broadcasts code 1 so ShoppingCarAct can refresh.
	 */
	CompoundButton.OnCheckedChangeListener click = new CompoundButton.OnCheckedChangeListener() {

		@Override
		public void onCheckedChanged(CompoundButton buttonView,
				boolean isChecked) {
			infoCard.setChecked(isChecked);
			Frame.HANDLES.sentAll("ShoppingCarAct", 1, "");
		}
	};

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.itemstoreinfo_btnjia) {
			addCart();
		} else if (v.getId() == R.id.itemstoreinfo_btnjian) {
			delCart();
		} else if (v.getId() == R.id.mTextView_guige2) {
			if (info.hasSn == 1) {
				ApisFactory.getApiMGoodsDetail().load(getContext(), this,
						"MGoodsDetail", info.goodsId);
			} else {
				Toast.makeText(getContext(), "暂无规格", Toast.LENGTH_SHORT)
						.show();
			}
		}
	}

	/**
	 * Opens the spec dialog first, then walks every group in sn and every option in its sons,
	 * caching each option's title and image in F.titles and F.imgs under the option id.
	 */
	public void MGoodsDetail(Son son) {
		if (son.getError() != 0 || son.getBuild() == null) {
			return;
		}
		showDialog((MScGoods) son.getBuild());
		for (int i = 0; i < ((MScGoods) son.getBuild()).sn.size(); i++) {
			for (int j = 0; j < ((MScGoods) son.getBuild()).sn.get(i).sons
					.size(); j++) {
				F.titles.put(
						(((MScGoods) son.getBuild()).sn.get(i).sons.get(j)).id,
						(((MScGoods) son.getBuild()).sn.get(i).sons.get(j)).title);

				F.imgs.put(
						(((MScGoods) son.getBuild()).sn.get(i).sons.get(j)).id,
						(((MScGoods) son.getBuild()).sn.get(i).sons.get(j)).img);
			}
		}
	}

	/**
	 * Sends the cart id and the new count; MEditShopCart handles the reply.
	 */
	public void editShoppingCartNum(String cartId, double num) {
		apiedtcart.load(getContext(), this, "MEditShopCart", cartId, num);
	}

	public void MEditShopCart(Son son) {
		if (son.getError() == 0 && son.getBuild() != null) {
			Frame.HANDLES.sentAll("ShoppingCarAct", 1, "");
		}
	}

	/**
	 * Lowers the count by one, but returns when the text is empty, "1" or "0", so the minus button
	 * never takes it below 1. Example: "3" becomes 2, stored on the card and shown at once, while
	 * the send waits for time.
	 */
	private void delCart() {
		String strNum = edt_num.getText().toString().trim();
		if (TextUtils.isEmpty(strNum)) {
			return;
		} else if (strNum.equals("1")) {
			return;
		} else if (strNum.equals("0")) {
			return;
		}
		int x = Integer.parseInt(strNum) - 1;
		infoCard.setGoodsNum(x);
		edt_num.setText(String.valueOf(x));
		goodsNum = Integer.valueOf(edt_num.getText().toString().trim());
		handler.removeCallbacks(runnable);
		handler.postDelayed(runnable, time);
	}

	/**
	 * Raises the count unless that would pass goodsMax or goodsTotal. Example: goodsMax 5,
	 * goodsTotal 3 and a count of 3 give x = 4 > 3, so only a toast shows.
	 */
	private void addCart() {
		String strNum = edt_num.getText().toString().trim();
		if (TextUtils.isEmpty(strNum)) {
			return;
		}
		int x = Integer.parseInt(strNum) + 1;
		if (x > goodsMax || x > goodsTotal) {
			Toast.makeText(getContext(), "购买数量超出商品数量", Toast.LENGTH_LONG)
					.show();
		} else {
			infoCard.setGoodsNum(x);
			edt_num.setText(String.valueOf(x));
			goodsNum = Integer.valueOf(edt_num.getText().toString().trim());
			handler.removeCallbacks(runnable);
			handler.postDelayed(runnable, time);
		}
	}

	/**
	 * Returns if this row's dialog is still showing. The host context must be an
	 * MActivityActionbar, because it is cast to read the display width; the dialog spans that
	 * width and sits at the bottom.
	 */
	public void showDialog(MScGoods goods) {
		if (mDialog != null && mDialog.isShowing()) {
			return;
		}
		View view = ItemShowGuiGe.getView(getContext(), null);

		mDialog = new Dialog(getContext(), R.style.dialog_1);
		mDialog.setContentView(view, new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));

		@SuppressWarnings("deprecation")
		Display d = ((MActivityActionbar) getContext()).getWindowManager()
				.getDefaultDisplay();
		WindowManager.LayoutParams p = mDialog.getWindow().getAttributes();
		p.width = d.getWidth();
		p.gravity = Gravity.BOTTOM;
		mDialog.getWindow().setAttributes(p);
		mDialog.show();
		mDialog.setCanceledOnTouchOutside(true);
		((ItemShowGuiGe) view.getTag()).set(goods, mDialog, infoCard, info);
		// Runs after the dialog's holder has been set up with the goods, dialog, card and entry,
		// and clears the shared selected keys of AdaShowGuiGe.mModelGuiGeSn1.
		AdaShowGuiGe.mModelGuiGeSn1.getKeys().clear();

	}
}
