/*
 * Single-field text editor whose confirm button rejects blank input. Otherwise it acts on the
 * "from" extra of the hosting activity's intent. For the area and userinfo origins it finishes the
 * activity and sends the trimmed text through Frame.HANDLES.sentAll to a named receiver under a
 * message code. initView must run first, since it reads "from" and binds the field that onClick
 * reads.
 */
package com.daltetia.ouyu.frg;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.mdx.framework.Frame;
import com.mdx.framework.utility.Helper;
import com.daltetia.ouyu.F;
import com.daltetia.ouyu.R;
import com.daltetia.ouyu.item.Headlayout;

public class FrgNameedit extends BaseFrg {
    public Headlayout head;
    public String from;
    public EditText nameedit_edtname;
    public Button nameedit_btnconfrim;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_nameedit);
        initView();

    }

    private void initView() {
        // "from" may be null. Every comparison below checks for null first, so a missing extra
        // matches no branch and confirming does nothing beyond the blank check.
        from = getActivity().getIntent().getStringExtra("from");
        head = (Headlayout) findViewById(R.id.head);
        nameedit_edtname = (EditText) findViewById(R.id.nameedit_edtname);
        nameedit_btnconfrim = (Button) findViewById(R.id.nameedit_btnconfrim);
        nameedit_btnconfrim.setOnClickListener(Helper.delayClickLitener(this));
        head.setLeftListener(getActivity());
        if (from != null && from.equals("name")) {

        } else if (from != null && from.equals("qianming")) {
        }
    }

    @Override
    public void onClick(View v) {
        if (R.id.nameedit_btnconfrim == v.getId()) {
            // The text is trimmed before the check, so whitespace-only input such as "   " is
            // rejected with a toast and nothing is sent.
            if (nameedit_edtname.getText().toString().trim().equals("")) {
                Toast.makeText(getActivity(), "请输入", Toast.LENGTH_LONG).show();
                return;
            }
            if (from != null && from.equals("name")) {
            } else if (from != null && from.equals("qianming")) {
            } else if (from != null && from.equals("area")) {
                // finish() runs before the sends, but the rest of this method still executes, so
                // both messages go out. "area" sends the text with code 1002 to FrgPersoninfo and
                // an empty payload with code 1001 to FrgUserinfoeditnext.
                getActivity().finish();
                Frame.HANDLES.sentAll("FrgPersoninfo", 1002, nameedit_edtname.getText().toString().trim());
                Frame.HANDLES.sentAll("FrgUserinfoeditnext", 1001, "");
            } else if (from != null && from.equals("userinfochumo")) {
                getActivity().finish();
                Frame.HANDLES.sentAll("FrgPersoninfo", 1010, nameedit_edtname.getText().toString().trim());
            } else if (from != null && from.equals("userinfoqianming")) {
                getActivity().finish();
                Frame.HANDLES.sentAll("FrgPersoninfo", 1011, nameedit_edtname.getText().toString().trim());
            } else if (from != null && from.equals("userinfoname")) {
                getActivity().finish();
                Frame.HANDLES.sentAll("FrgPersoninfo", 1012, nameedit_edtname.getText().toString().trim());
            }
        }
    }

    @Override
    public void onDestroy() {
        // The keyboard is hidden through the head view before super.onDestroy, while that view is
        // still attached.
        F.hideSoftInput(getActivity(), head);
        super.onDestroy();

    }


}
