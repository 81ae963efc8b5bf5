/*
 * Lets the user choose the current location in three ways while the main list shows the user's
 * saved delivery addresses: an automatic fix from the location helper, a typed search whose
 * suggestions appear in a second list, or an address picker activity started for a result. Each
 * path writes the chosen place into the tv_city label and into static fields of F, and may
 * broadcast message 112 with the location object to FrgShouye and FrgClShouyelist. The helper is
 * recreated on every relocation and stopped on destroy. The search watcher calls through the
 * locationHelper field, so it always uses whichever helper is current.
 */
package com.app.taoxin.frg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.view.Headlayout;
import com.mdx.framework.Frame;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MPageListView;
import com.mdx.framework.widget.MpullView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.apis.ApiMMyAddressList;
import com.daltetia.fx.proto.apis.ApiMUpdateUserAddress;
import com.daltetia.shoppingcar.act.ActSelectAddress;
import com.daltetia.shoppingcar.ada.AdaAddressSearch;
import com.daltetia.shoppingcar.dataformat.DeliveryAddressDataFormat;
import com.daltetia.shoppingcar.util.LocationHelper;

public class FrgLocationAddress extends BaseFrg {

    private ApiMMyAddressList apiaddresslist;
    public MPageListView mMPageListView;
    private ApiMUpdateUserAddress apiMUpdateUserAddress;
    private LocationHelper locationHelper;

    public LinearLayout ll_more_address;
    public TextView tv_city;
    public TextView tv_relocation;
    public LinearLayout ll_location;
    public MPageListView mMPageListView_Search;
    /**
     * Request code for the address picker started from ll_more_address; onActivityResult only acts
     * on results carrying this value (1).
     */
    private static int KEY_ADDRESS_RESULT = 1;

    @Override
    protected void create(Bundle savedInstanceState) {
        // The layout is set and views bound before loaddata configures mMPageListView, and the
        // base create runs only after both.
        setContentView(R.layout.frg_location_address);
        initView();
        loaddata();
        super.create(savedInstanceState);
    }

    private void initView() {
        // Binds the views and already starts the first location request, so locationHelper exists
        // before the search watcher below can call it.
        findVMethod();
        mHeadlayout.setLeftBackground(R.drawable.hlj_ic_xzcha_n);
        mHeadlayout.getEtSearch().setHint("请输入地址");
        mHeadlayout.getEtSearch().setEnabled(true);
        mHeadlayout.setTitle("选择当前位置");
        mHeadlayout.setSearchVisibility(true);

        ll_more_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent addressIntent = new Intent(getContext(), ActSelectAddress.class);
                // Started through the host activity, so the result is tagged with
                // KEY_ADDRESS_RESULT; onActivityResult below handles it when it is delivered to
                // this fragment.
                getActivity().startActivityForResult(addressIntent,KEY_ADDRESS_RESULT);
            }
        });
        mHeadlayout.setLeftOnclicker(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard first, since the search field may still hold focus when the
                // screen closes.
                F.closeSoftKey(getActivity());
                finish();
            }
        });


        tv_city.setText("定位中...");
        mHeadlayout.getEtSearch().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit queries tips within the current F.city, which holds the located city
                // code or, after a suggestion is picked, that suggestion's city name; results come
                // back through the OnSearched callback set in startLocation.
                locationHelper.searchTip(s.toString(), F.city);
            }
        });
        mHeadlayout.getEtSearch().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Focus is granted only on tap, then the suggestion list is shown and the keyboard
                // opened for typing.
                v.setFocusable(true);
                v.setFocusableInTouchMode(true);
                v.requestFocus();
                mMPageListView_Search.setVisibility(View.VISIBLE);
                F.openSoftKey(v);
            }
        });


    }

    @Override
    public void disposeMsg(int what, Object obj) {

        super.disposeMsg(what, obj);
        // Closes on message 112, the same code this screen broadcasts with a new location.
        if (what == 112) {
            finish();
        }
    }

    private void findVMethod() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        ll_more_address = (LinearLayout) findViewById(R.id.ll_more_address);
        mHeadlayout = (Headlayout) findViewById(R.id.mHeadlayout);
        tv_city = (TextView) findViewById(R.id.tv_city);
        tv_relocation = (TextView) findViewById(R.id.tv_relocation);
        ll_location = (LinearLayout) findViewById(R.id.ll_location);
        mMPageListView_Search = (MPageListView) findViewById(R.id.mMPageListView_Search);

        apiMUpdateUserAddress = ApisFactory.getApiMUpdateUserAddress();
        // false here: the first fix updates the globals and the label but is not broadcast to the
        // home fragments.
        startLocation(false);
        tv_relocation.setOnClickListener(Helper.delayClickLitener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Relocation passes true, so a successful fix is also broadcast with code 112.
                startLocation(true);
            }
        }));
    }

    //定位
    private void startLocation(final boolean updateAddress) {
        tv_city.setText("定位中...");
        // Stops any running helper so two location requests never report into the same label.
        if (locationHelper != null) {
            locationHelper.stopLocation();
        }
        locationHelper = new LocationHelper(getContext());
        // Captured so the callback stops the helper it belongs to, even if a later relocation has
        // already replaced the locationHelper field.
        final LocationHelper helper = locationHelper;
        locationHelper.setOnLocated(new LocationHelper.OnLocated() {
            @Override
            public void Located(AMapLocation amapLocation, String cityCode) {
                // A null result changes nothing and leaves the helper running, so the label keeps
                // its in-progress text.
                if (amapLocation != null) {
                    String cityName = amapLocation.getAddress();
                    String citycd = amapLocation.getAdCode();
                    // Error code 0 is success; any other code only shows the failure text and
                    // leaves the globals as they were.
                    if (amapLocation.getErrorCode() == 0) {
                        // The fix is copied into three separate static holders (this app's F plus
                        // the psocial and shoppingcar F classes) so each module reads the same
                        // position; lat and lng are stored here as strings.
                        F.address = cityName;
                        F.city = cityCode;
                        F.adcode = amapLocation.getAdCode();
                        F.lat = amapLocation.getLatitude() + "";
                        F.lng = amapLocation.getLongitude() + "";
                        com.daltetia.psocial.F.latitude = amapLocation.getLatitude();
                        com.daltetia.psocial.F.longitude = amapLocation.getLongitude();
                        com.daltetia.psocial.F.locationAddress = cityCode;
                        com.daltetia.shoppingcar.F.city = cityCode;
                        if (updateAddress)
                            Frame.HANDLES.sentAll("FrgShouye,FrgClShouyelist", 112, amapLocation);
                        // The address is sent to the server with the area code on every successful
                        // fix, without a loading indicator.
                        apiMUpdateUserAddress.load(getContext(), getActivity(), "MUpdateUserAddress", citycd, amapLocation.getAddress()).setShowLoading(false);
                        tv_city.setText(amapLocation.getAddress());
                    } else {
                        tv_city.setText("定位失败");
                    }
                    tv_relocation.setEnabled(true);
                    // Stops after the first non-null result, success or failure, so each
                    // startLocation call yields one reading.
                    helper.stopLocation();
                }
            }
        });
        locationHelper.setOnSearchTip(new LocationHelper.OnSearched() {
            @Override
            public void onSearched(PoiResult poiResult) {//TIP地址查询调用的方法
                // A new adapter is built for every search result, replacing the previous
                // suggestions.
                mMPageListView_Search.setAdapter(new AdaAddressSearch(getContext(), poiResult.getPois()));
                mMPageListView_Search.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        PoiItem suggestion = (PoiItem) mMPageListView_Search.getAdapter()
                                .getItem(position);
                        // Unlike the picker result, a suggestion updates only F.city and the
                        // label, keeps the screen open and leaves F.lat and F.lng unchanged; the
                        // label joins province, city, district and snippet with no separator.
                        F.city = suggestion.getCityName();
                        tv_city.setText(suggestion.getProvinceName() + suggestion.getCityName() + suggestion.getAdName() + suggestion.getSnippet());
                        mMPageListView_Search.setVisibility(View.GONE);
                        Frame.HANDLES.sentAll(FrgShouye.class.getSimpleName() + "," + FrgClShouyelist.class.getSimpleName(), 112, suggestion);
                    }
                });
            }
        });

    }

    public void loaddata() {
        apiaddresslist = ApisFactory.getApiMMyAddressList();
        // Saved addresses come from the address list API, are parsed by DeliveryAddressDataFormat
        // and can be pulled to refresh; reload issues the first request.
        mMPageListView.setDataFormat(new DeliveryAddressDataFormat());
        mMPageListView.setPullView(new MpullView(getActivity()));
        mMPageListView.setApiUpdate(apiaddresslist.set());
        mMPageListView.reload();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three checks must pass, so a cancelled picker or another request code is ignored.
        if (data != null && resultCode == Activity.RESULT_OK && requestCode == KEY_ADDRESS_RESULT) {
            PoiItem poiItem = data.getParcelableExtra("data");
            if (poiItem != null) {
                tv_city.setText(poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet());
                // Coordinates come from the picked point's LatLonPoint, not from the last location
                // fix.
                F.lat = poiItem.getLatLonPoint().getLatitude() + "";
                F.lng = poiItem.getLatLonPoint().getLongitude() + "";
                Frame.HANDLES.sentAll(FrgShouye.class.getSimpleName() + "," +
                        FrgClShouyelist.class.getSimpleName(), 112, poiItem);
                finish();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Stops location updates so the callback no longer writes into this fragment's views after
        // it is gone.
        if (locationHelper != null) {
            locationHelper.stopLocation();
        }
        super.onDestroy();
    }
}
