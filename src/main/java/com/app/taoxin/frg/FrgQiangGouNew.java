/*
 * Shows flash-sale sessions in a horizontal strip, a header with a countdown view, and a paged
 * goods list for the chosen session. The reply to loaddata reaches MNewQuickShopping(Son), which
 * builds SeckillTimeAdapter over the sessions and picks a starting session in three passes; a
 * strip click picks one directly. Either way the chosen qid goes into strQid and the adapter is
 * refreshed. listLoadData then sets the header, the row format and the goods request from a type
 * of 2.0, 3.0 or 1.0. Binding the chosen row computes the seconds to its end or start for the
 * countdown view, and a stop of that view runs loaddata again.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfQianggou;
import com.app.taoxin.view.Headlayout;
import com.app.taoxin.view.RushBuyCountDownTimerView;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.HorizontalListView;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fx.proto.MNewQuickShopping;
import com.daltetia.fx.proto.MNewQuickShoppingList;
import com.daltetia.fx.proto.apis.ApiMNewQuickShopping;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FrgQiangGouNew extends BaseFrg {
    private static final String KAI_SHI = "距离本场开始";
    private static final String JIE_SHU = "距离本场结束";
    private static final String XIAN_SHI_XIAN_LIANG = "限时限量  疯狂抢购";
    private static final String TI_QIAN_SHE_ZHI = "限时限量  疯狂抢购";
    private static final String JIE_SHU_H = "抢购已结束";
    public LinearLayout ll_display,ll_time;
    public TextView tv_info_left,tv_info_right;
    public HorizontalListView hlv_seckill_time;
    public MPageListView mPageListView;
    public RushBuyCountDownTimerView mRushBuyCountDownTimerView;
    private ApiMNewQuickShopping apiMNewQuickShopping;
    /**
     * Each good reply replaces this list wholesale, even with null. The adapter keeps its own
     * reference to the same list object.
     */
    private List<MNewQuickShopping>  list  = new ArrayList<MNewQuickShopping>();
    /**
     * Rebuilt on every non-null reply. The strip has no items until this is set, so the click
     * listener always finds it present.
     */
    private SeckillTimeAdapter adapter;
    /**
     * qid of the selected session, null until the first selection. Each row compares its qid with
     * this to decide its highlight and whether it drives the countdown.
     */
    private String strQid;
    private View lastview;

    @Override
    public void disposeMsg(int what, Object obj) {
        switch (what){
            case 123:
                String timer = (String)obj;
                break;
            default:
                break;
        }
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        //1表示已结束，2表示距离结束，3表示距离开始
        setContentView(R.layout.frg_qianggou_new);
        initView();
        loaddata();
    }

    private void initView() {
       findVMethod();

    }
    private void findVMethod() {
        ll_display = (LinearLayout) findViewById(R.id.ll_display);
        tv_info_left = (TextView) findViewById(R.id.tv_info_left);
        hlv_seckill_time = (HorizontalListView) findViewById(R.id.hlv_seckill_time);
        ll_time = (LinearLayout) findViewById(R.id.ll_time);
        tv_info_right = (TextView) findViewById(R.id.tv_info_right);
        mRushBuyCountDownTimerView = (RushBuyCountDownTimerView) findViewById(R.id.mRushBuyCountDownTimerView);
        // When the countdown view stops, the sessions are fetched again, and the selection passes
        // in MNewQuickShopping run once more.
        mRushBuyCountDownTimerView.setmOnStopListener(new RushBuyCountDownTimerView.OnStopListener() {
            @Override
            public void refresh() {
                loaddata();
            }
        });
        mPageListView = (MPageListView) findViewById(R.id.mPageListView);
        hlv_seckill_time.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The clicked session becomes the selection before notifyDataSetChanged, so the
                // rebind moves the highlight to it.
                MNewQuickShopping obj = (MNewQuickShopping) adapter.getItem(i);
                strQid = obj.qid;
                adapter.notifyDataSetChanged();
                // The type comes from the same checks the adapter uses for its status text. The
                // first check (beginTime against the current yyyy-MM-dd HH:mm:ss time, then that
                // time against endTime) gives 2.0. Failing that, a false result for endTime
                // against now gives 3.0, and otherwise the type is 1.0.
                if (F.isDateBefore(obj.beginTime, F.getStringByFormat(new Date(), "yyyy-MM-dd HH:mm:ss")) && F.isDateBefore(F.getStringByFormat(new Date(), "yyyy-MM-dd HH:mm:ss"), obj.endTime)) {
                    listLoadData(obj.title,2.0,obj.qid);
                }else {
                    if (!F.isDateBefore(obj.endTime, F.getStringByFormat(new Date(), "yyyy-MM-dd HH:mm:ss"))) {
                        listLoadData(obj.title,3.0,obj.qid);
                    } else {
                        listLoadData(obj.title,1.0,obj.qid);
                    }
                }
            }
        });
    }
    @Override
    public void onClick(View v) {
    }

    /**
     * 加载抢够的数据
     */
    public void loaddata(){
        // The string matches the name of the handler method MNewQuickShopping(Son), which receives
        // the reply.
        apiMNewQuickShopping = new ApiMNewQuickShopping();
        apiMNewQuickShopping.load(getContext(),this,"MNewQuickShopping");
    }

    /**
     * 请求回来的抢购数据
     * @param son
     */
    public void  MNewQuickShopping(Son son){
        // A non-zero error or a missing payload only logs, and the previous list, adapter and
        // selection stay.
        if (son.getError()==0&&son.getBuild()!=null){
            // The field is assigned before the null check, so a null payload leaves list null and
            // returns without touching the strip.
            list = ((MNewQuickShoppingList) son.getBuild()).MQShopping;
            if (list!=null){
                adapter = new SeckillTimeAdapter(getActivity(), list);
                hlv_seckill_time.setAdapter(adapter);
            } else {
                return;
            }
            // Three passes run in priority order, and each stops at its first match. The first
            // wants a session passing the click handler's two-part check (type 2.0), the second
            // the first session whose endTime check is false (3.0), the third the first whose
            // endTime check is true (1.0). An empty list matches none and selects nothing.
            for (int i = 0; i < list.size(); i++) {
                if (F.isDateBefore(list.get(i).beginTime, F.getStringByFormat(new Date(), "yyyy-MM-dd HH:mm:ss")) && F.isDateBefore(F.getStringByFormat(new Date(), "yyyy-MM-dd HH:mm:ss"), list.get(i).endTime)) {
                    strQid = list.get(i).qid;
                    // strQid is set before notifyDataSetChanged so the rebind highlights this row
                    // and feeds its countdown; scrollTo then brings the row into view.
                    adapter.notifyDataSetChanged();
                    listLoadData(list.get(i).title, 2.0,list.get(i).qid);
                    hlv_seckill_time.scrollTo(i);
                    return;
                }

            }
            for (int i = 0; i < list.size(); i++) {
                if (!F.isDateBefore(list.get(i).endTime, F.getStringByFormat(new Date(),"yyyy-MM-dd HH:mm:ss"))){
                    strQid = list.get(i).qid;
                    adapter.notifyDataSetChanged();
                    listLoadData(list.get(i).title, 3.0,list.get(i).qid);
                    hlv_seckill_time.scrollTo(i);
                    return;
                }

            }
            for (int i = 0; i < list.size() ; i++) {
                if (F.isDateBefore(list.get(i).endTime, F.getStringByFormat(new Date(),"yyyy-MM-dd HH:mm:ss"))){
                    strQid = list.get(i).qid;
                    adapter.notifyDataSetChanged();
                    listLoadData(list.get(i).title, 1.0, list.get(i).qid);
                    hlv_seckill_time.scrollTo(i);
                    return;
                }
            }
        }else{
            Log.i("qianggou", "返回数据有误");
        }
    }





    public void getTime(String sdate1, String sdate2) {
        // Both strings must follow yyyy-MM-dd HH:mm:ss. The result is sdate2 minus sdate1 in whole
        // seconds: values 90 seconds apart give 90000 ms, then 90. A parse failure prints the
        // stack trace and leaves the countdown as it was.
        SimpleDateFormat myFmt2=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date1=myFmt2.parse(sdate1);
            Date date2=myFmt2.parse(sdate2);
            long diff =date2.getTime()-date1.getTime();
            // The long second count goes through a string into updateStartOrEndTime, and a count
            // beyond the int range makes Integer.valueOf throw there.
            updateStartOrEndTime(diff/1000+"");
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * 重新设置秒杀
     */
    public void listLoadData(String title,Double type,String qid) {
        setCommenInfo(type);
        // The row format is swapped before the request and the reload, so rows fetched for this
        // session are drawn with its type, title and qid. The request is keyed by qid rather than
        // by a start time.
        mPageListView.setDataFormat(new DfQianggou(type,title,qid));
        mPageListView.setApiUpdate(ApisFactory.getApiMNewQuickGoodsList().set(qid, type));
        mPageListView.reload();
    }

    /**
     * 隐藏显示的部分 1为抢购已结束，2为距离本场结束，3为距离本场开始
     */
    public void setCommenInfo(Double type) {
        // Every known type shows both ll_display and ll_time, and type 1.0 puts JIE_SHU_H on the
        // right. type is unboxed for each comparison, so null throws, and other values change
        // nothing.
        if (type == 1.0) {
            tv_info_left.setText(TI_QIAN_SHE_ZHI);
            ll_time.setVisibility(View.VISIBLE);
            ll_display.setVisibility(View.VISIBLE);
            tv_info_right.setText(JIE_SHU_H);
        }else if (type == 2.0){
            ll_display.setVisibility(View.VISIBLE);
            tv_info_left.setText(XIAN_SHI_XIAN_LIANG);
            ll_time.setVisibility(View.VISIBLE);
            tv_info_right.setText(JIE_SHU);
        } else if (type == 3.0) {
            tv_info_left.setText(XIAN_SHI_XIAN_LIANG);
            ll_display.setVisibility(View.VISIBLE);
            ll_time.setVisibility(View.VISIBLE);
            tv_info_right.setText(KAI_SHI);
        }

    }

    /**
     * 更新开始或者结束的时间
     * @param time
     */
    public void updateStartOrEndTime(String time){
        // The countdown always gets the absolute number of seconds, so -90 becomes 90. The string
        // is parsed once for the sign test and again for the value.
        if (Integer.valueOf(time)<0){
            mRushBuyCountDownTimerView.seckill(0-Integer.valueOf(time));
        }else{
            mRushBuyCountDownTimerView.seckill(Integer.valueOf(time));
        }

    }

    @Override
    public void setActionBar(ActionBar actionbar, Context mContext) {
        Headlayout abHeadlayout = new Headlayout(mContext);
        actionbar.addView(abHeadlayout);
        abHeadlayout.goBack(getActivity());
        abHeadlayout.setLeftBackground(R.drawable.bt_back_n);
        abHeadlayout.setTitle("抢购");
    }

    /**
     * Row adapter for the session strip. It reads strQid from the enclosing fragment and calls its
     * getTime, so binding a row can change the fragment's countdown.
     */
    public class SeckillTimeAdapter extends BaseAdapter {
        private List<MNewQuickShopping> list;
        private Context context;

        public SeckillTimeAdapter(Context context, List<MNewQuickShopping> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The row position doubles as the id.
            return i;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            // Views are inflated only when no recycled view is given, so every field below is set
            // on each bind.
            if(view==null)
                view = View.inflate(context, R.layout.item_cl_qianggou, null);

            TextView tv_iteam_time = (TextView) view.findViewById(R.id.tv_time_one);
            TextView tv_iteam_status = (TextView) view.findViewById(R.id.tv_wenzi_one);
            final LinearLayout ll_item = (LinearLayout) view.findViewById(R.id.ll_one);
            // Binding the selected row, when running or upcoming, restarts the shared countdown,
            // toward its end or its start. Other rows and ended rows leave it alone.
            if (F.isDateBefore(list.get(i).beginTime, F.getStringByFormat(new Date(), "yyyy-MM-dd HH:mm:ss")) && F.isDateBefore(F.getStringByFormat(new Date(), "yyyy-MM-dd HH:mm:ss"), list.get(i).endTime)) {
                if (strQid!=null && strQid.equals(list.get(i).qid))
                    getTime(F.getStringByFormat(new Date(), "yyyy-MM-dd HH:mm:ss"), list.get(i).endTime);
                tv_iteam_status.setText("抢购中");
            }else{
                if (!F.isDateBefore(list.get(i).endTime, F.getStringByFormat(new Date(), "yyyy-MM-dd HH:mm:ss"))){
                    if (strQid!=null && strQid.equals(list.get(i).qid))
                        getTime(F.getStringByFormat(new Date(), "yyyy-MM-dd HH:mm:ss"), list.get(i).beginTime);
                    tv_iteam_status.setText("即将开始");
                }else{
                    tv_iteam_status.setText("已结束");
                }
            }
            // Both colours are set because a recycled view may still carry another row's
            // highlight.
            if (strQid!=null && strQid.equals(list.get(i).qid)){
                ll_item.setBackgroundColor(getResources().getColor(R.color._A));
            }else{
                ll_item.setBackgroundColor(getResources().getColor(R.color.qiang_gou_bg));
            }
            // The session title fills the row's time label.
            tv_iteam_time.setText(list.get(i).title);
            return view;
        }

    }
}
