/*
 * Dialog content holder that lists either payment types or delivery methods, depending on the
 * status string passed to set. set builds PayTypeCard or ExpressCard rows from the shared
 * F.listPaytype or F.listExpress lists inside a CardAdapter. Tapping a row checks it, unchecks the
 * others, reports the choice to ConfirmOrderAct through Frame.HANDLES and dismisses the dialog.
 * set must be called before any tap, because mDialog, status and listcard are only assigned there;
 * the close icon also dismisses mDialog.
 */
package com.daltetia.shoppingcar.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.daltetia.common.proto.MExpress;
import com.daltetia.shoppingcar.F;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.card.ExpressCard;
import com.daltetia.shoppingcar.card.PayTypeCard;

import java.util.ArrayList;
import java.util.List;

public class PopShow {
    public Dialog mDialog;
    public ImageView mImageView_del;
    public TextView mTextView_title;
    public ListView mListView;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_peisong_shijian_diaolog, null);
        view.setTag(new PopShow(view));
        return view;
    }

    public PopShow(View view) {
        contentview = view;
        context = view.getContext();

        initView();
    }

    private void initView() {
        contentview.setTag(this);
        mTextView_title = (TextView) contentview
                .findViewById(R.id.mTextView_title);
        mListView = (ListView) contentview.findViewById(R.id.mListView);
        mImageView_del = (ImageView) contentview
                .findViewById(R.id.mImageView_del);
        mImageView_del.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Branches on the status stored by set; a null status or any other value ignores
                // the tap.
                if (status != null && status.equals("paytype")) {
                    setCheck((PayTypeCard) listcard.get(position));
                } else if (status != null && status.equals("express")) {
                    setExpressCheck((ExpressCard) listcard.get(position));
                    // An express tap sends two messages: code 200 with the name, from
                    // setExpressCheck, then 2001 with the card's data object. A payment tap sends
                    // only code 100.
                    Frame.HANDLES.sentAll("ConfirmOrderAct", 2001,
                            ((ExpressCard) listcard.get(position)).getData());
                }

            }
        });
    }

    /**
     * paytype is compared with each code in F.listPaytype so that the matching row starts checked.
     */
    public void set(int paytype, String status, Dialog mDialog, TextView view) {
        this.mDialog = mDialog;
        this.status = status;
        if (status != null && status.equals("paytype")) {
            mTextView_title.setText("选择支付方式");
            listcard = new ArrayList<Card<?>>();
            for (int i = 0; i < F.listPaytype.size(); i++) {
                PayTypeCard card = new PayTypeCard(
                        F.listPaytype.get(i));
                listcard.add(card);
                // Code 1 gets the online-payment label and every other code the cash-on-delivery
                // label, e.g. codes 1 and 2 give one row of each.
                if (F.listPaytype.get(i) == 1) {
                    card.setStr_paytype("在线支付");
                } else {
                    card.setStr_paytype("货到付款");
                }
                // The code is also stored as the card's position key, which setCheck compares to
                // find the chosen row.
                card.setPos(F.listPaytype.get(i));
                if (paytype == F.listPaytype.get(i)) {
                    card.setIscheck(true);
                }
            }
            mListView.setAdapter(new CardAdapter(context, listcard));
        } else if (status != null && status.equals("express")) {
            mTextView_title.setText("选择配送方式");
            listcard = new ArrayList<Card<?>>();
            for (MExpress express : F.listExpress) {
                ExpressCard card = new ExpressCard(express);
                listcard.add(card);
                // No express row is pre-checked; a row is only marked after a tap.
                card.setStr_express(express.name);
            }
            mListView.setAdapter(new CardAdapter(context, listcard));
        }
    }

    public void setExpressCheck(ExpressCard card) {
        Frame.HANDLES.sentAll("ConfirmOrderAct", 200, card.getStr_express());
        // Rows are matched by MExpress id, not by list position, so every row sharing the tapped
        // id ends up checked.
        for (int i = 0; i < mListView.getAdapter().getCount(); i++) {
            if (card.getData().id != ((ExpressCard) (((CardAdapter) mListView
                    .getAdapter()).getList().get(i))).getData().id) {
                ((ExpressCard) (((CardAdapter) mListView.getAdapter()).getList()
                        .get(i))).setIschecked(false);
            } else {
                ((ExpressCard) (((CardAdapter) mListView.getAdapter()).getList()
                        .get(i))).setIschecked(true);
            }
        }
        ((CardAdapter) mListView.getAdapter()).notifyDataSetChanged();
        mDialog.dismiss();
    }

    public void setCheck(PayTypeCard card) {
        Frame.HANDLES.sentAll("ConfirmOrderAct", 100, card.getStr_paytype());
        // Payment rows are matched by the code stored with setPos; the tapped row and any row with
        // the same code are checked.
        for (int i = 0; i < mListView.getAdapter().getCount(); i++) {
            if (card.getPos() != ((PayTypeCard) (((CardAdapter) mListView
                    .getAdapter()).getList().get(i))).getPos()) {
                ((PayTypeCard) (((CardAdapter) mListView.getAdapter()).getList()
                        .get(i))).setIscheck(false);
            } else {
                ((PayTypeCard) (((CardAdapter) mListView.getAdapter()).getList()
                        .get(i))).setIscheck(true);
            }
        }
        ((CardAdapter) mListView.getAdapter()).notifyDataSetChanged();
        mDialog.dismiss();
    }

    private View contentview;
    private Context context;
    /**
     * Assigned only in set; until then it is null and the item click handler ignores taps.
     */
    private String status;
    private List<Card<?>> listcard;
}
