/*
 * Performs the same binding as ClPindaning, but inflates item_cl_pindaning_detail. The holder
 * looks up the image, name, time, people and qpdan views by the same ids, so that layout must
 * define all five for findVMethod to find them. set() fills the views from an MV2PinGroup. Tapping
 * qpdan starts ActClCanyupintuan with the group under the key info.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.act.ActClCanyupintuan;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MV2PinGroup;

public class ClPindaningDetail extends BaseItem {

    public MImageView pindaning_mimgv;
    public TextView pindaning_tv_name, pindaning_tv_time, pindaning_tv_people, pindaning_tv_qpdan;

    /**
     * The parent is unused and inflation has no root. The row view is returned tagged with its
     * holder.
     */
    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_cl_pindaning_detail, null);
        convertView.setTag(new ClPindaningDetail(convertView));
        return convertView;
    }

    public ClPindaningDetail(View contentview) {
        this.contentview = contentview;
        this.context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        this.contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        pindaning_mimgv = (MImageView) contentview.findViewById(R.id.pindaning_mimgv);
        pindaning_tv_name = (TextView) contentview.findViewById(R.id.pindaning_tv_name);
        pindaning_tv_time = (TextView) contentview.findViewById(R.id.pindaning_tv_time);
        pindaning_tv_people = (TextView) contentview.findViewById(R.id.pindaning_tv_people);
        pindaning_tv_qpdan = (TextView) contentview.findViewById(R.id.pindaning_tv_qpdan);
    }

    /**
     * A new listener replaces the old one on each bind, and it captures this call's item, so a
     * reused row acts on the group it currently shows.
     */
    public void set(final MV2PinGroup item) {
        pindaning_mimgv.setCircle(true);
        pindaning_mimgv.setObj(item.imgs);
        pindaning_tv_name.setText(item.name);
        pindaning_tv_time.setText("剩余" + item.endtime);
        // Html.fromHtml colors just the remaining count red within the one TextView.
        pindaning_tv_people.setText(Html.fromHtml("还差<font color='#ff0000'>" + item.remain + "人</font>拼成"));
        pindaning_tv_qpdan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent carries the item bound in this call under the key info. It is started
                // from the context taken from the row view.
                Intent intent = new Intent();
                intent.putExtra("info",item);
                intent.setClass(context, ActClCanyupintuan.class);
                context.startActivity(intent);
            }
        });
    }


}
