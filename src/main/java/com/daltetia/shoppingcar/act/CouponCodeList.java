/*
 * Shows the redemption codes for the ids passed in the "ids" extra. create binds the header and
 * list and creates the API in initView, then requests the codes; MGetGoodsCodeList, named in that
 * call, handles the reply. The list gets a CouponCodeListAda only when the reply has no error, a
 * build and at least one entry.
 */
package com.daltetia.shoppingcar.act;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.mdx.framework.activity.MActivity;
import com.mdx.framework.server.api.Son;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MGoodsCodeList;
import com.daltetia.common.proto.apis.ApiMGetGoodsCodeList;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.card.CouponCodeListAda;
import com.daltetia.shoppingcar.widget.ItemCartHeadLayout;

public class CouponCodeList extends MActivity {
    private ItemCartHeadLayout head;
    private ApiMGetGoodsCodeList apicode;
    private ListView mlistv;
    private String mid;

    @Override
    protected void create(Bundle savedInstanceState) {
        setId("CouponCodeList");
        setContentView(R.layout.act_couponcode);
        mid = getIntent().getStringExtra("ids");
        initView();
        // Must follow initView, which creates apicode.
        apicode.load(getActivity(), this, "MGetGoodsCodeList", mid);


    }

    public void MGetGoodsCodeList(Son son) {
        if (son.getError() == 0) {
            if (son.getBuild() != null) {
                MGoodsCodeList item = (MGoodsCodeList) son.getBuild();
                // An empty list sets no adapter, leaving the screen blank; item.list must not be
                // null.
                if (item.list.size() > 0) {
                    CouponCodeListAda codeadapter = new CouponCodeListAda(getActivity(), item.list);
                    mlistv.setAdapter(codeadapter);
                }

            }
        }
    }

    public void initView() {
        head = (ItemCartHeadLayout) findViewById(R.id.head);
        head.setTitle("兑换码");
        head.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });


        mlistv = (ListView) findViewById(R.id.couponcode_listv);

        apicode = ApisFactory.getApiMGetGoodsCodeList();
    }
}
