/*
 * Shows one date post. create reads the post id from the activity intent, and loaddata fetches the
 * post's detail into getDetail. getDetail fills a floating header and, on its first successful run
 * only, adds a matching placeholder row to the paged list. The two tab radio buttons switch the
 * list between visitors and comments; each tab has its own API object and paging cursor, and
 * onDataLoaded moves that cursor forward. Scrolling the list slides the header up until only the
 * tab strip is left on screen. A popup holds the reply input and an emoji pager; it posts a plain
 * comment, or a reply once disposeMsg with flag 101 has set a target. Each load call is given this
 * fragment and a string matching the handler method that takes its result.
 */
package com.daltetia.social.yuehui.frg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.mobileim.YWAPI;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.mdx.framework.widget.MListView;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.SSocialDate;
import com.daltetia.common.proto.SSocialDateReply;
import com.daltetia.common.proto.SSocialDateReplyList;
import com.daltetia.common.proto.SSocialDateVisitList;
import com.daltetia.common.proto.apis.ApiSSocialDateReplyList;
import com.daltetia.common.proto.apis.ApiSSocialDateVisitList;
import com.daltetia.psocial.simle.ExpressionAdapter;
import com.daltetia.psocial.simle.ExpressionPagerAdapter;
import com.daltetia.psocial.simle.SmileUtils;
import com.daltetia.social.shaiyishai.widget.ExpandGridView;
import com.daltetia.social.yuehui.AppointmentConfig;
import com.daltetia.social.yuehui.F;
import com.daltetia.social.yuehui.R;
import com.daltetia.social.yuehui.ThemeInfo;
import com.daltetia.social.yuehui.dataformat.DfComment;
import com.daltetia.social.yuehui.dataformat.DfUserInfo;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class FrgAppointmentDetail extends BaseFrg {
    public LinearLayout header;
    public LinearLayout top;

    public FrameLayout flayout_comment;
    public FrameLayout flayout_send_msg;

    //顶部
    public MImageView user_head;
    public TextView tv_nickname;
    public LinearLayout llayout_user_info;
    public TextView tv_distance;
    public TextView tv_flag_type;
    public MImageView image;
    public RadioButton rbtn_visit;
    public RadioButton rbtn_comment;
    public TextView tv_apply_count;
    private TextView tv_type;
    private TextView tv_info;
    public TextView apply;
    private TextView tv_address;
    private TextView tv_time;
    private TextView tv_has_friends;

    public RadioGroup rg;
    public RelativeLayout tab_layout;

    public MPageListView listview;
    public LinearLayout bottom;

    /**
     * Detail from the last successful getDetail; null until then, so handlers that read it run
     * only after the first load or check for null.
     */
    private SSocialDate data;
    /**
     * Lowest header translation: minus the header height plus the tab strip height, so the tabs
     * stay visible; e.g. a header of 600 and tabs of 100 give -500.
     */
    private int headerTranslation;
    /**
     * Measured header height; also used as the placeholder row height and as the offset added in
     * getScrollY.
     */
    private int headHeight;
    /**
     * Set after the first successful detail load so initValue runs only once; later loads only
     * refresh texts.
     */
    private boolean isReload = false;
    private ImageView iv_type;
    private ImageView iv_point;


    //评论列表
    private PopupWindow popWin;
    private EditText et_input;
    private Button btn_send;
    private ImageButton btn_biaoqing;
    private LinearLayout ll_face_container;
    private ViewPager vPager;
    private List<String> reslist;
    private ApiSSocialDateReplyList apiSSocialDateReplyList;
    private ApiSSocialDateVisitList apiSSocialDateVisitList;
    /**
     * Paging cursors, one per tab: an empty string asks for the first page, and later values are
     * the ids taken in onDataLoaded.
     */
    private String visitLastId;
    private String commentLastId;


    /**
     * Id of the date post, read from the intent extra "id" and sent with every request.
     */
    private String id_2;
    /**
     * Target chosen through disposeMsg; while isReply is true the send button adds its targetId,
     * and the popup's dismiss listener clears the flag.
     */
    private SSocialDateReply replyData;
    private boolean isReply = false;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_appointment_detail);
        LoadingShow = true;
        id_2 = getActivity().getIntent().getStringExtra("id");
        // The 35 names must exist before initView runs, because the emoji grids built there slice
        // this list.
        reslist = getExpressionRes(35);
        initView();
        loaddata();
        // The window resizes when the keyboard opens instead of panning, and the keyboard starts
        // hidden.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        headlayout.setTitle("详情");
    }

    private void initView() {
        // The reply input lives in its own view shown by popWin, not in the fragment layout, so
        // its widgets are looked up on reply_view.
        View reply_view = LayoutInflater.from(getContext()).inflate(R.layout.view_reply_input,
                null);
        et_input = (EditText) reply_view.findViewById(R.id.et_input);
        btn_biaoqing = (ImageButton) reply_view.findViewById(R.id.btn_biaoqing);
        btn_send = (Button) reply_view.findViewById(R.id.btn_send);
        ll_face_container = (LinearLayout) reply_view
                .findViewById(R.id.ll_face_container);
        vPager = (ViewPager) reply_view
                .findViewById(R.id.vPager);
        // Two emoji pages: getGridChildView(1) and getGridChildView(2) split the 35 names into 20
        // and 15, each followed by a delete key.
        List<View> views=new ArrayList<>();
        View gv1 = getGridChildView(1);
        View gv2 = getGridChildView(2);
        views.add(gv1);
        views.add(gv2);
        vPager.setAdapter(new ExpressionPagerAdapter(views));
        //监听文字框
        et_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Send is enabled only while the input holds at least one character.
                if (s.length() > 0) {
                    btn_send.setEnabled(true);
                } else {
                    btn_send.setEnabled(false);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        et_input.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the input hides the emoji panel, so the panel and the keyboard are not
                // both shown.
                ll_face_container.setVisibility(View.GONE);
            }
        });
        btn_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getActivity().
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is closed before sending; the server's answer goes to addReply.
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                // In reply mode the request also carries replyData.targetId; otherwise it posts a
                // plain comment on the post.
                if (isReply) {
                    ApisFactory.getApiSSocialDateReply().load(getContext(), FrgAppointmentDetail.this, "addReply", id_2,
                            et_input.getText().toString().trim(),
                            replyData.targetId);
                } else {
                    ApisFactory.getApiSSocialDateReply().load(getContext(), FrgAppointmentDetail.this, "addReply", id_2,
                            et_input.getText().toString().trim());
                }
                // Dismissing runs the dismiss listener, which leaves reply mode and clears the
                // hint.
                popWin.dismiss();

            }
        });
        btn_biaoqing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the emoji panel; when opening it, the keyboard is closed first so the
                // two do not overlap.
                if (ll_face_container.getVisibility() != View.VISIBLE) {
                    InputMethodManager imm = (InputMethodManager) getActivity()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    ll_face_container.setVisibility(View.VISIBLE);
                } else {
                    ll_face_container.setVisibility(View.GONE);
                }
            }
        });
        // The popup is focusable (last argument true) so the input inside it can take keyboard
        // focus; it is full width and as tall as its content.
        popWin = new PopupWindow(reply_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popWin.setBackgroundDrawable(getResources().getDrawable(R.color.G3));
        popWin.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Each close resets reply mode, so the next time the popup opens it posts a plain
                // comment unless disposeMsg sets a target again.
                isReply = false;
                et_input.setHint("");
            }
        });

        iv_type = (ImageView) findViewById(R.id.iv_type);
        iv_point = (ImageView) findViewById(R.id.iv_point);
        tv_type = (TextView) findViewById(R.id.tv_type);
        tv_info = (TextView) findViewById(R.id.tv_info);
        tab_layout = (RelativeLayout) findViewById(R.id.tab_layout);

        bottom = (LinearLayout) findViewById(R.id.bottom);
        flayout_comment = (FrameLayout) findViewById(R.id.flayout_comment);
        flayout_comment.setOnClickListener(this);
        flayout_send_msg = (FrameLayout) findViewById(R.id.flayout_send_msg);
        flayout_send_msg.setOnClickListener(this);
        apply = (TextView) findViewById(R.id.apply);
        apply.setOnClickListener(this);
        listview = (MPageListView) findViewById(R.id.listview);
        header = (LinearLayout) findViewById(R.id.header);
        top = (LinearLayout) findViewById(R.id.top);
        user_head = (MImageView) findViewById(R.id.user_head);
        user_head.setCircle(true);
        tv_nickname = (TextView) findViewById(R.id.tv_nickname);
        llayout_user_info = (LinearLayout) findViewById(R.id.llayout_user_info);
        tv_distance = (TextView) findViewById(R.id.tv_distance);
        tv_flag_type = (TextView) findViewById(R.id.tv_flag_type);
        image = (MImageView) findViewById(R.id.image);
        rbtn_visit = (RadioButton) findViewById(R.id.rbtn_visit);
        rbtn_comment = (RadioButton) findViewById(R.id.rbtn_comment);
        tv_apply_count = (TextView) findViewById(R.id.tv_apply_count);
        tv_address = (TextView) findViewById(R.id.tv_address);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_has_friends = (TextView) findViewById(R.id.tv_has_friends);
        rg = (RadioGroup) findViewById(R.id.rg);
        // Each tab switch builds a new API object with an empty cursor, sets the matching row
        // format and reloads from the first page.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == rbtn_visit.getId()) {
                    visitLastId = "";
                    apiSSocialDateVisitList = ApisFactory.getApiSSocialDateVisitList();
                    apiSSocialDateVisitList.set(id_2, visitLastId);
                    listview.setApiUpdate(apiSSocialDateVisitList);
                    listview.setDataFormat(new DfUserInfo());
                    listview.reload();
                } else if (checkedId == rbtn_comment.getId()) {
                    commentLastId = "";
                    apiSSocialDateReplyList = ApisFactory.getApiSSocialDateReplyList();
                    apiSSocialDateReplyList.set(id_2, commentLastId);
                    listview.setApiUpdate(apiSSocialDateReplyList);
                    listview.setDataFormat(new DfComment("FrgAppointmentDetail"));
                    listview.reload();
                }
            }
        });

        listview.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Every scroll event recomputes the list's offset and moves the floating header
                // along with it.
                scrollHeader(getScrollY(view, true));
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }
        });

        listview.setOnDataLoaded(new MListView.OnDataLoaded() {
            @Override
            public void onReload() {
                // Refreshing the list also reloads the post detail, so the counts in the header
                // update.
                loaddata();
            }

            // The id of the first item of each loaded page becomes the cursor for the next request
            // on the active tab; an empty page keeps the old cursor.
            @Override
            public void onDataLoaded(Son son) {

                if (rbtn_visit.isChecked()) {
                    SSocialDateVisitList temp = (SSocialDateVisitList) son.getBuild();
                    // an empty page has no id to continue from, as in FrgMyAppointmentDetail
                    if (temp != null && temp.visit != null && !temp.visit.isEmpty()) {
                        visitLastId = temp.visit.get(0).id;
                        apiSSocialDateVisitList.set(id_2, visitLastId);
                    }
                }
                if (rbtn_comment.isChecked()) {
                    SSocialDateReplyList temp = (SSocialDateReplyList) son.getBuild();
                    if (temp != null && temp.reply != null && !temp.reply.isEmpty()) {
                        commentLastId = temp.reply.get(0).id;
                        apiSSocialDateReplyList.set(id_2, commentLastId);
                    }
                }
            }
        });
        listview.setOnReLoad(new MListView.OnReLoad() {
            @Override
            public boolean onReLoad() {
                // Resets the active tab to its first page the same way the tab listener does, but
                // does not call reload itself.
                if (rbtn_visit.isChecked()) {
                    visitLastId = "";
                    apiSSocialDateVisitList = ApisFactory.getApiSSocialDateVisitList();
                    apiSSocialDateVisitList.set(id_2, visitLastId);
                    listview.setApiUpdate(apiSSocialDateVisitList);
                    listview.setDataFormat(new DfUserInfo());
                }
                if (rbtn_comment.isChecked()) {
                    commentLastId = "";
                    apiSSocialDateReplyList = ApisFactory.getApiSSocialDateReplyList();
                    apiSSocialDateReplyList.set(id_2, commentLastId);
                    listview.setApiUpdate(apiSSocialDateReplyList);
                    listview.setDataFormat(new DfComment("FrgAppointmentDetail"));
                }
                return false;
            }

            @Override
            public int getPage() {
                return 0;
            }
        });

        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The store id comes from data; a click before the detail has loaded, or any
                // failure in the call, is caught and ignored.
                try {
                    F.mGoToShangJiaDetail.call(data.storeId);
                } catch (Exception e) {
                }

            }
        });
    }

    public void loaddata() {
        ApisFactory.getApiSSocialDateDetail().load(getContext(), this, "getDetail", id_2);
    }

    private void initValue() {
        // Reads the heights from the last measure pass of header and tab_layout, which is why it
        // runs from getDetail once the content is set.
        headHeight = header.getMeasuredHeight();
        headerTranslation = -headHeight + tab_layout.getMeasuredHeight();
        // A blank row of headHeight at the top of the list reserves the space behind the floating
        // header, so the first real row starts below it.
        View header = LayoutInflater.from(getContext()).inflate(R.layout.header_placeholder, listview, false);
        header.setLayoutParams(new AbsListView.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, headHeight));
        listview.addHeaderView(header);
        // Checking the visit tab fires the tab listener, which loads the first page of visitors.
        rbtn_visit.setChecked(true);
    }

    private void scrollHeader(int scrollY) {
        // The header follows the list up to headerTranslation and then stops; with -500, a scrollY
        // of 200 gives -200 and a scrollY of 800 gives -500.
        float translationY = Math.max(-scrollY, headerTranslation);
        header.setTranslationY(translationY);
    }


    /**
     * Estimates how far the list has scrolled from its first visible child, counting every row as
     * that child's height; returns 0 while no child is laid out. With isFirstEmtpy, rows are
     * counted from position 1 and headHeight is added from position 2 on: at position 3, with top
     * -40, row height 100 and headHeight 500, the result is 40 + 200 + 500 = 740.
     */
    private int getScrollY(AbsListView view, boolean isFirstEmtpy) {
        View c = view.getChildAt(0);
        if (c == null) {
            return 0;
        }
        int firstVisiblePosition = view.getFirstVisiblePosition();
        int top = c.getTop();
        if (isFirstEmtpy) {
            return -top + (firstVisiblePosition - 1) * c.getHeight() + (firstVisiblePosition >= 2 ? headHeight : 0);
        } else {
            return -top + firstVisiblePosition * c.getHeight() + (firstVisiblePosition >= 1 ? headHeight : 0);
        }
    }

    public void getDetail(Son son) {
        // Only a response with no error and a body updates the screen; otherwise the previous
        // content stays.
        if (son.getError() == 0 && son.getBuild() != null) {
            data = (SSocialDate) son.getBuild();
            user_head.setObj(data.user.headImg);
            tv_nickname.setText(data.user.nickName);
            tv_distance.setText(data.distance);
            tv_flag_type.setText(data.type);
            tv_type.setText("约人" + data.item);
            image.setObj(data.img);

            // The theme registered for data.item supplies both the type icon and the point
            // drawable.
            ThemeInfo t=AppointmentConfig.THEMES_MAP.get(data.item);
            iv_type.setBackgroundResource(t.iconId);
            // The point icon and the info text are set only when info is not empty.
            if (!TextUtils.isEmpty(data.info)) {
                iv_point.setBackgroundResource(t.pointId);
                tv_info.setText(data.info);
            }

            tv_address.setText(data.address);
            tv_time.setText(data.time);
            // A takeFriend value other than 0 or 1 leaves the previous text.
            switch (data.takeFriend) {
                case 0:
                    tv_has_friends.setText("不允许带朋友");
                    break;
                case 1:
                    tv_has_friends.setText("允许带朋友");
                    break;
            }
            // A new age badge is built on every load, and removeAllViews keeps only one of them.
            // Sex 0 gets the female icon and background, 1 the male ones.
            TextView tv_sex_age = new TextView(getContext());
            tv_sex_age.setTextColor(getResources().getColor(R.color.E1));
            tv_sex_age.setTextSize(10);
            tv_sex_age.setPadding(8, 0, 8, 0);
            tv_sex_age.setGravity(Gravity.CENTER);
            tv_sex_age.setText(data.user.age);
            switch (data.user.sex) {
                case 0:
                    tv_sex_age.setCompoundDrawablesWithIntrinsicBounds(R.drawable.yh_ic_nvbai, 0, 0, 0);
                    tv_sex_age.setBackgroundResource(R.drawable.bg_nv);
                    break;
                case 1:
                    tv_sex_age.setCompoundDrawablesWithIntrinsicBounds(R.drawable.yh_ic_nanbai, 0, 0, 0);
                    tv_sex_age.setBackgroundResource(R.drawable.bg_nan);
                    break;
            }
            llayout_user_info.removeAllViews();
            llayout_user_info.addView(tv_sex_age);
            rbtn_visit.setText("看过" + data.visit);
            rbtn_comment.setText("评论" + data.replyCnt);
            tv_apply_count.setText("报名" + data.applyCnt);
            // isApply, converted to an int, picks the button text through changeApplyBtn.
            changeApplyBtn(Integer.valueOf(data.isApply));
            // On the first success only, initValue adds the placeholder and selects the visit tab,
            // so neither is repeated on reloads after Apply or a list refresh.
            if (!isReload) {
                isReload = true;
                initValue();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The sign-up toggle's result goes to Apply.
        if (v == apply) {
            ApisFactory.getApiSSocialDateApply().load(getContext(), this, "Apply", id_2);
        } else if (v == flayout_comment) {
            // Opens the reply popup below the list for a plain comment.
            popWin.showAsDropDown(listview);
        } else if (v == flayout_send_msg) {
            // The chat request needs the post id from data, so a tap is ignored until the detail
            // has loaded.
            if (null == data) {
                return;
            }
            ApisFactory.getApiSSocialDateChat().load(getContext(), this, "SSocialDateChat", data.id);
        }
    }

    public void SSocialDateChat(Son son) {
        // Code 0 means the chat request was sent, and the toast says chat opens once the other
        // user agrees; any other code opens the IM chat with data.user.userId.
        MRet ret = (MRet) son.getBuild();
        if (ret == null) {
            return;
        }
        if (ret.code == 0) {
            Helper.toast("申请成功，对方同意后即可聊天", getContext());
        } else {
            Intent it = YWAPI.getIMKitInstance().getChattingActivityIntent(data.user.userId);
            startActivity(it);
        }
    }

    /**
     * 0 shows the sign-up text, 1 the withdraw text; any other code leaves the text unchanged.
     */
    private void changeApplyBtn(int code) {
        switch (code) {
            case 0:
                apply.setText("报名");
                break;
            case 1:
                apply.setText("放弃报名");
                break;
        }
    }

    /**
     * Builds the names ee_1 to ee_getSum; with 35 this gives ee_1 through ee_35, each used as the
     * name of a SmileUtils field.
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
     * Page 1 holds names 0 to 19 and page 2 the rest (15 of 35); each page ends with a
     * delete_expression item.
     */
    private View getGridChildView(int i) {
        View view = View.inflate(getActivity(), R.layout.expression_gridview_yuehui, null);
        ExpandGridView gv = (ExpandGridView) view.findViewById(R.id.gridview);
        List<String> list = new ArrayList<String>();
        if (i == 1) {
            List<String> list1 = reslist.subList(0, 20);
            list.addAll(list1);
        } else if (i == 2) {
            list.addAll(reslist.subList(20, reslist.size()));
        }
        list.add("delete_expression");
        final ExpressionAdapter expressionAdapter = new ExpressionAdapter(getActivity(), 1, list);
        gv.setAdapter(expressionAdapter);
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Tapping an emoji appends it to the input; tapping the delete key removes one
                // emoji or one character before the cursor.
                String filename = expressionAdapter.getItem(position);

                try {
                    if (filename != "delete_expression") { // 不是删除键，显示表情
                        // 这里用的反射，所以混淆的时候不要混淆SmileUtils这个类
                        Class clz = Class
                                .forName("com.daltetia.psocial.simle.SmileUtils");
                        // The tapped name is a public static field of SmileUtils whose String
                        // value goes through getSmiledText and is appended to the input.
                        Field field = clz.getField(filename);
                        et_input.append(SmileUtils.getSmiledText(getActivity(),
                                (String) field.get(null)));
                    } else { // 删除文字或者表情
                        if (!TextUtils.isEmpty(et_input.getText())) {

                            // Deletion works on the text before the cursor. If the last "[" starts
                            // a known emoji code, the whole code is removed; otherwise one
                            // character is. E.g. "ab[xy]" with the cursor at 6: lastIndexOf is 2,
                            // so "[xy]" is removed if SmileUtils has that key, otherwise only "]".
                            int selectionStart = et_input.getSelectionStart();// 获取光标的位置
                            if (selectionStart > 0) {
                                String body = et_input.getText().toString()
                                        .substring(0, selectionStart);
                                int lastIndexOf = body.lastIndexOf("[");// 获取最后一个表情的位置
                                if (lastIndexOf != -1) {
                                    CharSequence cs = body.substring(
                                            lastIndexOf, selectionStart)
                                            .toString();
                                    if (SmileUtils.containsKey(cs.toString()))
                                        et_input
                                                .getEditableText()
                                                .delete(lastIndexOf,
                                                        selectionStart);
                                    else
                                        et_input.getEditableText().delete(
                                                selectionStart - 1,
                                                selectionStart);
                                } else {
                                    et_input.getEditableText().delete(
                                            selectionStart - 1,
                                            selectionStart);
                                }
                            }
                        }

                    }
                    SmileUtils.getSmiledText(getActivity(), et_input.getText()
                            .toString());
                } catch (Exception e) {
                    // Any failure, such as a name with no matching field, is logged and the tap
                    // has no effect.
                    android.util.Log.e(e.toString(), e.toString());
                }

            }
        });
        return view;
    }

    public void Apply(Son son) {
        // Code 0 means the sign-up was withdrawn and 1 that it succeeded; the detail is then
        // reloaded to refresh the counts.
        if (son.getError() == 0 && son.getBuild() != null) {
            MRet ret = (MRet) son.getBuild();
            if (ret.code == 0)
                Helper.toast("已放弃报名", getContext());
            if (ret.code == 1)
                Helper.toast("报名成功", getContext());
            changeApplyBtn(ret.code);
            loaddata();
        }
    }

    public void addReply(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            // Clears the input after a successful post. The comment list reloads from its first
            // page only when that tab is showing, and the reply API exists then because selecting
            // the tab created it.
            et_input.setText("");
            if (rbtn_comment.isChecked()) {
                apiSSocialDateReplyList.set(id_2, "");
                listview.setApiUpdate(apiSSocialDateReplyList);
                listview.reload();
            }
        }
    }

    @Override
    public void disposeMsg(int flag, Object object) {
        // Flag 101 carries the comment being replied to: reply mode is set, the hint names its
        // author, and the popup opens at the bottom of the screen.
        if (flag == 101) {
            replyData = (SSocialDateReply) object;
            isReply = true;
            et_input.setHint("回复" + replyData.user.nickName + ":");
            popWin.showAtLocation(getContextView(), Gravity.BOTTOM, 0, 0);
        }

    }
}
