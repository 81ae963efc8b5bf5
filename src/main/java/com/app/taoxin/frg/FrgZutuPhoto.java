/*
 * Shows a single image. newInstance stores its string under the "img" argument, create reads it
 * back, and loaddata passes it to the MImageView found as miv_img.
 */
package com.app.taoxin.frg;

import android.os.Bundle;

import com.app.taoxin.R;
import com.mdx.framework.widget.MImageView;

public class FrgZutuPhoto extends BaseFrg {
    public MImageView mImageView;
    public String img = "";


    public static FrgZutuPhoto newInstance(String img) {
        Bundle bundle = new Bundle();
        bundle.putString("img",img);
        FrgZutuPhoto frgZutuPhoto = new FrgZutuPhoto();
        frgZutuPhoto.setArguments(bundle);
        return frgZutuPhoto;

    }

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_zutu_photo);
        // findVMethod must run before loaddata, which uses mImageView.
        img = getArguments().getString("img");
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        mImageView = (MImageView) findViewById(R.id.miv_img);
    }

    public void loaddata() {
        mImageView.setObj(img);
    }
}
