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
     * strid is set by the constructor and also kept in the arguments, from which create reads it,
     * so a fragment the system recreates through the no-argument constructor lists the same strid.
     */
    @SuppressLint("ValidFragment")
    public FrgClZhigongbangfuSon(String strid) {
        this.strid = strid;
        Bundle args = new Bundle();
        args.putString("strid", strid);
        setArguments(args);
    }

    public FrgClZhigongbangfuSon() {
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_cl_zhigongbangfu_son);
        strid = getArguments().getString("strid");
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
