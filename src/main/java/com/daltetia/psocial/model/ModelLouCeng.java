/*
 * A LinearLayout row that shows one floor of a thread from an STopic: its author, text, image grid
 * and up to two reply previews. init inflates the layout and then setonclick wires the listeners
 * to those views, so the two must run in that order. setData stores the topic, position and thread
 * id, rebuilds the views, and finishes with upData. onClick reads the stored topic, so a click
 * before setData has nothing to act on. Its delete taps post messages to handlers registered in
 * Frame.HANDLES, and its "more" tap starts FraHuiFuTieZiDetail.
 */
package com.daltetia.psocial.model;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.dialog.PhotoShow;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.STopic;
import com.daltetia.psocial.F;
import com.daltetia.psocial.R;
import com.daltetia.psocial.fragment.FraHuiFuTieZiDetail;
import com.daltetia.psocial.view.FixGridLayout;

import java.util.Arrays;

public class ModelLouCeng extends LinearLayout implements View.OnClickListener {
    private FixGridLayout mFixGridLayout;
    private TextView mTextView_louzhu, mTextView_more, mTextView_content,
            mTextView_content2, mTextView_time, mTextView_name, mTextView_remark, mTextView_lou;
    private MImageView mMImageView;
    private STopic mSTopic;
    private PhotoShow mPhotoShow;
    /**
     * Caller-supplied index, forwarded in delete messages, in the detail intent and to F.go2Text.
     */
    private int position;
    /**
     * Thread id, passed to F.go2Text and put into the detail intent.
     */
    private String tid;
    private ImageView mImageView_delete, mImageView_delete1, mImageView_line, mImageView_delete2;
    private LinearLayout mLinearLayout_1, mLinearLayout_2;
    /**
     * A single instance reused by both reply-delete buttons; each click overwrites its position
     * and uid before sending it.
     */
    private ModelTest mModelTest;
    /**
     * Image list from the latest setData; the grid listeners read this field when clicked, not
     * when created.
     */
    private String[] data1 = null;

    public ModelLouCeng(Context context) {
        super(context);
        init();
        setonclick();

    }

    public ModelLouCeng(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        setonclick();
    }

    @SuppressLint("NewApi")
    public void setData(STopic mSTopic, int position, String tid) {
        this.mSTopic = mSTopic;
        this.position = position;
        this.tid = tid;
        // The floor's delete button appears only when its author is the current user.
        if (F.UserId.equals(mSTopic.lz.id)) {
            mImageView_delete.setVisibility(View.VISIBLE);
        } else {
            mImageView_delete.setVisibility(View.GONE);
        }
        // Marks the floor if its author is the thread starter held in F.LZid.
        if (F.LZid.equals(mSTopic.lz.id)) {
            mTextView_louzhu.setVisibility(View.VISIBLE);
        } else {
            mTextView_louzhu.setVisibility(View.GONE);
        }
        // Emptying the grid first lets child j below be the view just added, and keeps images from
        // an earlier binding from piling up.
        mFixGridLayout.removeAllViewsInLayout();
        if (!F.isEmpty(mSTopic.imgs)) {
            // Comma-separated list: "a.jpg,b.jpg" yields two ModelImage2 children with ids 0 and
            // 1, each told the total count 2.
            data1 = mSTopic.imgs.split(",");
            for (int j = 0; j < data1.length; j++) {

                ModelImage2 mModelImage = new ModelImage2(getContext());
                mFixGridLayout.addView(mModelImage);
                ((ModelImage2) mFixGridLayout.getChildAt(j)).setData(data1[j],
                        data1.length);
                // the view id is the index of the image in data1
                mModelImage.setId(j);
                mModelImage.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the viewer over the whole list, starting at the image whose index
                        // is the tapped view's id.
                        mPhotoShow = new PhotoShow(getContext(), Arrays.asList(data1),
                                data1[view.getId()]);
                        mPhotoShow.show();
                    }
                });
            }
        } else {
            data1 = null;
        }
        mTextView_time.setText(mSTopic.time);
        mMImageView.setObj(mSTopic.lz.headImg);
        mMImageView.setCircle(true);
        mTextView_name.setText(mSTopic.lz.nickName);
        // A sex of 0 picks ic_nv and any other value picks ic_nan, drawn at the end side of the
        // name.
        if (mSTopic.lz.sex == 0) {
            mTextView_name.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                    R.drawable.ic_nv, 0);
        } else {
            mTextView_name.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                    R.drawable.ic_nan, 0);
        }
        mTextView_remark.setText(mSTopic.content);
        // Floor label with the number, then spacing, then the time.
        mTextView_lou.setText("第" + mSTopic.floor + "楼        "
                + mSTopic.time);

        // Must come after mSTopic is assigned, since upData reads the field.
        upData();
    }


    // Shows up to two reply previews and a delete button on the current user's replies
    private void upData() {


        // The link counts only the hidden replies: 5 replies shows 3.
        if (mSTopic.replys.size() > 2) {
            mTextView_more.setVisibility(View.VISIBLE);
            mTextView_more.setText(Html
                    .fromHtml("查看<font color=\"#F3AB6C\">"
                            + (mSTopic.replys.size() - 2) + "</font>条更多回复"));
        } else {
            mTextView_more.setVisibility(View.GONE);
        }
        // Two or more replies fill both preview rows, exactly one fills the first, and none hides
        // the whole block.
        if (mSTopic.replys.size() > 1) {
            mLinearLayout_1.setVisibility(View.VISIBLE);
            mImageView_line.setVisibility(View.VISIBLE);
            mLinearLayout_2.setVisibility(View.VISIBLE);
            if (mSTopic.replys.get(0).userId.equals(F.UserId)) {
                mImageView_delete1.setVisibility(View.VISIBLE);
            } else {
                mImageView_delete1.setVisibility(View.GONE);
            }

            if (mSTopic.replys.get(1).userId.equals(
                    F.UserId)) {
                mImageView_delete2.setVisibility(View.VISIBLE);
            } else {
                mImageView_delete2.setVisibility(View.GONE);
            }
            // Each preview passes F.LZid, false, the row position and the thread id to F.go2Text.
            mTextView_content.setText(F.go2Text(mSTopic, mSTopic.replys.get(0),
                    getContext(), F.LZid, false, position, tid));
            mTextView_content2.setText(F.go2Text(mSTopic, mSTopic.replys.get(1),
                    getContext(), F.LZid, false, position, tid));
            // LinkMovementMethod lets taps on clickable spans in the preview text fire.
            mTextView_content.setMovementMethod(LinkMovementMethod
                    .getInstance());
            mTextView_content2.setMovementMethod(LinkMovementMethod
                    .getInstance());


        } else if (mSTopic.replys.size() > 0) {
            mLinearLayout_1.setVisibility(View.VISIBLE);
            mImageView_line.setVisibility(View.VISIBLE);
            // The second row is hidden so its earlier content stays out of view.
            mLinearLayout_2.setVisibility(View.GONE);
            if (mSTopic.replys.get(0).userId.equals(F.UserId)) {
                mImageView_delete1.setVisibility(View.VISIBLE);
            } else {
                mImageView_delete1.setVisibility(View.GONE);
            }
            mTextView_content.setText(F.go2Text(mSTopic, mSTopic.replys.get(0),
                    getContext(), F.LZid, false, position, tid));
            mTextView_content.setMovementMethod(LinkMovementMethod
                    .getInstance());
        } else {
            mLinearLayout_1.setVisibility(View.GONE);
            mImageView_line.setVisibility(View.GONE);
            mLinearLayout_2.setVisibility(View.GONE);

        }


    }

    private void init() {
        // Inflates item_louceng with this view as parent, so the findViewById calls below find its
        // children.
        LayoutInflater.from(getContext()).inflate(R.layout.item_louceng, this);
        mModelTest = new ModelTest();
        mFixGridLayout = (FixGridLayout) findViewById(R.id.mFixGridLayout);
        mTextView_louzhu = (TextView) findViewById(R.id.mTextView_louzhu);
        mTextView_more = (TextView) findViewById(R.id.mTextView_more);
        mTextView_content = (TextView) findViewById(R.id.mTextView_content);
        mTextView_content2 = (TextView) findViewById(R.id.mTextView_content2);
        mTextView_time = (TextView) findViewById(R.id.mTextView_time);
        mMImageView = (MImageView) findViewById(R.id.mMImageView);
        mTextView_name = (TextView) findViewById(R.id.mTextView_name);
        mTextView_remark = (TextView) findViewById(R.id.mTextView_remark);
        mTextView_lou = (TextView) findViewById(R.id.mTextView_lou);
        mImageView_delete = (ImageView) findViewById(R.id.mImageView_delete);
        mImageView_delete1 = (ImageView) findViewById(R.id.mImageView_delete1);
        mImageView_line = (ImageView) findViewById(R.id.mImageView_line);
        mImageView_delete2 = (ImageView) findViewById(R.id.mImageView_delete2);
        mLinearLayout_1 = (LinearLayout) findViewById(R.id.mLinearLayout_1);
        mLinearLayout_2 = (LinearLayout) findViewById(R.id.mLinearLayout_2);
    }

    /**
     * Routes every listed view to onClick, which tells them apart by view id.
     */
    private void setonclick() {
        mTextView_more.setOnClickListener(this);
        mImageView_delete.setOnClickListener(this);
        mImageView_delete1.setOnClickListener(this);
        mImageView_delete2.setOnClickListener(this);
        mMImageView.setOnClickListener(this);
        mTextView_name.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.mTextView_more) {
            // Passes the topic, position and thread id to the full reply screen.
            getContext().startActivity(
                    new Intent(getContext(), FraHuiFuTieZiDetail.class).putExtra(
                            "mSTopic", mSTopic).putExtra("position", position)
                            .putExtra("tid", tid));
        } else if (v.getId() == R.id.mImageView_delete) {

            // Code 1 with the floor position goes to the first handler of each detail screen that
            // has one registered, so whichever screen hosts this row receives it.
            if (Frame.HANDLES.get("FraHuoDongDetail").size() > 0) {
                Frame.HANDLES.get("FraHuoDongDetail").get(0).sent(1, ModelLouCeng.this.position);
            }

            if (Frame.HANDLES.get("FraTieZiDetail").size() > 0) {
                Frame.HANDLES.get("FraTieZiDetail").get(0).sent(1, position);
            }

        } else if (v.getId() == R.id.mImageView_delete1) {
            // Code 2 carries a ModelTest with the row position and the id of the first reply.
            mModelTest.setPosition(position);
            mModelTest.setUid(mSTopic.replys.get(0).id);
            if (Frame.HANDLES.get("FraHuoDongDetail").size() > 0) {
                Frame.HANDLES.get("FraHuoDongDetail").get(0).sent(2, mModelTest);
            }

            if (Frame.HANDLES.get("FraTieZiDetail").size() > 0) {
                Frame.HANDLES.get("FraTieZiDetail").get(0).sent(2, mModelTest);
            }

        } else if (v.getId() == R.id.mImageView_delete2) {
            mModelTest.setPosition(position);
            // Same message as the first delete button, but for the second reply's id.
            mModelTest.setUid(mSTopic.replys.get(1).id);
            if (Frame.HANDLES.get("FraHuoDongDetail").size() > 0) {
                Frame.HANDLES.get("FraHuoDongDetail").get(0).sent(2, mModelTest);
            }

            if (Frame.HANDLES.get("FraTieZiDetail").size() > 0) {
                Frame.HANDLES.get("FraTieZiDetail").get(0).sent(2, mModelTest);
            }

        } else if (v.getId() == R.id.mMImageView || v.getId() == R.id.mTextView_name) {
            // The avatar and the name both open the floor author's page.
            F.go2Activity(getContext(), mSTopic.lz.id);
        }
    }
}
