/*
 * Confirms a booked viewing. The share button builds a store share link from BaseConfig.getUri()
 * and the "mid" extra, then hands it to F.getShare with fixed description text. The header hides
 * its back button and shows a right text button that closes the screen.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.widget.ActionBar;

public class FrgYuyueKanfangSuccess extends BaseFrg {

    public Button btn_share;
    private String mid;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_yuyue_kanfang_success);
        title = getActivity().getIntent().getStringExtra("title");
        mid = getActivity().getIntent().getStringExtra("mid");
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        btn_share = (Button) findViewById(R.id.btn_share);

        btn_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link is the base URI plus "/m/share/store?id=" plus mid. If the intent had
                // no mid, string concatenation makes the end "id=null".
                F.getShare(getActivity(),BaseConfig.getUri()+"/m/share/store?id="+mid,
                        "示例优购APP,致力于工会创新、互联网+工会普惠服务机制。为用户打造了一个集合吃、住、行、游、娱、购的综合体，全行业商家覆盖，形成一站式购物体验。","");
            }
        });
    }

    public void loaddata() {

    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        // With back hidden, the right "完成" button is the way to leave.
        mHeadlayout.setBackVisibility(false);
        mHeadlayout.setRText("完成");
        mHeadlayout.setRightOnclicker(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FrgYuyueKanfangSuccess.this.finish();
            }
        });
    }
}
