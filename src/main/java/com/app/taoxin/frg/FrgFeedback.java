/*
 * A feedback form whose text field is kept to at most 120 characters. The action bar's "提交" button
 * refuses empty text and otherwise sends the content. A successful reply shows a thank-you toast
 * and closes the activity.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.app.taoxin.R;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;

public class FrgFeedback extends BaseFrg {
    private EditText et_content;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_feedback);
        LoadingShow = true;
        initView();
    }

    void initView() {
        et_content = (EditText) findViewById(R.id.et_content);
        et_content.addTextChangedListener(new TextWatcher() {
            // Latest full text captured in onTextChanged; afterTextChanged checks its length.
            private CharSequence temp;
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s;
                System.out.println("s=" + s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Input is capped at 120 characters by removing the excess characters just before
                // the cursor. For example, typing a 121st character at the end with the cursor at
                // 121 deletes the range 120 to 121.
                int number = s.length();
                selectionStart = et_content.getSelectionStart();
                selectionEnd = et_content.getSelectionEnd();
                if (temp.length() > 120) {
                    int excess = temp.length() - 120;
                    // Math.max keeps the deletion start at 0 or above when the cursor sits closer
                    // to the start than the number of extra characters.
                    int deleteStart = Math.max(0, selectionEnd - excess);
                    s.delete(deleteStart, deleteStart + excess);
                    // setText fires the watcher again. The text now has exactly 120 characters, so
                    // that second pass deletes nothing.
                    et_content.setText(s);
                    // setText moves the cursor, so it is put back where the removed characters
                    // began.
                    et_content.setSelection(deleteStart);
                    Helper.toast("您最多只能输入120个字", getContext());
                }
            }
        });
    }

    /**
     * The reply goes to Feedback through the "Feedback" callback name.
     */
    private void getFeedback(String content) {
        ApisFactory.getApiMFeedback()
                .load(getActivity(), this, "Feedback", content);
    }

    /**
     * The activity closes only when a reply arrived without an error. A failed request leaves the
     * form open with its text.
     */
    public void Feedback(MRet mRet, Son son){
        if (mRet != null && son.getError() == 0){
            Helper.toast("谢谢您的反馈意见", getContext());
            getActivity().finish();
        }
    }

    @Override
    public void setActionBar(ActionBar actionbar, Context context) {
        super.setActionBar(actionbar, context);
        mHeadlayout.setTitle("意见反馈");
        mHeadlayout.setRText("提交");
        mHeadlayout.setRightOnclicker(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only fully empty text is refused; text made only of spaces is still sent.
                if (TextUtils.isEmpty(et_content.getText().toString())) {
                    Toast.makeText(getContext(), "请输入反馈内容",
                            Toast.LENGTH_SHORT).show();

                } else {
                    getFeedback(et_content.getText().toString());
                }

            }
        });
    }
}
