/*
 * Shows a grid of up to five categories and wires each cell to a screen. set fills the grid from
 * the list it is given and also requests the classify list from the server. The response arrives
 * in MUnionClassifyList, which stores the categories in fenleiList and only then attaches the
 * click handler. Cell taps read from fenleiList, and until that response has been handled the grid
 * has no click listener.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.app.taoxin.R;
import com.app.taoxin.ada.AdaGvPuhuiCateSon;
import com.app.taoxin.frg.FrgAddToSys;
import com.app.taoxin.frg.FrgPuhuiStoreFenleiSort;
import com.app.taoxin.model.MSort;
import com.app.taoxin.view.MyGridViews;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fx.proto.MUnionClassify;
import com.daltetia.fx.proto.MUnionClassifyList;

import java.util.ArrayList;
import java.util.List;

public class PuhuiStoreCate extends BaseItem {

    public PuhuiStoreCate(View convertView) {
        contentview = convertView;
        context = contentview.getContext();
        initView();
    }

    public MyGridViews gv_cate;
    /**
     * Holds one fixed leading entry followed by the categories from the server response; the
     * grid's click handler reads titles and codes from it.
     */
    private List<MSort> fenleiList=new ArrayList<>();
    @SuppressLint("InflateParams")
    public static View getView(final Context context, ViewGroup parent) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_puhui_store_cate, null);
        PuhuiStoreCate holder = new PuhuiStoreCate(v);
        v.setTag(holder);
        return v;
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {

        gv_cate = (MyGridViews) contentview.findViewById(R.id.gv_cate);
    }
    public void set(MUnionClassifyList mUnionClassifyList) {
        try {
            // Both the adapter data and the column count are capped at five. A list of 3 gives
            // three columns holding all 3 entries; a list of 8 gives five columns holding the
            // first five. Any exception here, such as from a null list, is printed and the rest of
            // the binding is skipped.
            AdaGvPuhuiCateSon adaGvPuhuiCateSon=new AdaGvPuhuiCateSon(context,mUnionClassifyList.list.subList(0, Math.min(5, mUnionClassifyList.list.size())));
            gv_cate.setNumColumns(Math.min(5, mUnionClassifyList.list.size()));
            gv_cate.setAdapter(adaGvPuhuiCateSon);
            // The last argument names the method on this object that receives the response.
            ApisFactory.getApiMUnionClassifyList().load(context,this,"MUnionClassifyList");
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public void MUnionClassifyList(Son son) {
        if (son.getError() == 0) {
            if (son.getBuild() != null) {
                MUnionClassifyList resb = (MUnionClassifyList) son.getBuild();
                // Index 0 is a fixed leading entry with a local icon, so the server's categories
                // start at index 1.
                fenleiList.add(new MSort("", "全部", "", 0, "", 0, R.drawable.hlj_ic_wmquanbu));
                for (MUnionClassify m : resb.list) {
                    MSort mSort = new MSort(m.id, m.name, m.img, 0, "", 1, 0);
                    fenleiList.add(mSort);
                }
                gv_cate.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // Cell i reads entry i+1 to step past the leading entry. Cells 0 to 3 open
                        // the sort screen with that category preselected and passed as position
                        // i+1. Any later cell, which with at most five columns is only cell 4,
                        // opens the add screen instead.
                        if(i<=3){
                            Helper.startActivity(context, FrgPuhuiStoreFenleiSort.class, TitleAct.class,
                                    "title", fenleiList.get(i+1).getTitle(),
                                    "cate", fenleiList.get(i+1).getCode(),
                                    "defaultCate", fenleiList.get(i+1).getCode(),
                                    "defaultCateTitle", fenleiList.get(i+1).getTitle(),
                                    "defaultCatePosition",i+1);
                        }else {
                            Helper.startActivity(context,FrgAddToSys.class,TitleAct.class);

                        }


                    }
                });

            }
        }
    }



}
