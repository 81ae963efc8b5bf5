/*
 * Shows the user's commission log as a paged list under a header view, with a back button and an
 * icon that opens a web page in a dialog. loaddata must run before disposeMsg gets message 1001,
 * because that message is cast to MTaobaokeCommissionLogList and handed to the header item kept in
 * the header view's tag.
 */
package com.app.taoxin.frg;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfClWodeyerB;
import com.app.taoxin.dialog.DialogUserWebv;
import com.app.taoxin.item.ClWodeyerA;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fx.proto.MTaobaokeCommissionLogList;

/**
 * 我的佣金
 */
public class FrgClWodeyer extends BaseFrg {
    public ImageView back; // 返回
    public ImageView fanxianddan_imgv_rili;
    public MPageListView wodeyer_mlistv;
    /**
     * Header built in loaddata; its tag holds the ClWodeyerA item that disposeMsg updates.
     */
    private View view;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_cl_wodeyer);

        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        back = (ImageView) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Finishes the whole hosting activity, not just this fragment.
                getActivity().finish();
            }
        });
        fanxianddan_imgv_rili = (ImageView) findViewById(R.id.fanxianddan_imgv_rili);
        //返利日程
        fanxianddan_imgv_rili.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                DialogUserWebv dialog = new DialogUserWebv(getActivity(), R.style.MDialog);
                dialog.show();
                // Setting a WebViewClient keeps page loads inside the dialog's WebView instead of
                // handing them to a browser; both overrides only call super.
                dialog.userxy_webv.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);

                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                    }
                });
                // Page address is the configured base URI plus the fixed singlePage path.
                dialog.userxy_webv.loadUrl(BaseConfig.getUri() + "/singlePage?code=tbkCommissionInfo"); // 返利日程
            }
        });

        wodeyer_mlistv = (MPageListView) findViewById(R.id.wodeyer_mlistv);
    }

    public void loaddata() {
        view = ClWodeyerA.getView(getActivity(), null);
        // The header is added before the data format and API are set and before reload.
        wodeyer_mlistv.addHeaderView(view);
        wodeyer_mlistv.setDataFormat(new DfClWodeyerB());
        wodeyer_mlistv.setApiUpdate(ApisFactory.getApiV2MTaobaokeCommissionLogList().set());
        wodeyer_mlistv.reload();
    }

    @Override
    public void disposeMsg(int what, Object returnObj) {
        switch (what) {
            // The header item is read from view's tag, so this relies on loaddata having run
            // first.
            case 1001:
                ((ClWodeyerA) view.getTag()).set((MTaobaokeCommissionLogList) returnObj);
                break;
        }
    }

}
