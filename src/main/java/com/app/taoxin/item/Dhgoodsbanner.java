/*
 * Holder for one page of a banner carousel. It inflates a layout holding a framework image view,
 * tags the view with itself and finds the image. set passes an image reference string straight to
 * that view's setObj.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.R;
import com.mdx.framework.widget.MImageView;

/**兑换商品banner轮播图*/
public class Dhgoodsbanner extends BaseItem {
    public MImageView bannerimgv_mimgv;

    /**
     * The view is inflated without a parent, so layout_ attributes on the layout's root are not
     * applied until a parent adds the view.
     */
    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_dhgoodsbanner, null);
        view.setTag(new Dhgoodsbanner(view));
        return view;
    }

    private void initView() {
        contentview.setTag(this);
        this.findVMethod();
    }

    public Dhgoodsbanner(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    private void findVMethod() {
        bannerimgv_mimgv = (MImageView) contentview.findViewById(R.id.bannerimgv_mimgv);
    }

    public void set(String img) {
        bannerimgv_mimgv.setObj(img);
    }
}
