/*
 * Lets the user create a delivery address or edit an existing one, then submits it through
 * ApiMEditAddress. create runs initView, which reads the "ischeck" and "addressid" extras, binds
 * views via findVMethod and, when an id is present, fills the fields from F.USERADDRESSBUILD;
 * loadtata then wires the label picker. The region text arrives either from ActSelectAddress in
 * onActivityResult, which also supplies coordinates and city, or as message 100 in disposeMsg.
 * doSubmit validates the fields before calling load, and MEditAddress, named in that call, handles
 * the reply by closing the screen and notifying three other handlers with message 101.
 */
package com.daltetia.shoppingcar.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.services.core.PoiItem;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.MActivity;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.apis.ApiMEditAddress;
import com.daltetia.shoppingcar.F;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.dialog.DiaLocationCate;
import com.daltetia.shoppingcar.widget.ItemCartHeadLayout;

public class AddAddressAct extends MActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    public Button addaddress_btnconfrim;
    public CheckBox addaddress_checkboxdefault;
    public EditText addaddress_edtaddress;
    public EditText addaddress_edtname;
    public EditText addaddress_edtphone;
    public EditText addaddress_edtyoubian;
    public RelativeLayout addaddress_relayoutquyu;
    public TextView addaddress_tvaddresschoice;

    public RadioButton rbt_female;
    public RadioButton rbt_male;
    public RadioGroup rg_sex;
    public TextView tv_tag;
    public LinearLayout ll_tag;

    private String str_assresschoice;
    private String addressId = "";
    /**
     * Request code for ActSelectAddress; onActivityResult reads only results that carry it.
     */
    private static int KEY_ADDRESS_RESULT = 1;
    //是否设为默认地址
    private int isDefult = 0;
    /**
     * Value of the "ischeck" extra; any nonzero value ticks the default box at start.
     */
    private int fromisCheck;

    private ItemCartHeadLayout head;

    private ApiMEditAddress apiedtaddress;
    /**
     * Becomes 1 when the male button is checked and 0 otherwise, starting at 0, and is sent to the
     * API as a double.
     */
    double sex = 0;
    /**
     * Set only in onActivityResult from a chosen PoiItem; they stay null when the region came from
     * message 100 or from the edit prefill, and are passed as they are.
     */
    private String lat, lng,cityName;

    @Override
    protected void create(Bundle savedInstanceState) {
        setId("AddAddressAct");
        setContentView(R.layout.act_addaddress);
        initView();
        loadtata();

    }

    public void initView() {
        fromisCheck = getActivity().getIntent().getIntExtra("ischeck", 0);
        addressId = getActivity().getIntent().getStringExtra("addressid");
        findVMethod();

        LoadingShow = true;
        apiedtaddress = ApisFactory.getApiMEditAddress();
        addaddress_btnconfrim.setOnClickListener(this);
        addaddress_relayoutquyu.setOnClickListener(this);

        if (fromisCheck == 0) {
            // The listener is detached for this programmatic setChecked, so isDefult is assigned
            // directly here rather than through the callback attached below.
            addaddress_checkboxdefault.setOnCheckedChangeListener(null);
            addaddress_checkboxdefault.setChecked(false);
            isDefult = 0;
        } else {
            addaddress_checkboxdefault.setOnCheckedChangeListener(null);
            addaddress_checkboxdefault.setChecked(true);
            isDefult = 1;
        }
        addaddress_checkboxdefault.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                isDefult = 1;
            } else {
                isDefult = 0;
            }
        });

        // A non-empty addressId means edit mode, so F.USERADDRESSBUILD must already hold the
        // address being edited.
        if (addressId != null && !addressId.equals("")) {//修改地址
            addaddress_tvaddresschoice.setText(F.USERADDRESSBUILD.area);
            addaddress_edtaddress.setText(F.USERADDRESSBUILD.address);
            addaddress_edtname.setText(F.USERADDRESSBUILD.name);
            addaddress_edtphone.setText(F.USERADDRESSBUILD.phone);
            addaddress_edtyoubian.setText(F.USERADDRESSBUILD.zipCode);
            tv_tag.setText(F.USERADDRESSBUILD.label);
            head.setTitle("修改地址");
            addaddress_btnconfrim.setText("修改收货地址");
            // The listener is attached by now, so these setChecked calls also reset isDefult to
            // the stored flag, overriding the "ischeck" extra.
            if (F.USERADDRESSBUILD.isDefault == 1) {
                addaddress_checkboxdefault.setChecked(true);
            } else {
                addaddress_checkboxdefault.setChecked(false);
            }
        } else {//新增地址
            head.setTitle("新增地址");
            addaddress_btnconfrim.setText("新增收货地址");
        }


    }

    /**
     * 提交信息
     */

    public void doSubmit() {
        // The region must differ from the placeholder string R.string.xuanzequyu; after that,
        // checks run in order and the first failing one shows a single toast and stops.
        if (addaddress_tvaddresschoice.getText().toString().trim() != null && !addaddress_tvaddresschoice.getText().toString().trim().equals(getResources().getString(R.string.xuanzequyu))
                ){
            if (addaddress_edtaddress.getText().toString().trim().equals("")) {
                Toast.makeText(getActivity(),"请填写详细地址",Toast.LENGTH_LONG).show();
            } else if (addaddress_edtname.getText().toString().trim().equals("")) {
                Helper.toast("请填写姓名", getContext());

            } else if (addaddress_edtphone.getText().toString().trim().equals("")) {
                Helper.toast("请填写联系电话", getContext());
            } else if (addaddress_edtphone.getText().toString().trim().length() < 11) {
                Helper.toast("联系电话格式错误", getContext());
            } else {
                // A null id becomes "", so a new address is sent with an empty id.
                if (addressId == null) {
                    addressId = "";
                }
                // Sends region text, detail, phone, name, zip code, id, the default flag as a
                // double, label, sex, latitude, longitude and city.
                apiedtaddress.load(getActivity(), this, "MEditAddress", addaddress_tvaddresschoice.getText().toString().trim(), addaddress_edtaddress.getText().toString().trim(), addaddress_edtphone.getText().toString().trim(),
                        addaddress_edtname.getText().toString().trim(), addaddress_edtyoubian.getText().toString().trim(), addressId, (double) isDefult, tv_tag.getText().toString().trim()+"", sex,lat,lng,cityName);
            }
        } else {
            Helper.toast("请选择地址", getContext());
        }
    }

    /**
     * Acts only when the error is 0 and a build is present; it then finishes and sends 101 to
     * DeliveryAddressAct, MyAddressListAct and FrgGeren, which in DeliveryAddressAct reloads the
     * list. Any other reply does nothing here.
     */
    public void MEditAddress(Son son) {
        if (son.getError() == 0) {
            if (son.getBuild() != null) {
                LoadingShow = false;
                getActivity().finish();
                Frame.HANDLES.sentAll("DeliveryAddressAct", 101, "");
                Frame.HANDLES.sentAll("MyAddressListAct", 101, "");
                Frame.HANDLES.sentAll("FrgGeren", 101, "");

            }
        }
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        switch (what) {
            case 100:
                // Message 100 carries region text only and leaves lat, lng and cityName untouched.
                str_assresschoice = obj.toString();
                addaddress_tvaddresschoice.setText(obj.toString());
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.addaddress_btnconfrim) {
            doSubmit();
        }else if (v.getId() == R.id.addaddress_relayoutquyu){
            Intent intent = new Intent(getContext(), ActSelectAddress.class);
            // Started through the host activity with KEY_ADDRESS_RESULT so the chosen place comes
            // back to onActivityResult.
            getActivity().startActivityForResult(intent, KEY_ADDRESS_RESULT);
        }


    }

    private void findVMethod() {
        head = (ItemCartHeadLayout) findViewById(R.id.head);

        addaddress_edtname = (EditText) findViewById(R.id.addaddress_edtname);
        addaddress_edtphone = (EditText) findViewById(R.id.addaddress_edtphone);
        addaddress_tvaddresschoice = (TextView) findViewById(R.id.addaddress_tvaddresschoice);
        addaddress_relayoutquyu = (RelativeLayout) findViewById(R.id.addaddress_relayoutquyu);
        addaddress_edtaddress = (EditText) findViewById(R.id.addaddress_edtaddress);
        addaddress_edtyoubian = (EditText) findViewById(R.id.addaddress_edtyoubian);
        addaddress_checkboxdefault = (CheckBox) findViewById(R.id.addaddress_checkboxdefault);
        addaddress_btnconfrim = (Button) findViewById(R.id.addaddress_btnconfrim);

        rbt_male = (RadioButton) findViewById(R.id.rbt_male);
        rbt_female = (RadioButton) findViewById(R.id.rbt_female);
        rg_sex = (RadioGroup) findViewById(R.id.rg_sex);

        ll_tag= (LinearLayout) findViewById(R.id.ll_tag);
        tv_tag= (TextView) findViewById(R.id.tv_tag);

        // The back button leaves without saving anything.
        head.setLeftClickListener(view -> getActivity().finish());
        rg_sex.setOnCheckedChangeListener(this);
    }

    private void loadtata() {
        // The choice from the R.array.dia_location_cate dialog lands in tv_tag, which doSubmit
        // sends as the label.
        ll_tag.setOnClickListener(v -> {
            DiaLocationCate diaLocationCate = new DiaLocationCate(getContext(),R.array.dia_location_cate);
            diaLocationCate.setOnSelected((dialog, text) -> tv_tag.setText(text));
            diaLocationCate.show();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results are ignored and the previous region is kept.
        if (data != null && resultCode == getActivity().RESULT_OK) {
            if (requestCode == KEY_ADDRESS_RESULT) {
                PoiItem poiItem = data.getParcelableExtra("data");
                if (poiItem != null) {
                    // Province, city, district and snippet are joined with no separator, and the
                    // coordinates become strings through concatenation with "".
                    addaddress_tvaddresschoice.setText(poiItem.getProvinceName()+poiItem.getCityName()+poiItem.getAdName()+poiItem.getSnippet());
                    lat = poiItem.getLatLonPoint().getLatitude()+"";
                    lng = poiItem.getLatLonPoint().getLongitude()+"";
                    cityName=poiItem.getCityName();
                }
            }

        }
    }



    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other id, including -1 when the group is cleared, sets sex to 0.
        if (checkedId == R.id.rbt_male) {
            sex = 1;
        }else{
            sex = 0;
        }
    }
}
