/*
 * Lets a shopper pick one option in each specification dimension of a product from a bottom-sheet
 * dialog, then add that combination to the cart or go to order confirmation. set() loads the
 * product's dimensions and price combinations into the row, and a tap on the row or a "ShowGuiGe"
 * broadcast opens the dialog. The dialog's outer list shows one grid of option chips per
 * dimension. Each chip tap records the choice in per-dimension maps, and updateView rebuilds the
 * combinations still reachable so the grids can redraw and disable chips with no match. When every
 * dimension is chosen, the matching price entry supplies the price, the stock and the static
 * F.GuiGeId/F.GuiGeInfo values that the confirm button reads.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.view.ModelMap;
import com.app.taoxin.view.MyGridViews;
import com.app.taoxin.view.MyListView;
import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MScGoods;
import com.daltetia.common.proto.MScPriceList;
import com.daltetia.common.proto.MScSn;
import com.daltetia.common.proto.MScSnSon;
import com.daltetia.shoppingcar.act.ConfirmOrderAct;
import com.daltetia.shoppingcar.util.CartCallBack;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holder for a product's spec row, keeping selection state that survives between dialog openings,
 * with one entry per dimension index in each map.
 */
public class GoodsGuige extends BaseItem {

    /**
     * Binds to an already inflated row view; initView runs here because it looks up the row's
     * views and seeds the selection map before set() or any click can use them.
     */
    public GoodsGuige(View contentview) {
        this.contentview = contentview;
        context = this.contentview.getContext();
        initView();
    }

    /**
     * Product passed to set(); showDialog and the chip handlers read its price, stock, image,
     * purchase limit and store from here, so set() must run before the dialog opens.
     */
    private MScGoods good;
    public RelativeLayout clkrel_guige;
    public TextView tv_guige;
    public MImageView iv_theme;
    public TextView tv_gg, tv_kucun, tv_price, tv_num;
    public MyListView lv_guige;
    public LinearLayout lin_jia, lin_jian;

    /**
     * Specification dimensions of the product, each with its option chips; the index in this list
     * is the dimension index used as the key in all the maps below.
     */
    private List<MScSn> guige = new ArrayList<>();
    /**
     * Price entries, one per option combination; each sns holds the option ids joined by '-', and
     * price and total are that combination's price and stock.
     */
    private List<MScPriceList> mMScPriceLists = new ArrayList<>();

    private String click_id = "";
    private int position_dangqian = -1;

    /**
     * Per dimension, the price combinations that contain that dimension's selected option, or null
     * when nothing is selected there; chips in the other dimensions are enabled or disabled from
     * these.
     */
    private Map<Integer, ModelMap> map_data = new HashMap<>();
    private Map<Integer, Integer> map_position = new HashMap<>();//商品规格选中的位置
    /**
     * Per dimension, the title still awaiting a choice, or an empty string once an option is
     * chosen.
     */
    private Map<Integer, String> map_bt = new HashMap<>();
    /**
     * Per dimension, the chosen option's text, and below it the chosen option's id; both are reset
     * to an empty string when the choice is cleared.
     */
    private Map<Integer, String> map_gg = new HashMap<>();
    private Map<Integer, String> map_id = new HashMap<>();

    public int num = -1;//所选规格的库存，-1为未选
    public int buyNum = 1;//购买的数量
    private String guigeId = "";
    /**
     * Action for the confirm button, set from the broadcast's type extra: 0 only closes, 1 adds to
     * the cart, 2 opens order confirmation. It starts at 0 and keeps its last value when the
     * dialog is opened by a row tap.
     */
    private int addOrbuy = 0;

    /**
     * Inflates the row layout and returns it tagged with its holder; the constructor already tags
     * the view with the same instance, so callers can fetch the holder through getTag.
     */
    public static View getView(Context context, ViewGroup parent) {
        @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(R.layout.item_goods_guige, null);
        view.setTag(new GoodsGuige(view));
        return view;
    }

    private void initView() {
        this.contentview.setTag(this);
        clkrel_guige = (RelativeLayout) this.contentview.findViewById(R.id.clkrel_guige);
        tv_guige = (TextView) this.contentview.findViewById(R.id.tv_guige);
        clkrel_guige.setOnClickListener(this);
        // Seeding -1 for dimensions 0, 1 and 2 lets the chip adapter compare positions before any
        // choice has been made.
        map_position.put(0, -1);
        map_position.put(1, -1);
        map_position.put(2, -1);
        // The row listens for "ShowGuiGe" only while it is attached, so a discarded row neither
        // leaks nor opens a dialog.
        registerWhileAttached(showGuiGe, new IntentFilter("ShowGuiGe"));
    }

    /**
     * Keeps the product and shows the prompt with all dimension titles joined by a full-width
     * comma, e.g. titles Color and Size give 'Color，Size'. It also fills map_bt so every dimension
     * starts as awaiting a choice.
     */
    public void set(MScGoods model) {
        this.good = model;
        guige = model.sn;
        mMScPriceLists = model.pl;
        String t = "";
        for (int i = 0; i < model.sn.size(); i++) {
            map_bt.put(i, model.sn.get(i).title);
            // The separator goes only between titles, never after the last one.
            if (i + 1 < model.sn.size()) {
                t += model.sn.get(i).title + "，";
            } else {
                t += model.sn.get(i).title;
            }
        }
        tv_guige.setText("选择  " + t);
    }

    @Override
    public void onClick(View v) {
        // Tapping the row opens the spec dialog; the confirm action is whatever addOrbuy currently
        // holds.
        if (v.getId() == R.id.clkrel_guige) {
            showDialog();
        }
    }

    /**
     * 展示规格对话框
     */
    public void showDialog() {
        // Each call inflates a fresh dialog and rebinds the view fields, so the chip handlers and
        // updateView act on the most recently opened dialog.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_guige, null);
        lv_guige = (MyListView) view.findViewById(R.id.lv_guige);
        iv_theme = (MImageView) view.findViewById(R.id.iv_theme);
        tv_gg = (TextView) view.findViewById(R.id.tv_gg);
        tv_kucun = (TextView) view.findViewById(R.id.tv_kucun);
        tv_price = (TextView) view.findViewById(R.id.tv_price);
        tv_num = (TextView) view.findViewById(R.id.tv_num);
        // The quantity carries over from the previous dialog, and the stock in num also persists
        // until a chip is tapped.
        tv_num.setText("" + buyNum);
        lin_jia = (LinearLayout) view.findViewById(R.id.lin_jia);
        lin_jian = (LinearLayout) view.findViewById(R.id.lin_jian);
        Button btn_close = (Button) view.findViewById(R.id.btn_close);
        Button btn_queding = (Button) view.findViewById(R.id.btn_queding);
        final Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // The context must be an Activity here; the dialog is stretched to the display width and
        // pinned to the bottom edge like a sheet.
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.width = d.getWidth();
        p.gravity = Gravity.BOTTOM;
        dialog.getWindow().setAttributes(p);
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        // The outer adapter builds one chip grid per dimension from guige.
        GuigGeAdapter adapter = new GuigGeAdapter(context, guige);
        lv_guige.setAdapter(adapter);
        String t = "";
        // Same joined-title prompt as in set(), shown in the dialog header.
        for (int i = 0; i < good.sn.size(); i++) {
            if (i + 1 < good.sn.size()) {
                t += good.sn.get(i).title + "，";
            } else {
                t += good.sn.get(i).title;
            }
        }
        tv_gg.setText("请选择： " + t);
        // Until a full combination is chosen, the product's base price and total stock are shown.
        tv_price.setText(good.price);
        tv_kucun.setText("库存：" + good.total);
        iv_theme.setObj(good.img);

        btn_close.setOnClickListener(v -> dialog.dismiss());

        // Increment needs a selected combination (num not -1) and stays below its stock; a max of
        // 0 means no purchase limit. Example: max 3 and buyNum 3 gives 3 > 2, so the limit toast
        // shows and the count stays 3.
        lin_jia.setOnClickListener(v -> {
            if (num == -1) {
                Helper.toast("请选择规格", context);
            } else if (buyNum >= num) {
                Helper.toast("库存不足", context);
            } else {
                if (good.max == 0) {
                    buyNum++;
                    tv_num.setText("" + buyNum);
                } else {
                    if (buyNum > (good.max - 1)) {
                        Helper.toast("已超限购量", context);
                    } else {
                        buyNum++;
                        tv_num.setText("" + buyNum);
                    }
                }

            }
        });

        // Decrement also needs a chosen combination and never takes the quantity below 1.
        lin_jian.setOnClickListener(v -> {
            if (num == -1) {
                Helper.toast("请选择规格", context);
            } else {
                if (buyNum < 2) {
                } else {
                    buyNum--;
                    tv_num.setText("" + buyNum);
                }
            }
        });

        btn_queding.setOnClickListener(v -> {
            // The quantity is copied to the shared F.Num before validation, so the cart and order
            // calls read the number shown on screen.
            F.Num = tv_num.getText().toString();
            // F.GuiGeId is set only when a chip tap completes a combination matching a price
            // entry, so an empty id means the selection is incomplete or unmatched.
            if (TextUtils.isEmpty(F.GuiGeId)) {
                Helper.toast("请选择商品规格", context);
            } else {
                switch (addOrbuy) {
                    case 0:
                        dialog.dismiss();
                        break;
                    case 1:
                        // This checks the selected combination's stock. It passes when the stock
                        // covers buyNum, e.g. stock 5 allows at most 5.
                        if (num <= 0 || num < buyNum) {
                            Helper.toast("库存不足", context);
                        } else {
                            // The cart call uses the shared quantity, spec text and combination
                            // id; only on error 0 does it close the dialog and notify
                            // FrgGoodsDetail handlers with code 100.
                            com.daltetia.shoppingcar.F.addShopCart(context, good.id, Integer.parseInt(F.Num), F.GuiGeInfo, F.GuiGeId, new CartCallBack() {
                                @Override
                                public void onCartBack(Son son) {
                                    if (son.getError() == 0) {
                                        Helper.toast("添加购物车成功", context);
                                        dialog.dismiss();
                                        Frame.HANDLES.sentAll("FrgGoodsDetail", 100, "");
                                    }
                                }
                            });
                        }
                        break;
                    case 2:
                        // Buying goes ahead only if the quantity times the product's base price
                        // reaches the store's minimum delivery amount. Example: 2 × 15.5 = 31
                        // against 40 shows the shortfall 9.0 and stays on the dialog.
                        if (Integer.valueOf(F.Num) * Double.valueOf(good.price) >= good.store.deliverValue) {
                            // Order confirmation receives the product id, spec text, combination
                            // id and quantity as extras.
                            Intent intent = new Intent(context, ConfirmOrderAct.class);
                            intent.putExtra("goods", good.id);
                            intent.putExtra("guige", F.GuiGeInfo);
                            intent.putExtra("guigeId", F.GuiGeId);
                            intent.putExtra("goodNum", F.Num);
                            context.startActivity(intent);
                        } else {
                            Helper.toast("您所选的商品还不满起送最低金额" + good.store.deliverValue + "还差" + (good.store.deliverValue - Integer.valueOf(F.Num) * Double.valueOf(good.price)), context);
                        }
                        break;
                }
            }
        });
    }


    /**
     * Grid of option chips for one dimension; position_dangqian is that dimension's index, which
     * shadows the outer field and picks the map entries each chip reads and writes.
     */
    public class SingleGuigGeAdapter extends BaseAdapter {
        private Context context;
        private List<MScSnSon> list;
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

        @SuppressLint({"ViewHolder", "InflateParams"})
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_single_guige, null);
            }


            final TextView tv_guige = (TextView) convertView.findViewById(R.id.tv_guige);
            tv_guige.setText(list.get(position).title);
            // The chip at the stored position for this dimension is drawn as selected; the others
            // are checked against the choices made in the other two dimensions.
            if (map_position.get(position_dangqian) == position) {
                tv_guige.setBackgroundResource(R.drawable.bt_guige_h);
                tv_guige.setTextColor(context.getResources().getColor(R.color.E1));
            } else {
                // With exactly one other dimension chosen, panduan enables the chip only if some
                // combination holding that choice also holds this chip; with both chosen, panduan2
                // needs a combination holding both; with neither chosen, the chip is drawn normal.
                if (position_dangqian == 0) {//检测第二第三维关联商品规格
                    if (map_data.get(1) == null || map_data.get(2) == null) {
                        if (map_data.get(1) == null && map_data.get(2) != null) {
                            panduan(map_data.get(2).getData(), list.get(position).id, tv_guige);
                        } else if (map_data.get(1) != null && map_data.get(2) == null) {
                            panduan(map_data.get(1).getData(), list.get(position).id, tv_guige);
                        } else {
                            tv_guige.setBackgroundResource(R.drawable.bt_guige_n);
                            tv_guige.setTextColor(context.getResources().getColor(R.color.E4));
                        }
                    } else {
                        panduan2(list.get(position).id, tv_guige, map_data.get(1), map_data.get(2));
                    }
                } else if (position_dangqian == 1) {//检测第一第三个关联商品规格
                    if (map_data.get(0) == null || map_data.get(2) == null) {
                        if (map_data.get(0) == null && map_data.get(2) != null) {
                            panduan(map_data.get(2).getData(), list.get(position).id, tv_guige);
                        } else if (map_data.get(0) != null && map_data.get(2) == null) {
                            panduan(map_data.get(0).getData(), list.get(position).id, tv_guige);
                        } else {
                            tv_guige.setBackgroundResource(R.drawable.bt_guige_n);
                            tv_guige.setTextColor(context.getResources().getColor(R.color.E4));
                        }
                    } else {
                        panduan2(list.get(position).id, tv_guige, map_data.get(0), map_data.get(2));
                    }
                } else if (position_dangqian == 2) {//检测第一第二个关联商品规格
                    if (map_data.get(0) == null || map_data.get(1) == null) {
                        if (map_data.get(0) == null && map_data.get(1) != null) {
                            panduan(map_data.get(1).getData(), list.get(position).id, tv_guige);
                        } else if (map_data.get(0) != null && map_data.get(1) == null) {
                            panduan(map_data.get(0).getData(), list.get(position).id, tv_guige);
                        } else {
                            tv_guige.setBackgroundResource(R.drawable.bt_guige_n);
                            tv_guige.setTextColor(context.getResources().getColor(R.color.E4));
                        }
                    } else {
                        panduan2(list.get(position).id, tv_guige, map_data.get(0), map_data.get(1));
                    }
                }
            }

            tv_guige.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Any tap discards the previous stock and resets the quantity to 1, since the
                    // combination may change.
                    num = -1;
                    buyNum = 1;
                    tv_num.setText("1");
                    // Tapping the selected chip clears the dimension: its title returns to map_bt,
                    // the chosen text and id are blanked, and the product image comes back.
                    if (map_position.get(position_dangqian) == position) {
                        map_position.put(position_dangqian, -1);
                        map_bt.put(position_dangqian, guige.get(position_dangqian).title);
                        map_gg.put(position_dangqian, "");
                        map_id.put(position_dangqian, "");
                        iv_theme.setObj(good.img);
                    } else {
                        // Choosing a chip shows its own image when it has one, otherwise the
                        // product image, and records position, text and id for this dimension.
                        if (TextUtils.isEmpty(list.get(position).img)) {
                            iv_theme.setObj(good.img);
                        } else {
                            iv_theme.setObj(list.get(position).img);
                        }
                        map_position.put(position_dangqian, position);
                        map_bt.put(position_dangqian, "");
                        map_gg.put(position_dangqian, tv_guige.getText().toString());
                        map_id.put(position_dangqian, list.get(position).id);
                    }
                    // updateView must run after the maps are written, since it reads map_position
                    // to decide between storing combinations and storing null.
                    updateView(list.get(position).id, position_dangqian, tv_guige.getText().toString());
                    List<String> s = new ArrayList<>();//标题list
                    List<String> t = new ArrayList<>();//规格list
                    List<String> b = new ArrayList<>();//id list
                    // Values are gathered by key from 0 up to each map's size minus one, in
                    // dimension order.
                    for (int i = 0; i < map_bt.size(); i++) {
                        s.add(map_bt.get(i));
                    }
                    for (int i = 0; i < map_gg.size(); i++) {
                        t.add(map_gg.get(i));
                    }
                    for (int i = 0; i < map_id.size(); i++) {
                        b.add(map_id.get(i));
                    }
                    // Once every dimension is chosen, each map_bt entry is empty, so the joined
                    // titles form an empty string that isDigitsOnly accepts, and the selection is
                    // treated as complete.
                    if (TextUtils.isDigitsOnly(listToString(s))) {
                        tv_gg.setText("已选：" + listToString(t));
                        GoodsGuige.this.tv_guige.setText("已选：" + listToString(t));
                        tv_price.setText(good.price);
                        tv_kucun.setText("库存：" + good.total);
                        F.GuiGeId = "";
                        F.GuiGeInfo = "";
                        // Each price entry's sns is split on '-' and compared with the chosen ids
                        // regardless of order. Example: ids [7, 12] match sns '12-7'; that entry's
                        // price and stock are shown, num takes its stock, and F.GuiGeId takes the
                        // raw sns.
                        for (int i = 0; i < mMScPriceLists.size(); i++) {
                            String[] ts = mMScPriceLists.get(i).sns.split("-");
                            List<String> list = new ArrayList<>();
                            for (int j = 0; j < ts.length; j++) {
                                list.add(ts[j]);
                            }
                            if (compare(b, list)) {
                                tv_price.setText(mMScPriceLists.get(i).price);
                                tv_kucun.setText("库存：" + mMScPriceLists.get(i).total);
                                num = mMScPriceLists.get(i).total;
                                F.GuiGeId = mMScPriceLists.get(i).sns;
                                F.GuiGeInfo = listToString(t);
                            }
                        }
                    } else {
                        // While some dimension is pending, the prompt lists the remaining titles
                        // and the shared spec values are cleared, so confirm refuses.
                        tv_gg.setText("请选择：" + listToString(s));
                        GoodsGuige.this.tv_guige.setText("请选择：" + listToString(s));
                        tv_price.setText(good.price);
                        tv_kucun.setText("库存：" + good.total);
                        F.GuiGeId = "";
                        F.GuiGeInfo = "";
                    }
                }
            });

            return convertView;
        }
    }

    /**
     * Outer list of dimensions; each row gets a chip grid adapter carrying its dimension index,
     * and update() redraws every grid after a selection changes.
     */
    public class GuigGeAdapter extends BaseAdapter {
        private Context context;
        private List<MScSn> list;

        public GuigGeAdapter(Context context, List<MScSn> list) {
            this.context = context;
            this.list = list;
        }

        /**
         * 更新数据适配器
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

        @SuppressLint({"ViewHolder", "InflateParams"})
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_guige, null);
            }
            TextView tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            MyGridViews gv_guige = (MyGridViews) convertView.findViewById(R.id.gv_guige);
            tv_title.setText(list.get(position).title);
            tv_title.setTag(list.get(position).id);
            // A fresh adapter on each bind means chip state is recomputed from the shared maps
            // every time rather than cached.
            SingleGuigGeAdapter adapter = new SingleGuigGeAdapter(context, list.get(position).sons, position);
            gv_guige.setAdapter(adapter);
            return convertView;
        }
    }

    /**
     * Enables the chip when its id occurs in any of the given combinations, which all contain the
     * one other selected option. Example: with Red chosen and combinations Red-S and Red-M, chips
     * S and M stay enabled while L is greyed out and disabled; null data leaves the chip
     * untouched.
     */
    private void panduan(List<String[]> data, String id, TextView tv_guige) {
        if (data != null) {

            List<String> t = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                for (int j = 0; j < data.get(i).length; j++) {
                    if (!t.contains(data.get(i)[j])) {
                        t.add(data.get(i)[j]);
                    }
                }
            }
            if (t.contains(id)) {
                tv_guige.setEnabled(true);
                tv_guige.setBackgroundResource(R.drawable.bt_guige_n);
                tv_guige.setTextColor(context.getResources().getColor(R.color.E4));
            } else {
                tv_guige.setEnabled(false);
                tv_guige.setBackgroundResource(R.drawable.bt_bunengxuan_n);
                tv_guige.setTextColor(context.getResources().getColor(R.color.E1));
            }

        }
    }

    /**
     * Handles the case where both other dimensions are chosen: from both combination lists it
     * keeps only combinations containing both chosen ids, and enables the chip if its id appears
     * in one. Example: chosen Red and S with Red-S-Cotton present enables Cotton, while Wool is
     * disabled when no Red-S-Wool exists.
     */
    private void panduan2(String id, TextView tv_guige, ModelMap data, ModelMap data2) {
        List<String> t = new ArrayList<>();
        for (int o = 0; o < data.getData().size(); o++) {
            if (Arrays.asList(data.getData().get(o)).contains(data.getId()) && Arrays.asList(data.getData().get(o)).contains(data2.getId())) {
                for (int j = 0; j < data.getData().get(o).length; j++) {
                    if (!t.contains(data.getData().get(o)[j])) {
                        t.add(data.getData().get(o)[j]);
                    }
                }
            }
        }
        for (int i = 0; i < data2.getData().size(); i++) {
            if (Arrays.asList(data2.getData().get(i)).contains(data.getId()) && Arrays.asList(data2.getData().get(i)).contains(data2.getId())) {
                for (int j = 0; j < data2.getData().get(i).length; j++) {
                    if (!t.contains(data2.getData().get(i)[j])) {
                        t.add(data2.getData().get(i)[j]);
                    }
                }
            }
        }
        if (t.contains(id)) {
            tv_guige.setEnabled(true);
            tv_guige.setBackgroundResource(R.drawable.bt_guige_n);
            tv_guige.setTextColor(context.getResources().getColor(R.color.E4));
        } else {
            tv_guige.setEnabled(false);
            tv_guige.setBackgroundResource(R.drawable.bt_bunengxuan_n);
            tv_guige.setTextColor(context.getResources().getColor(R.color.E1));
        }
    }

    /**
     * Stores, per dimension, the price combinations whose sns ids include the tapped id, or null
     * when the dimension was cleared. It then refreshes every row so the availability of all chips
     * is recomputed.
     */
    private void updateView(String snsId, int position, String tv_guiege) {
        if (map_position.get(position) >= 0) {
            click_id = snsId;
            List<String[]> ids = new ArrayList<>();
            for (int i = 0; i < mMScPriceLists.size(); i++) {
                if (Arrays.asList(mMScPriceLists.get(i).sns.split("-")).contains(click_id)) {
                    ids.add(mMScPriceLists.get(i).sns.split("-"));
                }
            }
            ModelMap map = new ModelMap(ids, snsId, tv_guiege);
            map_data.put(position, map);
        } else {
            map_data.put(position, null);
        }
        // The cast relies on lv_guige holding the GuigGeAdapter set in showDialog.
        GuigGeAdapter adapter = (GuigGeAdapter) lv_guige.getAdapter();
        adapter.update();
    }

    /**
     * Joins the non-empty entries with a full-width comma, skipping blanks so cleared dimensions
     * add no separator. Example: ['Red', '', 'L'] gives 'Red，L'; an empty list gives an empty
     * string.
     */
    public static String listToString(List<String> list) {
        if (list == null) {
            return null;
        }
        StringBuilder result = new StringBuilder();
        boolean first = true;
        for (String aList : list) {
            if (!aList.equals("")) {
                if (first) {
                    first = false;
                } else {
                    result.append("，");
                }
                result.append(aList);
            }
        }
        return result.toString();
    }

    /**
     * Returns true when both lists hold the same elements regardless of order, by sorting each and
     * comparing pairwise. Both lists are sorted in place, so callers see their order changed.
     */
    public static <T extends Comparable<T>> boolean compare(List<T> list1, List<T> list2) {
        if (list1.size() != list2.size()) {
            return false;
        }
        Collections.sort(list1);
        Collections.sort(list2);
        for (int i = 0; i < list1.size(); i++) {
            if (!list1.get(i).equals(list2.get(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Opens the dialog on a 'ShowGuiGe' broadcast and stores the 'type' extra as the confirm
     * action; setting it after showDialog still works because the confirm button reads addOrbuy
     * only when pressed.
     */
    private BroadcastReceiver showGuiGe = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String str = intent.getAction();
            if (str.equals("ShowGuiGe")) {
                showDialog();
                addOrbuy = intent.getExtras().getInt("type");
            }
        }
    };

}
