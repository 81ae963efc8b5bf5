/*
 * Shows a flash-sale screen with five fixed time tabs, a header with a countdown view, and a paged
 * goods list. loaddata calls ApiMNewQuickShopping, and the reply reaches MNewQuickShopping(Son).
 * That handler stores the sessions in list, wires the tab clicks, fills the five tab labels and
 * loads the third session with type 2.0. A tab click recolours the tabs and calls listLoadData
 * with that session's beginTime and a type fixed per tab; listLoadData sets the header through
 * setCommenInfo and reloads mPageListView. A stop of the countdown view runs loaddata again, and
 * message 123 passes a seconds string to the countdown view's seckill.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.view.Headlayout;
import com.app.taoxin.view.RushBuyCountDownTimerView;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fx.proto.MNewQuickShopping;
import com.daltetia.fx.proto.MNewQuickShoppingList;
import com.daltetia.fx.proto.apis.ApiMNewQuickShopping;

import java.util.ArrayList;
import java.util.List;

public class FrgQiangGou extends BaseFrg{
    private static final String KAI_SHI = "距离本场开始";
    private static final String JIE_SHU = "距离本场结束";
    private static final String XIAN_SHI_XIAN_LIANG = "限时限量  疯狂抢购";
    private static final String TI_QIAN_SHE_ZHI = "限时限量  疯狂抢购";
    public LinearLayout ll_one,ll_two,ll_three,ll_four,ll_five,ll_display,ll_time;
    public TextView tv_time_one,tv_wenzi_one,tv_time_two,tv_wenzi_two,tv_time_three,tv_wenzi_three,tv_time_four,tv_wenzi_four,tv_time_five,tv_wenzi_five;
    public TextView tv_info_left,tv_info_right;
    public MPageListView mPageListView;
    public RushBuyCountDownTimerView mRushBuyCountDownTimerView;
    private ApiMNewQuickShopping apiMNewQuickShopping;
    /**
     * Holds the sessions from the last good reply, starting empty. onClick and updateTime index it
     * from 0 to 4, so it needs at least five entries.
     */
    private List<MNewQuickShopping>  list  = new ArrayList<MNewQuickShopping>();

    @Override
    public void disposeMsg(int what, Object obj) {
        switch (what){
            // Message 123 carries the countdown length as a decimal string of seconds;
            // updateStartOrEndTime parses it with Integer.valueOf, so a non-numeric or null value
            // throws there.
            case 123:
                String timer = (String)obj;
                updateStartOrEndTime(timer);
                break;
            default:
                break;
        }
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        //1表示不显示倒计时，2表示距离结束，3表示距离开始
        setContentView(R.layout.frg_qiang_gou);
        // initView must run before loaddata, because it looks up every view the reply handler
        // writes to and registers the stop listener.
        initView();
        loaddata();
    }

    private void initView() {
       findVMethod();

    }
    private void findVMethod() {
        ll_one = (LinearLayout) findViewById(R.id.ll_one);
        tv_time_one = (TextView) findViewById(R.id.tv_time_one);
        tv_wenzi_one = (TextView) findViewById(R.id.tv_wenzi_one);
        ll_two = (LinearLayout) findViewById(R.id.ll_two);
        tv_time_two = (TextView) findViewById(R.id.tv_time_two);
        tv_wenzi_two = (TextView) findViewById(R.id.tv_wenzi_two);
        ll_three = (LinearLayout) findViewById(R.id.ll_three);
        tv_time_three = (TextView) findViewById(R.id.tv_time_three);
        tv_wenzi_three = (TextView) findViewById(R.id.tv_wenzi_three);
        ll_four =(LinearLayout)findViewById(R.id.ll_four);
        tv_time_four = (TextView) findViewById(R.id.tv_time_four);
        tv_wenzi_four = (TextView) findViewById(R.id.tv_wenzi_four);
        ll_five = (LinearLayout)findViewById(R.id.ll_five);
        tv_time_five = (TextView)findViewById(R.id.tv_time_five);
        tv_wenzi_five = (TextView)findViewById(R.id.tv_wenzi_five);

        ll_display = (LinearLayout) findViewById(R.id.ll_display);
        tv_info_left = (TextView) findViewById(R.id.tv_info_left);
        ll_time = (LinearLayout) findViewById(R.id.ll_time);
        tv_info_right = (TextView) findViewById(R.id.tv_info_right);
        mRushBuyCountDownTimerView = (RushBuyCountDownTimerView) findViewById(R.id.mRushBuyCountDownTimerView);
        // When the countdown view stops, the whole session list is fetched again, which refills
        // the tab labels and loads the third session again.
        mRushBuyCountDownTimerView.setmOnStopListener(new RushBuyCountDownTimerView.OnStopListener() {
            @Override
            public void refresh() {
                loaddata();
            }
        });
        mPageListView = (MPageListView) findViewById(R.id.mPageListView);

    }

    @Override
    public void onClick(View v) {
        // Each case paints the chosen tab with _A and the other four with qiang_gou_bg, then loads
        // that session. The type is fixed by position, whatever the session's times: tabs one and
        // two pass 1.0, three passes 2.0, four and five pass 3.0.
        switch (v.getId()){
            case R.id.ll_one:
                ll_one.setBackgroundColor(getResources().getColor(R.color._A));
                ll_two.setBackgroundColor(getResources().getColor(R.color.qiang_gou_bg));
                ll_three.setBackgroundColor(getResources().getColor(R.color.qiang_gou_bg));
                ll_four.setBackgroundColor(getResources().getColor(R.color.qiang_gou_bg));
                ll_five.setBackgroundColor(getResources().getColor(R.color.qiang_gou_bg));
                listLoadData(list.get(0).beginTime, 1.0);

                break;
            case R.id.ll_two:
                ll_one.setBackgroundColor(getResources().getColor(R.color.qiang_gou_bg));
                ll_two.setBackgroundColor(getResources().getColor(R.color._A));
                ll_three.setBackgroundColor(getResources().getColor(R.color.qiang_gou_bg));
                ll_four.setBackgroundColor(getResources().getColor(R.color.qiang_gou_bg));
                ll_five.setBackgroundColor(getResources().getColor(R.color.qiang_gou_bg));
                listLoadData(list.get(1).beginTime, 1.0);
                break;
            case R.id.ll_three:
                ll_one.setBackgroundColor(getResources().getColor(R.color.qiang_gou_bg));
                ll_two.setBackgroundColor(getResources().getColor(R.color.qiang_gou_bg));
                ll_three.setBackgroundColor(getResources().getColor(R.color._A));
                ll_four.setBackgroundColor(getResources().getColor(R.color.qiang_gou_bg));
                ll_five.setBackgroundColor(getResources().getColor(R.color.qiang_gou_bg));
                listLoadData(list.get(2).beginTime,2.0);
                break;
            case R.id.ll_four:
                ll_one.setBackgroundColor(getResources().getColor(R.color.qiang_gou_bg));
                ll_two.setBackgroundColor(getResources().getColor(R.color.qiang_gou_bg));
                ll_three.setBackgroundColor(getResources().getColor(R.color.qiang_gou_bg));
                ll_four.setBackgroundColor(getResources().getColor(R.color._A));
                ll_five.setBackgroundColor(getResources().getColor(R.color.qiang_gou_bg));
                listLoadData(list.get(3).beginTime,3.0);
                break;
            case R.id.ll_five:
                ll_one.setBackgroundColor(getResources().getColor(R.color.qiang_gou_bg));
                ll_two.setBackgroundColor(getResources().getColor(R.color.qiang_gou_bg));
                ll_three.setBackgroundColor(getResources().getColor(R.color.qiang_gou_bg));
                ll_four.setBackgroundColor(getResources().getColor(R.color.qiang_gou_bg));
                ll_five.setBackgroundColor(getResources().getColor(R.color._A));
                listLoadData(list.get(4).beginTime, 3.0);
                break;
        }
    }

    /**
     * 加载抢够的数据
     */
    public void loaddata(){
        // A fresh API object is built on each call. The string matches the name of the handler
        // method MNewQuickShopping(Son), which receives the reply.
        apiMNewQuickShopping = new ApiMNewQuickShopping();
        apiMNewQuickShopping.load(getContext(),this,"MNewQuickShopping");
    }

    /**
     * 请求回来的抢购数据
     * @param son
     */
    public void  MNewQuickShopping(Son son){
        // Only a zero error code with a non-null payload is used; anything else just logs and
        // leaves list, the tabs and the goods list as they were.
        if (son.getError()==0&&son.getBuild()!=null){
            List<MNewQuickShopping> newList = ((MNewQuickShoppingList) son.getBuild()).MQShopping;
            if (newList!=null) {
                // Click listeners are attached only here, so the tabs ignore clicks until the
                // first non-null session list arrives.
                list = newList;
                setListener();
            }
            // This runs even when newList is null; updateTime checks for null and then does
            // nothing.
            updateTime(newList);
        }else{
            Log.i("qianggou","返回数据有误");
        }
    }

    /**
     * 按钮的点击事件
     */
    public void setListener(){
        ll_one.setOnClickListener(this);
        ll_two.setOnClickListener(this);
        ll_three.setOnClickListener(this);
        ll_four.setOnClickListener(this);
        ll_five.setOnClickListener(this);
    }

    /**
     * 更新界面时间---
     */
    public void updateTime(List<MNewQuickShopping> list){
        if (list!=null){
            // Each label shows the HH:mm part of a session's beginTime via getTime; fewer than
            // five entries makes get throw.
            tv_time_one.setText(getTime(list.get(0).beginTime));
            tv_time_two.setText(getTime(list.get(1).beginTime));
            tv_time_three.setText(getTime(list.get(2).beginTime));
            tv_time_four.setText(getTime(list.get(3).beginTime));
            tv_time_five.setText(getTime(list.get(4).beginTime));
            // After every load the third session is shown with type 2.0, but the tab colours are
            // not changed here, so a previously highlighted tab stays highlighted.
            listLoadData(list.get(2).beginTime,2.0);
        }
    }




    /**
     * 重新设置秒杀
     */
    public void listLoadData(String start_time,Double type) {
        // The header is set before the reload so its text matches the session being fetched. The
        // new request, keyed by start_time and type, replaces the list's previous one.
        setCommenInfo(type);
        mPageListView.setApiUpdate(ApisFactory.getApiMNewQuickGoodsList().set(start_time, type));
        mPageListView.reload();
    }

    /**
     * 隐藏显示的部分 1为不显示倒计时，2为距离本场结束，3为距离本场开始
     */
    public void setCommenInfo(Double type) {
        // type is unboxed for each comparison, so null throws. Type 1.0 hides ll_time with
        // INVISIBLE, which keeps its space, and leaves ll_display as it was. Types 2.0 and 3.0
        // show both and differ only in the right-hand text, and any other value changes nothing.
        if (type == 1.0) {
            tv_info_left.setText(TI_QIAN_SHE_ZHI);
            ll_time.setVisibility(View.INVISIBLE);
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
     * 获取时间
     * @return
     */
    public String getTime(String time){
        if (!TextUtils.isEmpty(time)){
            // Takes the text from two characters before the first colon up to the last colon. In
            // the yyyy-MM-dd HH:mm:ss layout the colons sit at 13 and 16, giving indices 11 to 15,
            // the HH:mm part. A single-colon value such as 10:30 gives just 10, and a value with
            // no colon makes substring throw.
            return time.substring(time.indexOf(":") - 2,time.lastIndexOf(":"));
        }else{
            return "";
        }

    }

    /**
     * 更新开始或者结束的时间
     * @param time
     */
    public void updateStartOrEndTime(String time){
        // A non-numeric string makes Integer.valueOf throw NumberFormatException before the
        // countdown view is reached.
        mRushBuyCountDownTimerView.seckill(Integer.valueOf(time));

    }

    @Override
    public void setActionBar(ActionBar actionbar, Context mContext) {
        // A new Headlayout is built and added each time the framework calls this, with its back
        // action bound to the hosting activity.
        Headlayout abHeadlayout = new Headlayout(mContext);
        actionbar.addView(abHeadlayout);
        abHeadlayout.goBack(getActivity());
        abHeadlayout.setLeftBackground(R.drawable.bt_back_n);
        abHeadlayout.setTitle("抢购");
    }
}
