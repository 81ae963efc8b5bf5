/*
 * Abstract base fragment that builds the title bar, reports resume and pause to Umeng analytics
 * and forwards activity results to the Umeng share API. On every resume it also inspects the
 * clipboard. Text holding both marker words is sent as a key to a server API, and that reply
 * starts a background item-info lookup. The lookup's result is posted back through handler, fills
 * map_data_t and triggers a second API call whose callback shows the product dialog. Any other
 * text goes to a one-result keyword search, whose reply shows either the first match or a no-goods
 * dialog.
 */
package com.app.taoxin.frg;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.dialog.CltbNoGoodsDialog;
import com.app.taoxin.dialog.CltbSearchGoodsDialog;
import com.app.taoxin.tbkhttp.AlidayuMessageCL;
import com.app.taoxin.tbkhttp.TaoSearchApi;
import com.app.taoxin.tbkmodel.ItemInfo;
import com.app.taoxin.tbkmodel.JsonRootBean;
import com.app.taoxin.tbkmodel.Map_data;
import com.app.taoxin.view.Headlayout;
import com.google.gson.Gson;
import com.mdx.framework.activity.MFragment;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fx.proto.MTaobaoTkl;
import com.daltetia.fx.proto.MTaobaoUrl;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

public abstract class BaseFrg extends MFragment implements View.OnClickListener {
    public Headlayout mHeadlayout;// 标题布局文件
    public String title = "";
    /**
     * Shared by every loadCopyGoods call; page 1 and size 1 are set again each time, so only the
     * top match comes back.
     */
    TaoSearchApi taoSearchApi = new TaoSearchApi();
    private ClipboardManager mClipboardManager;
    private ClipboardManager.OnPrimaryClipChangedListener mOnPrimaryClipChangedListener;
    /**
     * Key cut from the clipboard, kept so runnableUI can send it again in the second API call.
     */
    private String skey = "";
    private String s_tkl = "";
    /**
     * map_data_t and itemInfo are written on the worker thread started in
     * V2MTaobaoGetItemGyUrlByPwd. They are later read by runnableUI and V2MTaobaoJiexitkl on the
     * handler's thread.
     */
    private Map_data map_data_t;
    private ItemInfo itemInfo;
    private String[] s;
    BroadcastReceiver receiver;

    @Override
    protected void create(Bundle savedInstanceState) {
        // The simple class name becomes the id, so each subclass gets its own, e.g.
        // FraAddressChoose.
        setId(getClass().getSimpleName());// 设置frg所在界面的id
        // getStringExtra gives null when the launching intent has no title, and setActionBar then
        // passes that null to the header.
        title = getActivity().getIntent().getStringExtra("title");
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * 界面切换时候执行
     */
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so text copied elsewhere is picked up as soon as the user comes
        // back.
        registerClipEvents();
        MobclickAgent.onResume(getActivity());
    }

    /**
     * 界面切换时候执行
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }

    //读取剪贴板中的文字并查询对应商品，之后清空剪贴板
    private void registerClipEvents() {
        mClipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // An empty clipboard ends the check; only plain-text clips are read, and only their first
        // item.
        if (!mClipboardManager.hasPrimaryClip()) {
            return;
        } else {
            // 只处理纯文本内容
            if (mClipboardManager.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                //获取剪切板中的内容
                ClipData.Item item = mClipboardManager.getPrimaryClip().getItemAt(0);
                if (item.getText() != null) {
                    String text = item.getText().toString();
                    //获取到剪切版中的文字
                    Log.e("cxhome", "复制、剪切的内容为：" + text);
                    // Empty text returns before the clearing step. After a clear the clipboard
                    // holds exactly this empty text, so the next resume stops here.
                    if (text.equals("")) {
                        return;
                    }

                    if (text.contains("行话") && text.contains("转移")) {
                        try {
                            // The key lies between the markers: the start skips the first marker
                            // plus one character, and the end drops the character before the
                            // second. For X行话:ABC:转移 the start is 1+3=4 and the end is 8-1=7,
                            // giving ABC. With the markers reversed substring throws and the catch
                            // absorbs it, so no request is sent but the clipboard is still
                            // cleared.
                            skey = text.substring(text.indexOf("行话") + 3, text.indexOf("转移") - 1).toString();
                            // The string argument matches the name of the
                            // V2MTaobaoGetItemGyUrlByPwd method below, which takes the reply.
                            ApisFactory.getApiV2MTaobaoGetItemGyUrlByPwd().load(getActivity(), this, "V2MTaobaoGetItemGyUrlByPwd", skey, F.PID, "");// 传淘口令,得到商品id，couponClickUrl商品优惠券推广链接，淘口令
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }else if (text.contains("【")&&text.contains("】")&&text.indexOf("】")>text.indexOf("【")){
                        String title=text.substring(text.indexOf("【")+1,text.indexOf("】"));
                        loadCopyGoods(title);
                    } else {
                        loadCopyGoods(text);
                    }
                    //清空剪切版内容
                    try {
                        // Clearing keeps the same copied text from being searched again on the
                        // next resume.
                        mClipboardManager.setPrimaryClip(ClipData.newPlainText(null, ""));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Runs the blocking keyword search off the main thread and hands the raw JSON to handler with
     * what 0. On IOException no message is sent, so no dialog appears.
     */
    public void loadCopyGoods(final String key) {
        new Thread() {
            @Override
            public void run() {
                taoSearchApi.setPage_no(1);
                taoSearchApi.setPage_size(1);
                taoSearchApi.setAdzone_id(F.ADZONE_ID);
                taoSearchApi.setQ(key);
                try {
                    String result = AlidayuMessageCL.getApiInfo("taobao.tbk.dg.material.optional", taoSearchApi.getParams());
                    Message message = new Message();
                    message.what = 0;
                    message.obj = result;
                    handler.sendMessage(message);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // getActivity() is null once the fragment has detached during the search, and the
            // reply is then dropped.
            if (msg.what == 0 && getActivity() != null) {
                Gson gson = new Gson();
                JsonRootBean jsonRoot = gson.fromJson(msg.obj.toString(), JsonRootBean.class);
                // Every level of the response must be present and the list non-empty; otherwise
                // the no-goods dialog is shown.
                if (jsonRoot != null && jsonRoot.getTbk_dg_material_optional_response() != null
                        && jsonRoot.getTbk_dg_material_optional_response().getResult_list() != null
                        && jsonRoot.getTbk_dg_material_optional_response().getResult_list().getMap_data() != null
                        && jsonRoot.getTbk_dg_material_optional_response().getResult_list().getMap_data().size() > 0) {
                    CltbSearchGoodsDialog dialog = new CltbSearchGoodsDialog(getActivity(), R.style.MDialog);
                    dialog.show();
                    dialog.setData(jsonRoot.getTbk_dg_material_optional_response().getResult_list().getMap_data().get(0));
                } else {
                    new CltbNoGoodsDialog(getActivity(), R.style.MDialog).show();
                }
            }
        }
    };

    /**
     * Posted after a successful item-info lookup. It copies the first item's prices and title into
     * map_data_t, then asks the server to parse the same key so that V2MTaobaoJiexitkl can add the
     * picture.
     */
    Runnable runnableUI = new Runnable() {
        @Override
        public void run() {
            // 赋值给对象
            map_data_t.setZk_final_price(itemInfo.getTbk_item_info_get_response().getResults().getN_tbk_item().get(0).getZk_final_price());// 商品的折扣价格
            map_data_t.setReserve_price(itemInfo.getTbk_item_info_get_response().getResults().getN_tbk_item().get(0).getReserve_price());// 零售价
            map_data_t.setTitle(itemInfo.getTbk_item_info_get_response().getResults().getN_tbk_item().get(0).getTitle());
            ApisFactory.getApiV2MTaobaoJiexitkl().load(getActivity(), BaseFrg.this, "V2MTaobaoJiexitkl", skey);
        }
    };

    /**
     * Reply to the key request. A nonzero error does nothing. A non-empty itemUrl starts the
     * item-info lookup, and a null or empty one shows the no-goods dialog.
     */
    public void V2MTaobaoGetItemGyUrlByPwd(Son son) {
        if (son.getError() == 0) {
            MTaobaoUrl mtaobaoUrl = (MTaobaoUrl) son.getBuild();
            if (mtaobaoUrl.itemUrl != null && !mtaobaoUrl.itemUrl.equals("")) {
                // A fresh Map_data per reply replaces any earlier one that runnableUI or
                // V2MTaobaoJiexitkl might still read.
                map_data_t = new Map_data();
                // 淘口令查商品 返回的结果赋给Map_data
                map_data_t.setItem_id(Long.valueOf(mtaobaoUrl.itemId));
                map_data_t.setUrl(mtaobaoUrl.itemUrl);
                map_data_t.setCoupon_share_url(mtaobaoUrl.couponClickUrl);
                map_data_t.setCoupon_amount(mtaobaoUrl.youhuiquan);

                new Thread() {
                    @Override
                    public void run() {
                        try {
                            Gson gson = new Gson();
                            List<String> params = new ArrayList<>();
                            // Parameters are key>value strings; the item id is the only one here.
                            params.add("num_iids>" + map_data_t.getItem_id());
                            String result = AlidayuMessageCL.getApiInfo("taobao.tbk.item.info.get", params);
                            itemInfo = gson.fromJson(result, ItemInfo.class);
                            if (itemInfo != null && itemInfo.getTbk_item_info_get_response() != null && itemInfo.getTbk_item_info_get_response().getResults() != null
                                    && itemInfo.getTbk_item_info_get_response().getResults().getN_tbk_item() != null
                                    && itemInfo.getTbk_item_info_get_response().getResults().getN_tbk_item().size() > 0) {
                                // Posted back because this worker thread must not touch views. If
                                // any level of the response is null or the item list is empty,
                                // nothing is shown.
                                handler.post(runnableUI);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }.start();
            } else {
                new CltbNoGoodsDialog(getActivity(), R.style.MDialog).xsShow(s_tkl);
            }
        }
    }

    //淘口令解析结果：设置商品图片并弹出商品对话框
    public void V2MTaobaoJiexitkl(Son son) {
        // Depends on map_data_t having been filled earlier in the same flow; the dialog is shown
        // first and its data set afterwards.
        if (son.getError() == 0) {
            MTaobaoTkl mtaobaoTkl = (MTaobaoTkl) son.getBuild();
            map_data_t.setPict_url(mtaobaoTkl.pic);
            CltbSearchGoodsDialog dialog = new CltbSearchGoodsDialog(getActivity(), R.style.MDialog);
            dialog.show();
            dialog.setData(map_data_t);
        }
    }



    // 标题布局
    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        //初始化标题
        mHeadlayout = new Headlayout(context);
        mHeadlayout.setTitle(title);
        mHeadlayout.goBack(getActivity());
        actionBar.addView(mHeadlayout);
        super.setActionBar(actionBar, context);
    }

    public void updateUnReadMsg(Headlayout headlayout, int count) {
        if (count > 0) {
            String numstr = "";
            numstr = String.valueOf(count);
            // More than two digits, i.e. 100 or more, shows 99: 42 shows 42, 150 shows 99. The
            // launcher badge still gets the full count.
            if (String.valueOf(count).length() > 2) {
                numstr = "99";
            }
            headlayout.getMsgTipView().setText(numstr);
            ShortcutBadger.applyCount(getContext(), count);
            headlayout.setTvMsgTipVisible(true);
        } else {
            ShortcutBadger.removeCount(getContext());
            headlayout.setTvMsgTipVisible(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result to Umeng share, so share screens started from any subclass receive
        // their callback.
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
    }

}
