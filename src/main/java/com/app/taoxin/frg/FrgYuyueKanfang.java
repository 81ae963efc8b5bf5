/*
 * Books a viewing for the store id given as "mid" in the starting intent. On create it loads that
 * store's info and shows its name. The button sends the trimmed phone number with mid, but only
 * when the number is not empty. A reply with code 1 opens the success screen with the same mid;
 * any other code shows the server message in a toast.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.app.taoxin.R;
import com.app.taoxin.act.ClTitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MStoreInfo;

public class FrgYuyueKanfang extends BaseFrg {

    public TextView tv_name;
    public TextView tv_price;
    public EditText et_phone_num;
    public Button btn_ljyy;
    public String mid = "";

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_yuyue_kanfang);
        // Both extras are read before loaddata because the request needs mid. If the intent has no
        // mid, getStringExtra returns null, which replaces the "" default.
        title = getActivity().getIntent().getStringExtra("title");
        mid = getActivity().getIntent().getStringExtra("mid");
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_price = (TextView) findViewById(R.id.tv_price);
        et_phone_num = (EditText) findViewById(R.id.et_phone_num);
        btn_ljyy = (Button) findViewById(R.id.btn_ljyy);
        // The click reaches onClick through the wrapper that Helper returns.
        btn_ljyy.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata() {
        ApisFactory.getApiMGetStoreParameter().load(getContext(), this, "MGetStoreParameter", mid);
    }

    public void MGetStoreParameter(Son son) {
        if (son.getError() == 0) {
            if (son.getBuild() != null) {
                MStoreInfo m = (MStoreInfo) son.getBuild();
                tv_name.setText(m.name);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (R.id.btn_ljyy == v.getId()) {
            // The input is trimmed first, so text made only of spaces counts as empty and shows
            // the toast.
            if (!TextUtils.isEmpty(et_phone_num.getText().toString().trim())) {
                ApisFactory.getApiMMakeAnAppointment().load(getContext(), this, "MMakeAnAppointment",mid,et_phone_num.getText().toString().trim());
            } else {
                Toast.makeText(getContext(), "请填写手机号码！", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void MMakeAnAppointment(Son son) {
        if (son.getError() == 0) {
            if (son.getBuild() != null) {
                MRet m = (MRet)son.getBuild();
                // Only code 1 counts as success. Any other code shows the server's msg followed by
                // "!".
                if(m.code == 1)
                Helper.startActivity(getContext(),FrgYuyueKanfangSuccess.class,ClTitleAct.class,"title","在线预约","mid",mid);
                else{
                    Toast.makeText(getContext(),m.msg +"!",Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        // Only the base header setup is used, with the title read from the intent.
        super.setActionBar(actionBar, context);
    }
}
