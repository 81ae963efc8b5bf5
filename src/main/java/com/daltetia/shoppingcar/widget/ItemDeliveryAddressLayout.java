/*
 * Shows one saved delivery address as a swipeable list row: swiping left reveals a delete area,
 * tapping the row or its check button sends an edit request for the address, and the edit icon
 * opens AddAddressAct for it. setValues or setMyAddressValues must run before any tap, because
 * every click handler reads addressInfo and addressCard. Requests are started through the
 * ApisFactory APIs with this view and a method name, and the methods of those names, MDelMyAddress
 * and MEditAddress, handle the reply by broadcasting through Frame.HANDLES so that the other
 * screens named there are notified.
 */
package com.daltetia.shoppingcar.widget;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.SwipMoreView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MUserAddress;
import com.daltetia.common.proto.apis.ApiMDelMyAddress;
import com.daltetia.common.proto.apis.ApiMEditAddress;
import com.daltetia.shoppingcar.F;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.act.AddAddressAct;
import com.daltetia.shoppingcar.card.DeliveryAddressCard;

public class ItemDeliveryAddressLayout extends SwipMoreView implements CompoundButton.OnCheckedChangeListener {
    /**
     * Address bound by the last setValues or setMyAddressValues call; it is null until one of them
     * runs.
     */
    private MUserAddress addressInfo;

    public TextView tv_sex, tv_lable;
    private Button btn_delete;
    private TextView tv_address, tv_name, tv_phone;
    private RelativeLayout relayout_all;
    public ImageButton itemdeliveryaddress_chckbox;
    private TextView mTextView_moren, tv_moren_dizhi;
    private View moreView;
    private View moveView;
    private ApiMDelMyAddress apidel;
    private ApiMEditAddress apiedtaddress;
    public Button itemdeliveryaddress_delete;
    public LinearLayout itemdeliveryaddress_more;
    public TextView itemdeliveryaddress_tvname, itemdeliveryaddress_tvphone;
    public ImageView itemdeliveryaddress_btnedit;
    private ImageButton mCheckbox;
    public TextView itemdeliveryaddress_tvdetail;
    public LinearLayout itemdeliveryaddress_moveview;
    public RelativeLayout itemdeliveryaddress_relayoutall;
    /**
     * Card the row was bound with; the edit click reads its isDefault and MEditAddress broadcasts
     * it.
     */
    private DeliveryAddressCard addressCard;

    public ItemDeliveryAddressLayout(Context context) {
        super(context);
        initView();
    }

    public ItemDeliveryAddressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * 执行view的各初始化操作方法
     */
    public void initView() {
        // Inflating with this as root attaches the layout to the row, so the findViewById calls
        // that follow, including those in findVMethod, search the new children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_deliveryaddresslayout, this);
        // Must run before the edit listener below is set, because this call is what assigns
        // itemdeliveryaddress_btnedit.
        findVMethod(); //控件的初始化
        // The private fields below look up several of the same ids again, so pairs such as
        // btn_delete and itemdeliveryaddress_delete refer to one view.
        mTextView_moren = (TextView) view.findViewById(R.id.mTextView_moren);
        moveView = view.findViewById(R.id.itemdeliveryaddress_moveview);
        moreView = view.findViewById(R.id.itemdeliveryaddress_more);
        btn_delete = (Button) view.findViewById(R.id.itemdeliveryaddress_delete);
        tv_address = (TextView) view.findViewById(R.id.itemdeliveryaddress_tvdetail);
        tv_name = (TextView) view.findViewById(R.id.itemdeliveryaddress_tvname);
        tv_phone = (TextView) view.findViewById(R.id.itemdeliveryaddress_tvphone);
        mCheckbox = (ImageButton) view.findViewById(R.id.itemdeliveryaddress_chckbox);
        relayout_all = (RelativeLayout) view.findViewById(R.id.itemdeliveryaddress_relayoutall);
        tv_moren_dizhi = (TextView) view.findViewById(R.id.tv_moren_dizhi);
        apidel = ApisFactory.getApiMDelMyAddress();
        itemdeliveryaddress_btnedit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getContext(), AddAddressAct.class);
                // AddAddressAct receives the default flag and id as extras and the whole address
                // through the static F.USERADDRESSBUILD, which each click overwrites.
                intent.putExtra("ischeck", addressCard.getData().isDefault);

                intent.putExtra("addressid", addressInfo.id);
                F.USERADDRESSBUILD = addressInfo;
                getContext().startActivity(intent);

            }
        });
        btn_delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The string matches the MDelMyAddress(Son) method below, which handles the reply;
                // the row itself is not removed here.
                apidel.load(getContext(), ItemDeliveryAddressLayout.this, "MDelMyAddress", addressInfo.id);
            }
        });
        // Row taps and check-button taps both go to UpdateChecked, each wrapped by
        // Helper.delayClickLitener.
        moveView.setOnClickListener(Helper.delayClickLitener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                UpdateChecked();
            }
        }));
        mCheckbox.setOnClickListener(Helper.delayClickLitener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                UpdateChecked();
            }
        }));
    }

    public void UpdateChecked() {
        apiedtaddress = ApisFactory.getApiMEditAddress();
        // Resends every field of the current address unchanged except the seventh argument, fixed
        // at 1, with sex widened to double; the reply goes to MEditAddress.
        apiedtaddress.load(getContext(), this, "MEditAddress", addressInfo.area, addressInfo.address, addressInfo.phone, addressInfo.name, addressInfo.zipCode, addressInfo.id, (double) 1, addressInfo.label, (double) addressInfo.sex, addressInfo.lat, addressInfo.lng, addressInfo.city);
        // This broadcast goes out straight away with the local address, before the server reply
        // arrives.
        Frame.HANDLES.sentAll("FrgShouye,FrgLocationAddress,FrgClShouyelist", 0x70, addressInfo);
    }

    public void setValues(MUserAddress data, DeliveryAddressCard addressCard) {
        this.addressInfo = data;
        this.addressCard = addressCard;
        setInfo(data);
    }

    public void setMyAddressValues(MUserAddress data, DeliveryAddressCard addressCard) {
        this.addressInfo = data;
        this.addressCard = addressCard;
        // The my-address variant hides the check button and edit icon with GONE so they take no
        // space; tapping the row itself still calls UpdateChecked.
        mCheckbox.setVisibility(View.GONE);
        itemdeliveryaddress_btnedit.setVisibility(View.GONE);
        setInfo(data);
    }

    //把控件上加载相应的内容
    public void setInfo(MUserAddress data) {
        // Only 0 gives the first title; any other sex value, not just 1, gives the second.
        if (data.sex == 0) {
            tv_sex.setText("女士");
        } else {
            tv_sex.setText("先生");
        }
        tv_address.setText(data.address);
        tv_name.setText(data.name);
        tv_phone.setText(data.phone);
        // TextUtils.isEmpty covers both null and empty labels, which show the placeholder text
        // instead.
        tv_lable.setText(TextUtils.isEmpty(data.label) ? "无" : data.label);

        if (data.isDefault == 1) {
            tv_moren_dizhi.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the default tag's space, so the row layout does not
            // shift between default and other addresses.
            tv_moren_dizhi.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 控件的初始化
     */
    private void findVMethod() {
        // These public fields let code outside the class reach the row's views; findViewById here
        // searches the children just inflated by initView.
        itemdeliveryaddress_delete = (Button) findViewById(R.id.itemdeliveryaddress_delete);
        itemdeliveryaddress_more = (LinearLayout) findViewById(R.id.itemdeliveryaddress_more);
        itemdeliveryaddress_tvname = (TextView) findViewById(R.id.itemdeliveryaddress_tvname);
        itemdeliveryaddress_tvphone = (TextView) findViewById(R.id.itemdeliveryaddress_tvphone);
        itemdeliveryaddress_btnedit = (ImageView) findViewById(R.id.itemdeliveryaddress_btnedit);
        itemdeliveryaddress_chckbox = (ImageButton) findViewById(R.id.itemdeliveryaddress_chckbox);
        mTextView_moren = (TextView) findViewById(R.id.mTextView_moren);
        itemdeliveryaddress_tvdetail = (TextView) findViewById(R.id.itemdeliveryaddress_tvdetail);
        itemdeliveryaddress_moveview = (LinearLayout) findViewById(R.id.itemdeliveryaddress_moveview);
        itemdeliveryaddress_relayoutall = (RelativeLayout) findViewById(R.id.itemdeliveryaddress_relayoutall);

        tv_sex = (TextView) findViewById(R.id.tv_sex);
        tv_lable = (TextView) findViewById(R.id.tv_lable);


    }

    @Override
    public View moreView() {
        // The delete panel, the layout's itemdeliveryaddress_more view, is what a swipe uncovers.
        return moreView;
    }

    @Override
    public View swipView() {
        return moveView;
    }

    /**
     * Only a left swipe opens the row; swipRightAble returns false.
     */
    @Override
    public boolean swipLeftAble() {
        return true;
    }

    @Override
    public boolean swipRightAble() {
        return false;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }

    public void MDelMyAddress(Son son) {
        // Notifications go out only when the error is 0 and a build is present; any other reply is
        // dropped without notice.
        if (son.getError() == 0) {
            if (son.getBuild() != null) {
                Frame.HANDLES.sentAll("DeliveryAddressAct", 0x65, "");
                Frame.HANDLES.sentAll("MyAddressListAct", 0x64, "");
                Frame.HANDLES.sentAll("FrgGeren", 0x65, "");
            }
        }
    }

    public void MEditAddress(Son son) {
        if (son.getError() == 0) {
            if (son.getBuild() != null) {
                // On a successful edit the bound card, not the address, is sent to the two
                // handlers.
                Frame.HANDLES.sentAll("DeliveryAddressAct", 0x64, addressCard);
                Frame.HANDLES.sentAll("FrgGeren", 0x65, addressCard);
            }
        }

    }
}
