/*
 * Base for dialogs whose subclass builds its view through create and init. onCreateView keeps the
 * inflater and container, calls create, which must call setContentView so contentview is set, then
 * strips the title and background and calls init; onStart sizes the window to the screen width and
 * places it by the chosen gravity.
 */
package com.daltetia.social.shaiyishai.frg;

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

    public LayoutInflater inflater;
    public ViewGroup container;
    private View contentview;

    public void setContentView(int resource) {
        // Inflates without attaching; the returned view becomes the dialog's content.
        contentview = inflater.inflate(resource, container, false);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return (T) contentview.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        this.inflater = inflater;
        this.container = container;
        create(savedInstanceState);
        // The title feature must be requested before the dialog's content is set, which happens
        // after onCreateView returns.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow()
                .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        init();
        return contentview;
    }

    protected abstract void create(Bundle savedInstanceState);

    protected abstract void init();

    private int gravity = Gravity.CENTER;

    /**
     * Returns this for chaining; takes effect at the next onStart.
     */
    public MDialogFragment setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        try {
            WindowManager.LayoutParams params = getDialog().getWindow()
                    .getAttributes();
            params.width = dm.widthPixels;
            ViewGroup group = ((ViewGroup) contentview);
            // Height comes from the first child of the root layout, e.g. a child declared 300px
            // high gives a 300px window; a root that is not a ViewGroup or has no child throws,
            // and the catch leaves the default size.
            params.height = group.getChildAt(0).getLayoutParams().height;
            params.gravity = gravity;
            getDialog().getWindow().setAttributes(params);
        } catch (Exception e) {

        }
    }
}
