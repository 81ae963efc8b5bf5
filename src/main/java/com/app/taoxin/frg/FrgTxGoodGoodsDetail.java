/*
 * Shows one recommended item with its image, price, title, description, praise count and a grid of
 * related items, plus praise, collect, share and full-detail actions. The item id arrives as the
 * "mid" intent extra and is sent with the detail, praise and collect requests, each answered by
 * the method named in its load call. GoodGoodsDetail keeps the reply in data, which the detail
 * button later reads for the goods id. Praise and collect replies swap icons by their 0 or 1 code,
 * and every praise reply also sends message 0 to FrgTxGoodGoods.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.act.ClTitleAct;
import com.app.taoxin.item.TxGoodGoodsImg;
import com.app.taoxin.view.FixGridLayout;
import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.lcwh.proto.MGoodGoodsDetail;

public class FrgTxGoodGoodsDetail extends BaseFrg {
    private String mid;

    private MGoodGoodsDetail data;

    public MImageView iv_goods;
    public TextView tv_price;
    public TextView tv_title;
    public TextView tv_info;
    public TextView clktv_zan;
    public ImageButton ibtn_share;
    public ImageButton ibtn_collect;
    public FixGridLayout gv_like;
    public Button btn_detail;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_tx_good_goods_detail);
        // mid must be read before loaddata, which passes it to the detail request.
        mid = getActivity().getIntent().getStringExtra("mid");
        initView();
        loaddata();
    }

    private void initView() {
        iv_goods = (MImageView) findViewById(R.id.iv_goods);
        tv_price = (TextView) findViewById(R.id.tv_price);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_info = (TextView) findViewById(R.id.tv_info);
        clktv_zan = (TextView) findViewById(R.id.clktv_zan);
        ibtn_share = (ImageButton) findViewById(R.id.ibtn_share);
        ibtn_collect = (ImageButton) findViewById(R.id.ibtn_collect);
        btn_detail = (Button) findViewById(R.id.btn_detail);

        gv_like= (FixGridLayout) findViewById(R.id.gv_like);
        // Column and row spacing for the related-item views that GoodGoodsDetail adds to this
        // grid.
        gv_like.setDividerCol(10 );
        gv_like.setDividerLine(18 );

        clktv_zan.setOnClickListener(this);
        btn_detail.setOnClickListener(this);
        ibtn_collect.setOnClickListener(this);
        ibtn_share.setOnClickListener(this);
    }

    public void loaddata() {
        ApisFactory.getApiMGoodGoodsDetail().load(getActivity(), this, "GoodGoodsDetail", mid);
        // Cleared again in GoodGoodsDetail when the reply arrives.
        LoadingShow = true;
    }

    public void GoodGoodsDetail(MGoodGoodsDetail mMGoodGoodsDetail, Son son) {
        // data is assigned before the error check, so the detail button does nothing only when the
        // reply itself was null.
        data = mMGoodGoodsDetail;
        LoadingShow = false;
        if (mMGoodGoodsDetail == null || son.getError() != 0) {
            return;
        }
        iv_goods.setObj(mMGoodGoodsDetail.imgs);
        tv_price.setText(mMGoodGoodsDetail.price);
        tv_title.setText(mMGoodGoodsDetail.title);
        tv_info.setText(mMGoodGoodsDetail.info);
        clktv_zan.setText("" +mMGoodGoodsDetail.praiseCnt);

        // One TxGoodGoodsImg view per related entry; the view's tag holds its holder, which is
        // filled before the view is added to the grid.
        for (int i=0;i<mMGoodGoodsDetail.mini.size();i++)
        {
            View view= TxGoodGoodsImg.getView(getContext(),null);
            TxGoodGoodsImg txGoodGoodsImg=(TxGoodGoodsImg)view.getTag();
            txGoodGoodsImg.set(mMGoodGoodsDetail.mini.get(i));
            gv_like.addView(view);
        }

        // 0 shows the unpraised icon and 1 the praised one; any other value leaves the drawable
        // from the layout.
        switch (mMGoodGoodsDetail.isPraise) {
            case 0:
                clktv_zan.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bt_zan_n, 0, 0, 0);
                break;
            case 1:
                clktv_zan.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bt_zan_h, 0, 0, 0);
                break;
        }
        switch (mMGoodGoodsDetail.isCollect) {
            case 0:
                ibtn_collect.setBackgroundResource(R.drawable.bt_tx_sc_n);
                break;
            case 1:
                ibtn_collect.setBackgroundResource(R.drawable.bt_tx_sc_h);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.clktv_zan) {
            // Praise and collect need a logged-in user; an empty F.UserId shows the login prompt
            // instead of sending a request.
            if (TextUtils.isEmpty(F.UserId)) {
                F.showToast2Login(getContext());
            } else {
                ApisFactory.getApiMGoodGoodsPraise().load(getActivity(), this, "GoodGoodsPraise", mid);
            }
        }else if (v.getId()==R.id.btn_detail)
        {
            if (data != null) {
                // Opens the full goods page with goodsId from the detail reply, not with the mid
                // used on this screen.
                Helper.startActivity(getContext(), FrgGoodsDetail.class, ClTitleAct.class, "mid",data.goodsId);
            }
        }else if (v.getId()==R.id.ibtn_collect) {
            if (TextUtils.isEmpty(F.UserId)) {
                F.showToast2Login(getContext());
            } else {
                ApisFactory.getApiMGoodGoodsCollect().load(getActivity(), this, "GoodGoodsCollect", mid);
            }
        }else if (v.getId()==R.id.ibtn_share)
        {
            F.getShare(getContext(), F.DOWNLOAD_URL, "我在使用示例软件，找了半天，怎么没有你？赶紧下载吧！", "");
        }
    }

    //点赞
    public void GoodGoodsPraise(MRet mMRet, final Son son) {
        if (mMRet != null && son.getError() == 0) {
            if (mMRet.code.intValue() == 0) {
                // Code 0 means not praised and 1 praised; msg then replaces the count text first
                // set from praiseCnt.
                clktv_zan.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bt_zan_n, 0, 0, 0);
            } else if (mMRet.code.intValue() == 1) {
                clktv_zan.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bt_zan_h, 0, 0, 0);
            }
            clktv_zan.setText(""+mMRet.msg);
        }
        // Sent whether or not the request succeeded, so the list screen reloads after every praise
        // reply.
        Frame.HANDLES.sentAll("FrgTxGoodGoods", 0, null);
    }

    //收藏
    public void GoodGoodsCollect(MRet mMRet,final Son son)
    {
        if (mMRet != null && son.getError() == 0) {
            if (mMRet.code.intValue()==0)
            {
                // Only the icon changes here; a collect reply sends no message to other screens.
                ibtn_collect.setBackgroundResource(R.drawable.bt_tx_sc_n);
            }else if (mMRet.code.intValue()==1)
            {
                ibtn_collect.setBackgroundResource(R.drawable.bt_tx_sc_h);
            }
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("有好货");
    }
}
