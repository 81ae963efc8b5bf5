/*
 * Shows and edits a user profile: nickname, avatar, sex, birth date and default delivery address.
 * On create it binds the views and requests the user info, and the reply fills those views. Each
 * clickable row opens its own editor (text dialog, bottom sheet, date picker, photo picker, or the
 * address activity), and each edit sends an update request whose reply handler stores the returned
 * user in two shared static fields and notifies "FrgWode". Requests name their reply handler by a
 * string that matches a public method below, such as "UserInfo" or "UpdateUser". The address label
 * is refreshed only when message 101 reaches disposeMsg.
 */
package com.app.taoxin.frg;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.framewidget.codbking.widget.DatePickDialog;
import com.framewidget.codbking.widget.OnSureLisener;
import com.framewidget.codbking.widget.bean.DateType;
import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.mdx.framework.widget.getphoto.PopUpdataPhoto;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MFile;
import com.daltetia.common.proto.MFileList;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MUser;
import com.daltetia.common.proto.MUserAddressList;
import com.daltetia.shoppingcar.act.DeliveryAddressAct;

import java.io.ByteArrayOutputStream;
import java.util.Date;

import okio.ByteString;

public class FrgGeren extends BaseFrg {
    public RelativeLayout clkrel_touxiang;
    public MImageView iv_touxing;
    public RelativeLayout clkrel_name;
    public TextView tv_name;
    public RelativeLayout clkrel_sex;
    public TextView tv_sex;
    public LinearLayout clkrel_address;
    public TextView tv_address;
    public TextView mEditText_age;
    public RelativeLayout clkrel_age;
    /**
     * Reference string returned by a successful upload; stays empty until UpLoading accepts a
     * reply.
     */
    private String photoId = "";
    /**
     * Last bitmap decoded from a picked photo, kept only long enough to compress it.
     */
    private Bitmap bitmap;
    /**
     * Compressed bytes of that bitmap, sent as the avatar upload payload.
     */
    private byte[] phoneBytes;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_geren);
        LoadingShow = true;
        // Views must be bound before the user info request, because its reply handler writes
        // straight into them.
        initView();
        loaddata();
    }

    private void initView() {
        mEditText_age = (TextView) findViewById(R.id.mEditText_age);
        clkrel_touxiang = (RelativeLayout) findViewById(R.id.clkrel_touxiang);
        clkrel_age = (RelativeLayout) findViewById(R.id.clkrel_age);
        iv_touxing = (MImageView) findViewById(R.id.iv_touxing);
        clkrel_name = (RelativeLayout) findViewById(R.id.clkrel_name);
        tv_name = (TextView) findViewById(R.id.tv_name);
        clkrel_sex = (RelativeLayout) findViewById(R.id.clkrel_sex);
        tv_sex = (TextView) findViewById(R.id.tv_sex);
        clkrel_address = (LinearLayout) findViewById(R.id.clkrel_address);
        tv_address = (TextView) findViewById(R.id.tv_address);
        iv_touxing.setCircle(true);
        clkrel_touxiang.setOnClickListener(this);
        clkrel_name.setOnClickListener(this);
        clkrel_sex.setOnClickListener(this);
        clkrel_address.setOnClickListener(this);
        clkrel_age.setOnClickListener(this);
    }

    public void loaddata() {
        getUserInfo();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.clkrel_touxiang) {
            changeBigPic();
        } else if (v.getId() == R.id.clkrel_name) {
            // Nickname editor; the field is read again on confirm, so any text typed before
            // confirming is what gets sent.
            final Dialog mdialog = new Dialog(getContext(), R.style.MyDialog);
            mdialog.setContentView(R.layout.dialog_set_nickname);
            mdialog.setCanceledOnTouchOutside(true);
            final EditText et_name = mdialog.findViewById(R.id.et_name);
            final TextView tv_yes = mdialog.findViewById(R.id.tv_yes);
            TextView tv_no = mdialog.findViewById(R.id.tv_no);
            tv_yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // TextUtils.isEmpty only rejects null or zero length, so a name made only of
                    // spaces still passes.
                    if (TextUtils.isEmpty(et_name.getText().toString())) {
                        Helper.toast("请输入昵称", getContext());
                        return;
                    }
                    // The label changes right away, before the server replies.
                    tv_name.setText(et_name.getText().toString());
                    // Only the nickname argument is filled; headImg and sex go as null.
                    getUpdateUser(et_name.getText().toString(), null, null);
                    mdialog.dismiss();

                }
            });
            tv_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mdialog.dismiss();
                }
            });
            mdialog.show();
        } else if (v.getId() == R.id.clkrel_sex) {
            showDialog();
        } else if (v.getId() == R.id.clkrel_age) {
            DatePickDialog dialog;
            dialog = new DatePickDialog(getActivity());
            dialog.setYearLimt(100);
            dialog.setType(DateType.TYPE_YMD);
            dialog.show();
            // The listener is attached after show(), which still works because onSure can only
            // fire on a later tap.
            dialog.setOnSureLisener(new OnSureLisener() {
                @Override
                public void onSure(Date date) {
                    // The pattern turns, for example, a pick of 5 March 1990 into "1990-03-05".
                    mEditText_age.setText(F.getStringByFormat(date, "yyyy-MM-dd"));
                    // Calls the API directly rather than getUpdateUser, because that helper always
                    // passes null as the last argument, which is where the date goes here.
                    ApisFactory.getApiMUpdateUser().load(getActivity(), FrgGeren.this, "UpdateUser", null, null, null,mEditText_age.getText().toString().trim());
                }
            });
        } else if (v.getId() == R.id.clkrel_address) {
            // The label is not changed here; the new address only shows after message 101 reaches
            // disposeMsg.
            startActivity(new Intent(getActivity(), DeliveryAddressAct.class));
        }
    }

    /**
     * Builds a bottom sheet as wide as the display. Sex is sent as "1" or "2", the same codes
     * UserInfo maps back to the two labels.
     */
    public void showDialog() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_sex, null);
        TextView nan = view.findViewById(R.id.tv_nan);
        TextView nv = view.findViewById(R.id.tv_nv);
        TextView cancel = view.findViewById(R.id.tv_cancel);
        final Dialog dialog = new Dialog(getActivity(), R.style.dialog);
        dialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        android.view.WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // Width set to the full display width and gravity to bottom, so the dialog sits along the
        // screen's lower edge.
        params.width = display.getWidth();
        params.gravity = Gravity.BOTTOM;
        dialog.getWindow().setAttributes(params);
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);

        nan.setOnClickListener(v -> {
            tv_sex.setText("男");
            getUpdateUser(null, null, "1");
            dialog.dismiss();
        });
        nv.setOnClickListener(v -> {
            tv_sex.setText("女");
            getUpdateUser(null, null, "2");
            dialog.dismiss();
        });

        cancel.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Same bottom-sheet setup as showDialog, with six age bands and a cancel row. Each band sends
     * its own label text as the age argument, so the server receives a band string, not a
     * yyyy-MM-dd date as the date picker sends.
     */
    public void showAgeChoiceDialog() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_age, null);
        TextView first = view.findViewById(R.id.tv_first);
        TextView second = view.findViewById(R.id.tv_second);
        TextView third = view.findViewById(R.id.tv_third);
        TextView fourth = view.findViewById(R.id.tv_fourth);
        TextView fifth = view.findViewById(R.id.tv_fifth);
        TextView sixth = view.findViewById(R.id.tv_sixth);
        TextView cancel = view.findViewById(R.id.tv_cancel);
        final Dialog dialog = new Dialog(getActivity(), R.style.dialog);
        dialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        android.view.WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = display.getWidth();
        params.gravity = Gravity.BOTTOM;
        dialog.getWindow().setAttributes(params);
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);

        first.setOnClickListener(v -> {
            mEditText_age.setText("10岁以下");
            ApisFactory.getApiMUpdateUser().load(getActivity(), this, "UpdateUser", null, null, null,mEditText_age.getText().toString().trim());
            dialog.dismiss();
        });
        second.setOnClickListener(v -> {
            mEditText_age.setText("10-20岁");
            ApisFactory.getApiMUpdateUser().load(getActivity(), this, "UpdateUser", null, null, null,mEditText_age.getText().toString().trim());
            dialog.dismiss();

        });
        third.setOnClickListener(v -> {
            mEditText_age.setText("20-30岁");
            ApisFactory.getApiMUpdateUser().load(getActivity(), this, "UpdateUser", null, null, null,mEditText_age.getText().toString().trim());
            dialog.dismiss();
        });
        fourth.setOnClickListener(v -> {
            mEditText_age.setText("30-40岁");
            ApisFactory.getApiMUpdateUser().load(getActivity(), this, "UpdateUser", null, null, null,mEditText_age.getText().toString().trim());
            dialog.dismiss();
        });
        fifth.setOnClickListener(v -> {
            mEditText_age.setText("40-50岁");
            ApisFactory.getApiMUpdateUser().load(getActivity(), this, "UpdateUser", null, null, null,mEditText_age.getText().toString().trim());
            dialog.dismiss();

        });
        sixth.setOnClickListener(v -> {
            mEditText_age.setText("50岁以上");
            ApisFactory.getApiMUpdateUser().load(getActivity(), this, "UpdateUser", null, null, null,mEditText_age.getText().toString().trim());
            dialog.dismiss();
        });

        cancel.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Opens the photo picker; on a returned path it decodes and compresses the image and uploads
     * it, and UpLoading then links the result to the profile.
     */
    protected void changeBigPic() {
        Helper.getPhoto(getContext(), new PopUpdataPhoto.OnReceiverPhoto() {
            @Override
            public void onReceiverPhoto(String pathString, int w, int h) {
                // Returns silently when no path comes back. A path that cannot be decoded also
                // returns silently.
                if (pathString != null) {
                    bitmap = BitmapFactory.decodeFile(pathString);
                    if (bitmap == null) {
                        return;
                    }
                    phoneBytes = Bitmap2Bytes(bitmap);
                    if (phoneBytes == null) {
                        return;
                    }

                    // upload the picked picture as the new avatar
                    try {
                        MFileList mFileList = new MFileList();
                        // The list is new, so clearing it just guarantees the upload carries
                        // exactly the one file added next.
                        mFileList.file.clear();
                        MFile mFile = new MFile(ByteString.of(phoneBytes), "touxiang.png");
                        mFileList.file.add(mFile);
                        // The reply goes to UpLoading, which makes the second request that sets
                        // the avatar.
                        ApisFactory.getApiMUploadFile().load(getActivity(), FrgGeren.this, "UpLoading", mFileList);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }, 10, 10, 640, 640);
    }

    /**
     * Encodes as JPEG at quality 30 out of 100, favouring a small upload over detail. The boolean
     * result of compress is not checked, so a failed encode gives an empty array rather than null.
     */
    public static byte[] Bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 30, baos);
        return baos.toByteArray();
    }

    public void UpLoading(MRet ret, Son son) {
        // All three checks must hold: a reply object, no transport error and code 1; any other
        // outcome is dropped with no message shown.
        if (ret != null && son.getError() == 0 && ret.code == 1) {
            // msg carries the stored image reference, which is shown at once and then sent as
            // headImg.
            photoId = ret.msg;
            iv_touxing.setObj(ret.msg);
            iv_touxing.setCircle(true);
            getUpdateUser(null, photoId,null);
        }
    }

    private void getMyAddress() {
        ApisFactory.getApiMMyAddressList().load(getActivity(), this, "MyAddress");
    }

    /**
     * Picks the first address whose isDefault is 1 and shows area followed by address.
     */
    public void MyAddress(MUserAddressList mUserAddressList, Son son) {
        String address = "";
        String area = "";
        // With a null or empty list the placeholder is used, and area stays empty.
        if (mUserAddressList.address != null && mUserAddressList.address.size() > 0) {
            for (int i = 0; i < mUserAddressList.address.size(); i++) {
                if (mUserAddressList.address.get(i).isDefault == 1) {
                    address = mUserAddressList.address.get(i).address;
                    area = mUserAddressList.address.get(i).area;
                    break;
                }
            }
        } else {
            address = "请添加收货地址 ";
        }
        // Also covers a non-empty list with no default entry: address is still "" here, so the
        // placeholder alone is shown, because area is "" too.
        if (TextUtils.isEmpty(address)) {
            address = "请添加收货地址 ";
        }
        tv_address.setText(area + address);
    }

    private void getUpdateUser(String nickName, String headImg, String sex ) {
        ApisFactory.getApiMUpdateUser().load(getActivity(), this, "UpdateUser", nickName, headImg, sex,null);
    }

    /**
     * Reply handler for every update path here (name, avatar, sex, date picker and age bands). It
     * shows a toast and sends what 10 to "FrgWode". It stores the returned user in F.mUser and
     * assigns that same object to the shopping-car F.userinfo. It then closes the soft keyboard.
     */
    public void UpdateUser(MUser mUser, Son son) {
        Helper.toast("资料完善成功", getContext());
        Frame.HANDLES.sentAll("FrgWode", 10, "");
        F.mUser = mUser;
        com.daltetia.shoppingcar.F.userinfo = F.mUser;
        F.closeSoftKey(getActivity());
    }

    private void getUserInfo() {
        ApisFactory.getApiMGetUserInfo().load(getActivity(), this, "UserInfo");
    }

    /**
     * Fills name and avatar unconditionally; age is left untouched when null.
     */
    public void UserInfo(MUser mUser, Son son) {
        tv_name.setText(mUser.nickName);
        iv_touxing.setObj(mUser.headImg);
        if (mUser.age != null) {
            mEditText_age.setText(mUser.age);
        }
        // Values other than 1 or 2 leave the sex label as it was.
        switch (mUser.sex) {
            case 1:
                tv_sex.setText("男");
                break;
            case 2:
                tv_sex.setText("女");
                break;
        }
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        // Message 101 is the only route in this code that calls getMyAddress, so the address label
        // stays at its layout text until it arrives.
        if (what == 101) {
            getMyAddress();
        }
    }

    @Override
    public void setActionBar(ActionBar actionbar, Context context) {
        super.setActionBar(actionbar, context);
        mHeadlayout.setTitle("我");
    }

}
