/*
 * Shows one of two paged lists for the current user, chosen by an int type. Type 0 binds the
 * my-dates API with DfMyRelease rows; type 1 binds the my-applications API with
 * DfAppointmentPeople rows. The type travels in the fragment arguments and is read back in create.
 * A message with code 100 reloads the type 0 list only.
 */
package com.daltetia.social.yuehui.frg;

import android.os.Bundle;

import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.apis.ApiSSocialDateMy;
import com.daltetia.common.proto.apis.ApiSSocialDateMyApply;
import com.daltetia.social.yuehui.R;
import com.daltetia.social.yuehui.dataformat.DfAppointmentPeople;
import com.daltetia.social.yuehui.dataformat.DfMyRelease;

public class FrgList extends BaseFrg {
    public MPageListView listview;
    private int type;  //0 我的约会    1 我报名的

    /**
     * Stores the type in the arguments as well as the field. A fragment recreated by the system
     * comes back through the no-argument constructor with only its arguments restored.
     */
    public FrgList(int type) {
        this.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    public FrgList() {
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_list);
        // Overwrites the field from the arguments, so a recreated fragment ends up with the same
        // type as the original.
        type = getArguments().getInt("type");
        initView();
        loaddata();
    }

    private void initView() {
        listview = (MPageListView) findViewById(R.id.listview);
        // Each branch builds a fresh API object with no parameters and pairs it with its row
        // format before the reload below.
        switch (type) {
            case 0:
                ApiSSocialDateMy apiSSocialDateMy = ApisFactory.getApiSSocialDateMy();
                apiSSocialDateMy.set();
                listview.setApiUpdate(apiSSocialDateMy);
                listview.setDataFormat(new DfMyRelease());
                break;
            case 1:
                ApiSSocialDateMyApply apiSSocialDateMyApply = ApisFactory.getApiSSocialDateMyApply();
                apiSSocialDateMyApply.set();
                listview.setApiUpdate(apiSSocialDateMyApply);
                listview.setDataFormat(new DfAppointmentPeople());
                break;
        }
        listview.reload();
    }

    public void loaddata() {
    }

    @Override
    public void disposeMsg(int what, Object object) {
        // Only the type 0 list reacts to message 100; the type 1 list ignores it.
        if (what == 100 && type == 0) {
            listview.reload();
        }
    }
}
