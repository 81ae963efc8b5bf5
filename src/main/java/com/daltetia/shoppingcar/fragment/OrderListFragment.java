/*
 * Lists one state's orders in an MPageListView that pulls pages from the MMyOrderList API. Cards
 * report checks by message: 1002 adds a card's price and ids, 1003 takes them away, and both
 * refresh the list adapter. Message 1001 switches to another state, clearing the selection and
 * reloading. Message 100 reloads the current list. In state 1 the pay button refuses to mix VIP
 * and non-VIP orders before anything is sent.
 */
package com.daltetia.shoppingcar.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.activity.MFragment;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MPageListView;
import com.mdx.framework.widget.MpullView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.apis.ApiMMyOrderList;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.act.PayTypeAct;
import com.daltetia.shoppingcar.card.OrderListCard;
import com.daltetia.shoppingcar.dataformat.OrderListDataFormat;
import com.daltetia.shoppingcar.view.ModelDaTa;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Order list for one state. It keeps a running total (allPrice) and the selected ids from messages
 * 1002/1003, and opens PayTypeAct with them. The state comes in through the constructor, hence the
 * suppression; the constructor also keeps it in the arguments, from which create reads it, so a
 * fragment the system recreates through the no-argument constructor lists the same state.
 */
@SuppressLint("ValidFragment")
public class OrderListFragment extends MFragment {

    private MPageListView mListv;
    private int state;// 状态
    private ApiMMyOrderList apiorderlist;
    private TextView confirmorder_tvheji;
    private Button confirmorder_btntijiao;
    /**
     * Sum of the prices of the selected orders; reset to 0 when the state changes.
     */
    private double allPrice = 0;
    /**
     * One entry per selection; duplicates are kept, and a 1003 message removes only the first
     * equal entry.
     */
    private List<String> ids;
    private RelativeLayout mRelativeLayout_bottom;
    private LinearLayout mLinearLayout_ele;
    /**
     * Set only in state 1 from a checked VIP order, the last such card winning; otherwise it stays
     * null and is sent as null.
     */
    private String storeId;

    public OrderListFragment(int state) {
        super();
        this.state = state;
        Bundle args = new Bundle();
        args.putInt("state", state);
        setArguments(args);

    }

    /**
     * create reads getArguments().getInt, so a fragment built with this constructor needs its
     * arguments set before create runs.
     */
    public OrderListFragment() {
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        setId("OrderListFragment");
        setContentView(R.layout.fragment_orderlist);
        // The arguments take precedence over the constructor field, which makes a recreated
        // fragment see the same state.
        state = getArguments().getInt("state");
        ids = new ArrayList<String>();
        initView();
        apiorderlist.get(getActivity(), this, "MMyOrderList", Double.valueOf(state));
        mListv.setDataFormat(new OrderListDataFormat(state));
        mListv.setPullView(new MpullView(getActivity()));

        // The data format and the API must be set before pullLoad starts the first fetch.
        mListv.setApiUpdate(apiorderlist);
        mListv.pullLoad();


    }

    public void initView() {
        mListv = (MPageListView) findViewById(R.id.fragmentorderlist_listview);
        confirmorder_tvheji = (TextView) findViewById(R.id.confirmorder_tvheji);
        confirmorder_btntijiao = (Button) findViewById(R.id.confirmorder_btntijiao);
        mRelativeLayout_bottom = (RelativeLayout) findViewById(R.id.mRelativeLayout_bottom);
        mLinearLayout_ele = (LinearLayout) findViewById(R.id.mLinearLayout_ele);
        apiorderlist = ApisFactory.getApiMMyOrderList();

        // The bottom bar starts hidden for every state; only a 1001 message with state 1 shows it.
        if (state == 1) {
            mRelativeLayout_bottom.setVisibility(View.GONE);
        } else {
            mRelativeLayout_bottom.setVisibility(View.GONE);
        }

        confirmorder_btntijiao.setOnClickListener(view -> {

            // Counts the checked cards by their isVip flag. For example, two checked VIP orders
            // and one checked ordinary order show a toast and stop.
            if (state == 1) {
                int memCardShoppingNum = 0;
                int PublicShoppingNum = 0;//公共商品的数量
                List<Card> cards = ((OrderListDataFormat) mListv.getDataFormat()).getListCard();
                for (Card card : cards) {
                    if (card instanceof OrderListCard) {
                        OrderListCard orderListCard = (OrderListCard) card;
                        if (orderListCard.getBuilder().isCheck()) {
                            if (orderListCard.getData().getmMOrderMini().isVip == 1) {
                                memCardShoppingNum++;
                                storeId = orderListCard.getData().getmMOrderMini().storeId;
                            } else {
                                PublicShoppingNum++;
                            }
                        }
                    }
                }
                if (memCardShoppingNum > 0 && PublicShoppingNum > 0) {
                    Helper.toast("会员卡商品无法合并支付,请先单独支付会员卡商品", getContext());
                    return;
                }
            }


            // Joins the ids with commas and cuts the trailing comma: ["a", "b"] gives "a,b," and
            // then "a,b".
            if (ids.size() > 0) {
                String id = "";
                for (int i = 0; i < ids.size(); i++) {
                    id += ids.get(i) + ",";
                }
                Intent intent = new Intent();
                intent.setClass(getContext(), PayTypeAct.class);
                intent.putExtra("ids", id.substring(0, id.length() - 1));
                // price and alltotal both carry the same running total as text, e.g. "12.5".
                intent.putExtra("price", allPrice + "");
                intent.putExtra("storeId", storeId);
                intent.putExtra("offline", "");
                intent.putExtra("isptuan", 1);
                intent.putExtra("alltotal", allPrice + "");

                getContext().startActivity(intent);
            } else {
                Helper.toast("您还没有选择商品哦", getContext());
            }
        });
    }

    @Override
    public void disposeMsg(int what, Object msg) {
        if (what == 100) {
            try {
                // Reload errors are printed and otherwise ignored.
                mListv.reload();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (what == 1001) {

            // The new state is stored in the field, which the pay button's VIP check uses.
            state = Integer.valueOf(msg.toString());
            ids.clear();
            allPrice = 0;
            confirmorder_tvheji.setText("￥" + allPrice);

            if (state == 1) {
                mRelativeLayout_bottom.setVisibility(View.VISIBLE);
            } else {
                mRelativeLayout_bottom.setVisibility(View.GONE);
            }

            // The message is parsed a second time, here as a Double, for the API parameter.
            apiorderlist.get(getActivity(), this, "MMyOrderList", Double.valueOf(msg.toString()));
            mListv.setDataFormat(new OrderListDataFormat(state));
            mListv.setPullView(new MpullView(getActivity()));

            mListv.setApiUpdate(apiorderlist);
            mListv.pullLoad();
        } else if (what == 1002) {
            ModelDaTa daTa = (ModelDaTa) msg;
            // BigDecimal keeps the sum exact at each step: 0.1 plus 0.2 gives 0.3 rather than
            // 0.30000000000000004.
            allPrice = BigDecimal.valueOf(allPrice).add(BigDecimal.valueOf(daTa.getAllPrice())).doubleValue();
            ids.add(daTa.getIds());
            confirmorder_tvheji.setText("￥" + allPrice);
            ((CardAdapter) mListv.getListAdapter()).notifyDataSetChanged();
        } else if (what == 1003) {
            ModelDaTa daTa = (ModelDaTa) msg;
            allPrice = BigDecimal.valueOf(allPrice).subtract(BigDecimal.valueOf(daTa.getAllPrice())).doubleValue();
            // List.remove(Object) drops the first entry equal to the id string; if there is none,
            // the list is unchanged.
            ids.remove(daTa.getIds());
            confirmorder_tvheji.setText("￥" + allPrice);
            ((CardAdapter) mListv.getListAdapter()).notifyDataSetChanged();
        }
    }

}
