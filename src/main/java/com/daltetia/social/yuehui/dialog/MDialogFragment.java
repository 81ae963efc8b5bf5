/*
 * Base for dialog fragments that build their view in two steps. onCreateView keeps the inflater
 * and container, lets create inflate the layout through setContentView, removes the title, makes
 * the window background transparent, and then calls init to look up views. onStart widens the
 * window to the screen and applies the chosen gravity.
 */
package com.daltetia.social.yuehui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public abstract class MDialogFragment extends DialogFragment {
    public ViewGroup container;
    public void setContentView(int layoutResourceID) {
    // Needs inflater, so it only works from create onward, after onCreateView has stored it.
    contentview= inflater.inflate(layoutResourceID, container,false);
    }
    /**
     * The cast is unchecked: the caller's target type decides, and a mismatch fails where the
     * result is assigned.
     */
    public <T extends View> T findViewById(int id){
        return  (T)contentview.findViewById(id);
    }
    public LayoutInflater inflater;
    private View contentview;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater=inflater;
        this.container=container;
        create(savedInstanceState);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        init();
        return contentview;    }

    protected abstract void create(Bundle state);

    protected abstract void init();
    private int gravity =Gravity.CENTER;
    public MDialogFragment setGravity(int gravity){
        this.gravity=gravity;
        return this;
    }
    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        try {
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
            params.width = dm.widthPixels;
            ViewGroup viewGroup = (ViewGroup) contentview;
            // Height is the first child's layout height, so the root must be a ViewGroup with at
            // least one child. Otherwise the exception is swallowed and the window keeps its
            // default size.
            params.height = viewGroup.getChildAt(0).getLayoutParams().height;
            params.gravity = gravity;
            getDialog().getWindow().setAttributes(params);
        }catch (Exception e){
        }
    }
}
