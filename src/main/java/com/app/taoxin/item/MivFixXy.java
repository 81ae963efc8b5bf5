/*
 * Shows a single focus image in a list cell and routes taps to a page jump. set loads the item's
 * image reference into the image view. It then installs a click listener on the whole cell that
 * passes the item's type and value, with the cell's context, to PageJumpUtils.bannerJump.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.R;
import com.app.taoxin.utils.PageJumpUtils;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.MFocus;

public class MivFixXy extends BaseItem {

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup viewGroup) {
        View contentview = LayoutInflater.from(context).inflate(R.layout.item_miv_fix_xy, null);
        contentview.setTag(new MivFixXy(contentview));
        return contentview;
    }

    public MivFixXy(View contentview) {
        this.contentview = contentview;
        context = this.contentview.getContext();
        initView();
    }
    public MImageView miv_img;
    private void initView()
    {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod(){
        miv_img = (MImageView) contentview.findViewById(R.id.miv_img);
    }

    public void set(final MFocus item){
        miv_img.setObj(item.img);
        // The listener is replaced on each bind and captures the item, so a recycled cell always
        // jumps for the most recently bound item.
        contentview.setOnClickListener(view -> PageJumpUtils.bannerJump(context, item.type, item.value));

    }

}
