/*
 * Row that shows a child MCate title and reacts to taps on its container layout. set stores both
 * the child and its parent MCategory, and the click handler reads them later. On a tap, the static
 * title field of FrgFxCreateQunLeibie chooses the route. If it equals "创建群", the child is
 * broadcast to FrgFxCreateQunLeibie with message 0. Otherwise FrgFxFujindequnErji opens inside a
 * TitleAct, with the parent passed as "data" and the child as "datason".
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.frg.FrgFxCreateQunLeibie;
import com.app.taoxin.frg.FrgFxFujindequnErji;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.daltetia.fx.proto.MCate;
import com.daltetia.fx.proto.MCategory;

/**
 * 第二页 二级分类  item
 */
public class FxFenleiTwo extends BaseItem {

    public FxFenleiTwo(View contentview) {
        this.contentview = contentview;
        this.context = this.contentview.getContext();
        initView();
    }

    public static View getView(Context context, ViewGroup viewGroup) {
        @SuppressLint("InflateParams")
		View v = LayoutInflater.from(context).inflate(R.layout.item_fx_fenlei_two, null);
        FxFenleiTwo item = new FxFenleiTwo(v);
        v.setTag(item);
        return v;
    }

    private void initView() {
        contentview.setTag(this);
        mTextView = (TextView) contentview.findViewById(R.id.mTextView);
        mLinearLayout = (LinearLayout) contentview.findViewById(R.id.mLinearLayout);


        mLinearLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The route depends on a static field, so it follows whatever value that screen
                // last held, not anything stored in this row.
                if (FrgFxCreateQunLeibie.title.equals("创建群")) {
                    Frame.HANDLES.sentAll("FrgFxCreateQunLeibie",0, item);
                } else {
                    Helper.startActivity(context, FrgFxFujindequnErji.class, TitleAct.class, "data",  mMCategory, "datason", item);
                }
            }
        });

    }

    public TextView mTextView;
    public LinearLayout mLinearLayout;
    public MCategory mMCategory;
    public MCate item;

    /**
     * Must run before any tap, because the handler sends item and mMCategory exactly as they were
     * last bound.
     */
    public void set(MCate item, MCategory mCategory2) {
        mTextView.setText(item.title);
        this.mMCategory = mCategory2;
        this.item = item;
    }
}
