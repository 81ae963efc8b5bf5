/*
 * A two-level category browser: the left list shows top categories, and the right list shows the
 * children of the selected one. Both levels come from the same category-list request: with no
 * argument it returns the top level to Cate, and with a parent id it returns that parent's
 * children to CateTwo. The right list has a header image that opens the category's theme page. The
 * search bar opens the search screen.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.app.taoxin.R;
import com.app.taoxin.ada.AdaFenlei;
import com.app.taoxin.ada.AdaFenleiTwo;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MCategory;
import com.daltetia.fx.proto.MCategoryList;

public class FrgFenlei extends BaseFrg {
    public LinearLayout clkrel_search;
    public ListView lv_fenlei, lv_fenlei_two;
    public MImageView iv_theme;
    //点击的位置
    private int weizhi = 0;
    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_fenlei);
        initView();
        loaddata();
    }

    private void initView() {
        clkrel_search = (LinearLayout) findViewById(R.id.clkrel_search);
        lv_fenlei = (ListView) findViewById(R.id.lv_fenlei);
        lv_fenlei_two = (ListView) findViewById(R.id.lv_fenlei_two);
        // The fragment itself handles the search bar click in onClick.
        clkrel_search.setOnClickListener(this);
    }

    public void loaddata() {
        // The header is added before either list gets an adapter. Older Android versions need
        // ListView headers added before setAdapter, and getzuanti also assigns iv_theme, which
        // CateTwo uses.
        lv_fenlei_two.addHeaderView(getzuanti());
        getcate();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.clkrel_search:
                Helper.startActivity(getContext(), FrgSearch.class, TitleAct.class);
                break;
        }
    }

    private void getcate() {
        LoadingShow = true;
        ApisFactory.getApiMGoodCategoryList().load(getActivity(), this, "Cate");
    }

    public void Cate(MCategoryList mCategoryList, Son son) {
        if (mCategoryList==null  ||son.getError()!=0){
            return;
        }
        // An empty top-level list leaves both lists empty. Otherwise the first category's children
        // are requested right away, so the right list is filled without a tap.
        if (mCategoryList.list.size()>0){
            getcateTwo(mCategoryList.list.get(0).id);
        final AdaFenlei fenlei=new AdaFenlei(getContext(), mCategoryList.list);
            lv_fenlei.setAdapter(fenlei);
            lv_fenlei.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Loads the tapped category's children, scrolls that row to the top over 250
                    // ms, and marks it as current in the adapter so it redraws highlighted.
                    getcateTwo(((MCategory) lv_fenlei.getAdapter().getItem(position)).id);
                    lv_fenlei.smoothScrollToPositionFromTop(position,0,250);
                    weizhi=position;
                    fenlei.setCurIndex(weizhi);
                    fenlei.notifyDataSetChanged();

                }
            });
        }

    }

    private void getcateTwo(String code) {
        ApisFactory.getApiMGoodCategoryList().load(getActivity(), this, "CateTwo", code);
    }

    /**
     * The theme image is hidden when themeImg is empty, but its click listener is still attached.
     * Each reply replaces the right list's adapter with a new one.
     */
    public void CateTwo(final MCategoryList mCategoryList, Son son) {
        if (mCategoryList==null  ||son.getError()!=0){
            return;
        }
        if (TextUtils.isEmpty(mCategoryList.themeImg)){
            iv_theme.setVisibility(View.GONE);
        }else{
            iv_theme.setVisibility(View.VISIBLE);
        }
        iv_theme.setObj(mCategoryList.themeImg);
        iv_theme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(getContext(), FrgFxZhuantiDetail.class, TitleAct.class, "mid", mCategoryList.themeId);
            }
        });
        lv_fenlei_two.setAdapter(new AdaFenleiTwo(getContext(),mCategoryList.list));
    }

    /**
     * Inflates the theme header and keeps its image view in iv_theme for later replies.
     */
    private View getzuanti() {
        View headview=View.inflate(getContext(), R.layout.view_fenlei_zuanti,null);
        iv_theme= (MImageView) headview.findViewById(R.id.iv_theme);
        return headview;
    }

    @Override
    public void setActionBar(ActionBar actionbar, Context context) {
        super.setActionBar(actionbar,context);
        mHeadlayout.setTitle("分类");
    }
}
