/*
 * Binds one SForumNotify entry to a row built from the item_wode_huitie layout. getView inflates
 * the row, the constructor stores the view and its context, and initView finds the widgets and
 * wires the tap on the topic block. set then stores the entry in item and fills the avatar, topic
 * thumbnail, topic title, time, an image grid and a content line whose wording depends on both the
 * caller's type argument and the entry's own type. The click handler reads item when tapped, so it
 * uses the entry passed to the latest set call.
 */
package com.daltetia.psocial.item;

import android.annotation.SuppressLint;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.dialog.PhotoShow;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.SForumNotify;
import com.daltetia.psocial.F;
import com.daltetia.psocial.R;
import com.daltetia.psocial.fragment.FrgTieziDetail;
import com.daltetia.psocial.model.ModelImage2;
import com.daltetia.psocial.view.FixGridLayout;

import java.util.Arrays;

public class WodeHuitie extends BaseItem {
    /**
     * Entry passed to the latest set call; null until set runs, and read by the topic click
     * handler.
     */
    public com.daltetia.common.proto.SForumNotify item;
    public FixGridLayout mFixGridLayout;
    public LinearLayout mLinearLayout;
    public LinearLayout mLinearLayout_tiezi;
    public MImageView mMImageView;
    public MImageView mMImageView2;
    public TextView mTextView_content;
    public TextView mTextView_content2;
    public TextView mTextView_time;

    /**
     * 获取item视图<br/>
     * return Item
     */
    @SuppressLint("InflateParams")
    public static android.view.View getView(android.content.Context context,
            android.view.ViewGroup parent) {
        android.view.LayoutInflater inflater = android.view.LayoutInflater
                .from(context);
        android.view.View layout = inflater.inflate(
                com.daltetia.psocial.R.layout.item_wode_huitie,
                null);
        layout.setTag(new WodeHuitie(layout));
        return layout;
    }

    /**
     * 构造方法
     * 
     * @param contentview
     *            item视图
     */
    public WodeHuitie(android.view.View contentview) {
        this.contentview = contentview;
        context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        mLinearLayout = (android.widget.LinearLayout) contentview
                .findViewById(com.daltetia.psocial.R.id.mLinearLayout);
        mLinearLayout_tiezi = (android.widget.LinearLayout) contentview
                .findViewById(com.daltetia.psocial.R.id.mLinearLayout_tiezi);
        mMImageView = (com.mdx.framework.widget.MImageView) contentview
                .findViewById(com.daltetia.psocial.R.id.mMImageView);
        mTextView_content = (android.widget.TextView) contentview
                .findViewById(com.daltetia.psocial.R.id.mTextView_content);
        mFixGridLayout = (com.daltetia.psocial.view.FixGridLayout) contentview
                .findViewById(R.id.mFixGridLayout);
        mMImageView2 = (MImageView) contentview
                .findViewById(R.id.mMImageView2);
        mTextView_content2 = (TextView) contentview
                .findViewById(R.id.mTextView_content2);
        mTextView_time = (TextView) contentview
                .findViewById(R.id.mTextView_time);
        // Installed once per holder; a tap before any set call would dereference a null item, and
        // after that the handler follows whichever entry the row currently shows.
        mLinearLayout_tiezi.setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(android.view.View v) {
                // Hands FrgTieziDetail, NoTitleAct and the key "mid" with this entry's topicId to
                // Helper.startActivity.
                Helper.startActivity(context, FrgTieziDetail.class,
                        NoTitleAct.class, "mid", item.topicId);
            }
        });
    }

    public void set(SForumNotify item, final int type) {
        this.item = item;
        mMImageView.setObj(item.headImg);
        
        // TextUtils.isEmpty treats both null and "" as empty; each branch sets visibility
        // explicitly so calling set again with another entry does not keep the earlier state.
        if (TextUtils.isEmpty(item.topicImgs)) {
            mMImageView2.setVisibility(android.view.View.GONE);
        } else {
            mMImageView2.setVisibility(android.view.View.VISIBLE);
            // Only the first comma-separated entry is shown: topicImgs "a.jpg,b.jpg" gives
            // "a.jpg".
            mMImageView2.setObj(item.topicImgs.split(",")[0]);
        }
        mTextView_content2.setText("原帖："+item.topicTitle);
        mTextView_time.setText(item.time);
        // 九宫
        if (!F.isEmpty(item.imgs)) {
            mFixGridLayout.setVisibility(android.view.View.VISIBLE);
            // Clears tiles left by an earlier set call, which also makes getChildAt(j) below
            // return the ModelImage2 just added at index j.
            mFixGridLayout.removeAllViews();
            final String[] imgArray;
            imgArray = item.imgs.split(",");
            for (int j = 0; j < imgArray.length; j++) {
                ModelImage2 model = new ModelImage2(context);
                mFixGridLayout.addView(model);
                ((ModelImage2) mFixGridLayout.getChildAt(j)).setData2(
                        imgArray[j], imgArray.length);
                final int pp = j;
                // The view id doubles as the image index so the click code can tell which tile was
                // tapped: with imgs "x,y,z" the second tile gets id 1 and passes all three paths
                // plus imgArray[1], "y", to PhotoShow.
                model.setId(pp);
                model.setOnClickListener(new android.view.View.OnClickListener() {
                    public void onClick(android.view.View view) {
                        new PhotoShow(context, Arrays.asList(imgArray),
                                imgArray[view.getId()]).show();
                    }
                });
            }
        } else {
            mFixGridLayout.setVisibility(android.view.View.GONE);
        }
        // The caller's type argument is checked before the entry's own type: when it is 2,
        // go2TextHuiFu is used whatever item.type holds.
        if (type == 2) {
            mTextView_content.setText(F.go2TextHuiFu(item.nickName,
                    item.userId, item.targetId, item.targetNickName, context,
                    type, item.content));
        } else {
            // Otherwise item.type picks the text: 3 goes through go2TextHuiTie, 1 or 2 give the
            // 您评论了 prefix with a line break before the content, and any other value gives the 您赞了
            // prefix.
            if (item.type == 3) {
                mTextView_content.setText(F.go2TextHuiTie(
                        item.nickName, item.userId, item.targetId,
                        item.targetNickName, context, type, item.content));
            } else if (item.type == 1 || item.type == 2) {
                // Html.fromHtml parses content as HTML, so markup inside the content is rendered
                // rather than shown literally.
                mTextView_content.setText(Html.fromHtml("您评论了："
                        + "<br>" + item.content));
            } else {
                mTextView_content
                        .setText(Html.fromHtml("您赞了：" + item.content));
            }
        }
        // LinkMovementMethod makes clickable spans respond to taps; it is set after every branch,
        // so spans in any of the texts built above can be tapped.
        mTextView_content.setMovementMethod(LinkMovementMethod.getInstance());

    }
}
