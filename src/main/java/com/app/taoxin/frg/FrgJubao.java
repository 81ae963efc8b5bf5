/*
 * Shows a report form for one market post, identified by the "id" intent extra. The post author's
 * avatar, name and tag, plus the post title, are loaded from the first page of a market info query
 * for that id. Six options in two columns behave as one single choice: picking one highlights it,
 * resets the other five icons and sets jubaoType to its code. Submitting sends the id, the code
 * and the typed text. Code 0 also requires non-empty text before the button is enabled.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.taoxin.R;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MMarketInfo;
import com.daltetia.common.proto.MMarketInfoList;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.apis.ApiMMarketInfoList;

/**
 * 举报
 */
public class FrgJubao extends BaseFrg {
    public MImageView miv_user_head;
    public TextView tv_user_name;
    public MImageView miv_tag;
    public TextView tv_title;

    public LinearLayout ll_left;
    public TextView tv_guanggao;
    public TextView tv_fandong;
    public TextView tv_manma;
    public LinearLayout ll_right;
    public TextView tv_seqing;
    public TextView tv_xujia;
    public TextView tv_qita;
    public EditText et_content;
    public Button btn_tijiao;

    public Drawable drawable_n;       // Drawable：可绘制的东西。等号右边是资源文件，必须是不在selector中的
    public Drawable drawable_h;
    /**
     * Post id from the launching intent; it is used both to load the header and to submit the
     * report.
     */
    public String id = "";
    /**
     * Starts at -1, meaning no option chosen yet; submit ignores any negative value.
     */
    public int jubaoType = -1;    //0其他  1广告  2 色情  3反动  4 虚假  5 谩骂

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_jubao);
        // The id must be read before loaddata runs, because that query passes it along.
        id = getActivity().getIntent().getStringExtra("id");
        initView();
        loaddata();

    }

    /**
     * 初始化布局
     */
    private void initView() {
        findVMethod();
    }

    /**
     * 查找id, 设置监听器
     */
    private void findVMethod() {
        miv_user_head = (MImageView) findViewById(R.id.miv_user_head);
        miv_user_head.setCircle(true);
        tv_user_name = (TextView) findViewById(R.id.tv_user_name);
        miv_tag = (MImageView) findViewById(R.id.miv_tag);
        tv_title = (TextView) findViewById(R.id.tv_title);
        ll_left = (LinearLayout) findViewById(R.id.ll_left);
        tv_guanggao = (TextView) findViewById(R.id.tv_guanggao);
        tv_fandong = (TextView) findViewById(R.id.tv_fandong);
        tv_manma = (TextView) findViewById(R.id.tv_manma);
        ll_right = (LinearLayout) findViewById(R.id.ll_right);
        tv_seqing = (TextView) findViewById(R.id.tv_seqing);
        tv_xujia = (TextView) findViewById(R.id.tv_xujia);
        tv_qita = (TextView) findViewById(R.id.tv_qita);
        et_content = (EditText) findViewById(R.id.et_content);
        btn_tijiao = (Button) findViewById(R.id.btn_tijiao);
        btn_tijiao.setClickable(false);  //提交按钮默认是不能被点击的
        // All six options share the fragment's onClick below.
        tv_guanggao.setOnClickListener(this);
        tv_fandong.setOnClickListener(this);
        tv_manma.setOnClickListener(this);
        tv_seqing.setOnClickListener(this);
        tv_xujia.setOnClickListener(this);
        tv_qita.setOnClickListener(this);


           /*/
        * drawable_n表示默认状态下的图片
        */
        drawable_n = getContext().getResources().getDrawable(R.drawable.opt_xuanze_n);
        // setCompoundDrawables draws nothing without bounds, so both icons get a fixed 40 by 40
        // box.
        drawable_n.setBounds(0, 0, 40, 40);
        /**
         * drawable_h表示选中状态下的图片
         */
        drawable_h = getContext().getResources().getDrawable(R.drawable.opt_xuanze_h);
        drawable_h.setBounds(0, 0, 40, 40);

        //默认都为未选中的状态
        for (int i = 0; i < ll_left.getChildCount(); i++) {
            ((TextView) ll_left.getChildAt(i)).setCompoundDrawables(drawable_n, null, null, null);
        }
        // Like the loop above, this casts each child to TextView, so both columns must contain
        // only TextViews; every option starts unselected.
        for (int i = 0; i < ll_right.getChildCount(); i++) {
            ((TextView) ll_right.getChildAt(i)).setCompoundDrawables(drawable_n, null, null, null);
        }
        //内容编辑框
        et_content.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Text gates the button only for code 0; the other codes enable it on selection
                // whatever the text.
                if (jubaoType == 0) {
                    if (!TextUtils.isEmpty(et_content.getText().toString()) && !et_content.getText().toString().equals("")) {
                        btn_tijiao.setBackgroundResource(R.drawable.bt_tijiao_h);
                        btn_tijiao.setClickable(true);
                    } else {
                        btn_tijiao.setBackgroundResource(R.drawable.bt_tijiaohui_n);
                        btn_tijiao.setClickable(false);
                    }
                }


            }
        });
        //提交按钮的点击事件
        btn_tijiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setOnClickListener makes the button clickable again, so an unselected type is rejected here
                if (jubaoType < 0) {
                    return;
                }
                // The int code is sent as a Double, so 5 becomes 5.0. The text is sent as typed
                // and may be empty for codes other than 0. The reply goes to MMarketInform.
                ApisFactory.getApiMMarketInform().load(getContext(), FrgJubao.this, "MMarketInform", id, Double.valueOf("" + jubaoType), "" + et_content.getText().toString());
            }
        });

    }

    /**
     * A code 1 reply confirms the report, and any other code is shown as already reported; both
     * close the screen. A transport error or empty reply leaves the screen open.
     */
    public void MMarketInform(Son son) {

        if (son.getError() == 0 && son.getBuild() != null) {
            MRet mRet = (MRet) son.getBuild();
            if (mRet.code == 1) {
                Toast.makeText(getContext(), "举报成功", Toast.LENGTH_SHORT).show();
                finish();
            } else {
                Toast.makeText(getContext(), "您已举报该信息，请等待处理", Toast.LENGTH_SHORT).show();
                finish();
            }

        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Each branch marks one option and resets the two others in its column. It then calls the
        // routine that clears the opposite column, which also enables the button.
        if (v.getId() == tv_guanggao.getId()) {
            tv_guanggao.setCompoundDrawables(drawable_h, null, null, null);
            jubaoType = 1;
            tv_fandong.setCompoundDrawables(drawable_n, null, null, null);
            tv_manma.setCompoundDrawables(drawable_n, null, null, null);
            setRightLinearLayoutKong();
        }
        if (v.getId() == tv_fandong.getId()) {
            tv_fandong.setCompoundDrawables(drawable_h, null, null, null);
            jubaoType = 3;
            tv_guanggao.setCompoundDrawables(drawable_n, null, null, null);
            tv_manma.setCompoundDrawables(drawable_n, null, null, null);
            setRightLinearLayoutKong();
        }
        if (v.getId() == tv_manma.getId()) {
            tv_manma.setCompoundDrawables(drawable_h, null, null, null);
            jubaoType = 5;
            tv_guanggao.setCompoundDrawables(drawable_n, null, null, null);
            tv_fandong.setCompoundDrawables(drawable_n, null, null, null);
            setRightLinearLayoutKong();
        }

        if (v.getId() == tv_seqing.getId()) {
            tv_seqing.setCompoundDrawables(drawable_h, null, null, null);
            jubaoType = 2;
            tv_xujia.setCompoundDrawables(drawable_n, null, null, null);
            tv_qita.setCompoundDrawables(drawable_n, null, null, null);
            setLeftLinearLayoutKong();
        }
        if (v.getId() == tv_xujia.getId()) {
            tv_xujia.setCompoundDrawables(drawable_h, null, null, null);
            jubaoType = 4;
            tv_seqing.setCompoundDrawables(drawable_n, null, null, null);
            tv_qita.setCompoundDrawables(drawable_n, null, null, null);
            setLeftLinearLayoutKong();

        }
        if (v.getId() == tv_qita.getId()) {
            tv_qita.setCompoundDrawables(drawable_h, null, null, null);
            jubaoType = 0;

            tv_seqing.setCompoundDrawables(drawable_n, null, null, null);
            tv_xujia.setCompoundDrawables(drawable_n, null, null, null);
            setLeftLinearLayoutKong();
            // Code 0 is the only choice that needs text. Right after setLeftLinearLayoutKong
            // enables the button, this disables it again while the content box is empty.
            if (TextUtils.isEmpty(et_content.getText().toString()) || et_content.getText().toString().equals("")) {
                btn_tijiao.setBackgroundResource(R.drawable.bt_tijiaohui_n);
                btn_tijiao.setClickable(false);
            }
        }

    }

    /**
     * 右边linearLayout上面的TextView的任一被点击后，清空左边Linearlayout上面的子组件图片，并使提交按钮可点击
     */
    public void setLeftLinearLayoutKong() {
        // Only the icons are reset; each caller sets jubaoType before calling this.
        for (int i = 0; i < ll_left.getChildCount(); i++) {
            ((TextView) ll_left.getChildAt(i)).setCompoundDrawables(drawable_n, null, null, null);
        }
        // The button is enabled unconditionally here; the tv_qita branch revokes this afterwards
        // when text is still missing.
        btn_tijiao.setBackgroundResource(R.drawable.bt_tijiao_h);
        btn_tijiao.setClickable(true);
    }

    /**
     * 左边linearLayout上面的TextView的任一被点击后，清空右边Linearlayout上面的子组件图片，并使提交按钮可点击
     */
    public void setRightLinearLayoutKong() {
        // Same reset as setLeftLinearLayoutKong but for the other column; the branches setting
        // codes 1, 3 and 5 call it.
        for (int i = 0; i < ll_right.getChildCount(); i++) {
            ((TextView) ll_right.getChildAt(i)).setCompoundDrawables(drawable_n, null, null, null);
        }
        btn_tijiao.setBackgroundResource(R.drawable.bt_tijiao_h);
        btn_tijiao.setClickable(true);
    }

    /**
     * 获取数据
     */

    public void loaddata() {
        // Requests page 1 with a page size of 10 and passes the post id as the third query
        // argument; MarketInfoList uses only the first result.
        ApiMMarketInfoList apiMMarketInfoList = ApisFactory.getApiMMarketInfoList();
        apiMMarketInfoList.setPage(1L);
        apiMMarketInfoList.setHasPage(true);
        apiMMarketInfoList.setPageSize(10L);
        apiMMarketInfoList.load(getContext(), this, "MarketInfoList", "", "", id, "");
    }

    public void MarketInfoList(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            MMarketInfoList mMarketInfoList = (MMarketInfoList) son.getBuild();
            // An empty list leaves the header views as they were laid out.
            if (mMarketInfoList.marketInfo.size() > 0) {
                MMarketInfo mMarketInfo = mMarketInfoList.marketInfo.get(0);
                setValues(mMarketInfo);
            }
        }
    }

    public void setValues(MMarketInfo mMarketInfo) {
        // Avatar and tag are set whatever their values. Name and title keep their layout text
        // unless the post supplies non-empty values.
        miv_user_head.setObj(mMarketInfo.userLog);
        if (!TextUtils.isEmpty(mMarketInfo.nickName)) {
            tv_user_name.setText(mMarketInfo.nickName);
        }
        miv_tag.setObj(mMarketInfo.tag);
        if (!TextUtils.isEmpty(mMarketInfo.title)) {
            tv_title.setText(mMarketInfo.title);
        }

    }

    @Override
    public void setActionBar(ActionBar actionBar, Context ctx) {
        super.setActionBar(actionBar, ctx);
        mHeadlayout.setTitle("举报");
    }
}
