/*
 * Presents a three-page swipeable guide, one page per drawable in data, each inflated from
 * item_img and handed to MyViewPagerAdapter2 in order. Only the last page reacts to taps: it opens
 * the home screen and finishes this fragment.
 */
package com.app.taoxin.frg;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.app.taoxin.R;
import com.app.taoxin.view.MyViewPagerAdapter2;
import com.mdx.framework.activity.IndexAct;
import com.mdx.framework.activity.MFragment;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MViewPager;

import java.util.ArrayList;
import java.util.List;

public class FraloadingYingDao extends MFragment {

    private MViewPager mMViewPager;
    private MyViewPagerAdapter2 mMyViewPagerAdapter2;
    private int[] data = {R.drawable.c1, R.drawable.c2, R.drawable.c3};
    private List<View> data_view = new ArrayList<>();

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.fra_yindao);
        mMViewPager = (MViewPager) findViewById(R.id.mMViewPager);
        // Pages are built in array order, so adding a drawable to data adds a page and moves the
        // tap handler to the new last page.
        for (int i = 0; i < data.length; i++) {
            LinearLayout ll = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_img, null);
            ll.setBackgroundResource(data[i]);
            data_view.add(ll);
            if (i == data.length - 1) {
                ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Helper.startActivity(getContext(), FrgCxHome.class, IndexAct.class);
                        FraloadingYingDao.this.finish();
                    }
                });
            }
        }
        mMyViewPagerAdapter2 = new MyViewPagerAdapter2(data_view);
        mMViewPager.setAdapter(mMyViewPagerAdapter2);
    }

}
