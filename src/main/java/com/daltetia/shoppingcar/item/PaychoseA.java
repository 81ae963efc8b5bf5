/*
 * Follows the same pattern as Paychose for a simpler payment option row. set shows the card's
 * name, passes its id to the logo view and selects the tick image from the card's check flag.
 * Tapping the row sets the card checked and passes it with code 0x3f2 to Frame.HANDLES.sentAll for
 * three other target names. The tick image is not changed here, so it shows the new state only
 * when set runs again.
 */
package com.daltetia.shoppingcar.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MV2PayTypeDetail;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.card.CardPaychoseA;

public class PaychoseA extends BaseItem {

    public MImageView paychose_mimgv_logo;
    public TextView paychose_tv_name;
    public ImageView paychose_imgv_gou;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup viewGroup) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_paychose_a, null);
        PaychoseA inStance = new PaychoseA(view);
        view.setTag(inStance);
        return view;
    }

    public PaychoseA(View root) {
        this.contentview = root;
        this.context = this.contentview.getContext();
        this.initView();
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        paychose_mimgv_logo = (MImageView) contentview.findViewById(R.id.paychose_mimgv_logo);
        paychose_tv_name = (TextView) contentview.findViewById(R.id.paychose_tv_name);
        paychose_imgv_gou = (ImageView) contentview.findViewById(R.id.paychose_imgv_gou);
    }

    public void set(final CardPaychoseA card) {
        // The selected state is read from the card at bind time, so the tick matches isCheck only
        // as of the latest set call.
        paychose_imgv_gou.setSelected(card.isCheck());
        paychose_tv_name.setText(card.getData().name);
        paychose_mimgv_logo.setObj(card.getData().id);
        contentview.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // setCheck(true) is the only change made here; the flags of other cards are not
                // touched in this class.
                card.setCheck(true);
                Frame.HANDLES.sentAll("FrgClBuyvip", 0x3f2, card);
                Frame.HANDLES.sentAll("FrgClChongzhi", 0x3f2, card);
                Frame.HANDLES.sentAll("FrgClDakabuy", 0x3f2, card);
            }
        });

    }


}
