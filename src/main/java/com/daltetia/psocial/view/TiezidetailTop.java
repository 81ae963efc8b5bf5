/*
 * Binds one topic (STopic) into the header view of a topic detail screen: author, title, content,
 * address, badges, label, an image grid, the praise count and up to three praiser avatars. getView
 * inflates the layout and tags it with a new holder, and the constructor finds every child view
 * and attaches click listeners once. set must run before any click, because every handler reads
 * mSTopic at click time. Praise and delete clicks send API requests that name this object and a
 * method ("SEditTopicPraise", "SDelTopic") matching the public callbacks below; those refresh the
 * praise widgets and message the handlers registered under "FrgTieziDetail". Image clicks open a
 * photo viewer over the split image list.
 */
package com.daltetia.psocial.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.dialog.PhotoShow;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.utility.handle.MHandler;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.STopic;
import com.daltetia.psocial.F;
import com.daltetia.psocial.R;
import com.daltetia.psocial.fragment.FraFaBu;
import com.daltetia.psocial.fragment.FrgZhuantiTieZiList;
import com.daltetia.psocial.model.ModelImage2;

import java.util.Arrays;

public class TiezidetailTop implements View.OnClickListener {

    private Context context;
    private String mid = "";
    /**
     * Copied from the topic in set and passed on when the label is tapped, so it always matches
     * the last bound topic.
     */
    private String cateCode = "";
    public STopic mSTopic;
    private View contentview;
    public MImageView mMImageView;
    private MImageView mMImageView_1, mMImageView_2, mMImageView_3;
    public ImageView mImageView_sex, mImageView_jin, mImageView_tui, mImageView_ding;
    public TextView mTextView_address, mTextView_huati, mTextView_louceng, mTextView_louzhu;
    public LinearLayout mLinearLayout_huati;
    public TextView mTextView_title;
    public TextView mTextView_zan, mTextView_pinglun, mTextView_name, mTextView_del, mTextView_time,
            mTextView_content;
    private TextView mTextView_judezan;
    public FixGridLayout mFixGridLayout;
    /**
     * Image URLs from the last set call. Each index equals the id of the grid child built from it,
     * which onClick uses to find the tapped URL.
     */
    private String[] data;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tiezidetail_top_new, null);
        // initView has already tagged the view with this same holder. Setting the tag again here
        // leaves it unchanged, and callers get the holder back with getTag.
        view.setTag(new TiezidetailTop(view));
        return view;
    }

    public TiezidetailTop(View view) {
        this.contentview = view;
        this.context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        // Tagging here as well means a holder made directly with the constructor is still
        // reachable from its view.
        this.contentview.setTag(this);
        mMImageView = (MImageView) this.contentview.findViewById(R.id.mMImageView);
        mMImageView_1 = (MImageView) this.contentview.findViewById(R.id.mMImageView_1);
        mMImageView_2 = (MImageView) this.contentview.findViewById(R.id.mMImageView_2);
        mMImageView_3 = (MImageView) this.contentview.findViewById(R.id.mMImageView_3);
        mImageView_sex = (ImageView) this.contentview.findViewById(R.id.mImageView_sex);
        mImageView_jin = (ImageView) this.contentview.findViewById(R.id.mImageView_jin);
        mImageView_tui = (ImageView) this.contentview.findViewById(R.id.mImageView_tui);
        mImageView_ding = (ImageView) this.contentview.findViewById(R.id.mImageView_ding);
        mTextView_judezan = (TextView) this.contentview.findViewById(R.id.mTextView_judezan);
        mTextView_address = (TextView) this.contentview.findViewById(R.id.mTextView_address);
        mTextView_huati = (TextView) this.contentview.findViewById(R.id.mTextView_huati);
        mTextView_louceng = (TextView) this.contentview.findViewById(R.id.mTextView_louceng);
        mLinearLayout_huati = (LinearLayout) this.contentview.findViewById(R.id.mLinearLayout_huati);
        mTextView_name = (TextView) this.contentview.findViewById(R.id.mTextView_name);
        mTextView_del = (TextView) this.contentview.findViewById(R.id.mTextView_del);
        mTextView_louzhu = (TextView) this.contentview.findViewById(R.id.mTextView_louzhu);
        mTextView_time = (TextView) this.contentview.findViewById(R.id.mTextView_time);
        mTextView_title = (TextView) this.contentview.findViewById(R.id.mTextView_title);
        mTextView_content = (TextView) this.contentview.findViewById(R.id.mTextView_content);
        mFixGridLayout = (FixGridLayout) this.contentview.findViewById(R.id.mFixGridLayout);
        mTextView_zan = (TextView) this.contentview.findViewById(R.id.mTextView_zan);
        mTextView_pinglun = (TextView) this.contentview.findViewById(R.id.mTextView_pinglun);
        // Listeners are attached once per view. They read mSTopic only when clicked, so after a
        // rebind they act on the latest topic.
        setClick();
    }

    private void setClick() {
        mTextView_zan.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Praising needs a signed-in user. Without one the user is sent to login and
                // nothing changes.
                if (TextUtils.isEmpty(F.UserId)) {
                    F.go2Login(context);
                    return;
                }
                double isDelete;
                // The local model is changed before the request goes out. Un-praising drops the
                // current user's entries from praiseList, lowers the count and sends 2. Praising
                // appends F.mSUser, raises the count and sends 1. Example: praiseCnt 5 and not
                // praised becomes 6, isPraised 1, with 1 sent.
                if (mSTopic.isPraised == 1) {
                    for (int i = 0; i < mSTopic.praiseList.size(); i++) {
                        if (mSTopic.praiseList.get(i).id.equals(F.UserId)) {
                            mSTopic.praiseList.remove(i);
                        }
                    }
                    mSTopic.isPraised = 0;
                    mSTopic.praiseCnt--;
                    isDelete = 2;
                } else {
                    mSTopic.isPraised = 1;
                    mSTopic.praiseCnt++;
                    isDelete = 1;
                    // The user goes to the end of the list, so they appear among the three avatars
                    // only if fewer than three people had praised before.
                    mSTopic.praiseList.add(F.mSUser);
                }
                // The widgets are not redrawn here. Icon, count and avatars refresh only when the
                // SEditTopicPraise callback runs peizhiZan after a successful response.
                ApisFactory.getApiSEditTopicPraise().load(context, TiezidetailTop.this,
                        "SEditTopicPraise", mSTopic.id, isDelete);

            }
        });
        mTextView_del.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // There is no login check here. The button is only visible when the signed-in user
                // wrote the topic (see set).
                ApisFactory.getApiSDelTopic().load(context, TiezidetailTop.this, "SDelTopic", mSTopic.id);
            }
        });
        mTextView_pinglun.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(F.UserId)) {
                    F.go2Login(context);
                    return;
                }
                // Opens FraFaBu inside NoTitleAct and passes it form "FrgTieziDetail", mode 2 and
                // the topic id.
                Helper.startActivity(context, FraFaBu.class, NoTitleAct.class, "form", "FrgTieziDetail",
                        "mode", 2, "mid", mSTopic.id);
            }
        });
        mMImageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Tapping the avatar passes the author's id to F.go2Activity.
                F.go2Activity(context, mSTopic.lz.id);
            }
        });
        mTextView_huati.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Opens the label's topic list using the topic's labelId and the cateCode saved by
                // set.
                Helper.startActivity(context, FrgZhuantiTieZiList.class, NoTitleAct.class, "mid",
                        mSTopic.labelId, "cateCode", cateCode);
            }
        });
    }

    /**
     * Runs by name after a successful delete. It shows a toast, then sends message 18 to the first
     * handler registered under "FrgTieziDetail".
     */
    public void SDelTopic(Son son) {
        F.showToast(context,"删除成功");
        MHandler handler = Frame.HANDLES.get("FrgTieziDetail").get(0);
        handler.sent(18, null);
    }

    /**
     * Runs by name after a successful praise change. The model was already changed in the click
     * handler, so this only redraws it and then sends message 19 to every "FrgTieziDetail"
     * handler.
     */
    public void SEditTopicPraise(Son son) {
        peizhiZan();
        Frame.HANDLES.sentAll("FrgTieziDetail", 19, null);
    }

    /**
     * Expects mSTopic.lz and mSTopic.praiseList to be non-null, because both are read without
     * checks here and in peizhiZan.
     */
    public void set(STopic mSTopic, String m_id) {
        this.mSTopic = mSTopic;
        mid = m_id;
        cateCode = this.mSTopic.cateCode;
        mMImageView.setObj(mSTopic.lz.headImg);
        mTextView_name.setText(mSTopic.lz.nickName);
        mTextView_time.setText(mSTopic.createTime);
        mTextView_title.setText(mSTopic.title);
        // Empty content is removed from the layout with GONE, while an empty address uses
        // INVISIBLE and keeps its space.
        if (TextUtils.isEmpty(mSTopic.content))
            mTextView_content.setVisibility(View.GONE);
        else {
            mTextView_content.setVisibility(View.VISIBLE);
            mTextView_content.setText(mSTopic.content);
        }
        mTextView_zan.setText("" + mSTopic.praiseCnt);
        mTextView_pinglun.setText("" + mSTopic.commentCnt);
        if (TextUtils.isEmpty(mSTopic.address)) {
            mTextView_address.setVisibility(View.INVISIBLE);
        } else {
            mTextView_address.setVisibility(View.VISIBLE);
            mTextView_address.setCompoundDrawablesWithIntrinsicBounds(R.drawable.py_ic_dingwei, 0, 0, 0);
            mTextView_address.setText(mSTopic.address);
        }

        // Only the value 1 shows each badge. Any other value hides it.
        if (mSTopic.isHot == 1)
            mImageView_jin.setVisibility(View.VISIBLE);
        else
            mImageView_jin.setVisibility(View.GONE);
        // A sex value of 1 picks one icon. Every other value, including 0, picks the other.
        if (mSTopic.lz.sex == 1) {
            mImageView_sex.setImageResource(R.drawable.py_ic_nan);
        } else {
            mImageView_sex.setImageResource(R.drawable.py_ic_nv);
        }
        if (mSTopic.isTop == 1)
            mImageView_ding.setVisibility(View.VISIBLE);
        else
            mImageView_ding.setVisibility(View.GONE);
        if (TextUtils.isEmpty(mSTopic.label))
            mLinearLayout_huati.setVisibility(View.GONE);
        else {
            mLinearLayout_huati.setVisibility(View.VISIBLE);
            mTextView_huati.setText("#" + mSTopic.label);
        }
        // The grid is cleared on every bind, so a rebound view does not pile up images from
        // earlier topics.
        mFixGridLayout.removeAllViews();
        // Example: imgs "a.jpg,b.jpg" gives two URLs, so the grid gets two ModelImage2 children
        // with ids 0 and 1, and each is told the total is 2. Empty imgs leaves data null and the
        // grid empty.
        if (!F.isEmpty(mSTopic.imgs))
            data = mSTopic.imgs.split(",");
        else
            data = null;
        if (data != null)
            for (int i = 0; i < data.length; i++) {
                ModelImage2 mModelImage2 = new ModelImage2(context);
                mFixGridLayout.addView(mModelImage2);
                ((ModelImage2) mFixGridLayout.getChildAt(i)).setData(data[i], data.length);
                mModelImage2.setId(i);
                mModelImage2.setOnClickListener(this);
            }
        // The delete button shows only when the signed-in user's id equals the author's id. A null
        // user id hides it.
        if (F.mSUser.id != null && F.mSUser.id.equals(mSTopic.lz.id)) {
            mTextView_del.setVisibility(View.VISIBLE);
        } else {
            mTextView_del.setVisibility(View.GONE);
        }
        peizhiZan();
    }

    @SuppressLint("NewApi")
    void peizhiZan() {
        if (mSTopic.isPraised == 1) {
            mTextView_zan.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.py_bt_zan_h, 0, 0, 0);
        } else {
            mTextView_zan.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.py_bt_zan_n, 0, 0, 0);
        }
        mTextView_zan.setText("" + mSTopic.praiseCnt);
        // Above three entries, the text uses praiseCnt. From zero to three it states the list
        // size. Example: five entries and praiseCnt 5 give three avatars and the count 5, while
        // two entries give two avatars and "2".
        if (mSTopic.praiseList.size() > 3) {
            mMImageView_1.setVisibility(View.VISIBLE);
            mMImageView_2.setVisibility(View.VISIBLE);
            mMImageView_3.setVisibility(View.VISIBLE);
            mMImageView_1.setObj(mSTopic.praiseList.get(0).headImg);
            mMImageView_2.setObj(mSTopic.praiseList.get(1).headImg);
            mMImageView_3.setObj(mSTopic.praiseList.get(2).headImg);
            mTextView_judezan.setText("等" + mSTopic.praiseCnt + "人觉得赞");
        } else if (mSTopic.praiseList.size() == 3) {
            mMImageView_1.setVisibility(View.VISIBLE);
            mMImageView_2.setVisibility(View.VISIBLE);
            mMImageView_3.setVisibility(View.VISIBLE);
            mMImageView_1.setObj(mSTopic.praiseList.get(0).headImg);
            mMImageView_2.setObj(mSTopic.praiseList.get(1).headImg);
            mMImageView_3.setObj(mSTopic.praiseList.get(2).headImg);
            mTextView_judezan.setText("3人觉得赞");
        } else if (mSTopic.praiseList.size() == 2) {
            mMImageView_1.setVisibility(View.VISIBLE);
            mMImageView_2.setVisibility(View.VISIBLE);
            mMImageView_3.setVisibility(View.GONE);
            mMImageView_1.setObj(mSTopic.praiseList.get(0).headImg);
            mMImageView_2.setObj(mSTopic.praiseList.get(1).headImg);
            mTextView_judezan.setText("2人觉得赞");
        } else if (mSTopic.praiseList.size() == 1) {
            mMImageView_1.setVisibility(View.VISIBLE);
            mMImageView_2.setVisibility(View.GONE);
            mMImageView_3.setVisibility(View.GONE);
            mMImageView_1.setObj(mSTopic.praiseList.get(0).headImg);
            mTextView_judezan.setText("1人觉得赞");
        } else if (mSTopic.praiseList.size() == 0) {
            mMImageView_1.setVisibility(View.GONE);
            mMImageView_2.setVisibility(View.GONE);
            mMImageView_3.setVisibility(View.GONE);
            mTextView_judezan.setText("0人觉得赞");
        }
    }

    @Override
    public void onClick(View v) {
        // Used as the listener for every image child. It opens PhotoShow over all URLs from the
        // last bind, starting at the one whose index equals the tapped view's id.
        new PhotoShow(context, Arrays.asList(data), data[v.getId()]).show();
    }
}
