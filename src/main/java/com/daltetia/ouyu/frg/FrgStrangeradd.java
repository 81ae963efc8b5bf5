/*
 * Takes a search keyword from a text field and opens the stranger result list with it. The click
 * handler checks the trimmed input, then starts FrgStrangerlist inside a NoTitleAct, passing the
 * keyword under the extra "msg" that FrgStrangerlist reads back.
 */
package com.daltetia.ouyu.frg;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.utility.Helper;
import com.daltetia.ouyu.R;
import com.daltetia.ouyu.item.Headlayout;

public class FrgStrangeradd extends BaseFrg {
    public Headlayout head;
    public EditText strangeradd_edtname;
    public Button strangeradd_btnsendmsg;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_strangeradd);
        initView();
    }

    private void initView() {
        head = (Headlayout) findViewById(R.id.head);
        strangeradd_edtname = (EditText) findViewById(R.id.strangeradd_edtname);
        strangeradd_btnsendmsg = (Button) findViewById(R.id.strangeradd_btnsendmsg);
        head.setLeftListener(getActivity());
        strangeradd_btnsendmsg.setOnClickListener(Helper.delayClickLitener(this));
    }

    @Override
    public void onClick(View v) {
        if (R.id.strangeradd_btnsendmsg == v.getId()) {
            // Input made only of whitespace counts as empty, so it shows the enter-keyword toast
            // instead of starting a search.
            if (strangeradd_edtname.getText().toString().trim().equals("")) {
                Toast.makeText(getActivity(), "请输入关键字\t",
                        Toast.LENGTH_LONG).show();
            } else {
                Helper.startActivity(getActivity(), FrgStrangerlist.class,
                        NoTitleAct.class, "msg", strangeradd_edtname.getText().toString().trim());
                // The field is cleared after the launch, so it is blank when the user comes back
                // to this screen.
                strangeradd_edtname.setText("");
            }
        }
    }
}
