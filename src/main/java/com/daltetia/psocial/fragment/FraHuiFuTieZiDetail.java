/*
 * Shows one floor of a forum topic with its replies, plus a reply box with an emoticon picker.
 * create reads the thread id, floor id, origin key, list position and an optional preselected
 * reply from the intent, then requests the floor; only when STopicDetail receives it are views,
 * listeners and list data built, so view fields stay null until then. Screen events arrive through
 * disposeMsg: 0 closes and notifies the origin screen, 1 deletes a reply, 2 either offers deletion
 * of the user's own reply or targets another user, and 16 re-enables paging. Add and delete
 * results change replyCnt and push the topic to the header and to "FrgTieziDetail" listeners. id_2
 * and TargetName hold the current reply target, and empty values mean the reply goes to the floor
 * itself.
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
import com.daltetia.psocial.ada.AdaHuiFuLouCeng;
import com.daltetia.psocial.dataformat.DfHuiFuTieZi;
import com.daltetia.psocial.item.Shanchu;
import com.daltetia.psocial.model.ModelDataC;
import com.daltetia.psocial.model.ModelHuiFuLouCengTop;
import com.daltetia.psocial.model.ModelTieZiPosition;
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

public class FraHuiFuTieZiDetail extends MActivity implements View.OnClickListener {

    /**
     * Filled in onClick after a send with the content, author, target and an "MM-dd" date.
     */
    public SReply mSReplyCreate;
    /**
     * User id of the reply target, sent with the add-reply request; updateEdt sets it and a header
     * click clears it.
     */
    public String id_2 = "";
    public String tiezi_id = "";
    public String louceng_id = "";
    public static String LZid = "";// 楼主LZ的id
    public String TargetName = "";
    private Headlayout mHeadlayout;
    private EditText mEditTextContent;
    private TextView mTextView_sent;
    private MPageListView mMPageListView;
    private List<String> reslist;
    private LinearLayout ll_face_container;
    private ViewPager expressionViewpager;
    private ImageView iv_emoticons_checked;
    private LinearLayout mLinearLayout_bottom;
    private ModelHuiFuLouCengTop mModelHuiFuLouCengTop;
    private STopic mSTopic, mSTopic_jia;
    private SForumNotify mSForumNotify;

    /**
     * Row index saved when a delete is requested in case 1, so SDelCommentReply removes that row
     * once the server confirms.
     */
    private int position;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.fra_huifutiezidetail);
        setId(this.getClass().getSimpleName());
        LoadingShow = true;
        // An "mSTopic" extra supplies the floor id; without it the "mid" extra is used.
        mSTopic_jia = (STopic) getActivity().getIntent().getSerializableExtra("mSTopic");
        tiezi_id = getActivity().getIntent().getStringExtra("tid");
        if (mSTopic_jia != null) {
            louceng_id = mSTopic_jia.id;
        } else {
            if (louceng_id != null) {
                louceng_id = getActivity().getIntent().getStringExtra("mid");
            }
        }
        // from is the key used on back to look up the caller in Frame.HANDLES, and postion_item is
        // the topic's row there, sent back with updates.
        from = getActivity().getIntent().getStringExtra("from");
        postion_item = getActivity().getIntent().getIntExtra("position", 0);
        mSReply = (SReply) getActivity().getIntent().getSerializableExtra("mSReply");
        // The "STopicDetail" string matches the method below that handles the response; the
        // request carries the thread id and the floor id.
        ApisFactory.getApiSTopicComments().load(this.getContext(), this, "STopicDetail", tiezi_id, 1d, louceng_id);
    }

    /**
     * Only the first topic in the list is used, and an empty list leaves the screen unfilled. LZid
     * is static, so the last opened screen sets it for every instance.
     */
    public void STopicDetail(Son son) {
        List<STopic> topics = ((STopicList) son.getBuild()).list;
        if (topics.isEmpty()) {
            return;
        }
        mSTopic = topics.get(0);
        LZid = mSTopic.lz.id;
        initView();
        setOnClick();
        setData();
    }

    private String from = "";
    private int postion_item;
    private SReply mSReply;

    @Override
    public void disposeMsg(int what_from, final Object msg) {
        switch (what_from) {
            // 返回
            case 0:
                // After closing, the first handler registered under the caller's key gets message
                // 1 with the topic's row, if any handler exists.
                finish();
                if (Frame.HANDLES.get(from).size() > 0) {
                    Frame.HANDLES.get(from).get(0).sent(
                            1, postion_item);
                }

                break;
            // 删除回复
            case 1:
                // msg carries the row index as text.
                position = Integer.valueOf(msg.toString());
                // This local shadows the mSReply field; only its id is sent.
                SReply mSReply = ((AdaHuiFuLouCeng) mMPageListView.getListAdapter()).get(Integer.valueOf(msg.toString()));
                ApisFactory.getApiSDelCommentReply().load(getContext(), this, "SDelCommentReply", mSReply.id);
                break;
            // 回复
            case 2:
                final ModelDataC mModelDataC_lou = (ModelDataC) msg;
                // A reply by the current user opens a delete confirmation. Confirming sends
                // message 1 with the row position to the first handler under
                // "FraHuiFuTieZiDetail", the id set in create, so it comes back through case 1.
                // Anyone else's reply becomes the new reply target.
                if (mModelDataC_lou.getmSReply().userId.equals(F.UserId)) {
                    final View mView_del = Shanchu.getView(getContext(), null);
                    F.showCenterDialog(getContext(), mView_del, new CallBackOnly() {
                        @Override
                        public void goReturnDo(Object mDialog) {

                            ((Shanchu) mView_del.getTag()).set((Dialog) mDialog, new CallBackOnly() {

                                @Override
                                public void goReturnDo(Object mDialog) {
                                    ((Dialog) mDialog).dismiss();
                                    Frame.HANDLES.get("FraHuiFuTieZiDetail").get(0)
                                            .sent(1, ((ModelDataC) msg).getPosition());
                                }
                            });
                        }
                    });

                } else {
                    updateEdt(mModelDataC_lou.getmSReply());
                }
                break;
            // 下拉刷新判断是否可以再次请求
            case 16:
                // Paging is turned back on 2000 ms after the message arrives.
                mMPageListView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mMPageListView.setPageAble(true);
                    }
                }, 2000);
                break;
            default:
                break;
        }
    }

    // 查看修改评论
    public void updateEdt(SReply object) {
        // Works only when the current user has a nickname and the target's nickname differs from
        // it, so a user can never target themselves. The match is by nickname, not by id.
        if (!TextUtils.isEmpty(F.mSUser.nickName)) {
            if (!object.nickName.equals(F.mSUser.nickName)) {
                id_2 = object.userId;
                TargetName = object.nickName;
                if (mEditTextContent != null) {
                    mEditTextContent.setText("");
                    mEditTextContent.setHint("回复" + object.nickName + ":");
                }
            }

        }
    }

    /**
     * On error 0 the row saved in position is removed, replyCnt drops by one, and the topic goes
     * to the header and to every "FrgTieziDetail" handler as message 20. Any other error changes
     * nothing.
     */
    public void SDelCommentReply(Son son) {
        if (son.getError() == 0) {
            Toast.makeText(getContext(), "删除回复成功", Toast.LENGTH_SHORT).show();
            ((AdaHuiFuLouCeng) mMPageListView.getListAdapter()).remove(position);
            ((AdaHuiFuLouCeng) mMPageListView.getListAdapter()).notifyDataSetChanged();
            mSTopic.replyCnt--;
            Frame.HANDLES.sentAll("FrgTieziDetail", 20, new ModelTieZiPosition(mSTopic, postion_item));
            mModelHuiFuLouCengTop.setData(mSTopic, postion_item);
        }
    }

    // 添加回复
    public void SAddCommentReply(Son son) {
        // A successful reply adds no row locally; the list is reloaded to show it. It re-enables
        // paging and bumps replyCnt, then updates the list screen and header.
        if (son.getError() == 0) {
            Toast.makeText(getContext(), "回复成功", Toast.LENGTH_SHORT).show();
            mMPageListView.setPageAble(true);
            mMPageListView.pullLoad();
            mSTopic.replyCnt++;
            Frame.HANDLES.sentAll("FrgTieziDetail", 20, new ModelTieZiPosition(mSTopic, postion_item));
            mModelHuiFuLouCengTop.setData(mSTopic, postion_item);
        }
    }

    /**
     * The header model is built here but attached to the list in setData.
     */
    public void initView() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        mLinearLayout_bottom = (LinearLayout) findViewById(R.id.mLinearLayout_bottom);
        mTextView_sent = (TextView) findViewById(R.id.mTextView_sent);
        mHeadlayout = (Headlayout) findViewById(R.id.mHeadlayout);
        mModelHuiFuLouCengTop = new ModelHuiFuLouCengTop(getActivity());
        mHeadlayout.setLeftBackground(R.drawable.bt_fanhui_n_zi);
        mHeadlayout.goBack(getActivity());
        // A null floor titles the screen "楼主"; otherwise the floor number is followed by "楼", so
        // floor 3 gives "3楼".
        if (mSTopic.floor == null) {
            mHeadlayout.setTitle("楼主");
        } else {
            mHeadlayout.setTitle(mSTopic.floor + "楼");
        }
        mLinearLayout_bottom.requestFocus();
    }

    public void setOnClick() {
        mTextView_sent.setOnClickListener(Helper.delayClickLitener(this));
        mMPageListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Touch scrolling hides the emoticon panel and the soft keyboard so the list is
                // not covered.
                if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
                    if (ll_face_container.getVisibility() == View.VISIBLE) {
                        ll_face_container.setVisibility(View.GONE);
                    }
                    F.closeSoftKey(getActivity());
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });

        // 楼层回复主评
        mModelHuiFuLouCengTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the header makes the floor itself the reply target again.
                id_2 = "";
                TargetName = "";
                if (mEditTextContent != null) {
                    mEditTextContent.setText("");
                    mEditTextContent.setHint("我也说一句");
                }
            }
        });
    }

    public void setData() {
        // A reply passed in the intent is preselected as the target.
        if (mSReply != null) {
            updateEdt(mSReply);
        }
        mModelHuiFuLouCengTop.setData(mSTopic, postion_item);
        mMPageListView.addHeaderView(mModelHuiFuLouCengTop);
        mMPageListView.setDataFormat(new DfHuiFuTieZi(this.tiezi_id));
        // Replies are paged by this floor's id, and pullLoad fetches the first page.
        mMPageListView.setApiUpdate(ApisFactory.getApiSCommentReplys().set(mSTopic.id));
        mMPageListView.pullLoad();

        // 回复
        ll_face_container = (LinearLayout) findViewById(R.id.ll_face_container);
        expressionViewpager = (ViewPager) findViewById(R.id.vPager);
        mEditTextContent = (EditText) findViewById(R.id.et_sendmessage);
        iv_emoticons_checked = (ImageView) findViewById(R.id.iv_emoticons_checked);
        // 35 names, ee_1 to ee_35: page one holds entries 0 to 19 (20 icons) and page two entries
        // 20 to 34 (15 icons), each page followed by a delete key.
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
     * Builds "ee_1" up to "ee_<getSum>"; a getSum of 0 or less gives an empty list.
     */
    public List<String> getExpressionRes(int getSum) {
        List<String> reslist = new ArrayList<String>();
        for (int x = 1; x <= getSum; x++) {
            String filename = "ee_" + x;
            reslist.add(filename);
        }
        return reslist;
    }

    /**
     * reslist must already hold at least 20 names, or subList(0, 20) throws. An i other than 1 or
     * 2 gives a page with only the delete key.
     */
    private View getGridChildView(int i) {
        View view = View.inflate(getActivity(), R.layout.expression_gridview,
                null);
        ExpandGridView gv = (ExpandGridView) view.findViewById(R.id.gridview);
        List<String> list = new ArrayList<String>();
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
                    // A smiley name is looked up as a public static field of SmileUtils, so "ee_5"
                    // reads SmileUtils.ee_5, and that field's text is appended as a smiley.
                    if (filename != "delete_expression") {
                        Class clz = Class
                                .forName("com.daltetia.psocial.simle.SmileUtils");
                        Field field = clz.getField(filename);
                        mEditTextContent.append(SmileUtils.getSmiledText(
                                getActivity(), (String) field.get(null)));
                    } else {
                        // The delete key removes the whole smiley before the cursor when the span
                        // from the last "[" to the cursor is a known key, otherwise one character.
                        // For "ab[x" with the cursor at 4, the span "[x" at 2 to 4 is deleted if
                        // it is a key, else only 3 to 4. Nothing happens at cursor 0.
                        if (!TextUtils.isEmpty(mEditTextContent.getText())) {
                            int selectionStart = mEditTextContent
                                    .getSelectionStart();// 获取光标的位置
                            if (selectionStart > 0) {
                                String body = mEditTextContent.getText()
                                        .toString().substring(0, selectionStart);// 获取光标前的body
                                int tempSelectStart = body.lastIndexOf("[");// 获取最后一个表情的位置
                                if (tempSelectStart != -1) {
                                    CharSequence tempStr = body.substring(
                                            tempSelectStart, selectionStart);// body中，从最后一个“[”到光标处的内容
                                    if (SmileUtils.containsKey(tempStr
                                            .toString())) {
                                        mEditTextContent
                                                .getEditableText()
                                                .delete(tempSelectStart,
                                                        selectionStart);
                                    } else {
                                        mEditTextContent.getEditableText()
                                                .delete(selectionStart - 1,
                                                        selectionStart);
                                    }
                                } else {
                                    mEditTextContent.getEditableText().delete(
                                            selectionStart - 1, selectionStart);
                                }
                            }
                        }
                    }
                    SmileUtils.getSmiledText(getActivity(), mEditTextContent
                            .getText().toString());
                } catch (Exception e) {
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
        // Without a user id the login screen opens, and blank trimmed text only shows a toast.
        // Otherwise the trimmed text and id_2 are sent and the keyboard and emoticon panel close.
        // The text is read again for mSReplyCreate before the box is cleared, so it keeps the
        // untrimmed input.
        if (v.getId() == R.id.mTextView_sent) {
            if (!TextUtils.isEmpty(F.UserId)) {
                if (mEditTextContent.getText().toString().trim().equals("")) {
                    Toast.makeText(getContext(), "请输入回复内容", Toast.LENGTH_SHORT).show();

                } else {
                    ApisFactory.getApiSAddCommentReply().load(getContext(), this, "SAddCommentReply",
                            mSTopic.id, mEditTextContent.getText().toString().trim(), id_2);
                    hideKeyboard();
                    ll_face_container.setVisibility(View.GONE);
                    mSReplyCreate = new SReply();
                    mSReplyCreate.content = mEditTextContent.getText().toString();
                    mSReplyCreate.userId = F.mSUser.id;
                    mSReplyCreate.nickName = F.mSUser.nickName;
                    mSReplyCreate.targetId = id_2;
                    mSReplyCreate.targetName = TargetName;
                    // 获取当前系统时间并设置于带出去
                    Date d = new Date(System.currentTimeMillis());
                    // A send on 5 March gives "03-05"; no year or time is kept.
                    SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
                    String date = sdf.format(d);
                    mSReplyCreate.time = date;
                    mEditTextContent.setText("");
                }
            } else {
                F.go2Login(getContext());
            }
        }
    }
}
