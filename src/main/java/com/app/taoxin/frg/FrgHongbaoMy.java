/*
 * Shows one user's red packet summary for a chosen year above a paged list that switches between
 * packets received and packets sent. findVMethod adds the header built by getHead and sets tv_year
 * to the current year. loaddata then reads that year, requests the report and points the list at
 * the received or sent API according to showGet. The report arrives in MGetUserRedPacketReport,
 * which fills the header and keeps the report so the two tab handlers can swap tv_money between
 * totalAmount and totalGiveAmount without a new request. Picking a year in the dialog reruns
 * loaddata for both the report and the list.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfHongbaoMy;
import com.app.taoxin.dialog.DiaHongBaoTime;
import com.app.taoxin.utils.TxtUtil;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MUserRedPacketReport;
import com.daltetia.fx.proto.apis.ApiMGetUserGiveRedPacketList;
import com.daltetia.fx.proto.apis.ApiMGetUserRedPacketList;
import com.daltetia.fx.proto.apis.ApiMGetUserRedPacketReport;

import java.util.Calendar;

//我的红包详情
public class FrgHongbaoMy extends FrgBaseListview {
    public MImageView miv_head;
    public TextView tv_nicheng, tv_money, tv_year;
    public TextView tv_packet_get, tv_packet_send, tv_packet_get_txt, tv_packet_send_txt;
    public TextView tv_total, tv_good;
    public LinearLayout ll_year, ll_packet, ll_packet_send, ll_packet_get;
    private ApiMGetUserRedPacketList apiMGetUserRedPacketList;
    private ApiMGetUserGiveRedPacketList apiMGetUserGiveRedPacketList;
    private ApiMGetUserRedPacketReport apiMGetUserRedPacketReport;
    MUserRedPacketReport mUserRedPacketReport;
    // True while the received tab is shown, false on the sent tab; set by switchStatus.
    private boolean showGet = true;

    @Override
    protected void create(Bundle savedInstanceState) {
        super.create(savedInstanceState);
    }

    /**
     * Reads tv_year, which getHead creates, so it expects findVMethod to have run first.
     */
    @Override
    public void loaddata() {
        super.loaddata();
        apiMGetUserRedPacketReport = ApisFactory.getApiMGetUserRedPacketReport();
        // The string passed to load matches the name of the MGetUserRedPacketReport method below,
        // which handles the reply; the year is read from tv_year through TxtUtil.value.
        apiMGetUserRedPacketReport.load(getContext(), this, "MGetUserRedPacketReport", TxtUtil.value(tv_year));
        // Both list APIs are fetched again on every load, and the tab handlers later reuse these
        // same instances.
        apiMGetUserRedPacketList = ApisFactory.getApiMGetUserRedPacketList();
        apiMGetUserGiveRedPacketList = ApisFactory.getApiMGetUserGiveRedPacketList();
        // A new DfHongbaoMy is set on each load, so every reload formats rows afresh.
        mMPageListView.setDataFormat(new DfHongbaoMy());
        // Every load lists the packets of the tab shown, for the year shown in tv_year.
        mMPageListView.setApiUpdate(showGet ? apiMGetUserRedPacketList.set(TxtUtil.value(tv_year))
                : apiMGetUserGiveRedPacketList.set(TxtUtil.value(tv_year), 1.0));
        mMPageListView.reload();
    }

    @Override
    protected void findVMethod() {
        super.findVMethod();
        // getHead assigns tv_year and ll_year, so the header has to be added before the next lines
        // use them.
        mMPageListView.addHeaderView(getHead());
        mMPageListView.setCanPull(false);
        Calendar calendar = Calendar.getInstance();
        // Starts on the current year from Calendar followed by 年, and loaddata reads this text as
        // the year to query.
        tv_year.setText(calendar.get(Calendar.YEAR) + "年");
        ll_year.setOnClickListener(v -> {
            DiaHongBaoTime pop = new DiaHongBaoTime(getContext());
            // Anchors the year picker to the bottom of the screen.
            pop.getWindow().setGravity(Gravity.BOTTOM);
            pop.setOnClickListener(str -> {
                tv_year.setText(str + "年");
                // Reloads both the report and the list for the picked year; showGet keeps
                // whichever tab was shown.
                loaddata();
            });
            pop.show();

        });
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
    }

    public View getHead() {
        View view = View.inflate(getContext(), R.layout.item_hongbao_my_head, null);
        tv_year = (TextView) view.findViewById(R.id.tv_year);
        ll_year = (LinearLayout) view.findViewById(R.id.ll_year);
        miv_head = (MImageView) view.findViewById(R.id.miv_head);
        tv_nicheng = (TextView) view.findViewById(R.id.tv_nicheng);
        tv_money = (TextView) view.findViewById(R.id.tv_money);
        tv_packet_get = (TextView) view.findViewById(R.id.tv_packet_get);
        tv_packet_get_txt = (TextView) view.findViewById(R.id.tv_packet_get_txt);
        ll_packet_get = (LinearLayout) view.findViewById(R.id.ll_packet_get);
        tv_packet_send = (TextView) view.findViewById(R.id.tv_packet_send);
        tv_packet_send_txt = (TextView) view.findViewById(R.id.tv_packet_send_txt);
        ll_packet_send = (LinearLayout) view.findViewById(R.id.ll_packet_send);
        ll_packet = (LinearLayout) view.findViewById(R.id.ll_packet);

        tv_total = (TextView) view.findViewById(R.id.tv_total);
        tv_good = (TextView) view.findViewById(R.id.tv_good);

        // Draws the avatar as a circle.
        miv_head.setCircle(true);
        ll_packet_get.setOnClickListener(v -> {
            // The left-switch background marks the received half of ll_packet as selected.
            ll_packet.setBackgroundResource(R.drawable.tx_bj_leftqiehuan);
            switchStatus(true);
            // Rebinds the list to the received API with the current year; the report is not
            // requested again.
            mMPageListView.setApiUpdate(apiMGetUserRedPacketList.set(TxtUtil.value(tv_year)));
            // Uses the last loaded report. It stays null until MGetUserRedPacketReport succeeds,
            // and then the total is left as it is.
            if (mUserRedPacketReport != null) {
                tv_money.setText(mUserRedPacketReport.totalAmount);
            }
            mMPageListView.reload();
        });

        ll_packet_send.setOnClickListener(v -> {
            // The other switch background marks the sent half as selected.
            ll_packet.setBackgroundResource(R.drawable.tx_bj_qiehuan);
            switchStatus(false);
            // Rebinds the list to the sent API for the year in tv_year before the reload below.
            mMPageListView.setApiUpdate(apiMGetUserGiveRedPacketList.set(TxtUtil.value(tv_year), 1.0));
            // Same rule as the received tab: the total changes only once mUserRedPacketReport is loaded.
            if (mUserRedPacketReport != null) {
                tv_money.setText(mUserRedPacketReport.totalGiveAmount);
            }
            mMPageListView.reload();
        });

        // The header starts on the received tab, matching showGet's initial true; ll_packet's
        // background stays as the layout defines it.
        switchStatus(true);

        return view;
    }

    /**
     * 切换状态
     **/
    public void switchStatus(Boolean bl) {
        // Stored so that later loads and report results follow the selected tab.
        showGet = bl;
        // The selected tab's number and label turn white and the other tab's turn E5.
        if (bl) {
            tv_packet_get.setTextColor(getResources().getColor(R.color.white));
            tv_packet_get_txt.setTextColor(getResources().getColor(R.color.white));
            tv_packet_send.setTextColor(getResources().getColor(R.color.E5));
            tv_packet_send_txt.setTextColor(getResources().getColor(R.color.E5));
        } else {
            tv_packet_get.setTextColor(getResources().getColor(R.color.E5));
            tv_packet_get_txt.setTextColor(getResources().getColor(R.color.E5));
            tv_packet_send.setTextColor(getResources().getColor(R.color.white));
            tv_packet_send_txt.setTextColor(getResources().getColor(R.color.white));
        }
    }


    /**
     * Runs only on error 0 with a non-null body. Otherwise the header keeps its previous values.
     * tv_money shows the total of the tab shown.
     */
    public void MGetUserRedPacketReport(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            mUserRedPacketReport = (MUserRedPacketReport) son.getBuild();
            miv_head.setObj(mUserRedPacketReport.headImg);
            tv_nicheng.setText(mUserRedPacketReport.nickName);
            // Picks the total for the current tab, so a report that arrives after a tab switch
            // still shows the right amount.
            tv_money.setText(showGet ? mUserRedPacketReport.totalAmount : mUserRedPacketReport.totalGiveAmount);

            // tv_total and tv_packet_get both show totalNum, tv_good shows maxNum, and
            // tv_packet_send shows totalGiveNum.
            tv_total.setText(mUserRedPacketReport.totalNum);
            tv_good.setText(mUserRedPacketReport.maxNum);

            tv_packet_get.setText(mUserRedPacketReport.totalNum);
            tv_packet_send.setText(mUserRedPacketReport.totalGiveNum);
        }
    }
}
