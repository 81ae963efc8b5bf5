/*
 * Runs a keyword search screen that switches between goods and store searches through the type
 * field. The history for each kind is one comma-joined string under the key "history" in the
 * goods_history or store_history preferences file. saveGoods and saveStore append to that string,
 * and setGoodsHistory and setStoreHistory rebuild the fl_lishi chips from it. Popular terms arrive
 * later through the SysParamByCode callback and fill fl_remen. When the launching intent carries
 * both mid and cateCode, goods searches from the search button or a popular chip open the in-store
 * list for them; otherwise they open the general list.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.view.FixGridLayout;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.MRet;
import com.daltetia.fx.proto.ApisFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索
 *
 */
public class FrgSearch extends BaseFrg {

    public EditText et_search;
    public ImageView clkiv_search;
    public LinearLayout mLinearLayout_back;
    public ImageButton ibtn_back;
    public Button btn_delete;
    public TextView tv_type;
    public FixGridLayout fl_lishi;
    public FixGridLayout fl_remen;
    private PopupWindow window;
    /**
     * Search mode read by the delete button, the search button and the chip handlers: 1 is goods
     * and 2 is stores, and any other value makes those switches do nothing. It starts as goods,
     * which matches loaddata drawing only the goods history.
     */
    private int type = 1;
    /**
     * Both come from the launching intent in create and stay null when the extras are absent,
     * which TextUtils.isEmpty treats as empty.
     */
    private String mid;
    private String cateCode;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_search);
        mid = getActivity().getIntent().getStringExtra("mid");
        cateCode = getActivity().getIntent().getStringExtra("cateCode");
        initView();
        loaddata();
    }

    private void initView() {
        mLinearLayout_back = (LinearLayout) findViewById(R.id.ll_back);
        ibtn_back = (ImageButton) findViewById(R.id.ibtn_back);
        btn_delete = (Button) findViewById(R.id.btn_delete);
        clkiv_search = (ImageView) findViewById(R.id.clkiv_search);
        fl_lishi = (FixGridLayout) findViewById(R.id.fl_lishi);
        tv_type = (TextView) findViewById(R.id.tv_type);
        fl_remen = (FixGridLayout) findViewById(R.id.fl_remen);
        et_search = (EditText) findViewById(R.id.et_search);

        btn_delete.setOnClickListener(this);
        tv_type.setOnClickListener(this);
        clkiv_search.setOnClickListener(this);
        mLinearLayout_back.setOnClickListener(this);
        ibtn_back.setOnClickListener(this);

    }

    public void loaddata() {
        getSysParamByCode();
        setGoodsHistory();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_delete) {
            // Clears and redraws only the history of the current mode. Redrawing from an empty
            // preference string simply empties fl_lishi.
            switch (type) {
                case 1:
                    cleanGoodsHistory();
                    setGoodsHistory();
                    break;
                case 2:
                    cleanStoreHistory();
                    setStoreHistory();
                    break;
            }

        } else if (v.getId() == R.id.tv_type) {
            // The goods/store chooser opens only when neither mid nor cateCode was passed. If
            // either one is set, tapping the label does nothing and the mode stays as it is.
            if (TextUtils.isEmpty(mid) && TextUtils.isEmpty(cateCode)) {
                PopClassify(getContext(), tv_type);
            }


        } else if (v.getId() == R.id.clkiv_search) {
            // The empty check comes before any save, so an empty field never adds an entry to the
            // history.
            if (TextUtils.isEmpty(et_search.getText().toString())) {
                Helper.toast("请输入要搜索的关键字", getContext());
                return;
            }
            switch (type) {
                case 1://商品
                    // Each branch saves the text and redraws the chips before opening the list, so
                    // the history is already current when the user comes back.
                    if (!TextUtils.isEmpty(mid) && !TextUtils.isEmpty(cateCode)) {
                        saveGoods();
                        setGoodsHistory();
                        Helper.startActivity(getContext(), FrgInStoreGoodsList.class, TitleAct.class, "title", "商品列表", "mid", mid, "keyword", et_search.getText().toString(), "cateCode", cateCode);
                    } else {
                        saveGoods();
                        setGoodsHistory();
                        Helper.startActivity(getContext(), FrgGoodslist.class, TitleAct.class, "keyword", et_search.getText().toString());
                    }

                    break;
                case 2://店铺
                    saveStore();
                    setStoreHistory();
                    Helper.startActivity(getContext(), FrgStorelist.class, TitleAct.class, "keyword", et_search.getText().toString());
                    break;
            }

        } else if (v.getId() == R.id.ll_back) {
            getActivity().finish();
        } else if (v.getId() == R.id.ibtn_back) {
            getActivity().finish();
        }

    }

    /**
     * 获取热门搜索
     */
    private void getSysParamByCode() {
        // The third argument matches the SysParamByCode callback below, which receives the
        // response. The fourth argument is the parameter code being requested.
        ApisFactory.getApiMSysParamByCode().load(getActivity(), this, "SysParamByCode", "1006");

    }

    /**
     * Returns without changes on a null result or a nonzero error. Otherwise it splits ret.msg on
     * commas and adds one chip per piece; for example, "a,b,c" gives three chips. fl_remen is
     * never cleared here, so each delivery adds to what is already shown.
     */
    public void SysParamByCode(MRet ret, Son son) {
        if (ret == null || son.getError() != 0) {
            return;
        } else {
            List<String> list = new ArrayList<>();
            if (ret.msg.contains(",")) {
                for (int i = 0; i < ret.msg.split(",").length; i++) {
                    list.add(ret.msg.split(",")[i]);
                }
            } else {
                list.add(ret.msg);
            }
            for (int i = 0; i < list.size(); i++) {
                fl_remen.addView(searchView(list.get(i)));
            }

        }

    }


    /**
     * Builds a popular-term chip. A tap forces goods mode, copies the term into the search box and
     * takes the same save-and-open path as the search button, including the in-store branch when
     * mid and cateCode are both set.
     */
    private View searchView(String text) {
        View view = View.inflate(getContext(), R.layout.item_search, null);
        final TextView tv_search = (TextView) view.findViewById(R.id.tv_search);

        tv_search.setText(text);

        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 1;
                tv_type.setText("商品");
                et_search.setText(tv_search.getText().toString());
                if (!TextUtils.isEmpty(mid) && !TextUtils.isEmpty(cateCode)) {
                    saveGoods();
                    setGoodsHistory();
                    Helper.startActivity(getContext(), FrgInStoreGoodsList.class, TitleAct.class, "title", "商品列表", "mid", mid, "keyword", et_search.getText().toString(), "cateCode", cateCode);
                } else {
                    saveGoods();
                    setGoodsHistory();
                    Helper.startActivity(getContext(), FrgGoodslist.class, TitleAct.class, "keyword", et_search.getText().toString());
                }
            }
        });

        return view;

    }

    /**
     * Builds a goods-history chip. Unlike searchView, a tap writes no history and always opens the
     * general goods list with the chip text, whatever mid and cateCode hold.
     */
    private View goodsView(String text) {
        View view = View.inflate(getContext(), R.layout.item_search, null);
        final TextView tv_search = (TextView) view.findViewById(R.id.tv_search);

        tv_search.setText(text);

        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 1;
                tv_type.setText("商品");
                et_search.setText(tv_search.getText().toString());
                Helper.startActivity(getContext(), FrgGoodslist.class, TitleAct.class, "keyword", tv_search.getText().toString());
            }
        });

        return view;

    }

    /**
     * Builds a store-history chip. A tap switches to store mode and opens the store list with the
     * chip text, without saving it again.
     */
    private View storeView(String text) {
        View view = View.inflate(getContext(), R.layout.item_search, null);
        final TextView tv_search = (TextView) view.findViewById(R.id.tv_search);

        tv_search.setText(text);

        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 2;
                tv_type.setText("店铺");
                et_search.setText(tv_search.getText().toString());
                Helper.startActivity(getContext(), FrgStorelist.class, TitleAct.class, "keyword", tv_search.getText().toString());
            }
        });

        return view;

    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        // The shared action bar is hidden, so ll_back and ibtn_back are the screen's only back
        // controls.
        actionBar.setVisibility(View.GONE);

    }

    public void PopClassify(Context context, View parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_choose_store_or_goods, null);
        // A new popup is built on every tap and kept in window so the chooser handlers can dismiss
        // it. The final true makes it focusable.
        window = new PopupWindow(view, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);

        // Giving the popup a background, even an empty bitmap drawable, lets an outside touch or
        // the back key close it.
        window.setBackgroundDrawable(new BitmapDrawable(context.getResources()));
        window.showAsDropDown(parent, 0, 2);
        LinearLayout lin_goods = (LinearLayout) view.findViewById(R.id.lin_goods);
        LinearLayout lin_store = (LinearLayout) view.findViewById(R.id.lin_store);

        lin_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_type.setText("商品");
                et_search.setHint("请输入商品名称");
                // Switching mode clears the typed text and replaces the chips in fl_lishi with the
                // chosen kind's history.
                et_search.setText("");
                type = 1;
                fl_lishi.removeAllViews();
                setGoodsHistory();
                window.dismiss();
            }
        });

        lin_store.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_type.setText("店铺");
                et_search.setHint("请输入店铺名称");
                et_search.setText("");
                type = 2;
                fl_lishi.removeAllViews();
                setStoreHistory();
                window.dismiss();
            }
        });


    }


    /**
     * Appends the search text plus a trailing comma to the store history, but only when the entry
     * is not already stored. The builder is made first and written only if the check passes.
     */
    private void saveStore() {
        String key = et_search.getText().toString();
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("store_history", Context.MODE_PRIVATE);
        String key1 = sharedPreferences.getString("history", "");
        StringBuilder builder = new StringBuilder(key1).append(key + ",");
        // 以逗号分隔的整项比较,避免子串误判为已存在
        if (!("," + key1).contains("," + key + ",")) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("history", builder.toString());
            // commit writes synchronously, so the setStoreHistory call that follows reads the new
            // value.
            editor.commit();
        }

    }

    /**
     * Clears the whole store_history preferences file, not just the history key.
     */
    private void cleanStoreHistory() {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("store_history", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        editor.commit();
        super.onDestroy();

    }

    /**
     * Rebuilds fl_lishi with one store chip per saved entry. String.split drops the trailing empty
     * piece, so "tea,coffee," gives two chips.
     */
    private void setStoreHistory() {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("store_history", Context.MODE_PRIVATE);
        String key = sharedPreferences.getString("history", "");
        System.out.println(">>>>>>>>>>>>>>>>>>>" + key);
        if (!TextUtils.isEmpty(key)) {
            String[] keywors = key.split(",");
            List<String> list = new ArrayList<>();
            for (int i = 0; i < keywors.length; i++) {
                list.add(keywors[i]);
            }
            fl_lishi.removeAllViews();
            for (int i = 0; i < list.size(); i++) {
                fl_lishi.addView(storeView(list.get(i)));
            }
        } else {
            fl_lishi.removeAllViews();
        }
    }


    /**
     * Goods version of saveStore: it writes to goods_history with the same whole-entry duplicate
     * check.
     */
    private void saveGoods() {
        String key = et_search.getText().toString();
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("goods_history", Context.MODE_PRIVATE);
        String key1 = sharedPreferences.getString("history", "");
        StringBuilder builder = new StringBuilder(key1).append(key + ",");
        // 以逗号分隔的整项比较,避免子串误判为已存在
        if (!("," + key1).contains("," + key + ",")) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("history", builder.toString());
            editor.commit();
        }

    }

    private void cleanGoodsHistory() {
        SharedPreferences shardPreferences = getActivity().getSharedPreferences("goods_history", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = shardPreferences.edit();
        editor.clear();
        editor.commit();
        super.onDestroy();

    }

    /**
     * Goods version of setStoreHistory. Its chips come from goodsView, so tapping one searches
     * goods without saving.
     */
    private void setGoodsHistory() {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("goods_history", Context.MODE_PRIVATE);
        String key = sharedPreferences.getString("history", "");
        System.out.println(">>>>>>>>>>>>>>>>>>>" + key);
        if (!TextUtils.isEmpty(key)) {
            String[] keywors = key.split(",");
            List<String> list = new ArrayList<>();
            for (int i = 0; i < keywors.length; i++) {
                list.add(keywors[i]);
            }
            fl_lishi.removeAllViews();
            for (int i = 0; i < list.size(); i++) {
                fl_lishi.addView(goodsView(list.get(i)));
            }
        } else {
            fl_lishi.removeAllViews();
        }
    }
}
