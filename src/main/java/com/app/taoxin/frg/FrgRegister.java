/*
 * Registration screen that, in the code shown, only inflates its layout and binds views. create
 * runs findVMethod and then initView, and the two look up mostly the same views. The get-code
 * button's click case and loaddata perform no work.
 */
package com.app.taoxin.frg;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.view.Headlayout;

public class FrgRegister extends BaseFrg {
    public EditText et_phone, et_code, et_pwd, et_repwd, et_yqm;
    public Button btn_get_code;
    public Button btn_register;
    public CheckBox cb_read;
    public TextView tv_read;
    public TextView tv_sex;
    public Headlayout head;
    public ImageView left;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_register);
        // findVMethod is the only binder of tv_sex and et_yqm. initView then rebinds the shared
        // views, adds left and registers the click listeners.
        findVMethod();
        initView();
        loaddata();
    }

    private void initView() {
        // findViewById returns the same view objects here, so reassigning the fields already set
        // by findVMethod leaves them unchanged.
        head = (Headlayout) findViewById(R.id.head);
        left = (ImageView) findViewById(R.id.left);
        et_phone = (EditText) findViewById(R.id.et_phone);
        btn_get_code = (Button) findViewById(R.id.btn_get_code);
        et_code = (EditText) findViewById(R.id.et_code);
        et_pwd = (EditText) findViewById(R.id.et_pwd);
        et_repwd = (EditText) findViewById(R.id.et_repwd);
        btn_register = (Button) findViewById(R.id.btn_register);
        cb_read = (CheckBox) findViewById(R.id.cb_read);
        tv_read = (TextView) findViewById(R.id.tv_read);

        // Only these two buttons send clicks to onClick; the checkbox, the read text and left get
        // no listener here.
        btn_get_code.setOnClickListener(this);
        btn_register.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // A tap on btn_register matches no case and falls through, so it has no effect.
        switch (v.getId()) {
            case R.id.btn_get_code:


                break;
        }

    }


    private void findVMethod() {
        head = (Headlayout) findViewById(R.id.head);
        et_phone = (EditText) findViewById(R.id.et_phone);
        btn_get_code = (Button) findViewById(R.id.btn_get_code);
        et_code = (EditText) findViewById(R.id.et_code);
        et_pwd = (EditText) findViewById(R.id.et_pwd);
        et_repwd = (EditText) findViewById(R.id.et_repwd);
        tv_sex = (TextView) findViewById(R.id.tv_sex);
        et_yqm = (EditText) findViewById(R.id.et_yqm);
        btn_register = (Button) findViewById(R.id.btn_register);
        cb_read = (CheckBox) findViewById(R.id.cb_read);
        tv_read = (TextView) findViewById(R.id.tv_read);

    }

    /**
     * Called last from create, but loads nothing.
     */
    public void loaddata() {
    }
}
