/*
 * Centered, full-width dialog showing one MIndexAdvertisement image. setData shows it and loads
 * items.img into the image view. Tapping the image passes the item's redirecttype and
 * redirectcontent to PageJumpUtils.bannerJump and closes the dialog, while the close icon only
 * dismisses.
 */
package com.app.taoxin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.app.taoxin.R;
import com.app.taoxin.utils.PageJumpUtils;
import com.mdx.framework.activity.MFragment;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MIndexAdvertisement;

public class ClIndexGgaoDialog extends Dialog implements View.OnClickListener {
    private MImageView clindexggao_mimgv;//图片
    /**
     * Set only by setData and read in onClick, so an image tap relies on setData having run first.
     */
    private MIndexAdvertisement item;
    private ImageView clindexggao_imgv_gbi;
    public MFragment mFragment;
    public Context context;

    public ClIndexGgaoDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public ClIndexGgaoDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cl_indexggao);
        initView();
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
    }

    /**
     * Both the image and the close icon report to onClick; the window setup in onCreate runs after
     * this.
     */
    public void initView() {
        clindexggao_mimgv = (MImageView) findViewById(R.id.clindexggao_mimgv);
        clindexggao_imgv_gbi = (ImageView) findViewById(R.id.clindexggao_imgv_gbi);
        clindexggao_mimgv.setOnClickListener(this);
        clindexggao_imgv_gbi.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // bannerJump is given the constructor's context, and the dialog closes only after the jump
        // call returns.
        if (v.getId() == R.id.clindexggao_mimgv) {
            PageJumpUtils.bannerJump(context, item.redirecttype, item.redirectcontent);
            dismiss();
        } else if (v.getId() == R.id.clindexggao_imgv_gbi) {
            dismiss();
        }

    }

    /**
     * show() runs first so onCreate has bound clindexggao_mimgv before setObj is called on it;
     * items must not be null, since its img is read at once.
     */
    public void setData(MFragment mFragment, MIndexAdvertisement items) {
        show();
        this.mFragment = mFragment;
        item = items;
        clindexggao_mimgv.setObj(items.img);
    }

    @Override
    public void show() {
        super.show();

    }

    @Override
    public void dismiss() {
        super.dismiss();

    }
}
