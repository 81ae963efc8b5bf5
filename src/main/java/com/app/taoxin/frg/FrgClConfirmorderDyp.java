/*
 * State moves between steps in three strings. orderid comes from the intent. price comes first
 * from the order's sumPrice and then from any coupon pick. tid is set only by a coupon pick and is
 * otherwise sent as null. Paying sends tid and orderid to MPayMovieOrder, and the reply handler
 * then compares the current price with zero to choose between finishing at once and starting
 * Alipay with the reply's msg.
 */
package com.app.taoxin.frg;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.app.taoxin.R;
import com.app.taoxin.model.TicketInfoModel;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.movieApi.proto.MApiOrder;

/**
 * Confirms a movie ticket order (the "orderid" extra): film, cinema, show time, seats and price.
 * The viewing coupons picked on FrgClGuanyingquan come back as message 1001 and set the price to
 * pay; the order is paid with Alipay (or at once when the coupons cover it).
 */
public class FrgClConfirmorderDyp extends BaseFrg {
    public TextView confirmdyp_tv_movie, confirmdyp_tv_cinema, confirmdyp_tv_time, confirmdyp_tv_seat, confirmdyp_tv_price, confirmdyp_tv_quan;
    private MApiOrder order;
    /**
     * tid stays null until a coupon is picked, and the pay request then carries that null as it
     * is.
     */
    private String orderid, price, tid;
    private final Handler payHandler = new Handler(m -> {
        paid(m.what == 1);
        return true;
    });

    @Override
    protected void create(Bundle savedInstanceState) {
        super.create(savedInstanceState);
        setContentView(R.layout.frg_cl_confirmorder_dyp);
        orderid = getActivity().getIntent().getStringExtra("orderid");
        confirmdyp_tv_movie = (TextView) findViewById(R.id.confirmdyp_tv_movie);
        confirmdyp_tv_cinema = (TextView) findViewById(R.id.confirmdyp_tv_cinema);
        confirmdyp_tv_time = (TextView) findViewById(R.id.confirmdyp_tv_time);
        confirmdyp_tv_seat = (TextView) findViewById(R.id.confirmdyp_tv_seat);
        confirmdyp_tv_price = (TextView) findViewById(R.id.confirmdyp_tv_price);
        confirmdyp_tv_quan = (TextView) findViewById(R.id.confirmdyp_tv_quan);
        confirmdyp_tv_quan.setOnClickListener(this);
        findViewById(R.id.confirmdyp_btn_pay).setOnClickListener(this);
        com.daltetia.movieApi.proto.ApisFactory.getApiMGetMovieOrderInfo().load(getContext(), this, "MGetMovieOrderInfo", orderid);
    }

    public void MGetMovieOrderInfo(Son son) {
        if (son.getError() == 0) {
            order = (MApiOrder) son.getBuild();
            confirmdyp_tv_movie.setText(order.movieName);
            confirmdyp_tv_cinema.setText(order.cinemaName + " " + order.hallName);
            confirmdyp_tv_time.setText(order.moviePlayTime);
            confirmdyp_tv_seat.setText(order.seatName);
            // A later coupon message overwrites this price, and pay decides between Alipay and an
            // immediate success from it.
            price = order.sumPrice;
            confirmdyp_tv_price.setText("¥" + price);
        }
    }

    @Override
    public void disposeMsg(int type, Object obj) {
        if (type == 1001) {
            TicketInfoModel tim = (TicketInfoModel) obj;
            tid = tim.tid;
            // The coupon model's price becomes text; for example 0 becomes "0.0", which makes pay
            // finish without Alipay.
            price = String.valueOf(tim.price);
            confirmdyp_tv_price.setText("¥" + price);
            confirmdyp_tv_quan.setText("已选观影券");
        }
    }

    @Override
    public void onClick(View v) {
        // Both actions need the loaded order: the coupon screen gets it as the "ticket" extra, and
        // a pay tap before it arrives does nothing.
        if (order == null) return;
        if (v.getId() == R.id.confirmdyp_tv_quan)
            Helper.startActivity(getContext(), FrgClGuanyingquan.class, TitleAct.class, "ticket", order);
        else
            ApisFactory.getApiMPayMovieOrder().load(getContext(), this, "MPayMovieOrder", null, tid, 1.0, orderid, 0.0, 0.0);
    }

    public void MPayMovieOrder(Son son) {
        if (son.getError() != 0) return;
        // The price string is parsed here; "0.0" or any negative value completes without a
        // payment.
        if (Double.valueOf(price) <= 0) paid(true);
        else FrgClPayinfo.aliPay(getActivity(), ((MRet) son.getBuild()).msg, price, "/payMovieOrderNotify.do", payHandler);
    }

    /**
     * Only success closes the screen; a failed Alipay result leaves the order open to pay again.
     */
    private void paid(boolean ok) {
        Toast.makeText(getContext(), ok ? "支付成功" : "支付失败", Toast.LENGTH_SHORT).show();
        if (ok) finish();
    }
}
