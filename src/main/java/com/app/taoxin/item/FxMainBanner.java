/*
 * Holds a banner carousel row: set wraps the banner array in an AdaItem adapter, installs it on
 * the CirleCurr and listens for taps. Taps on indices 7, 8 and 9 do not open a screen at once;
 * they call ApisFactory.getApiMGetgreadUser().load with this object and a method name, and the
 * result reaches the weikan, wenda or toupiao method here. Each of those opens its screen only
 * when the response code is 1 and otherwise shows the server message. Any other index is handed to
 * PageJumpUtils.bannerJump with the banner title.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.app.taoxin.R;
import com.app.taoxin.ada.AdaItem;
import com.app.taoxin.frg.FrgToupiao;
import com.app.taoxin.frg.FrgWeikan;
import com.app.taoxin.frg.FrgWenda;
import com.app.taoxin.utils.PageJumpUtils;
import com.app.taoxin.view.ModelBanner;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.banner.CirleCurr;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;

import java.util.Arrays;

/**
 * banner
 */
public class FxMainBanner extends BaseItem{
    /**
     * Carousel that receives the adapter built in set.
     */
    public CirleCurr mCirleCurr;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup viewGroup) {
        // Inflated with a null parent, so the passed viewGroup is not used.
        View contentview = LayoutInflater.from(context).inflate(R.layout.item_fx_main_banner, null);
        contentview.setTag(new FxMainBanner(contentview));
        return contentview;
    }

    public FxMainBanner(View contentview){
        this.contentview=contentview;
        this.context=this.contentview.getContext();
        initView();
    }

    private void initView() {
        // Tags the view with this holder so a recycled row can be rebound through set.
        contentview.setTag(this);
        mCirleCurr = (CirleCurr) contentview.findViewById(R.id.mCirleCurr);
    }

    public void set(ModelBanner[] bannerarr) {
        // A null array leaves the current adapter in place; a new adapter and listener are built
        // on each non-null call.
        if (bannerarr != null) {
            AdaItem mAdaItem = new AdaItem(context, Arrays.asList(bannerarr));
            mAdaItem.setOnItemClickListener(new AdaItem.OnItemClickListener() {
                @Override
                public void onClick(int index, String title) {
                    // index and title come from AdaItem's listener.
                    switch (index) {
                        case 7: // 微看 9999
                            // The string "weikan" matches the handler method below; the other two
                            // cases use "wenda" and "toupiao" in the same way.
                            ApisFactory.getApiMGetgreadUser().load(context, FxMainBanner.this, "weikan", 9999.0, 9999.0, "");
                            break;
                        case 8: // 问答 15
                            ApisFactory.getApiMGetgreadUser().load(context, FxMainBanner.this, "wenda", 801.0, 15.0, "");
                            break;
                        case 9: // 投票 14
                            ApisFactory.getApiMGetgreadUser().load(context, FxMainBanner.this, "toupiao", 801.0, 14.0, "");
                            break;
                        default:
                            PageJumpUtils.bannerJump(context,index, title);
                            break;
                    }
                }
            });
            mCirleCurr.setAdapter(mAdaItem);
        }
    }

    /**
     * 微看-判断用户弹跳页面
     */
    public void weikan(Son son) {
        // Runs only when there is no error and a body is present; otherwise nothing opens and no
        // message is shown.
        if (son.getError() == 0 && son.getBuild() != null) {
            MRet build = (MRet) son.getBuild();
            // Code 1 opens the screen; any other code shows build.msg in a short toast.
            if (build.code.intValue() == 1) {
                Helper.startActivity(context, FrgWeikan.class, TitleAct.class);
            } else {
                Toast.makeText(context, build.msg, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 问答-判断用户弹跳页面
     */
    public void wenda(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            MRet build = (MRet) son.getBuild();
            if (build.code.intValue() == 1) {
                // Unlike weikan, wenda and toupiao host their screens in NoTitleAct.
                Helper.startActivity(context, FrgWenda.class, NoTitleAct.class);
            } else {
                Toast.makeText(context, build.msg, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 投票-判断用户弹跳页面
     */
    public void toupiao(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            MRet build = (MRet) son.getBuild();
            if (build.code.intValue() == 1) {
                Helper.startActivity(context, FrgToupiao.class, NoTitleAct.class);
            } else {
                Toast.makeText(context, build.msg, Toast.LENGTH_SHORT).show();
            }
        }
    }

}
