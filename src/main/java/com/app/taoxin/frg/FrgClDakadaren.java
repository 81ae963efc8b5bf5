/*
 * Keeps one ranking list under a radio group. On creation, and on every change of the checked
 * button, it requests the ranking for the matching type, and the response fills the list with an
 * adapter told the same type.
 */
package com.app.taoxin.frg;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.app.taoxin.R;
import com.app.taoxin.ada.AdaClDakadaren;
import com.mdx.framework.server.api.Son;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MSignRankList;

/**
 * Check-in rankings, one tab each: earliest risers (1), best luck (2), longest runs (3).
 */
public class FrgClDakadaren extends BaseFrg {
    public RadioGroup dakadaren_rgroup;
    public ListView dakadaren_listv;

    @Override
    protected void create(Bundle savedInstanceState) {
        super.create(savedInstanceState);
        setContentView(R.layout.frg_cl_dakadaren);
        dakadaren_rgroup = (RadioGroup) findViewById(R.id.dakadaren_rgroup);
        dakadaren_listv = (ListView) findViewById(R.id.dakadaren_listv);
        dakadaren_rgroup.setOnCheckedChangeListener((group, id) -> loaddata());
        loaddata();
    }

    /**
     * Maps the checked button to the server's ranking type: dakadaren_rbtn_sqzj gives 2 and
     * dakadaren_rbtn_ylzq gives 3; any other button, or none checked (-1), gives 1.
     */
    private double type() {
        int id = dakadaren_rgroup.getCheckedRadioButtonId();
        return id == R.id.dakadaren_rbtn_sqzj ? 2 : id == R.id.dakadaren_rbtn_ylzq ? 3 : 1;
    }

    public void loaddata() {
        ApisFactory.getApiV2MDKSignRankList().load(getContext(), this, "V2MDKSignRankList", type());
    }

    public void V2MDKSignRankList(Son son) {
        // The adapter is told the type of the tab checked when the response arrives, since type()
        // is read again here.
        if (son.getError() == 0)
            dakadaren_listv.setAdapter(new AdaClDakadaren(getContext(), ((MSignRankList) son.getBuild()).list, type()));
    }
}
