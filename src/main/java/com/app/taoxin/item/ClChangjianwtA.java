/*
 * Binds one FAQ question row, used as a child of a category row, from an MQuestionCate record.
 * getView inflates item_cl_changjianwt_a and wraps it in a ClChangjianwtA, the constructor finds
 * the title, answer text, arrow and title bar, and set fills the title and answer and lets a tap
 * on the title bar show or hide the answer.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.daltetia.common.proto.MQuestionCate;

public class ClChangjianwtA extends BaseItem {
    public TextView changjianwt_tv_title;

    public TextView changjianwt_tv_info;
    public ImageView changjianwt_mingv_more;
    public RelativeLayout relayout_title;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup viewGroup) {
        View contentView = LayoutInflater.from(context).inflate(
                R.layout.item_cl_changjianwt_a, null);
        contentView.setTag(new ClChangjianwtA(contentView));
        return contentView;
    }

    public ClChangjianwtA(View contentview) {
        this.contentview = contentview;
        this.context = this.contentview.getContext();

        initView();
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        changjianwt_tv_title = (TextView) contentview.findViewById(R.id.changjianwt_tv_title);
        changjianwt_tv_info = (TextView) contentview.findViewById(R.id.changjianwt_tv_info);
        changjianwt_mingv_more = (ImageView) contentview.findViewById(R.id.changjianwt_mingv_more);
        relayout_title = (RelativeLayout) contentview.findViewById(R.id.relayout_title);
    }

    /**
     * Only title and content are read; the answer's current visibility is left as the layout or an
     * earlier tap set it.
     */
    public void set(final MQuestionCate obj) {
        //设置视图数据
        changjianwt_tv_title.setText(obj.title);
        changjianwt_tv_info.setText(obj.content);

        // The listener is attached on every bind, replacing the previous one on the same title
        // bar.
        relayout_title.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                // A visible answer is hidden with GONE, so the row shrinks, and the arrow turns
                // down; otherwise the answer is shown and the arrow turns up.
                if (changjianwt_tv_info.getVisibility() == View.VISIBLE) {
                    changjianwt_mingv_more.setImageResource(R.mipmap.ic_xialfanh);
                    changjianwt_tv_info.setVisibility(View.GONE);
                } else {
                    changjianwt_mingv_more.setImageResource(R.mipmap.ic_shanglfanh);
                    changjianwt_tv_info.setVisibility(View.VISIBLE);
                }
            }
        });
    }

}
