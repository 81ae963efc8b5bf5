package com.app.taoxin.frg;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfClPintuan;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;

/**
 * Shows one paged list per category. The category id comes in through the constructor, hence the
 * suppression; the constructor also keeps it in the arguments, from which create reads it, so a
 * fragment the system recreates through the no-argument constructor shows the same category.
 */
@SuppressLint("ValidFragment")
public class FrgClPintuanSon extends BaseFrg {
    public MPageListView pintuan_mlistv;
    private String mid;

    @SuppressLint("ValidFragment")
    public FrgClPintuanSon(String mid) {
        this.mid = mid;
        Bundle args = new Bundle();
        args.putString("mid", mid);
        setArguments(args);
    }

    public FrgClPintuanSon() {
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_cl_pintuan_son);
        mid = getArguments().getString("mid");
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
