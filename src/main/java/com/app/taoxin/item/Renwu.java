/*
 * Binds one task row: a title, a remark in parentheses and a progress count, and routes a tap to
 * the action for the task's id. set fills the texts and the progress display from the task's
 * state, and it installs a click handler on the row container. Id 1001 starts a sign-in request
 * whose response comes back in UserSign. Ids 1002 and 1003 message FrgCxHome and close FrgRenwu,
 * and ids 1004 and 1005 each open a screen.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.frg.FrgFxFanliZhuanqu;
import com.app.taoxin.frg.FrgYaoqing;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.MRet;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MTask;

public class Renwu extends BaseItem {

    public Renwu(View convertView) {
        contentview = convertView;
        context = contentview.getContext();
        initView();
    }

    public TextView tv_renwu;
    public TextView tv_miaoshu;
    public TextView tv_wancheng;
    public TextView tv_totle;
    public RelativeLayout rel_renwu;

    @SuppressLint("InflateParams")
    public static View getView(final Context context, ViewGroup parent) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_renwu, null);
        Renwu holder = new Renwu(v);
        v.setTag(holder);
        return v;
    }

    private void initView() {
        contentview.setTag(this);
        this.tv_renwu = (TextView) contentview.findViewById(R.id.tv_renwu);
        this.tv_miaoshu = (TextView) contentview.findViewById(R.id.tv_miaoshu);
        this.tv_wancheng = (TextView) contentview.findViewById(R.id.tv_wancheng);
        this.tv_totle = (TextView) contentview.findViewById(R.id.tv_totle);
        this.rel_renwu = (RelativeLayout) contentview.findViewById(R.id.rel_renwu);

    }
    public void set(final MTask item) {
        tv_renwu.setText(item.title);
        tv_miaoshu.setText("("+item.remark+")");
        tv_wancheng.setText(""+item.nowCnt);
        // State 0 shows progress as a count over a total: nowCnt 2 and total 5 read "2" and "/5".
        // State 1 hides the count and shows a completion label. Any other state keeps the
        // visibility and total text from the previous binding.
        switch (item.state){
            case 0:
                tv_wancheng.setVisibility(View.VISIBLE);
                tv_totle.setText("/"+item.total);
                break;
            case 1:
                tv_wancheng.setVisibility(View.GONE);
                tv_totle.setText("已完成");
                break;
        }
        rel_renwu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // item.id must be a decimal integer string, or Integer.parseInt throws
                // NumberFormatException inside the click. Ids outside 1001 to 1005 do nothing.
                switch (Integer.parseInt(item.id)){
                    case 1001:
                        qiandao();
                        break;
                    // The message to FrgCxHome is sent before FrgRenwu is closed; 1003 follows the
                    // same order with type 10001.
                    case 1002:
                        Frame.HANDLES.sentAll("FrgCxHome", 10000, "");

                        F.closeFragement("FrgRenwu");
                        break;
                    case 1003:
                        Frame.HANDLES.sentAll("FrgCxHome", 10001, "");
                        F.closeFragement("FrgRenwu");
                        break;
                    case 1004:
                        Helper.startActivity(context, FrgFxFanliZhuanqu.class,TitleAct.class);
                        break;
                    case 1005:
                        Helper.startActivity(context, FrgYaoqing.class,TitleAct.class);
                        break;
                }

            }
        });
    }

    private void qiandao() {
        // The last argument names the method on this object that receives the sign-in result.
        ApisFactory.getApiMUserSign().load(context,this,"UserSign");
    }

    public void UserSign(MRet mRet, Son son) {
        if (mRet != null) {
            son.getError();
        }
    }


}
