/*
 * Shows the choices in F.datas as a single-select list and keeps the choice in the global
 * F.position, so the selection is restored when the screen is opened again. setData fills the list
 * and marks the saved row, and each tap moves the mark and writes the new index back.
 */
package com.daltetia.psocial.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.daltetia.psocial.F;
import com.daltetia.psocial.R;
import com.daltetia.psocial.ada.AdaSet;
import com.daltetia.psocial.view.Headlayout;

import java.util.ArrayList;
import java.util.List;

public class FraQuanXianSet extends FraBase {
    private Headlayout mHeadlayout;
    private ListView mListView;
    private List<String> mModelSets = new ArrayList<String>();
    private AdaSet mAdaSet;

    @Override
    protected void create(Bundle savedInstanceState) {
        super.create(savedInstanceState);
        super.setContentView(R.layout.fra_quanxianset);

    }

    @Override
    public void initView() {
        mHeadlayout = (Headlayout) findViewById(R.id.mHeadlayout);
        mListView = (ListView) findViewById(R.id.mListView);
        mHeadlayout.setLeftBackground(R.drawable.btn_press_back);
        mHeadlayout.goBack(getActivity());
        mHeadlayout.setTitle("权限设置");

    }

    @Override
    public void setOnClick() {

    }

    @Override
    public void setData() {
        // Entries are appended in order, so each adapter index matches the same index in F.datas.
        for (int i = 0; i < F.datas.length; i++) {
            mModelSets.add(F.datas[i]);
        }
        mAdaSet = new AdaSet(getContext(), mModelSets);
        // The list has no header view, so F.position is used directly as the adapter index to
        // mark.
        mAdaSet.setPosition(F.position);
        mListView.setAdapter(mAdaSet);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                mAdaSet.setPosition(position);
                mAdaSet.notifyDataSetChanged();
                // For example, tapping the third row stores 2, and the next setData marks row 2
                // again.
                F.position = position;
            }

        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            default:
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();

    }

}
