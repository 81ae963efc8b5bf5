/*
 * Row holder for one market-info list entry: getView inflates item_jishi_result and attaches a new
 * holder as the tag, the constructor finds the child views, and set copies one MMarketInfo into
 * them and makes the whole row open that entry's detail screen.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.frg.FrgJishiDetail;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MMarketInfo;

public class JishiResult extends BaseItem {
    public MImageView miv_user_head, miv_xiaoxi, miv_tag;
    public TextView tv_user_name, tv_title;


    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.item_jishi_result, null);
        JishiResult holder = new JishiResult(view);
        // The constructor has already tagged the view with this same holder, so getTag on the view
        // returns it either way, which lets callers rebind a reused row.
        view.setTag(holder);
        return view;
    }

    public JishiResult(View mViews) {
        contentview = mViews;
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }


    private void findVMethod() {
        miv_user_head = (MImageView) contentview.findViewById(R.id.miv_user_head);
        tv_user_name = (TextView) contentview.findViewById(R.id.tv_user_name);
        miv_xiaoxi = (MImageView) contentview.findViewById(R.id.miv_xiaoxi);
        miv_tag = (MImageView) contentview.findViewById(R.id.miv_tag);
        tv_title = (TextView) contentview.findViewById(R.id.tv_title);
    }


    /**
     * An empty nickName or title leaves that TextView as it was, so a reused row keeps the
     * previous entry's text there. The two image fields are handed to setObj without any check.
     */
    public void set(final MMarketInfo item) {
        miv_user_head.setObj(item.userLog);
        if(!TextUtils.isEmpty(item.nickName)){
            tv_user_name.setText(item.nickName);
        }
        miv_tag.setObj(item.tag);
        if(!TextUtils.isEmpty(item.title)){
            tv_title.setText(item.title);
        }
        // A new listener replaces the old one on every call, so a tap uses the latest bound item.
        // It passes id and tagName as key/value pairs to FrgJishiDetail, shown in NoTitleAct.
        contentview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(context, FrgJishiDetail.class, NoTitleAct.class, "id", item.id,"tagName",item.tagName);
            }
        });
    }


}
