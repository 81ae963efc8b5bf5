/*
 * "My trials" list whose status filter comes from three radio buttons, sending 1.0, 2.0 or 3.0 to
 * the same trial-center request and pulling a fresh load each time the choice changes.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfLcWodeshiyong;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;

public class FrgLcWodeShiyong extends BaseFrg {
    public MPageListView mMPageListView;
    public RadioButton mRadioButton_1, mRadioButton_2 ,mRadioButton_3;
    public RadioGroup mRadioGroup;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_lc_wode_shiyong);
        initView();
        loaddata();
    }

    private void initView() {
        mRadioGroup = (RadioGroup) findViewById(R.id.mRadioGroup);
        mRadioButton_1 = (RadioButton) findViewById(R.id.mRadioButton_1);
        mRadioButton_2 = (RadioButton) findViewById(R.id.mRadioButton_2);
        mRadioButton_3 = (RadioButton) findViewById(R.id.mRadioButton_3);
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        // The data format is set once here and must be in place before loaddata first pulls.
        mMPageListView.setDataFormat(new DfLcWodeshiyong());
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other checked id leaves the list as it is.
                switch (checkedId) {
                    case R.id.mRadioButton_1:
                        mMPageListView.setApiUpdate(ApisFactory.getApiMMyTryCenterList().set(1.0));
                        mMPageListView.pullLoad();
                        break;
                    case R.id.mRadioButton_2:
                        mMPageListView.setApiUpdate(ApisFactory.getApiMMyTryCenterList().set(2.0));
                        mMPageListView.pullLoad();
                        break;
                    case R.id.mRadioButton_3:
                        mMPageListView.setApiUpdate(ApisFactory.getApiMMyTryCenterList().set(3.0));
                        mMPageListView.pullLoad();
                        break;
                }
            }
        });
    }

    public void loaddata() {
        // The first load uses status 1.0, matching the first button.
        mMPageListView.setApiUpdate(ApisFactory.getApiMMyTryCenterList().set(1.0));
        mMPageListView.pullLoad();
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("我的试用");
    }

}
