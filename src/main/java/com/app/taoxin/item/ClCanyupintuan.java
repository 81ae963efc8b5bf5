/*
 * Binds one member avatar in a group-buy participant list from an MV2PinGroupUser record. getView
 * inflates item_cl_canyupintuan and wraps it in a ClCanyupintuan, the constructor finds the avatar
 * and badge views, and set draws the avatar and shows the badge only for the group owner.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.app.taoxin.R;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MV2PinGroupUser;

public class ClCanyupintuan extends BaseItem {
    public MImageView canyupintuan_mimgv;
    public ImageView canyupintuan_imgv_pzhu;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup viewGroup) {
        View contentView = LayoutInflater.from(context).inflate(
                R.layout.item_cl_canyupintuan, null);
        contentView.setTag(new ClCanyupintuan(contentView));
        return contentView;
    }

    public ClCanyupintuan(View contentview) {
        this.contentview = contentview;
        this.context = this.contentview.getContext();

        initView();
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        canyupintuan_mimgv = (MImageView) contentview.findViewById(R.id.canyupintuan_mimgv);
        canyupintuan_imgv_pzhu = (ImageView) contentview.findViewById(R.id.canyupintuan_imgv_pzhu);
    }

    public void set(MV2PinGroupUser obj) {//设置视图数据
        // Circle mode is turned on before the image is set, on every bind.
        canyupintuan_mimgv.setCircle(true);
        canyupintuan_mimgv.setObj(obj.imgs);

        // isowner is a boxed value and may be null; null and any value other than 1 both hide the
        // badge, and 1 shows it. INVISIBLE rather than GONE keeps the badge's space, so avatars
        // line up whether or not it shows.
        if (obj.isowner != null) {
            if (obj.isowner == 1) {
                canyupintuan_imgv_pzhu.setVisibility(View.VISIBLE);
            } else {
                canyupintuan_imgv_pzhu.setVisibility(View.INVISIBLE);
            }
        } else {
            canyupintuan_imgv_pzhu.setVisibility(View.INVISIBLE);
        }

    }

}
