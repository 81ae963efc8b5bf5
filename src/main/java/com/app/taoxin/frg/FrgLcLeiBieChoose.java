/*
 * Shows a list of activity category titles loaded from MSocialActCategoryList. Tapping one sends
 * that category object to FrgCreateHuodong as message 1 and closes the screen.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.app.taoxin.R;
import com.app.taoxin.view.Headlayout;
import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.lcwh.proto.MSocalActCategoryList;

import java.util.ArrayList;
import java.util.List;

public class FrgLcLeiBieChoose extends BaseFrg {
    public MPageListView mMPageListView;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_cx_leibie_list);
        initView();
        loaddata();
    }

    private void initView() {
        // This layout supplies its own mHeadlayout view, which setActionBar then titles.
        mHeadlayout = (Headlayout) findViewById(R.id.mHeadlayout);
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
    }

    /**
     * Holds the titles in the same order as obj.cate; each answer appends to it, so a second
     * answer would add every title again.
     */
    List<String> data = new ArrayList<String>();

    public void loaddata() {
        //加载分类列表
        ApisFactory.getApiMSocialActCategoryList().load(getContext(), this, "MSocialActCategoryList");
    }

    public void MSocialActCategoryList(Son son) {
        final MSocalActCategoryList obj = (MSocalActCategoryList) son.getBuild();
        for (int i = 0; i < obj.cate.size(); i++) {
            data.add(obj.cate.get(i).title);
        }
        mMPageListView.setAdapter(new ArrayAdapter(getActivity(), R.layout.item_cx_text_ca, data));
        mMPageListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // ArrayAdapter gives each item its position as its id, so id indexes obj.cate at
                // the tapped title. The full category object, not just the title, is sent.
                Frame.HANDLES.sentAll("FrgCreateHuodong", 1, obj.cate.get((int) id));
                finish();
            }
        });
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context ctx) {
        super.setActionBar(actionBar, ctx);
        mHeadlayout.setTitle("类别选择");
    }

    @Override
    public void onClick(View v) {

    }
}
