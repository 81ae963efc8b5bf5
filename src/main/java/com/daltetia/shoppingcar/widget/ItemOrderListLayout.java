/*
 * Binds one order of an order list to a row: amount, item count, store name, a status label and a
 * set of action buttons. It also inflates one child row for each goods item through
 * ItemOrderListGoodsAda. setValues stores the ModelHasCheck in builderInfo, and every click and
 * check handler later reads from it, so setValues must run before the user interacts with the row.
 * The cancel, confirm and delete buttons send an ApiMUpdateOrder request, and MUpdateOrder handles
 * the reply by broadcasting to "OrderListFragment". Checkbox changes update the model's check flag
 * and broadcast the order's price and id. Detail, logistics, review, refund and pay actions each
 * open another screen or a dialog.
 */
package com.daltetia.shoppingcar.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.apis.ApiMUpdateOrder;
import com.daltetia.shoppingcar.F;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.act.GoodsCommentAct;
import com.daltetia.shoppingcar.act.MyOrderInfoAct;
import com.daltetia.shoppingcar.ada.ItemOrderListGoodsAda;
import com.daltetia.shoppingcar.card.OrderListCard;
import com.daltetia.shoppingcar.frg.FrgExpressInfo;
import com.daltetia.shoppingcar.view.CallBackOnly;
import com.daltetia.shoppingcar.view.ModelDaTa;
import com.daltetia.shoppingcar.view.ModelHasCheck;

/**
 * Implements both listener interfaces so that initView can register this one object for every
 * action button and for the checkbox; onClick then dispatches on the view id.
 */
public class ItemOrderListLayout extends LinearLayout implements
		View.OnClickListener, CompoundButton.OnCheckedChangeListener {

	private LinearLayout llayout_goodsinfo, llayout_all,mLinearLayout_zuowei;
	private TextView tv_jine, tv_zhuangtai, tv_num, tv_title,mTextView_zuowei;
	private TextView tv_isvip;
	private CheckBox mCheckbox;
	/**
	 * The order most recently bound by setValues; the handlers read it when they fire, not when
	 * they are registered.
	 */
	private ModelHasCheck builderInfo;
	private OrderListCard cardInfo;
	/**
	 * Obtained once per row in initView and reused for every update request this row sends.
	 */
	private ApiMUpdateOrder apiupdate;
	private ImageButton btn_cancle, btn_tuikuan,
			btn_confirm,itemorderlist_qupingjia,itemorderlist_chakanwuliu, btn_delete, btn_pay;

	public ItemOrderListLayout(Context context) {
		super(context);
		initView();
	}

	public ItemOrderListLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public void initView() {
		View view = LayoutInflater.from(getContext()).inflate(
				R.layout.item_orderlistlayout, this);
		mCheckbox = (CheckBox) view.findViewById(R.id.itemorderlist_checkbox);
		tv_jine = (TextView) view.findViewById(R.id.itemorderlist_tvjine);
		tv_num = (TextView) view.findViewById(R.id.itemorderlist_tvallnum);
		tv_title = (TextView) view.findViewById(R.id.itemorderlist_tvname);
		mTextView_zuowei = (TextView) view.findViewById(R.id.mTextView_zuowei);
		tv_zhuangtai = (TextView) view.findViewById(R.id.itemorderlist_tvzhuangtai);
		llayout_all = (LinearLayout) view.findViewById(R.id.itemorderlist_llayoutall);
		mLinearLayout_zuowei = (LinearLayout) view.findViewById(R.id.mLinearLayout_zuowei);
		llayout_goodsinfo = (LinearLayout) view.findViewById(R.id.itemorderlist_llayoutgoods);
		btn_cancle = (ImageButton) view.findViewById(R.id.itemorderlist_btnquxiao);
		btn_tuikuan = (ImageButton) view.findViewById(R.id.itemorderlist_btntuikuan);
		btn_confirm = (ImageButton) view.findViewById(R.id.itemorderlist_btnshouhuo);
		itemorderlist_chakanwuliu =(ImageButton) view.findViewById(R.id.itemorderlist_chakanwuliu);
		itemorderlist_qupingjia = (ImageButton)view.findViewById(R.id.itemorderlist_qupingjia);
		btn_delete = (ImageButton) view.findViewById(R.id.itemorderlist_btnshanchu);
		btn_pay = (ImageButton) view.findViewById(R.id.itemorderlist_btnfukuan);
		// Looked up through this layout's own findViewById rather than view's; both search the
		// same tree, because the layout was inflated into this.
		tv_isvip= (TextView)findViewById(R.id.tv_isvip);
		apiupdate = ApisFactory.getApiMUpdateOrder();
		btn_cancle.setOnClickListener(this);
		btn_tuikuan.setOnClickListener(this);
		btn_confirm.setOnClickListener(this);
		btn_delete.setOnClickListener(this);
		btn_pay.setOnClickListener(this);
		itemorderlist_chakanwuliu.setOnClickListener(this);
		itemorderlist_qupingjia.setOnClickListener(this);
		mCheckbox.setOnCheckedChangeListener(this);
	}

	/**
	 * Rebuilt on each setValues call and used only to produce the goods child views.
	 */
	private ItemOrderListGoodsAda ada;

	/**
	 * info.getmMOrderMini() and its detail list must be non-null, because both are dereferenced
	 * without checks.
	 */
	public void setValues(OrderListCard cardInfo, final ModelHasCheck info,
			int mode) {
		this.cardInfo = cardInfo;
		this.builderInfo = info;
		if(info.getmMOrderMini().isVip==1){
			tv_isvip.setText("");
		}else{
			tv_isvip.setText("");
		}
		tv_jine.setText(info.getmMOrderMini().price + "元");
		tv_num.setText("共计" + info.getmMOrderMini().total + "件商品");
		tv_title.setText(info.getmMOrderMini().storeName);
		// The listener captures the final parameter info, so it uses the store of the order passed
		// to this call.
		tv_title.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				F.go2ShangJia(info.getmMOrderMini().storeId);
			}
		});
		if (mode == 1) {
			mCheckbox.setVisibility(View.GONE);
		} else {
			mCheckbox.setVisibility(View.GONE);
		}
		// Removing the listener before calling setChecked keeps binding from triggering
		// onCheckedChanged, which would otherwise set the flag and broadcast 1002 or 1003 as if
		// the user had tapped the box; the listener is reattached afterwards.
		mCheckbox.setOnCheckedChangeListener(null);
		if (info.isCheck()) {
			mCheckbox.setChecked(true);
		} else {
			mCheckbox.setChecked(false);
		}
		mCheckbox.setOnCheckedChangeListener(this);
		// Each case sets the visibility of every action button because the same view can be bound
		// to orders in different states one after another. A state that matches no case, such as 0
		// or 9, leaves the label and buttons as an earlier binding set them. INVISIBLE keeps a
		// button's space so the others do not shift, while GONE removes it from the layout.
		switch (info.getmMOrderMini().state) {
		case 1:// 待付款
			tv_zhuangtai.setText("待付款");
			btn_cancle.setVisibility(View.VISIBLE);
			btn_confirm.setVisibility(View.INVISIBLE);
			itemorderlist_qupingjia.setVisibility(View.GONE);
			btn_delete.setVisibility(View.INVISIBLE);
			btn_tuikuan.setVisibility(View.INVISIBLE);
			 itemorderlist_chakanwuliu.setVisibility(View.INVISIBLE);
			btn_pay.setVisibility(View.VISIBLE);
			// Replaces the this listener set in initView, so pay clicks bypass onClick. The pay
			// screen F.PAYACT is opened inside TitleAct, with the order id under "ids" and actfrom
			// "ConfirmOrderAct".
			btn_pay.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					Helper.startActivity(getContext(), F.PAYACT,
							TitleAct.class, "ids", builderInfo.getmMOrderMini().id, "actfrom",
							"ConfirmOrderAct");
				}
			});
			break;
		case 2:// 待发货
			// With payType 2, cancel stays visible and refund is hidden. With any other payType,
			// cancel is hidden and refund is shown unless type is 2; for example, payType 1 with
			// type 1 shows refund.
			if(info.getmMOrderMini().payType==2){
				tv_zhuangtai.setText("待发货");
				btn_cancle.setVisibility(View.VISIBLE);
				btn_confirm.setVisibility(View.GONE);
				itemorderlist_qupingjia.setVisibility(View.GONE);
				btn_delete.setVisibility(View.INVISIBLE);
				btn_pay.setVisibility(View.GONE);
				btn_tuikuan.setVisibility(View.INVISIBLE);
				itemorderlist_chakanwuliu.setVisibility(View.GONE);
			}else{
				tv_zhuangtai.setText("待发货");
				btn_cancle.setVisibility(View.INVISIBLE);
				btn_confirm.setVisibility(View.GONE);
				itemorderlist_qupingjia.setVisibility(View.GONE);
				btn_delete.setVisibility(View.INVISIBLE);
				btn_pay.setVisibility(View.INVISIBLE);
				if(info.getmMOrderMini().type==2){
					btn_tuikuan.setVisibility(View.GONE);
				}else{
					btn_tuikuan.setVisibility(View.VISIBLE);
				}
				itemorderlist_chakanwuliu.setVisibility(View.GONE);
			}
			break;
		case 3:// 待收货
			tv_zhuangtai.setText("待收货");
			btn_cancle.setVisibility(View.INVISIBLE);
			btn_confirm.setVisibility(View.VISIBLE);
			btn_delete.setVisibility(View.INVISIBLE);
			itemorderlist_qupingjia.setVisibility(View.GONE);
			btn_pay.setVisibility(View.INVISIBLE);
			itemorderlist_chakanwuliu.setVisibility(View.VISIBLE);
			// In this state, refund is offered only for payType 1.
			if(info.getmMOrderMini().payType==1){
				btn_tuikuan.setVisibility(View.VISIBLE);
			}else{
				btn_tuikuan.setVisibility(View.GONE);
			}
			break;
		case 4:// 交易完成
			tv_zhuangtai.setText("交易完成");
			btn_cancle.setVisibility(View.INVISIBLE);
			btn_confirm.setVisibility(View.INVISIBLE);
			btn_delete.setVisibility(View.VISIBLE);
			btn_pay.setVisibility(View.INVISIBLE);
			itemorderlist_qupingjia.setVisibility(View.VISIBLE);
			btn_tuikuan.setVisibility(View.INVISIBLE);
			itemorderlist_chakanwuliu.setVisibility(View.INVISIBLE);

			break;

		case 5:// 已评价
			tv_zhuangtai.setText("已评价");
			btn_cancle.setVisibility(View.INVISIBLE);
			btn_confirm.setVisibility(View.INVISIBLE);
			btn_delete.setVisibility(View.VISIBLE);
			btn_pay.setVisibility(View.INVISIBLE);
			itemorderlist_qupingjia.setVisibility(View.GONE);
			btn_tuikuan.setVisibility(View.INVISIBLE);
			itemorderlist_chakanwuliu.setVisibility(View.INVISIBLE);
			break;
		case 6:// 退款中
			tv_zhuangtai.setText("退款中");
			btn_cancle.setVisibility(View.INVISIBLE);
			btn_confirm.setVisibility(View.INVISIBLE);
			btn_delete.setVisibility(View.INVISIBLE);
			itemorderlist_qupingjia.setVisibility(View.GONE);
			btn_pay.setVisibility(View.INVISIBLE);
			btn_tuikuan.setVisibility(View.INVISIBLE);
			itemorderlist_chakanwuliu.setVisibility(View.INVISIBLE);
			break;
		case 7:// 退款成功
			tv_zhuangtai.setText("退款成功");
			btn_cancle.setVisibility(View.INVISIBLE);
			btn_confirm.setVisibility(View.INVISIBLE);
			btn_delete.setVisibility(View.VISIBLE);
			itemorderlist_qupingjia.setVisibility(View.GONE);
			btn_pay.setVisibility(View.INVISIBLE);
			btn_tuikuan.setVisibility(View.INVISIBLE);
			itemorderlist_chakanwuliu.setVisibility(View.INVISIBLE);
			break;
		case 8:// 退款失败
			tv_zhuangtai.setText("退款失败");
			btn_cancle.setVisibility(View.INVISIBLE);
			btn_confirm.setVisibility(View.INVISIBLE);
			btn_delete.setVisibility(View.VISIBLE);
			itemorderlist_qupingjia.setVisibility(View.GONE);
			btn_pay.setVisibility(View.INVISIBLE);
			btn_tuikuan.setVisibility(View.INVISIBLE);
			itemorderlist_chakanwuliu.setVisibility(View.INVISIBLE);
			break;
		case -1:// 取消
			tv_zhuangtai.setText("已取消");
			btn_cancle.setVisibility(View.INVISIBLE);
			btn_confirm.setVisibility(View.INVISIBLE);
			btn_delete.setVisibility(View.VISIBLE);
			btn_pay.setVisibility(View.INVISIBLE);
			itemorderlist_qupingjia.setVisibility(View.GONE);
			itemorderlist_chakanwuliu.setVisibility(View.INVISIBLE);
			btn_tuikuan.setVisibility(View.INVISIBLE);
			break;
		}
		ada = new ItemOrderListGoodsAda(getContext(), info.getmMOrderMini().detail, info.getmMOrderMini().payType);
		// Clears the goods rows left by an earlier binding so that they do not pile up.
		if (llayout_goodsinfo != null && llayout_goodsinfo.getChildCount() > 0) {
			llayout_goodsinfo.removeAllViews();
		}
		for (int i = 0; i < info.getmMOrderMini().detail.size(); i++) {
			// Passes a null convertView, so no view is reused; this adds one child per detail
			// item, in list order.
			llayout_goodsinfo.addView(ada.getDropDownView(i, null, null));
		}
		llayout_all.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(getContext(), MyOrderInfoAct.class);
				// Puts "type" = 1 if any goods item has type 1; for example, types [2, 1, 2] add
				// it. If no item has type 1, no "type" extra is sent, and the receiver falls back
				// to its default.
				if (builderInfo.getmMOrderMini().detail.size() > 0) {
					for (int i = 0; i < builderInfo.getmMOrderMini().detail.size(); i++) {
						if (builderInfo.getmMOrderMini().detail.get(i).type == 1) {
							intent.putExtra("type", 1);
						}
					}
				}
				intent.putExtra("mid", builderInfo.getmMOrderMini().id);
				intent.putExtra("status", builderInfo.getmMOrderMini().state);
				intent.putExtra("payType", builderInfo.getmMOrderMini().payType);
				// For this putExtra call to compile, ModelHasCheck must be Serializable or
				// Parcelable.
				intent.putExtra("info", info);
				getContext().startActivity(intent);
			}
		});

	}

	/**
	 * This callback is named by the string "MUpdateOrder" in the load calls, so that string and
	 * this method's name must stay the same. Only error 0 with a non-null build sends code 100
	 * with an empty payload; any other reply does nothing here.
	 */
	public void MUpdateOrder(Son son) {
		if (son.getError() == 0 && son.getBuild() != null) {
			Frame.HANDLES.sentAll("OrderListFragment", 100, "");
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.itemorderlist_btnquxiao) {
			// The numeric first argument differs per button: 1 for btnquxiao, 4 for btnshouhuo and
			// 3 for btnshanchu, each sent with the order id.
			apiupdate.load(getContext(), this, "MUpdateOrder", (double) 1,
					builderInfo.getmMOrderMini().id);
		} else if (v.getId() == R.id.itemorderlist_btntuikuan) {
			// The callback casts the dialog view's tag to FxdsPopXiugaijiage, so getView must have
			// stored one there. It then passes the order id and the dialog object to that popup's
			// set method.
			final View view = FxdsPopXiugaijiage.getView(getContext(), null);
			F.showCenterDialog(getContext(), view,
					new CallBackOnly() {
						@Override
						public void goReturnDo(Object dialog) {
							((FxdsPopXiugaijiage) view.getTag()).set(
									builderInfo.getmMOrderMini().id, (Dialog) dialog);
						}
					});
		} else if (v.getId() == R.id.itemorderlist_btnshouhuo) {
			apiupdate.load(getContext(), this, "MUpdateOrder", (double) 4,
					builderInfo.getmMOrderMini().id);
		} else if (v.getId() == R.id.itemorderlist_btnshanchu) {
			apiupdate.load(getContext(), this, "MUpdateOrder", (double) 3,
					builderInfo.getmMOrderMini().id);
		} else if (v.getId() == R.id.itemorderlist_chakanwuliu) {
			// Opens FrgExpressInfo hosted in TitleAct, passing a title and the order id.
			Helper.startActivity(getContext(), FrgExpressInfo.class,
					TitleAct.class, "title", "查看物流", "id",
					builderInfo.getmMOrderMini().id);
		} else if (v.getId() == R.id.itemorderlist_qupingjia) {
			Intent intent = new Intent();
			intent.setClass(getContext(), GoodsCommentAct.class);
			// Passes the whole bound model, not just the id.
			intent.putExtra("builderInfo", builderInfo);
			getContext().startActivity(intent);
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Both branches build the same ModelDaTa and differ only in the check flag and the message
		// code. For example, checking an order priced 30 sends 1002 with 30.0 and the order id,
		// and unchecking it sends 1003 with the same values.
		if (isChecked == true) {
			builderInfo.setCheck(true);
			ModelDaTa modelDaTa = new ModelDaTa();
			modelDaTa.setAllPrice(Double.valueOf(builderInfo
					.getmMOrderMini().price));
			modelDaTa.setIds(builderInfo.getmMOrderMini().id);
			Frame.HANDLES.sentAll("OrderListFragment", 1002, modelDaTa);
		} else {
			builderInfo.setCheck(false);
			ModelDaTa modelDaTa = new ModelDaTa();
			modelDaTa.setAllPrice(Double.valueOf(builderInfo
					.getmMOrderMini().price));
			modelDaTa.setIds(builderInfo.getmMOrderMini().id);
			Frame.HANDLES.sentAll("OrderListFragment", 1003, modelDaTa);

		}
	}
}
