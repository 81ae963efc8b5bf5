/*
 * Shows one product, chosen by the "mid" intent extra, on a two-page pager and handles
 * favouriting, sharing, chatting with the store, adding to the cart and buying. Each ApisFactory
 * request passes a method name as a string, and the response comes back to the method of this
 * fragment with that name, such as GoodsDetail, addCollect, deleteCollect, ShareGoods or
 * MStoreDetail. GoodsDetail stores the loaded MScGoods in goods and sets isCollect, isVip and
 * goodsType, which the click handlers later read. Cart and order actions branch on goods.hasSn.
 * With 0 they collect a quantity in showDialog, and with 1 they use the spec id and quantity held
 * in the shared F.GuiGeId, F.GuiGeInfo and F.Num.
 */
package com.app.taoxin.frg;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.mobileim.YWAPI;
import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.login.LoginHelper;
import com.app.taoxin.utils.StoreUtils;
import com.app.taoxin.wxapi.WXEntryActivity;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MVViewPager;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MScGoods;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MStore;
import com.daltetia.shoppingcar.act.ConfirmOrderAct;
import com.daltetia.shoppingcar.act.ShoppingCarAct;
import com.daltetia.shoppingcar.dialog.DiaTipCenter;
import com.daltetia.shoppingcar.util.CartCallBack;
import com.daltetia.shoppingcar.util.ShopCartUtils;

import java.util.ArrayList;

public class FrgGoodsDetail extends BaseFrg {

    public LinearLayout ll_back;
    public MVViewPager viewPage;
    public LinearLayout lin_lianxi;
    public LinearLayout clklin_gouwuche;
    public Button btn_add;
    public Button btn_buy;
    public ImageView iv_more;
    public TextView tv_num;
    public ImageButton btn_left;
    public TextView tv_title;
    /**
     * Written to WXEntryActivity.toWhere after a successful share request.
     */
    public static final int FROM_FRGGOODSDETAIL_JUMP = 888;
    public LinearLayout ll_no_in_runtime;
    public TextView tv_no_run_tip;
    public Button btn_preorder;
    public RelativeLayout rel_bottom;
    public RelativeLayout rl_goods_bottom;
    private PopupWindow popClassify;
    private View view_pop;
    public ImageView iv_collect;
    private LinearLayout clklin_ererima;
    private LinearLayout clklin_fenxiang;
    private LinearLayout clklin_shoucang;
    /**
     * Static so that the static MyAdapter can read it in its constructor. create must set it
     * before loaddata builds the adapter, and every instance of this fragment shares the value.
     */
    private static String mid;
    /**
     * Becomes 0 or 1 only once GoodsDetail or a favourite response arrives. While it is still -1,
     * the favourite entry in the popup does nothing.
     */
    private int isCollect = -1;
    /**
     * Quantity picked in showDialog, which resets it to 1 each time the dialog opens.
     */
    public int buyNum = 1;
    /**
     * 1 means the quantity dialog's confirm button adds to the cart, and 2 means it opens
     * ConfirmOrderAct.
     */
    public int addOrbuy = 1;
    private MScGoods goods;
    public int isVip = -1;
    /**
     * Copied from goods.mode and passed to ConfirmOrderAct as the "goodtype" extra.
     */
    public int goodsType = -1;

    @Override
    protected void create(Bundle savedInstanceState) {
        // The layout must be set before initView looks up views, and mid must be read before
        // loaddata uses it.
        setContentView(R.layout.frg_goods_detail);
        mid = getActivity().getIntent().getStringExtra("mid");
        // Clears any spec choice left in the shared F fields by an earlier product, so onClick
        // treats the spec as not yet chosen.
        F.GuiGeId = "";
        F.GuiGeInfo = "";
        initView();
        loaddata();

    }

    private void initView() {
        findVMethod();
        btn_left = (ImageButton) findViewById(R.id.btn_left);
        iv_more = (ImageView) findViewById(R.id.iv_more);
        tv_num = (TextView) findViewById(R.id.tv_num);
        btn_add = (Button) findViewById(R.id.btn_add);
        btn_buy = (Button) findViewById(R.id.btn_buy);
        viewPage = (MVViewPager) findViewById(R.id.viewPage);
        lin_lianxi = (LinearLayout) findViewById(R.id.lin_lianxi);
        clklin_gouwuche = (LinearLayout) findViewById(R.id.clklin_gouwuche);
        rel_bottom = (RelativeLayout) findViewById(R.id.rel_bottom);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.pop_xiangqingshaixuan, null);
        // The popup is built once here and reused by showPop. The fourth argument makes it
        // focusable.
        popClassify = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popClassify.setBackgroundDrawable(new BitmapDrawable(getContent().getResources()));
        // These views belong to the popup's own layout, so they are looked up on the inflated view
        // and not on the fragment.
        iv_collect = (ImageView) view.findViewById(R.id.iv_collect);
        clklin_ererima = (LinearLayout) view.findViewById(R.id.clklin_ererima);
        clklin_fenxiang = (LinearLayout) view.findViewById(R.id.clklin_fenxiang);
        clklin_shoucang = (LinearLayout) view.findViewById(R.id.clklin_shoucang);
        btn_add.setOnClickListener(this);
        btn_left.setOnClickListener(this);
        btn_buy.setOnClickListener(this);
        clklin_gouwuche.setOnClickListener(this);
        lin_lianxi.setOnClickListener(v -> {
            // Ignores taps until GoodsDetail has stored the product. GoodsDetail hides this button
            // when goods.store is null, so goods.store is set whenever a tap gets this far.
            if (goods == null)
                return;
            LoginHelper.tip2Login(getContext(), (args, v1) -> {
                // The chat screen reads these static F fields, so they are set before the chat
                // intent starts. The conversation id is the store id with "@store" added.
                com.taobao.openimui.F.showDefStoreName = true;
                com.taobao.openimui.F.defStoreName = goods.store.title;
                Intent i = YWAPI.getIMKitInstance().getChattingActivityIntent(goods.store.id + "@store");
                startActivity(i);
            });
        });
    }

    public void loaddata() {
        // Sends the product id to the MMyZuJi API. The response goes to the method named
        // "MMyZuJi".
        ApisFactory.getApiMMyZuJi()
                .load(getContext(), this, "MMyZuJi",mid);
        iv_more.setOnClickListener(v -> showPop(iv_more));
        clklin_ererima.setOnClickListener(v -> {
            popClassify.dismiss();
            if (goods == null)
                return;
            Helper.startActivity(getContext(), FrgLcErweimaJieGuo.class, TitleAct.class,
                    "title",goods.title,
                    "url", goods.qrMsg);
        });
        clklin_shoucang.setOnClickListener(v -> {
            popClassify.dismiss();
            // Favouriting needs a logged-in user. isCollect picks add (0) or remove (1), and any
            // other value, such as -1 before the detail loads, is ignored.
            if (!F.isEmpty(F.UserId)) {
                switch (isCollect) {
                    case 0:
                        getaddCollect(mid);
                        break;
                    case 1:
                        getdeleteCollect(mid);
                        break;
                }
            } else {
                F.showToast2Login(getContext());
            }
        });
        clklin_fenxiang.setOnClickListener(v -> {
            popClassify.dismiss();
            // Sharing has no login or goods check and uses only the product id.
            getShareGoods(mid);
        });
        getGoodsDetail(mid);
        // The adapter reads the static mid, which create has already set.
        viewPage.setAdapter(new MyAdapter(getChildFragmentManager()));
        // The cart badge is refreshed only for a logged-in user.
        if (!TextUtils.isEmpty(F.UserId))
            updateShopCartNum();


    }

    /**
     * Builds both pages at once in its constructor and keeps them in the list, so getItem hands
     * back the same two fragment instances every time.
     */
    public static class MyAdapter extends FragmentStatePagerAdapter {
        ArrayList<Fragment> fragmentlist = new ArrayList<Fragment>();

        public MyAdapter(FragmentManager fm) {
            super(fm);
            fragmentlist.add(new FrgGoods(mid));
            fragmentlist.add(new FrgGoodsWebview(mid));
        }

        @Override
        public int getCount() {
            return fragmentlist.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentlist.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only logs the position before the normal page teardown.
            System.out.println("position Destory" + position);
            super.destroyItem(container, position, object);
        }
    }

    @Override
    public void disposeMsg(int what, Object data) {
        super.disposeMsg(what, data);
        switch (what) {
            // Messages 100, 103 and 106 all refresh the cart badge.
            case 100:
            case 103:
            case 106:
                updateShopCartNum();
                break;
            // Requests the store detail for the loaded product. This needs goods and goods.store
            // to be set already.
            case 126:
                ApisFactory.getApiMStoreDetail()
                        .load(getActivity(), this, "MStoreDetail", goods.store.id);
                break;
        }
    }

    public void MStoreDetail(Son son) {
        if (son.getError() == 0) {
            MStore store = (MStore) son.getBuild();
            // isOpenShare is a boxed Integer, so it is checked for null before being compared with
            // 1. Only when it equals 1 does the red-packet screen open, with the product id and
            // from = 2.
            if (store.isOpenShare != null && store.isOpenShare == 1) {
                Helper.startActivity(getContext(), FrgGetRedPacket.class, TitleAct.class,
                        "goodsId", mid, "from", 2);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_add) {
            // Login is checked through LoginHelper, and the rest runs in its callback. goods must
            // already be loaded.
            LoginHelper.tip2Login(getContext(), (from, data) -> {
                switch (goods.hasSn) {
                    case 0:
                        addOrbuy = 1;
                        showDialog();
                        break;
                    case 1:
                        // With no spec chosen yet, this broadcasts "ShowGuiGe" with type 1 (add)
                        // or 2 (buy) and takes no other action.
                        if (TextUtils.isEmpty(F.GuiGeId)) {
                            Intent intent = new Intent();
                            intent.setAction("ShowGuiGe");
                            intent.putExtra("type", 1);
                            getContext().sendBroadcast(intent);
                        } else {
                            // F.Num must hold a whole number as text. Example: total 5 with F.Num
                            // "3" is added to the cart, while F.Num "6" or total 0 shows the
                            // out-of-stock toast.
                            if (goods.total > 0) {
                                if (goods.total >= Integer.valueOf(F.Num)) {
                                    com.daltetia.shoppingcar.F.addShopCart(getContext(), goods.id,
                                            Integer.parseInt(F.Num), F.GuiGeInfo, F.GuiGeId, son -> {
                                                if (son.getError() == 0) {
                                                    Helper.toast("添加购物车成功", getContext());
                                                    //获取购物车数目
                                                    ShopCartUtils.updateShopCartNum(getContext(), son1 -> {
                                                        //获取购物车信息
                                                        ShopCartUtils.updateShopCart(getContext(), "", son2 -> {

                                                        });
                                                    });
                                                }
                                            });

                                } else {
                                    Helper.toast("库存不足", getContext());
                                }
                            } else {
                                Helper.toast("库存不足", getContext());
                            }
                        }
                        break;
                }
            });
        } else if (v.getId() == R.id.btn_buy) {
            // Unlike the add button, buying checks F.UserId directly and only shows a login toast.
            if (F.isEmpty(F.UserId)) {
                F.showToast2Login(getContext());
            } else {
                switch (goods.hasSn) {
                    case 0:
                        addOrbuy = 2;
                        showDialog();
                        break;
                    case 1:
                        if (TextUtils.isEmpty(F.GuiGeId)) {
                            Intent intent = new Intent();
                            intent.setAction("ShowGuiGe");
                            intent.putExtra("type", 2);
                            getContext().sendBroadcast(intent);
                        } else {
                            if (goods.total > 0) {
                                if (goods.total >= Integer.valueOf(F.Num)) {
                                    // The order total must reach the store's minimum delivery
                                    // value. Example: F.Num "2" at price 9.5 gives 19.0, so a
                                    // deliverValue of 20 shows the below-minimum toast, while 19
                                    // or less opens ConfirmOrderAct.
                                    if (Integer.valueOf(F.Num) * Double.valueOf(goods.price) >= goods.store.deliverValue) {
                                        // ConfirmOrderAct gets the product id, spec text, spec id,
                                        // quantity as text and goodsType.
                                        Intent intent = new Intent(getContext(),
                                                ConfirmOrderAct.class);
                                        intent.putExtra("goods", goods.id);
                                        intent.putExtra("guige", F.GuiGeInfo);
                                        intent.putExtra("guigeId", F.GuiGeId);
                                        intent.putExtra("goodNum", F.Num);
                                        intent.putExtra("goodtype", goodsType);
                                        getContext().startActivity(intent);

                                    } else {
                                        Helper.toast("您所选的商品还不满起送最低金额", getContext());

                                    }
                                } else {
                                    Helper.toast("库存不足", getContext());
                                }
                            } else {
                                Helper.toast("库存不足", getContext());
                            }
                        }
                        break;
                }
            }
        } else if (v.getId() == R.id.btn_left) {
            getActivity().finish();
        } else if (v.getId() == R.id.clklin_gouwuche) {
            LoginHelper.tip2Login(getContext(), (from, data) -> {
                Helper.startActivity(getContext(), ShoppingCarAct.class, NoTitleAct.class);
            });

        }
    }


    /**
     * Binds the title bar, pager, bottom bar and closed-store notice views from the fragment
     * layout.
     */
    private void findVMethod() {
        //标题栏
        btn_left = (ImageButton) findViewById(R.id.btn_left);
        ll_back = (LinearLayout) findViewById(R.id.ll_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        iv_more = (ImageView) findViewById(R.id.iv_more);

        viewPage = (MVViewPager) findViewById(R.id.viewPage);
        tv_num = (TextView) findViewById(R.id.tv_num);
        clklin_gouwuche = (LinearLayout) findViewById(R.id.clklin_gouwuche);
        lin_lianxi = (LinearLayout) findViewById(R.id.lin_lianxi);
        btn_add = (Button) findViewById(R.id.btn_add);
        btn_buy = (Button) findViewById(R.id.btn_buy);
        tv_no_run_tip = (TextView) findViewById(R.id.tv_no_run_tip);
        btn_preorder = (Button) findViewById(R.id.btn_preorder);
        ll_no_in_runtime = (LinearLayout) findViewById(R.id.ll_no_in_runtime);
        rel_bottom = (RelativeLayout) findViewById(R.id.rel_bottom);
        rl_goods_bottom = (RelativeLayout) findViewById(R.id.rl_goods_bottom);
    }

    private void getGoodsDetail(String mid) {
        ApisFactory.getApiMGoodsDetail()
                .load(getActivity(), this, "GoodsDetail", mid);
    }

    /**
     * Handles the "GoodsDetail" response. A null body or a nonzero error leaves goods and the
     * screen as they were.
     */
    public void GoodsDetail(MScGoods goods, Son son) {
        if (goods == null)
            return;
        if (son.getError() == 0) {
            this.goods = goods;
            mHeadlayout.setTitle(this.goods.title);
//            是否在营业时间内
            if (goods.store != null && !StoreUtils.isInRunTime(getContext(), goods.store.time)) {
                ll_no_in_runtime.setVisibility(View.VISIBLE);
                rl_goods_bottom.setVisibility(View.GONE);
                // Only when isPreorder is 1 does the preorder button appear. Tapping it hides the
                // notice and brings back the buy bar.
                if (goods.store.isPreorder == 1) {
                    tv_no_run_tip.setText("商家休息中   (可接受预定,正常营业时间派送)");
                    btn_preorder.setVisibility(View.VISIBLE);
                } else {
                    tv_no_run_tip.setText("商家休息中   不接受预定");
                    btn_preorder.setVisibility(View.GONE);
                }
                new DiaTipCenter(getContext()).show();
                btn_preorder.setOnClickListener(v -> {
                    ll_no_in_runtime.setVisibility(View.GONE);
                    rl_goods_bottom.setVisibility(View.VISIBLE);
                });
            } else {
                rl_goods_bottom.setVisibility(View.VISIBLE);
            }
            isCollect = this.goods.isCollect;
            isVip = this.goods.source;
            // Sets the favourite icon in the popup to match the loaded state. Values other than 0
            // or 1 leave the icon unchanged.
            switch (goods.isCollect) {
                case 0:
                    iv_collect.setBackgroundDrawable(getContent().getResources().getDrawable(R.drawable.bt_shoucang_n));
                    break;
                case 1:
                    iv_collect.setBackgroundDrawable(getContent().getResources().getDrawable(R.drawable.bt_shoucang_h));
                    break;
            }
            if (goods.store == null)
                lin_lianxi.setVisibility(View.GONE);
            goodsType = goods.mode;
            // Mode 1 with source 2 shows the bottom bar only to users whose vip level reaches
            // F.Vip. Example: vip 1 with F.Vip 2 hides it. Mode 2 hides the add button and changes
            // the buy button's label.
            switch (goods.mode) {
                case 1:
                    switch (goods.source) {
                        case 2:
                            if (F.mUser.vip < F.Vip) {
                                rel_bottom.setVisibility(View.GONE);
                            } else {
                                rel_bottom.setVisibility(View.VISIBLE);
                            }
                            break;
                    }
                    break;
                case 2:
                    btn_add.setVisibility(View.GONE);
                    btn_buy.setText("立即抢购");
                    break;
            }
        }
    }

    /**
     * Adding and removing a favourite call the same API and differ only in the last argument, 1
     * for add and 2 for remove.
     */
    private void getaddCollect(String goodId) {
        ApisFactory.getApiMEditCollect()
                .load(getActivity(), this, "addCollect", 1d, goodId, 1d);
    }

    public void addCollect(MRet ret, Son son) {
        if (ret == null)
            return;
        if (son.getError() == 0) {
            Helper.toast("收藏商品成功", getContext());
            iv_collect.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.bt_shoucang_h));
            // The next tap on the favourite entry then removes the favourite instead of adding it
            // again.
            isCollect = 1;
        }
    }

    private void getdeleteCollect(String goodId) {
        ApisFactory.getApiMEditCollect()
                .load(getActivity(), this, "deleteCollect", 1d, goodId, 2d);
    }

    public void deleteCollect(MRet ret, Son son) {
        if (ret == null)
            return;
        if (son.getError() == 0) {
            Helper.toast("取消收藏商品成功", getContext());
            iv_collect.setBackgroundDrawable(getContent().getResources().getDrawable(R.drawable.bt_shoucang_n));
            // The next tap on the favourite entry then adds the favourite again.
            isCollect = 0;
        }
    }

    private void getShareGoods(String mid) {
        ApisFactory.getApiMShareGoods()
                .load(getActivity(), this, "ShareGoods", mid);
    }

    public void ShareGoods(MRet ret, Son son) {
        if (ret == null)
            return;
        if (son.getError() == 0) {
            // Both the transport error and ret.code must be 0. ret.msg is then handed to
            // F.getShare.
            if (ret.code == 0) {
                F.getShare(getContext(), ret.msg);
                WXEntryActivity.toWhere=FROM_FRGGOODSDETAIL_JUMP;
            }
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setRightBacgroud(R.drawable.bt_gengduo);
        // The title bar's right button opens the same popup as iv_more, anchored to that button.
        mHeadlayout.setRightOnclicker(v -> showPop(mHeadlayout.getIBtnRight()));
    }

    private void updateShopCartNum() {
//获取购物车数目
        ShopCartUtils.updateShopCartNum(getContext(), son -> {
            // Reads the static count that ShopCartUtils has just updated. The badge hides at 0 but
            // its text is set either way.
            if (ShopCartUtils.shopCartNum > 0) {
                tv_num.setVisibility(View.VISIBLE);
            } else {
                tv_num.setVisibility(View.GONE);
            }
            tv_num.setText(ShopCartUtils.shopCartNum + "");
        });
    }


    public void showPop(View v) {
        // The y offset moves the popup up by half the anchor's height and then down by j5dp.
        // Example: a 48 px anchor with j5dp at 10 px gives -24 + 10 = -14, so the popup overlaps
        // the lower part of the anchor.
        popClassify.showAsDropDown(v, 0, -v.getHeight() / 2 + (int) this.getResources()
                .getDimension(R.dimen.j5dp));
    }


    public void showDialog() {

        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_num, null);
        final Dialog dialog = new Dialog(getContext(), R.style.dialog);
        dialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        Display d = getActivity().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        // Makes the dialog span the full screen width and sit at the bottom, like a bottom sheet.
        p.width = d.getWidth();
        p.gravity = Gravity.BOTTOM;
        dialog.getWindow().setAttributes(p);
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        LinearLayout linJia = (LinearLayout) view.findViewById(R.id.lin_jia);
        LinearLayout linJian = (LinearLayout) view.findViewById(R.id.lin_jian);
        final TextView tvBuyNum = (TextView) view.findViewById(R.id.tv_buy_num);
        Button btnConfirm = (Button) view.findViewById(R.id.btn_queding);
        buyNum = 1;
        linJia.setOnClickListener(v -> {
            if (goods.total > 0) {
                // Raising the quantity needs stock for buyNum + 1. A max of 0 means no per-order
                // limit. Otherwise the quantity stops at max. Example: total 10, max 3 and buyNum
                // 3 gives the over-limit toast, and total 2 with buyNum 2 gives the out-of-stock
                // toast.
                if (goods.total >= buyNum + 1) {
                    if (goods.max == 0) {
                        buyNum++;
                        tvBuyNum.setText(buyNum + "");
                    } else {
                        if (goods.max == 0) {
                            buyNum++;
                            tvBuyNum.setText(buyNum + "");
                        } else {
                            if (buyNum > goods.max - 1) {
                                Helper.toast("已超限购量", getContext());
                            } else {
                                buyNum++;
                                tvBuyNum.setText(buyNum + "");
                            }
                        }
                    }
                } else {
                    Helper.toast("库存不足", getContext());
                }
            } else {
                Helper.toast("库存不足", getContext());
            }


        });
        linJian.setOnClickListener(v -> {
            // The quantity never drops below 1.
            if (buyNum >= 2) {
                buyNum--;
                tvBuyNum.setText(buyNum + "");
            }

        });
        btnConfirm.setOnClickListener(v -> {
                    // The confirmed quantity is taken from the text view into the shared F.Num,
                    // which the cart and order calls then read.
                    F.Num = tvBuyNum.getText().toString();
                    switch (addOrbuy) {
                        case 1:
                            // For the add path the dialog stays open until the cart call succeeds,
                            // and then the badge is refreshed.
                            com.daltetia.shoppingcar.F.addShopCart(getActivity(), goods.id, Integer.parseInt(F.Num), F.GuiGeInfo, F.GuiGeId, new CartCallBack() {
                                @Override
                                public void onCartBack(Son son) {
                                    if (son.getError() == 0) {
                                        Helper.toast("添加购物车成功", getContext());
                                        dialog.dismiss();
                                        updateShopCartNum();
                                    }
                                }
                            });
                            break;
                        case 2:
                            // For the buy path the dialog closes right after ConfirmOrderAct is
                            // started.
                            Intent intent = new Intent(getContext(), ConfirmOrderAct.class);
                            intent.putExtra("goods", goods.id);
                            intent.putExtra("guige", F.GuiGeInfo);
                            intent.putExtra("guigeId", F.GuiGeId);
                            intent.putExtra("goodNum", F.Num);
                            intent.putExtra("goodtype", goodsType);
                            startActivity(intent);
                            dialog.dismiss();
                            break;
                    }
                }

        );
    }
}
