/*
 * Renders one payment option row from a CardPaychose. set copies the card's name, info, id and
 * youhui text into the views, and selects the paychose_imgv_txyue image from the card's check
 * flag. It can also recolour two texts from infocolor. Tapping the row marks the card checked and
 * passes it with code 0x3f2 to Frame.HANDLES.sentAll under three target names. The row does not
 * change its own image on tap, so the shown selection changes only when set runs again.
 */
package com.daltetia.shoppingcar.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MV2PayTypeDetail;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.card.CardPaychose;

public class Paychose extends BaseItem {

    public LinearLayout paychose_llayout;
    public MImageView paychose_imgv_logo;
    public TextView paychose_tv_name;
    public TextView paychose_tv_tip;
    public ImageView paychose_imgv_txyue;
    public TextView paychose_tv_yhui;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup viewGroup) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_paychose, null);
        Paychose inStance = new Paychose(view);
        view.setTag(inStance);
        return view;
    }

    public Paychose(View root) {
        this.contentview = root;
        this.context = this.contentview.getContext();
        this.initView();
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        paychose_llayout = (LinearLayout) contentview.findViewById(R.id.paychose_llayout);
        paychose_imgv_logo = (MImageView) contentview.findViewById(R.id.paychose_imgv_logo);
        paychose_tv_name = (TextView) contentview.findViewById(R.id.paychose_tv_name);
        paychose_tv_tip = (TextView) contentview.findViewById(R.id.paychose_tv_tip);
        paychose_imgv_txyue = (ImageView) contentview.findViewById(R.id.paychose_imgv_txyue);
        paychose_tv_yhui = (TextView) contentview.findViewById(R.id.paychose_tv_yhui);
    }

    public void set(final CardPaychose card) {
        paychose_imgv_txyue.setSelected(card.isCheck());
        paychose_tv_name.setText(card.getData().name);
        paychose_tv_tip.setText(card.getData().info);
        paychose_imgv_logo.setObj(card.getData().id);
        try {
            if (card.getData().infocolor != null) {
                // Colours apply only when infocolor contains a comma. For "#112233,#445566", the
                // tip gets the first colour and yhui the second; without a comma both texts keep
                // their current colours.
                if (card.getData().infocolor.contains(",")) {
                    String sColor[] = card.getData().infocolor.split(",");
                    paychose_tv_tip.setTextColor(Color.parseColor(sColor[0]));
                    paychose_tv_yhui.setTextColor(Color.parseColor(sColor[1]));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        paychose_tv_yhui.setText(card.getData().youhui);
        // The listener is replaced on every set call, so it always holds the card bound last.
        contentview.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                card.setCheck(true);
                Frame.HANDLES.sentAll("FrgToStorePayAct", 0x3f2, card);
                Frame.HANDLES.sentAll("PayTypeAct", 0x3f2, card);
                Frame.HANDLES.sentAll("FrgClPayinfo", 0x3f2, card);
            }
        });

    }


}
