/*
 * Shows a centred toast with an image placed before its text; the three-argument form uses
 * Toast.LENGTH_LONG.
 */
package com.daltetia.shoppingcar.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

public class ToastHelper {
    public static void toast(Context context, String text, int imageRes, int duration) {
        Toast toast;
        (toast = Toast.makeText(context, text, duration)).setGravity(Gravity.CENTER, 0, 0);
        // Relies on the toast's default view being a LinearLayout; index 0 puts the image ahead of
        // the text.
        LinearLayout layout = (LinearLayout) toast.getView();
        ImageView image;
        (image = new ImageView(context)).setImageResource(imageRes);
        layout.addView(image, 0);
        toast.show();
    }

    public static void toast(Context context, String text, int imageRes) {
        toast(context, text, imageRes, Toast.LENGTH_LONG);
    }
}
