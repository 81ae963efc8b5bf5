/*
 * Credit store screen with the current balance, a horizontal category strip and a paged goods list
 * for the selected category. loaddata requests user info and categories, and CreditGoods picks the
 * first category, stores its id in tag, binds the list and builds the strip adapter, whose getView
 * highlights the entry whose id equals tag. The record link and the two panels need a logged-in
 * user, and the panels also need loaded user info. Message 8 refetches user info, and the header's
 * right button opens a credit explanation page.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfFxJifenshangcheng;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.HorizontalListView;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MUser;
import com.daltetia.fx.proto.MCate;
import com.daltetia.fx.proto.MCateList;

import java.util.List;

public class FrgFxJifenshangcheng extends BaseFrg {

    public TextView mTextView_jifen;
    public TextView clk_mTextView_jifenjilu;
    public MPageListView mMPageListView;
    public HorizontalListView hlv_fenlei;

    public LinearLayout lin_shouru, lin_zhichu;
    /**
     * Id of the selected category; AdaJiFenCate.getView compares against it, so it must be set
     * before the strip draws.
     */
    private String tag;
    /**
     * Null until UserInfo succeeds; while null, panel clicks refetch instead of navigating.
     */
    private MUser user;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_fx_jifenshangcheng);
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int msgid, Object msg) {
        // Message 8 only refetches user info, which updates the balance text through UserInfo.
        if (msgid ==8){
            getUse();
        }
    }

    private void initView() {
        mTextView_jifen = (TextView) findViewById(R.id.mTextView_jifen);
        clk_mTextView_jifenjilu = (TextView) findViewById(R.id.clk_mTextView_jifenjilu);
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        hlv_fenlei = (HorizontalListView) findViewById(R.id.hlv_fenlei);
        lin_shouru = (LinearLayout) findViewById(R.id.lin_shouru);
        lin_zhichu = (LinearLayout) findViewById(R.id.lin_zhichu);

        clk_mTextView_jifenjilu.setOnClickListener(this);
        lin_shouru.setOnClickListener(this);
        lin_zhichu.setOnClickListener(this);
    }

    public void loaddata() {
        getUse();
        // "CreditGoods" names the method below that receives the parsed MCateList and the Son.
        ApisFactory.getApiMCreditGoodsCate().load(getActivity(), this, "CreditGoods");
    }

    public void CreditGoods(MCateList cateList, Son son) {
        if (cateList != null && son.getError() == 0) {
            // An empty category list leaves both the goods list and the strip unbound.
            if (cateList.cate.size() > 0) {
                // Assigned before setAdapter because getView calls tag.equals on every row.
                tag = cateList.cate.get(0).id;
                mMPageListView.setDataFormat(new DfFxJifenshangcheng());
                mMPageListView.setApiUpdate(ApisFactory.getApiMCreditGoodsList().set(cateList.cate.get(0).id));
                mMPageListView.reload();

                final AdaJiFenCate adff = new AdaJiFenCate(getContext(), cateList.cate);
                hlv_fenlei.setAdapter(adff);
                hlv_fenlei.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // The tapped item is read back from the adapter at position i, so the
                        // request matches what the row shows.
                        MCate mCate = (MCate) hlv_fenlei.getAdapter().getItem(i);
                        tag = mCate.id;
                        mMPageListView.setDataFormat(new DfFxJifenshangcheng());
                        mMPageListView.setApiUpdate(ApisFactory.getApiMCreditGoodsList().set(mCate.id));
                        mMPageListView.reload();
                        // Redraws the strip so the highlight moves to the newly tagged category.
                        adff.notifyDataSetChanged();
                    }
                });
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.clk_mTextView_jifenjilu) {
            if (F.isEmpty(F.UserId)){
                F.showToast2Login(getContext());
            }else {
                Helper.startActivity(getContext(), FrgFxJifenduihuanHistory.class, TitleAct.class);
            }
        } else if (id == R.id.lin_zhichu) {
            if (TextUtils.isEmpty(F.UserId)) {
                F.showToast2Login(getContext());
            } else if (user == null) {
                getUse();
            } else {
                // Sends creditCnt as "totle", credit as "now" and type 2, for example "500" and
                // "120" for 500 and 120; the lin_shouru panel sends type 1.
                Helper.startActivity(getContext(), FrgJiFenRiZhi.class, TitleAct.class, "totle",  user.creditCnt + "", "now", user.credit + "","type",2);
            }
        } else if (id == R.id.lin_shouru) {
            if (TextUtils.isEmpty(F.UserId)) {
                F.showToast2Login(getContext());
            } else if (user == null) {
                getUse();
            } else {
                Helper.startActivity(getContext(), FrgJiFenRiZhi.class, TitleAct.class, "totle", user.creditCnt + "", "now", user.credit + "","type",1);
            }

        }
    }

    private void getUse() {
        ApisFactory.getApiMGetUserInfo().load(getActivity(), this, "UserInfo");
    }

    public void UserInfo(MUser muser, Son son) {
        if (muser != null && son.getError() == 0) {
            this.user = muser;
            mTextView_jifen.setText(muser.credit + "");

        }
    }

    @Override
    public void setActionBar(ActionBar tActionBar, Context context) {
        super.setActionBar(tActionBar, context);
        mHeadlayout.setTitle("积分商城");
        mHeadlayout.setRightBacgroud(R.drawable.bt_jifenshuoming);
        mHeadlayout.setRightOnclicker(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The page URL is the configured base URI followed by the singlePage path with
                // code creditInfo.
                Helper.startActivity(getContext(), FrgPtDetail.class, TitleAct.class, "url", BaseConfig.getUri()+"/singlePage?code=creditInfo", "title", "积分说明");
            }
        });
    }

    /**
     * Non-static inner class, so getView reads the enclosing fragment's current tag.
     */
    public class AdaJiFenCate extends BaseAdapter {

        private Context context;
        private List<MCate> list;

        public AdaJiFenCate(Context context, List<MCate> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A reused row still holds its old text and background, so both are set again below on
            // every call.
            if (view == null){
                view = View.inflate(context, R.layout.item_jifen_cate,null);
            }
            TextView viewById = (TextView) view.findViewById(R.id.tv_fenlei);
            viewById.setText(list.get(i).title);
            // Only the row whose id equals tag gets the selected drawable, and every other row
            // gets the plain colour.
            if (tag.equals(list.get(i).id)){
                viewById.setBackgroundResource(R.drawable.bt_lw_xuanzhong_h);
            }else {
                viewById.setBackgroundColor(context.getResources().getColor(R.color.login_dialog_background));
            }
            return view;
        }
    }
}
