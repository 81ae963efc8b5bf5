/*
 * Paged list fragment that loads through getApiSMyTopicList with a DfWodeTiezi formatter and then
 * reacts to framework messages. Type 18 removes one row from the list adapter by index. Types 19
 * and 20 both reload the whole list, and any other type is ignored.
 */
package com.daltetia.psocial.frg;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.psocial.R;
import com.daltetia.psocial.dataformat.DfWodeTiezi;

public class FrgWodeTiezi extends BaseFrg {
    public LinearLayout mLinearLayout;
    public MPageListView mMPageListView;

    @Override
    protected void create(Bundle bundle) {
        setContentView(R.layout.frg_wode_tiezi);
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int type, Object obj) {
        switch (type) {
            default:
                return;
            case 18:
                // The string form of obj is parsed as an int, so a non-numeric obj throws
                // NumberFormatException. For example, "3" removes adapter row 3, and "-1" is
                // skipped by the check below.
                int i = Integer.valueOf(obj.toString()).intValue();
                if (i != -1) {
                    ((MAdapter) this.mMPageListView.getListAdapter()).remove(i);
                }
                break;
            case 19:
                this.mMPageListView.reload();
                break;
            case 20:
                this.mMPageListView.reload();
                break;
        }
    }

    private void initView() {
        this.mLinearLayout = ((LinearLayout) super.findViewById(R.id.mLinearLayout));
        this.mMPageListView = ((MPageListView) super.findViewById(R.id.mMPageListView));
    }

    public void loaddata() {
        this.mMPageListView.setDataFormat(new DfWodeTiezi());
        this.mMPageListView.setApiUpdate(ApisFactory.getApiSMyTopicList().set());
        this.mMPageListView.pullLoad();
    }
}
