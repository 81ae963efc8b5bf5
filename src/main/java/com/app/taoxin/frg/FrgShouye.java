/*
 * Drives the home screen: a header bar with scan, search and location controls sits above a pager
 * of two child fragments. On creation it binds the views, then loaddata requests the banner data,
 * runs a self-update check and wires up location tracking and its failure dialog. Each server call
 * passes a name string that matches a handler method in this class, such as
 * V2MGetTaobaokeFocusList, which then reads the Son response. Location fixes, picked addresses and
 * broadcast messages all end in updateAddress, which rewrites the header title and, for logged-in
 * users, posts the area to the server. Decoded scan text returns through onActivityResult, which
 * routes it by pattern to a detail page, a payment page or a follow-up server request.
 */
package com.app.taoxin.frg;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.PoiItem;
import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.act.ClTitleAct;
import com.app.taoxin.login.ILoginListener;
import com.app.taoxin.login.LoginHelper;
import com.app.taoxin.utils.SelfUpdateDialogCL;
import com.app.taoxin.view.Headlayout;
import com.app.taoxin.view.ModelCity;
import com.framewidget.newMenu.ICallback;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.DecodeCodeActivity;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MVViewPager;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MUser;
import com.daltetia.common.proto.MUserAddress;
import com.daltetia.common.proto.MV2UnionGoodsCoupon;
import com.daltetia.fx.proto.MFocusList;
import com.daltetia.fx.proto.MRetStoreQr;
import com.daltetia.fx.proto.apis.ApiMUpdateUserAddress;
import com.daltetia.qrdecode.CaptureActivity;
import com.daltetia.shoppingcar.dialog.DiaLocationFault;
import com.daltetia.shoppingcar.util.LocationHelper;

import java.util.ArrayList;

/**
 * Implements ICallback only to satisfy the interface; the callback body below does nothing, and
 * all loading starts from create.
 */
public class FrgShouye extends BaseFrg implements ICallback {
    @Override
    public void dataLoad_ICallback() {
    }

    /**
     * Pager adapter with a fixed set of pages, built once per adapter instance and handed the
     * child fragment manager so the pages live inside this fragment.
     */
    public static class MyAdapter extends FragmentStatePagerAdapter{
        private View mCurrentview;
        /**
         * Holds the page fragments in display order: index 0 is the main feed and index 1 is the
         * product list.
         */
        ArrayList<Fragment> fragmentlist =new ArrayList<>();
        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            fragmentlist.add(new FrgFxMain());
            fragmentlist.add(new FrgFxMainShangpingList());
        }

        @Override
        public int getCount() {
            // Always 2, because the constructor adds exactly two fragments and nothing else
            // modifies the list.
            return fragmentlist.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance created in the constructor rather than a new one, so a page the
            // base class rebuilds after destroyItem reuses the same fragment object.
            return fragmentlist.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Logs the page index before the base class removes the page and saves its state.
            System.out.println("position Destory"+position);
            super.destroyItem(container, position, object);
        }
    };

    public MVViewPager viewPage;
    public LinearLayout clk_mLinearLayout_search;
    public TextView mTextView_city;
    public LinearLayout lin_city;
    public ImageView mImageView_erweima;
    public ImageView mImageView_xiaoxi;
    public ImageView mImageView_hot;
    public RelativeLayout mRelativeLayout_xiaoxi;
    public ImageView shouye_imgv_gbgbo;
    public TextView shouye_tv_ggao;
    public RelativeLayout shouye_relayout_ggao;
    /**
     * Keeps the data part of the last scanned user QR code so that bindDialog can send it once the
     * user confirms. Empty until a "userqrmsg" scan arrives.
     */
    private String userQr = "";

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_shouye);
        // The views must be bound first because loaddata reads mHeadlayout and viewPage, which
        // findVMethod assigns.
        initView();
        loaddata();
        super.create(savedInstanceState);
    }

    private void initView() {
        findVMethod();
        initHeadView();
    }

    /**
     * Request code for the address picker. It must differ from 10, the scan request code, because
     * onActivityResult tells the two results apart only by this number.
     */
    public static final int KEY_ADRESS_RESULT = 1;
    private void initHeadView() {
        // The left header button starts a scan. tip2Login runs the listener only after the user is
        // logged in.
        mHeadlayout.setLeftBackground(R.mipmap.ic_smewm);
        mHeadlayout.setLeftOnclicker(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginHelper.tip2Login(getContext(), new ILoginListener() {
                    @Override
                    public void onLogined(Context context, Object o) {
                        // The scan runs on the host activity with request code 10, which is the
                        // value onActivityResult checks to parse the decoded text.
                        getActivity().startActivityForResult(new Intent(getActivity(), CaptureActivity.class),
                                10);
                    }
                });
            }
        });
        // The title starts hidden. Until a location arrives, the search text takes its place.
        mHeadlayout.getTv_title().setVisibility(View.GONE);
        mHeadlayout.setSearchVisibility(false);
        mHeadlayout.setTvsearcShow(true);
        mHeadlayout.setTvsearcClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Helper.startActivity(getContext(), FrgClTbSearch.class, NoTitleAct.class);

            }
        });
        // The right button is hidden but still gets a listener, so the search page opens if
        // something makes the button visible again.
        mHeadlayout.getIBtnRight().setVisibility(View.INVISIBLE);
        mHeadlayout.setRightOnclicker(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(getContext(), FrgSearch.class, TitleAct.class);
            }
        });
        mHeadlayout.setMsgTipVisibility(true);
        mHeadlayout.getTv_title().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the location picker also requires a login first.
                LoginHelper.tip2Login(getContext(), new ILoginListener() {
                    @Override
                    public void onLogined(Context context, Object o) {
                        Helper.startActivity(getContext(), FrgLocationAddress.class, NoTitleAct.class, "title", "选择当前位置");
                    }
                });

            }
        });
    }

    @Override
    public void disposeMsg(int what, Object id) {
        // Handles messages broadcast to this fragment, with a different payload type for each
        // code.
        switch (what) {
            case 111:
                try {
                    // Code 111 carries an unread count. It is parsed from the payload's text form,
                    // and a non-numeric payload is caught and only logged.
                    updateUnReadMsg(mHeadlayout, Integer.valueOf(id.toString()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 112:
                if (id instanceof MUserAddress) {
                    MUserAddress address = (MUserAddress) id;
                    // Code 112 accepts three address shapes. A saved user address keeps the
                    // current global city and shows its address field.
                    updateAddress(F.city, address.area, address.address);
                } else if (id instanceof PoiItem) {
                    PoiItem address = (PoiItem) id;
                    // A map POI becomes a full area string, for example province "P", city "C",
                    // district "D" and snippet "S" give "PCDS", while only "S" is shown in the
                    // header.
                    updateAddress(address.getCityName(), address.getProvinceName() + address.getCityName() + address.getAdName() + address.getSnippet(), address.getSnippet());
                } else if (id instanceof AMapLocation) {
                    AMapLocation address = (AMapLocation) id;
                    // A raw location fix shows its road name and sends its full address as the
                    // area.
                    updateAddress(address.getCity(), address.getAddress(), address.getRoad());
                }
                break;
            case 115:
                // Code 115 hands the user profile to the sex and age check. The cast fails on any
                // other payload type.
                MUser user = (MUser) id;
                F.checkSexAndAgeNull(getContext(), user);
                break;
            case 1:
                // Code 1 carries a chosen city, and only its display text is written to the city
                // label.
                ModelCity city = (ModelCity) id;
                mTextView_city.setText(city.getText());
                break;
        }
    }

    /**
     * Failure dialog shown when a location fix returns a non-zero error code. It offers manual
     * address entry or another location attempt.
     */
    DiaLocationFault diaLocationFault;

    public void loaddata() {
        // Asks for the focus list that fills the announcement banner; the reply arrives in
        // V2MGetTaobaokeFocusList.
        ApisFactory.getApiV2MGetTaobaokeFocusList().load(getActivity(),
                this, "V2MGetTaobaokeFocusList", "", 3.0);
        // The address API object is created once here and reused by every updateAddress call.
        apiMUpdateUserAddress = ApisFactory.getApiMUpdateUserAddress();
        // The unread badge and the red-packet request apply only to logged-in users.
        if (LoginHelper.isLogin()) {
            updateUnReadMsg(mHeadlayout, F.getUnReadCount());
        }
        if (LoginHelper.isLogin()) {
            ApisFactory.getApiMReturnRedPacket().load(getContext(), this, "MReturnRedPacket", 1.0);
        }
        //更新
        new SelfUpdateDialogCL(getActivity()).Update(false);
        // The child fragment manager ties the pager pages to this fragment's lifecycle.
        viewPage.setAdapter(new MyAdapter(getChildFragmentManager()));
        // Created before locationHelper is assigned. This works because onReload reads the field
        // only when clicked, after loaddata has finished.
        diaLocationFault = new DiaLocationFault(getContext(), new DiaLocationFault.OnButtonClickListener() {
            @Override
            public void onShouDong(Dialog dialog) {
                // The picked address returns through onActivityResult under KEY_ADRESS_RESULT. The
                // dialog is dismissed after the launch.
                Helper.startActivityForResult(getActivity(), KEY_ADRESS_RESULT, FrgLocationAddress.class, NoTitleAct.class, "title", "选择收货地址");
                dialog.dismiss();
            }

            @Override
            public void onReload(Dialog dialog) {
                dialog.dismiss();
                // Closes the dialog before starting a new location attempt, so a second failure
                // can show it again; the failure branch skips the dialog if it is still showing.
                locationHelper.startLocation();
            }
        });
        // Location reports arrive in Located. A null location is ignored and leaves tracking
        // running.
        locationHelper = new LocationHelper(getContext());
        locationHelper.setOnLocated(new LocationHelper.OnLocated() {
            @Override
            public void Located(AMapLocation aMapLocation, String city) {
                if (aMapLocation != null) {
                    // An error code of 0 is the map library's success case. Any other code goes to
                    // the failure branch.
                    if (aMapLocation.getErrorCode() == 0) {
                        //定位成功回调信息，设置相关消息
                        F.city = city;
                        // Copies the fix into several module-wide holders so other modules read
                        // the same city and coordinates. Latitude and longitude are stored as text
                        // in F and as numbers in the social module.
                        F.address = aMapLocation.getAddress();
                        F.lat = aMapLocation.getLatitude() + "";
                        F.lng = aMapLocation.getLongitude() + "";
                        com.daltetia.psocial.F.latitude = aMapLocation.getLatitude();
                        com.daltetia.psocial.F.longitude = aMapLocation.getLongitude();
                        com.daltetia.psocial.F.locationAddress = city;

                        com.daltetia.shoppingcar.F.city = city;
                        // Tells the two named fragments, with code 10002, that the location
                        // changed. No payload is sent, so they must read the holders set above.
                        Frame.HANDLES.sentAll("FrgShejiao,FrgFujiaHuodong", 10002, null);
                        //保存城市信息
                        LoginHelper.SaveSPString("cityname", city);
                        //保存详细地址信息
                        LoginHelper.SaveSPString("address", aMapLocation.getAddress());
                        //保存城市编码
                        LoginHelper.SaveSPString("adcode", aMapLocation.getAdCode());
                        //保存经纬度
                        LoginHelper.SaveSPString("latitude", F.lat);
                        // Coordinates are saved as the same strings held in F.lat and F.lng.
                        LoginHelper.SaveSPString("longitude", F.lng);
                        // Runs after "adcode" is saved, because updateAddress reads that key back
                        // to send it with the area.
                        updateAddress(city, aMapLocation.getAddress(), aMapLocation.getRoad());
                    } else {
                        //定位失败处理
                        if (!diaLocationFault.isShowing()) {
                            // Shows a failure text with the location icon in the header, unless
                            // the dialog is already open.
                            mHeadlayout.getTv_title().setText("定位失败");
                            mHeadlayout.getTv_title().setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.hlj_ic_sydingwei_n), null, null, null);
                            diaLocationFault.show();
                        }
                    }
                    // Stops tracking after every non-null report, success or failure, so one fix
                    // is taken per start.
                    locationHelper.stopLocation();
                }
            }
        });

    }

    private LocationHelper locationHelper;

    /**
     * Only the first focus entry is used, and its img field becomes the banner text. An empty list
     * or an error leaves the banner unchanged.
     */
    public void V2MGetTaobaokeFocusList(Son son) {
        if (son.getError() == 0) {
            MFocusList mFocusList = (MFocusList) son.getBuild();
            if (mFocusList.focus.size() > 0) {
                shouye_tv_ggao.setText(mFocusList.focus.get(0).img);
            }
        }
    }


    public void MReturnRedPacket(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            MRet MRet = (com.daltetia.common.proto.MRet) son.getBuild();
        }
    }

    private ApiMUpdateUserAddress apiMUpdateUserAddress;

    /**
     * The city parameter is not read. The header shows the address argument, while area is what
     * gets posted to the server along with the saved adcode.
     */
    public void updateAddress(String city, String area, String address) {
        if (LoginHelper.isLogin()) {
            String adcode = LoginHelper.GetSPString("adcode");
            // The loading indicator is turned off so the address sync runs without blocking the
            // UI.
            apiMUpdateUserAddress.load(getContext(), this, "MUpdateUserAddress", adcode, area).setShowLoading(false);
        }
        // Adds the location icon on the left and a dropdown arrow on the right, which the failure
        // branch leaves out.
        mHeadlayout.setTitle(address);
        mHeadlayout.getTv_title().setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.hlj_ic_sydingwei_n), null, getResources().getDrawable(R.drawable.hlj_ic_sysanjiao_n), null);
    }

    public void MUpdateUserAddress(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            com.daltetia.common.proto.MRet MRet = (com.daltetia.common.proto.MRet) son.getBuild();
        }
    }


    /**
     * A response code of 1 shows the red dot and any other code hides it. The response is cast
     * without an error check.
     */
    public void MHasNews(Son son) {
        MRet addr = (MRet) son.getBuild();
        if (addr.code.intValue() == 1) {
            mImageView_hot.setVisibility(View.VISIBLE);
        } else {
            mImageView_hot.setVisibility(View.GONE);
        }
    }

    /**
     * Click routing for the views registered in findVMethod, matched by view id.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.clk_mLinearLayout_search) {
            Helper.startActivity(getContext(), FrgSearch.class, TitleAct.class);
        } else if (v.getId() == R.id.mTextView_city) {
            Helper.startActivity(getContext(), FrgFxChooseCity.class, TitleAct.class);
        } else if (v.getId() == R.id.mRelativeLayout_xiaoxi) {
            // An empty user id counts as logged out, so a login prompt is shown instead of the
            // message page.
            if (F.isEmpty(F.UserId)) {
                F.showToast2Login(getContext());
            } else {
                // Clears the red dot before opening the announcement list, passing type 1.
                mImageView_hot.setVisibility(View.GONE);
                Helper.startActivity(getContext(), FrgFxGonggao.class, NoTitleAct.class, "type", Integer.valueOf(1));
            }
        } else if (v.getId() == R.id.mImageView_erweima) {
            // Uses the framework's decode activity with request code 10, so its result goes
            // through the same scan parsing as the header button.
            getActivity().startActivityForResult(new Intent(getActivity(), DecodeCodeActivity.class), 10);
        }
    }


    /**
     * Asks the user to confirm a switch to the given city. Tapping outside does not close it, so a
     * button must be pressed.
     */
    private void dialog(final String city) {
        final Dialog dialog = new Dialog(getContext(), R.style.dialog);
        dialog.setContentView(R.layout.dialog_choose_city);
        dialog.setCanceledOnTouchOutside(false);
        TextView mTextCity = (TextView) dialog.findViewById(R.id.tv_city);
        TextView tv_queding = (TextView) dialog.findViewById(R.id.tv_queding);
        TextView tv_cancel = (TextView) dialog.findViewById(R.id.tv_cancel);
        mTextCity.setText(city);
        tv_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTextView_city.setText(city);
                F.saveCity(city);
                // The label and saved city change right away, while the area code is updated only
                // when CityMatch receives the server reply.
                ApisFactory.getApiMCityMatch().load(getActivity(), FrgShouye.this, "CityMatch", city);
                dialog.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * Proceeds only when the request succeeded and the server code is 0.
     */
    public void CityMatch(MRet mRet, Son son) {
        if (mRet != null) {
            if (son.getError() == 0 && mRet.code.intValue() == 0) {
                // Keeps the part of msg before the first comma, for example "A,B" gives "A". The
                // two pager fragments are then told to reload with code 101.
                F.areaCode = mRet.msg.split(",")[0];
                Frame.HANDLES.sentAll("FrgFxMain,FrgFxMainShangpingList", 101, "");
            }
        }
    }

    /**
     * Binds every view used above and registers clicks. It must run before initHeadView and
     * loaddata, which use mHeadlayout and viewPage.
     */
    private void findVMethod() {
        mHeadlayout   =(Headlayout)findViewById(R.id.mHeadlayout);
        mTextView_city   =(TextView)findViewById(R.id.mTextView_city);
        lin_city   =(LinearLayout)findViewById(R.id.lin_city);
        mImageView_erweima   =(ImageView)findViewById(R.id.mImageView_erweima);
        mImageView_xiaoxi   =(ImageView)findViewById(R.id.mImageView_xiaoxi);
        mImageView_hot   =(ImageView)findViewById(R.id.mImageView_hot);
        mRelativeLayout_xiaoxi   =(RelativeLayout)findViewById(R.id.mRelativeLayout_xiaoxi);
        clk_mLinearLayout_search   =(LinearLayout)findViewById(R.id.clk_mLinearLayout_search);
        viewPage   =(MVViewPager)findViewById(R.id.viewPage);
        shouye_imgv_gbgbo   =(ImageView)findViewById(R.id.shouye_imgv_gbgbo);
        shouye_tv_ggao   =(TextView)findViewById(R.id.shouye_tv_ggao);
        shouye_relayout_ggao   =(RelativeLayout)findViewById(R.id.shouye_relayout_ggao);

        // The close icon hides the whole announcement bar for the life of this view.
        shouye_imgv_gbgbo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shouye_relayout_ggao.setVisibility(View.GONE);
            }
        });
        // Only these three views send clicks to onClick. The search layout and its id branch get
        // no listener here.
        mImageView_erweima.setOnClickListener(this);
        mTextView_city.setOnClickListener(this);
        mRelativeLayout_xiaoxi.setOnClickListener(this);
    }

    @Override
    public void setActionBar(ActionBar action, Context ctx) {
        // The framework action bar is hidden because mHeadlayout serves as the header.
        action.setVisibility(View.GONE);
    }

    /**
     * The server code picks the detail page: 0 opens the store page and 1 opens the other detail
     * page, both with msg as the id. Other codes do nothing.
     */
    public void MStroeIsNew(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            MRet mRet = (MRet) son.getBuild();
            if(mRet.code.intValue()==0){
                Helper.startActivity(getContext(), FrgStoreDetail.class, ClTitleAct.class, "mid", mRet.msg, "state", "collect");
            }else if(mRet.code.intValue()==1){
                Helper.startActivity(getContext(), FrgFangchanDetail.class, ClTitleAct.class, "mid", mRet.msg, "state", "collect");
            }
        }
    }
    public void MV2BindInviteId(Son son) {
        if (son.getError() == 0){
            MRet mRet = (MRet) son.getBuild();
            // The toast appears on any success, and the response body is not read.
            Toast.makeText(getActivity(), "恭喜您受邀成功！", Toast.LENGTH_LONG).show();
        }
    }
    public void MV2CheckRechargeCard(Son son) {
        if (son.getError() == 0){
            MRet mRet = (MRet) son.getBuild();
            Toast.makeText(getActivity(), "充值成功", Toast.LENGTH_LONG).show();
        }
    }
    /**
     * A coupon with state 1 is reported as used. A null or different state shows its info text and
     * offers to convert it.
     */
    public void V2MUnionGoodsCouponDetail(Son son) {
        if (son.getError() == 0){
            final MV2UnionGoodsCoupon mRet = (MV2UnionGoodsCoupon) son.getBuild();
            if(mRet.state!=null&&mRet.state.intValue()==1){
                Toast.makeText(getActivity(), "该福利提货券已被使用", Toast.LENGTH_LONG).show();
            }else{
                new AlertDialog.Builder(getActivity()).setTitle("温馨提示").setMessage(mRet.info).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setPositiveButton("确定",new DialogInterface.OnClickListener(){
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The coupon id is captured from the final local mRet, and the conversion
                        // reply arrives in V2MUnionGoodsCouponToCardBalance.
                        ApisFactory.getApiV2MUnionGoodsCouponToCardBalance().load(getActivity(), FrgShouye.this, "V2MUnionGoodsCouponToCardBalance",mRet.id);
                        dialog.dismiss();
                    }
                }).show();
            }
        }
    }
    public void V2MUnionGoodsCouponToCardBalance(Son son) {
        if (son.getError() == 0) {
            MRet mRet = (MRet) son.getBuild();
            Toast.makeText(getActivity(), "充值成功", Toast.LENGTH_LONG).show();
        }
    }
    public void MGetUserQrMsgIsUse(Son son) {
        if (son.getError() == 0) {
            MRet mRet = (MRet) son.getBuild();
            // The server code selects the wording and the follow-up call in bindDialog.
            bindDialog(mRet.code);
        }
    }

    public void V2MGetStoreMsgBindStore1120(Son son) {
        if (son.getError() == 0) {
            MRetStoreQr mRetStoreQr = (MRetStoreQr) son.getBuild();
            // A missing branch id is sent as an empty string, so the payment page always gets both
            // extras.
            Helper.startActivity(getContext(), FrgClTostorePay.class, TitleAct.class, "mid", mRetStoreQr.storeid,
                    "branchid", mRetStoreQr.branchid == null ? "" : mRetStoreQr.branchid);
        }
    }
    public void MBindUserInviteByQr(Son son) {
        if (son.getError() == 0) {
            Toast.makeText(getActivity(), "绑定成功", Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Same binding API as MBindUserInviteByQr but a separate handler, so the code-1 path shows the
     * invitation message.
     */
    public void MBindUserInviteByQrA(Son son) {
        if (son.getError() == 0) {
            Toast.makeText(getActivity(), "恭喜您受邀成功！", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The code picks both the title and the handler name. Any code other than 0 or 1 gives an
     * empty title, and "yes" then only closes the dialog.
     */
    public void bindDialog(final int code) {
        String title = "";
        if (code == 0) {
            title = "是否绑定该二维码？";
        } else if (code == 1) {
            title = "是否绑定该邀请人？";
        }
        new AlertDialog.Builder(getActivity()).setTitle(title).setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Both branches send the stored userQr to the same API and differ only in which
                // handler receives the reply.
                if (code == 0) {
                    ApisFactory.getApiV2MBindUserInviteByQr().load(getActivity(), FrgShouye.this, "MBindUserInviteByQr",userQr);
                }else if(code == 1){
                    ApisFactory.getApiV2MBindUserInviteByQr().load(getActivity(), FrgShouye.this, "MBindUserInviteByQrA",userQr);
                }
            }
        }).setNegativeButton("否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null result returns before the super call, so the base class sees only results that
        // carry data.
        if (data == null) {
            return;
        }
        // Parses the decoded text in a fixed order, so the first matching rule wins. For example,
        // text containing both "goods/" and "type" is handled as goods.
        if (requestCode == 10) {
            String result = data.getStringExtra("codedContent");
            // Goods links use their last path segment as the id, so ".../goods/55" opens goods 55.
            if (result.contains("goods/")) {
                String[] strs = result.split("/");
                Helper.startActivity(getActivity(), FrgGoodsDetail.class, ClTitleAct.class, "mid", strs[strs.length - 1]);
            } else if (result.contains("type") && result.split("&").length > 1 && result.split("&")[0].split("=").length > 1) {
                // Query-style text "type=1&mid=42" gives type "1" and id "42" from the value after
                // the second segment's "=", and opens store payment.
                if (result.split("&")[0].split("=")[1].equals("1") && result.split("&")[1].split("=").length > 1) {
                    Helper.startActivity(getActivity(), FrgClTostorePay.class, TitleAct.class, "mid", result.split("&")[1].split("=")[1]);
                } else if (result.split("&")[0].split("=")[1].equals("2") && result.split("&")[1].split("/").length > 1) {
                    // For type 2 the id is the part after the first "/" in the second segment, so
                    // "type=2&x/7" checks store 7.
                    com.daltetia.fx.proto.ApisFactory.getApiMStroeIsNew().load(getActivity(), this, "MStroeIsNew", result.split("&")[1].split("/")[1]);
                }
            }else if (result.contains("store/")) {
                // Store links use their last path segment as the store id for the store-type
                // check.
                String[] strs = result.split("/");
                com.daltetia.fx.proto.ApisFactory.getApiMStroeIsNew().load(getActivity(), this, "MStroeIsNew", strs[strs.length - 1]);
            }  else if (result.startsWith("storeId=")) {
                // Drops the 8-character "storeId=" prefix, so "storeId=77" opens payment for store
                // 77.
                Helper.startActivity(getContext(), FrgClTostorePay.class, TitleAct.class, "mid", result.substring(8, result.length()));
            } else if (result.toUpperCase().startsWith("HTTP")) {
                // Any other text starting with "http" in any letter case opens as a web detail
                // page.
                Helper.startActivity(getContext(), FrgPtDetail.class, TitleAct.class, "title", "详情", "url", result);
            }else if (result.contains("share")) {
                // The invite id is the text between the first and second "=", so "share?uid=9"
                // binds invitee 9 after confirmation.
                if(result.split("=").length > 1){
                    new AlertDialog.Builder(getActivity()).setTitle("是否绑定该邀请人？").setPositiveButton("是", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            ApisFactory.getApiMV2BindInviteId().load(getActivity(),FrgShouye.this,"MV2BindInviteId",result.split("=")[1],"");
                        }
                    }).setNegativeButton("否", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();
                }
            }else if(result.contains("chongzhika")){
                // Comma forms are "payload,tag". The tag must be the second field exactly, so
                // "abc,chongzhika" checks card "abc".
                if(result.split(",").length > 1 && result.split(",")[1].equals("chongzhika")){
                    ApisFactory.getApiMV2CheckRechargeCard().load(getActivity(),this,"MV2CheckRechargeCard",result.split(",")[0]);
                }
            }else if(result.contains("uniongoodscoupon")){
                if(result.split(",").length > 1 && result.split(",")[1].equals("uniongoodscoupon")){
                    ApisFactory.getApiV2MUnionGoodsCouponDetail().load(getActivity(),this,"V2MUnionGoodsCouponDetail",result.split(",")[0]);
                }
            }else if(result.contains("userqrmsg")){
                // The payload is kept in userQr for bindDialog, which runs after
                // MGetUserQrMsgIsUse replies.
                if(result.split(",").length > 1 && result.split(",")[1].equals("userqrmsg")){
                    ApisFactory.getApiV2MGetUserQrMsgIsUse().load(getActivity(), this, "MGetUserQrMsgIsUse", result.split(",")[0]);
                    userQr = result.split(",")[0];
                }
            }else if(result.contains("storeqrmsg")){
                // A store QR payload fetches store and branch ids, and the reply opens the payment
                // page.
                if(result.split(",").length > 1 && result.split(",")[1].equals("storeqrmsg")){
                    ApisFactory.getApiV2MGetStoreMsgBindStore1120().load(getActivity(), this, "V2MGetStoreMsgBindStore1120", result.split(",")[0]);
                }
            }
        }else if(requestCode ==KEY_ADRESS_RESULT){
            // The picker returns a POI under "data". The global city and the district name are
            // updated before the header refreshes.
            PoiItem poiItem = data.getParcelableExtra("data");
            F.city = poiItem.getCityName();
            F.address =poiItem.getAdName();
            updateAddress(poiItem.getCityName(),poiItem.getAdName(),poiItem.getSnippet());
        }
        // Every result with data also goes to the base class after the branches above.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
