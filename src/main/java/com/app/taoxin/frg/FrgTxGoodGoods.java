/*
 * Shows a "good goods" screen: a horizontal strip of categories above a paged list of goods for
 * the chosen category, with a header holding two banner images. Loading is a chain of callbacks:
 * loaddata requests system parameters, MSysParams keeps two image URLs and then requests the
 * category list, and GoodGoodsRec adds the header, points the list at the first category and fills
 * the strip. The tag field holds the selected category code and is shared by the strip's click
 * handler and the adapter, which highlights the matching entry. disposeMsg reacts to framework
 * messages, reloading the list or applying the stored banner URLs.
 */
package com.app.taoxin.frg;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.act.ClTitleAct;
import com.app.taoxin.dataformat.DfGoodGoods;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.HorizontalListView;
import com.mdx.framework.widget.MImageView;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.MSysParams;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.lcwh.proto.MGoodGoodsCate;
import com.daltetia.lcwh.proto.MGoodGoodsCateList;

import java.util.List;

@SuppressLint("ResourceAsColor")
public class FrgTxGoodGoods extends BaseFrg {
    public HorizontalListView hlv_fenlei;
    public MPageListView mMPageListView;

    /**
     * Header holding both banner images; it is inflated once in initView and added to
     * mLinearLayout_con only when a non-empty category list arrives.
     */
    private View view;
    private MImageView iv_goods;
    private MImageView iv_store;
    public LinearLayout mLinearLayout_con;

    private MGoodGoodsCateList mMGoodGoodsCateList;//有好货分类数据
    /**
     * Banner URLs copied from param4 and param5 of the system params; they reach the images only
     * when message type 1 calls getData.
     */
    private String img_url_1;
    private String img_url_2;
    /**
     * Code of the selected category; it is set before the adapter is created, so getView always
     * has a value to compare against.
     */
    private String tag;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_tx_good_goods);
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int type, Object data) {
        switch (type) {
            // Type 0 is the message the detail screen sends under this class's name after a praise
            // reply, so the list picks up the change.
            case 0:
                mMPageListView.reload();//刷新列表
                break;

            case 1:
                getData();//赋值
                break;
        }
    }

    private void initView() {
        hlv_fenlei = (HorizontalListView) findViewById(R.id.hlv_fenlei);
        this.mLinearLayout_con = (LinearLayout) findViewById(R.id.mLinearLayout_con);

        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);

        view = View.inflate(getContext(), R.layout.view_good_goods, null);

        iv_goods = (MImageView) view.findViewById(R.id.iv_goods);
        iv_store = (MImageView) view.findViewById(R.id.iv_store);
        iv_goods.setOnClickListener(v -> {
                    if (mMGoodGoodsCateList != null) {
                        // Taps use the first category's goodsId or storeId; an empty id returns
                        // without opening anything, and a null category list ignores the tap.
                        if (mMGoodGoodsCateList.mini.size() > 0 && TextUtils.isEmpty(mMGoodGoodsCateList.mini.get(0).goodsId))
                            return;
                        Helper.startActivity(getContext(), FrgGoodsDetail.class, ClTitleAct.class, "mid", mMGoodGoodsCateList.mini.get(0).goodsId);
                    }
                }
        );
        iv_store.setOnClickListener(v -> {
                    if (mMGoodGoodsCateList != null) {
                        if (mMGoodGoodsCateList.mini.size() > 0 && TextUtils.isEmpty(mMGoodGoodsCateList.mini.get(0).storeId))
                            return;
                        Helper.startActivity(getContext(), FrgStoreDetail.class, ClTitleAct.class, "mid", mMGoodGoodsCateList.mini.get(0).storeId);
                    }
                }
        );
    }

    public void loaddata() {
        // The third argument names the method on this fragment that receives the reply, here
        // MSysParams below.
        ApisFactory.getApiMSysParams().load(getContext(), this, "MSysParams");
    }

    //有好货分类数据
    public void GoodGoodsRec(MGoodGoodsCateList mMGoodGoodsCateList, final Son son) {
        // Only a non-empty list with no error goes on; otherwise the header, list and strip stay
        // empty.
        if (mMGoodGoodsCateList != null && son.getError() == 0 && mMGoodGoodsCateList.mini.size() > 0) {
            this.mMGoodGoodsCateList = (MGoodGoodsCateList) son.getBuild();

            // The first category is selected by default: for codes [A, B], tag becomes A and the
            // list requests A's goods.
            tag = mMGoodGoodsCateList.mini.get(0).code;
            mLinearLayout_con.addView(view);

            mMPageListView.setApiUpdate(ApisFactory.getApiMGoodGoodsList().set(mMGoodGoodsCateList.mini.get(0).code));
            mMPageListView.setDataFormat(new DfGoodGoods());
            mMPageListView.reload();

            final AdaJiFenCate ada = new AdaJiFenCate(getContext(), mMGoodGoodsCateList.mini);
            hlv_fenlei.setAdapter(ada);
            hlv_fenlei.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // The item comes from the adapter, which wraps the same mini list used above.
                    MGoodGoodsCate mMGoodGoodsCate = (MGoodGoodsCate) hlv_fenlei.getAdapter().getItem(position);

                    tag = mMGoodGoodsCate.code;
                    mMPageListView.setDataFormat(new DfGoodGoods());
                    mMPageListView.setApiUpdate(ApisFactory.getApiMGoodGoodsList().set(mMGoodGoodsCate.code));
                    // Switching category swaps the API and data format on the existing list view,
                    // then calls pullLoad to fetch that category's goods.
                    mMPageListView.pullLoad();

                    // Redraws the strip so getView moves the highlight to the new tag.
                    ada.notifyDataSetChanged();
                }
            });
        }
    }

    private void getData() {
        iv_goods.setObj(img_url_1);
        iv_store.setObj(img_url_2);
    }

    public class AdaJiFenCate extends BaseAdapter {

        private List<MGoodGoodsCate> list;
        private Context context;

        public AdaJiFenCate(Context context, List<MGoodGoodsCate> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are reused, and because the background is set in both branches below, a
            // recycled row never keeps a stale highlight.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_jifen_cate, null);
            }
            TextView tv_fenlei = (TextView) convertView.findViewById(R.id.tv_fenlei);
            tv_fenlei.setText(list.get(position).name);
            if (tag.equals(list.get(position).code)) {
                tv_fenlei.setBackgroundResource(R.drawable.bt_lw_xuanzhong_h);
            } else {
                tv_fenlei.setBackgroundColor(context.getResources().getColor(R.color.login_dialog_background));
            }
            return convertView;
        }
    }

    //有好货的广告图片设置和系统参数设置
    public void MSysParams(Son son) {
        MSysParams mMSysParams = (MSysParams) son.getBuild();

        if (mMSysParams != null) {
            img_url_1 = mMSysParams.param4;
            img_url_2 = mMSysParams.param5;
        }

        // With null params the URL fields are left unchanged, but the category request is still
        // made.
        ApisFactory.getApiMGoodGoodsRec().load(getActivity(), this, "GoodGoodsRec");
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("有好货");
    }
}
