/*
 * Shows a map of red packets around the user, loads several server lists on creation, and reacts
 * to taps and framework messages. Each load call names the public method that receives its Son
 * result, so for example "MGetMapRedPacketList" lands in MGetMapRedPacketList. Those callbacks
 * update views and shared fields such as newList, mRedPacket, availableAccuracy, storeId and
 * redPakcetId, which marker taps, countdowns and disposeMsg read later. A Timer reloads the map
 * packet list every 2.5 seconds through the Handler. While the screen is resumed, a Runnable polls
 * the started-packet list until it is non-empty.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.act.ClTitleAct;
import com.app.taoxin.ada.AdaSocialFocus;
import com.app.taoxin.dialog.DiaHongBao;
import com.app.taoxin.dialog.DiaHongBaoPop;
import com.app.taoxin.dialog.DiaHongBaoSendSuccess;
import com.app.taoxin.login.LoginHelper;
import com.app.taoxin.model.Danmaku;
import com.app.taoxin.view.DanmakuLayout;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.banner.CirleCurr;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.apis.ApiMSysParamByCode;
import com.daltetia.common.proto.apis.ApiSSocialFocusList;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MFocusList;
import com.daltetia.fx.proto.MGetRedPacketLog;
import com.daltetia.fx.proto.MGetRedPacketLogList;
import com.daltetia.fx.proto.MRedPacket;
import com.daltetia.fx.proto.MRedPacketInfo;
import com.daltetia.fx.proto.MRedPacketList;
import com.daltetia.fx.proto.apis.ApiMAddUserRedPacket;
import com.daltetia.fx.proto.apis.ApiMGetAheadRedPacketList;
import com.daltetia.fx.proto.apis.ApiMGetMapRedPacketList;
import com.daltetia.fx.proto.apis.ApiMGetStartRedPacketList;
import com.daltetia.fx.proto.apis.ApiMshareRedPacketTimes;
import com.daltetia.shoppingcar.util.LocationHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The map calls back into this fragment in three roles: activate and deactivate as its location
 * source, onMarkerClick for marker taps, and onMapClick for map taps.
 */
public class FrgHongbaoMain extends BaseFrg implements LocationSource, AMap.OnMarkerClickListener, AMap.OnMapClickListener {

    public CirleCurr mCirleCurr;
    public MapView map;
    public FrameLayout fl_container;
    public Button btn_send_packet, btn_wait_start, btn_end, btn_my;

    private AMap aMap;

    private LocationHelper locationHelper;
    private LocationSource.OnLocationChangedListener mListener;
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    private Marker mLocMarker;
    private Circle mCircle;
    private final static int STROKE_COLOR = Color.parseColor("#A6C9ED");
    /**
     * Same colour as the stroke with a 0x30 alpha prefix in ARGB form, so the range circle is
     * filled translucently while its outline stays opaque.
     */
    private final static int FILL_COLOR = Color.parseColor("#30A6C9ED");

    private boolean isStart = false;
    private boolean isClose = false;
    public TextView tv_packet_start_time;
    public LinearLayout ll_hongbao_time;
    public RadioGroup rg_hongbao;
    public RadioButton rbt_huigu, rbt_my, rbt_jijiangstart;

    /**
     * Milliseconds, derived in aheadRedPakcet from the packet's seconds field.
     */
    private long continueTime = 0;

    private ApiSSocialFocusList apiSSocialFocusList;
    private ApiMAddUserRedPacket apiMAddUserRedPacket;
    private ApiMGetStartRedPacketList apiMGetStartRedPacketList;
    /**
     * Set by MSysParamByCode from the parameter request sent in loaddata.
     */
    MRet mRetTime;
    private ApiMSysParamByCode apiMSysParamByCode;
    ApiMGetMapRedPacketList apiMGetMapRedPacketList;
    private ApiMshareRedPacketTimes apiMshareRedPacketTimes;
    /**
     * Holds only the packets with isGrab 0 from the last map list response. getRedPacket searches
     * it to turn a tapped marker back into its packet, so it must be replaced together with the
     * markers.
     */
    List<MRedPacket> newList;

    //第三方sdk 高德地图 需要的参数对象等
    private Double availableAccuracy; //红包可用范围半径
    /**
     * Parsed from userRate in MGetRedPacketRateAndRange.
     */
    private Double redPakcetRate;
    /**
     * Turns true on the first error-free fix, so the position marker, camera zoom and latLngLast
     * assignment happen once.
     */
    private boolean mFirstFix = false;
    /**
     * Makes MGetRedPacketRateAndRange draw the range circle at most once, and only when a fix
     * already exists.
     */
    private boolean isFirstAdd = true;
    /**
     * Position of the first fix only; later fixes do not change it. Marker taps measure distance
     * from it, and message 114 redraws the marker and circle there.
     */
    LatLng latLngLast;
    private MRedPacket mMRedPacket;  //地图上被点击的标记对应的红包
    public DanmakuLayout danmaku_layout;
    int code;    // 分享页面传回的 from 值

    /**
     * First comma-separated field of the message 113 payload, sent to the activation request.
     */
    String ids = "";
    /**
     * Stays 0 until message 120 supplies a value. Message 118 forwards to the dialog only when it
     * is non-zero.
     */
    int couponType = 0;    // 优惠券类型

    /**
     * Overwritten by every started or tapped packet that has a store id, and read back in
     * MStroeIsNew to choose the detail page.
     */
    public String storeId = "";
    public String storeName = "";

    CountDownTimer countDownTimer;
    /**
     * Rebuilt from scratch on each map refresh; markers holds the Marker objects the map returned
     * for these options.
     */
    public ArrayList<MarkerOptions> marks = new ArrayList<MarkerOptions>();
    ArrayList<Marker> markers;

    // 用户点击的红包对象
    MRedPacket mRedPacket;
    /**
     * Set to the tapped marker when the packet is within range.
     */
    Marker removeMarker;

    /**
     * Id of the last packet opened in range or started, sent with the share-times request when
     * message 117 arrives.
     */
    String redPakcetId;

    /**
     * Created without a Looper argument, so it is bound to the thread that constructs the
     * fragment. Timer messages therefore run updateMapRedMarket on that thread, not on the Timer's
     * thread.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // 1 is the only what value the TimerTask sends.
            if (msg.what == 1) {
                update();
            }
            super.handleMessage(msg);
        }

        void update() {
            updateMapRedMarket();
        }
    };
    /**
     * Runs the task on its own background thread; the task only hands off a message, so map work
     * never happens there.
     */
    Timer timer = new Timer();
    TimerTask task = new TimerTask() {
        @Override
        public void run() {
            Message message = new Message();
            message.what = 1;
            handler.sendMessage(message);
        }
    };

    // 红包 开奖时间
    public Runnable postrunstarttime = new Runnable() {
        @Override
        public void run() {
            // The response goes to MGetStartRedPacketList, which reposts this runnable after 2500
            // ms while the list is empty. The polling therefore continues until a packet starts or
            // pause removes the callback.
            apiMGetStartRedPacketList.load(getContext(), FrgHongbaoMain.this, "MGetStartRedPacketList",
                    LoginHelper.GetSPString("address"));
        }
    };

    @Override
    protected void create(Bundle savedInstanceState) {
        super.create(savedInstanceState);
        setContentView(R.layout.frg_hongbao_main);
        initView();
        // The MapView must receive onCreate with the saved state before init calls getMap;
        // loaddata runs last so aMap already exists when responses arrive.
        map.onCreate(savedInstanceState);
        init();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    /**
     * Binds views and wires the four buttons. The wait and end buttons open DiaHongBaoPop with
     * modes 0 and 1; the other two open fragments inside TitleAct with a title extra.
     */
    private void findVMethod() {
        danmaku_layout = (DanmakuLayout) findViewById(R.id.danmaku_layout);
        mCirleCurr = (CirleCurr) findViewById(R.id.mCirleCurr);
        map = (MapView) findViewById(R.id.map);
        btn_send_packet = (Button) findViewById(R.id.btn_send_packet);
        btn_wait_start = (Button) findViewById(R.id.btn_wait_start);
        btn_end = (Button) findViewById(R.id.btn_end);
        btn_my = (Button) findViewById(R.id.btn_my);
        tv_packet_start_time = (TextView) findViewById(R.id.tv_packet_start_time);
        ll_hongbao_time = (LinearLayout) findViewById(R.id.ll_hongbao_time);

        btn_wait_start.setOnClickListener(v -> new DiaHongBaoPop(getContext(), 0).show());
        btn_end.setOnClickListener(view -> new DiaHongBaoPop(getContext(), 1).show());
        btn_my.setOnClickListener(v -> Helper.startActivity(getContext(), FrgHongbaoMy.class, TitleAct.class, "title", "我的红包"));
        btn_send_packet.setOnClickListener(v -> Helper.startActivity(getContext(), FrgHongbaoSend.class, TitleAct.class, "title", "发红包"));
    }

    private void init() {
        // The null guard keeps the map setup and listener registration from running twice.
        if (aMap == null) {
            aMap = map.getMap();
            setUpMap();
            aMap.setOnMapClickListener(this);
            aMap.setOnMarkerClickListener(this);
        }
    }

    private void setUpMap() {
        // Registering this fragment makes the map call activate, which starts location updates.
        aMap.setLocationSource(this);
        // 是否可触发定位并显示定位层
        aMap.setMyLocationEnabled(true);
        // 设置定位的类型为定位模式，有定位、跟随或地图根据面向方向旋转几种
        aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
    }

    /**
     * Fires every request this screen needs in one pass. The map packet list uses the latitude and
     * longitude saved in preferences, not the live fix.
     */
    public void loaddata() {
        apiSSocialFocusList = ApisFactory.getApiSSocialFocusList();
        apiSSocialFocusList.load(getContext(), this, "SSocialFocusList", 20d);

        ApisFactory.getApiMGetRedPacketLogList().load(getContext(), FrgHongbaoMain.this, "MGetRedPacketLogList");

        apiMAddUserRedPacket = ApisFactory.getApiMAddUserRedPacket();

        apiMGetStartRedPacketList = ApisFactory.getApiMGetStartRedPacketList();
        //这边会再获取一个请求
        apiMGetStartRedPacketList.setOnApiInitListeners(new ApiUpdate.OnApiInitListener() {
            @Override
            public ApiUpdate[] onApiInitListener(long id, UpdateOne updateOne) {
                return new ApiUpdate[]{
                        ApisFactory.getApiMGetRedPacketStartTime().set(LoginHelper.GetSPString("address"))
                };
            }
        });
        apiMGetStartRedPacketList.load(getContext(), this, "MGetStartRedPacketList",
                LoginHelper.GetSPString("address"));

        apiMSysParamByCode = ApisFactory.getApiMSysParamByCode();
        apiMSysParamByCode.load(getContext(), this, "MSysParamByCode", "1021");

        apiMGetMapRedPacketList = ApisFactory.getApiMGetMapRedPacketList();
        apiMGetMapRedPacketList.load(getContext(), this, "MGetMapRedPacketList", LoginHelper.GetSPString("latitude"),
                LoginHelper.GetSPString("longitude"));

        // 用来获取红包范围相关
        ApisFactory.getApiMGetRedPacketRateAndRange().load(getContext(), this, "MGetRedPacketRateAndRange");

        ApiMGetAheadRedPacketList apiMGetAheadRedPacketList = ApisFactory.getApiMGetAheadRedPacketList();
        apiMGetAheadRedPacketList.setHasPage(true);
        apiMGetAheadRedPacketList.load(getContext(),this,"MGetAheadRedPacketList", LoginHelper.GetSPString("address"));

        apiMshareRedPacketTimes = ApisFactory.getApiMshareRedPacketTimes();

        // A TimerTask can be scheduled only once, so loaddata must run just once per instance.
        timer.schedule(task, 0, 2500);  // 定时刷新地图上的红包
    }

    /**
     * Feeds the returned focus entries to the banner through AdaSocialFocus.
     */
    public void SSocialFocusList(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            MFocusList mFocusList = (MFocusList) son.getBuild();
            mCirleCurr.setAdapter(new AdaSocialFocus(getContext(), mFocusList.focus));
        }
    }

    public void MAddUserRedPacket(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            MRet mRet = (MRet) son.getBuild();
        }
    }


    // 没有已开始的红包时，2.5 秒后重新获取
    public void MGetStartRedPacketList(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            MRedPacketList mRedPacketList = (MRedPacketList) son.getBuild();
            // Only the first started packet is opened. A non-empty list ends the polling because
            // the runnable is not posted again.
            if (mRedPacketList.list.size() > 0) {
                mRedPacket = mRedPacketList.list.get(0);
                startRedPacket(mRedPacket);
            } else {
                handler.postDelayed(postrunstarttime, 2500);
            }
        }
        // This sub-result is handled even when the main result carried an error, since the check
        // sits outside that branch.
        if (son.sons.size() > 0) {
            this.MGetRedPacketStartTime(son.sons.get(0));
        }
    }

    public void MSysParamByCode(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            mRetTime = (MRet) son.getBuild();
        }
    }


    /**
     * Keeps packets with isGrab 0 and redraws markers for them. For example, three packets with
     * isGrab 0, 1, 0 give a newList of two and two markers. A null or empty list leaves the old
     * markers and newList in place.
     */
    public void MGetMapRedPacketList(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            MRedPacketList mRedPacketList = (MRedPacketList) son.getBuild();
            if (mRedPacketList.list != null && mRedPacketList.list.size() != 0) {
                List<MRedPacket> redPackets = mRedPacketList.list;
                newList = new ArrayList<>();
                for (int i = 0; i < redPackets.size(); i++) {
                    if (redPackets.get(i).isGrab == 0) {
                        newList.add(redPackets.get(i));
                    }
                }
                addRedPacketMarks(newList);
            }
        }
    }


    /**
     * Shows the time bar with the server text, or hides it when the text is empty.
     */
    public void MGetRedPacketStartTime(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            MRet mRet = (MRet) son.getBuild();
            if (!TextUtils.isEmpty(mRet.msg)) {
                ll_hongbao_time.setVisibility(View.VISIBLE);
                tv_packet_start_time.setText(mRet.msg);
            } else {
                ll_hongbao_time.setVisibility(View.GONE);
            }
        }
    }


    // 用来 表明 红包的范围大小。以及能够领取的红包的比例
    public void MGetRedPacketRateAndRange(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            MRedPacketInfo redPacketInfo = (MRedPacketInfo) son.getBuild();
            redPakcetRate = Double.valueOf(redPacketInfo.userRate);
            availableAccuracy = Double.valueOf(redPacketInfo.accuracy);
            // The circle is drawn here only if a fix already arrived. A fix that comes later does
            // not draw one, until message 114 redraws the map.
            if (location != null && isFirstAdd) {
                addCircle(location, availableAccuracy);
                isFirstAdd = false;
            }
        }
    }

    // 获取到正在前置时间的红包，一段时间倒数
    public void MGetAheadRedPacketList(Son son) {
        // Only the first packet counts down; when the countdown ends, startRedPacket opens it.
        if (son.getError() == 0 && son.getBuild() != null) {
            MRedPacketList mRedPacketList = (MRedPacketList) son.getBuild();
            if (mRedPacketList.list.size() > 0) {
                mRedPacket = mRedPacketList.list.get(0);
                if (mRedPacket != null)
                    aheadRedPakcet(mRedPacket);
            }
        }
    }


    /**
     * lat, lng and location are refreshed on every error-free fix, unlike latLngLast.
     */
    double lat, lng;
    LatLng location;

    /**
     * Creates a LocationHelper whose callback ignores null results and non-zero error codes. Only
     * the first good fix places the position marker, zooms the camera to level 18 and records
     * latLngLast.
     */
    @Override
    public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
        locationHelper = new LocationHelper(getContext(), (aMapLocation, string) -> {
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    lat = aMapLocation.getLatitude();
                    lng = aMapLocation.getLongitude();
                    this.location = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                    if (!mFirstFix) {
                        mFirstFix = true;
                        addMarker(this.location);
                        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(this.location, 18));
                        latLngLast = this.location;  //记录一下当前位置
                    }
                }
            }
        });
    }


    /**
     * 画蓝色范围的圆
     */
    private void addCircle(LatLng latlng, double radius) {
        // The radius is in metres, as the map's circle options use; a new call replaces the stored
        // mCircle reference without removing the previous circle.
        CircleOptions options = new CircleOptions();
        options.strokeWidth(1f);
        options.fillColor(FILL_COLOR);
        options.strokeColor(STROKE_COLOR);
        options.center(latlng);
        options.radius(radius);
        mCircle = aMap.addCircle(options);
    }

    /**
     * 往地图上添加mark
     */
    private void addMarker(LatLng latlng) {
        // The early return keeps a single position marker, so callers that clear the map must
        // reset mLocMarker first, as message 114 does. The 0.5, 0.5 anchor centres the icon on the
        // point.
        if (mLocMarker != null) {
            return;
        }
        Bitmap bMap = BitmapFactory.decodeResource(getResources(), R.drawable.tx_ic_dingwei);
        BitmapDescriptor des = BitmapDescriptorFactory.fromBitmap(bMap);

        MarkerOptions options = new MarkerOptions();
        options.icon(des);
        options.anchor(0.5f, 0.5f);
        options.position(latlng);
        mLocMarker = aMap.addMarker(options);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);  // 設置默認定位按鈕是否顯示/
        aMap.setMyLocationEnabled(true);  //設置為true表示顯示定位層並可觸發定位，false表示隱藏定位層並不可觸發定位，默認是false

        aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        map.onSaveInstanceState(outState);
    }


    /**
     * 打开开始红包的动画
     */
    private void startRedPacket(MRedPacket mRedPacket) {
        // Does nothing for packets already grabbed (isGrab not 0). Otherwise it asks whether the
        // store is new when a store id exists, opens DiaHongBao after one second, and records the
        // id for later share requests.
        isStart = false;
        isClose = false;
        if (mRedPacket.isGrab == 0) {
            if (!TextUtils.isEmpty(mRedPacket.storeId)) {
                storeId = mRedPacket.storeId;
                // 用来判断优惠券 是活动店铺优惠券 还是新房优惠券
                ApisFactory.getApiMStroeIsNew().load(getContext(), FrgHongbaoMain.this, "MStroeIsNew", storeId);
            }
            Intent intent = new Intent(getContext(), DiaHongBao.class);
            intent.putExtra("type", 4);   // 4 是开始
            intent.putExtra("packet", mRedPacket);
            handler.postDelayed(new Runnable() {
                public void run() {
                    startActivity(intent);
                }
            }, 1000);
            redPakcetId = mRedPacket.id;
        }
    }

    /**
     * Removing the poll runnable stops the started-packet polling while the screen is hidden;
     * resume posts it again.
     */
    protected void pause() {
        super.pause();
        map.onPause();
        Log.i(FrgHongbaoMain.class.getSimpleName().toString(),"pause 执行了");
        handler.removeCallbacks(postrunstarttime);
    }

    protected void resume() {
        map.onResume();
        Log.i(FrgHongbaoMain.class.getSimpleName().toString(),"resume 执行了");
        // 在每次页面显示的时候获取 一下红包开奖的倒数时间
        handler.postDelayed(postrunstarttime, 2500);
        if (mCircle != null)
            mCircle.isVisible();
    }

    /**
     * Removes the markers from the previous refresh, then builds one option per packet and adds
     * them together. The false argument leaves the camera where it is.
     */
    private void addRedPacketMarks(List<MRedPacket> redPackets) {
        if (markers != null) {
            for (int i = 0; i < markers.size(); i++) {
                markers.get(i).remove();
            }
        }
        marks.clear();
        for (MRedPacket redPacket : redPackets) {
            // The parsed coordinates become the marker position, which getRedPacket later compares
            // exactly against these same strings.
            LatLng latlng = new LatLng(Double.valueOf(redPacket.lat), Double.valueOf(redPacket.lng));
            MarkerOptions markerOptions = new MarkerOptions();

            markerOptions.position(latlng);
            markerOptions.draggable(true);      //> 设置Marker可拖动

            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.tx_bt_hongbaodingwei);
            markerOptions.icon(
                    BitmapDescriptorFactory.fromBitmap(bitmap));

            markerOptions.setFlat(false);      //> 设置Marker平贴地图效果

            marks.add(markerOptions);

        }
        markers = aMap.addMarkers(marks, false);
    }

    /**
     * Shows a share button on the right of the header; the share URL is the base share address
     * followed by fixed query text with an empty money value.
     */
    @Override
    public void setActionBar(ActionBar actionbar, Context context) {
        super.setActionBar(actionbar, context);
        mHeadlayout.setRightShow();
        mHeadlayout.setRightBacgroud(R.drawable.bt_fengxiang_n);
        mHeadlayout.setRightOnclicker(view -> {
            F.getShare(getActivity(), F.SHARE_REDPACK_URL + "0&type=1&money=");
        });
    }

    /**
     * Replaces whatever is in fl_container with the given fragment in a single committed
     * transaction.
     */
    private void chagePage(Fragment fragment) {
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fl_container, fragment);
        transaction.commit();
    }


    /**
     * 进来的时候直接倒数 红包开奖时间
     * @param continueTime 继续的时间，毫秒
     * @param mp 红包对象
     */
    private void countDownTime(long continueTime, MRedPacket mp) {
        // Cancelling any running countdown first keeps only one countdown active. onTick does
        // nothing, so only onFinish matters: it hides the time bar and opens the packet.
        if (countDownTimer != null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
        countDownTimer = new CountDownTimer(continueTime, 1000) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                ll_hongbao_time.setVisibility(View.GONE);
                startRedPacket(mp);
                countDownTimer.cancel();
            }
        };
        countDownTimer.start();
    }

    /**
     * 直接弹出倒数
     *
     * @param mp 红包对象
     */
    public void aheadRedPakcet(MRedPacket mp) {
        // Converts seconds to milliseconds; for example, 90 seconds gives a countdown of 90000 ms.
        continueTime = mp.seconds * 1000;
        countDownTime(continueTime, mp);
    }


    @Override
    protected void destroy() {
        super.destroy();
        if (countDownTimer != null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
        map.onDestroy();
        if (mlocationClient != null)
            mlocationClient.onDestroy();
        deactivate();
        Log.i(FrgHongbaoMain.class.getSimpleName().toString(),"执行了destory方法");
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        handler.removeCallbacksAndMessages(null);
    }


    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        // Clearing the helper and client stops location callbacks. destroy also calls this, so it
        // must tolerate being called with everything already null.
        mListener = null;
        if (locationHelper != null) {
            locationHelper.destory();
            locationHelper = null;
        }
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    // 是点击的方法
    @Override
    public boolean onMarkerClick(Marker marker) {
        mMRedPacket = getRedPacket(marker);
        if (null != mMRedPacket) {
            LatLng latlng = new LatLng(marker.getPosition().latitude, marker.getPosition().longitude);
            // Straight-line distance in metres from the first fix, not from the current position.
            float distance = AMapUtils.calculateLineDistance(latLngLast, latlng);
            final Intent intent = new Intent(getContext(), DiaHongBao.class);
            intent.putExtra("packet", mMRedPacket);
            if (!TextUtils.isEmpty(mMRedPacket.storeId)) {
                storeId = mMRedPacket.storeId;
                // 用来判断优惠券 是活动店铺优惠券 还是新房优惠券
                ApisFactory.getApiMStroeIsNew().load(getContext(), FrgHongbaoMain.this, "MStroeIsNew", storeId);
            }
            if (availableAccuracy == null || distance > availableAccuracy) {
                intent.putExtra("type", 2);  // 2 代表是距离不够
                intent.putExtra("distance", distance);
                handler.postDelayed(new Runnable() {
                    public void run() {
                        startActivity(intent);
                    }
                }, 1000);
            } else {
                intent.putExtra("type", 4);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                handler.postDelayed(new Runnable() {
                    public void run() {
                        startActivity(intent);
                    }
                }, 1000);
                redPakcetId = mMRedPacket.id;
                removeMarker = marker;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
    }

    /**
     * Matches by exact double equality between each packet's parsed coordinates and the marker
     * position, and returns the first hit. Two packets at the same point always resolve to the
     * first one in newList.
     */
    public MRedPacket getRedPacket(Marker marker) {
        String[] lats = String.valueOf(marker.getPosition().latitude).split("\\.");
        String[] lngs = String.valueOf(marker.getPosition().longitude).split("\\.");
        if (newList != null) {
            for (MRedPacket mpac : newList) {
                if (Double.valueOf(mpac.lat) == marker.getPosition().latitude && Double.valueOf(mpac.lng) == marker.getPosition().longitude
                        ) {
                    return mpac;
                }
            }
        }
        return null;
    }

    /**
     * Uses the saved preference coordinates like loaddata; the response replaces all packet
     * markers through MGetMapRedPacketList.
     */
    public void updateMapRedMarket() {
        ApisFactory.getApiMGetMapRedPacketList().load(getContext(),
                FrgHongbaoMain.this, "MGetMapRedPacketList",
                LoginHelper.GetSPString("latitude"),
                LoginHelper.GetSPString("longitude"));
    }

    /**
     * When the server code is 1, sends message 5 to every handler registered under DiaHongBao's
     * simple name.
     */
    public void MshareRedPacketTimes(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            MRet ret = (MRet) son.getBuild();
            if (ret.code == 1) {
                Frame.HANDLES.sentAll(DiaHongBao.class.getSimpleName(), 5, null);
            }
        }
    }

    /**
     * Reacts to framework messages by number. Several cases only store a value (116 stores the
     * from code, 120 the coupon type) that a later case (117, 118) needs.
     */
    @Override
    public void disposeMsg(int what, Object obj) {

        Log.i(FrgHongbaoMain.class.getSimpleName().toString(),"dispose方法执行");
        switch (what) {
            case 117:   // 分享成功的消息
                Log.i(FrgHongbaoMain.class.getSimpleName().toString(),"接收到来自分享成功的消息，且form值为：" + code);
                // The share-times request is sent only when the from value stored by message 116
                // equals 1, and it uses the packet id recorded when a dialog was last opened.
                if (code == 1) {
                    Log.i(FrgHongbaoMain.class.getSimpleName().toString(),"digHongbao不为空");
                    apiMshareRedPacketTimes.load(getContext(), this, "MshareRedPacketTimes", redPakcetId);
                }
                break;
            case 116://获取到从分享页面传递过来用来判断是接受到了返回页面的分享成功消息
                if (obj != null) {
                    code = (int) obj;
                    Log.i(FrgHongbaoMain.class.getSimpleName().toString(),"获取到的from值为：" + code);
                }
                break;
            case 118:
                if (couponType != 0) {
                    Frame.HANDLES.sentAll(DiaHongBao.class.getSimpleName(), 3, null);
                }
                break;
            case 120: // 获取到优惠券类型
                if (obj != null) {
                    couponType = (int) obj;
                }
                break;
            case 114:     // 接收到刷新界面的消息
                Log.i(FrgHongbaoMain.class.getSimpleName().toString(),"应该要刷新界面了");
                // 刷新界面时，重新添加定位标记和范围圆
                aMap.clear();
                mLocMarker = null;
                addMarker(latLngLast);
                if (availableAccuracy != null) {
                    addCircle(latLngLast, availableAccuracy);
                }
                updateMapRedMarket();
                break;
            case 108:
                // The instanceof check ignores payloads of any other type.
                if (obj != null && obj instanceof MRedPacket) {
                    mRedPacket = (MRedPacket) obj;
                    startRedPacket(mRedPacket);
                }
                break;
            case 113:  // 更新地图标记
                Log.i(FrgHongbaoMain.class.getSimpleName().toString(),"创建红包发送成功Dialog");
                if (obj != null) {
                    // The payload needs at least three comma-separated fields: for "a,b,c", ids is
                    // "a", the area is "b" and the coupon type text is "c".
                    String idSting = obj.toString();
                    ids = idSting.split(",")[0];
                    ApisFactory.getApiMjiHuoRedPacket().load(getContext(), FrgHongbaoMain.this, "MjiHuoRedPacket", ids);
                    // 创建红包发送成功 Dialog
                    String couponProtype = idSting.split(",")[2];
                    DiaHongBaoSendSuccess baoSendSuccess = new DiaHongBaoSendSuccess(getContext(), ids, couponProtype);
                    baoSendSuccess.show();
                    baoSendSuccess.setArea(idSting.split(",")[1]);
                }
                // Refreshes the markers whether or not a payload came with the message.
                updateMapRedMarket();
                break;
            case 122:
                Helper.startActivity(getContext(), FrgMycardbag.class, TitleAct.class, "title", "我的卡包");
                break;
            default:
                break;
        }
    }

    /**
     * Builds one danmaku entry per log, combining the receiver's name, the sender's name and the
     * amount into a line of text. The static DEFAULT_MAX_COUNT is set to the list size, which
     * affects every DanmakuLayout. The animation starts in a posted Runnable so it runs after the
     * new data is laid out.
     */
    public void MGetRedPacketLogList(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            MGetRedPacketLogList getRedPacketLogList = (MGetRedPacketLogList) son.getBuild();
            ArrayList<Danmaku> danmakus = new ArrayList<>();
            for (int i = 0; i < getRedPacketLogList.list.size(); i++) {
                MGetRedPacketLog getRedPacketLog = getRedPacketLogList.list.get(i);
                Danmaku danmaku = new Danmaku();
                danmaku.avatar = getRedPacketLog.img;
                danmaku.content = getRedPacketLog.getName + "领取了" + getRedPacketLog.sendName + "的" + getRedPacketLog.total + "元红包";
                danmakus.add(danmaku);
            }
            DanmakuLayout.DEFAULT_MAX_COUNT = danmakus.size();
            danmaku_layout.addData(danmakus);
            danmaku_layout.post(new Runnable() {
                @Override
                public void run() {
                    danmaku_layout.startAnimator();  //开始动画
                }
            });
        }
    }

    /***
     * 判断 是否是新房 还是 优惠券
     */

    public void MStroeIsNew(Son son){
        if (son.getError()==0&&son.getBuild()!=null){
            MRet mRet = (MRet) son.getBuild();
            // Code 0 opens the store detail page and 1 the other detail page, both keyed by
            // storeId; any other code opens nothing.
            if (mRet.code==0){
                Helper.startActivity(getContext(),FrgStoreDetail.class,ClTitleAct.class,"mid",storeId);
            }else if (mRet.code==1){
                Helper.startActivity(getContext(),FrgFangchanDetail.class,ClTitleAct.class,"mid",storeId);
            }
        }
    }
}
