/*
 * Builds the header for a category's product list: a banner carousel above four sort tabs and a
 * layout-toggle icon. The static factory inflates the layout and creates the holder, which binds
 * the views, routes all five controls' clicks to its own onClick and starts loading banners for
 * the category id. Each tab click updates three per-tab sort states (0 idle, 1 and 2 for the first
 * and second press), broadcasts a numeric message to handlers registered under "FrgCltbActA", then
 * repaints the tabs from that state. Banner loading falls back from the category id to the stored
 * code, and hides the carousel only when that second lookup also comes back empty.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.ada.AdaBannerimgv;
import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.banner.CirleCurr;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fx.proto.MFocusList;
import com.daltetia.fx.proto.MTaobaokeCategory;

public class CltbActHead extends BaseItem {
    public CirleCurr cltb_baoyou_clcurr;
    public LinearLayout cltb_baoyou_llayout_mren;
    public TextView cltb_baoyou_tv_mren;
    public LinearLayout cltb_baoyou_llayout_xliang;
    public TextView cltb_baoyou_tv_xliang;
    public LinearLayout cltb_baoyou_llayout_jge;
    public TextView cltb_baoyou_tv_jge;
    public LinearLayout cltb_baoyou_llayout_qhjia;
    public TextView cltb_baoyou_tv_qhjia;
    public ImageView cltb_baoyou_imgv_llayout;
    /**
     * Tracks which image the layout-toggle icon shows next; true until the first click, which
     * switches it to ic_heng, and each later click flips it back and forth.
     */
    private boolean isCheck=true;
    /**
     * Category whose id is sent with the first banner request; it must be non-null, since the
     * constructor reads key.id.
     */
    private MTaobaokeCategory key;
    /**
     * Argument for the second banner request, used only when the category id yields an empty list.
     */
    private String code;

    /**
     * contentview and context are set before initView because view lookup and the banner request
     * both need them; the request starts here, so its callbacks may arrive any time after
     * construction.
     */
    public CltbActHead(View contentview, MTaobaokeCategory key, String code) {
        this.contentview = contentview;
        context = this.contentview.getContext();
        this.key = key;
        this.code=code;
        initView();
        loadDate(key.id);
    }

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup viewGroup, MTaobaokeCategory key, String code) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_cltb_act_head, null);
        // The constructor has already tagged the view with this same holder, so callers can read
        // it back from the returned view either way.
        view.setTag(new CltbActHead(view, key,code));
        return view;
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        cltb_baoyou_clcurr= (CirleCurr) contentview.findViewById(R.id.cltb_baoyou_clcurr);
        cltb_baoyou_llayout_mren = (LinearLayout) contentview.findViewById(R.id.cltb_baoyou_llayout_mren);
        cltb_baoyou_tv_mren = (TextView) contentview.findViewById(R.id.cltb_baoyou_tv_mren);
        cltb_baoyou_llayout_xliang = (LinearLayout) contentview.findViewById(R.id.cltb_baoyou_llayout_xliang);
        cltb_baoyou_tv_xliang = (TextView) contentview.findViewById(R.id.cltb_baoyou_tv_xliang);
        cltb_baoyou_llayout_jge = (LinearLayout) contentview.findViewById(R.id.cltb_baoyou_llayout_jge);
        cltb_baoyou_tv_jge = (TextView) contentview.findViewById(R.id.cltb_baoyou_tv_jge);
        cltb_baoyou_llayout_qhjia = (LinearLayout) contentview.findViewById(R.id.cltb_baoyou_llayout_qhjia);
        cltb_baoyou_tv_qhjia = (TextView) contentview.findViewById(R.id.cltb_baoyou_tv_qhjia);
        cltb_baoyou_imgv_llayout= (ImageView) contentview.findViewById(R.id.cltb_baoyou_imgv_llayout);

        // All five listeners point at this holder, so a single onClick handles every control and
        // branches on the view id.
        cltb_baoyou_llayout_xliang.setOnClickListener(this);
        cltb_baoyou_llayout_jge.setOnClickListener(this);
        cltb_baoyou_llayout_qhjia.setOnClickListener(this);
        cltb_baoyou_imgv_llayout.setOnClickListener(this);
        cltb_baoyou_llayout_mren.setOnClickListener(this);
    }


    /**
     * Paints the tapped tab's label red and the other three gray; an id that matches no tab, such
     * as the layout icon, changes nothing. Because onClick calls setBtnstate afterwards, the
     * colours of the three sortable labels set here are overwritten, and the lasting effect falls
     * mainly on the default-tab label.
     */
    public void setTvColor(int id) {
        if (id == R.id.cltb_baoyou_llayout_qhjia) {
            cltb_baoyou_tv_qhjia.setTextColor(Color.parseColor("#ff464e"));
            cltb_baoyou_tv_jge.setTextColor(Color.parseColor("#8f8f8f"));
            cltb_baoyou_tv_xliang.setTextColor(Color.parseColor("#8f8f8f"));
            cltb_baoyou_tv_mren.setTextColor(Color.parseColor("#8f8f8f"));
        } else if (id == R.id.cltb_baoyou_llayout_jge) {
            cltb_baoyou_tv_qhjia.setTextColor(Color.parseColor("#8f8f8f"));
            cltb_baoyou_tv_jge.setTextColor(Color.parseColor("#ff464e"));
            cltb_baoyou_tv_mren.setTextColor(Color.parseColor("#8f8f8f"));
            cltb_baoyou_tv_xliang.setTextColor(Color.parseColor("#8f8f8f"));
        } else if (id == R.id.cltb_baoyou_llayout_xliang) {
            cltb_baoyou_tv_qhjia.setTextColor(Color.parseColor("#8f8f8f"));
            cltb_baoyou_tv_jge.setTextColor(Color.parseColor("#8f8f8f"));
            cltb_baoyou_tv_xliang.setTextColor(Color.parseColor("#ff464e"));
            cltb_baoyou_tv_mren.setTextColor(Color.parseColor("#8f8f8f"));
        } else if (id == R.id.cltb_baoyou_llayout_mren) {
            cltb_baoyou_tv_qhjia.setTextColor(Color.parseColor("#8f8f8f"));
            cltb_baoyou_tv_jge.setTextColor(Color.parseColor("#8f8f8f"));
            cltb_baoyou_tv_xliang.setTextColor(Color.parseColor("#8f8f8f"));
            cltb_baoyou_tv_mren.setTextColor(Color.parseColor("#ff464e"));
        }
    }

    /**
     * Sort state per tab: 0 idle, 1 after the first press, 2 after pressing again. Each click
     * branch resets the other two to 0, so at most one is nonzero at a time.
     */
    private int xliang=0;
    private int jge=0;
    private int quan=0;

    /**
     * Repaints the three sortable tabs from their state: 0 gives dark text (#333333) with
     * bt_shangxiayu_n, 1 gives red text with bt_shangshang_h, and 2 gives red text with
     * bt_shangxia_h. The icon sits at the right end with 4 pixels of padding. Values outside 0 to
     * 2 leave that tab as it was.
     */
    public void setBtnstate() {
        if(xliang==0){
            cltb_baoyou_tv_xliang.setTextColor(Color.parseColor("#333333"));
            Drawable nav_up = context.getResources().getDrawable(R.mipmap.bt_shangxiayu_n);
            cltb_baoyou_tv_xliang.setCompoundDrawablesWithIntrinsicBounds(null, null, nav_up, null);
            cltb_baoyou_tv_xliang.setCompoundDrawablePadding(4);
        }else if(xliang==1){
            cltb_baoyou_tv_xliang.setTextColor(Color.parseColor("#ff464e"));
            Drawable nav_up = context.getResources().getDrawable(R.mipmap.bt_shangshang_h);
            cltb_baoyou_tv_xliang.setCompoundDrawablesWithIntrinsicBounds(null, null, nav_up, null);
            cltb_baoyou_tv_xliang.setCompoundDrawablePadding(4);
        }else if (xliang==2){
            cltb_baoyou_tv_xliang.setTextColor(Color.parseColor("#ff464e"));
            Drawable nav_up = context.getResources().getDrawable(R.mipmap.bt_shangxia_h);
            cltb_baoyou_tv_xliang.setCompoundDrawablesWithIntrinsicBounds(null, null, nav_up, null);
            cltb_baoyou_tv_xliang.setCompoundDrawablePadding(4);
        }
        if(jge==0){
            cltb_baoyou_tv_jge.setTextColor(Color.parseColor("#333333"));
            Drawable nav_up = context.getResources().getDrawable(R.mipmap.bt_shangxiayu_n);
            cltb_baoyou_tv_jge.setCompoundDrawablesWithIntrinsicBounds(null, null, nav_up, null);
            cltb_baoyou_tv_jge.setCompoundDrawablePadding(4);
        }else if(jge==1){
            cltb_baoyou_tv_jge.setTextColor(Color.parseColor("#ff464e"));
            Drawable nav_up = context.getResources().getDrawable(R.mipmap.bt_shangshang_h);
            cltb_baoyou_tv_jge.setCompoundDrawablesWithIntrinsicBounds(null, null, nav_up, null);
            cltb_baoyou_tv_jge.setCompoundDrawablePadding(4);
        }else if (jge==2){
            cltb_baoyou_tv_jge.setTextColor(Color.parseColor("#ff464e"));
            Drawable nav_up = context.getResources().getDrawable(R.mipmap.bt_shangxia_h);
            cltb_baoyou_tv_jge.setCompoundDrawablesWithIntrinsicBounds(null, null, nav_up, null);
            cltb_baoyou_tv_jge.setCompoundDrawablePadding(4);
        }
        if(quan==0){
            cltb_baoyou_tv_qhjia.setTextColor(Color.parseColor("#333333"));
            Drawable nav_up = context.getResources().getDrawable(R.mipmap.bt_shangxiayu_n);
            cltb_baoyou_tv_qhjia.setCompoundDrawablesWithIntrinsicBounds(null, null, nav_up, null);
            cltb_baoyou_tv_qhjia.setCompoundDrawablePadding(4);
        }else if(quan==1){
            cltb_baoyou_tv_qhjia.setTextColor(Color.parseColor("#ff464e"));
            Drawable nav_up = context.getResources().getDrawable(R.mipmap.bt_shangshang_h);
            cltb_baoyou_tv_qhjia.setCompoundDrawablesWithIntrinsicBounds(null, null, nav_up, null);
            cltb_baoyou_tv_qhjia.setCompoundDrawablePadding(4);
        }else if(quan==2){
            cltb_baoyou_tv_qhjia.setTextColor(Color.parseColor("#ff464e"));
            Drawable nav_up = context.getResources().getDrawable(R.mipmap.bt_shangxia_h);
            cltb_baoyou_tv_qhjia.setCompoundDrawablesWithIntrinsicBounds(null, null, nav_up, null);
            cltb_baoyou_tv_qhjia.setCompoundDrawablePadding(4);
        }
    }

    /**
     * Order matters: the quick recolour comes first, then the state change and broadcast, and
     * setBtnstate runs last so the final colours follow the stored state. For example, tapping the
     * price tab from idle leaves it red with the bt_shangshang_h icon, the default label gray and
     * the other two dark.
     */
    @Override
    public void onClick(View v) {
        setTvColor(v.getId());
        // Entering state 1 from 0 and going from 2 back to 1 both send 1007; moving from 1 to 2
        // sends 1009.
        if (v.getId() == R.id.cltb_baoyou_llayout_qhjia) {
            if(quan==1){
                quan=2;
                jge=0;
                xliang=0;
                Frame.HANDLES.sentAll("FrgCltbActA",1009, "");
            }else if(quan==0){
                quan=1;
                jge=0;
                xliang=0;
                Frame.HANDLES.sentAll("FrgCltbActA", 1007, "");
            }else if (quan==2){
                quan=1;
                jge=0;
                xliang=0;
                Frame.HANDLES.sentAll("FrgCltbActA", 1007, "");
            }
        } else if (v.getId() == R.id.cltb_baoyou_llayout_mren) {
            // The default tab clears every sort state and sends 1008, so setBtnstate then paints
            // all three sortable tabs as idle.
            jge=0;
            xliang=0;
            quan=0;
            Frame.HANDLES.sentAll("FrgCltbActA", 1008, "");
        } else if (v.getId() == R.id.cltb_baoyou_llayout_jge) {
            if(jge==1){
                jge=2;
                xliang=0;
                quan=0;
                Frame.HANDLES.sentAll("FrgCltbActA", 1006, "");
            }else if(jge==0){
                jge=1;
                xliang=0;
                quan=0;
                Frame.HANDLES.sentAll("FrgCltbActA", 1002, "");
            }else if(jge==2){
                jge=1;
                xliang=0;
                quan=0;
                Frame.HANDLES.sentAll("FrgCltbActA", 1002, "");
            }
        } else if (v.getId() == R.id.cltb_baoyou_llayout_xliang) {
            if(xliang==1){
                xliang=2;
                jge=0;
                quan=0;
                Frame.HANDLES.sentAll("FrgCltbActA", 1005, "");
            }else if(xliang==0){
                xliang=1;
                jge=0;
                quan=0;
                Frame.HANDLES.sentAll("FrgCltbActA", 1001, "");
            }else if (xliang==2){
                xliang=1;
                jge=0;
                quan=0;
                Frame.HANDLES.sentAll("FrgCltbActA", 1001, "");
            }

        } else if (v.getId() == R.id.cltb_baoyou_imgv_llayout) {
            // The icon swaps image on every tap and always sends 1004 with an empty payload, so
            // the receiver cannot tell which layout was chosen and must keep its own state in step
            // with isCheck.
            if (isCheck) {
                cltb_baoyou_imgv_llayout.setImageResource(R.mipmap.ic_heng);
            } else {
                cltb_baoyou_imgv_llayout.setImageResource(R.mipmap.ic_shu);
            }
            isCheck = !isCheck;
            Frame.HANDLES.sentAll("FrgCltbActA", 1004, "");
        }
        setBtnstate();
    }



    public void set(String item) {
    }

    /**
     * Requests the list for the given id; the reply is delivered to the method on this object
     * whose name matches the string argument, here V2MGetTaobaokeFocusList. The 2.0 is passed
     * through unchanged.
     */
    public void loadDate(String id) {
        ApisFactory.getApiV2MGetTaobaokeFocusList().load(context, this, "V2MGetTaobaokeFocusList", id,2.0);
    }

    /**
     * A nonzero error code changes nothing: the carousel keeps whatever visibility the layout gave
     * it, and no fallback request is made.
     */
    public void V2MGetTaobaokeFocusList(Son son) {
        if(son.getError() == 0) {
            MFocusList mFocusList = (MFocusList) son.getBuild();
            if (mFocusList.focus.size() > 0) {
                cltb_baoyou_clcurr.setVisibility(View.VISIBLE);
                cltb_baoyou_clcurr.setAdapter(new AdaBannerimgv(context, mFocusList.focus));
            }else{
                // No banners for the category, fall back to loading them by code
                ApisFactory.getApiV2MGetTaobaokeFocusList().load(context, this, "V2MGetTaobaokeFocusListS", code,2.0);
            }
        }
    }

    /**
     * Reached only through the fallback request. A non-empty list shows the carousel with its
     * entries, and an empty one hides it with GONE so it takes no space. For example, if the
     * category returns 0 entries and the code returns 3, the carousel shows those 3. On error the
     * view is left untouched.
     */
    public void V2MGetTaobaokeFocusListS(Son son) {
        if(son.getError() == 0) {
            MFocusList mFocusList = (MFocusList) son.getBuild();
            if (mFocusList.focus.size() > 0) {
                cltb_baoyou_clcurr.setVisibility(View.VISIBLE);
                cltb_baoyou_clcurr.setAdapter(new AdaBannerimgv(context, mFocusList.focus));
            }else{
                cltb_baoyou_clcurr.setVisibility(View.GONE);
            }
        }
    }



}
