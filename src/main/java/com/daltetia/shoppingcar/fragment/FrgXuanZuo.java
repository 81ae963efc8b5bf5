/*
 * Shows the seat categories passed in the launching intent as a vertical stack of Xuanzuo views
 * and lets the user pick one seat. create reads the title and the category list from the intent,
 * wires the header and the confirm button, and then adds one view per category. A message with
 * what 0 carries the picked seat: its id, name and info are stored and shown, and every category
 * view is redrawn against the new id. The confirm button passes the seat on only once a seat id is
 * set, then closes the screen.
 */
package com.daltetia.shoppingcar.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.framewidget.view.Headlayout;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.MFragment;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.MShopGoodsSeat;
import com.daltetia.common.proto.MShopGoodsSeatCate;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.view.Xuanzuo;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class FrgXuanZuo extends MFragment {
    private List<MShopGoodsSeatCate> mMShopGoodsSeatCates = new ArrayList<>();
    private String title;
    private Headlayout mHeadlayout;//头部
    private LinearLayout mLinearLayout_content;//座位区
    private View view_son;
    private TextView mTextView_zuowei;//座位
    private TextView mTextView_info;//脚注
    private TextView mTextView_sure;//确定
    /**
     * Empty means no seat is chosen yet; the confirm button checks this, and every category view
     * receives it so it can mark the chosen seat.
     */
    private String id_2 = "";
    private MShopGoodsSeat item;

    @Override
    protected void create(Bundle savedInstanceState) {
        setId("FrgXuanZuo");
        setContentView(R.layout.frg_xuanzuo);
        title = getActivity().getIntent().getStringExtra("title");
        // The intent must carry a "data" list: the empty list above is replaced, so a missing
        // extra leaves null and loadData fails on size().
        mMShopGoodsSeatCates = (List<MShopGoodsSeatCate>) getActivity().getIntent().getSerializableExtra("data");
        initView();
        loadData();
    }

    @Override
    public void disposeMsg(int what, Object msg) {
        if (what == 0) {
            // A what 0 message must carry an MShopGoodsSeat.
            item = (MShopGoodsSeat) msg;
            id_2 = item.id;
            mTextView_zuowei.setText(item.name);
            mTextView_info.setText(item.info);
            reFreash();

        }
    }

    private void initView() {
        mHeadlayout = (Headlayout) findViewById(R.id.mHeadlayout);
        mLinearLayout_content = (LinearLayout) findViewById(R.id.mLinearLayout_content);
        mTextView_zuowei = (TextView) findViewById(R.id.mTextView_zuowei);
        mTextView_sure = (TextView) findViewById(R.id.mTextView_sure);
        mTextView_info = (TextView) findViewById(R.id.mTextView_info);

        mHeadlayout.setLeftBackground(R.drawable.bt_back_n);
        mHeadlayout.setGoBack(getActivity());
        mHeadlayout.setTitle(title);


        mTextView_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(id_2)) {
                    Helper.toast("请选择座位", getContext());
                } else {
                    // item is non-null here because id_2 is only set together with item in
                    // disposeMsg.
                    Frame.HANDLES.sentAll("ConfirmOrderAct", 1009, item);
                    finish();
                }
            }
        });
    }

    private void loadData() {
        for (int i = 0; i < mMShopGoodsSeatCates.size(); i++) {
            // Passing null builds a new view whose tag holds the Xuanzuo used to fill it.
            view_son = Xuanzuo.getView(getContext(), null);
            Xuanzuo mXuanzuo = (Xuanzuo) view_son.getTag();
            // On first load id_2 is still empty, so no seat is marked.
            mXuanzuo.set(mMShopGoodsSeatCates.get(i), id_2);
            mLinearLayout_content.addView(view_son);
        }
    }


    private void reFreash() {
        for (int i = 0; i < mLinearLayout_content.getChildCount(); i++) {
            view_son = Xuanzuo.getView(getContext(), null);
            Xuanzuo mXuanzuo = (Xuanzuo) view_son.getTag();
            mXuanzuo.set(mMShopGoodsSeatCates.get(i), id_2);

            // Child i was added for category i in loadData, so its holder is refreshed with that
            // same category and the new id.
            Xuanzuo mZuowei = (Xuanzuo) mLinearLayout_content.getChildAt(i).getTag();
            mZuowei.refreash(mMShopGoodsSeatCates.get(i), id_2);
        }
    }
}
