/*
 * Builds one row of a reply list: a view inflated from item_comment shows the reply's avatar,
 * time, nickname and text, with emoticons added through SmileUtils. setData must run before the
 * row is shown. It fills the views and installs two click handlers. The avatar handler opens
 * PersonInfoFrg inside NoTitleAct with the replier's id and name. The whole-row handler passes the
 * stored from string, code 110 and the reply to Frame.HANDLES.sentAll.
 */
package com.daltetia.social.shaiyishai.item;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.SReply;
import com.daltetia.psocial.simle.SmileUtils;
import com.daltetia.social.shaiyishai.R;
import com.daltetia.social.shaiyishai.frg.PersonInfoFrg;

import java.util.HashMap;

public class ItemComment extends LinearLayout {

    private MImageView iv_head;

    private TextView tv_time;

    private TextView tv_name;

    private TextView tv_content;

    /**
     * Set by setData and read later by the row click handler, so a tap uses the from value of the
     * most recent bind.
     */
    private String from;

    public ItemComment(Context context) {
        super(context);

        LayoutInflater.from(context).inflate(R.layout.item_comment, this, true);

        iv_head = (MImageView) findViewById(R.id.iv_head);

        tv_time = (TextView) findViewById(R.id.tv_time);

        tv_name = (TextView) findViewById(R.id.tv_name);

        tv_content = (TextView) findViewById(R.id.tv_content);
    }

    /**
     * data.userId must be non-null, because equals is called on it; a null userId argument simply
     * never matches.
     */
    public void setData(String from, final int position, String userId, final SReply data) {
        this.from = from;
        iv_head.setObj(data.headImg);
        tv_time.setText(data.time);
        tv_name.setText(data.nickName);

        if (data.userId.equals(userId)) {
            tv_name.setTextColor(getResources().getColor(R.color.tyEa));
        }

        // A non-empty targetId marks a reply to another user, so the text is prefixed with "回复",
        // the target name and a colon; in the plain branch, targetName "A" and content "B" give
        // "回复A:B".
        if (!TextUtils.isEmpty(data.targetId)) {
            String targetName = data.targetName;
            String content = data.content;
            if (data.userId.equals(userId)) {
                Spanned text = Html.fromHtml("回复" + "<font color='black'>" + targetName + ":</font>" + "<font color='#ff4f39'>"
                        + content + "</font>");
                SpannableStringBuilder spannable = new SpannableStringBuilder(text);
                // clearSpans removes every span the builder holds before SmileUtils adds its own
                // spans to the same builder.
                spannable.clearSpans();
                SmileUtils.addSmiles(getContext(), spannable);
                tv_content.setText(spannable);
            } else {
                String text = "回复" + targetName + ":" + content;
                SpannableStringBuilder spannable = new SpannableStringBuilder(text);
                spannable.clearSpans();
                SmileUtils.addSmiles(getContext(), spannable);
                tv_content.setText(spannable);
            }
        } else {
            String content = data.content;
            SpannableStringBuilder spannable = new SpannableStringBuilder(content);
            spannable.clearSpans();
            SmileUtils.addSmiles(getContext(), spannable);
            tv_content.setText(spannable);
        }

        iv_head.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(getContext(), PersonInfoFrg.class, NoTitleAct.class, new HashMap<String, Object>() {
                    {
                        put("id", data.userId);
                        put("name", data.nickName);
                    }
                });
            }
        });
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Frame.HANDLES.sentAll(ItemComment.this.from, 110, data);
            }
        });
    }
}
