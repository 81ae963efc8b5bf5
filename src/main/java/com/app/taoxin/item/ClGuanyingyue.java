/*
 * Shows one movie-balance log entry as a row with its remark, a signed amount and its time text.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.taoxin.R;
import com.daltetia.movieApi.proto.MMovieBalanceLog;

public class ClGuanyingyue extends BaseItem {
    public TextView guanyingyue_tv_title, guanyingyue_tv_p, guanyingyue_tv_time;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_cl_guanyingyue, null);
        ClGuanyingyue cpt = new ClGuanyingyue(view);
        view.setTag(cpt);
        return view;
    }

    public ClGuanyingyue(View contentView) {
        this.contentview = contentView;
        this.context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        this.findVMethod();
    }

    private void findVMethod() {
        guanyingyue_tv_title = (TextView) contentview.findViewById(R.id.guanyingyue_tv_title);
        guanyingyue_tv_p = (TextView) contentview.findViewById(R.id.guanyingyue_tv_p);
        guanyingyue_tv_time = (TextView) contentview.findViewById(R.id.guanyingyue_tv_time);
    }

    /**
     * Writes all three fields on every call, so a reused row carries nothing over from a previous
     * entry.
     */
    public void set(MMovieBalanceLog log) {
        guanyingyue_tv_title.setText(log.remark);
        // Type 1 is shown as an income with "+ ". Any other type, not only a specific debit code,
        // gets "- "; for example, type 2 with price 30 shows "- 30". The price is appended as it
        // is, with no rounding.
        if (log.type == 1) {
            guanyingyue_tv_p.setText("+ " + log.price);
        } else {
            guanyingyue_tv_p.setText("- " + log.price);
        }
        guanyingyue_tv_time.setText(log.time);

    }
}
