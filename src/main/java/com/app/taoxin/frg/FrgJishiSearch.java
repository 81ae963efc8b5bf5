/*
 * Search screen for market posts, with a keyword box, history chips and a category grid. On create
 * it draws the saved history from the "jishi_history" preferences and requests the category list;
 * the MarketTypeList callback fills the grid after dropping the first entry. Picking a category or
 * the "all" button sets marketTypeId. A search sends that id and the typed keyword as a one-page
 * ApiMMarketInfoList request, and the MarketInfoList callback either toasts that nothing matched
 * or opens FrgJishiResult with both values, which runs the query again. Each load call is given
 * its callback method's name as a string.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.taoxin.R;
import com.app.taoxin.ada.JiShiCategoryAdapter;
import com.app.taoxin.utils.TxtUtil;
import com.app.taoxin.view.FixGridLayout;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MMarketInfoList;
import com.daltetia.common.proto.MMarketType;
import com.daltetia.common.proto.MMarketTypeList;
import com.daltetia.common.proto.apis.ApiMMarketInfoList;

import java.util.ArrayList;
import java.util.List;

/*****
 * 集市搜索界面
 */
public class FrgJishiSearch extends BaseFrg {

    public LinearLayout ll_back;
    public ImageButton ibtn_back;
    public EditText et_search;
    public ImageView clkiv_search;
    public Button btn_delete;
    public FixGridLayout fl_lishi;
    public GridView gridView_category;

    public Button btn_all;

    public String marketTypeId = "";//搜索的类型
    public String searchTitle = "";//搜索的标题

    public JiShiCategoryAdapter jiShiCategoryAdapter;
    public List<MMarketType> categroyList;

    /**
     * An empty id means no type filter, the same empty first argument FrgJishiList.loaddata sends.
     */
    public String allTypeId = "";//所有类型



    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_jishi_search);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        ll_back = (LinearLayout) findViewById(R.id.ll_back);
        ibtn_back = (ImageButton) findViewById(R.id.ibtn_back);
        et_search = (EditText) findViewById(R.id.et_search);
        clkiv_search = (ImageView) findViewById(R.id.clkiv_search);
        btn_delete = (Button) findViewById(R.id.btn_delete);
        fl_lishi = (FixGridLayout) findViewById(R.id.fl_lishi);
        btn_all = (Button) findViewById(R.id.btn_all);
        gridView_category = (GridView) findViewById(R.id.gridView_category);

        // The listener set here on btn_all is replaced by the anonymous one below, so onClick has
        // no btn_all branch.
        clkiv_search.setOnClickListener(Helper.delayClickLitener(this));
        btn_delete.setOnClickListener(Helper.delayClickLitener(this));
        btn_all.setOnClickListener(Helper.delayClickLitener(this));
        ibtn_back.setOnClickListener(Helper.delayClickLitener(this));

        jiShiCategoryAdapter = new JiShiCategoryAdapter(getContext());
        gridView_category.setAdapter(jiShiCategoryAdapter);
        gridView_category.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Highlights the tapped cell and returns the "all" button to its unselected style.
                jiShiCategoryAdapter.changeSelectedPosition(position);
                btn_all.setBackgroundResource(R.drawable.df_kuang_n);
                btn_all.setTextColor(getResources().getColor(R.color.black));

                // Position indexes categroyList because the adapter was filled from that same list
                // in MarketTypeList.
                marketTypeId = categroyList.get(position).id;
            }
        });
        btn_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                btn_all.setBackgroundResource(R.drawable.df_kuang_h);
                btn_all.setTextColor(getResources().getColor(R.color.shouye_red));

                marketTypeId = allTypeId;
                if (jiShiCategoryAdapter != null) {
                    // -1 matches no cell, so no category stays highlighted while "all" is chosen.
                    jiShiCategoryAdapter.changeSelectedPosition(-1);
                }
            }
        });

    }

    public void loaddata() {
        setJiShiHistory();
        loadCategory();
    }

    @Override
    public void onClick(View v) {
        if (R.id.clkiv_search == v.getId()) {//搜索
            // Only a truly empty box is rejected; a string of spaces passes this check.
            if (TextUtils.isEmpty(et_search.getText().toString())){
                Helper.toast("请输入要搜索的关键字",getContext());
                return ;
            }

            searchTitle = TxtUtil.value(et_search);
            saveSearchInfo();//保存搜索记录
            setJiShiHistory();//加载搜索历史

            ApiMMarketInfoList apiMMarketInfoList = ApisFactory.getApiMMarketInfoList();
            // Only the first page of 10 is fetched, just to see whether anything matches;
            // FrgJishiResult fetches the list itself.
            apiMMarketInfoList.setHasPage(true);
            apiMMarketInfoList.setPage(1);
            apiMMarketInfoList.setPageSize(10);
            // Arguments are type id, title and two empty fields; "MarketInfoList" names the
            // callback below.
            apiMMarketInfoList.load(getContext(), this, "MarketInfoList", marketTypeId, searchTitle, "", "");
        } else if (R.id.btn_delete == v.getId()) {//清空搜索记录
            clearJiShiSearchHistory();
            setJiShiHistory();

        } else if (R.id.ibtn_back == v.getId()) {//返回
            finish();
        }
    }

    @Override
    public void setActionBar(ActionBar bar, Context cxt) {
        super.setActionBar(bar, cxt);
        // The action bar is hidden; the layout has its own back button, ibtn_back.
        bar.setVisibility(View.GONE);
    }

    public void saveSearchInfo() {
        //获取搜索内容
        String search_value = et_search.getText().toString();
        SharedPreferences sp = getActivity().getSharedPreferences("jishi_history", Context.MODE_PRIVATE);
        //第一次从sp中读出的为空
        String old_data = sp.getString("history", "");
        StringBuilder sb = new StringBuilder(old_data);
        // Wrapping in commas matches whole entries only: with "shoes,bag," the value "bag" finds
        // ",bag," and is skipped, while "ba" is appended to give "shoes,bag,ba,". A value that
        // contains a comma later shows as separate chips.
        if (!("," + old_data).contains("," + search_value + ",")) {//当搜索内容不重复时才会进行添加
            sb.append(search_value + ",");//进行添加
            SharedPreferences.Editor editor = sp.edit();
            editor.putString("history", sb.toString());
            // commit writes synchronously, so setJiShiHistory, called right after, reads the new
            // entry.
            editor.commit();//最后再调用提交方法
        }
    }

    //读取搜索记录，放到History_Layout中
    private void setJiShiHistory() {
        SharedPreferences sp = getActivity().getSharedPreferences("jishi_history", Context.MODE_PRIVATE);
        String history = sp.getString("history", "");
        //如果从sp中读取的内容不为空
        if (!TextUtils.isEmpty(history)) {
            // split drops the trailing empty piece, so "shoes,bag," yields two words.
            String[] words = history.split(",");//以逗号分隔
            List<String> list = new ArrayList<String>();
            for (int i = 0; i < words.length; i++) {
                list.add(words[i]);
            }
            // Clearing first keeps repeated calls from stacking duplicate chips.
            fl_lishi.removeAllViews();//移除全部历史记录
            for (int i = 0; i < list.size(); i++) {
                fl_lishi.addView(contentView(list.get(i)));//将内容填充到自定义的流式布局中
            }
        } else {//如果没有，则移除已经布满的流式布局中的内容
            fl_lishi.removeAllViews();
        }
    }

    //填充历史到的自定义的流式布局的布局
    private View contentView(final String words) {
        View view = View.inflate(getContext(), R.layout.item_search, null);
        final TextView tv_search = (TextView) view.findViewById(R.id.tv_search);
        tv_search.setText(words);
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping a chip only fills the box; the user still has to press search.
                et_search.setText(tv_search.getText().toString());
            }
        });
        return view;
    }

    /**
     * 清除集市搜索记录
     */
    public void clearJiShiSearchHistory() {
        SharedPreferences sp = getActivity().getSharedPreferences("jishi_history", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // clear empties every key in the "jishi_history" file, not only "history".
        editor.clear();
        editor.commit();
    }

    /*****
     * 加载分类列表
     */
    public void loadCategory() {
        ApisFactory.getApiMMarketTypeList().load(getContext(), this, "MarketTypeList");
    }

    /*****
     * 获取集市分类列表
     *
     * @param son
     */
    public void MarketTypeList(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            List<MMarketType> ret = ((MMarketTypeList) son.getBuild()).marketType;
            //设置所有默认的TypeID
            marketTypeId = allTypeId;
            //将默认类型给删除掉
            ret.remove(0);
            categroyList = ret;
            jiShiCategoryAdapter.clear();
            jiShiCategoryAdapter.addAll(ret);
        }
    }

    /*****
     * 集市列表搜索
     *
     * @param son
     */
    public void MarketInfoList(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            // With no matches the user gets a toast and stays on this screen.
            if (((MMarketInfoList) son.getBuild()).marketInfo.size() == 0) {
                Toast.makeText(getContext(), "亲，没有相关内容的集市帖子！", Toast.LENGTH_SHORT).show();
                return;
            }
            // The extra names match those read in FrgJishiResult.create; the values are the ones
            // current when the result arrives.
            Helper.startActivity(getContext(), FrgJishiResult.class, TitleAct.class, "title", "搜索结果", "marketTypeId", marketTypeId, "searchTitle", searchTitle);
        }
    }

}
