/*
 * Shows a screen with like and dislike buttons and requests a list of meet users when it is
 * created. The request is made through ApiSShareMeetUser. The framework passes the response to
 * SShareMeetUser(Son), whose name matches the string given to load. That handler casts the payload
 * to SShareMeetUsers and walks its user list.
 */
package com.daltetia.ouyu.frg;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.mdx.framework.server.api.Son;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.SShareMeetUser;
import com.daltetia.common.proto.SShareMeetUsers;
import com.daltetia.common.proto.apis.ApiSShareMeetUser;
import com.daltetia.ouyu.R;
import com.daltetia.ouyu.item.Headlayout;

public class FrgOuyu extends BaseFrg {
    public Headlayout head;
    public Button ouyu_btndislike;
    public Button ouyu_btnlike;
    private ApiSShareMeetUser apiusers;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_ouyu);
        initView();
        loaddata();
    }

    private void initView() {
        head = (Headlayout) findViewById(R.id.head);
        ouyu_btndislike = (Button) findViewById(R.id.ouyu_btndislike);
        ouyu_btnlike = (Button) findViewById(R.id.ouyu_btnlike);
        head.setLeftListener(getActivity());
        ouyu_btndislike.setOnClickListener(this);
        ouyu_btnlike.setOnClickListener(this);
    }

    public void loaddata() {
        // Set before load is called so it applies to this request.
        LoadingShow = true;
        apiusers = ApisFactory.getApiSShareMeetUser();
        // "SShareMeetUser" names the public handler below that receives the response. Renaming
        // either one without the other breaks the delivery.
        apiusers.load(getActivity(), this, "SShareMeetUser", -1.0, "-1", "-1", "-1");
    }

    public void SShareMeetUser(Son son) {
        // Error code 0 and a non-null build are both required before the cast. Any other response
        // is dropped silently.
        if (son.getError() == 0 && son.getBuild() != null) {
            SShareMeetUsers bean=(SShareMeetUsers)son.getBuild();
            for (SShareMeetUser mode:bean.user){

            }
        }
    }

    @Override
    public void onClick(View v) {
        if (R.id.ouyu_btndislike == v.getId()) {

        } else if (R.id.ouyu_btnlike == v.getId()) {

        }
    }

    @Override
    public void disposeMsg(int what, Object msg) {

    }

}
