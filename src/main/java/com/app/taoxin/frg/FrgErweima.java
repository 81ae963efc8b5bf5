/*
 * Shows a store's name, its round image and a QR code for the intent's "url" extra. The code is
 * built only after the store image named by "img" finishes loading, because that loaded drawable's
 * bitmap goes into QRUtils.createQR with the url.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.utils.QRUtils;
import com.google.zxing.WriterException;
import com.mdx.framework.server.image.impl.MBitmap;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;

public class FrgErweima extends BaseFrg {
    public TextView tv_store;
    public ImageView iv_ewm;
    public MImageView iv_store;
    /**
     * All three values are read from the launching intent in loaddata.
     */
    private String img, title, url;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_erweima);
        initView();
        loaddata();
    }

    private void initView() {
        iv_store = (MImageView) findViewById(R.id.iv_store);
        tv_store = (TextView) findViewById(R.id.tv_store);
        iv_ewm = (ImageView) findViewById(R.id.iv_ewm);
        iv_store.setCircle(true);
    }

    public void loaddata() {
        img = getActivity().getIntent().getStringExtra("img");
        title = getActivity().getIntent().getStringExtra("title");
        url = getActivity().getIntent().getStringExtra("url");
        iv_store.setObj(img);
        // The listener fires after the image loads, so the QR view stays empty until then.
        iv_store.setOnImageLoaded(new MImageView.OnImageLoaded() {
            @Override
            public void onImageLoaded(Object o, Drawable drawable, MBitmap mBitmap, int i, int i1) {
                try {
                    // The drawable is cast to BitmapDrawable; a WriterException from encoding only
                    // prints its trace and no QR is set.
                    Bitmap qr = QRUtils.createQR(
                            url,
                            ((BitmapDrawable) (drawable)).getBitmap(), 360, 360);
                    iv_ewm.setImageBitmap(qr);
                } catch (WriterException e) {
                    e.printStackTrace();
                }
            }
        });
        tv_store.setText(title);
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("二维码");
    }
}
