/*
 * Collects a refund-coupon application for the coupon id passed in the intent: contact name,
 * phone, a note and up to nine photos of the transaction. The photo grid shows the paths in datas,
 * whose last entry is the marker "addButton" while fewer than nine photos are held.
 * mMFileList_zhaopian keeps one encoded file per photo at the same index. Submitting checks the
 * fields, uploads the files and shows a blocking progress dialog. MUploadFile then sends the
 * application with the upload's returned message, and MUseReturnCoupon reports the result,
 * notifies two other screens and closes this one on success.
 */
package com.app.taoxin.frg;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.ada.FangchanGVAdapter;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.frg.multiplephoto.MultiplePhotoSelect;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MFile;
import com.daltetia.common.proto.MFileList;
import com.daltetia.common.proto.MRet;

import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public class FrgShenqingFanxian extends BaseFrg {


    public EditText et_lianxiren;
    public EditText et_phone_num;
    public GridView gv_img;
    public EditText et_liuyan;
    public Button btn_tijiao;

    /**
     * Photo paths in grid order, with the "addButton" marker last whenever there is room for more;
     * the positions before the marker match the indexes in mMFileList_zhaopian.file.
     */
    public List<String> datas = new ArrayList<>();
    public FangchanGVAdapter adapter;
    public MFileList mMFileList_zhaopian = new MFileList();
    public ProgressDialog progressDialog;
    public  String userCouponId = "";

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_shenqing_fanxian);
        // title is an inherited field; both extras are read before the views are built.
        title = getActivity().getIntent().getStringExtra("title");
        userCouponId  = getActivity().getIntent().getStringExtra("userCouponId");
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        et_lianxiren = (EditText) findViewById(R.id.et_lianxiren);
        et_phone_num = (EditText) findViewById(R.id.et_phone_num);
        gv_img = (GridView) findViewById(R.id.gv_img);
        et_liuyan = (EditText) findViewById(R.id.et_liuyan);
        btn_tijiao = (Button) findViewById(R.id.btn_tijiao);

        gv_img.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (datas.get(position).equals("addButton")) {
                    // The picker limit is the room left: with 3 photos held, it allows 6 more.
                    Helper.startActivityForResult(getActivity(), 111, MultiplePhotoSelect.class, NoTitleAct.class,"Max",9-mMFileList_zhaopian.file.size());
                } else {
                    showDeleteDialog(position);
                }
            }
        });

        btn_tijiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in the order contact, phone, photos, and only the first failure
                // is shown as a prompt.
                if (et_lianxiren.getText().toString().trim().equals("")) {
                    Helper.toast("请输入联系人", getContext());
                } else if (et_phone_num.getText().toString().trim().equals("")) {
                    Helper.toast("请输入联系电话", getContext());
                } else if (mMFileList_zhaopian.file.size() <= 0) {
                    Helper.toast("请上传交易凭证", getContext());
                } else {
                    ApisFactory.getApiMUploadFile().load(getContext(), FrgShenqingFanxian.this, "MUploadFile", mMFileList_zhaopian);
                    progressDialog = new ProgressDialog(getContext());
                    progressDialog.setMessage("上传审核资料中，请稍后...");
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.setCancelable(false);
                    // The user can't cancel the dialog; MUploadFile dismisses it when the upload
                    // reply arrives.
                    progressDialog.show();
                }
            }
        });
    }

    public void loaddata() {
        adapter = new FangchanGVAdapter(getContext());
        gv_img.setAdapter(adapter);
        // The grid starts with just the add marker, so the first tap opens the picker.
        datas.add("addButton");
        adapter.addAll(datas);
    }

    /* MUploadFile */
    public void MUploadFile(Son son) {
        // The dialog is dismissed before any check, so it also closes on an error reply.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (son.getError() == 0) {
            if (son.getBuild() != null && ((MRet) son.getBuild()).code != null && ((MRet) son.getBuild()).code == 1) {
                MRet mRet = (MRet) son.getBuild();
                // The msg returned by a good upload (code 1) is passed on with the contact, phone
                // and note fields.
                ApisFactory.getApiMUseReturnCoupon().load(getContext(), this, "MUseReturnCoupon", userCouponId, et_lianxiren.getText().toString().trim(), et_phone_num.getText().toString().trim(), mRet.msg, et_liuyan.getText().toString().trim());
            }
        }
    }

    /* MUseReturnCoupon */
    public void MUseReturnCoupon(Son son) {
        if (son.getError() == 0) {
            if (son.getBuild() != null) {
                MRet mRet = (MRet) son.getBuild();
                // Code 1 means success here; any other code shows the server's message and keeps
                // the form open.
                if (mRet.code == 1) {
                    Toast.makeText(getContext(), "提交成功！", Toast.LENGTH_SHORT).show();
                    // Sends message 1000 to the screens named in the comma-separated list, then
                    // closes this one.
                    Frame.HANDLES.sentAll("FrgWodeFanxianquan,FrgMycardbag", 1000, "");
                    finish();
                } else {
                    Toast.makeText(getContext(), mRet.msg, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 111 && data != null) {
            if (datas.size() <= 9) {
                // At this point the last entry is the add marker, so removing it leaves only photo
                // paths before the new ones are appended.
                datas.remove(datas.size() - 1);
            }
            datas.addAll((List<String>) data.getSerializableExtra("data"));

            if (datas != null && datas.size() > 0) {
                // The file list is rebuilt from every path, not only the new ones, so it stays
                // index-aligned with datas. Example: [a, addButton] plus picked [b, c] becomes [a,
                // b, c] with three files, then [a, b, c, addButton].
                mMFileList_zhaopian.file.clear();

                for (int i = 0; i < datas.size(); i++) {
                    ByteString bytestr = null;
                    try {
                        // If reading an image fails, the exception is only printed and the entry
                        // is still added with a null file, which keeps the indexes aligned.
                        bytestr = ByteString.of(F.bitmap2Byte(datas.get(i)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    MFile mFile = new MFile();
                    mFile.file = bytestr;
                    // Every file is sent under the same name.
                    mFile.fileName = "1.png";
                    mMFileList_zhaopian.file.add(mFile);
                }
                // The marker is added back only when there are fewer than nine photos, so a full
                // grid has no add cell.
                if (datas.size() < 9)
                    datas.add("addButton");

                adapter.clear();
                adapter.addAll(datas);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void showDeleteDialog(final int position) {
        final Dialog mdialog = new Dialog(getContext(), R.style.MyDialog);
        mdialog.setContentView(R.layout.dialog_is_delete);
        mdialog.setCanceledOnTouchOutside(true);
        TextView tv_quxiao = (TextView) mdialog.findViewById(R.id.tv_quxiao);
        TextView tv_queding = (TextView) mdialog.findViewById(R.id.tv_queding);

        tv_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mdialog.dismiss();
            }
        });

        tv_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no marker the grid was full, so after one photo is removed the marker is
                // appended again. Example: nine photos, delete position 2, leaving eight photos
                // plus the marker.
                if (!datas.contains("addButton")) {
                    datas.remove(position);
                    mMFileList_zhaopian.file.remove(position);
                    datas.add("addButton");
                } else {
                    // With the marker present the clicked position is always a photo, since
                    // tapping the marker opens the picker, so the same index is removed from both
                    // lists.
                    datas.remove(position);
                    mMFileList_zhaopian.file.remove(position);
                }
                adapter.clear();
                adapter.addAll(datas);
                mdialog.dismiss();
            }
        });
        mdialog.show();
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
    }

}
