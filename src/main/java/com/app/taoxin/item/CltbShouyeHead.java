/*
 * Builds the header of a list screen: a banner carousel, a grid of category entries, and a row of
 * four sort options plus a layout switch. The constructor binds the views and then starts two
 * requests keyed by the given key. Their results arrive in V2MGetTaobaokeFocusList and
 * V2MTaobaokeCategoryList, which fill the banner and the grid. A click updates four shared
 * sort-state ints, repaints the options through setBtnstate, and sends a numbered message with an
 * empty payload under "FrgClTbShouye". The views must be bound before the requests return, because
 * both callbacks write into them.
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
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.ada.AdaBannerimgv;
import com.app.taoxin.ada.AdaCltbFenlei;
import com.app.taoxin.view.MyGridViews;
import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.banner.CirleCurr;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fx.proto.MCategory;
import com.daltetia.fx.proto.MCategoryList;
import com.daltetia.fx.proto.MFocusList;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe :返利联盟首页头部
 */
public class CltbShouyeHead extends BaseItem {
    public CirleCurr cltb_shouye_cirlecurr;//banner
    public MyGridViews cltb_shouye_mgridv;//菜单
    public TextView cltb_shouye_tv_zxin;//最新
    public TextView cltb_shouye_tv_zkou;//最热
    public TextView cltb_shouye_tv_xliang;//销量
    public TextView cltb_shouye_tv_jge;//价格
    public ImageView cltb_imgv_llayout;//展示布局  横向或者竖向

    /**
     * Key passed in through getView; it is sent with both requests and handed to the category grid
     * adapter.
     */
    private String key;
    /**
     * Chooses the icon the layout switch shows on the next click: true sets ic_heng, false sets
     * ic_shu.
     */
    private boolean isCheck = true;
    /**
     * Sort state: mren and zkou take 0 or 1, while xliang and jge take 0, 1 or 2. onClick keeps at
     * most one of them non-zero. mren starts at 1, but setBtnstate is not called until the first
     * click, so the starting colors come from the layout.
     */
    private int mren = 1, zkou = 0, xliang = 0, jge = 0;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent, String key) {
        // Inflating with a null root means the root element's layout params are not resolved
        // against a parent; the parent argument is unused.
        View v = LayoutInflater.from(context).inflate(R.layout.item_cltb_shouye_head, null);
        // The constructor already sets itself as the tag, so this stores the same instance again.
        v.setTag(new CltbShouyeHead(v, key));
        return v;
    }

    public CltbShouyeHead(View contentView, String key) {
        contentview = contentView;
        context = contentview.getContext();
        this.key = key;
        // initView binds the views before loadDate starts requests whose callbacks write into
        // those views.
        initView();
        loadDate(key);
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        cltb_shouye_cirlecurr = (CirleCurr) contentview
                .findViewById(R.id.cltb_shouye_cirlecurr);
        cltb_shouye_mgridv = (MyGridViews) contentview
                .findViewById(R.id.cltb_shouye_mgridv);
        cltb_shouye_tv_zxin = (TextView) contentview.findViewById(R.id.cltb_shouye_tv_zxin);
        cltb_shouye_tv_zkou = (TextView) contentview.findViewById(R.id.cltb_shouye_tv_zkou);
        cltb_shouye_tv_xliang = (TextView) contentview.findViewById(R.id.cltb_shouye_tv_xliang);
        cltb_shouye_tv_jge = (TextView) contentview.findViewById(R.id.cltb_shouye_tv_jge);
        cltb_imgv_llayout = (ImageView) contentview.findViewById(R.id.cltb_imgv_llayout);

        // All five views share this item as their click listener; onClick tells them apart by view
        // id.
        cltb_shouye_tv_zxin.setOnClickListener(this);
        cltb_shouye_tv_zkou.setOnClickListener(this);
        cltb_shouye_tv_xliang.setOnClickListener(this);
        cltb_shouye_tv_jge.setOnClickListener(this);
        cltb_imgv_llayout.setOnClickListener(this);
    }

    public void set(String obj) {

    }

    @Override
    public void onClick(View v) {
        // Highlights the tapped option at once. setBtnstate then repaints from the updated state,
        // so its colors are the ones that remain. For example, tapping zxin while mren is 1:
        // setTvColor paints it #ff464e, mren turns to 0, and setBtnstate paints it back to
        // #333333.
        setTvColor(v.getId());
        if (v.getId() == R.id.cltb_shouye_tv_zxin) {//最新
            // Toggles between 1 and 0. Turning on clears the other three; turning off leaves all
            // four at 0, so no option shows as active.
            mren = mren == 0 ? 1 : 0;
            if (mren == 1) {
                zkou = 0;
                xliang = 0;
                jge = 0;
            }
            setBtnstate();
            // The message carries only the code 1001; the empty string is the whole payload.
            Frame.HANDLES.sentAll("FrgClTbShouye", 1001, "");
        } else if (v.getId() == R.id.cltb_shouye_tv_zkou) {//最热
            zkou = zkou == 0 ? 1 : 0;
            if (zkou == 1) {
                mren = 0;
                xliang = 0;
                jge = 0;
            }
            setBtnstate();
            Frame.HANDLES.sentAll("FrgClTbShouye", 1002, "");
        } else if (v.getId() == R.id.cltb_shouye_tv_xliang) {//销量
            // Cycles 0→1→2→1→2…, and every tap also clears the other three. Repeated taps
            // therefore flip between the two highlighted arrow icons that setBtnstate chooses.
            if (xliang == 1) {//在1和2之间切换
                xliang = 2;
                mren = 0;
                zkou = 0;
                jge = 0;
            } else if (xliang == 0) {
                xliang = 1;
                mren = 0;
                zkou = 0;
                jge = 0;
            } else if (xliang == 2) {
                xliang = 1;
                mren = 0;
                zkou = 0;
                jge = 0;
            }
            setBtnstate();
            Frame.HANDLES.sentAll("FrgClTbShouye", 1003, "");

        } else if (v.getId() == R.id.cltb_shouye_tv_jge) {
            // Follows the same 0→1→2→1 cycle as xliang and drives the arrow icon on the jge view.
            if (jge == 1) {//在1和2之间切换
                jge = 2;
                mren = 0;
                zkou = 0;
                xliang = 0;
            } else if (jge == 0) {
                jge = 1;
                mren = 0;
                zkou = 0;
                xliang = 0;
            } else if (jge == 2) {
                jge = 1;
                mren = 0;
                zkou = 0;
                xliang = 0;
            }
            setBtnstate();
            Frame.HANDLES.sentAll("FrgClTbShouye", 1004, "");

        } else if (v.getId() == R.id.cltb_imgv_llayout) {
            // The message is sent before the icon changes. Because isCheck starts true, the first
            // tap shows ic_heng, the second shows ic_shu, and so on.
            Frame.HANDLES.sentAll("FrgClTbShouye", 1005, "");//改变展示布局
            if (isCheck) {//横向布局
                cltb_imgv_llayout.setImageResource(R.mipmap.ic_heng);
            } else {//竖向布局
                cltb_imgv_llayout.setImageResource(R.mipmap.ic_shu);
            }
            isCheck = !isCheck;
        }
    }

    /**
     * @Description 设置按钮状态
     */
    public void setBtnstate() {
        // Uses #ff464e for any non-zero state and #333333 for 0.
        if (mren == 0) {
            cltb_shouye_tv_zxin.setTextColor(Color.parseColor("#333333"));
        } else {
            cltb_shouye_tv_zxin.setTextColor(Color.parseColor("#ff464e"));
        }
        if (zkou == 0) {
            cltb_shouye_tv_zkou.setTextColor(Color.parseColor("#333333"));
        } else {
            cltb_shouye_tv_zkou.setTextColor(Color.parseColor("#ff464e"));
        }
        if (xliang == 0) {
            cltb_shouye_tv_xliang.setTextColor(Color.parseColor("#333333"));
        } else {
            cltb_shouye_tv_xliang.setTextColor(Color.parseColor("#ff464e"));
        }
        // jge picks both the color and the trailing icon: 0 gives bt_shangxiayu_n, 1 gives
        // bt_shangshang_h, 2 gives bt_shangxia_h. Any other value leaves the view untouched. The
        // drawable padding is 4 pixels.
        if (jge == 0) {
            cltb_shouye_tv_jge.setTextColor(Color.parseColor("#333333"));
            Drawable img = contentview.getResources().getDrawable(
                    R.mipmap.bt_shangxiayu_n);
            cltb_shouye_tv_jge.setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
            cltb_shouye_tv_jge.setCompoundDrawablePadding(4);
        } else if (jge == 1) {
            cltb_shouye_tv_jge.setTextColor(Color.parseColor("#ff464e"));
            Drawable img = contentview.getResources().getDrawable(
                    R.mipmap.bt_shangshang_h);
            cltb_shouye_tv_jge.setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
            cltb_shouye_tv_jge.setCompoundDrawablePadding(4);
        } else if (jge == 2) {
            cltb_shouye_tv_jge.setTextColor(Color.parseColor("#ff464e"));
            Drawable img = contentview.getResources().getDrawable(
                    R.mipmap.bt_shangxia_h);
            cltb_shouye_tv_jge.setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
            cltb_shouye_tv_jge.setCompoundDrawablePadding(4);
        }

        // Repeats the xliang coloring from above and adds the same three-way icon choice used for
        // jge.
        if (xliang == 0) {
            cltb_shouye_tv_xliang.setTextColor(Color.parseColor("#333333"));
            Drawable img = contentview.getResources().getDrawable(
                    R.mipmap.bt_shangxiayu_n);
            cltb_shouye_tv_xliang.setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
            cltb_shouye_tv_xliang.setCompoundDrawablePadding(4);
        } else if (xliang == 1) {
            cltb_shouye_tv_xliang.setTextColor(Color.parseColor("#ff464e"));
            Drawable img = contentview.getResources().getDrawable(
                    R.mipmap.bt_shangshang_h);
            cltb_shouye_tv_xliang.setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
            cltb_shouye_tv_xliang.setCompoundDrawablePadding(4);
        } else if (xliang == 2) {
            cltb_shouye_tv_xliang.setTextColor(Color.parseColor("#ff464e"));
            Drawable img = contentview.getResources().getDrawable(
                    R.mipmap.bt_shangxia_h);
            cltb_shouye_tv_xliang.setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
            cltb_shouye_tv_xliang.setCompoundDrawablePadding(4);
        }
    }

    /**
     * Sets colors only, matched by view id. The layout switch id matches no branch, so it changes
     * nothing here.
     */
    public void setTvColor(int id) {
        if (id == R.id.cltb_shouye_tv_zxin) {
            cltb_shouye_tv_zxin.setTextColor(Color.parseColor("#ff464e"));
            cltb_shouye_tv_zkou.setTextColor(Color.parseColor("#333333"));
            cltb_shouye_tv_xliang.setTextColor(Color.parseColor("#333333"));
            cltb_shouye_tv_jge.setTextColor(Color.parseColor("#333333"));
        } else if (id == R.id.cltb_shouye_tv_zkou) {
            cltb_shouye_tv_zxin.setTextColor(Color.parseColor("#333333"));
            cltb_shouye_tv_zkou.setTextColor(Color.parseColor("#ff464e"));
            cltb_shouye_tv_xliang.setTextColor(Color.parseColor("#333333"));
            cltb_shouye_tv_jge.setTextColor(Color.parseColor("#333333"));
        } else if (id == R.id.cltb_shouye_tv_xliang) {
            cltb_shouye_tv_zxin.setTextColor(Color.parseColor("#333333"));
            cltb_shouye_tv_zkou.setTextColor(Color.parseColor("#333333"));
            cltb_shouye_tv_xliang.setTextColor(Color.parseColor("#ff464e"));
            cltb_shouye_tv_jge.setTextColor(Color.parseColor("#333333"));
        } else if (id == R.id.cltb_shouye_tv_jge) {
            cltb_shouye_tv_zxin.setTextColor(Color.parseColor("#333333"));
            cltb_shouye_tv_zkou.setTextColor(Color.parseColor("#333333"));
            cltb_shouye_tv_xliang.setTextColor(Color.parseColor("#333333"));
            cltb_shouye_tv_jge.setTextColor(Color.parseColor("#ff464e"));
        }
    }

    public void loadDate(String key) {
        // Each request passes the string that names the callback method below that receives its
        // result; the focus request also sends 1.0.
        ApisFactory.getApiV2MTaobaoKeCategoryList().load(context, this, "V2MTaobaoKeCategoryList", key);
        ApisFactory.getApiV2MGetTaobaokeFocusList().load(context, this, "V2MGetTaobaokeFocusList", key, 1.0);
    }

    public void V2MGetTaobaokeFocusList(Son son) {
        // On a non-zero error code nothing changes, and the banner keeps its current state.
        if (son.getError() == 0) {
            MFocusList mFocusList = (MFocusList) son.getBuild();
            // An empty focus list hides the carousel.
            if (mFocusList.focus.size() > 0) {
                cltb_shouye_cirlecurr.setAdapter(new AdaBannerimgv(context, mFocusList.focus));
            } else {
                cltb_shouye_cirlecurr.setVisibility(View.GONE);
            }
        }
    }

    public void V2MTaobaoKeCategoryList(Son son) {
        if (son.getError() == 0) {
            MCategoryList mCategoryList = (MCategoryList) son.getBuild();
            // Makes the banner visible again even if the focus callback hid it, so its final
            // visibility follows whichever response is handled last.
            cltb_shouye_cirlecurr.setVisibility(View.VISIBLE);
            List<MCategory> list = new ArrayList<>();
            // Keeps at most the first 9 categories, then appends a bare item titled 更多. For
            // example, 12 categories give 10 cells, 5 give 6, and none gives just that one item.
            if (mCategoryList.list.size() > 9) {
                for (int i = 0; i < 9; i++) {
                    list.add(mCategoryList.list.get(i));
                }
            } else {
                for (int i = 0; i < mCategoryList.list.size(); i++) {
                    list.add(mCategoryList.list.get(i));
                }
            }
            MCategory mCategory = new MCategory();
            mCategory.title = "更多";
            list.add(mCategory);
            // The key is handed to the adapter as well.
            cltb_shouye_mgridv.setAdapter(new AdaCltbFenlei(context, list, key));
        }
    }
}
