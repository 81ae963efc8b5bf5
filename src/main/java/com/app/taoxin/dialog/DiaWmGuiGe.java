/*
 * Shows a dialog where the user picks one option from each spec group of a goods item, sees the
 * matching price, and adds the item to the shopping cart or changes its quantity there. setScGoods
 * fills the title and sold count, restores the selection from the first cart entry for the goods,
 * and installs GuigGeAdapter; each of its rows hosts a SingleGuigGeAdapter grid for one group. A
 * tap on an option runs updateCurSelected, updates the map_* fields, and calls updateView, which
 * refreshes the list so each option is enabled or greyed out by the price-list combinations that
 * hold the other groups' picks. The chosen combination is stored in the static F.GuiGeId and
 * F.GuiGeInfo, which the add, plus and minus buttons send to the cart calls. After each successful
 * cart change, the cart count and the store's cart are reloaded.
 */
package com.app.taoxin.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.login.LoginHelper;
import com.app.taoxin.view.ModelMap;
import com.app.taoxin.view.MyGridViews;
import com.app.taoxin.view.MyListView;
import com.mdx.framework.prompt.MDialog;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.MCart;
import com.daltetia.common.proto.MScGoods;
import com.daltetia.common.proto.MScPriceList;
import com.daltetia.common.proto.MScSn;
import com.daltetia.common.proto.MScSnSon;
import com.daltetia.shoppingcar.util.ShopCartUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class DiaWmGuiGe extends MDialog {

    public TextView btn_close, tv_add_2_cart, tv_jian, tv_jia, tv_count, tv_name, tv_selled, tv_price;
    public MyListView mlv_guige;
    public LinearLayout ll_jia_jian;
    private MScGoods mScGoods;
    public MScGoods getScGoods() {
        return mScGoods;
    }

    /**
     * Maps a group's index in mScGoods.sn to the option chosen in it; its size is compared with
     * the group count before adding to the cart.
     */
    public Hashtable<Integer, MScSnSon> mCurSelected = new Hashtable<>();
    public List<MScSnSon> mCantSelect = new ArrayList<>();

    /**
     * Writes to views that findVMethod binds in create, so it must be called only after create has
     * run.
     */
    public void setScGoods(MScGoods scGoods) {
        mScGoods = scGoods;
        tv_selled.setText("已售" + scGoods.sellCnt + "份");
        tv_name.setText(scGoods.title);
        if (ShopCartUtils.mShoppingCart != null) {
            MCart mCart = getFirstCart(scGoods.id);
            if (mCart != null) {
                // Cart entries store option ids joined by "-", so "3-7" splits into "3" and "7",
                // and each is mapped back to its group index.
                String[] mCartSelected = mCart.sns.split("-");
                Hashtable<Integer, MScSnSon> mScSnSon;
                for (String sn : mCartSelected) {
                    mScSnSon = getMScSnSon(sn);
                    if (mScSnSon != null)
                        mCurSelected.putAll(mScSnSon);
                }
                // isShowCount adds to the number already shown, so tv_count becomes the cart
                // quantity when it started at "0".
                isShowCount(mCart.num);
                // Called here for its side effect of showing the price-list price for these ids.
                isExistInCart(scGoods.id, mCart.sns);
                F.GuiGeId = getMScPriceList(mCart.sns).sns;
                F.GuiGeInfo = mCart.sns;
            }

        }
        // Built last so the grids see mCurSelected as restored from the cart.
        mlv_guige.setAdapter(new GuigGeAdapter(getContext(), scGoods.sn));
    }

    public DiaWmGuiGe(Context context) {
        super(context, R.style.dialog);
    }

    public DiaWmGuiGe(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.dia_wm_guige);
        findVMethod();
        // Groups 0 to 2 start with position -1, meaning no option chosen; the option grids only
        // handle these three indexes.
        map_position.put(0, -1);
        map_position.put(1, -1);
        map_position.put(2, -1);
        btn_close.setOnClickListener(view -> {
            dismiss();
        });
        tv_add_2_cart.setOnClickListener(view -> {
            LoginHelper.tip2Login(getContext(), (context, tag) -> {
                // Every group needs a pick: with three groups and two picks, only the toast is
                // shown.
                if (mCurSelected.size() < mScGoods.sn.size()) {
                    Helper.toast("请先选择规格", getContext());
                } else {
                    if (mScGoods.total<=0) {
                        Helper.toast("库存不足",context);
                    }else {
                        // Adds a quantity of 1 using the combination stored by the option
                        // listener.
                        com.daltetia.shoppingcar.F.addShopCart(getContext(), mScGoods.id, 1.0, F.GuiGeInfo,F.GuiGeId, son -> {
                            if (son.getError() == 0 && son.getBuild() != null) {
                                // Moves the count from 0 to 1 and swaps the add button for the
                                // plus and minus controls.
                                isShowCount(1);
                                // The store cart is reloaded only after the cart count has been
                                // updated.
                                ShopCartUtils.updateShopCartNum(context, son2 -> {
                                    ShopCartUtils.updateShopCart(context, mScGoods.store.id, son3 -> {

                                    });
                                });
                            } else {
                                Helper.toast("购物车加入失败", getContext());
                            }
                        });
                    }
                }
            });
        });
        tv_jia.setOnClickListener(view -> {
            // Only increases are blocked when stock is out; decreasing through tv_jian stays
            // possible.
            if (mScGoods.total<=0) {
                Helper.toast("库存不足",getContext());
            }else {
                editCart(1);
            }
        });
        tv_jian.setOnClickListener(view -> {
            editCart(-1);
        });
    }

    /**
     * Changes the quantity of the cart entry that matches the current combination by count (+1 or
     * -1); if there is no such entry, nothing happens.
     */
    public void editCart(int count) {
        MCart mCart = isExistInCart(mScGoods.id, F.GuiGeId);
        if (mCart != null) {
            // A max of 0 means no purchase limit, and decreases are never blocked by the limit.
            if (mCart.num >= mScGoods.max && count >= 0 && mScGoods.max != 0) {
                Helper.toast("已经超过限购数量", getContext());
            } else {
                // Sends the absolute new quantity, for example a shown count of "2" with count -1
                // sends 1.0.
                com.daltetia.shoppingcar.F.editCart(getContext(), mCart.id, Double.valueOf(tv_count.getText().toString()) + count, son -> {
                    if (son.getError() == 0 && son.getBuild() != null) {
                        // The display changes only after the server reports success, so a failed
                        // call leaves tv_count unchanged.
                        isShowCount(count);
                        ShopCartUtils.updateShopCartNum(getContext(), son2 -> {
                            ShopCartUtils.updateShopCart(getContext(), mScGoods.store.id, son3 -> {
                            });
                        });
                    }
                });
            }
        }
    }


    private void findVMethod() {
        btn_close = (TextView) findViewById(R.id.btn_close);
        mlv_guige = (MyListView) findViewById(R.id.mlv_guige);
        tv_add_2_cart = (TextView) findViewById(R.id.tv_add_2_cart);
        tv_jian = (TextView) findViewById(R.id.tv_jian);
        tv_jia = (TextView) findViewById(R.id.tv_jia);
        ll_jia_jian = (LinearLayout) findViewById(R.id.ll_jia_jian);
        tv_count = (TextView) findViewById(R.id.tv_count);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_selled = (TextView) findViewById(R.id.tv_selled);
        tv_price = (TextView) findViewById(R.id.tv_price);
    }

    /**
     * Adds num to the integer shown in tv_count, which must hold digits only, then shows the plus
     * and minus controls when the result is above 0 and the add button otherwise.
     */
    private void isShowCount(Integer num) {
        int count = Integer.valueOf(tv_count.getText().toString()) + num;
        if (count > 0) {
            tv_add_2_cart.setVisibility(View.INVISIBLE);
            ll_jia_jian.setVisibility(View.VISIBLE);
        } else {
            tv_add_2_cart.setVisibility(View.VISIBLE);
            ll_jia_jian.setVisibility(View.INVISIBLE);
        }
        tv_count.setText(count + "");
    }

    /**
     * Returns the cart entry whose goods id and joined option ids both match, or null. Each
     * visited entry also sets tv_price from the price-list row for guigeid, so the price follows
     * guigeid whenever the cart is non-empty.
     */
    public MCart isExistInCart(String goodsid, String guigeid) {
        if (ShopCartUtils.mShoppingCart != null) {
            for (MCart mCart : ShopCartUtils.mShoppingCart.goods) {
                if (mCart.goodsId.equals(goodsid) && mCart.sns.equals(guigeid)) {
                    updatePrice(getMScPriceList(guigeid));
                    return mCart;

                } else {
                    updatePrice(getMScPriceList(guigeid));
                }
            }
        }
        return null;
    }

    /**
     * Returns the first entry for the goods whatever its options; it reads
     * ShopCartUtils.mShoppingCart without a null check, so callers check it first.
     */
    public MCart getFirstCart(String goodsid) {
        for (MCart mCart : ShopCartUtils.mShoppingCart.goods) {
            if (mCart.goodsId.equals(goodsid)) {
                return mCart;
            }
        }
        return null;
    }

    /**
     * Searches every group for the option id and returns a one-entry table from group index to
     * option, for example {1: option} when the id is the first option of group 1; it returns null
     * when no group has it.
     */
    public Hashtable<Integer, MScSnSon> getMScSnSon(String id) {
        for (int i = 0; i < mScGoods.sn.size(); i++) {
            for (int j = 0; j < mScGoods.sn.get(i).sons.size(); j++) {
                if (mScGoods.sn.get(i).sons.get(j).id.equals(id)) {
                    Hashtable<Integer, MScSnSon> mScSnSonHashtable = new Hashtable<>();
                    mScSnSonHashtable.put(i, mScGoods.sn.get(i).sons.get(j));
                    return mScSnSonHashtable;
                }
            }
        }
        return null;
    }

    /**
     * A missing price-list row shows "0".
     */
    public void updatePrice(MScPriceList mScPriceList) {
        if (mScPriceList == null) {
            tv_price.setText("0");
        } else {
            tv_price.setText(mScPriceList.price);
        }
    }

    /**
     * Matches the joined ids exactly, so the ids must be in the same order as in the price list.
     */
    public MScPriceList getMScPriceList(String MScPlistID) {
        for (MScPriceList mp : mScGoods.pl) {
            if (mp.sns.equals(MScPlistID)) {
                return mp;
            }
        }
        return null;
    }


    /**
     * Toggles the pick: if the option is already chosen, the group's entry is removed, otherwise
     * it becomes the group's pick.
     */
    public void updateCurSelected(Integer position, MScSnSon scSnSon) {
        if (mCurSelected.containsValue(scSnSon))
            mCurSelected.remove(position);
        else
            mCurSelected.put(position, scSnSon);
        String sId = "";
        // Joins picked ids in group order with a trailing "-", for example group 0 "3" and group 2
        // "7" give "3-7-", cut to "3-7" below.
        for (int i = 0; i < mScGoods.sn.size(); i++) {
                if (mCurSelected.get(i)!= null){
                    sId += mCurSelected.get(i).id+"-";
                }

        }
        // Reset so isShowCount below sets the count to exactly the cart quantity instead of adding
        // to a stale value.
        tv_count.setText("0");
        if (!TextUtils.isEmpty(sId)) {
            updatePrice(getMScPriceList(sId.substring(0, sId.length() - 1)));
            MCart mCart = isExistInCart(mScGoods.id, sId.substring(0, sId.length() - 1));
            if (mCart != null) {
                isShowCount(mCart.num);
            } else {
                tv_add_2_cart.setVisibility(View.VISIBLE);
                ll_jia_jian.setVisibility(View.INVISIBLE);

            }
        } else {
            tv_add_2_cart.setVisibility(View.VISIBLE);
            ll_jia_jian.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * One row per spec group; each row's grid gets a fresh SingleGuigGeAdapter with the group's
     * options and index.
     */
    public class GuigGeAdapter extends BaseAdapter {

        private Context context;
        private List<MScSn> list;

        public GuigGeAdapter(Context context, List<MScSn> list) {
            this.context = context;
            this.list = list;
        }

        /**
         * Rebuilding the rows re-runs every option's getView, which re-applies the checked and
         * enabled states from map_position and map_data.
         */
        public void update() {
            notifyDataSetChanged();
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
            View view = convertView;
            if (view == null) {
                view = View.inflate(context, R.layout.item_wm_guige, null);
            }

            MyGridViews mgv_guige = (MyGridViews) view.findViewById(R.id.mgv_guige);
            mgv_guige.setAdapter(new SingleGuigGeAdapter(context, list.get(position).sons, position));
            return view;
        }

    }

    /**
     * Shows the options of one group as check boxes, with checked and enabled states worked out
     * from the picks in the other groups.
     */
    public class SingleGuigGeAdapter extends BaseAdapter {

        private Context context;
        private List<MScSnSon> list;
        /**
         * Index of this grid's group in mScGoods.sn, used as the key into mCurSelected and the
         * map_* fields.
         */
        private int position_dangqian = -1;

        public SingleGuigGeAdapter(Context context, List<MScSnSon> list, int position_dangqian) {
            this.context = context;
            this.list = list;
            this.position_dangqian = position_dangqian;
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
            View view = convertView;
            if (view == null) {
                view = View.inflate(context, R.layout.item_wm_gv_son, null);
            }

            CheckBox chk_guige = (CheckBox) view.findViewById(R.id.chk_guige);
            chk_guige.setText(list.get(position).title);

            // Keeps map_position in step with mCurSelected, so a pick restored from the cart shows
            // as checked.
            if (list.get(position).equals(mCurSelected.get(position_dangqian))) {
                map_position.put(position_dangqian, position);
            }
            if (map_position.get(position_dangqian) == position) {
                chk_guige.setChecked(true);
            } else {
                // Each branch looks at the two other groups: when both have a pick, panduan2 is
                // used; when one has, panduan; when neither has, the normal background is set.
                if (position_dangqian == 0) {
                    if (map_data.get(1) != null && map_data.get(2) != null) {
                        panduan2(list.get(position).id, chk_guige, map_data.get(1), map_data.get(2));
                    } else if (map_data.get(1) != null && map_data.get(2) == null) {
                        panduan(map_data.get(1).getData(), list.get(position).id, chk_guige);
                    } else if (map_data.get(1) == null && map_data.get(2) != null) {
                        panduan(map_data.get(2).getData(), list.get(position).id, chk_guige);
                    } else {
                        chk_guige.setBackgroundResource(R.drawable.hlj_ic_guige);
                    }
                } else if (position_dangqian == 1) {
                    if (map_data.get(0) != null && map_data.get(2) != null) {
                        panduan2(list.get(position).id, chk_guige, map_data.get(0), map_data.get(2));
                    } else if (map_data.get(0) != null && map_data.get(2) == null) {
                        panduan(map_data.get(0).getData(), list.get(position).id, chk_guige);
                    } else if (map_data.get(0) == null && map_data.get(2) != null) {
                        panduan(map_data.get(2).getData(), list.get(position).id, chk_guige);
                    } else {
                        chk_guige.setBackgroundResource(R.drawable.hlj_ic_guige);
                    }
                } else if (position_dangqian == 2) {
                    if (map_data.get(0) != null && map_data.get(1) != null) {
                        panduan2(list.get(position).id, chk_guige, map_data.get(0), map_data.get(1));
                    } else if (map_data.get(0) != null && map_data.get(1) == null) {
                        panduan(map_data.get(0).getData(), list.get(position).id, chk_guige);
                    } else if (map_data.get(0) == null && map_data.get(1) != null) {
                        panduan(map_data.get(1).getData(), list.get(position).id, chk_guige);
                    } else {
                        chk_guige.setBackgroundResource(R.drawable.hlj_ic_guige);
                    }
                }
            }

            // Runs for both checking and unchecking; the same tap again clears this group's pick.
            chk_guige.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // Stock of the matched price-list row; it stays -1 unless a full combination is
                // found below.
                num = -1;
                updateCurSelected(position_dangqian, list.get(position));
                // The tapped option was this group's pick, so it is cleared: map_bt takes back the
                // group title, and the chosen title and id are emptied.
                if (map_position.get(position_dangqian) == position) {
                    map_position.put(position_dangqian, -1);
                    map_bt.put(position_dangqian,mScGoods.sn.get(position_dangqian).title);
                    map_gg.put(position_dangqian,"");
                    map_id.put(position_dangqian,"");
                } else {
                    map_position.put(position_dangqian, position);
                    map_bt.put(position_dangqian,"");
                    map_gg.put(position_dangqian,chk_guige.getText().toString());
                    map_id.put(position_dangqian,list.get(position).id);
                }
                String cha_id = list.get(position).id;
                // Must run after map_position is updated, since updateView uses it to decide
                // whether to store or clear this group's combinations.
                updateView(cha_id, position_dangqian, chk_guige.getText().toString());
                List<String> suodingshuju = new ArrayList<>();
                List<String> suodingshuju2 = new ArrayList<>();
                List<String> suodingshuju3 = new ArrayList<>();
                // Copies the maps by index 0 upward; map_bt holds the title of each unpicked group
                // and an empty string for picked ones.
                for (int i=0;i<map_bt.size();i++){
                    suodingshuju.add(map_bt.get(i));
                }
                for (int i=0;i<map_gg.size();i++){
                    suodingshuju2.add(map_gg.get(i));
                }
                for (int i=0;i<map_id.size();i++){
                    suodingshuju3.add(map_id.get(i));
                }
                // The price lookup below runs only when the joined titles of unpicked groups pass
                // TextUtils.isDigitsOnly; otherwise the stored combination is cleared.
                if (!TextUtils.isDigitsOnly(listToString(suodingshuju))){
                    F.GuiGeId="";
                    F.GuiGeInfo="";
                }else{
                    F.GuiGeId="";
                    F.GuiGeInfo="";
                    // Looks for the price-list row whose ids equal the picked ids in any order,
                    // for example picks [7, 3] match row "3-7".
                    for (int i =0;i< mScGoods.pl.size();i++){
                        String[] one1 = mScGoods.pl.get(i).sns.split("-");
                        List<String> one2=new ArrayList<>();
                        for (int j=0;j<one1.length;j++){
                            one2.add(one1[j]);
                        }
                        // compare sorts both lists in place, so suodingshuju3 is in sorted order
                        // after the first call.
                        if (compare(suodingshuju3, one2)){
                            tv_price.setText(mScGoods.pl.get(i).price);
                            num=mScGoods.pl.get(i).total;
                            // F.GuiGeId takes the row's own id order, so later exact matches in
                            // getMScPriceList and isExistInCart line up with the price list.
                            F.GuiGeId=mScGoods.pl.get(i).sns;
                            // Picked option titles joined with a full-width comma become the
                            // combination text sent with the cart call.
                            F.GuiGeInfo=listToString(suodingshuju2);
                        }
                    }
                }
            });
            return view;
        }

    }
    /**
     * Enables chk when new_choice appears in any id array of bigList1, otherwise greys it out and
     * disables it; a null list leaves chk as it is.
     */
    private void panduan(List<String[]> bigList1,String new_choice,CheckBox chk){
        if (bigList1!=null){
            List<String> bigList=new ArrayList<>();
            for (int i=0;i<bigList1.size();i++){
                for (int j=0;j<bigList1.get(i).length;j++){
                    if (!bigList.contains(bigList1.get(i)[j]))
                        bigList.add(bigList1.get(i)[j]);
                }
            }
            if (bigList.contains(new_choice)){
                chk.setBackgroundResource(R.drawable.hlj_ic_guige);
                chk.setEnabled(true);
            }else {
                chk.setBackgroundResource(R.drawable.hlj_bunengxuan_n);
                chk.setEnabled(false);
            }
        }
    }
    /**
     * Only arrays that contain both big1.getId() and big2.getId() count. new_choice stays enabled
     * if it appears in any such array from either map, so an option is offered only when a row
     * joins it with both other picks.
     */
    private void panduan2(String new_choice,CheckBox checkBox,ModelMap big1,ModelMap big2){
        List<String> bigList=new ArrayList<>();
        for (int i=0;i<big1.getData().size();i++){
            if (Arrays.asList(big1.getData().get(i)).contains(big1.getId()) && Arrays.asList(big1.getData().get(i)).contains(big2.getId())){
                for (int j=0;j<big1.getData().get(i).length;j++){
                    if (!bigList.contains(big1.getData().get(i)[j]))
                        bigList.add(big1.getData().get(i)[j]);
                }
            }
        }
        for (int i=0;i<big2.getData().size();i++){
            if (Arrays.asList(big2.getData().get(i)).contains(big1.getId()) && Arrays.asList(big2.getData().get(i)).contains(big2.getId())){
                for (int j=0;j<big2.getData().get(i).length;j++){
                    if (!bigList.contains(big2.getData().get(i)[j]))
                        bigList.add(big2.getData().get(i)[j]);
                }
            }
        }
        if (bigList.contains(new_choice)){
            checkBox.setBackgroundResource(R.drawable.hlj_ic_guige);
            checkBox.setEnabled(true);
        }else {
            checkBox.setBackgroundResource(R.drawable.hlj_bunengxuan_n);
            checkBox.setEnabled(false);
        }
    }
    /**
     * For a group with a pick, collects every price-list row whose ids include the tapped id; for
     * example rows "3-8", "3-7" and "4-7" with id "3" give [3, 8] and [3, 7]. The result is stored
     * in map_data under the group index, or null when the group has no pick, and then the option
     * grids are refreshed.
     */
    private void updateView(String id,int ke1,String ke2){
        if (map_position.get(ke1) >= 0){
            click_id=id;
            List<String[]> canSelected=new ArrayList<>();
            for (int i=0;i< mScGoods.pl.size();i++){
                if (Arrays.asList(mScGoods.pl.get(i).sns.split("-")).contains(click_id)) {
                    canSelected.add(mScGoods.pl.get(i).sns.split("-"));
                }
            }
            ModelMap modelMap=new ModelMap(canSelected,id,ke2);
            map_data.put(ke1,modelMap);
        }else {
            map_data.put(ke1,null);
        }

        ((GuigGeAdapter) mlv_guige.getAdapter()).update();
    }
    private String click_id = "";
    /**
     * Group index to the ModelMap built in updateView for that group's pick, or null.
     */
    private Map<Integer,ModelMap> map_data = new HashMap<>();
    /**
     * Group index to the position of the picked option in that group's grid, or -1.
     */
    private Map<Integer,Integer> map_position = new HashMap<>();
    /**
     * Group index to the group title while it is unpicked, or an empty string once picked.
     */
    private Map<Integer,String> map_bt = new HashMap<>();
    /**
     * Group index to the picked option's title, or an empty string.
     */
    private Map<Integer,String> map_gg = new HashMap<>();
    /**
     * Group index to the picked option's id, or an empty string.
     */
    private Map<Integer,String> map_id = new HashMap<>();
    private String guigeInfo = "";
    public int num = -1;
    /**
     * Joins the non-empty strings with a full-width comma, skipping null and empty entries; for
     * example ["", "A", "B"] gives "A，B". A null list returns null.
     */
    public static String listToString(List<String> list) {
        if (list == null) {
            return null;
        }
        StringBuilder result = new StringBuilder();
        boolean first = true;
        for (String string : list) {
            if (!TextUtils.isEmpty(string)){
                if (first) {
                    first = false;
                } else {
                    result.append("，");
                }
                result.append(string);
            }
        }
        return result.toString();
    }
    /**
     * True when both lists hold the same elements in any order; both lists are sorted in place, so
     * callers see their order changed.
     */
    public static <T extends Comparable<T>> boolean compare(List<T> one, List<T> two) {
        if (one.size() != two.size()) {
            return false;
        }else {
            Collections.sort(one);
            Collections.sort(two);
            for (int i=0;i<one.size();i++){
                if (! one.get(i).equals(two.get(i))){
                    return false;
                }
            }
        return true;
        }
    }
}
