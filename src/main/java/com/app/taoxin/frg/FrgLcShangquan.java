/*
 * Business-district screen that only sets its layout and the title "商圈".
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;

import com.app.taoxin.R;
import com.mdx.framework.widget.ActionBar;

public class FrgLcShangquan extends BaseFrg {

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_lc_shangquan);
    }

    private void initView() {
        findVMethod();
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("商圈");
    }

    private void findVMethod() {
    }

    public void loaddata() {
    }

}
