/*
 * Shows a swipeable gallery of shared posts and lets the user like, dislike, comment on or share
 * the post on screen. create reads the sender tag, post list and start index from the arguments,
 * then init wires the pager and buttons and fills the bottom bar through setView. Page selection
 * and button clicks share the position field: each click sends a request for data.get(position),
 * and zan or taoyan applies the reply to that same entry, then refreshes icons, counts and pages.
 * isPageChanged is set on each page selection and cleared on each click, so a reply that arrives
 * after the user swipes away is dropped.
 */
package com.daltetia.social.shaiyishai.frg;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.frontia.Frontia;
import com.baidu.frontia.api.FrontiaAuthorization;
import com.baidu.frontia.api.FrontiaSocialShare;
import com.baidu.frontia.api.FrontiaSocialShareContent;
import com.baidu.frontia.api.FrontiaSocialShareListener;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.MFragment;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.SShareUser;
import com.daltetia.social.shaiyishai.F;
import com.daltetia.social.shaiyishai.R;
import com.daltetia.social.shaiyishai.adapter.GalleryPagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Full-screen pager over a list of shared posts. setData must run before create, because init
 * builds the adapter from data and setView reads data.get(position). The constructor and setData
 * also keep their values in the arguments, from which create reads them, so a gallery the system
 * recreates through the no-argument constructor shows the same posts from the same one.
 */
public class GalleryFrg extends MFragment implements View.OnClickListener {

    private FrameLayout bt_xihuan, bt_taoyan, bt_ping, bt_share;
    private ViewPager viewpager;
    private GalleryPagerAdapter adapter;
    private ImageView iv_xihuan_icon, iv_taoyan_icon;
    private TextView tv_zan, tv_ping, tv_description;
    private List<SShareUser> data;
    private int position;
    /**
     * Tag passed to Frame.HANDLES.sentAll with every notification; set by the constructor and read
     * again from the arguments in create.
     */
    private String from;
    /**
     * True once a page is selected after the last click; zan and taoyan skip their update while it
     * is set, because position would then point at a different post than the one the request was
     * for.
     */
    private boolean isPageChanged = false;

    /**
     * Stores from both in the field and in a new arguments bundle; setData later writes into this
     * same bundle, so arguments must exist before setData is called.
     */
    public GalleryFrg(String from) {
        this.from = from;
        Bundle args = new Bundle();
        args.putString("from", from);
        setArguments(args);
    }

    /**
     * Leaves the arguments unset; a fragment the system recreates gets its saved arguments back,
     * which create then reads.
     */
    public GalleryFrg() {
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_gallery);
        // Each value is reread from the arguments even if setData already set the fields; getInt
        // gives 0 when no position was stored.
        from = getArguments().getString("from");
        data = (List<SShareUser>) getArguments().getSerializable("data");
        position = getArguments().getInt("position");
        init();
    }

    // 分享相关
    private FrontiaSocialShare mSocialShare;
    private FrontiaSocialShareContent mImageContent = new FrontiaSocialShareContent();

    private void init() {
        adapter = new GalleryPagerAdapter(getContext(), data);
        viewpager = (ViewPager) findViewById(R.id.viewpager);
        bt_xihuan = (FrameLayout) findViewById(R.id.bt_xihuan);
        bt_taoyan = (FrameLayout) findViewById(R.id.bt_taoyan);
        bt_ping = (FrameLayout) findViewById(R.id.bt_ping);
        bt_share = (FrameLayout) findViewById(R.id.bt_share);
        iv_xihuan_icon = (ImageView) findViewById(R.id.iv_xihuan_icon);
        iv_taoyan_icon = (ImageView) findViewById(R.id.iv_taoyan_icon);
        tv_zan = (TextView) findViewById(R.id.tv_zan);
        tv_ping = (TextView) findViewById(R.id.tv_ping);
        tv_description = (TextView) findViewById(R.id.tv_description);

        bt_ping.setOnClickListener(this);
        bt_share.setOnClickListener(this);
        bt_taoyan.setOnClickListener(this);
        bt_xihuan.setOnClickListener(this);

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int index) {
                // Marks the page change first, so a like or dislike reply still in flight for the
                // old page is ignored.
                isPageChanged = true;
                position = index;
                setView();
                // Passes the new index on under the from tag with code 1001.
                Frame.HANDLES.sentAll(from, 1001, position);
                // True only on the last page: with 10 posts, index 9 gives 10 - 9 = 1, and code
                // 1002 is sent with this fragment's handler id.
                if (adapter.getCount() - index == 1) {
                    Frame.HANDLES.sentAll(from, 1002, getHId());
                }
                // 加载详情
                ApisFactory.getApiSShareTopicDetail().load(getContext(),
                        GalleryFrg.this, "topicDetail", data.get(position).id);
            }
        });
        // setView reads the list, not the pager, so the bottom bar can be filled for the start
        // post before the adapter is attached.
        setView();
        // Keeps up to three pages on each side of the current one alive, so nearby pages need not
        // be rebuilt while swiping.
        viewpager.setOffscreenPageLimit(3);
        viewpager.setAdapter(adapter);
        // Jumps to the start post without the scroll animation.
        viewpager.setCurrentItem(position, false);

        // 分享
        mSocialShare = Frontia.getSocialShare();
        // The share panel needs a context and a client id per platform before show is called in
        // onClick.
        mSocialShare.setContext(getContext());
        mSocialShare.setClientId(FrontiaAuthorization.MediaType.SINAWEIBO.toString(),
                "YOUR_SINAWEIBO_APP_ID");
        mSocialShare.setClientId(FrontiaAuthorization.MediaType.QZONE.toString(),
                "YOUR_QQ_APP_ID");
        mSocialShare.setClientId(FrontiaAuthorization.MediaType.QQFRIEND.toString(),
                "YOUR_QQ_APP_ID");
        mSocialShare.setClientId(FrontiaAuthorization.MediaType.WEIXIN.toString(),
                F.WEIXINKEY);
        mSocialShare.setClientName(FrontiaAuthorization.MediaType.QQFRIEND.toString(),
                "悦购");
        // The share content is set once here and never changed per page, so every share carries
        // the same title, text and download link, whichever post is shown.
        mImageContent.setTitle("购物生活,快乐有您");
        mImageContent
                .setContent("分享最高可领88元红包，悦购海量红包、礼品来袭。悦购APP为用户打造一个集合吃住行娱乐购综合服务平台，更多优惠折扣尽在悦购APP。");
        mImageContent.setLinkUrl(F.DOWNLOAD_URL);
    }

    /**
     * Reports the share result; only success is shown to the user, while failure and cancel are
     * only logged.
     */
    private class ShareListener implements FrontiaSocialShareListener {

        @Override
        public void onSuccess() {
            Helper.toast("分享成功", getContext());
            Log.d("Test", "share success");
        }

        @Override
        public void onFailure(int errCode, String errMsg) {
            Log.d("Test", "share errCode " + errCode);
        }

        @Override
        public void onCancel() {
            Log.d("Test", "cancel ");
        }

    }

    /**
     * Fills both icons, both counts and the description from data.get(position); an isPraise or
     * isHate value other than 0 or 1 leaves that icon as it was.
     */
    private void setView() {
        switch (data.get(position).isPraise) {
            case 0:
                iv_xihuan_icon.setBackgroundResource(R.drawable.sj_bt_xihuan_n);
                break;
            case 1:
                iv_xihuan_icon.setBackgroundResource(R.drawable.sj_bt_xihuan_h);
                break;
            default:
                break;
        }
        switch (data.get(position).isHate) {
            case 0:
                iv_taoyan_icon.setBackgroundResource(R.drawable.sj_bt_taoyan_n);
                break;
            case 1:
                iv_taoyan_icon.setBackgroundResource(R.drawable.sj_bt_taoyan_h);
                break;
            default:
                break;
        }
        setZan(data.get(position).praiseCnt);
        setPinglun(data.get(position).replyCnt);
        tv_description.setText(data.get(position).info);
    }

    /**
     * Keeps the list and start index in the fields and in the arguments, copied into an ArrayList
     * so the bundle gets a Serializable list whatever List type was passed; getArguments() is null
     * for a fragment made with the no-argument constructor, and this call then throws.
     */
    public void setData(List<SShareUser> data, int position) {
        this.data = data;
        this.position = position;
        getArguments().putSerializable("data", new ArrayList<SShareUser>(data));
        getArguments().putInt("position", position);
    }

    @Override
    public void onClick(View v) {
        // Clearing the flag lets the reply to this click be applied, unless the user swipes before
        // it arrives.
        isPageChanged = false;
        if (v == bt_xihuan) {
            // Like and dislike use the same praise call, told apart by the last argument, 1 or 2;
            // the name passed with each matches the reply handler below, zan or taoyan.
            ApisFactory.getApiSSharePraise().load(getContext(), this, "zan",
                    data.get(position).id, 1d);
        } else if (v == bt_taoyan) {
            ApisFactory.getApiSSharePraise().load(getContext(), this, "taoyan",
                    data.get(position).id, 2d);
        } else if (v == bt_ping) {
            // Opens the comment screen in a no-title activity, passing the current post's id under
            // "id".
            Helper.startActivity(getContext(), ReplyFrg.class,
                    NoTitleActSpecial.class, new HashMap<String, Object>() {
                        {
                            put("id", data.get(position).id);
                        }
                    });
        } else if (v == bt_share) {
            // Shows the share panel over the activity's whole window with the fixed content built
            // in init.
            mSocialShare.show(getActivity().getWindow().getDecorView(),
                    mImageContent, FrontiaSocialShare.FrontiaTheme.DARK, new ShareListener());

        }
    }

    /**
     * Refreshes the pages only; the bottom bar keeps its values until setView runs on the next
     * page change.
     */
    public void updateData() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Shows the count with its label when above zero and hides the text for zero or a negative
     * count; setPinglun does the same for comments.
     */
    private void setZan(int zan) {
        if (zan > 0) {
            tv_zan.setVisibility(View.VISIBLE);
            tv_zan.setText(zan + " 赞");
        } else {
            tv_zan.setVisibility(View.GONE);
        }
    }

    private void setPinglun(int pinglun) {
        if (pinglun > 0) {
            tv_ping.setVisibility(View.VISIBLE);
            tv_ping.setText(pinglun + " 评论");
        } else {
            tv_ping.setVisibility(View.GONE);
        }
    }

    public void zan(Son son) {
        // Applies only a successful reply with a body, and only if no page change has happened
        // since the click.
        if (son.getError() == 0 && son.getBuild() != null && !isPageChanged) {
            MRet build = (MRet) son.getBuild();
            // The reply's code is the new like state and its msg the new like count as text, e.g.
            // code 1 and msg "5" mean liked with 5 likes; Integer.valueOf throws if msg is not a
            // whole number.
            data.get(position).isPraise = build.code;
            data.get(position).praiseCnt = Integer.valueOf(build.msg);
            switch (build.code) {
                case 0:
                    iv_xihuan_icon.setBackgroundResource(R.drawable.sj_bt_xihuan_n);
                    break;
                case 1:
                    iv_xihuan_icon.setBackgroundResource(R.drawable.sj_bt_xihuan_h);
                    // A like clears the dislike locally, the reverse of what taoyan does.
                    data.get(position).isHate = 0;
                    iv_taoyan_icon.setBackgroundResource(R.drawable.sj_bt_taoyan_n);
                    break;
                default:
                    break;
            }
            // Refreshes the pages so they match the changed entry, then the like count, then
            // passes code 1000 under the from tag.
            adapter.notifyDataSetChanged();
            setZan(Integer.valueOf(build.msg));
            Frame.HANDLES.sentAll(from, 1000, true);
        }
    }

    /**
     * Applies a dislike reply. The reply carries no count, so on a dislike the like is cleared and,
     * if the post was liked, the count is lowered by one locally, e.g. 5 to 4.
     */
    public void taoyan(Son son) {
        if (son.getError() == 0 && son.getBuild() != null && !isPageChanged) {
            MRet build = (MRet) son.getBuild();
            data.get(position).isHate = build.code;
            switch (build.code) {
                case 0:
                    iv_taoyan_icon.setBackgroundResource(R.drawable.sj_bt_taoyan_n);
                    break;
                case 1:
                    iv_taoyan_icon.setBackgroundResource(R.drawable.sj_bt_taoyan_h);
                    // The count drops only if the post was liked, so a repeated dislike does not
                    // lower it twice.
                    if (data.get(position).isPraise == 1) {
                        data.get(position).praiseCnt--;
                    }
                    data.get(position).isPraise = 0;
                    setZan(data.get(position).praiseCnt);
                    iv_xihuan_icon.setBackgroundResource(R.drawable.sj_bt_xihuan_n);
                    break;
                default:
                    break;
            }
            adapter.notifyDataSetChanged();
            Frame.HANDLES.sentAll(from, 1000, true);
        }
    }

    public void topicDetail(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            SShareUser sShareUser = (SShareUser) son.getBuild();

        }
    }

}
