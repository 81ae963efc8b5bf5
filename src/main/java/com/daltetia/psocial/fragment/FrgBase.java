/*
 * Base for fragments that handle clicks through one listener. create turns on the host's loading
 * indicator and gives the fragment its class name as an id, and finish also closes the soft
 * keyboard.
 */
package com.daltetia.psocial.fragment;

import android.os.Bundle;
import android.view.View;

import com.mdx.framework.activity.MActivityActionbar;
import com.mdx.framework.activity.MFragment;
import com.daltetia.psocial.F;

/**
 * 基层fragment
 */
public abstract class FrgBase extends MFragment implements View.OnClickListener {

    @Override
    protected void create(Bundle savedInstanceState) {
        ((MActivityActionbar) getActivity()).LoadingShow = true;
        // For example, FrgPubTieZiList gets the id FrgPubTieZiList.
        setId(getClass().getSimpleName());
    }

    /**
     * 名称: setOnClick
     * 设置监听
     */
    public abstract void setOnClick();

    @Override
    public void finish() {
        super.finish();
        F.closeSoftKey(getActivity());//fragment销毁时自动关闭键盘,
    }
}
