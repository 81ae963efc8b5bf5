/*
 * Shows the top news row with title, image, time and view count; a tap raises the shown count by
 * one on the spot and opens the article link through PageJumpUtils. The browse field is the state
 * shared between set, which seeds it, and the click listener, which increments it.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.utils.PageJumpUtils;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MNews;

/**
 * 资讯的顶部
 */
public class TopNews extends BaseItem {
    public TextView tv_title, tv_time, tv_browse;
    public MImageView miv_img;

    /**
     * Local copy of the view count; it is reset from the item on every set, so taps on a recycled
     * row start from the newly bound item's count.
     */
    private int browse;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_top_news, null);
        TopNews item = new TopNews(view);
        view.setTag(item);
        return view;
    }

    public TopNews(View view) {
        this.contentview = view;
        this.context = view.getContext();
        initView();
    }

    /* 初始化views */
    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        tv_title = (TextView) contentview.findViewById(R.id.tv_title);
        miv_img = (MImageView) contentview.findViewById(R.id.miv_img);
        tv_time = (TextView) contentview.findViewById(R.id.tv_time);
        tv_browse = (TextView) contentview.findViewById(R.id.tv_browse);
    }

    public void set(final MNews item) {
        tv_title.setText(item.title);
        miv_img.setObj(item.img);
        tv_time.setText(item.time);
        tv_browse.setText(item.num);
        // Parsed before the listener is attached, so the first tap starts from the server value:
        // num 41 shows 41, then 42 after one tap.
        browse = Integer.valueOf(item.num);

        // The listener is wrapped by Helper.delayClickLitener before being attached, and is
        // replaced on each bind so it targets the current item.
        contentview.setOnClickListener(Helper.delayClickLitener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pre-increment makes the text show the raised value at once; the rise lives only
                // in this row until the next set overwrites it.
                tv_browse.setText((++browse) + "");
                // The article url is passed with type 1 to PageJumpUtils.jump, which picks the
                // destination.
                PageJumpUtils.jump(context, 1, item.url);
            }
        }));
    }
}
