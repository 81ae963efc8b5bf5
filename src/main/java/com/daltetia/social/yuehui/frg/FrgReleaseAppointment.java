/*
 * Collects the details of a new appointment and publishes it through the server API. Clicks on the
 * form rows open date pickers, list pickers, a photo picker, an address chooser or a text input
 * screen. Their results come back through dialogCallback, disposeMsg and onActivityResult and are
 * kept in fields. The header's 完成 button either publishes at once or, when a photo has been
 * picked, uploads it first. UpLoading then publishes through addAppointment, and SocialDateAdd
 * closes the screen once publishing succeeds.
 */
package com.daltetia.social.yuehui.frg;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.getphoto.PopUpdataPhoto;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MFile;
import com.daltetia.common.proto.MFileList;
import com.daltetia.common.proto.MRet;
import com.daltetia.fx.proto.MStore;
import com.daltetia.social.yuehui.AppointmentUtils;
import com.daltetia.social.yuehui.F;
import com.daltetia.social.yuehui.R;
import com.daltetia.social.yuehui.dialog.DatePickerDialogFragment;
import com.daltetia.social.yuehui.dialog.DialogBack;
import com.daltetia.social.yuehui.dialog.PickerDialogFragment;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import okio.ByteString;

public class FrgReleaseAppointment extends BaseFrg implements DialogBack {
    public RadioGroup rg;

    public RadioButton rbtn_cf;
    public RadioButton rbtn_kdy;
    public RadioButton rbtn_cg;
    public RadioButton rbtn_cx;
    public RadioButton rbtn_yd;
    public RelativeLayout rlayout_time;
    public RelativeLayout rlayout_endtime;
    public TextView tv_time;
    public TextView tv_endtime;
    public RelativeLayout rlayout_address;
    public TextView et_address;
    public RelativeLayout rlayout_take_photo;
    public RelativeLayout rlayout_has_friends;
    public RelativeLayout rlayout_appoint_type;
    public TextView tv_appoint_type;
    public TextView tv_has_friends;
    public RelativeLayout rlayout_info;
    public EditText et_info;
    private Date mDate;
    private Date mDate_end;
    /**
     * Label sent to the server as the appointment's category. The radio group listener rewrites
     * it, and its default matches the button checked at the end of initView.
     */
    private String type = "吃饭";
    /**
     * Indices last chosen in the two list pickers. They are passed back to PickerDialogFragment so
     * each picker reopens on the previous choice.
     */
    private int hasFrdSelected;
    private int appointmentSelected;
    /**
     * Non-null only while a picked photo is still waiting to be uploaded. The 完成 handler uses this
     * to choose between uploading first and publishing directly.
     */
    private Bitmap bitmap;
    /**
     * Set to the msg of a successful upload response.
     */
    private String img = "";
    /**
     * Store set by disposeMsg. Its id is sent when publishing, so it must be set before
     * addAppointment reaches the server call.
     */
    private MStore mMStore;
    /**
     * Same number as hasFrdSelected, held as a double because it is passed as the last argument of
     * the publish call.
     */
    private double takeFriends;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_release_appointment);
        initView();
        initData();
        loaddata();
    }

    @Override
    public void setActionBar(ActionBar actionbar, Context context) {
        super.setActionBar(actionbar, context);

        headlayout.setTitle("发布约会");
        headlayout.setRText("完成");
        headlayout.setRightOnclicker(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no photo the form is validated and published at once. Otherwise publishing
                // waits until the upload callback reports success.
                if (bitmap == null) {
                    addAppointment();
                } else {
                    upLoadPhoto(bitmap);
                }

            }
        });
    }

    private void initView() {
        rg = (RadioGroup) findViewById(R.id.rg);

        rbtn_cf = (RadioButton) findViewById(R.id.rbtn_cf);
        rbtn_kdy = (RadioButton) findViewById(R.id.rbtn_kdy);
        rbtn_cg = (RadioButton) findViewById(R.id.rbtn_cg);
        rbtn_cx = (RadioButton) findViewById(R.id.rbtn_cx);
        rbtn_yd = (RadioButton) findViewById(R.id.rbtn_yd);

        rlayout_time = (RelativeLayout) findViewById(R.id.rlayout_time);
        rlayout_endtime = (RelativeLayout) findViewById(R.id.rlayout_endtime);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_endtime = (TextView) findViewById(R.id.tv_endtime);
        rlayout_address = (RelativeLayout) findViewById(R.id.rlayout_address);
        et_address = (TextView) findViewById(R.id.et_address);
        rlayout_take_photo = (RelativeLayout) findViewById(R.id.rlayout_take_photo);
        rlayout_has_friends = (RelativeLayout) findViewById(R.id.rlayout_has_friends);
        rlayout_appoint_type = (RelativeLayout) findViewById(R.id.rlayout_appoint_type);
        tv_appoint_type = (TextView) findViewById(R.id.tv_appoint_type);
        tv_has_friends = (TextView) findViewById(R.id.tv_has_friends);
        rlayout_info = (RelativeLayout) findViewById(R.id.rlayout_info);
        et_info = (EditText) findViewById(R.id.et_info);

        rlayout_time.setOnClickListener(this);
        rlayout_endtime.setOnClickListener(this);
        rlayout_address.setOnClickListener(this);
        et_address.setOnClickListener(this);
        rlayout_take_photo.setOnClickListener(this);
        rlayout_has_friends.setOnClickListener(this);
        rlayout_appoint_type.setOnClickListener(this);
        rlayout_info.setOnClickListener(this);

        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rbtn_cf) {
                    type = "吃饭";
                } else if (checkedId == R.id.rbtn_kdy) {
                    type = "看电影";
                } else if (checkedId == R.id.rbtn_cg) {
                    type = "唱歌";
                } else if (checkedId == R.id.rbtn_cx) {
                    type = "出行";
                } else if (checkedId == R.id.rbtn_yd) {
                    type = "运动";
                }
            }
        });

        // Checked after the listener is attached, so the button shown as selected agrees with the
        // default type.
        rbtn_cf.setChecked(true);
    }

    public void loaddata() {
    }

    public void initData() {
        hasFrdSelected = 0;
        appointmentSelected = 0;
        // Both dates start at the current time, but only the start label is filled. The end label
        // stays empty, so addAppointment refuses to publish until an end time has been picked.
        mDate = new Date();
        mDate_end = new Date();
        tv_time.setText(getTimeStr(mDate));
    }

    private void addAppointment() {
        // Each check returns before any server call. The friends and type checks return without
        // showing a toast.
        if (TextUtils.isEmpty(tv_endtime.getText().toString())) {
            Helper.toast("请选择结束事件", getContext());
            return;
        }
        if (TextUtils.isEmpty(et_address.getText().toString())) {
            Helper.toast("请填写地点", getContext());
            return;
        }
        if (TextUtils.isEmpty(tv_has_friends.getText().toString())) {
            return;
        }
        if (TextUtils.isEmpty(tv_appoint_type.getText().toString())) {
            return;
        }
        if (TextUtils.isEmpty(et_info.getText().toString())) {
            Helper.toast("请填写约会说明", getContext());
            return;
        }
        // The server receives second-precision timestamps in this pattern, unlike the month, day
        // and weekday labels that getTimeStr shows on screen.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The response is delivered to SocialDateAdd. mMStore.id is read here, so a store must
        // already have come in through disposeMsg.
        ApisFactory.getApiSSocialDateAddNew().load(getContext(), this, "SocialDateAdd", type, sdf.format(mDate),
                sdf.format(mDate_end), mMStore.id, -1.0d, tv_appoint_type.getText().toString(), et_info.getText().toString(), "", "", "",
                takeFriends);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rlayout_time) {
            // Ids 2 and 3 tell dialogCallback which date field the picked value belongs to. The
            // end picker also receives the current start date as its third argument.
            selectTime(mDate, 2);
        } else if (v.getId() == R.id.rlayout_endtime) {
            selectTime(mDate_end, 3, mDate);
        } else if (v.getId() == R.id.rlayout_address || v.getId() == R.id.et_address) {
            // The chooser is only started here. disposeMsg with what 0 is where a store fills the
            // address row.
            if (F.mCallAddressChoose != null) {
                F.mCallAddressChoose.call(null);
            }
        } else if (v.getId() == R.id.rlayout_take_photo) {
            Helper.getPhoto(getContext(), new PopUpdataPhoto.OnReceiverPhoto() {
                @Override
                public void onReceiverPhoto(String bitmapStr, int width, int height) {
                    // The decoded bitmap is only stored here. It is compressed and uploaded when
                    // 完成 is pressed.
                    bitmap = BitmapFactory.decodeFile(bitmapStr);
                }
            }, 10, 10, 640, 640);
        } else if (v.getId() == R.id.rlayout_has_friends) {
            // Picker ids 0 and 1 are routed back to the matching cases in dialogCallback.
            new PickerDialogFragment(0, hasFrdSelected).setGravity(Gravity.BOTTOM).show(getChildFragmentManager(), null);
        } else if (v.getId() == R.id.rlayout_appoint_type) {
            new PickerDialogFragment(1, appointmentSelected).setGravity(Gravity.BOTTOM).show(getChildFragmentManager(), null);
        } else if (v.getId() == R.id.rlayout_info) {
            // Request code 1 is the only one onActivityResult handles. The result code there
            // decides which field the returned text fills.
            Helper.startActivityForResult(getActivity(), 1, FrgInput.class, TitleAct.class, new HashMap<String, Object>() {{
                put("type", 1);
            }});
        }
    }

    /**
     * Start-time picker. It passes null where the end-time overload passes the start date.
     */
    private void selectTime(Date d, int id) {
        DatePickerDialogFragment datePicker = new DatePickerDialogFragment();
        datePicker.setData(d, id, null).setGravity(Gravity.BOTTOM).show(getChildFragmentManager(), null);
    }

    private void selectTime(Date d, int id, Date now) {
        DatePickerDialogFragment datePicker = new DatePickerDialogFragment();
        datePicker.setData(d, id, now).setGravity(Gravity.BOTTOM).show(getChildFragmentManager(), null);
    }

    @Override
    public void dialogCallback(int id, Object... data) {
        // For the list pickers, data[0] is the picked index and data[1] its label. For the date
        // pickers, data[0] is the Date. For example, picking index 2 in picker 0 sets
        // hasFrdSelected to 2 and takeFriends to 2.0.
        switch (id) {
            case 0:
                hasFrdSelected = (int) data[0];
                takeFriends = hasFrdSelected;
                tv_has_friends.setText((String) data[1]);
                break;
            case 1:
                appointmentSelected = (int) data[0];
                tv_appoint_type.setText((String) data[1]);
                break;
            case 2:
                mDate = (Date) data[0];
                tv_time.setText(getTimeStr(mDate));
                break;
            case 3:
                mDate_end = (Date) data[0];
                tv_endtime.setText(getTimeStr(mDate_end));
                break;
        }
    }

    /**
     * Builds the on-screen label: month and day, then the weekday from AppointmentUtils, then
     * hours and minutes. A time of 14:30 therefore makes the label end in " 14:30".
     */
    private String getTimeStr(Date date) {
        SimpleDateFormat sdf1 = new SimpleDateFormat("MM月dd日 ");
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        return sdf1.format(date) + AppointmentUtils.getWeekDay(date) + " " + sdf.format(date);
    }

    /**
     * Encodes as JPEG at quality 30 out of 100, trading image detail for a smaller upload.
     */
    public static byte[] Bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 30, baos);
        return baos.toByteArray();
    }

    /**
     * 上传照片
     */
    private void upLoadPhoto(Bitmap bitmap) {
        byte[] dataStream = Bitmap2Bytes(bitmap);
        if (dataStream == null) {
            return;
        }
        // The progress indicator is dismissed in UpLoading once the upload returns.
        pshow();
        // Wraps the JPEG bytes as the only file in the upload request's list.
        MFileList mFileList = new MFileList();
        mFileList.file = new ArrayList<>();
        MFile mFile = new MFile(ByteString.of(dataStream), "");
        mFileList.file.add(mFile);
        ApisFactory.getApiMUploadFile().load(getContext(), this, "UpLoading", mFileList);
    }

    /**
     * Invoked under the name passed to load in upLoadPhoto, so renaming it means changing that
     * string too. Nothing is published if the upload reports an error, returns no body or a code
     * other than 1.
     */
    public void UpLoading(Son son) {
        pdismiss();
        if (son.getError() == 0) {
            if (son.getBuild() != null && ((MRet) son.getBuild()).code != null && ((MRet) son.getBuild()).code == 1) {
                img = ((MRet) son.getBuild()).msg;
                // Clearing the bitmap means a later press of 完成 skips the upload and goes straight
                // to addAppointment.
                bitmap = null;
            } else return;
            addAppointment();
        }
    }

    /**
     * Called back under the name "SocialDateAdd" given in addAppointment. It closes the progress
     * indicator and, once published, the soft keyboard and the screen.
     */
    public void SocialDateAdd(Son son) {
        pdismiss();
        if (son.getError() != 0) return;
        Helper.toast("发布成功", getContext());
        F.closeSoftKey(getActivity());
        finish();
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        // A message with what 0 and a store fills the address row. Any other message is ignored.
        if (what == 0 && obj != null) {
            mMStore = (MStore) obj;
            et_address.setText(mMStore.title);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result without an Intent is ignored, whatever its codes.
        if (data == null) {
            return;
        }
        if (requestCode == 1) {
            String text = data.getStringExtra("content");
            // Result code 0 fills the address and 1 fills the description. Any other result code
            // changes nothing.
            if (resultCode == 0) {
                et_address.setText(text);
            } else if (resultCode == 1) {
                et_info.setText(text);
            }
        }
    }
}
