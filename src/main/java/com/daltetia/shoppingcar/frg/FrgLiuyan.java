/*
 * Edits a note for the item given by the intent's "mid". The text field is filled from "content",
 * and tag chips come from MGetStoreCode, whose msg is a comma-separated list with one
 * CardLiuyanSon per entry. The header's right button joins the trimmed text and the checked tag
 * labels with commas. It returns them as "data", with "id" set to mid, under RESULT_OK and then
 * finishes.
 */
package com.daltetia.shoppingcar.frg;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.fx.proto.apis.ApiMGetStoreCode;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.card.CardLiuyanSon;
import com.daltetia.shoppingcar.item.LiuyanSon;
import com.app.taoxin.view.FixGridLayout;

public class FrgLiuyan extends BaseFrg {
    public String content;
    public FixGridLayout fix_ll_tag;
    public String mid;
    public EditText et_liuyan;
    private ApiMGetStoreCode apiMGetStoreCode;

    @Override
    protected void create(Bundle savedInstanceState) {
        mid = getActivity().getIntent().getStringExtra("mid");
        content = getActivity().getIntent().getStringExtra("content");
        setContentView(R.layout.frg_liuyan);
        initView();
        loaddata();
        // BaseFrg.create runs last and only sets LoadingShow and the title, so calling it after
        // the layout is built changes nothing here.
        super.create(savedInstanceState);
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        et_liuyan = (EditText) findViewById(R.id.et_liuyan);
        fix_ll_tag = (FixGridLayout) findViewById(R.id.fix_ll_tag);
        fix_ll_tag.setDividerLine((int) getResources().getDimension(R.dimen.j3dp));
        fix_ll_tag.setDividerCol((int) getResources().getDimension(R.dimen.j3dp));
    }


    public void loaddata() {
        et_liuyan.setText(content);
        // Puts the cursor after the prefilled text.
        et_liuyan.setSelection(et_liuyan.getText().length());
        apiMGetStoreCode = ApisFactory.getApiMGetStoreCode();
        apiMGetStoreCode.load(getContext(), this, "MGetStoreCode", mid, 2.0);
    }

    public void MGetStoreCode(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            MRet mRet = (MRet) son.getBuild();
            // A null or empty msg adds no chips; "a,b" adds two, and "a,,b" also adds an empty
            // one.
            if (!TextUtils.isEmpty(mRet.msg))
                for (String tagStr : mRet.msg.split(",")) {
                    CardLiuyanSon cardZuowei = new CardLiuyanSon(tagStr);
                    fix_ll_tag.addView(cardZuowei.getView(getContext(), null));
                }
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadLayout.getBtn_right_submit().setVisibility(View.VISIBLE);
        mHeadLayout.getBtn_right_submit().setOnClickListener(v -> {
            Intent intent = new Intent();
            String con = "";
            // Text "hi" with labels "A,B" gives "hi,A,B"; empty text gives "A,B"; with no checked
            // label it gives just "hi".
            if (!TextUtils.isEmpty(et_liuyan.getText().toString().trim())) {
                con += et_liuyan.getText().toString().trim();
                if (!TextUtils.isEmpty(getLabel()))
                    con += ",";
            }
            con += getLabel();
            intent.putExtra("data", con);
            intent.putExtra("id", mid);
            getActivity().setResult(Activity.RESULT_OK, intent);
            finish();
        });
    }

    public String getLabel() {
        String temp = "";
        for (int i = 0; i < fix_ll_tag.getChildCount(); i++) {
            // Only children whose tag is a LiuyanSon are counted; any other child is skipped.
            if (fix_ll_tag.getChildAt(i).getTag() instanceof LiuyanSon) {
                LiuyanSon liuyanSon = (LiuyanSon) fix_ll_tag.getChildAt(i).getTag();
                if (liuyanSon.isChecked()) {
                    temp += liuyanSon.getTxt_value() + ",";
                }
            }
        }
        if (TextUtils.isEmpty(temp)) {
            return "";
        }
        // Drops the trailing comma: "A,B," becomes "A,B".
        temp = temp.substring(0, temp.length() - 1);
        return temp;
    }
}
