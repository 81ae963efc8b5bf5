/*
 * Holder for a ticket row. getView inflates the row and tags it with the holder, and the
 * constructor finds a code TextView and an ImageView. set() writes the ticket's value2 into the
 * code view as HTML, so the code part is colored.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.taoxin.R;
import com.daltetia.movieApi.proto.MTicket;

public class ClQupiao extends BaseItem {

    public TextView qupiao_tv_code;//取票码
    public ImageView qupiao_imgv_qrcode;

    /**
     * The parent is unused and inflation has no root. The view is returned carrying its holder as
     * its tag.
     */
    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_cl_qupiao, null);
        convertView.setTag(new ClQupiao(convertView));
        return convertView;
    }

    public ClQupiao(View contentview) {
        this.contentview = contentview;
        this.context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        this.contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        qupiao_imgv_qrcode = (ImageView) contentview.findViewById(R.id.qupiao_imgv_qrcode);
        qupiao_tv_code = (TextView) contentview.findViewById(R.id.qupiao_tv_code);


    }

    public void set(final MTicket ticket) {
        // Only value2 is read from the ticket. A null value2 appears as the text null after the
        // label.
        qupiao_tv_code.setText(Html.fromHtml("取票码：<font color='#ff0000'>" + ticket.value2));
    }


}
