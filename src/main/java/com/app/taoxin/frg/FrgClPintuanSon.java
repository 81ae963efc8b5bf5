package com.app.taoxin.frg;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfClPintuan;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;

/**
 * Shows one paged list per category. The category id comes in through the constructor rather than
 * an arguments bundle, hence the suppression.
 */
@SuppressLint("ValidFragment")
public class FrgClPintuanSon extends BaseFrg {
    public MPageListView pintuan_mlistv;
    private String mid;

    @SuppressLint("ValidFragment")
    public FrgClPintuanSon(String mid) {
        this.mid = mid;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_cl_pintuan_son);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        pintuan_mlistv = (MPageListView) findViewById(R.id.pintuan_mlistv);
    }

    public void loaddata() {
        // The data format and API must be set before reload, which fetches the first page for
        // category mid.
        pintuan_mlistv.setDataFormat(new DfClPintuan());
        pintuan_mlistv.setApiUpdate(ApisFactory.getApiV2MPinGoodsList().set(mid));
        pintuan_mlistv.reload();
    }
}
