/*
 * Lists the user's delivery addresses in a paged pull-to-refresh list and lets one be picked for
 * an order. create binds the views, then connects ApiMMyAddressList and DeliveryAddressDataFormat
 * to the list and loads the first page. disposeMsg drives the rest: message 100 carries the chosen
 * DeliveryAddressCard, which is marked default locally and forwarded to ConfirmOrderAct before the
 * screen closes, and message 101, which AddAddressAct sends after saving, reloads the list. The
 * add row opens AddAddressAct without an id, so it creates a new address.
 */
package com.daltetia.shoppingcar.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.MActivity;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.widget.MPageListView;
import com.mdx.framework.widget.MpullView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.apis.ApiMMyAddressList;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.card.DeliveryAddressCard;
import com.daltetia.shoppingcar.dataformat.DeliveryAddressDataFormat;
import com.daltetia.shoppingcar.widget.ItemCartHeadLayout;

public class DeliveryAddressAct extends MActivity {

    private ItemCartHeadLayout head;
    private MPageListView mListv;
    private Button mButton_add;
    private LinearLayout ll_add;

    private ApiMMyAddressList apiaddresslist;
    @Override
    protected void create(Bundle savedInstanceState) {
        setId("DeliveryAddressAct");
        setContentView(R.layout.act_deliveryaddress);
        initView();

        apiaddresslist = ApisFactory.getApiMMyAddressList();
        mListv.setDataFormat(new DeliveryAddressDataFormat());
        mListv.setPullView(new MpullView(getActivity()));
        mListv.setApiUpdate(apiaddresslist.set());
        mListv.pullLoad();
    }

    public void initView() {
        head = (ItemCartHeadLayout) findViewById(R.id.head);
        mButton_add = (Button) findViewById(R.id.mButton_add);
        ll_add = (LinearLayout) findViewById(R.id.ll_add);
        head.setTitle("收货地址");
        // The header's right button is not used here.
        head.getBtn_right().setVisibility(View.GONE);
        head.setLeftClickListener(v -> finish());
        ll_add.setOnClickListener(v -> add());
        mListv = (MPageListView) findViewById(R.id.deliveryaddress_listview);
    }

    public void add() {
        Intent intent = new Intent();
        // No "addressid" extra is set, so AddAddressAct opens in new-address mode and this list
        // refreshes through message 101 after a save.
        intent.setClass(getContext(), AddAddressAct.class);
        startActivity(intent);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * 遍历列表，将所选地址设为默认地址，其他地址设为非默认地址
     *
     * @param card 所选地址
     */
    public void setAddressCheck(DeliveryAddressCard card) {
        // Matching is by id: the chosen card gets 1 and every other card 0, so picking b from a,
        // b, c gives 0, 1, 0. The change is local only, and the adapter must be a CardAdapter
        // holding DeliveryAddressCard items.
        for (int i = 0; i < mListv.getListAdapter().getCount(); i++) {
            if (!card.getData().id.equals(((DeliveryAddressCard) ((CardAdapter)
                    mListv.getListAdapter()).getList().get(i)).getData().id)) {
                ((DeliveryAddressCard) ((CardAdapter) mListv.getListAdapter()).getList().get(i)).setDefault(0);;
            }else {
                ((DeliveryAddressCard) ((CardAdapter) mListv.getListAdapter()).getList().get(i)).setDefault(1);;
            }
        }
        ((CardAdapter) mListv.getListAdapter()).notifyDataSetChanged();
    }

    @Override

    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        switch (what) {
            case 100:
                setAddressCheck((DeliveryAddressCard) obj);
                // The card is forwarded as message 1000 before finish so the order screen gets the
                // chosen address.
                Frame.HANDLES.sentAll("ConfirmOrderAct", 1000, obj);
                finish();
                break;
            case 101:
                // Reloads from the first page so a new or edited address shows up.
                mListv.pullLoad();
                break;
        }
    }
}
