/*
 * A detail screen for one friend-circle topic. It shows the topic and its replies and lets the
 * user post or delete replies, praise or unpraise the topic, and insert emoticons. create reads
 * the topic, notification, reply and position from the launching intent, picks a circle id and
 * requests the topic; every view is built only when that response reaches SFriendCircles. Each
 * server response goes to the method named by the string passed to its load call, and a successful
 * one updates the header model's counters and forwards postion_item to other screens through
 * Frame.HANDLES. id_2 and TargetName hold the current reply target, which updateEdt, the reset
 * paths and the send click all share.
 */
package com.daltetia.psocial.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.MActivity;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.SForumNotify;
import com.daltetia.common.proto.SReply;
import com.daltetia.common.proto.STopic;
import com.daltetia.common.proto.STopicList;
import com.daltetia.psocial.F;
import com.daltetia.psocial.R;
import com.daltetia.psocial.ada.AdaHuiFuPengYouQuan;
import com.daltetia.psocial.dataformat.DfHuiFuPengYouQuan;
import com.daltetia.psocial.item.Shanchu;
import com.daltetia.psocial.model.ModelDataC;
import com.daltetia.psocial.model.ModelHuiFuPengYouQuanTop;
import com.daltetia.psocial.simle.ExpressionAdapter;
import com.daltetia.psocial.simle.ExpressionPagerAdapter;
import com.daltetia.psocial.simle.SmileUtils;
import com.daltetia.psocial.view.CallBackOnly;
import com.daltetia.psocial.view.Headlayout;
import com.daltetia.social.shaiyishai.widget.ExpandGridView;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Views and mModelHuiFuLouCengTop exist only after the topic response, so every handler that
 * touches them assumes that response already arrived.
 */
public class FraHuiFuPengYouQuan extends MActivity implements View.OnClickListener {
    private MPageListView mMPageListView;
    private Headlayout mHeadlayout;

    private LinearLayout mLinearLayout_bottom;//回复框
    private EditText mEditTextContent;//回复内容
    private TextView mTextView_sent;//发送

    /**
     * User id of the reply target, sent as the third argument of the add-reply call; an empty
     * value means the reply goes to the topic itself.
     */
    public String id_2 = "";
    /**
     * Nickname that goes with id_2; it is read only when building mSReplyCreate on send.
     */
    public String TargetName = "";
    private STopic mSTopic;//主楼
    /**
     * Topic passed in the intent. Only its id is read; the topic shown on screen is mSTopic, taken
     * from the server response.
     */
    private STopic mSTopic_jia;//主楼

    /**
     * Reply passed in the intent; when present, setData makes its author the reply target.
     */
    private SReply mSReply;//楼层
    /**
     * Rebuilt on each send from the typed text, the current user and the current target, with the
     * date formatted as month-day.
     */
    SReply mSReplyCreate;//楼层
    private SForumNotify mSForumNotify;
    /**
     * Sent as the lookup key for the topic request; it stays empty when the intent carries neither
     * a topic nor a notification.
     */
    private String circleId = "";

    /**
     * Index of the reply being deleted. Message 2 stores it, and SDelCommentReply reads it after
     * success so the same row is removed.
     */
    private int postion;
    /**
     * Position from the intent, defaulting to 0, forwarded with messages 3 and 4 to other screens'
     * handlers.
     */
    private int postion_item;

    private ModelHuiFuPengYouQuanTop mModelHuiFuLouCengTop;//顶部

    private LinearLayout ll_face_container;
    private ViewPager expressionViewpager;
    private List<String> reslist;


    /**
     * Static, so one value is shared by all instances; each topic response overwrites it with the
     * topic's lz.id.
     */
    public static String LZid = "";

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.fra_huifutiezidetail);
        setId(getClass().getSimpleName());
        mSTopic_jia = (STopic) getActivity().getIntent().getSerializableExtra("mSTopic");
        mSForumNotify = (SForumNotify) getActivity().getIntent().getSerializableExtra("mSForumNotify");
        postion_item = getActivity().getIntent().getIntExtra("position", 0);
        // A topic id in the intent takes precedence over the notification's redirectId; with
        // neither, the request is still made with an empty id.
        if (mSTopic_jia != null) {
            circleId = mSTopic_jia.id;
        } else if (mSForumNotify != null) {
            circleId = mSForumNotify.redirectId;
        }
        mSReply = (SReply) getActivity().getIntent().getSerializableExtra("mSReply");
        // The response arrives at SFriendCircles, the method named by the string argument.
        ApisFactory.getApiSFriendCircles().load(getContext(), this, "SFriendCircles", "", circleId);
    }

    /**
     * All view setup waits for this response, so views are null until it arrives. Only the first
     * topic of the list is used, and a response with no topic leaves the screen unset.
     */
    public void SFriendCircles(Son son) {
        STopicList list = (STopicList) son.getBuild();
        if (list == null || list.list == null || list.list.isEmpty()) {
            return;
        }
        mSTopic = list.list.get(0);
        LZid = mSTopic.lz.id;
        // The order matters: setOnClick and setData use the list view and header model that
        // initView creates.
        initView();
        setOnClick();
        setData();
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        // Message codes come from other screens, from the delete dialog below, or from adapters;
        // any code not listed is ignored.
        switch (what) {
            case 0:
                // Code 0 passes obj's string with 2.0 and its response goes to EditTopicPraiseC
                // (unpraise); code 1 passes 1.0 and goes to EditTopicPraiseS.
                ApisFactory.getApiSEditCirclePraise().load(getContext(), this, "EditTopicPraiseC", obj.toString(), 2.0);
                break;
            case 1:
                ApisFactory.getApiSEditCirclePraise().load(getContext(), this, "EditTopicPraiseS", obj.toString(), 1.0);
                break;
            case 2: //删除回复
                // obj is a row index in string form. For example, "3" stores 3 here, and the
                // success handler later removes adapter row 3. The local mSReply shadows the
                // field, so the intent reply is left unchanged.
                postion = Integer.valueOf(obj.toString());
                SReply mSReply = ((AdaHuiFuPengYouQuan) mMPageListView.getListAdapter()).get(Integer.valueOf(obj.toString()));
                ApisFactory.getApiSDelCommentReply().load(getContext(), this, "SDelCommentReply", mSReply.id);
                break;
            case 3:
                // Closes the screen, then sends message 4 with postion_item to every
                // FrgWodeXinquanzi handler and to the first FraPengYouQuan handler, if one exists.
                finish();
                Frame.HANDLES.sentAll("FrgWodeXinquanzi", 4, postion_item);
                if (Frame.HANDLES.get("FraPengYouQuan").size() > 0){
                    Frame.HANDLES.get("FraPengYouQuan").get(0).sent(4, postion_item);
                }
                break;
            case 4:
                final ModelDataC data = (ModelDataC) obj;
                // Tapping one's own reply opens a delete confirmation; tapping anyone else's reply
                // makes its author the reply target.
                if (data.getmSReply().userId.equals(F.UserId)) {
                    final View mView_del = Shanchu.getView(getContext(), null);
                    F
                            .showCenterDialog(getContext(), mView_del,
                                    new CallBackOnly() {

                                        @Override
                                        public void goReturnDo(Object obj) {
                                            Shanchu mShanchu = (Shanchu) mView_del
                                                    .getTag();
                                            mShanchu.set((Dialog) obj,
                                                    new CallBackOnly() {

                                                        @Override
                                                        public void goReturnDo(
                                                                Object obj) {
                                                            ((Dialog) obj)
                                                                    .dismiss();
                                                            // Confirming the delete sends message 2 with the row
                                                            // position to the first handler listed under this
                                                            // class's simple name (the id given to setId in
                                                            // create), which reaches case 2 above.
                                                            Frame.HANDLES
                                                                    .get("FraHuiFuPengYouQuan").get(0)
                                                                    .sent(2, data
                                                                            .getPosition());
                                                        }
                                                    });
                                        }
                                    });
                } else {
                    updateEdt(data.getmSReply());
                }
                break;
            case 24:
                // Resets the target to the topic itself, the same as tapping the header.
                id_2 = "";
                TargetName = "";
                if (mEditTextContent != null) {
                    mEditTextContent.setText("");
                    mEditTextContent.setHint("我也说一句");
                }
                break;
            case 16:
                // 延迟后重新允许分页加载
                mMPageListView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mMPageListView.setPageAble(true);
                    }
                }, 2000);
                break;
        }
    }

    public void SAddCommentReply(Son son) {
        // On failure nothing happens here. On success the comment count goes up, the first
        // FraPengYouQuan handler gets message 3, and paging is re-enabled before pullLoad reloads
        // the replies.
        if (son.getError() == 0) {
            Toast.makeText(getContext(), "回复成功", Toast.LENGTH_SHORT).show();
            if (Frame.HANDLES.get("FraPengYouQuan").size() > 0){
                Frame.HANDLES.get("FraPengYouQuan").get(0).sent(3, postion_item);
            }
            mModelHuiFuLouCengTop.setPingLunCnt(true);
            mMPageListView.setPageAble(true);
            mMPageListView.pullLoad();
        }
    }

    public void updateEdt(SReply mSReply) {
        // A reply whose nickname matches the current user's is not made a target. The null check
        // is needed because setData calls this before mEditTextContent is assigned; on that first
        // call only id_2 and TargetName change, and no hint is shown.
        if (!mSReply.nickName.equals(F.mSUser.nickName)) {
            id_2 = mSReply.userId;
            TargetName = mSReply.nickName;
            if (mEditTextContent != null) {
                mEditTextContent.setText("");
                mEditTextContent.setHint("回复" + mSReply.nickName + ":");
            }
        }

    }


    public void SDelCommentReply(Son son) {
        // On success the row stored in postion is removed and the list redrawn, the first
        // FraPengYouQuan handler gets message 3, and the header's comment count goes down.
        if (son.getError() == 0) {
            // 删除回复
            Toast.makeText(getContext(), "删除回复成功", Toast.LENGTH_SHORT).show();
            ((AdaHuiFuPengYouQuan) mMPageListView.getListAdapter())
                    .remove(postion);
            ((AdaHuiFuPengYouQuan) mMPageListView.getListAdapter())
                    .notifyDataSetChanged();
            if (Frame.HANDLES.get("FraPengYouQuan").size() > 0){
                Frame.HANDLES.get("FraPengYouQuan").get(0).sent(3, postion_item);
            }
            mModelHuiFuLouCengTop.setPingLunCnt(false);
        }
    }

    public void EditTopicPraiseS(Son son) {
        // On success this notifies both FraPengYouQuan and FrgPtZhurenZiliao with message 3, then
        // raises the header's praise count.
        if (son.getError() == 0) {
            // 赞
            Toast.makeText(getContext(), "点赞成功", Toast.LENGTH_SHORT).show();
            if (Frame.HANDLES.get("FraPengYouQuan").size() > 0){
                Frame.HANDLES.get("FraPengYouQuan").get(0).sent(3, postion_item);
            }
            if (Frame.HANDLES.get("FrgPtZhurenZiliao").size() > 0){
                Frame.HANDLES.get("FrgPtZhurenZiliao").get(0).sent(3, postion_item);
            }
            mModelHuiFuLouCengTop.setZanCnt(true);

        }
    }

    public void EditTopicPraiseC(Son son) {
        // Unlike the praise handler, only FraPengYouQuan is notified before the praise count is
        // lowered.
        if (son.getError() == 0) {
            // 取消赞
            Toast.makeText(getContext(), "取消赞", Toast.LENGTH_SHORT).show();
            if (Frame.HANDLES.get("FraPengYouQuan").size() > 0){
                Frame.HANDLES.get("FraPengYouQuan").get(0).sent(3, postion_item);
            }
            mModelHuiFuLouCengTop.setZanCnt(false);

        }
    }

    public void initView() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        mTextView_sent = (TextView) findViewById(R.id.mTextView_sent);
        mLinearLayout_bottom = (LinearLayout) findViewById(R.id.mLinearLayout_bottom);

        mHeadlayout = (Headlayout) findViewById(R.id.mHeadlayout);
        // The header is created in code rather than found in the layout; setData later adds it to
        // the list as a header view.
        mModelHuiFuLouCengTop = new ModelHuiFuPengYouQuanTop(getActivity());


        mHeadlayout.setLeftBackground(R.drawable.bt_fanhui_n_zi);
        mHeadlayout.goBack(getActivity());
        mHeadlayout.setTitle("动态详情");

        mLinearLayout_bottom.requestFocus();
    }

    public void setOnClick() {
        // Send clicks reach onClick below through the wrapper Helper returns.
        mTextView_sent.setOnClickListener(Helper.delayClickLitener(this));
        mMPageListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                if (SCROLL_STATE_TOUCH_SCROLL == i
                        && ll_face_container.getVisibility() == View.VISIBLE) {
                    ll_face_container.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        // Tapping the header clears the reply target, so the next send replies to the topic
        // itself.
        mModelHuiFuLouCengTop.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                id_2 = "";
                TargetName = "";
                if (mEditTextContent != null) {
                    mEditTextContent.setText("");
                    mEditTextContent.setHint("我也说一句");
                }

            }
        });

        mMPageListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                F.closeSoftKey(getActivity());
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {

            }
        });


    }

    public void setData() {
        // 回复
        if (mSReply != null) {
            updateEdt(mSReply);
        }

        // The header gets its data and is added before the adapter is set and loaded; replies come
        // from SCommentReplys for this topic id and are parsed by DfHuiFuPengYouQuan.
        mModelHuiFuLouCengTop.setData(mSTopic);
        mMPageListView.addHeaderView(mModelHuiFuLouCengTop);
        mMPageListView.setDataFormat(new DfHuiFuPengYouQuan());
        mMPageListView.setApiUpdate(ApisFactory.getApiSCommentReplys().set(mSTopic.id));
        mMPageListView.pullLoad();
        // The face panel, the input field and the emoticon button are looked up only here, so
        // anything that uses them works only after the topic response.
        ll_face_container = (LinearLayout) findViewById(R.id.ll_face_container);
        expressionViewpager = (ViewPager) findViewById(R.id.vPager);
        mEditTextContent = (EditText) findViewById(R.id.et_sendmessage);//评论内容
        iv_emoticons_checked = (ImageView) findViewById(R.id.iv_emoticons_checked);
        // This yields 35 names; page 1 gets indices 0 to 19 (20 icons) and page 2 the remaining
        // 15, and each page ends with a delete key.
        reslist = getExpressionRes(35);
        List<View> views = new ArrayList<View>();
        View gv1 = getGridChildView(1);
        View gv2 = getGridChildView(2);
        views.add(gv1);
        views.add(gv2);
        expressionViewpager.setAdapter(new ExpressionPagerAdapter(views));

        iv_emoticons_checked.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // 隐藏软键盘
                hideKeyboard();
                ll_face_container.setVisibility(View.VISIBLE);
            }
        });
        mEditTextContent.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (ll_face_container.getVisibility() == View.VISIBLE) {
                    ll_face_container.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Assigned in setData; its click shows the face panel.
     */
    private ImageView iv_emoticons_checked;

    /**
     * 表情列表
     */
    public List<String> getExpressionRes(int getSum) {
        List<String> reslist = new ArrayList<String>();
        // Names run from ee_1 to ee_getSum, so 35 gives ee_1 through ee_35; a getSum of zero or
        // less returns an empty list.
        for (int x = 1; x <= getSum; x++) {
            String filename = "ee_" + x;

            reslist.add(filename);

        }
        return reslist;

    }

    /**
     * 获取表情的gridview的子view
     *
     * @param i 第几页表情
     * @return 表情页的view
     */
    private View getGridChildView(int i) {
        View view = View.inflate(getActivity(), R.layout.expression_gridview,
                null);
        ExpandGridView gv = (ExpandGridView) view.findViewById(R.id.gridview);
        List<String> list = new ArrayList<String>();
        // Only pages 1 and 2 get icons, and any other i gives a page holding just the delete key.
        // subList(0, 20) needs reslist to hold at least 20 names.
        if (i == 1) {
            List<String> list1 = reslist.subList(0, 20);
            list.addAll(list1);
        } else if (i == 2) {
            list.addAll(reslist.subList(20, reslist.size()));
        }
        list.add("delete_expression");

        final ExpressionAdapter expressionAdapter = new ExpressionAdapter(
                getActivity(), 1, list);
        gv.setAdapter(expressionAdapter);
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                String filename = expressionAdapter.getItem(position);

                try {
                    // The icon name is looked up by reflection as a public static field of
                    // SmileUtils. Its String value is turned into styled text by getSmiledText and
                    // appended at the end of the input.
                    if (filename != "delete_expression") { // 不是删除键，显示表情
                        // 这里用的反射，所以混淆的时候不要混淆SmileUtils这个类
                        Class clz = Class
                                .forName("com.daltetia.psocial.simle.SmileUtils");
                        Field field = clz.getField(filename);
                        mEditTextContent.append(SmileUtils.getSmiledText(
                                getActivity(), (String) field.get(null)));
                    } else { // 删除文字或者表情
                        // An empty input makes the delete key do nothing.
                        if (!TextUtils.isEmpty(mEditTextContent.getText())) {

                            int selectionStart = mEditTextContent
                                    .getSelectionStart();// 获取光标的位置
                            // With the cursor at position 0 nothing is deleted.
                            if (selectionStart > 0) {
                                String body = mEditTextContent.getText()
                                        .toString()
                                        .substring(0, selectionStart);
                                // Example: text "hi[a]" with the cursor at 5 gives body "hi[a]"
                                // and lastIndexOf 2, so cs is "[a]". If SmileUtils has that key,
                                // characters 2 to 5 go in one delete; otherwise only the character
                                // before the cursor goes.
                                int lastIndexOf = body.lastIndexOf("[");// 获取最后一个表情的位置
                                if (lastIndexOf != -1) {
                                    CharSequence cs = body.substring(
                                            lastIndexOf, selectionStart);
                                    if (SmileUtils.containsKey(cs.toString()))
                                        mEditTextContent
                                                .getEditableText()
                                                .delete(lastIndexOf,
                                                        selectionStart);
                                    else
                                        mEditTextContent
                                                .getEditableText()
                                                .delete(selectionStart - 1,
                                                        selectionStart);
                                } else {
                                    mEditTextContent.getEditableText().delete(
                                            selectionStart - 1,
                                            selectionStart);
                                }
                            }
                        }

                    }

                    SmileUtils.getSmiledText(getActivity(), mEditTextContent.getText().toString());
                } catch (Exception e) {
                    // Any failure from the reflection lookup or the deletion is logged, and the
                    // tap has no other effect.
                    Log.e(e.toString(), e.toString());
                }
            }
        });
        return view;
    }

    private void hideKeyboard() {
        F.closeSoftKey(getActivity());
    }

    @Override
    public void onClick(View v) {
        // Blank or whitespace-only input shows a toast. Otherwise the trimmed text is sent with
        // mSTopic.id and id_2, and the response goes to SAddCommentReply.
        if (v.getId() == R.id.mTextView_sent) {//发送
                if (mEditTextContent.getText().toString().trim().equals("")) {
                    Toast.makeText(getContext(), "请输入回复内容",
                            Toast.LENGTH_SHORT).show();
                } else {
                    ApisFactory.getApiSAddCommentReply().load(getContext(),
                            this, "SAddCommentReply", mSTopic.id, mEditTextContent
                                    .getText().toString().trim(), id_2
                    );
                    hideKeyboard();
                    ll_face_container.setVisibility(View.GONE);
                    mSReplyCreate = new SReply();
                    // This copy keeps the untrimmed text, while the request above sent the trimmed
                    // text.
                    mSReplyCreate.content = mEditTextContent.getText()
                            .toString();
                    mSReplyCreate.userId = F.mSUser.id;
                    mSReplyCreate.nickName = F.mSUser.nickName;
                    mSReplyCreate.targetId = id_2;
                    mSReplyCreate.targetName = TargetName;
                    mSReplyCreate.time = new SimpleDateFormat("MM-dd").format(new Date(
                            System.currentTimeMillis()));
                    // Only the text is cleared; id_2 and TargetName stay as they are, so later
                    // sends go to the same target until the header is tapped or message 24
                    // arrives.
                    mEditTextContent.setText("");
                }
        }
    }

}
