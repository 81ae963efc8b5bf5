/*
 * A modal banner carousel showing the category images from the MCateImgList given to the
 * constructor. Touches outside the dialog are ignored, and the close button dismisses it.
 */
package com.app.taoxin.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.app.taoxin.R;
import com.app.taoxin.ada.AdaDiaAdv;
import com.mdx.framework.widget.banner.CirleCurr;
import com.mdx.framework.prompt.MDialog;
import com.daltetia.fx.proto.MCateImgList;

public class DiaAdv extends MDialog {
    public Button btn_close;
    public CirleCurr mCircleCurr;
    private MCateImgList mCateImgList;


    public DiaAdv(Context context, MCateImgList l) {
        super(context, R.style.dialog);
        // Read when the dialog is created, not in the constructor, so the list must be non-null by
        // the time it is first shown.
        mCateImgList = l;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dia_adv);
        findVMethod();
    }

    private void findVMethod() {
        btn_close = (Button) findViewById(R.id.btn_close);
        mCircleCurr = (CirleCurr) findViewById(R.id.mCirleCurr);

        // The carousel adapter takes the list's cate field directly.
        mCircleCurr.setAdapter(new AdaDiaAdv(getContext(), mCateImgList.cate));

        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
