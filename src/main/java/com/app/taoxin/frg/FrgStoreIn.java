/*
 * Fragment that gathers a merchant's store application and sends it to the server. Tapping a row
 * opens a text dialog, a region picker, a city dialog or the manage-range screen, and each writes
 * its choice back into a TextView. Qualification photos go into the fix_gv grid, where the
 * modelText tile is kept as the last child while fewer than three children are present. Submit
 * checks the text fields in form order and turns the chosen labels into numeric codes. It then
 * uploads the photos first and sends the store info from MUploadFile, or sends the store info at
 * once when "无资质" is chosen. Each server response comes back to the public method whose name is
 * passed as the string to load.
 */
package com.app.taoxin.frg;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.dialog.DiaCity;
import com.app.taoxin.dialog.InputDlg;
import com.app.taoxin.utils.TxtUtil;
import com.app.taoxin.view.FixGridLayout;
import com.app.taoxin.view.ModelImage;
import com.app.taoxin.view.ModelText;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.dialog.DataSelectDialog;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.utility.commons.AddressChoose;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.MFile;
import com.daltetia.common.proto.MFileList;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.apis.ApiMUploadFile;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MCate;
import com.daltetia.fx.proto.MCity;
import com.daltetia.fx.proto.MCityList;
import com.daltetia.fx.proto.apis.ApiMAddStoreInfo;
import com.daltetia.fx.proto.apis.ApiMCityList;

import java.io.File;

import okio.ByteString;

/**
 * 商家入驻
 */
public class FrgStoreIn extends BaseFrg {
    public Button btn_submit;
    public TextView tv_area, tv_other_store_invite, tv_address, tv_store_name;
    public TextView tv_store_type, tv_manage_range, tv_link_man, tv_link_phone;
    public TextView tv_zhizi, tv_other_store_link, tv_daili_area;
    public ImageView iv_store_type_qiye, iv_store_type_geti, iv_store_zhizi_zhizhao;
    public ImageView iv_store_zhizi_xuke, iv_store_zhizi_other, iv_store_zhizi_no;

    public LinearLayout ll_area, ll_other_store_invite, ll_address, ll_take_photo;
    public LinearLayout ll_store_name, ll_store_type, ll_manage_range, ll_link_man, ll_link_phone;
    public LinearLayout ll_store_zhizi, ll_store_zhizi_other, ll_store_zhizi_no, ll_store_zhizi_item;
    public LinearLayout ll_store_type_qiye, ll_store_type_geti, ll_store_type_item, ll_daili_area;
    public LinearLayout ll_storetype_qiye, ll_storetype_geti, ll_storezhizi_zhizhao, ll_storezhizhi_xukezheng, ll_storezhi_zi_other, ll_storezhi_zi_no, ll_other_store_link;
    /**
     * Request code for the manage-range screen; onActivityResult reads the returned category only
     * when this code comes back.
     */
    private final static int KEY_MANAGE_RANGE = 127;
    public FixGridLayout fix_gv;

    /**
     * Set only from the manage-range result; its id is sent as the category in the store-info
     * call.
     */
    private MCate cate;

    /**
     * Both stay 0 until submit maps the labels, and a label that matches none of the cases keeps
     * the value from an earlier submit.
     */
    double store_type = 0, aptitude = 0;  //店铺类型 //资质
    InputDlg diaAgePick;

    /**
     * The layout must be set before initView looks up views, and loaddata needs fix_gv and
     * modelText that findVMethod creates, so these three calls must stay in this order.
     */
    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_store_in);
        initView();
        loaddata();
        super.create(savedInstanceState);
    }

    private void initView() {
        findVMethod();
    }


    /**
     * The add-photo tile; it is removed when a photo arrives and re-added by checkImgCount.
     */
    private ModelText modelText;

    private void findVMethod() {
        btn_submit = (Button) findViewById(R.id.btn_submit);
        tv_area = (TextView) findViewById(R.id.tv_area);
        ll_area = (LinearLayout) findViewById(R.id.ll_area);//所属区域
        tv_other_store_invite = (TextView) findViewById(R.id.tv_other_store_invite);
        ll_other_store_invite = (LinearLayout) findViewById(R.id.ll_other_store_invite);//其他人邀请
        tv_address = (TextView) findViewById(R.id.tv_address);
        ll_address = (LinearLayout) findViewById(R.id.ll_address);//门店地址
        // The store-name text comes from the view with id tv_send_status; validation and submit
        // read it through this field.
        tv_store_name = (TextView) findViewById(R.id.tv_send_status);

        tv_store_type = (TextView) findViewById(R.id.tv_store_type);
        // The same ids are looked up again later into ll_store_type_qiye and ll_store_type_geti,
        // so each pair of fields holds one view.
        ll_storetype_qiye = (LinearLayout) findViewById(R.id.ll_store_type_qiye);//店铺类型
        ll_storetype_geti = (LinearLayout) findViewById(R.id.ll_store_type_geti);//店铺类型
        ll_store_type_item = (LinearLayout) findViewById(R.id.ll_store_type_item);//店铺类型 隐藏点击的选项

        tv_manage_range = (TextView) findViewById(R.id.tv_manage_range);
        tv_link_man = (TextView) findViewById(R.id.tv_link_man);
        tv_link_phone = (TextView) findViewById(R.id.tv_link_phone);
        tv_zhizi = (TextView) findViewById(R.id.tv_zhizi);
        ll_storezhizi_zhizhao = (LinearLayout) findViewById(R.id.ll_storezhizi_zhizhao);
        ll_storezhizhi_xukezheng = (LinearLayout) findViewById(R.id.ll_storezhizhi_xukezheng);
        ll_storezhi_zi_other = (LinearLayout) findViewById(R.id.ll_store_zhizi_other);
        ll_storezhi_zi_no = (LinearLayout) findViewById(R.id.ll_store_zhizi_no);

        ll_store_zhizi_item = (LinearLayout) findViewById(R.id.ll_store_zhizi_item);
        tv_other_store_link = (TextView) findViewById(R.id.tv_other_store_link);

        ll_store_name = (LinearLayout) findViewById(R.id.ll_store_name);
        ll_store_type = (LinearLayout) findViewById(R.id.ll_store_type);
        ll_manage_range = (LinearLayout) findViewById(R.id.ll_manage_range);
        ll_store_zhizi = (LinearLayout) findViewById(R.id.ll_store_zhizi);
        iv_store_type_qiye = (ImageView) findViewById(R.id.iv_store_type_qiye);
        iv_store_type_geti = (ImageView) findViewById(R.id.iv_store_type_geti);
        iv_store_zhizi_zhizhao = (ImageView) findViewById(R.id.iv_store_zhizi_zhizhao);
        iv_store_zhizi_xuke = (ImageView) findViewById(R.id.iv_store_zhizi_xuke);
        iv_store_zhizi_other = (ImageView) findViewById(R.id.iv_store_zhizi_other);
        ll_store_zhizi_other = (LinearLayout) findViewById(R.id.ll_store_zhizi_other);
        iv_store_zhizi_no = (ImageView) findViewById(R.id.iv_store_zhizi_no);
        ll_store_zhizi_no = (LinearLayout) findViewById(R.id.ll_store_zhizi_no);
        ll_store_type_qiye = (LinearLayout) findViewById(R.id.ll_store_type_qiye);
        ll_store_type_geti = (LinearLayout) findViewById(R.id.ll_store_type_geti);

        ll_link_man = (LinearLayout) findViewById(R.id.ll_link_man);
        ll_link_phone = (LinearLayout) findViewById(R.id.ll_link_phone);
        ll_other_store_link = (LinearLayout) findViewById(R.id.ll_other_store_link);

        fix_gv = (FixGridLayout) findViewById(R.id.fix_gv);
        ll_take_photo = (LinearLayout) findViewById(R.id.ll_take_photo);

        tv_daili_area = (TextView) findViewById(R.id.tv_daili_area);
        ll_daili_area = (LinearLayout) findViewById(R.id.ll_daili_area);//代理区域

        // The tag holds whether the option list is open; the click handlers cast getTag() to
        // boolean, so the tag must be set before any tap.
        ll_store_type.setTag(false);
        ll_store_zhizi.setTag(false);

        modelText = new ModelText(getContext());
        ll_store_type.setOnClickListener(v -> {
            // Closed tag (false) shows the list, then the tag flips to true, so the next tap hides
            // it again.
            ll_store_type_item.setVisibility((boolean) ll_store_type.getTag() ? View.GONE : View.VISIBLE);
            ll_store_type.setTag(!(boolean) ll_store_type.getTag());
        });

        ll_store_zhizi.setOnClickListener(v -> {
            ll_store_zhizi_item.setVisibility((boolean) ll_store_zhizi.getTag() ? View.GONE : View.VISIBLE);
            ll_store_zhizi.setTag(!(boolean) ll_store_zhizi.getTag());
        });

        // Each option row copies its content description into the summary text and then marks only
        // its own icon as selected.
        ll_storetype_geti.setOnClickListener(v -> {
            TVSelectSetValue(ll_store_type, ll_storetype_geti, tv_store_type);
            StoreTypeSingleChk(iv_store_type_geti);
        });

        ll_storetype_qiye.setOnClickListener(v -> {
            TVSelectSetValue(ll_store_type, ll_storetype_qiye, tv_store_type);
            StoreTypeSingleChk(iv_store_type_qiye);
        });

        ll_storezhizhi_xukezheng.setOnClickListener(v -> {
            TVSelectSetValue(ll_store_zhizi, ll_storezhizhi_xukezheng, tv_zhizi);
            StoreZhiziSingleChk(iv_store_zhizi_xuke);
        });

        ll_storezhizi_zhizhao.setOnClickListener(v -> {
            TVSelectSetValue(ll_store_zhizi, ll_storezhizi_zhizhao, tv_zhizi);
            StoreZhiziSingleChk(iv_store_zhizi_zhizhao);
        });

        ll_store_zhizi_other.setOnClickListener(v -> {
            TVSelectSetValue(ll_store_zhizi, ll_store_zhizi_other, tv_zhizi);
            StoreZhiziSingleChk(iv_store_zhizi_other);
        });

        ll_store_zhizi_no.setOnClickListener(v -> {
            TVSelectSetValue(ll_store_zhizi, ll_store_zhizi_no, tv_zhizi);
            StoreZhiziSingleChk(iv_store_zhizi_no);
        });

        ll_other_store_invite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SetTxtValue(tv_other_store_invite);
            }
        });

        ll_area.setOnClickListener(v -> {
            AddressChoose mChoose = new AddressChoose();
            mChoose = new AddressChoose();
            DataSelectDialog mDialog = new DataSelectDialog(getActivity(), mChoose);
            mDialog.setOnSelected((dialog, country, province, city) -> {
                // With any choice but "不限", the three parts are joined with hyphens, as "A-B-C";
                // with "不限" only that word is shown.
                if (!country.equals("不限")) {
                    tv_area.setText(country + "-" + province + "-" + city);
                } else {
                    tv_area.setText(country);
                }
            });
            mDialog.show();
        });

        ll_address.setOnClickListener(v -> SetTxtValue(tv_address));
        ll_store_name.setOnClickListener(v -> SetTxtValue(tv_store_name));
        ll_link_man.setOnClickListener(v -> SetTxtValue(tv_link_man));
        // Only the phone row passes TYPE_CLASS_PHONE; the other rows go through the one-argument
        // overload, which passes -1.
        ll_link_phone.setOnClickListener(v -> SetTxtValue(tv_link_phone, InputType.TYPE_CLASS_PHONE));
        ll_other_store_link.setOnClickListener(v -> SetTxtValue(tv_other_store_link));
        // Opens FrgManageRange inside TitleAct with a "title" extra; the picked MCate comes back
        // through onActivityResult.
        ll_manage_range.setOnClickListener(v -> Helper.startActivityForResult(getActivity(), KEY_MANAGE_RANGE, FrgManageRange.class, TitleAct.class, "title", "经营范围"));
        // A picked photo replaces the tile with a ModelImage, whose file bytes are read into a
        // ByteString for the upload request.
        modelText.setOnPhotoReceiverListener((local, size, key) -> {
            ModelImage modelImage = new ModelImage(getContext());
            fix_gv.removeView(modelText);
            try {
                modelImage.setFile(local);
                modelImage.setImg(local);
                modelImage.setData("file:///" + local);
                File file = new File(local);
                modelImage.setBs(ByteString.of(Helper.getByte(file)));
            } catch (Exception e) {
                e.printStackTrace();
            }
            fix_gv.addView(modelImage);
            checkImgCount();
        });
        // Empty placeholders; submit builds a new list from the grid each time.
        mFileList = new MFileList();
        mFile = new MFile();

        // Before the MCityList callback has stored a list, taps do nothing; a pick stores mCity,
        // whose code is sent on submit.
        ll_daili_area.setOnClickListener(view -> {
            if (mCityList!=null) {
                DiaCity diaCity=new DiaCity(getContext(),mCityList.list);
                diaCity.setOnSelected((data, value) -> {
                    mCity=value;
                    tv_daili_area.setText(value.name);
                });
                diaCity.show();
            }
        });
    }

    /**
     * The tile is removed first and re-added at the end only below three children: with two photos
     * the grid holds two plus the tile, and with three photos no tile remains.
     */
    private void checkImgCount() {
        fix_gv.removeView(modelText);
        if (fix_gv.getChildCount() < 3)
            fix_gv.addView(modelText);
    }

    private void SetTxtValue(TextView tv) {
        SetTxtValue(tv, -1);
    }

    /**
     * Each call builds a new InputDlg with the TextView's hint as its prompt; OK writes the
     * entered text back into that TextView.
     */
    public void SetTxtValue(TextView tv, int Inputtype) {
        diaAgePick = new InputDlg(getContext());
        diaAgePick.setHint(tv.getHint(),Inputtype);
        diaAgePick.setOnOkClickListener(data -> tv.setText(data));
        diaAgePick.show();
    }


    private String images;
    private ApiMAddStoreInfo apiMAddStoreInfo;
    private ApiMUploadFile apiMUploadFile;
    private ApiMCityList apiMCityList;

    @Override
    public void disposeMsg(int what, Object param) {
        super.disposeMsg(what, param);
        // Message 5 carries a ModelImage to drop from the grid, after which the tile returns if
        // the count is below three.
        if (what == 5) {
            fix_gv.removeView((ModelImage) param);
            checkImgCount();
        }
    }

    public void loaddata() {
        // The grid starts with only the tile. The string passed to each load names the method that
        // receives the response.
        fix_gv.addView(modelText);
        apiMAddStoreInfo = ApisFactory.getApiMAddStoreInfo();
        apiMUploadFile = ApisFactory.getApiMUploadFile();
        apiMCityList=ApisFactory.getApiMCityList();
        apiMCityList.load(getContext(),this,"MCityList");
        btn_submit.setOnClickListener(v -> {
            // The checks run in form order, and the first one that reports empty ends the handler,
            // so later fields are not checked.
            if (TxtUtil.isEmpty(tv_daili_area, "请选择", true)) {
                return;
            }
            if (TxtUtil.isEmpty(tv_address, "请输入", true)) {
                return;
            }
            if (TxtUtil.isEmpty(tv_store_name, "请输入", true)) {
                return;
            }
            if (TxtUtil.isEmpty(tv_store_type, "请选择", true)) {
                return;
            }
            if (TxtUtil.isEmpty(tv_manage_range, "请选择", true)) {
                return;
            }
            if (TxtUtil.isEmpty(tv_link_man, "请输入", true)) {
                return;
            }
            if (TxtUtil.isEmpty(tv_link_phone, "请输入", true)) {
                return;
            }
            if (TxtUtil.isEmpty(tv_zhizi, "请选择", true)) {
                return;
            }
            // Labels map to codes: "企业商户" gives store_type 1 and "个体商户" gives 2; for the
            // qualification, "营业执照" gives 1, "餐饮许可证" 2, "其他资质" 3 and "无资质" 4.
            if (TxtUtil.value(tv_store_type).equals("企业商户")) {
                store_type = 1;
            } else if (TxtUtil.value(tv_store_type).equals("个体商户")) {
                store_type = 2;
            }

            if (TxtUtil.value(tv_zhizi).equals("营业执照")) {
                aptitude = 1;
            } else if (TxtUtil.value(tv_zhizi).equals("餐饮许可证")) {
                aptitude = 2;
            }

            if (TxtUtil.value(tv_zhizi).equals("其他资质")) {
                aptitude = 3;
            }

            if (TxtUtil.value(tv_zhizi).equals("无资质")) {
                aptitude = 4;
            }

            // Photos are required for every qualification but code 4.
            if (aptitude!=4) {
                // Fewer than two children means the grid holds only the tile, so no photo was
                // picked; one photo plus the tile passes.
                if (fix_gv.getChildCount() < 2) {
                    Helper.toast("请选择资质图片", getContext());
                    return;
                }
                mFileList = new MFileList();
                // The tile is skipped by the instanceof test, and each file is named by its child
                // index, so photos at positions 0 and 1 become "0.png" and "1.png".
                for (int i = 0; i < fix_gv.getChildCount(); i++) {
                    if (fix_gv.getChildAt(i) instanceof ModelImage) {
                        mFile = new MFile();
                        ModelImage modelImage = (ModelImage) fix_gv.getChildAt(i);
                        mFile.file = modelImage.getBs();
                        mFile.fileName = i + ".png";
                        mFileList.file.add(mFile);
                    }
                }
                LoadingShow = true;
                apiMUploadFile.load(getContext(), FrgStoreIn.this, "MUploadFile", mFileList);
            }else {
                // Without an upload, the request is sent with images as it stands, since
                // MUploadFile is not called on this path.
                apiMAddStoreInfo.load(getContext(), FrgStoreIn.this, "MAddStoreInfo", mCity.code, TxtUtil.value(tv_daili_area), TxtUtil.value(tv_address), store_type, cate.id, TxtUtil.value(tv_link_man), TxtUtil.value(tv_link_phone), aptitude, images, TxtUtil.value(tv_other_store_link),TxtUtil.value(tv_other_store_invite));//添加
            }
        });

    }
    private MCity mCity;
    private MFile mFile;
    private MFileList mFileList;
    private MCityList mCityList;
    /**
     * The list is kept only when the error is 0 and a body is present; otherwise the earlier value
     * stays and the city dialog keeps doing nothing.
     */
    public void MCityList(Son son){
        if (0==son.getError()&&null!=son.getBuild()) {
            mCityList=(MCityList)son.getBuild();
        }
    }
    public void MUploadFile(Son son) {
        // code is tested for null before it is compared with 1, so a body without a code is not
        // unboxed.
        if (0 == son.getError() && null != son.getBuild() && null != ((MRet) son.getBuild()).code && 1 == ((MRet) son.getBuild()).code) {
            MRet mRet = (MRet) son.getBuild();
            // The msg of a good upload (code 1) is passed on to the store info call as the image
            // field; any other code is a failed upload and sends nothing.
            images=mRet.msg;
            apiMAddStoreInfo.load(getContext(), FrgStoreIn.this, "MAddStoreInfo", mCity.code, TxtUtil.value(tv_daili_area), TxtUtil.value(tv_address), store_type, cate.id, TxtUtil.value(tv_link_man), TxtUtil.value(tv_link_phone), aptitude, images, TxtUtil.value(tv_other_store_link),TxtUtil.value(tv_other_store_invite));//添加
        }
    }

    /**
     * Only a success shows the toast and closes the screen; any other response leaves the form
     * open so it can be submitted again.
     */
    public void MAddStoreInfo(Son son) {//添加
        if (son.getError() == 0 && son.getBuild() != null) {
            MRet mRet = (MRet) son.getBuild();
            Helper.toast("商家入驻信息提交成功", getContext());
            finish();
        }
    }

    private void TVSelectSetValue(LinearLayout linearLayout, LinearLayout lineLayoutItem, TextView tv) {
        // Picking "无资质" hides the photo area; any other pick, store-type rows included, shows it
        // again.
        if (lineLayoutItem.getId() == R.id.ll_store_zhizi_no) {
            ll_take_photo.setVisibility(View.GONE);
        } else {
            ll_take_photo.setVisibility(View.VISIBLE);
        }
        // The summary text comes from the row's content description, and submit compares it with
        // the fixed labels.
        tv.setText(lineLayoutItem.getContentDescription());
    }

    //店铺类型ICON单选
    private void StoreTypeSingleChk(ImageView iv) {
        // Both icons are cleared before the tapped one is set, so exactly one store-type icon
        // stays selected.
        iv_store_type_qiye.setSelected(false);
        iv_store_type_geti.setSelected(false);
        iv.setSelected(true);
    }

    //资质ICON单选
    private void StoreZhiziSingleChk(ImageView iv) {
        // All four qualification icons are cleared first, leaving only the tapped one selected.
        iv_store_zhizi_zhizhao.setSelected(false);
        iv_store_zhizi_other.setSelected(false);
        iv_store_zhizi_xuke.setSelected(false);
        iv_store_zhizi_no.setSelected(false);
        iv.setSelected(true);
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A return without an Intent, as when the screen is closed with no result, leaves cate and
        // the range text unchanged.
        if (data == null)
            return;
            if (requestCode==KEY_MANAGE_RANGE){
                // Only RESULT_OK reads the "data" extra as an MCate, and its title is shown only
                // when one was returned.
                if (resultCode==Activity.RESULT_OK){
                    cate=(MCate) data.getSerializableExtra("data");
                    if (null!=cate){tv_manage_range.setText(cate.title);}
                }
            }
    }
}
