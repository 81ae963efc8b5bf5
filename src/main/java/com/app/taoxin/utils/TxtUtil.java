/*
 * Small helpers for form input in TextViews: emptiness checks that can toast a prompt, reading a
 * trimmed value, and a mobile-number pattern check.
 */
package com.app.taoxin.utils;

import android.text.TextUtils;
import android.widget.TextView;

import com.mdx.framework.utility.Helper;

public class TxtUtil {
    /**
     * Text is trimmed before testing, so whitespace-only input counts as empty. With useHint the
     * toast is extra followed by the hint; for example, extra "Please enter " and hint "phone"
     * give "Please enter phone". Otherwise extra alone is shown, and nothing is shown when extra
     * is empty.
     */
    public static boolean isEmpty(TextView textView, String extra, boolean useHint) {
        String temp = textView.getText().toString().trim();
        if (TextUtils.isEmpty(temp)) {
            if (useHint) {
                Helper.toast(extra + textView.getHint(), textView.getContext());
            } else if (!TextUtils.isEmpty(extra)) {
                Helper.toast(extra, textView.getContext());
            }
            return true;
        }
        return false;
    }

    public static boolean isEmpty(TextView textView, String extra) {
        return isEmpty(textView, extra, false);
    }

    public static boolean isEmpty(TextView textView, boolean useHint) {
        return isEmpty(textView, "", useHint);
    }

    public static boolean isEmpty(TextView textView) {
        return isEmpty(textView, "", false);
    }

    public static String value(TextView textView) {
        return textView.getText().toString().trim();
    }
    /**
     * 如果电话为1开头、第二位为3/5/8的11位数字，则电话号码合法
     */
    public static boolean isMobilePhone(String mobile_num) {
        // matches requires the whole string to fit the pattern, so spaces, a leading +86 or a
        // twelfth digit fail. A null argument throws.
        if (mobile_num.matches("[1][358]\\d{9}"))
            return true;
        return false;
    }
}
