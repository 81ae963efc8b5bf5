/*
 * Shows three images from a ModelMore, and a tap on each image calls FxMainTupian.panDuan2Where
 * with that slot's type, value and title. The slots are crossed: mMImageView_3 takes the first
 * icon and its fields, mMImageView_1 the second, and mMImageView_2 the third.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.R;
import com.app.taoxin.view.ModelMore;
import com.mdx.framework.widget.MImageView;

public class FxMainShang1Xia2 extends BaseItem {

    public MImageView mMImageView_1;
    public MImageView mMImageView_2;
    public MImageView mMImageView_3;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup viewGroup) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_fx_main_shang1_xia2, null);
        view.setTag(new FxMainShang1Xia2(view));
        return view;
    }

    public FxMainShang1Xia2(View contentview) {
        super();
        this.contentview = contentview;
        context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        mMImageView_3 = (MImageView) contentview.findViewById(R.id.mMImageView_3);
        mMImageView_1 = (MImageView) contentview.findViewById(R.id.mMImageView_1);
        mMImageView_2 = (MImageView) contentview.findViewById(R.id.mMImageView_2);
    }

    /**
     * Each call replaces all three listeners with new ones bound to the given model. The type,
     * value and title getters run when the image is tapped, not when set is called.
     */
    public void set(final ModelMore mModelMore) {
        mMImageView_3.setObj(mModelMore.getIcon1());
        mMImageView_1.setObj(mModelMore.getIcon2());
        mMImageView_2.setObj(mModelMore.getIcon3());
        mMImageView_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               FxMainTupian.panDuan2Where(context,mModelMore.getType1(),mModelMore.getValue1(),mModelMore.getTitle1());
            }
        });
        mMImageView_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FxMainTupian.panDuan2Where(context,mModelMore.getType2(),mModelMore.getValue2(),mModelMore.getTitle2());
            }
        });
        mMImageView_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FxMainTupian.panDuan2Where(context,mModelMore.getType3(),mModelMore.getValue3(),mModelMore.getTitle3());
            }
        });
    }
}
