/*
 * Lists the user's cash tickets in one of two modes, chosen by whether the launching intent
 * carries an order under "ticket". Without an order, the list pages through all tickets and the
 * bottom button opens FrgClGuanyingquanBuy. With an order, the tickets come back in one call,
 * cards whose id is in the shared F.TID string are pre-checked, and the confirm button prices the
 * checked tickets against the order and sends the result to FrgClConfirmorderDyp. A redeemed code
 * or a resume reloads the list, and messages 1001 to 1003 cap the checked count and switch between
 * the list and the empty image.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.card.CardClGuanyingquan;
import com.app.taoxin.dataformat.DfClGuanyingquan;
import com.app.taoxin.model.TicketInfoModel;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.movieApi.proto.MApiOrder;
import com.daltetia.movieApi.proto.MCashTicketList;

import java.util.ArrayList;
import java.util.List;

/**
 * 观影券
 */
public class FrgClGuanyingquan extends BaseFrg {
    /**
     * Static mode flag, set each time the views are bound: 0 when browsing without an order, 1
     * when choosing tickets for one.
     */
    public static int from;

    public EditText guanyingquan_edt_key;
    public RelativeLayout guanyingquan_relayout_head;
    public ImageView guanyingquan_imgv_dhuan;
    public MPageListView guanyingquan_mlistv;
    public ImageView guanyingquan_imgv_no;

    public TextView guanyingquan_tv_state;
    /**
     * The order being paid for, or null when the screen only browses; most branches below test it.
     */
    private MApiOrder mApiOrder;

    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_cl_guanyingquan);
        // Read before initView because view binding picks the button's role from it.
        mApiOrder = (MApiOrder) getActivity().getIntent().getSerializableExtra("ticket");
        initView();
    }

    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the list after returning from the purchase screen or
        // another activity.
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        guanyingquan_edt_key = (EditText) findViewById(R.id.guanyingquan_edt_key);
        guanyingquan_relayout_head = (RelativeLayout) findViewById(R.id.guanyingquan_relayout_head);
        guanyingquan_imgv_dhuan = (ImageView) findViewById(R.id.guanyingquan_imgv_dhuan);
        guanyingquan_mlistv = (MPageListView) findViewById(R.id.guanyingquan_mlistv);
        guanyingquan_imgv_no = (ImageView) findViewById(R.id.guanyingquan_imgv_no);
        guanyingquan_tv_state = (TextView) findViewById(R.id.guanyingquan_tv_state);
        // Taps go to this fragment's onClick through the helper's delayed listener.
        guanyingquan_imgv_dhuan.setOnClickListener(Helper.delayClickLitener(this));
        LoadingShow = true;
        if (mApiOrder == null) {
            guanyingquan_tv_state.setVisibility(View.VISIBLE);
            guanyingquan_tv_state.setText("去购券 》");
            guanyingquan_tv_state.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Helper.startActivity(getActivity(), FrgClGuanyingquanBuy.class, TitleAct.class);
                }
            });

            from = 0;

        } else {
            from = 1;
            guanyingquan_tv_state.setVisibility(View.VISIBLE);
            guanyingquan_tv_state.setText("确定");
            guanyingquan_tv_state.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<Integer> shixuanKa = new ArrayList<Integer>();
                    double jiage = 0;
                    StringBuilder sId = new StringBuilder();

                    boolean isHave = false;
                    // Walks every card and collects the ids of checked ones as a comma-terminated
                    // string. For each checked ticket priced below the order's unit price, it adds
                    // the difference to jiage; tickets worth as much or more add 0.
                    for (int i = 0; i < guanyingquan_mlistv.getListAdapter().getCount(); i++) {
                        if (((CardClGuanyingquan) ((CardAdapter) guanyingquan_mlistv.getListAdapter()).getList().get(i)).isCheck()) {
                            sId.append(((CardClGuanyingquan) ((CardAdapter) guanyingquan_mlistv.getListAdapter()).getList().get(i)).getData().id + ",");
                            if (Double.valueOf(mApiOrder.price) > Double.valueOf(((CardClGuanyingquan) ((CardAdapter) guanyingquan_mlistv.getListAdapter()).getList().get(i)).getData().price)) {
                                jiage = jiage + (Double.valueOf(mApiOrder.price) - Double.valueOf(((CardClGuanyingquan) ((CardAdapter) guanyingquan_mlistv.getListAdapter()).getList().get(i)).getData().price));
                            } else {
                                jiage = jiage + 0;
                            }
                            shixuanKa.add(i);
                            isHave = true;
                        }

                    }
                    TicketInfoModel tim = new TicketInfoModel();
                    // With tickets checked, the price is jiage plus the unit price times the gap
                    // between the checked count and the order's ticket count. Example: unit price
                    // 40, count 3, tickets at 30 and 50 give jiage 10 and a gap of 1, so 10 + 40 =
                    // 50. With none checked, the order's own total is used.
                    if (isHave == true)
                        tim.setPrice(jiage + Double.valueOf(mApiOrder.price) * (shixuanKa.size() > Double.valueOf(mApiOrder.numer) ? ((double) shixuanKa.size() - Double.valueOf(mApiOrder.numer)) : (Double.valueOf(mApiOrder.numer) - (double) shixuanKa.size())));
                    else
                        tim.setPrice(Double.valueOf(mApiOrder.sumPrice));

                    // F.TID keeps the selection so MyCashTicketList can pre-check the same tickets
                    // when the screen opens again.
                    F.TID = sId.toString();
                    tim.setTid(sId.toString());
                    // Sends the result under code 1001 to the handler named FrgClConfirmorderDyp,
                    // then closes this activity.
                    Frame.HANDLES.sentAll("FrgClConfirmorderDyp", 1001, tim);
                    getActivity().finish();
                }
            });
        }


    }

    public void onClick(View v) {
        if (v.getId() == R.id.guanyingquan_imgv_dhuan) {
            // Empty or blank input only shows a toast, and no request is sent.
            if ((guanyingquan_edt_key.getText().toString().trim()).equals("")) {
                Toast.makeText(getActivity(), "请输入代金券兑换码", Toast.LENGTH_SHORT).show();
                return;
            }
            // The reply is delivered to MChangeCode, named by the string passed here.
            ApisFactory.getApiMChangeCode().load(getActivity(), this, "MChangeCode", guanyingquan_edt_key.getText().toString().trim());
        }
    }

    public void loaddata() {
        if (mApiOrder == null) {
            guanyingquan_mlistv.setDataFormat(new DfClGuanyingquan());
            // In browsing mode the list does its own paging, with parameter 1 and an empty id.
            guanyingquan_mlistv.setApiUpdate(ApisFactory.getApiMGetMyCashTicketList().set(Double.valueOf(1), ""));
            guanyingquan_mlistv.reload();
        } else {
            // In order mode a single call goes out with parameter 2 and the order id, or an empty
            // string if the id is null. The reply lands in MyCashTicketList, which builds the
            // adapter itself.
            ApisFactory.getApiMGetMyCashTicketList().load(getActivity(), this, "MyCashTicketList", Double.valueOf(2), mApiOrder.id == null ? "" : mApiOrder.id);
        }
    }

    /**
     * Cards for the order-mode list, replaced on every successful reply.
     */
    private List<Card<?>> mcards;

    /**
     * On success it sends 1002 for an empty reply or 1003 otherwise under this screen's name,
     * matching the disposeMsg branches, then wraps each ticket in a card. An error leaves the list
     * unchanged.
     */
    public void MyCashTicketList(Son son) {
        if (son.getError() == 0) {
            MCashTicketList build = (MCashTicketList) son.getBuild();
            if (build.ticket.size() == 0) {
                Frame.HANDLES.sentAll("FrgClGuanyingquan", 1002, "");
            } else {
                Frame.HANDLES.sentAll("FrgClGuanyingquan", 1003, "");
                mcards = new ArrayList<Card<?>>();
                for (int i = 0; i < build.ticket.size(); i++) {
                    CardClGuanyingquan cop = new CardClGuanyingquan(build.ticket.get(i));
                    // A card is checked when its id equals any piece of F.TID split on commas.
                    // Java's split drops the trailing empty piece left by the confirm handler.
                    if (F.TID != null && !F.TID.equals("")) {
                        for (int j = 0; j < F.TID.split(",").length; j++) {
                            if (build.ticket.get(i).id.equals(F.TID.split(",")[j])) {
                                cop.setCheck(true);
                            }
                        }
                    } else {
                        cop.setCheck(false);
                    }
                    mcards.add(cop);
                }
                guanyingquan_mlistv.setAdapter(new CardAdapter(getActivity(), mcards));
            }
        }
    }

    /**
     * Only a successful reply clears the field, resets its hint and reloads; an error changes
     * nothing here.
     */
    public void MChangeCode(Son son) {
        if (son.getError() == 0) {
            MRet build = (MRet) son.getBuild();
            guanyingquan_edt_key.setText("");
            guanyingquan_edt_key.setHint("请输入代金券兑换码");
            loaddata();
            return;
        }
    }

    public void disposeMsg(int what, Object obj) {
        // Counts checked cards in list order, unchecks the first one beyond the order's ticket
        // count, and stops. Example: with a count of 2 and cards 1, 3 and 4 checked, only card 4
        // is unchecked. It reads the order's count, so an order must be present.
        if (what == 1001) {
            double t = 0;
            for (int i = 0; i < guanyingquan_mlistv.getListAdapter().getCount(); i++) {
                if (((CardClGuanyingquan) ((CardAdapter) guanyingquan_mlistv.getListAdapter()).getList().get(i)).isCheck()) {
                    t++;
                    if (t > Double.valueOf(mApiOrder.numer)) {
                        ((CardClGuanyingquan) ((CardAdapter) guanyingquan_mlistv.getListAdapter()).getList().get(i)).setCheck(false);
                        Toast.makeText(getActivity(), "超出购买数", Toast.LENGTH_SHORT).show();
                        break;
                    }
                }
            }
            ((CardAdapter) guanyingquan_mlistv.getListAdapter()).notifyDataSetChanged();
        } else if (what == 1002) {
            // Only in order mode: hides the list, shows the empty image and turns the button into
            // a link to FrgClGuanyingquanBuy.
            if (mApiOrder != null) {
                guanyingquan_mlistv.setVisibility(View.GONE);
                guanyingquan_imgv_no.setVisibility(View.VISIBLE);
                guanyingquan_tv_state.setText("去购券 》");
                guanyingquan_tv_state.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Helper.startActivity(getActivity(), FrgClGuanyingquanBuy.class, TitleAct.class);
                    }
                });
            }

        } else if (what == 1003) {
            guanyingquan_mlistv.setVisibility(View.VISIBLE);
            guanyingquan_imgv_no.setVisibility(View.GONE);
            if (mApiOrder != null) {
                // Rebinding restores the confirm label and listener that an earlier 1002 replaced
                // with the purchase link.
                findVMethod();
            }
        }
    }

    /**
     * 自定义headlayout
     */
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("观影券");
    }

}
