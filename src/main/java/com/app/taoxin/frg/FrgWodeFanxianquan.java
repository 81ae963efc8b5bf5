/*
 * Shows the user's return coupons in one paged list that switches between three statuses by radio
 * button, and puts a count for each status on the button labels. create reads the title extra,
 * binds views and listeners, then loaddata fetches the counts and checks the first button, whose
 * listener loads its list. The field apiMMyReturnCoupon serves only the count request. Each list
 * switch builds a new request from ApisFactory with a status value of 0.0, 1.0 or 2.0 and hands it
 * to mMPageListView. Message 1000 repeats the count fetch and reloads the first-status list.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfCouponShenhe;
import com.app.taoxin.dataformat.DfCouponWancheng;
import com.app.taoxin.dataformat.DfCouponWeiyong;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fx.proto.MUserReturnCouponList;
import com.daltetia.fx.proto.apis.ApiMMyReturnCoupon;

/**
 * 我的返现券
 */
public class FrgWodeFanxianquan extends BaseFrg {
    public RadioButton rb_weiyong_coupon;
    public RadioButton rb_shenhe_coupon;
    public RadioButton rb_wancheng_coupon;
    public MPageListView mMPageListView;
    /**
     * Created in loaddata and reused by every updateCouponNum call, so updateCouponNum must not
     * run before loaddata.
     */
    public ApiMMyReturnCoupon apiMMyReturnCoupon;

    /**
     * 消息处理
     *
     * @param what msg.what<br>
     *             1000 刷新返现券数量和列表
     * @param msg  msg.obj<br>
     */
    @Override
    public void disposeMsg(int what, Object msg) {
        super.disposeMsg(what, msg);
        // Only 1000 is handled here; any other value goes to the base class alone. It refreshes
        // the counts and reloads the 已领取 list without touching which button is checked.
        if (what == 1000) {
            //更新返现券的数量
            updateCouponNum();
            //更新列表信息
            getWeiYongQuan();
        }
    }

    /**
     * 布局中的初始化
     *
     * @param savedInstanceState
     */
    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_wode_fanxianquan);
        // title is not declared in this class, so the value lands in a field of the superclass.
        title = getActivity().getIntent().getStringExtra("title");
        initView();//初始化
        loaddata();//加载
    }

    /**
     * 对UI元素进行赋值 监听操作
     */
    private void initView() {
        findVMethod();
    }

    /**
     * 监听事件 切换列表
     */
    private void findVMethod() {
        rb_weiyong_coupon = (RadioButton) findViewById(R.id.rb_weiyong_coupon);
        rb_shenhe_coupon = (RadioButton) findViewById(R.id.rb_shenhe_coupon);
        rb_wancheng_coupon = (RadioButton) findViewById(R.id.rb_wancheng_coupon);
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        // Each listener acts only when its button becomes checked; the button losing its check
        // fires with false and is ignored, so one switch gives one reload.
        rb_weiyong_coupon.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton v, boolean isChecked) {
                if (isChecked) {
                    getWeiYongQuan();
                }
            }
        });
        rb_shenhe_coupon.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton v, boolean isChecked) {
                if (isChecked) {
                    getShenHeQuan();
                }
            }
        });
        rb_wancheng_coupon.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton v, boolean isChecked) {
                if (isChecked) {
                    getWanChengQuan();
                }
            }
        });
    }

    /**
     * 加载
     */
    public void loaddata() {
        apiMMyReturnCoupon = ApisFactory.getApiMMyReturnCoupon();
        updateCouponNum();
        // Checking the button fires the listener set in findVMethod, which calls getWeiYongQuan;
        // create runs initView before loaddata, so the listener is in place first.
        rb_weiyong_coupon.setChecked(true);
    }

    /**
     * 更新返现券数量
     */
    public void updateCouponNum() {
        apiMMyReturnCoupon.setHasPage(true);
        apiMMyReturnCoupon.setPageSize(10L);
        // The string matches the name of the MMyReturnCoupon method below, which takes the reply
        // as a Son and writes the counts onto the labels.
        apiMMyReturnCoupon.load(getContext(), this, "MMyReturnCoupon", 0.0);
    }

    /**
     * 返现券各数量的响应
     */
    public void MMyReturnCoupon(Son son) {
        // Labels change only on a zero error code with a non-null body; otherwise they keep their
        // previous text. Example: counts 3, 1 and 0 give "已领取 (3)", "审核中 (1)" and "已完成 (0)".
        if (son.getError() == 0 && son.getBuild() != null) {
            MUserReturnCouponList resultList = (MUserReturnCouponList) son.getBuild();
            rb_weiyong_coupon.setText("已领取 (" + resultList.getNum + ")");
            rb_shenhe_coupon.setText("审核中 (" + resultList.AuditNum + ")");
            rb_wancheng_coupon.setText("已完成 (" + resultList.completionNum + ")");
        }
    }

    /**
     * 已领取的返现券
     */
    public void getWeiYongQuan() {
        // The data format is set before the request and the reload, so rows from the new load are
        // drawn with the format for this status.
        mMPageListView.setDataFormat(new DfCouponWeiyong());
        // A new request per switch means the status value set here never touches the shared
        // apiMMyReturnCoupon used for the counts.
        mMPageListView.setApiUpdate(ApisFactory.getApiMMyReturnCoupon().set(0.0));
        mMPageListView.reload();
    }

    /**
     * 审核中的返现券
     */
    public void getShenHeQuan() {
        mMPageListView.setDataFormat(new DfCouponShenhe());
        mMPageListView.setApiUpdate(ApisFactory.getApiMMyReturnCoupon().set(1.0));
        mMPageListView.reload();
    }

    /**
     * 已完成的返现券
     */
    public void getWanChengQuan() {
        mMPageListView.setDataFormat(new DfCouponWancheng());
        mMPageListView.setApiUpdate(ApisFactory.getApiMMyReturnCoupon().set(2.0));
        mMPageListView.reload();
    }

    /**
     * 布局中的Actionbar
     *
     * @param actionBar
     * @param inflater
     */
    @Override
    public void setActionBar(ActionBar actionBar, Context inflater) {
        super.setActionBar(actionBar, inflater);
    }

}
