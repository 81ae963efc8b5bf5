package com.app.taoxin.frg;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfClZhigongbangfu;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.fx.proto.ApisFactory;

@SuppressLint("ValidFragment")
public class FrgClZhigongbangfuSon extends BaseFrg {
    public MPageListView zhigongbangfu_mlistv;
    private String strid;

    /**
     * strid is kept only in this field, set by the constructor.
     */
    @SuppressLint("ValidFragment")
    public FrgClZhigongbangfuSon(String strid) {
        this.strid = strid;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_cl_zhigongbangfu_son);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        zhigongbangfu_mlistv = ((MPageListView) findViewById(R.id.zhigongbangfu_mlistv));
    }

    public void loaddata() {
        zhigongbangfu_mlistv.setDataFormat(new DfClZhigongbangfu());
        // Format and API must both be set before reload. Pages come from V2MBangFuList for this
        // strid.
        zhigongbangfu_mlistv.setApiUpdate(ApisFactory.getApiV2MBangFuList().set(strid));
        zhigongbangfu_mlistv.reload();
    }
}
