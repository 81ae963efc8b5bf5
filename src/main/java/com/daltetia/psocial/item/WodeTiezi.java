/*
 * Binds one STopic post to a row built from the item_wode_tiezi layout, with posts grouped by the
 * first ten characters of their time strings. set stores the post in item and the whole list in
 * data_all, then fills the thumbnail, label, counts, day and month text and title. isFirst and
 * isLast scan data_all to decide whether this row opens a group, which shows the time block, or
 * ends one, which shows the divider line. Both scans read item and data_all, so they are only
 * valid after set has assigned them.
 */
package com.daltetia.psocial.item;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.dialog.PhotoShow;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.STopic;
import com.daltetia.psocial.F;
import com.daltetia.psocial.R;

import java.util.Arrays;
import java.util.List;

public class WodeTiezi extends BaseItem {
    /**
     * Full list the row belongs to, in display order; isFirst and isLast compare item against it,
     * so it must contain item for either of them to return true.
     */
    public List<STopic> data_all;
    public com.daltetia.common.proto.STopic item;
    public LinearLayout mLinearLayout;
    public LinearLayout mLinearLayout_time;
    public MImageView mMImageView;
    public TextView mTextView_content;
    public TextView mTextView_huati;
    public TextView mTextView_line;
    public TextView mTextView_pinglun;
    public TextView mTextView_time;
    public TextView mTextView_time2;
    public TextView mTextView_title;
    public TextView mTextView_zan;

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
                com.daltetia.psocial.R.layout.item_wode_tiezi, null);
        layout.setTag(new WodeTiezi(layout));
        return layout;
    }

    /**
     * 构造方法
     * 
     * @param contentview
     *            item视图
     */
    public WodeTiezi(android.view.View contentview) {
        this.contentview = contentview;
        context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        mTextView_time = (android.widget.TextView) contentview
                .findViewById(com.daltetia.psocial.R.id.mTextView_time);
        mTextView_time2 = (android.widget.TextView) contentview
                .findViewById(com.daltetia.psocial.R.id.mTextView_time2);
        mTextView_line = (android.widget.TextView) contentview
                .findViewById(com.daltetia.psocial.R.id.mTextView_line);
        mLinearLayout = (android.widget.LinearLayout) contentview
                .findViewById(com.daltetia.psocial.R.id.mLinearLayout);
        mLinearLayout_time = (android.widget.LinearLayout) contentview
                .findViewById(com.daltetia.psocial.R.id.mLinearLayout_time);
        mTextView_title = (android.widget.TextView) contentview
                .findViewById(com.daltetia.psocial.R.id.mTextView_title);
        mMImageView = (com.mdx.framework.widget.MImageView) contentview
                .findViewById(com.daltetia.psocial.R.id.mMImageView);
        mTextView_content = (android.widget.TextView) contentview
                .findViewById(com.daltetia.psocial.R.id.mTextView_content);
        mTextView_huati = (android.widget.TextView) contentview
                .findViewById(com.daltetia.psocial.R.id.mTextView_huati);
        mTextView_pinglun = (android.widget.TextView) contentview
                .findViewById(com.daltetia.psocial.R.id.mTextView_pinglun);
        mTextView_zan = (android.widget.TextView) contentview
                .findViewById(com.daltetia.psocial.R.id.mTextView_zan);
        // The image is visible only when set found non-empty imgs; a tap opens PhotoShow with
        // every comma-separated image and the first one selected.
        mMImageView.setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(android.view.View v) {
                new PhotoShow(context, Arrays.asList(item.imgs.split(",")),
                        item.imgs.split(",")[0]).show();

            }
        });
    }

    @SuppressLint("NewApi")
    public void set(STopic item, List<STopic> data) {
        this.item = item;
        this.data_all = data;
        if (TextUtils.isEmpty(item.imgs)) {
            mMImageView.setVisibility(android.view.View.GONE);
        } else {
            mMImageView.setVisibility(android.view.View.VISIBLE);
            mMImageView.setObj(item.imgs.split(",")[0]);
        }
        if (TextUtils.isEmpty(item.label)) {
            // INVISIBLE rather than GONE keeps the label's space in the layout when the post has
            // no label.
            mTextView_huati.setVisibility(android.view.View.INVISIBLE);
        } else {
            mTextView_huati.setVisibility(android.view.View.VISIBLE);
            mTextView_huati.setText("#" + item.label);
        }

        // Concatenation with "" yields a String, so setText shows the value as text.
        mTextView_pinglun.setText(item.commentCnt + "");
        mTextView_zan.setText(item.praiseCnt + "");

        // The day label is computed up to four times; the month line appears only when it is none
        // of 今天, 昨天 or 刚刚, and then shows F.ChinaYue of the "M" form followed by 月.
        if (!F.formatDateStr2Desc(item.time, "d").equals("今天")
                && !F.formatDateStr2Desc(item.time, "d").equals("昨天")
                && !F.formatDateStr2Desc(item.time, "d").equals("刚刚")) {
            mTextView_time2.setVisibility(android.view.View.VISIBLE);
            mTextView_time2.setText(F.ChinaYue(F
                    .formatDateStr2Desc(item.time, "M")) + "月");
        } else {
            mTextView_time2.setVisibility(android.view.View.GONE);
        }
        mTextView_time.setText(F
                .formatDateStr2Desc(item.time, "d"));
        mTextView_title.setText(item.title);
        mTextView_content.setText(item.content);
        // Only the first post of each group shows its day and time block; the others use INVISIBLE
        // so their rows keep the same space.
        if (isFirst()) {
            mTextView_time.setVisibility(android.view.View.VISIBLE);
            mLinearLayout_time.setVisibility(android.view.View.VISIBLE);
        } else {
            mTextView_time.setVisibility(android.view.View.INVISIBLE);
            mLinearLayout_time.setVisibility(android.view.View.INVISIBLE);
        }

        // The divider shows only on the row that isLast marks as the end of its group and is
        // removed with GONE elsewhere.
        if (isLast()) {
            mTextView_line.setVisibility(android.view.View.VISIBLE);
        } else {
            mTextView_line.setVisibility(android.view.View.GONE);
        }
        // When isTop is 1 the lt_bg_zd drawable goes at the title's start, and the else clears it
        // so refilling the holder with another post does not keep it; the Relative variant needs
        // API 17, hence the NewApi suppression.
        if (item.isTop == 1) {
            mTextView_title
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.lt_bg_zd, 0, 0, 0);
        } else {
            mTextView_title
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0, 0, 0, 0);
        }


    }

    /**
     * Walks the whole list counting in k the posts whose time shares this post's first ten
     * characters, and returns true only if this post's id matches while k is still 0, that is, it
     * comes first in its group. With ids a, b, c and prefixes P, P, Q, a and c give true and b
     * gives false. Every time string must have at least ten characters or substring throws.
     */
    public boolean isFirst() {
        boolean b = false;
        int k = 0;
        for (int i = 0; i < data_all.size(); i++) {
            if (item.time.substring(0, 10).equals(
                    data_all.get(i).time.substring(0, 10))) {
                if (item.id.equals(data_all.get(i).id)) {
                    if (k == 0) {
                        b = true;
                    }
                }
                k++;
            }
        }
        return b;
    }

    /**
     * Returns true when the entry at some index i has this post's id and the entry at i + 1 has a
     * different ten-character prefix. With ids a, b, c and prefixes P, P, Q, a gives false because
     * b shares P, b gives true because c has Q, and c gives false because the bound check skips
     * the final index, which has no successor.
     */
    public boolean isLast() {
        boolean b = false;
        for (int i = 0; i < data_all.size(); i++) {
            if (i + 1 < data_all.size()) {
                if (item.id.equals(data_all.get(i).id)
                        && !item.time.substring(0, 10).equals(
                        data_all.get(i + 1).time.substring(0, 10))) {
                    b = true;
                    break;
                }
            }
        }
        return b;
    }
}
