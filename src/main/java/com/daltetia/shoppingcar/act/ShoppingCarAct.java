/*
 * Shows the logged-in user's shopping cart in a paged, pull-to-refresh list, with select-all, an
 * edit mode for deleting items, and a checkout button that opens order confirmation. Cart rows
 * come from the cart-list API through ShoppingCarListFormat, which also supplies the goods total,
 * the selected cart ids and the checkout checks. Adapter change notifications keep the total text
 * and the select-all box in step with the rows. Numbered messages sent to disposeMsg redraw or
 * reload the list, switch between cart and empty views, or update the unread badge. Delete
 * requests pass this fragment and the name "MDelShopCart", matching the method that reloads the
 * list afterwards.
 */
package com.daltetia.shoppingcar.act;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.framewidget.newMenu.ICallback;
import com.mdx.framework.activity.MFragment;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MListView;
import com.mdx.framework.widget.MPageListView;
import com.mdx.framework.widget.MpullView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.apis.ApiMShopCartList;
import com.daltetia.shoppingcar.F;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.card.ItemStoreInfoCard;
import com.daltetia.shoppingcar.dataformat.ShoppingCarListFormat;
import com.daltetia.shoppingcar.login.ILoginListener;
import com.daltetia.shoppingcar.login.LoginHelper;
import com.daltetia.shoppingcar.util.CartCallBack;
import com.daltetia.shoppingcar.util.ShopCartUtils;
import com.daltetia.shoppingcar.widget.ItemCartHeadLayout;

import java.util.List;

public class ShoppingCarAct extends MFragment implements View.OnClickListener, ICallback {
    /**
     * Read from the "closeable" argument in create and used to show or hide the header's back
     * button; stays true when no arguments are given.
     */
    private boolean closeable = true; // 是否关闭

    @Override
    public void disposeMsg(int what, Object obj) {
        // Codes: 1 redraws rows without refetching, 2 refetches, 3 shows the filled cart, 4 shows
        // the empty cart, 111 sets the unread badge; every code except 111 also refreshes cart
        // counts.
        switch (what) {
            case 1:
                ((MAdapter) mListv.getListAdapter()).notifyDataSetChanged();
                updateShopCount();
                break;
            case 2:
                loaddata();
                updateShopCount();
                break;
            // obj is a list of cards; when it is non-empty, a dialog shows them and those cart
            // entries are deleted.
            case 3:
                updateShopCount();
                List<ItemStoreInfoCard> cards = (List<ItemStoreInfoCard>) obj;
                if (cards.size() > 0) {
                    F.showTiShiDialog(getContext(), cards);
                    // Builds a comma-joined id list with a trailing comma, e.g. cards with ids 5
                    // and 9 give "5,9,".
                    String ids = "";
                    for (int j = 0; j < cards.size(); j++) {
                        ItemStoreInfoCard storeInfoCard = cards.get(j);
                        ids += storeInfoCard.getCart().id + ",";
                    }
                    ApisFactory.getApiMDelShopCart().load(getContext(), this, "MDelShopCart", ids);
                }
                mLinearLayout_ele.setVisibility(View.GONE);
                mRelativeLayout_bottom.setVisibility(View.VISIBLE);
                mListv.setVisibility(View.VISIBLE);
                head.getmTextView_right().setVisibility(View.VISIBLE);
                break;
            // Empty cart: shows the empty layout and hides the list, the bottom bar and the edit
            // toggle.
            case 4:
                updateShopCount();
                mLinearLayout_ele.setVisibility(View.VISIBLE);
                mRelativeLayout_bottom.setVisibility(View.GONE);
                mListv.setVisibility(View.GONE);
                head.getmTextView_right().setVisibility(View.GONE);
                break;
            case 111:
                // obj's text is parsed as an int, so a non-numeric value throws
                // NumberFormatException.
                updateUnReadMsg(head, Integer.valueOf(obj.toString()));
                break;
            default:
                break;
        }
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        setId(this.getClass().getSimpleName());
        setContentView(R.layout.act_shoppingcar);
        if (getArguments() != null) {
            closeable = getArguments().getBoolean("closeable", true);
        }
        initView();
        // initView hides the back button, so this call must come after it to apply the argument.
        head.setLeftVis(closeable);
        head.setMsgTipVisibility(true);
        // When logged out, nothing is loaded and no load listener is attached, so the list stays
        // empty.
        if (LoginHelper.isLogin()) {
            loaddata();

            mListv.setOnDataLoaded(new MListView.OnDataLoaded() {
                @Override
                public void onReload() {
                    // The listener is detached while unchecking so that clearing the box does not
                    // run setAllChoice(false) against the rows.
                    mChexkbox.setOnCheckedChangeListener(null);
                    mChexkbox.setChecked(false);
                    mChexkbox.setOnCheckedChangeListener(click);
                    tv_heji.setText("");
                }

                // The adapter is only used after data arrives, so its change listener is attached
                // here; each notifyDataSetChanged then recomputes the total and the select-all
                // state.
                @Override
                public void onDataLoaded(Son son) {
                    ((MAdapter) mListv.getListAdapter()).setOnNotifyChangedListener(new MAdapter.OnNotifyChangedListener() {
                        @Override
                        public void onNotifyChanged(MAdapter adapter) {
                            tv_heji.setText("￥" + F.go2Wei(((ShoppingCarListFormat) mListv.getDataFormat()).GetGoodsTotal())+"不含运费");
                            mChexkbox.setOnCheckedChangeListener(null);
                            // The boolean returned by setAllChecked becomes the checkbox state,
                            // again with the listener detached so no bulk selection is triggered.
                            mChexkbox.setChecked(((ShoppingCarListFormat) mListv.getDataFormat()).setAllChecked());
                            mChexkbox.setOnCheckedChangeListener(click);
                        }
                    });
                }
            });
        }
    }

    /**
     * 更新未读信息
     */
    public void updateUnReadMsg(ItemCartHeadLayout head, int unReadCount) {
        // Counts longer than two digits show "99", e.g. 150 shows "99" and 42 shows "42"; zero or
        // negative hides the badge, and any exception is only printed.
        try {
            if (unReadCount > 0) {
                String unReadCountText = String.valueOf(unReadCount);
                head.getMsgTipView().setText(unReadCountText.length() > 2 ? "99" : unReadCountText);
                head.setTvMsgTipVisible(true);
            } else {
                head.setTvMsgTipVisible(false);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void updateShopCount() {
        // The first count request chains into updateShopCart with an empty argument once its
        // response arrives; the second one is independent and its callback does nothing.
        ShopCartUtils.updateShopCartNum(getContext(), new CartCallBack() {
            @Override
            public void onCartBack(Son son) {
                ShopCartUtils.updateShopCart(getContext(), "", new CartCallBack() {
                    @Override
                    public void onCartBack(Son son) {

                    }
                });
            }
        });
        ShopCartUtils.updateShopCartNum(getContext(), new CartCallBack() {
            @Override
            public void onCartBack(Son son) {

            }
        });
    }

    /**
     * A new ShoppingCarListFormat is installed on every call, so earlier selection and edit state
     * is discarded before the reload.
     */
    public void loaddata() {
        ApiMShopCartList apiMShopCartList = ApisFactory.getApiMShopCartList();
        mListv.setDataFormat(new ShoppingCarListFormat());
        mListv.setPullView(new MpullView(getActivity()));
        mListv.setApiUpdate(apiMShopCartList.set());
        mListv.reload();
        if (LoginHelper.isLogin()) {
            // The badge comes from the stored F.unReadCount and is not fetched here.
            updateUnReadMsg(head, F.unReadCount);
        }
    }


    /**
     * All view fields are assigned in initView, which create runs before anything else uses them.
     */
    private ItemCartHeadLayout head;//头部
    private MPageListView mListv;
    private CheckBox mChexkbox; /* 全选check */
    private Button
            mButton_del,   //删除
            btn_jiesuan;  //结算
    private TextView tv_heji;  //合计
    private LinearLayout mLinearLayout_ele;
    private RelativeLayout mRelativeLayout_bottom;

    /**
     * 初始化view
     */
    public void initView() {
        head = (ItemCartHeadLayout) findViewById(R.id.head_a);
        // Hidden by default; create then applies the closeable argument.
        head.setLeftVis(false);
        head.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishes the whole host activity, not just this fragment.
                getActivity().finish();
            }
        });
        head.setTitle("购物车");
        mChexkbox = (CheckBox) findViewById(R.id.shoppingcar_checkboxall);
        tv_heji = (TextView) findViewById(R.id.shoppingcar_tvheji);
        btn_jiesuan = (Button) findViewById(R.id.shoppingcar_btnjiesuan);
        mButton_del = (Button) findViewById(R.id.mButton_del);
        mListv = (MPageListView) findViewById(R.id.shoppingcar_listview);
        mLinearLayout_ele = (LinearLayout) findViewById(R.id.mLinearLayout_ele);
        mRelativeLayout_bottom = (RelativeLayout) findViewById(R.id.mRelativeLayout_bottom);

        mChexkbox.setOnCheckedChangeListener(click);
        // The badge asks for login first and opens the notification list only after a successful
        // login.
        head.setMsgTipClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //去登录
                LoginHelper.tip2Login(getContext(), new ILoginListener() {
                    @Override
                    public void onLogined(Context context, Object data) {
                        //跳消息列表
                        Helper.startActivity(getActivity(), F.notifylistlName, TitleAct.class);
                    }
                });
            }
        });
        head.getmTextView_right().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mode is taken from the label text: "编辑" enters edit mode (rows in edit type,
                // delete shown, total hidden) and anything else leaves it. Changing either label
                // string breaks this toggle.
                if ((head.getmTextView_right().getText()).equals("编辑")) {
                    head.getmTextView_right().setText("完成");
                    ((ShoppingCarListFormat) mListv.getDataFormat()).setAllType(true);
                    ((MAdapter) mListv.getListAdapter()).notifyDataSetChanged();
                    mButton_del.setVisibility(View.VISIBLE);
                    tv_heji.setVisibility(View.GONE);
                } else {
                    head.getmTextView_right().setText("编辑");
                    // Counts are refreshed when leaving edit mode because items may have been
                    // deleted.
                    updateShopCount();
                    ((ShoppingCarListFormat) mListv.getDataFormat()).setAllType(false);
                    ((MAdapter) mListv.getListAdapter()).notifyDataSetChanged();
                    mButton_del.setVisibility(View.GONE);
                    tv_heji.setVisibility(View.VISIBLE);
                }
            }
        });
        btn_jiesuan.setOnClickListener(this);
        mButton_del.setOnClickListener(this);
    }


    public void MCatchStoreCoupon(Son son) {
        if (son.getError() == 0) {
            son.getBuild();
        }
    }

    @Override
    public void dataLoad_ICallback() {

    }

    /**
     * Selects or clears every row; if the cast or update throws, the box is unchecked again.
     */
    CheckBox.OnCheckedChangeListener click = new CheckBox.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            try {
                ((ShoppingCarListFormat) mListv.getDataFormat()).setAllChoice(isChecked);
                ((MAdapter) mListv.getListAdapter()).notifyDataSetChanged();
            } catch (Exception e) {
                mChexkbox.setChecked(false);
                e.printStackTrace();
            }
        }
    };

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        if (v.getId() == R.id.shoppingcar_btnjiesuan) {
            try {
                ShoppingCarListFormat shoppingCarListFormat = (ShoppingCarListFormat) mListv.getDataFormat();
                // GetCartIds returning "" or "," means nothing is selected.
                if (shoppingCarListFormat.GetCartIds().equals("") || shoppingCarListFormat.GetCartIds().equals(",")) {
                    Toast.makeText(getActivity(), "请选择商品", Toast.LENGTH_LONG).show();
                } else {

                    // Card goods cannot be paid together with other goods, so checkout stops with
                    // a toast.
                    if (!shoppingCarListFormat.canPayTogether()) {
                        Helper.toast("会员卡商品无法合并支付,请先单独支付会员卡商品", getContext());
                        return;
                    }
                    // Two or more entries from getManSong show a tip dialog and block checkout.
                    if (shoppingCarListFormat.getManSong().size() >= 2) {
                        showTipDialog();
                        return;
                    }

                    // 结算订单

                    intent.setClass(getActivity(), ConfirmOrderAct.class);
                    // The selected id string is passed to ConfirmOrderAct as the "ids" extra.
                    intent.putExtra("ids", ((ShoppingCarListFormat) mListv.getDataFormat()).GetCartIds());
                    getContext().startActivity(intent);

                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (v.getId() == R.id.mButton_del) {
            try {
                // With nothing selected the delete button does nothing and shows no message.
                if (((ShoppingCarListFormat) mListv.getDataFormat()).GetCartIds().equals("") || ((ShoppingCarListFormat) mListv.getDataFormat()).GetCartIds().equals(",")) {
                } else {
                    ApisFactory.getApiMDelShopCart().load(getContext(), this, "MDelShopCart", ((ShoppingCarListFormat) mListv.getDataFormat()).GetCartIds());

                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs after a delete request and refetches the list and counts without checking the
     * response's error code.
     */
    public void MDelShopCart(Son son) {
        mListv.pullLoad();
        updateShopCount();
    }

    /**
     * The dialog closes when its confirm text is tapped or when the user touches outside it.
     */
    public void showTipDialog() {
        final Dialog mdialog = new Dialog(getContext(), R.style.dialog);
        mdialog.setContentView(R.layout.dialog_not_pay_together);
        mdialog.setCanceledOnTouchOutside(true);
        TextView tv_queding = (TextView) mdialog.findViewById(R.id.tv_queding);
        tv_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mdialog.dismiss();
            }
        });
        mdialog.show();
    }
}
