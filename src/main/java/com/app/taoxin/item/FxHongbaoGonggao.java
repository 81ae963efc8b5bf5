/*
 * Announcement bar that scrolls a line about red packets others have received. Construction finds
 * the marquee text view and requests the packet log right away, and the framework delivers the
 * reply to MGetRedPacketLogList by that name. The reply becomes one HTML string with a segment per
 * log entry, which is then set on the marquee. set does nothing, so the text changes only when
 * loadData runs.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.R;
import com.app.taoxin.view.MarqueeTextView;
import com.mdx.framework.server.api.Son;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MGetRedPacketLogList;

public class FxHongbaoGonggao extends BaseItem {
    public FxHongbaoGonggao(View contentview) {
        this.contentview = contentview;
        this.context = this.contentview.getContext();
        initView();
        loadData();
    }

    public static View getView(Context context, ViewGroup viewGroup) {
        @SuppressLint("InflateParams")
		View v = LayoutInflater.from(context).inflate(R.layout.item_fx_hongbao_gonggao, null);
        FxHongbaoGonggao item = new FxHongbaoGonggao(v);
        v.setTag(item);
        return v;
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    public MarqueeTextView tv_info;

    private void findVMethod() {
        tv_info = (MarqueeTextView) contentview.findViewById(R.id.tv_info);
    }

    public void loadData() {
        ApisFactory.getApiMGetRedPacketLogList().load(context, this, "MGetRedPacketLogList");
    }

    public void MGetRedPacketLogList(Son son) {
        // Only a reply with error 0 and a non-null body is used; any other reply leaves the
        // previous text in place.
        if(son.getError() == 0 && son.getBuild() != null) {
            MGetRedPacketLogList mMGetRedPacketLogList = (MGetRedPacketLogList) son.getBuild();
            StringBuffer s = new StringBuffer();
            if (mMGetRedPacketLogList.list.size() > 0) {
                for (int x = 0; x < mMGetRedPacketLogList.list.size(); x++) {
                    String getName = mMGetRedPacketLogList.list.get(x).getName;
                    String sendName = mMGetRedPacketLogList.list.get(x).sendName;
                    String total = mMGetRedPacketLogList.list.get(x).total;
                    // Each segment reads getName, 领取了, sendName, 的, total元, 红包, with the three
                    // values in R.color._A, written as the resolved decimal int. A leading tab and
                    // three trailing tabs space the entries apart; for names A and B and total 5
                    // the text is A领取了B的5元红包.
                    s.append("\t<font color=" + context.getResources().getColor(R.color._A) + ">" + getName + "</font>领取了<font color=" + context.getResources().getColor(R.color._A) + ">" + sendName + "</font>的<font color=" + context.getResources().getColor(R.color._A) + ">" + total + "元</font>红包" + "\t\t\t");
                }
            }
            // An empty list produces an empty string, which clears the marquee.
            tv_info.setText(Html.fromHtml(s.toString()));
        }
    }

    public void set(String text) {


    }
}
