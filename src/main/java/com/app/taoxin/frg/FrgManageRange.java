/*
 * Lists categories from the category API inside the base list screen and returns a choice to the
 * caller. The submit button puts the static mCate into the result Intent under "data" with
 * RESULT_OK and then finishes. Message 103 redraws the rows without refetching them.
 */
package com.app.taoxin.frg;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.app.taoxin.ada.AdaManageRange;
import com.app.taoxin.dataformat.DfManageRange;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MCate;
import com.daltetia.fx.proto.apis.ApiMCategoryList;

public class FrgManageRange extends FrgBaseListview {
    private ApiMCategoryList apiMCategoryList;
    /**
     * Static, so the value is shared by every instance and persists after the screen closes;
     * submit returns whatever it holds at that moment, which may be null.
     */
    public static MCate mCate;

    @Override
    protected void create(Bundle savedInstanceState) {
        super.create(savedInstanceState);
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        super.disposeMsg(what, obj);

        if (what == 103) {
            // The cast assumes the list's adapter is an AdaManageRange; notifyDataSetChanged only
            // redraws rows from the data already loaded.
            AdaManageRange adapter = (AdaManageRange) mMPageListView.getListAdapter();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loaddata() {
        apiMCategoryList = ApisFactory.getApiMCategoryList();
        mMPageListView.setDataFormat(new DfManageRange());
        mMPageListView.setApiUpdate(apiMCategoryList.set());
        mMPageListView.reload();
        btn_submit.setVisibility(View.VISIBLE);
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                data.putExtra("data",mCate);
                // The result is set on the host activity, so the caller receives it when that
                // activity ends.
                getActivity().setResult(Activity.RESULT_OK,data);
                finish();
            }
        });
    }

    @Override
    public void setActionBar(ActionBar ab, Context ctx) {
        super.setActionBar(ab, ctx);
    }

}
