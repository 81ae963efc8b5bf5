/*
 * Builds a message screen of four fixed rows for logistics, notifications, interactions and
 * welfare coupons. initHeadView creates each row with HeadViewFixed and initialises it by index 0
 * to 3. It appends the rows to the vertical layout, then starts two requests whose results arrive
 * in MGetNewNotifyList and MCountTypeNotify. The first fills each row with a notification of its
 * type; the second passes the per-type counts to rows whose count is positive. All updates go
 * through the HeadViewFixed held in each row view's tag.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.app.taoxin.R;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.taobao.openimui.custom.HeadViewFixed;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MNotify;
import com.daltetia.common.proto.MNotifyList;
import com.daltetia.common.proto.TypeInfoCount;
import com.daltetia.common.proto.apis.ApiMGetNewNotifyList;

public class FrgClNotifylist extends BaseFrg {
    public LinearLayout notifylist_listv;

    /**
     * Row views shared between initHeadView and both result callbacks, which update the same
     * objects.
     */
    protected View hwl;
    protected View htz;
    protected View hhd;
    protected View hfl;

    private ApiMGetNewNotifyList apiMGetNewNotifyList;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_cl_notifylist);
        initView();
        // Must follow initView, since the rows are added to notifylist_listv, which initView looks
        // up.
        initHeadView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        notifylist_listv = (LinearLayout)findViewById(R.id.notifylist_listv);
    }

    protected void initHeadView() {
        hwl = HeadViewFixed.getView(getActivity(), null);
        htz = HeadViewFixed.getView(getActivity(), null);
        hhd = HeadViewFixed.getView(getActivity(), null);
        hfl = HeadViewFixed.getView(getActivity(), null);

        apiMGetNewNotifyList = ApisFactory.getApiMGetNewNotifyList();
        setHeadData(hwl, 0);
        setHeadData(htz, 1);
        setHeadData(hhd, 2);
        setHeadData(hfl, 3);
        // The add order differs from the index order: the welfare row (index 3) goes before the
        // interaction row (index 2), so the screen shows hwl, htz, hfl, hhd.
        notifylist_listv.addView(hwl);
        notifylist_listv.addView(htz);
        notifylist_listv.addView(hfl);
        notifylist_listv.addView(hhd);

        apiMGetNewNotifyList.load(getActivity(), this, "MGetNewNotifyList");
        ApisFactory.getApiMCountTypeNotify().load(getActivity(), this, "MCountTypeNotify");
    }

    public void MGetNewNotifyList(Son son){
        if (son.getError() == 0 && son.getBuild() != null) {
            MNotifyList earnList = (MNotifyList) son.getBuild();
            // Several notifications of one type each update the same row, so the last one in the
            // list wins; types outside the four cases are skipped.
            for (MNotify notifys : earnList.notify) {
                switch (notifys.type) {
                    case LOGISTICS:
                        setHeadData(hwl, notifys);
                        break;
                    case NOTIFY:
                        setHeadData(htz, notifys);
                        break;
                    case INTERACTION:
                        setHeadData(hhd, notifys);
                        break;
                    case FULIQUAN:
                        setHeadData(hfl, notifys);
                        break;
                }
            }
        }
    }

    public void MCountTypeNotify(Son son){
        if (son.getError() == 0 && son.getBuild() != null) {
            TypeInfoCount cqlist = (TypeInfoCount) son.getBuild();
            // A count of zero or less leaves that row as it is; a positive count hands the whole
            // TypeInfoCount to the row.
            if (cqlist.logistics>0){
                setHeadData(hwl, cqlist);
            }
            if (cqlist.sysinfo>0){
                setHeadData(htz, cqlist);
            }
            if (cqlist.interaction>0){
                setHeadData(hhd, cqlist);
            }
            if (cqlist.fuliquan>0){
                setHeadData(hfl, cqlist);
            }
        }
    }

    /**
     * The three overloads differ only by argument type, and each forwards to the HeadViewFixed
     * stored as the view's tag.
     */
    private void setHeadData(View hvhead, int index) {
        ((HeadViewFixed) hvhead.getTag()).set(index);
    }

    private void setHeadData(View hvhead, MNotify notifys) {
        ((HeadViewFixed) hvhead.getTag()).set(notifys);
    }

    private void setHeadData(View hvhead, TypeInfoCount cqlist) {
        ((HeadViewFixed) hvhead.getTag()).set(cqlist);
    }

    /**
     * Empty; all loading is started from initHeadView.
     */
    public void loaddata() {
    }

    @Override
    public void setActionBar(ActionBar actionbar, Context ctx) {
        super.setActionBar(actionbar, ctx);
        mHeadlayout.setTitle("消息");
    }

}
