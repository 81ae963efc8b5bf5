/*
 * Binds the header, a head image, a name text and three row layouts, then shows a fixed asset as
 * the head image. create inflates the layout, looks up the views in initView and calls loaddata
 * last, which needs usermsginfo_mimghead already bound.
 */
package com.daltetia.ouyu.frg;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.ouyu.R;
import com.daltetia.ouyu.item.Headlayout;

public class FrgUsermsginfo extends BaseFrg {
    public Headlayout head;
    public RelativeLayout usermsginfo_relayoutinfo;
    public MImageView usermsginfo_mimghead;
    public TextView usermsginfo_tvname;
    public RelativeLayout usermsginfo_relayoutclear;
    public RelativeLayout usermsginfo_relayoutjubao;
    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_usermsginfo);
        initView();
        loaddata();
    }

    private void initView() {
        head = (Headlayout) findViewById(R.id.head);
        usermsginfo_relayoutinfo = (RelativeLayout) findViewById(R.id.usermsginfo_relayoutinfo);
        usermsginfo_mimghead = (MImageView) findViewById(R.id.usermsginfo_mimghead);
        usermsginfo_tvname = (TextView) findViewById(R.id.usermsginfo_tvname);
        usermsginfo_relayoutclear = (RelativeLayout) findViewById(R.id.usermsginfo_relayoutclear);
        usermsginfo_relayoutjubao = (RelativeLayout) findViewById(R.id.usermsginfo_relayoutjubao);
        head.setLeftListener(getActivity());
    }

    public void loaddata() {
        // Loads a bundled asset through MImageView's "ASSETS:" path form; the name text is not set
        // here.
        usermsginfo_mimghead.setObj("ASSETS:b.png");
    }
}
