/*
 * Shows one delivery order. It loads the order by the intent's id and fills the goods image, the
 * current state, the order numbers, the courier and the address. Every state entry is listed
 * through ExpressAdapter. The list's height is then set to the total height of its rows, so it
 * shows every entry at full length. load is given the tag "MGetExpressOrder", which matches the
 * handler method of that name.
 */
package com.daltetia.shoppingcar.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fx.proto.MExpressOrder;
import com.daltetia.fx.proto.MExpressOrderState;
import com.daltetia.shoppingcar.R;

import java.util.List;

public class FrgExpressInfo extends BaseFrg {
    /**
     * Order id from the intent's "id" extra; it is sent as the request parameter.
     */
    public String id_2 = "";
    public MImageView miv_goods;
    public TextView tv_state;
    public TextView tv_sf_id;
    public TextView tv_order_id;
    public MImageView miv_person_head;
    public TextView tv_person_name;
    public TextView tv_person_phone;
    public TextView tv_address;
    public MPageListView mPageListView;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_express_info);
        id_2 = getActivity().getIntent().getStringExtra("id");
        // Read here because this create does not call BaseFrg.create.
        title = getActivity().getIntent().getStringExtra("title");
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();

    }

    private void findVMethod() {
        miv_goods = (MImageView) findViewById(R.id.miv_goods);
        tv_state = (TextView) findViewById(R.id.tv_state);
        tv_sf_id = (TextView) findViewById(R.id.tv_sf_id);
        tv_order_id = (TextView) findViewById(R.id.tv_order_id);
        miv_person_head = (MImageView) findViewById(R.id.miv_person_head);
        tv_person_name = (TextView) findViewById(R.id.tv_person_name);
        tv_person_phone = (TextView) findViewById(R.id.tv_person_phone);
        tv_address = (TextView) findViewById(R.id.tv_address);
        mPageListView = (MPageListView) findViewById(R.id.mPageListView);

    }


    public void loaddata() {
        ApisFactory.getApiMGetExpressOrder().load(getContext(), this, "MGetExpressOrder", id_2);
    }

    public void MGetExpressOrder(Son son) {
        // Only a response with error 0 and a body is bound; otherwise the views keep their layout
        // defaults.
        if ((son.getError() == 0) && (son.getBuild() != null)) {
            bindData((MExpressOrder) son.getBuild());
        }
    }

    public void bindData(MExpressOrder expressOrder) {
        miv_goods.setObj(expressOrder.goodsImg);//商品图片
        // The same list feeds the state text above and the adapter below.
        List<MExpressOrderState> mList = expressOrder.MExpressOrderStates.list;
        // The first state entry is shown as the current state. An empty list shows no state.
        String strState = mList.isEmpty() ? "" : mList.get(0).orderStateDesc;//获取订单状态
        tv_state.setText(strState);// 设置订单状态
        tv_sf_id.setText("顺丰速运:" + expressOrder.sfOrderNo);//物流编号
        tv_order_id.setText("淘信订单:" + expressOrder.orderId);//淘信订单
        if (TextUtils.isEmpty(expressOrder.deliveryEmpName)) {
            tv_person_name.setText("暂无人配送");//无人配送
        } else {
            tv_person_name.setText(expressOrder.deliveryEmpName);//骑车人姓名
        }

        tv_person_phone.setText("联系电话:" + expressOrder.deliveryPhone);//骑车人电话
        tv_address.setText("[收货地址]" + expressOrder.receiveAddress);//收货地址

        //物流信息列表
        ExpressAdapter expressAdapter = new ExpressAdapter(getContext(), mList);
        mPageListView.setAdapter(expressAdapter);

        // 动态设置listview的高度
        ListAdapter listAdapter = mPageListView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        // measure(0, 0) passes an unspecified size for both dimensions, so each row reports its
        // natural height. Rows of 60, 60 and 80 pixels give 200; dividers are not added.
        for (int i = 0; i < listAdapter.getCount(); i++) {
            View listItem = listAdapter.getView(i, null, mPageListView);
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }

        ViewGroup.LayoutParams params = mPageListView.getLayoutParams();
        // The summed height replaces whatever height the layout gave the list.
        params.height = totalHeight;
        mPageListView.setLayoutParams(params);
    }


    class ExpressAdapter extends BaseAdapter {

        private List<MExpressOrderState> mList;
        private LayoutInflater mLayoutInflater;

        public ExpressAdapter(Context context, List<MExpressOrderState> list) {
            mList = list;
            mLayoutInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // A new row is inflated only when none is recycled; its holder rides in the view tag
            // for reuse.
            if (convertView == null) {
                convertView = mLayoutInflater.inflate(R.layout.item_express_info, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.bindData(mList.get(position), position);

            return convertView;
        }


        class ViewHolder {
            public TextView tv_day;
            public TextView tv_time;
            public TextView tv_state;
            public LinearLayout ll_jt;
            public LinearLayout ll_ct;

            public ViewHolder(View view) {
                tv_day = (TextView) view.findViewById(R.id.tv_day);
                tv_time = (TextView) view.findViewById(R.id.tv_time);
                tv_state = (TextView) view.findViewById(R.id.tv_state);
                ll_jt = (LinearLayout) view.findViewById(R.id.ll_jt);
                ll_ct = (LinearLayout) view.findViewById(R.id.ll_ct);
            }

            public void bindData(MExpressOrderState orderState, int position) {
                if (!TextUtils.isEmpty(orderState.operateDate)) {
                    // operateDate is split on spaces into day and time. A value without a space
                    // shows no time.
                    String[] dataStr = orderState.operateDate.split(" ");
                    tv_day.setText(dataStr[0]);
                    tv_time.setText(dataStr.length > 1 ? dataStr[1] : "");
                }

                tv_state.setText(orderState.orderStateDesc);

                // The first entry, which is also the one shown as the current state, gets the
                // ll_jt layout; every other row shows ll_ct.
                if (position == 0) {
                    ll_jt.setVisibility(View.VISIBLE);
                    ll_ct.setVisibility(View.GONE);
                } else {
                    ll_jt.setVisibility(View.GONE);
                    ll_ct.setVisibility(View.VISIBLE);
                }
            }
        }

    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
    }
}
