/*
 * A thread header view that binds an STopic: its title, author, address, images and praise
 * summary, plus up to two reply previews. init inflates item_top and setonclick wires the
 * listeners and the pager's page listener. setData stores the topic and position, copies the
 * author id into LZid, fills the images and the praise area, then calls upData. The image grid,
 * the pager pages and the page counter all read the shared data array. Delete clicks send messages
 * to the first FraTieZiDetail handler in Frame.HANDLES, and avatar or name taps open a profile
 * through F.go2Activity.
 */
package com.daltetia.psocial.model;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.dialog.PhotoShow;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.STopic;
import com.daltetia.psocial.F;
import com.daltetia.psocial.R;
import com.daltetia.psocial.ada.MyViewPagerAdapter;
import com.daltetia.psocial.view.FixGridLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ModelLouCengTop extends LinearLayout implements View.OnClickListener {
    private FixGridLayout mFixGridLayout;
    private TextView mTextView_title, mTextView_time,
            mTextView_remark,mTextView_1,
            mTextView_2,mTextView_3,mTextView_juezan,
            mTextView_name,mTextView_address,mTextView_num,mTextView_more,
    mTextView_content,mTextView_content2;
    private MImageView mMImageView,mMImageView_1,mMImageView_2,mMImageView_3;
    private STopic mSTopic;
    private PhotoShow mPhotoShow;
    /**
     * Image list shared by the grid listeners, the pager listeners and the page counter, all read
     * at event time.
     */
    private String[] data = null;
    /**
     * Thread author id, filled by setData and handed to F.go2Text for the reply previews.
     */
    private String LZid="";
    private ViewPager mViewPager;
    private MyViewPagerAdapter mMyViewPagerAdapter;
    private LinearLayout mLinearLayout_1,mLinearLayout_2;
    private ImageView mImageView_line,mImageView_delete1,mImageView_delete2,mImageView_delete3;
    private ModelTest mModelTest;
    private RelativeLayout mRelativeLayout_datu;
    /**
     * Caller-supplied index, forwarded in reply-delete messages and to F.go2Text.
     */
    private int position=0;

    public ModelLouCengTop(Context context) {
        super(context);
        init();
        setonclick();

    }

    public ModelLouCengTop(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        setonclick();
    }

    public STopic getmSTopic() {
        return mSTopic;
    }

    /**
     * Only stores the topic; the views change only when setData runs.
     */
    public void setmSTopic(STopic mSTopic) {
        this.mSTopic = mSTopic;
    }

    public String getLZid() {
        return LZid;
    }

    /**
     * setData overwrites this value with the topic author's id.
     */
    public void setLZid(String LZid) {
        this.LZid = LZid;
    }

    @SuppressLint("NewApi")
    public void setData(STopic mSTopic,int position) {
        this.mSTopic = mSTopic;
        this.position=position;
        this.LZid = mSTopic.lz.id;

        // The thread delete button appears only when the current user wrote the topic.
        if (F.UserId.equals(mSTopic.lz.id)) {
            mImageView_delete3.setVisibility(View.VISIBLE);
        } else {
            mImageView_delete3.setVisibility(View.GONE);
        }

        // Clearing the grid makes getChildAt(j) return the child added in the same pass and drops
        // the previous binding's images.
        mFixGridLayout.removeAllViewsInLayout();
        if (!F.isEmpty(mSTopic.imgs)) {
            // A comma-separated list; "a,b,c" gives three grid images with ids 0, 1 and 2.
            data = mSTopic.imgs.split(",");
            for (int j = 0; j < data.length; j++) {
                ModelImage mModelImage = new ModelImage(getContext());
                mFixGridLayout.addView(mModelImage);
                ((ModelImage) mFixGridLayout.getChildAt(j)).setData(
                        data[j]);
                // the view id is the index of the image in data
                mModelImage.setId(j);
                mModelImage.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // Opens the viewer over all images, starting at the tapped view's index,
                        // which is its id.
                        mPhotoShow = new PhotoShow(getContext(),
                                Arrays.asList(data), data[view.getId()]);
                        mPhotoShow.show();
                    }
                });
            }

            // Builds a second, larger set of views for the pager, one ModelView per image, using
            // the same index-as-id scheme so a tap opens the viewer at that image.
            List<View> list = new ArrayList<View>();
            for (int j = 0; j < data.length; j++) {
                ModelView mModelView = new ModelView(getContext());
                mModelView.setData(data[j]);
                mModelView.setId(j);
                mModelView.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        mPhotoShow = new PhotoShow(getContext(),
                                Arrays.asList(data), data[view.getId()]);
                        mPhotoShow.show();
                    }
                });

                list.add(mModelView);
            }
            // The counter starts on the first page, so four images show "1/4"; onPageSelected
            // updates it.
            mTextView_num.setText("1/" + data.length);
            // A new adapter on each bind replaces the previous topic's pages.
            mMyViewPagerAdapter = new MyViewPagerAdapter(list);
            mViewPager.setAdapter(mMyViewPagerAdapter);
            // The image area is shown only when there are images, and hidden in the else branch.
            mRelativeLayout_datu.setVisibility(View.VISIBLE);
        } else {
            data = null;
            mRelativeLayout_datu.setVisibility(View.GONE);
        }

        mTextView_title.setText(mSTopic.title);
        mTextView_time.setText(mSTopic.time);
        mMImageView.setObj(mSTopic.lz.headImg);
        mMImageView.setCircle(true);
        mTextView_name.setText(mSTopic.lz.nickName);
        // A sex of 0 picks ic_nv and any other value ic_nan, placed at the end of the name.
        if (mSTopic.lz.sex == 0) {
            mTextView_name.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                    R.drawable.ic_nv, 0);
        } else {
            mTextView_name.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                    R.drawable.ic_nan, 0);
        }
        // INVISIBLE rather than GONE keeps the address's space in the layout when it is empty.
        if (TextUtils.isEmpty(mSTopic.address)) {
            mTextView_address.setVisibility(View.INVISIBLE);
        } else {
            mTextView_address.setVisibility(View.VISIBLE);
            // A location icon is placed at the left of a non-empty address.
            mTextView_address
                    .setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.py_ic_dingwei, 0, 0, 0);
            mTextView_address.setText(mSTopic.address);
        }
        mTextView_remark.setText(mSTopic.content);

        mMImageView_1.setCircle(true);
        mMImageView_2.setCircle(true);
        mMImageView_3.setCircle(true);
        // The first min(praiseCnt, 3) avatars show their praisers' head images; the rest are hidden.
        MImageView[] avatars = {mMImageView_1, mMImageView_2, mMImageView_3};
        for (int i = 0; i < avatars.length; i++) {
            avatars[i].setVisibility(i < mSTopic.praiseCnt ? View.VISIBLE : View.GONE);
            if (i < mSTopic.praiseCnt) avatars[i].setObj(mSTopic.praiseList.get(i).headImg);
        }
        // praiseList must hold at least min(praiseCnt, 3) entries. Example: praiseCnt 7 shows the
        // first three avatars and names, then "等7人觉得赞".
        if (mSTopic.praiseCnt > 3) {
            // Above three, only the first three praisers are named and the total appears in the
            // summary.
            mTextView_1.setVisibility(View.VISIBLE);
            mTextView_2.setVisibility(View.VISIBLE);
            mTextView_3.setVisibility(View.VISIBLE);
            mTextView_1.setText(
                    mSTopic.praiseList.get(0).nickName + ",");
            mTextView_2.setText(
                    mSTopic.praiseList.get(1).nickName + ",");
            mTextView_3.setText(
                    mSTopic.praiseList.get(2).nickName);
            mTextView_juezan.setText(
                    "等" + mSTopic.praiseCnt + "人觉得赞");
        } else if (mSTopic.praiseCnt == 3) {
            mTextView_1.setVisibility(View.VISIBLE);
            mTextView_2.setVisibility(View.VISIBLE);
            mTextView_3.setVisibility(View.VISIBLE);

            mTextView_1.setText(
                    mSTopic.praiseList.get(0).nickName + ",");

            mTextView_2.setText(
                    mSTopic.praiseList.get(1).nickName + ",");
            mTextView_3.setText(
                    mSTopic.praiseList.get(2).nickName);
            mTextView_juezan.setText("3人觉得赞");
        } else if (mSTopic.praiseCnt == 2) {
            mTextView_1.setVisibility(View.VISIBLE);
            mTextView_2.setVisibility(View.VISIBLE);
            mTextView_3.setVisibility(View.GONE);
            mTextView_1.setText(
                    mSTopic.praiseList.get(0).nickName + ",");
            mTextView_2.setText(
                    mSTopic.praiseList.get(1).nickName);
            mTextView_juezan.setText("2人觉得赞");
        } else if (mSTopic.praiseCnt == 1) {
            mTextView_1.setVisibility(View.VISIBLE);
            mTextView_2.setVisibility(View.GONE);
            mTextView_3.setVisibility(View.GONE);
            mTextView_1.setText(
                    mSTopic.praiseList.get(0).nickName);
            mTextView_juezan.setText("1人觉得赞");
        } else if (mSTopic.praiseCnt == 0) {
            mTextView_1.setVisibility(View.GONE);
            mTextView_2.setVisibility(View.GONE);
            mTextView_3.setVisibility(View.GONE);
            mTextView_juezan.setText("0人觉得赞");
        }

        // Must follow the field assignments above, since upData reads mSTopic, LZid and position.
        upData();
    }

    // Shows up to two reply previews and a delete button on the current user's replies
    private void upData() {


        // Unlike the floor row, this label keeps its layout text, with no count of hidden replies.
        if (mSTopic.replys.size() > 2) {
            mTextView_more.setVisibility(View.VISIBLE);
        } else {
            mTextView_more.setVisibility(View.GONE);
        }
        // Two or more replies fill both preview rows, exactly one fills the first, and none hides
        // the block and divider.
        if (mSTopic.replys.size() > 1) {
            mLinearLayout_1.setVisibility(View.VISIBLE);
            mImageView_line.setVisibility(View.VISIBLE);
            mLinearLayout_2.setVisibility(View.VISIBLE);
            // A reply's delete button appears only when the current user wrote that reply.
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
            // This header's topic is the thread itself, so its own id goes where a floor row
            // passes the thread id.
            mTextView_content.setText(F.go2Text(mSTopic, mSTopic.replys.get(0),
                    getContext(), LZid, false, position, mSTopic.id));
            mTextView_content2.setText(F.go2Text(mSTopic, mSTopic.replys.get(1),
                    getContext(), LZid, false, position, mSTopic.id));
            // LinkMovementMethod lets the clickable spans in the preview text take taps.
            mTextView_content.setMovementMethod(LinkMovementMethod
                    .getInstance());
            mTextView_content2.setMovementMethod(LinkMovementMethod
                    .getInstance());


        } else if (mSTopic.replys.size() > 0) {
            mLinearLayout_1.setVisibility(View.VISIBLE);
            mImageView_line.setVisibility(View.VISIBLE);
            // The second row is hidden so content from an earlier binding stays out of view.
            mLinearLayout_2.setVisibility(View.GONE);
            if (mSTopic.replys.get(0).userId.equals(F.UserId)) {
                mImageView_delete1.setVisibility(View.VISIBLE);
            } else {
                mImageView_delete1.setVisibility(View.GONE);
            }
            mTextView_content.setText(F.go2Text(mSTopic, mSTopic.replys.get(0),
                    getContext(), LZid, false, position, mSTopic.id));
            mTextView_content.setMovementMethod(LinkMovementMethod
                    .getInstance());
        } else {
            mLinearLayout_1.setVisibility(View.GONE);
            mImageView_line.setVisibility(View.GONE);
            mLinearLayout_2.setVisibility(View.GONE);

        }
    }

    private void init() {
        // Inflates item_top into this view, so the findViewById calls below search its children.
        LayoutInflater.from(getContext()).inflate(R.layout.item_top, this);
        mModelTest=new ModelTest();
        mFixGridLayout = (FixGridLayout) findViewById(R.id.mFixGridLayout);
        mTextView_title = (TextView) findViewById(R.id.mTextView_title);
        mTextView_time = (TextView) findViewById(R.id.mTextView_time);
        mMImageView = (MImageView) findViewById(R.id.mMImageView);

        mMImageView_1 = (MImageView) findViewById(R.id.mMImageView_1);
        mMImageView_2 = (MImageView) findViewById(R.id.mMImageView_2);
        mMImageView_3 = (MImageView) findViewById(R.id.mMImageView_3);

        mTextView_1 = (TextView) findViewById(R.id.mTextView_1);
        mTextView_2 = (TextView) findViewById(R.id.mTextView_2);
        mTextView_3 = (TextView) findViewById(R.id.mTextView_3);

        mTextView_name = (TextView) findViewById(R.id.mTextView_name);
        mTextView_address = (TextView) findViewById(R.id.mTextView_address);
        mTextView_remark = (TextView) findViewById(R.id.mTextView_remark);
        mTextView_juezan = (TextView) findViewById(R.id.mTextView_juezan);

        mLinearLayout_1 = (LinearLayout) findViewById(R.id.mLinearLayout_1);
        mLinearLayout_2 = (LinearLayout) findViewById(R.id.mLinearLayout_2);

        mImageView_line = (ImageView) findViewById(R.id.mImageView_line);
        mImageView_delete1 = (ImageView) findViewById(R.id.mImageView_delete1);
        mImageView_delete2 = (ImageView) findViewById(R.id.mImageView_delete2);
        mImageView_delete3 = (ImageView) findViewById(R.id.mImageView_delete3);

        mTextView_content = (TextView) findViewById(R.id.mTextView_content);
        mTextView_content2 = (TextView) findViewById(R.id.mTextView_content2);
        mTextView_more = (TextView) findViewById(R.id.mTextView_more);
        mTextView_num = (TextView) findViewById(R.id.mTextView_num);

        mRelativeLayout_datu = (RelativeLayout) findViewById(R.id.mRelativeLayout_datu);
        mViewPager = (ViewPager) findViewById(R.id.mViewPager);
    }

    /**
     * All listed views share onClick, which dispatches on view id.
     */
    private void setonclick() {
        mTextView_1.setOnClickListener(this);
        mTextView_2.setOnClickListener(this);
        mTextView_3.setOnClickListener(this);
        mImageView_delete3.setOnClickListener(this);
        mImageView_delete1.setOnClickListener(this);
        mImageView_delete2.setOnClickListener(this);

        mMImageView_1.setOnClickListener(this);
        mMImageView_2.setOnClickListener(this);
        mMImageView_3.setOnClickListener(this);
        mMImageView.setOnClickListener(this);
        mTextView_name.setOnClickListener(this);

        // Keeps the "n/total" counter in step with the pager.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                // Page index 2 out of 5 images shows "3/5", because the index is zero-based.
                mTextView_num.setText((i + 1) + "/" + data.length);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Code 0 with the topic id goes to the first FraTieZiDetail handler.
        if (v.getId() == R.id.mImageView_delete3) {
            Frame.HANDLES.get("FraTieZiDetail")
                    .get(0).sent(0, mSTopic.id);
        } else if (v.getId() == R.id.mImageView_delete1) {
            // The shared ModelTest is refilled with the header position and the first reply's id
            // before being sent with code 2.
            mModelTest.setPosition(position);
            mModelTest.setUid(mSTopic.replys.get(0).id);
            Frame.HANDLES.get("FraTieZiDetail")
                    .get(0).sent(2, mModelTest);
        } else if (v.getId() == R.id.mImageView_delete2) {
            // Same message as the first delete button, but for the second reply's id.
            mModelTest.setPosition(position);
            mModelTest.setUid(mSTopic.replys.get(1).id);
            Frame.HANDLES.get("FraTieZiDetail")
                    .get(0).sent(2, mModelTest);
        } else if (v.getId() == R.id.mMImageView_1) {
            // Avatar slot i opens praiseList entry i; slots at or above praiseCnt are GONE, so
            // only filled slots can be tapped.
            F.go2Activity(getContext(),mSTopic.praiseList.get(0).id);
        } else if (v.getId() == R.id.mMImageView_2) {
            F.go2Activity(getContext(),mSTopic.praiseList.get(1).id);
        } else if (v.getId() == R.id.mMImageView_3) {
            F.go2Activity(getContext(),mSTopic.praiseList.get(2).id);
        } else if (v.getId() == R.id.mMImageView || v.getId() == R.id.mTextView_name) {
            F.go2Activity(getContext(),mSTopic.lz.id);
        }
    }
}
