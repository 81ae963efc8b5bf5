/*
 * Shows one user's profile page: a photo banner, a name with age and a sex icon, several text
 * fields, and grids of tags for labels and interests. create inflates act_ouyuinfovp and binds
 * every view in initView. Each onResume then requests ApiSShareMeetInfo for F.UserId, and the
 * reply arrives in SShareMeetInfo, which writes straight into the bound views. Because the request
 * repeats on every resume, the handler clears each tag grid and builds a new banner list and
 * adapter rather than appending to the old ones. The header's right action opens FrgPersoninfo for
 * the same id, and its left action closes the activity.
 */
package com.app.taoxin.act;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.banner.CirleCurr;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.SShareMeetUser;
import com.daltetia.common.proto.apis.ApiSShareMeetInfo;
import com.daltetia.ouyu.ada.AdaBanner;
import com.daltetia.ouyu.frg.FrgPersoninfo;
import com.daltetia.ouyu.item.FixGridLayout;
import com.daltetia.ouyu.item.Headlayout;

import java.util.ArrayList;
import java.util.List;

public class ActLcOuyuinfovp extends BaseAct {
    /**
     * Photo banner; it gets a new AdaBanner over the image list each time a successful response
     * arrives.
     */
    public CirleCurr mCirleCurr;
    /**
     * Section containers. Those wrapping a tag grid are set VISIBLE or GONE on each response,
     * depending on whether the matching response field holds text.
     */
    public RelativeLayout ouyuinfo_relayoutlaizi, ouyuinfo_relayoutqianming,
            ouyuinfo_relayoutuserinfo, ouyuinfo_relayoutxingzuo,
            ouyuinfo_relayoutzhiye, ouyuinfo_relayoutbiaoqian,
            ouyuinfo_relayoutxingqu, ouyuinfo_relayoutyundong,
            ouyuinfo_relayoutmeishi, ouyuinfo_relayoutdongman,
            ouyuinfo_relayoutzuji, ouyuinfo_relayoutdianying;
    /**
     * Of these, only ouyuinfo_imgvsex has its drawable and visibility changed by the response; the
     * rest are only bound in initView.
     */
    public ImageView ouyuinfo_imgvdianying, ouyuinfo_imgvbiaoqian,
            ouyuinfo_imgvdongman, ouyuinfo_imgvyinyue, ouyuinfo_imgvyundong,
            ouyuinfo_imgvmeishi, ouyuinfo_imgvzuji, ouyuinfo_imgvsex;
    /**
     * Each grid is emptied and then filled with one styled TextView per comma-separated entry of
     * its response field.
     */
    public FixGridLayout ouyuinfo_llayoutdongman, ouyuinfo_llayoutmeishi,
            ouyuinfo_llayoutzuji, ouyuinfo_llayoutdianying,
            ouyuinfo_llayoutbiaoqian, ouyuinfo_llayoutyinyue,
            ouyuinfo_llayoutyundong;
    public LinearLayout ouyuinfo_llayoutuserinfo;
    public Button ouyuinfo_btndislike, ouyuinfo_btnlike;
    /**
     * The response writes into ouyuinfo_tvname, ouyuinfo_tvdis and the fields ending in m (scope,
     * job, area and sign). The fields without m are only bound.
     */
    public TextView ouyuinfo_tvlaizi, ouyuinfo_tvqianming, ouyuinfo_tvxingzou,
            ouyuinfo_tvzhiye, ouyuinfo_tvname, ouyuinfo_tvlaizim,
            ouyuinfo_tvqianmingm, ouyuinfo_tvxingzoum, ouyuinfo_tvdis,
            ouyuinfo_tvzhiyem;
    public Headlayout head;
    /**
     * ada and list are replaced on every successful response. apiinfo is replaced on every
     * onResume.
     */
    private AdaBanner ada;
    private List<String> list;
    private ApiSShareMeetInfo apiinfo;

    @Override
    protected void create(Bundle savedInstanceState) {
        // The layout must be set before initView, because findViewById searches the inflated
        // content.
        setContentView(R.layout.act_ouyuinfovp);
        initView();
        loaddata();
    }

    private void initView() {
        head = (Headlayout) findViewById(R.id.head);
        mCirleCurr = (CirleCurr) findViewById(R.id.mCirleCurr);
        ouyuinfo_llayoutuserinfo = (LinearLayout) findViewById(R.id.ouyuinfo_llayoutuserinfo);
        ouyuinfo_relayoutuserinfo = (RelativeLayout) findViewById(R.id.ouyuinfo_relayoutuserinfo);
        ouyuinfo_tvname = (TextView) findViewById(R.id.ouyuinfo_tvname);
        ouyuinfo_imgvsex = (ImageView) findViewById(R.id.ouyuinfo_imgvsex);
        ouyuinfo_tvdis = (TextView) findViewById(R.id.ouyuinfo_tvdis);
        ouyuinfo_btndislike = (Button) findViewById(R.id.ouyuinfo_btndislike);
        ouyuinfo_btnlike = (Button) findViewById(R.id.ouyuinfo_btnlike);
        ouyuinfo_relayoutxingzuo = (RelativeLayout) findViewById(R.id.ouyuinfo_relayoutxingzuo);
        ouyuinfo_tvxingzou = (TextView) findViewById(R.id.ouyuinfo_tvxingzou);
        ouyuinfo_tvxingzoum = (TextView) findViewById(R.id.ouyuinfo_tvxingzoum);
        ouyuinfo_relayoutzhiye = (RelativeLayout) findViewById(R.id.ouyuinfo_relayoutzhiye);
        ouyuinfo_tvzhiye = (TextView) findViewById(R.id.ouyuinfo_tvzhiye);
        ouyuinfo_tvzhiyem = (TextView) findViewById(R.id.ouyuinfo_tvzhiyem);
        ouyuinfo_relayoutlaizi = (RelativeLayout) findViewById(R.id.ouyuinfo_relayoutlaizi);
        ouyuinfo_tvlaizi = (TextView) findViewById(R.id.ouyuinfo_tvlaizi);
        ouyuinfo_tvlaizim = (TextView) findViewById(R.id.ouyuinfo_tvlaizim);
        ouyuinfo_relayoutqianming = (RelativeLayout) findViewById(R.id.ouyuinfo_relayoutqianming);
        ouyuinfo_tvqianming = (TextView) findViewById(R.id.ouyuinfo_tvqianming);
        ouyuinfo_tvqianmingm = (TextView) findViewById(R.id.ouyuinfo_tvqianmingm);
        ouyuinfo_relayoutbiaoqian = (RelativeLayout) findViewById(R.id.ouyuinfo_relayoutbiaoqian);
        ouyuinfo_imgvbiaoqian = (ImageView) findViewById(R.id.ouyuinfo_imgvbiaoqian);
        ouyuinfo_llayoutbiaoqian = (FixGridLayout) findViewById(R.id.ouyuinfo_llayoutbiaoqian);
        ouyuinfo_relayoutxingqu = (RelativeLayout) findViewById(R.id.ouyuinfo_relayoutxingqu);
        ouyuinfo_imgvyinyue = (ImageView) findViewById(R.id.ouyuinfo_imgvyinyue);
        ouyuinfo_llayoutyinyue = (FixGridLayout) findViewById(R.id.ouyuinfo_llayoutyinyue);
        ouyuinfo_relayoutyundong = (RelativeLayout) findViewById(R.id.ouyuinfo_relayoutyundong);
        ouyuinfo_imgvyundong = (ImageView) findViewById(R.id.ouyuinfo_imgvyundong);
        ouyuinfo_llayoutyundong = (FixGridLayout) findViewById(R.id.ouyuinfo_llayoutyundong);
        ouyuinfo_relayoutmeishi = (RelativeLayout) findViewById(R.id.ouyuinfo_relayoutmeishi);
        ouyuinfo_imgvmeishi = (ImageView) findViewById(R.id.ouyuinfo_imgvmeishi);
        ouyuinfo_llayoutmeishi = (FixGridLayout) findViewById(R.id.ouyuinfo_llayoutmeishi);
        ouyuinfo_relayoutdongman = (RelativeLayout) findViewById(R.id.ouyuinfo_relayoutdongman);
        ouyuinfo_imgvdongman = (ImageView) findViewById(R.id.ouyuinfo_imgvdongman);
        ouyuinfo_llayoutdongman = (FixGridLayout) findViewById(R.id.ouyuinfo_llayoutdongman);
        ouyuinfo_relayoutzuji = (RelativeLayout) findViewById(R.id.ouyuinfo_relayoutzuji);
        ouyuinfo_imgvzuji = (ImageView) findViewById(R.id.ouyuinfo_imgvzuji);
        ouyuinfo_llayoutzuji = (FixGridLayout) findViewById(R.id.ouyuinfo_llayoutzuji);
        ouyuinfo_relayoutdianying = (RelativeLayout) findViewById(R.id.ouyuinfo_relayoutdianying);
        ouyuinfo_imgvdianying = (ImageView) findViewById(R.id.ouyuinfo_imgvdianying);
        ouyuinfo_llayoutdianying = (FixGridLayout) findViewById(R.id.ouyuinfo_llayoutdianying);
        // Auto-scroll is switched off for the banner.
        mCirleCurr.setAutoScroll(false);
        // Both buttons reach this activity's onClick through the listener that
        // Helper.delayClickLitener builds around it.
        ouyuinfo_btndislike.setOnClickListener(Helper.delayClickLitener(this));
        ouyuinfo_btnlike.setOnClickListener(Helper.delayClickLitener(this));
        head.setTitle("我的主页");
        // Opens FrgPersoninfo hosted in NoTitleAct, passing extra "id" = F.UserId, which is the
        // same id the profile request in onResume uses.
        head.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(getContext(), FrgPersoninfo.class, NoTitleAct.class, "id", F.UserId);
            }
        });
        // The header's left action only finishes this activity.
        head.setLeftfinishListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The request is issued here rather than in create, so the page reloads every time the
        // activity comes back to the front, for example after returning from FrgPersoninfo. The
        // string "SShareMeetInfo" matches the handler method of that name in this class.
        apiinfo = ApisFactory.getApiSShareMeetInfo();
        apiinfo.load(getActivity(), this, "SShareMeetInfo", F.UserId);
    }

    public void loaddata() {
    }


    public void SShareMeetInfo(Son son) {
        // A nonzero error or a null build skips every update, so the views keep whatever the
        // previous response or the layout put there.
        if (son.getError() == 0 && son.getBuild() != null) {
            SShareMeetUser mSShareMeetUser = (SShareMeetUser) son.getBuild();
            // Nickname and age are joined with " ,  ". Nickname X and age 23 show as "X ,  23".
            ouyuinfo_tvname.setText(mSShareMeetUser.nickName + " ,  "
                    + mSShareMeetUser.age);
            // A sex of 0 shows met_ic_female and 1 shows met_ic_male.
            if (mSShareMeetUser.sex == 0) {
                ouyuinfo_imgvsex.setVisibility(View.VISIBLE);
                ouyuinfo_imgvsex.setBackgroundDrawable(getActivity()
                        .getResources().getDrawable(R.drawable.met_ic_female));
            } else if (mSShareMeetUser.sex == 1) {
                ouyuinfo_imgvsex.setVisibility(View.VISIBLE);
                ouyuinfo_imgvsex.setBackgroundDrawable(getActivity()
                        .getResources().getDrawable(R.drawable.met_ic_male));
            } else {
                // Any other sex value hides the icon. INVISIBLE still keeps its space in the row,
                // unlike GONE.
                ouyuinfo_imgvsex.setVisibility(View.INVISIBLE);
            }
            // Distance, scope, job, area and sign are copied as received, with no formatting.
            ouyuinfo_tvdis.setText(mSShareMeetUser.distance);
            ouyuinfo_tvxingzoum.setText(mSShareMeetUser.scope);
            ouyuinfo_tvzhiyem.setText(mSShareMeetUser.job);
            ouyuinfo_tvlaizim.setText(mSShareMeetUser.area);
            ouyuinfo_tvqianmingm.setText(mSShareMeetUser.sign);
            // Each tag section below follows the same rule. A null or "" field sets the container
            // GONE. Any other text shows the container and rebuilds its grid from the comma-split
            // parts.
            if (mSShareMeetUser.myLabel != null
                    && !mSShareMeetUser.myLabel.equals("")) {
                ouyuinfo_relayoutbiaoqian.setVisibility(View.VISIBLE);
                // The grid is cleared first because this handler runs again after every resume;
                // without clearing, the same labels would pile up once per visit.
                ouyuinfo_llayoutbiaoqian.removeAllViewsInLayout();
                // String.split drops trailing empty parts. "a,b" gives 2 tags, "a,,b" gives 3 with
                // an empty middle one, and "," gives none while the section stays visible.
                for (int i = 0; i < mSShareMeetUser.myLabel.split(",").length; i++) {
                    TextView t = new TextView(getActivity());
                    t.setTextSize(14);
                    t.setTextColor(getActivity().getResources().getColor(
                            R.color.textv_bianqian));
                    t.setBackgroundDrawable(getActivity().getResources()
                            .getDrawable(R.drawable.textview_bg_biaoqian));
                    // setPadding takes pixels, while setTextSize(14) is in scaled sp units.
                    t.setPadding(5, 5, 5, 5);
                    t.setText(mSShareMeetUser.myLabel.split(",")[i]);
                    ouyuinfo_llayoutbiaoqian.addView(t);
                }
            } else
                ouyuinfo_relayoutbiaoqian.setVisibility(View.GONE);
            // music shows or hides ouyuinfo_relayoutxingqu but fills ouyuinfo_llayoutyinyue,
            // styled with textv_yiyue and textview_bg_yinyue.
            if (mSShareMeetUser.music != null
                    && !mSShareMeetUser.music.equals("")) {
                ouyuinfo_relayoutxingqu.setVisibility(View.VISIBLE);
                ouyuinfo_llayoutyinyue.removeAllViewsInLayout();
                for (int i = 0; i < mSShareMeetUser.music.split(",").length; i++) {
                    TextView t = new TextView(getActivity());
                    t.setTextSize(14);
                    t.setTextColor(getActivity().getResources().getColor(
                            R.color.textv_yiyue));
                    t.setBackgroundDrawable(getActivity()
                            .getResources()
                            .getDrawable(R.drawable.textview_bg_yinyue));
                    t.setPadding(5, 5, 5, 5);
                    t.setText(mSShareMeetUser.music.split(",")[i]);
                    ouyuinfo_llayoutyinyue.addView(t);
                }
            } else
                ouyuinfo_relayoutxingqu.setVisibility(View.GONE);
            // sport controls ouyuinfo_relayoutyundong and fills ouyuinfo_llayoutyundong, using the
            // yundong color and background.
            if (mSShareMeetUser.sport != null
                    && !mSShareMeetUser.sport.equals("")) {
                ouyuinfo_relayoutyundong.setVisibility(View.VISIBLE);
                ouyuinfo_llayoutyundong.removeAllViewsInLayout();
                for (int i = 0; i < mSShareMeetUser.sport.split(",").length; i++) {
                    TextView t = new TextView(getActivity());
                    t.setTextSize(14);
                    t.setTextColor(getActivity().getResources().getColor(
                            R.color.textv_yundong));
                    t.setBackgroundDrawable(getActivity()
                            .getResources()
                            .getDrawable(R.drawable.textview_bg_yundong));
                    t.setPadding(5, 5, 5, 5);
                    t.setText(mSShareMeetUser.sport.split(",")[i]);
                    ouyuinfo_llayoutyundong.addView(t);
                }
            } else
                ouyuinfo_relayoutyundong.setVisibility(View.GONE);
            // book controls the dongman container and grid, styled with textv_dongman and
            // textview_bg_dongman.
            if (mSShareMeetUser.book != null
                    && !mSShareMeetUser.book.equals("")) {
                ouyuinfo_relayoutdongman.setVisibility(View.VISIBLE);
                ouyuinfo_llayoutdongman.removeAllViewsInLayout();
                for (int i = 0; i < mSShareMeetUser.book.split(",").length; i++) {
                    TextView t = new TextView(getActivity());
                    t.setTextSize(14);
                    t.setTextColor(getActivity().getResources().getColor(
                            R.color.textv_dongman));
                    t.setBackgroundDrawable(getActivity()
                            .getResources()
                            .getDrawable(R.drawable.textview_bg_dongman));
                    t.setPadding(5, 5, 5, 5);
                    t.setText(mSShareMeetUser.book.split(",")[i]);
                    ouyuinfo_llayoutdongman.addView(t);
                }
            } else
                ouyuinfo_relayoutdongman.setVisibility(View.GONE);
            // foods controls the meishi container and grid, but takes its color and background
            // from the shiwu resources.
            if (mSShareMeetUser.foods != null
                    && !mSShareMeetUser.foods.equals("")) {
                ouyuinfo_relayoutmeishi.setVisibility(View.VISIBLE);
                ouyuinfo_llayoutmeishi.removeAllViewsInLayout();
                for (int i = 0; i < mSShareMeetUser.foods.split(",").length; i++) {
                    TextView t = new TextView(getActivity());
                    t.setTextSize(14);
                    t.setTextColor(getActivity().getResources().getColor(
                            R.color.textv_shiwu));
                    t.setBackgroundDrawable(getActivity().getResources()
                            .getDrawable(R.drawable.textview_bg_shiwu));
                    t.setPadding(5, 5, 5, 5);
                    t.setText(mSShareMeetUser.foods.split(",")[i]);
                    ouyuinfo_llayoutmeishi.addView(t);
                }
            } else
                ouyuinfo_relayoutmeishi.setVisibility(View.GONE);
            // trace controls the zuji container and fills the zuji grid with zuji styling.
            if (mSShareMeetUser.trace != null
                    && !mSShareMeetUser.trace.equals("")) {
                ouyuinfo_relayoutzuji.setVisibility(View.VISIBLE);
                ouyuinfo_llayoutzuji.removeAllViewsInLayout();
                for (int i = 0; i < mSShareMeetUser.trace.split(",").length; i++) {
                    TextView t = new TextView(getActivity());
                    t.setTextSize(14);
                    t.setTextColor(getActivity().getResources().getColor(
                            R.color.textv_zuji));
                    t.setBackgroundDrawable(getActivity().getResources()
                            .getDrawable(R.drawable.textview_bg_zuji));
                    t.setPadding(5, 5, 5, 5);
                    t.setText(mSShareMeetUser.trace.split(",")[i]);
                    ouyuinfo_llayoutzuji.addView(t);
                }
            } else
                ouyuinfo_relayoutzuji.setVisibility(View.GONE);
            // film controls the dianying container and fills its grid with dianying styling.
            if (mSShareMeetUser.film != null
                    && !mSShareMeetUser.film.equals("")) {
                ouyuinfo_relayoutdianying.setVisibility(View.VISIBLE);
                ouyuinfo_llayoutdianying.removeAllViewsInLayout();
                for (int i = 0; i < mSShareMeetUser.film.split(",").length; i++) {
                    TextView t = new TextView(getActivity());
                    t.setTextSize(14);
                    t.setTextColor(getActivity().getResources().getColor(
                            R.color.textv_dianying));
                    t.setBackgroundDrawable(getActivity()
                            .getResources()
                            .getDrawable(R.drawable.textview_bg_dianying));
                    t.setPadding(5, 5, 5, 5);
                    t.setText(mSShareMeetUser.film.split(",")[i]);
                    ouyuinfo_llayoutdianying.addView(t);
                }
            } else
                ouyuinfo_relayoutdianying.setVisibility(View.GONE);
            // A new list is made on every response, so images from an earlier load never carry
            // over into the banner.
            list =new ArrayList<String>();
            // A null imgs leaves the list empty. "u1,u2" adds "u1" then "u2", in that order.
            if (mSShareMeetUser.imgs != null) {
                for (int j = 0; j < mSShareMeetUser.imgs.split(",").length; j++) {
                    list.add(mSShareMeetUser.imgs.split(",")[j]);
                }
            }
            // The banner gets a new adapter instead of having the old one updated.
            ada = new AdaBanner(getActivity(), list);
            mCirleCurr.setAdapter(ada);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ouyuinfo_btndislike:
                break;
            case R.id.ouyuinfo_btnlike:
                break;
            default:
                break;
        }
    }

    @Override
    public void disposeMsg(int what, Object map) {

    }

}
