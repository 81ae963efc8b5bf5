/*
 * Wraps an inflated add-image list cell in a holder that caches its image and title views and is
 * stored as the root view's tag. getView inflates the layout and builds the holder, and set then
 * picks one of two modes by type. With type 1 the cell shows the add-picture drawable with its
 * title, and a tap broadcasts code 2 to four named fragment handlers. With type 2 it hides the
 * title and loads the local file at path. Other type values change nothing except that an empty
 * path still shows the title.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.taoxin.R;
import com.mdx.framework.Frame;
import com.mdx.framework.widget.MImageView;

public class LxTianjiaTupian extends BaseItem {
    public MImageView mMImageView;
    public TextView mTextView_title;
    public int type;
    public LxTianjiaTupian(View contentview) {
        this.contentview = contentview;
        context = this.contentview.getContext();
        initView();
    }
    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup viewGroup) {
        View contentview = LayoutInflater.from(context).inflate(R.layout.item_lx_tianjia_tupian, null);
        contentview.setTag(new LxTianjiaTupian(contentview));
        return contentview;
    }

    private void initView()
    {

        // The tag is the same holder that getView sets right after construction, so either tagging
        // alone would be enough to find it again.
        contentview.setTag(this);
        mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
        mTextView_title = (TextView) contentview.findViewById(R.id.mTextView_title);
    }

    public void set(String path, final int type){
        this.type = type;
        // The listener is replaced on each bind and captures the type argument, so a recycled cell
        // rebound with type 2 gets a listener that does nothing when tapped.
        mMImageView.setOnClickListener(view -> {
            if(type==1)
                Frame.HANDLES.sentAll("FrgCreateHuodong,FrgJishiFabu,FrgLcFabuDarenxiu,FrgLcFabuWodeshiyong", 2,null);
        });
        // This runs before the switch, so for type 2 the title is hidden again regardless of the
        // path.
        if(TextUtils.isEmpty(path)){
            mTextView_title.setVisibility(View.VISIBLE);
        }
        switch (type){
            case 1:
                mMImageView.setVisibility(View.VISIBLE);
                mTextView_title.setVisibility(View.VISIBLE);
                mMImageView.setImageResource(R.drawable.bt_tjzp_n);
                break;
            case 2:
                mMImageView.setVisibility(View.VISIBLE);
                mTextView_title.setVisibility(View.GONE);
                mMImageView.setObj("file:///"+path);
                break;
        }
    }
}
