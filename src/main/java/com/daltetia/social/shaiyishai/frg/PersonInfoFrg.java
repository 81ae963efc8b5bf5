/*
 * Shows a user's profile page: a header with avatar, name and area, a paged list of that user's
 * shared posts, and a social share panel. The user id comes from the launching intent. When it
 * equals the signed-in user's id, a messages button is added and the add-friend control is hidden.
 * Profile data arrives in getUserInfo, and the list pages through the mine-shares API. List items
 * and the gallery report back through numbered messages in disposeMsg, which open the gallery,
 * reload or scroll the list, or show the share panel.
 */
package com.daltetia.social.shaiyishai.frg;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.baidu.frontia.Frontia;
import com.baidu.frontia.api.FrontiaAuthorization;
import com.baidu.frontia.api.FrontiaSocialShare;
import com.baidu.frontia.api.FrontiaSocialShareContent;
import com.baidu.frontia.api.FrontiaSocialShareListener;
import com.mdx.framework.activity.MFragment;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.mdx.framework.widget.MListView;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.SUser;
import com.daltetia.common.proto.apis.ApiSShareMine;
import com.daltetia.social.shaiyishai.F;
import com.daltetia.social.shaiyishai.R;
import com.daltetia.social.shaiyishai.ShareConfig;
import com.daltetia.social.shaiyishai.adapter.UserShareListAdapter;
import com.daltetia.social.shaiyishai.data.MDataFormat;
import com.daltetia.social.shaiyishai.utils.ShareHelper;
import com.daltetia.social.shaiyishai.widget.MHeadView;

public class PersonInfoFrg extends MFragment {
    private MPageListView listview;
    private MImageView img_head;
    private View listHeadview;
    private TextView tv_name, tv_location, add_friend;
    private String id, updateId;
    private ApiSShareMine apiSShareMine;
    private MHeadView headview;
    private SUser user;
    /**
     * Set once in init by comparing the intent id with the signed-in id; it decides the extra
     * header button, whether add-friend is shown and how the list's data format is built.
     */
    private boolean isPerson = false; // 查看的是否是自己

    private FrontiaSocialShare mSocialShare;
    /**
     * Content used by every share panel opened through message 1003; it is filled once at the end
     * of init.
     */
    private FrontiaSocialShareContent mImageContent = new FrontiaSocialShareContent();

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_person_info);
        init();
    }

    private void init() {
        // The launching intent must carry an "id" extra, because the next line dereferences it and
        // a missing extra fails there.
        id = getActivity().getIntent().getStringExtra("id");
        isPerson = id.equals(ShareConfig.getUserId());
        headview = (MHeadView) findViewById(R.id.headview);
        if (isPerson)
            headview.addButton(R.drawable.sj_bt_xiaoxi_n, new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Helper.startActivity(getContext(), MsgFrg.class,
                            NoTitleAct.class);
                }
            });

        // The profile header is inflated on its own and added as a list header, so it scrolls with
        // the posts; its views are therefore looked up on listHeadview, not on the fragment
        // layout.
        listHeadview = LayoutInflater.from(getContext()).inflate(
                R.layout.head_person_info, null);
        img_head = (MImageView) listHeadview.findViewById(R.id.img_head);
        img_head.setCircle(true);
        tv_name = (TextView) listHeadview.findViewById(R.id.tv_name);
        tv_location = (TextView) listHeadview.findViewById(R.id.tv_location);
        add_friend = (TextView) listHeadview.findViewById(R.id.add_friend);
        if (isPerson) {
            add_friend.setVisibility(View.GONE);
        }
        listview = (MPageListView) findViewById(R.id.listview);
        listview.addHeaderView(listHeadview);
        listview.setOnDataLoaded(new MListView.OnDataLoaded() {

            @Override
            public void onReload() {

            }

            @Override
            public void onDataLoaded(Son son) {
                // Once message 1002 has set updateId, each later completed load also refreshes an
                // open gallery so it shows the reloaded page.
                if (!TextUtils.isEmpty(updateId) && galleryFrg != null) {
                    galleryFrg.updateData();
                }
            }
        });

        img_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyDialog dialog = new MyDialog();
                Bundle args = new Bundle();
                // The dialog can be opened before getUserInfo has run; it then receives no image.
                args.putString("headImg", user == null ? null : user.headImg);
                dialog.setArguments(args);
                dialog.show(getFragmentManager(),null);
            }
        });

        add_friend.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ShareHelper.addFriend(id);
            }

        });

        // The string matches the callback method getUserInfo below, which receives the loaded
        // SUser.
        ApisFactory.getApiSGetUserInfo().load(getContext(), this,
                "getUserInfo", id);
        // This API instance is set up with the viewed user's id and then given to the list, which
        // uses it to load pages; pullLoad starts the first load.
        apiSShareMine = ApisFactory.getApiSShareMine();
        apiSShareMine.get(getContext(), this, "", id);
        listview.setDataFormat(new MDataFormat(getHId(),
                isPerson));

        listview.setApiUpdate(apiSShareMine);
        listview.pullLoad();


        // Client ids and a display name are registered for each share target before any panel is
        // shown, and message 1003 relies on this setup.
        mSocialShare = Frontia.getSocialShare();
        mSocialShare.setContext(getContext());
        mSocialShare.setClientId(
                FrontiaAuthorization.MediaType.SINAWEIBO.toString(),
                "YOUR_SINA_WEIBO_APP_ID");
        mSocialShare.setClientId(
                FrontiaAuthorization.MediaType.QZONE.toString(),
                "YOUR_QQ_APP_ID");
        mSocialShare.setClientId(
                FrontiaAuthorization.MediaType.QQFRIEND
                        .toString(), "YOUR_QQ_APP_ID");
        mSocialShare.setClientId(FrontiaAuthorization.MediaType.WEIXIN.toString(),
                F.WEIXINKEY);
        mSocialShare.setClientName(FrontiaAuthorization.MediaType.QQFRIEND.toString(),
                "优享");


        mImageContent.setTitle("购物生活,快乐有您");
        mImageContent.setContent("分享最高可领88元红包，优享海量红包、礼品来袭。优享APP为用户打造一个集合吃住行娱乐购综合服务平台，更多优惠折扣尽在优享APP。");
        mImageContent.setLinkUrl(F.DOWNLOAD_URL);
    }

    public void getUserInfo(Son son) {
        // Only a successful response with a body updates the header; otherwise the earlier values
        // stay and user remains null.
        if (son.getError() == 0 && son.getBuild() != null) {
            user = (SUser) son.getBuild();
            img_head.setObj(user.headImg);
            tv_name.setText(user.nickName);
            tv_location.setText(user.area);
            headview.setTitle(user.nickName);
        }
    }

    /**
     * Set by message 100 when the gallery opens and null until then, which onDataLoaded checks.
     */
    private GalleryFrg galleryFrg;

    @Override
    public void disposeMsg(int what, Object o) {
        switch (what) {
            case 100:
                // The gallery gets this fragment's handle id and the adapter's current list, with
                // the message object as the starting index; the cast requires the list adapter to
                // be a UserShareListAdapter.
                galleryFrg = new GalleryFrg(getHId());
                galleryFrg
                        .setData(((UserShareListAdapter) listview
                                .getListAdapter()).getList(), (Integer) o);
                // The gallery is added with a back-stack entry, so Back removes it and returns to
                // this list.
                getActivity().getSupportFragmentManager().beginTransaction()
                        .add(R.id.defautlt_container, galleryFrg)
                        .addToBackStack(null).commit();
                break;
            case 101:
                break;
            case 102:
                listview.reload();
                break;
            case 1000:
                // The message object is a Boolean, and only true redraws the list rows.
                if ((Boolean) o) {
                    ((UserShareListAdapter) listview.getListAdapter())
                            .notifyDataSetChanged();
                }
                break;
            case 1001:
                // Scrolls so the item at the given index, shifted by two list rows, sits one tab
                // height below the top; index 3 scrolls to list position 5.
                listview.smoothScrollToPositionFromTop(
                        (Integer) o + 2,
                        getResources().getDimensionPixelSize(
                                R.dimen.tab_height));

                break;
            case 1002:
                // Stores the id and reloads only the current page, if the list has one, instead of
                // the whole list.
                updateId = (String) o;
                if (listview.isHavepage())
                    listview.loadApiFrom(listview.getPage());
                break;
            case 1003:
                // Opens the dark-themed share panel anchored on the window's decor view; its
                // results go to ShareListener.
                mSocialShare.show(getActivity().getWindow().getDecorView(), mImageContent, FrontiaSocialShare.FrontiaTheme.DARK, new ShareListener());
                break;

        }
    }

    /**
     * Dialog showing the head image of the loaded user, handed over in the "headImg" argument
     * (none while the user is not loaded yet). Public and static, so the fragment manager can
     * show and recreate it.
     */
    public static class MyDialog extends MDialogFragment {
        private MImageView imageview;

        @Override
        protected void create(Bundle savedInstanceState) {
            setContentView(R.layout.item_photo_show);
        }

        @Override
        protected void init() {
            imageview = (MImageView) findViewById(R.id.imageview);
            String headImg = getArguments() == null ? null : getArguments().getString("headImg");
            if (headImg != null)
                imageview.setObj(headImg);
        }
    }

    /**
     * Handles share results: success shows a toast, while failure and cancel are only logged.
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
}
