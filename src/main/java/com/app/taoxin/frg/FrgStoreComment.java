/*
 * Shows a store's review page: a header with the average score, a star bar, a reviewer count and
 * filter buttons, above a paged list of comments. create reads the store id, builds the header and
 * list, and then calls loaddata. loaddata sends the score and count requests, each answered by the
 * method whose name is passed as the string, and loads the first page of the list. The radio group
 * sets type and the checkbox sets hasContent. Each change rebuilds the list request from mid, type
 * and hasContent and reloads it, so the two filters always apply together.
 */
package com.app.taoxin.frg;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfStoreComment;
import com.app.taoxin.utils.RatingBar;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.MRet;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.apis.ApiMGetCommentList;
import com.daltetia.fx.proto.apis.ApiMGetCommentNum;
import com.daltetia.fx.proto.apis.ApiMGetScore;

/**
 * 商铺 --> 评论
 */
public class FrgStoreComment extends BaseFrg {
    public MPageListView id_stickynavlayout_innerscrollview;
    private String mid;

    public TextView tv_people_num;
    public RatingBar mRatingBar;
    /**
     * Filter value passed to the comment-list request; the radio listener keeps it in 0 to 3.
     */
    private Double type = (double) 0; //0{全部评价},1{好评},2{中评},3{差评}
    /**
     * Content filter passed with type: the checkbox listener sets 1 when checked and 0 when
     * unchecked.
     */
    private Double hasContent = (double) 1; //0:无内容(查询条件)
    public TextView tv_score;
    public RadioButton rb_all, rb_good, rb_zhong, rb_cha;
    public CheckBox chk_showfont;
    public RadioGroup rg_comment;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_store_comment);
        // The store id comes from the fragment arguments, so this fragment must be created with
        // arguments holding "mid".
        mid = getArguments().getString("mid");
        initView();
        // Runs after initView, because reLoadList uses the list view and the callbacks write to
        // header views that initView assigns.
        loaddata();
    }

    //初始化控件
    private void initView() {
        findVMethod();
    }

    //初始化View
    private void findVMethod() {
        id_stickynavlayout_innerscrollview = (MPageListView) findViewById(R.id.id_stickynavlayout_innerscrollview);
        // initHeadView assigns rg_comment and chk_showfont, so the header must be built before the
        // listeners below are attached to them.
        id_stickynavlayout_innerscrollview.addHeaderView(initHeadView());
        // Maps the checked button to type, and any unknown id falls back to 0 (all reviews).
        rg_comment.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_all) {
                    type = (double) 0;//全部评论
                } else if (checkedId == R.id.rb_good) {
                    type = (double) 1;//好评
                } else if (checkedId == R.id.rb_zhong) {
                    type = (double) 2;//中评
                } else if (checkedId == R.id.rb_cha) {
                    type = (double) 3;//差评
                } else {
                    type = (double) 0;//全部评论
                }
                // Every filter change starts the list again from its first page with the new type.
                reLoadList();
            }
        });
        // Toggling the checkbox changes only hasContent and keeps the current type.
        chk_showfont.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    hasContent = (double) 1;
                } else {
                    hasContent = (double) 0;
                }
                reLoadList();
            }
        });
    }

    /**
     * 加载数据
     */
    public void loaddata() {
        apiMGetScore = ApisFactory.getApiMGetScore();//评分
        // The reply goes to MGetScore, which fills the score text, the stars and the people count.
        apiMGetScore.load(getContext(), this, "MGetScore", mid);
        apiMGetCommentNum = ApisFactory.getApiMGetCommentNum();//评论人数
        // The reply goes to MGetCommentNum, which writes the per-category counts into the radio
        // button labels.
        apiMGetCommentNum.load(getContext(), this, "MGetCommentNum", mid);
        reLoadList();
    }

    private void reLoadList() {
        // Fetched again on each reload, so the request built below carries the current filters.
        apiMGetCommentList = ApisFactory.getApiMGetCommentList();
        id_stickynavlayout_innerscrollview.setCanPull(false);
        id_stickynavlayout_innerscrollview.setDataFormat(new DfStoreComment());
        // Binds the store id and both current filters to the list's paging request; reload then
        // fetches the first page.
        id_stickynavlayout_innerscrollview.setApiUpdate(apiMGetCommentList.set(mid, type, hasContent));
        id_stickynavlayout_innerscrollview.reload();
    }

    /**
     * Reply handler for the count request; it only acts on a successful reply with a non-empty
     * msg. msg is JSON such as {"totalNum":12,"goodNum":9,"middleNum":2,"badNum":1}, which turns
     * the first button into " 全部(12)". A missing key gives a null Integer, and the label then
     * reads "(null)".
     */
    public void MGetCommentNum(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            MRet mRet = (MRet) son.getBuild();
            if (!TextUtils.isEmpty(mRet.msg)) {
                JSONObject jsonObject = JSON.parseObject(mRet.msg);
                Integer totalNum = jsonObject.getInteger("totalNum");
                Integer middleNum = jsonObject.getInteger("middleNum");
                Integer goodNum = jsonObject.getInteger("goodNum");
                Integer badNum = jsonObject.getInteger("badNum");
                rb_all.setText(" 全部(" + totalNum + ")");
                rb_good.setText(" 好评(" + goodNum + ")");
                rb_zhong.setText(" 中评(" + middleNum + ")");
                rb_cha.setText(" 差评(" + badNum + ")");
            }
        }
    }

    private ApiMGetCommentList apiMGetCommentList;
    private ApiMGetCommentNum apiMGetCommentNum;
    private ApiMGetScore apiMGetScore;

    /**
     * Reply handler for the score request: msg is JSON with the averages, but only totalAvg and
     * the integer under key "totalSum" reach the screen.
     */
    public void MGetScore(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            MRet mRet = (MRet) son.getBuild();
            if (!TextUtils.isEmpty(mRet.msg)) {
                JSONObject jsonObject = JSON.parseObject(mRet.msg);
                Double thisWeekAvg = jsonObject.getDouble("thisWeekAvg");//本周平均评分
                Double oneWeekAvg = jsonObject.getDouble("oneWeekAvg");//上周平均评分
                Double twoWeekAvg = jsonObject.getDouble("twoWeekAvg");//上上周平均评分
                Double totalAvg = jsonObject.getDouble("totalAvg");//所有评论平均评分
                Double totalSum = jsonObject.getDouble("totalSum");//所有评论总和
                Integer totalNum = jsonObject.getInteger("totalSum");//所有评论总和
                // Cuts the shown score to two decimals without rounding: 4.6667 becomes "4.66",
                // while 4.5 has one decimal and shows as "4.5".
                if ((totalAvg + "").split("\\.")[1].length() > 2) {
                    String substring = (totalAvg + "").split("\\.")[1].substring(0, 2);
                    tv_score.setText((totalAvg + "").split("\\.")[0] + "." + substring);
                } else {
                    tv_score.setText(totalAvg + "");
                }
                // The star bar only displays the score and does not take taps.
                mRatingBar.setClickable(false);
                // The stars get the full-precision average, not the truncated text.
                mRatingBar.setStar(Float.valueOf(totalAvg + ""));
                tv_people_num.setText(totalNum + "");
            }
        }
    }

    private View initHeadView() {
        View headView = View.inflate(getContext(), R.layout.store_comment_head, null);
        tv_score = (TextView) headView.findViewById(R.id.tv_score);
        mRatingBar = (RatingBar) headView.findViewById(R.id.mRatingBar);
        tv_people_num = (TextView) headView.findViewById(R.id.tv_people_num);
        rb_all = (RadioButton) headView.findViewById(R.id.rb_all);
        rb_good = (RadioButton) headView.findViewById(R.id.rb_good);
        rb_zhong = (RadioButton) headView.findViewById(R.id.rb_zhong);
        rb_cha = (RadioButton) headView.findViewById(R.id.rb_cha);
        rg_comment = (RadioGroup) headView.findViewById(R.id.rg_comment);
        chk_showfont = (CheckBox) headView.findViewById(R.id.chk_showfont);
        // Checked before rg_comment gets its listener, so this matches the initial type 0 without
        // firing an extra reload.
        rb_all.setChecked(true);
        return headView;
    }
}
