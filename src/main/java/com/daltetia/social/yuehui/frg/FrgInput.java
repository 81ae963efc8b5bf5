/*
 * Collects one piece of text for the calling page, either a place or an appointment note depending
 * on the "type" extra. When the action bar's done button is pressed, it returns the text as the
 * "content" extra and closes.
 */
package com.daltetia.social.yuehui.frg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.mdx.framework.widget.ActionBar;
import com.daltetia.social.yuehui.F;
import com.daltetia.social.yuehui.R;

/**
 * 输入地点或约会说明
 */
public class FrgInput extends BaseFrg {
    private EditText et_input;
    private int type;  // type 0 点击进入，返回地点
                       // type 1 点击进入，返回约会说明

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_input);
        // A missing extra means type 0.
        type = getActivity().getIntent().getIntExtra("type", 0);
        initView();
    }

    private void initView() {
        et_input = (EditText) findViewById(R.id.et_input);
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context ctx) {
        super.setActionBar(actionBar, ctx);
        // Types other than 0 and 1 leave the title unset, though the done button still works.
        switch (type) {
            case 0:
                headlayout.setTitle("地点");
                break;
            case 1:
                headlayout.setTitle("约会说明");
                break;
        }
        headlayout.setRText("完成");
        headlayout.setRightOnclicker(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                data.putExtra("content", et_input.getText().toString().trim());
                // The type doubles as the result code, so the caller can tell whether a place or a
                // note came back. The text is trimmed and may be empty.
                getActivity().setResult(type, data);
                // The soft keyboard is closed before the page finishes.
                F.closeSoftKey(getActivity());
                finish();
            }
        });
    }

}
