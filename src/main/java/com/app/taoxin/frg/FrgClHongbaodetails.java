/*
 * Requests the user's card bag once on creation. When it arrives, each entry is shown in a list
 * whose rows are ClHongbaodetailsB views, reused as the list scrolls.
 */
package com.app.taoxin.frg;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.app.taoxin.R;
import com.app.taoxin.item.ClHongbaodetailsB;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MBackPackExt;
import com.daltetia.common.proto.MBackPackExtList;

/**
 * The red packets in the user's card bag, with validity, amount and state.
 */
public class FrgClHongbaodetails extends BaseFrg {
    public ListView hongbaodetails_listv;

    @Override
    protected void create(Bundle savedInstanceState) {
        super.create(savedInstanceState);
        setContentView(R.layout.frg_cl_hongbaodetails);
        hongbaodetails_listv = (ListView) findViewById(R.id.hongbaodetails_listv);
        ApisFactory.getApiV2MyBackPackList().load(getContext(), this, "V2MyBackPackList");
    }

    public void V2MyBackPackList(Son son) {
        // An error response leaves the list empty, and this screen does not request again.
        if (son.getError() == 0) {
            hongbaodetails_listv.setAdapter(new MAdapter<MBackPackExt>(getContext(), ((MBackPackExtList) son.getBuild()).list) {
                @Override
                public View getview(int position, View convertView, ViewGroup parent) {
                    // A new row is built only when the list has none to recycle. The holder is
                    // read back from the view's tag, so getView must store it there, and set
                    // refills a recycled row with the entry at position.
                    if (convertView == null) convertView = ClHongbaodetailsB.getView(getContext(), parent);
                    ((ClHongbaodetailsB) convertView.getTag()).set(get(position));
                    return convertView;
                }
            });
        }
    }
}
