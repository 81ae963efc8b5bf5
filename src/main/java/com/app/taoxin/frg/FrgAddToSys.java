/*
 * Collects four trimmed inputs and, only when all are filled, sends them to the MAddStoreInfo API
 * together with F.areaCode. The reply comes back to the method of the same name, MAddStoreInfo. On
 * success that method shows the server's message and closes the screen.
 */
package com.app.taoxin.frg;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.mdx.framework.server.api.Son;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.common.proto.MRet;

/**
 * Applies for a store to join the platform: name, address, contact and phone are sent for review
 * (area of the user's city).
 */
public class FrgAddToSys extends BaseFrg {
    public EditText addtosys_et_name, addtosys_et_address, addtosys_et_contacts, addtosys_et_tel;

    @Override
    protected void create(Bundle savedInstanceState) {
        super.create(savedInstanceState);
        setContentView(R.layout.frg_add_to_sys);
        addtosys_et_name = (EditText) findViewById(R.id.addtosys_et_name);
        addtosys_et_address = (EditText) findViewById(R.id.addtosys_et_address);
        addtosys_et_contacts = (EditText) findViewById(R.id.addtosys_et_contacts);
        addtosys_et_tel = (EditText) findViewById(R.id.addtosys_et_tel);
        // Only the submit button is wired to this fragment, so every onClick is a submit.
        findViewById(R.id.addtosys_btn_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String name = addtosys_et_name.getText().toString().trim(), address = addtosys_et_address.getText().toString().trim(),
                contacts = addtosys_et_contacts.getText().toString().trim(), tel = addtosys_et_tel.getText().toString().trim();
        // Trimming first means an input of only spaces counts as empty and stops the request with
        // a toast.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(address) || TextUtils.isEmpty(contacts) || TextUtils.isEmpty(tel)) {
            Toast.makeText(getContext(), "请填写完整信息", Toast.LENGTH_SHORT).show();
            return;
        }
        // The other arguments are constants, so from one request to the next only the four inputs
        // and the area code change.
        ApisFactory.getApiMAddStoreInfo().load(getContext(), this, "MAddStoreInfo", F.areaCode, name, address, 1.0, "", contacts, tel, 0.0);
    }

    public void MAddStoreInfo(Son son) {
        // On an error nothing happens here, so the screen stays open with its inputs for another
        // try.
        if (son.getError() == 0) {
            Toast.makeText(getContext(), ((MRet) son.getBuild()).msg, Toast.LENGTH_SHORT).show();
            finish();
        }
    }
}
