/*
 * Entry screen for merchant sign-up. Two images open FrgStoreIn inside a titled host, and three
 * download images all start the same app download through DownloadFilecl with a fixed address. In
 * create, views are looked up first, then listeners are attached, and only then does the base
 * class create run. The title comes from the base class header, with its text replaced.
 */
package com.app.taoxin.frg;

import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.view.View;
import android.widget.ImageView;

import com.app.taoxin.R;
import com.app.taoxin.dialog.DownloadFilecl;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;

import java.io.File;

public class FrgStoreInFirst extends BaseFrg {
    public ImageView iv_store_in;
    public ImageView iv_download_store;
    public ImageView iv_store_in_liji;
    private PendingIntent pendingIntent;
    private NotificationCompat.Builder updateNotification = new NotificationCompat.Builder(getContext());
    File updateFile;
    private ProgressDialog builder;
    public ImageView iv_download_android;
    public ImageView iv_download_ios;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_store_in_first);
        initView();
        loaddata();
        super.create(savedInstanceState);
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        iv_store_in = (ImageView) findViewById(R.id.iv_store_in);
        iv_download_store = (ImageView) findViewById(R.id.iv_download_store);
        iv_store_in_liji = (ImageView) findViewById(R.id.iv_store_in_liji);
        iv_download_android = (ImageView) findViewById(R.id.iv_download_android);
        iv_download_ios = (ImageView) findViewById(R.id.iv_download_ios);
    }

    /**
     * This depends on findVMethod having filled the image fields, so it must run after initView.
     */
    public void loaddata() {
        iv_store_in.setOnClickListener(view -> Helper.startActivity(
                getContext(), FrgStoreIn.class, TitleAct.class, "title", "商家入驻"));
        iv_store_in_liji.setOnClickListener(view -> Helper.startActivity(
                getContext(), FrgStoreIn.class, TitleAct.class, "title", "商家入驻"));
        // The Android, iOS and store download images all trigger the identical download.
        iv_download_android.setOnClickListener(view -> DownLoadFile());
        iv_download_ios.setOnClickListener(view -> DownLoadFile());
        iv_download_store.setOnClickListener(view -> DownLoadFile());
    }

    public void DownLoadFile() {
        DownloadFilecl d = new DownloadFilecl(getContext());
        d.Update("https://apps.store.example/version/downapp.do?id=com.app.taoxinstore");
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context mContext) {
        // The super call sets up mHeadlayout, which must exist before its title is changed.
        super.setActionBar(actionBar, mContext);
        mHeadlayout.setTitle("商户入驻");
    }

}
