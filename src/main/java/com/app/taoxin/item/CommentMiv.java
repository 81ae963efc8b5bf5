/*
 * Row holder around one framework image view. getView inflates the layout and wraps it in a new
 * holder. The holder stores the view and its context, tags the view with itself and finds the
 * image. set hands a URL string to the image.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.R;
import com.mdx.framework.widget.MImageView;

public class CommentMiv extends BaseItem {
    public MImageView miv;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_comment_miv, null);
        view.setTag(new CommentMiv(view));
        return view;
    }

    private void initView() {
        contentview.setTag(this);
        this.findVMethod();
    }

    public CommentMiv(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    private void findVMethod() {
        miv = (MImageView) contentview.findViewById(R.id.miv);
    }

    public void set(String url) {
        miv.setObj(url);
    }

    /**
     * Takes height first, then width. Writing the params back makes the image request a new layout
     * with the new size.
     */
    public void setMivSize(int h, int w) {
        ViewGroup.LayoutParams lp = miv.getLayoutParams();
        lp.height = h;
        lp.width = w;
        miv.setLayoutParams(lp);
    }


}
