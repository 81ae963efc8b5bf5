/*
 * Lists the user's coupons of three types in one paged list, switched by radio buttons, with the
 * first type chosen from the "type" intent extra. initView binds views, creates one shared
 * apiMUserCoupon and installs the listeners before checking a button, so that check fires the
 * matching loader. Each loader writes the type value 1.0, 2.0 or 3.0 into the shared request,
 * pairs it with the data format for that type and reloads. disposeMsg lets other code switch the
 * list or update the counts on the labels.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfCouponManjian;
import com.app.taoxin.dataformat.DfCouponShiwu;
import com.app.taoxin.dataformat.DfCouponXianjin;
import com.app.taoxin.view.Headlayout;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.apis.ApiMUserCoupon;

/**
 * 优惠券
 */
public class FrgWodeYouhuiquan extends BaseFrg {
    public RadioButton rb_manjian_coupon;
    public RadioButton rb_xianjin_coupon;
    public RadioButton rb_shiwu_coupon;
    public MPageListView mMPageListView;
    /**
     * Shared by all three loaders; each call overwrites its type value before handing it to the
     * list, so the list always queries the type chosen last.
     */
    private ApiMUserCoupon apiMUserCoupon;

    /**
     * 布局中的初始化
     * @param savedInstanceState
     */
    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_wode_youhuiquan);
        // There is no loaddata step here; the first list load comes from the setChecked call at
        // the end of initView.
        initView();
    }

    /**
     * 切换列表及更新券的数量
     * @param what
     * @param obj
     */
    @Override
    public void disposeMsg(int what, Object obj) {
        super.disposeMsg(what, obj);
        // Messages 124, 125 and 121 load a list directly without changing which button is checked.
        switch (what) {
            case 124:
                getManJianQuan();
                break;
            case 125:
                getXianJinQuan();
                break;
            case 121:
                getShiWuQuan();
                break;
            case 119:
                // obj must be an int[] with at least three entries; index 0 feeds the 满减券 label
                // and index 2 the 实物券 label. Example: {4, 0, 2} gives "满减券 (4)" and "实物券 (2)". A
                // null obj leaves both labels as they are.
                if (obj != null) {
                    int[] nums = (int[]) obj;
                    rb_manjian_coupon.setText("满减券 (" + nums[0] + ")");
                    rb_shiwu_coupon.setText("实物券 (" + nums[2] + ")");
                }
                break;
        }
    }

    /**
     * 初始化UI元素
     */
    private void initView() {
        rb_manjian_coupon = (RadioButton) findViewById(R.id.rb_manjian_coupon);
        rb_xianjin_coupon = (RadioButton) findViewById(R.id.rb_xianjin_coupon);
        rb_shiwu_coupon = (RadioButton) findViewById(R.id.rb_shiwu_coupon);
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        apiMUserCoupon = ApisFactory.getApiMUserCoupon();
        rb_manjian_coupon.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton v, boolean isChecked) {
                if (isChecked) {
                    getManJianQuan();
                }
            }
        });
        rb_xianjin_coupon.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton v, boolean isChecked) {
                if (isChecked) {
                    getXianJinQuan();
                }
            }
        });
        rb_shiwu_coupon.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton v, boolean isChecked) {
                if (isChecked) {
                    getShiWuQuan();
                }
            }
        });
        // A missing extra yields 0, which falls to the default branch. Example: type 3 checks
        // rb_shiwu_coupon, whose listener calls getShiWuQuan; any value other than 2 or 3 selects
        // 满减券.
        int type = getActivity().getIntent().getIntExtra("type", 0);
        switch (type) {
            case 2:
                rb_xianjin_coupon.setChecked(true);
                break;
            case 3:
                rb_shiwu_coupon.setChecked(true);
                break;
            default:
                rb_manjian_coupon.setChecked(true);
                break;
        }
    }

    /**
     * 满减券(类型  1 满减  2 现金 3 实物)
     */
    public void getManJianQuan() {
        mMPageListView.setDataFormat(new DfCouponManjian());
        // The type is set before the request goes to the list, so the reload queries type 1.0.
        apiMUserCoupon.set(1.0);
        mMPageListView.setApiUpdate(apiMUserCoupon);
        mMPageListView.reload();
    }

    /**
     * 现金券
     */
    public void getXianJinQuan() {
        mMPageListView.setDataFormat(new DfCouponXianjin());
        // Same shared request as the other loaders, now with type 2.0.
        apiMUserCoupon.set(2.0);
        mMPageListView.setApiUpdate(apiMUserCoupon);
        mMPageListView.reload();
    }

    /**
     * 实物券
     */
    public void getShiWuQuan() {
        mMPageListView.setDataFormat(new DfCouponShiwu());
        // Same shared request, now with type 3.0.
        apiMUserCoupon.set(3.0);
        mMPageListView.setApiUpdate(apiMUserCoupon);
        mMPageListView.reload();
    }

    /**
     * 布局中的actionbar
     *
     * @param actionBar
     * @param inflater
     */
    @Override
    public void setActionBar(ActionBar actionBar, Context inflater) {
        // The header is built here instead of in the base class, with a back action and a fixed
        // title.
        Headlayout headlayout = new Headlayout(getContext());
        actionBar.addView(headlayout);
        headlayout.goBack(getActivity());
        headlayout.setLeftBackground(R.drawable.bt_back_n);
        headlayout.setTitle("我的优惠券");
    }
}
