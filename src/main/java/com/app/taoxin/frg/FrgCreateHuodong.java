/*
 * Runs the create-activity form. The user picks a poster image, start and end hours, an address, a
 * linked group, a category and up to nine photos. The header's publish button checks the required
 * fields before anything is sent. Publishing is a chain of callbacks named by string: the poster
 * list uploads first, MUploadFile1 keeps its msg and uploads the photos, MUploadFile2 posts the
 * activity with both results, and MSocialActivityAdd closes the screen. Group, category and
 * address come back through disposeMsg tags 0, 1 and 3, while tag 2 opens the photo picker whose
 * result lands in onActivityResult.
 */
package com.app.taoxin.frg;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.act.ActChooseAddress;
import com.app.taoxin.ada.AdaLxTianjiaTupian;
import com.framewidget.newMenu.DateDfSelectDialog;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.frg.multiplephoto.MultiplePhotoSelect;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.HorizontalListView;
import com.mdx.framework.widget.MImageView;
import com.mdx.framework.widget.getphoto.PopUpdataPhoto;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MFile;
import com.daltetia.common.proto.MFileList;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.SShareChatGroup;
import com.daltetia.lcwh.proto.MSocialActivityCategory;
import com.daltetia.shoppingcar.model.Pois;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okio.ByteString;

/**
 * 创建活动
 */
public class FrgCreateHuodong extends BaseFrg {


    /**
     * Adapter for the horizontal photo strip, built in loaddata and refilled after each photo
     * pick.
     */
    public AdaLxTianjiaTupian mAdaLxTianjiaTupian;
    /**
     * Initial backing list for the strip, seeded in loaddata with two blank entries.
     */
    public List<String> data_paizha = new ArrayList<String>();
    public HorizontalListView mHorizontalListView;
    public EditText mEditText_name;
    public MImageView mMImageView_haibao;
    public LinearLayout clk_mLinearLayout_leibie, clk_mLinearLayout_guanlian, clk_mLinearLayout_address;
    public TextView clk_mTextView_endtime, clk_mTextView_startime, mTextView_address, mTextView_qunzu, mTextView_leibie;
    public EditText mEditText_remark;
    /**
     * Holds at most one poster file, because each new pick clears it before adding; an empty list
     * is how publish knows no poster was chosen.
     */
    public MFileList mMFileList_haibao = new MFileList();
    /**
     * Photo files for the second upload, rebuilt from scratch on every picker result with one
     * MFile per returned path.
     */
    public MFileList mMFileList_zhaopian = new MFileList();
    /**
     * Two separate dialogs give start and end time each their own onSelected listener.
     */
    public DateDfSelectDialog mDateSelectDialog, mDateSelectDialog2;
    /**
     * groupId and cateCode come from disposeMsg tags 0 and 1; haibaoImg is written by MUploadFile1
     * and read by MUploadFile2, so it must be set before step two runs.
     */
    public String groupId, cateCode, haibaoImg;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_create_huodong);
        LoadingShow = true;
        initView();
        // Runs after initView because it needs mHorizontalListView to already be found.
        loaddata();
    }

    @Override
    public void disposeMsg(int tag, Object objData) {
        switch (tag) {
            case 0://接收群组
                // For tag 0, objData must be an SShareChatGroup or the cast throws; publish
                // validates the shown name, while the id is what gets sent.
                SShareChatGroup groups = (SShareChatGroup) objData;
                mTextView_qunzu.setText(groups.name);
                groupId = groups.id;
                break;
            case 1://类别
                MSocialActivityCategory mCategory = (MSocialActivityCategory) objData;
                mTextView_leibie.setText(mCategory.title);
                cateCode = mCategory.code;
                break;
            case 2://相片
                // Tag 2 ignores objData; request code 111 is what onActivityResult matches, and 9
                // goes in the "Max" extra, the same number the strip adapter receives.
                Helper.startActivityForResult(getActivity(), 111, MultiplePhotoSelect.class, NoTitleAct.class, "Max", 9);
                break;
            case 3://地址
                Pois pois = (Pois) objData;
                // Only the address text is kept; publish sends it with F.lat and F.lng rather than
                // coordinates from this Pois.
                mTextView_address.setText(pois.getAddress());
                break;
        }
    }

    private void initView() {

        // Listeners are attached further down, so the second constructor argument is left null.
        mDateSelectDialog = new DateDfSelectDialog(getContext(), null);
        mDateSelectDialog2 = new DateDfSelectDialog(getContext(), null);
        mEditText_name = (EditText) findViewById(R.id.mEditText_name);
        mMImageView_haibao = (MImageView) findViewById(R.id.mMImageView_haibao);
        clk_mTextView_startime = (TextView) findViewById(R.id.clk_mTextView_startime);
        clk_mTextView_endtime = (TextView) findViewById(R.id.clk_mTextView_endtime);
        clk_mLinearLayout_address = (LinearLayout) findViewById(R.id.clk_mLinearLayout_address);
        clk_mLinearLayout_leibie = (LinearLayout) findViewById(R.id.clk_mLinearLayout_leibie);
        mTextView_address = (TextView) findViewById(R.id.mTextView_address);
        clk_mLinearLayout_guanlian = (LinearLayout) findViewById(R.id.clk_mLinearLayout_guanlian);
        mTextView_qunzu = (TextView) findViewById(R.id.mTextView_qunzu);
        mTextView_leibie = (TextView) findViewById(R.id.mTextView_leibie);
        mEditText_remark = (EditText) findViewById(R.id.mEditText_remark);
        mHorizontalListView = (HorizontalListView) findViewById(R.id.mHorizontalListView);
        clk_mTextView_startime.setOnClickListener(this);
        clk_mTextView_endtime.setOnClickListener(this);
        clk_mLinearLayout_address.setOnClickListener(this);
        clk_mLinearLayout_guanlian.setOnClickListener(this);
        clk_mLinearLayout_leibie.setOnClickListener(this);
        mMImageView_haibao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.getPhoto(getActivity(), new PopUpdataPhoto.OnReceiverPhoto() {
                    @Override
                    public void onReceiverPhoto(String path, int clickId, int ImgCount) {
                        // A null path leaves the current poster and its upload list untouched.
                        if (path != null) {
                            // The "file:" prefix points the image view at the local file, and
                            // reload shows it at once.
                            mMImageView_haibao.setObj("file:"
                                    + path);
                            mMImageView_haibao.reload();
                            ByteString byteString = null;
                            try {
                                byteString = ByteString.of(F.bitmap2Byte(path));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            MFile mbyte = new MFile();
                            // Clearing before adding keeps only the latest poster, so repeated
                            // picks never stack.
                            mMFileList_haibao.file.clear();
                            mbyte.file = byteString;
                            mbyte.fileName = "1.png";
                            mMFileList_haibao.file.add(mbyte);
                        }
                    }

                }, 10, 10, 640, 640);
            }
        });
        mDateSelectDialog.setOnSelected(new DateDfSelectDialog.OnSelected() {

            @Override
            public void onSelected(Dialog view, String date) {
                // When F.isDateBefore reports the pick is before the current hour text, the
                // current hour in the same "yyyy-MM-dd HH" format is shown instead.
                if (F.isDateBefore(date, F.getStringByFormat(new Date(System.currentTimeMillis()), "yyyy-MM-dd HH"))) {

                    clk_mTextView_startime.setText(F.getStringByFormat(new Date(System.currentTimeMillis()), "yyyy-MM-dd HH"));
                } else {

                    clk_mTextView_startime.setText(date);
                }

            }
        });
        mDateSelectDialog2.setOnSelected(new DateDfSelectDialog.OnSelected() {

            @Override
            public void onSelected(Dialog view, String date) {
                clk_mTextView_endtime.setText(date);

                // Same clamp to the current hour as the start time, applied to the end time text.
                if (F.isDateBefore(date, F.getStringByFormat(new Date(System.currentTimeMillis()), "yyyy-MM-dd HH"))) {
                    clk_mTextView_endtime.setText(F.getStringByFormat(new Date(System.currentTimeMillis()), "yyyy-MM-dd HH"));
                } else {

                    clk_mTextView_endtime.setText(date);
                }

            }
        });
    }

    public void loaddata() {
        // These two blank entries are the same tail that onActivityResult appends after picked
        // paths, so the strip's list has the same shape before and after a pick.
        data_paizha.add("");
        data_paizha.add("");
        mAdaLxTianjiaTupian = new AdaLxTianjiaTupian(getContext(), data_paizha, 9);
        mHorizontalListView.setAdapter(mAdaLxTianjiaTupian);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.clk_mTextView_startime) {
            // Each dialog is cleared before showing, so it opens without the previous selection.
            mDateSelectDialog.clear();
            mDateSelectDialog.show();
        } else if (v.getId() == R.id.clk_mTextView_endtime) {
            mDateSelectDialog2.clear();
            mDateSelectDialog2.show();
        } else if (v.getId() == R.id.clk_mLinearLayout_guanlian) {
            Helper.startActivity(getContext(), FrgFxGuanlianquanzu.class, TitleAct.class);
        } else if (v.getId() == R.id.clk_mLinearLayout_leibie) {
            Helper.startActivity(getContext(), FrgLcLeiBieChoose.class, TitleAct.class);
        } else if (v.getId() == R.id.clk_mLinearLayout_address) {
            // Started with plain startActivity, not for a result; the address text is set only in
            // disposeMsg tag 3.
            Intent intent = new Intent(getActivity(), ActChooseAddress.class);
            startActivity(intent);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onActivityResult(final int requestCode, int resultCode,
                                 Intent data) {
        if (requestCode == getActivity().RESULT_OK) {
            return;
        }
        // Only the picker's request code 111 is handled here, and data can be null when nothing
        // comes back.
        if (requestCode == 111 && data != null) {
            List<String> pathLists = (List<String>) data.getSerializableExtra("data");
            if (pathLists != null && pathLists.size() > 0) {
                // A new pick replaces the earlier photos instead of adding to them.
                mMFileList_zhaopian.file.clear();
                for (int i = 0; i < pathLists.size(); i++) {
                    ByteString byteString = null;
                    try {
                        byteString = ByteString.of(F.bitmap2Byte(pathLists.get(i)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    MFile mbyte = new MFile();
                    mbyte.file = byteString;
                    mbyte.fileName = "1.png";
                    mMFileList_zhaopian.file.add(mbyte);
                }
                // The blank tail goes onto the path list only after the MFiles are built, so it
                // never uploads; for example three picks give three MFiles and a five-entry strip.
                pathLists.add("");
                pathLists.add("");
                mAdaLxTianjiaTupian.clear();
                mAdaLxTianjiaTupian.AddAll(pathLists);
            }
        }
        // Every request code still reaches the base class afterwards.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("创建活动");
        mHeadlayout.setRText("发布");
        mHeadlayout.setRightOnclicker(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and the first failure only toasts; category and remark are
                // not required.
                if (mEditText_name.getText().toString().trim().equals("")) {
                    Helper.toast("请输入活动名称", getContext());
                } else if (mMFileList_haibao.file.size() <= 0) {
                    Helper.toast("请添加海报", getContext());
                } else if (clk_mTextView_startime.getText().toString().trim().equals("")) {
                    Helper.toast("请选择开始时间", getContext());
                } else if (clk_mTextView_endtime.getText().toString().trim().equals("")) {
                    Helper.toast("请选择结束时间", getContext());
                } else if (mTextView_address.getText().toString().trim().equals("")) {
                    Helper.toast("请选择地址", getContext());
                } else if (mTextView_qunzu.getText().toString().trim().equals("")) {
                    Helper.toast("请选择关联群组", getContext());
                } else if (mMFileList_zhaopian.file.size() <= 0) {
                    Helper.toast("请添加照片", getContext());
                } else {

                    // Step one sends only the poster, and the reply goes to the method named by
                    // the "MUploadFile1" string.
                    ApisFactory.getApiMUploadFile().load(getContext(), FrgCreateHuodong.this, "MUploadFile1", mMFileList_haibao);
                }
            }
        });
    }

    /**
     * The poster's server value is read from msg; a failed upload (or a code other than 1) stops
     * the chain here.
     */
    public void MUploadFile1(Son son) {
        MRet mData = (MRet) son.getBuild();
        if (son.getError() != 0 || mData == null || mData.code == null || mData.code != 1) return;
        // msg from the poster upload is stored for the activity request built in MUploadFile2.
        haibaoImg = mData.msg;
        ApisFactory.getApiMUploadFile().load(getContext(), FrgCreateHuodong.this, "MUploadFile2", mMFileList_zhaopian);
    }

    /**
     * ":00:00" turns the hour-precision text into a full time, so an hour of 14 is sent as
     * 14:00:00. The photo upload's msg is passed last; only a code 1 upload is sent on.
     */
    public void MUploadFile2(Son son) {
        MRet mData = (MRet) son.getBuild();
        if (son.getError() != 0 || mData == null || mData.code == null || mData.code != 1) return;
        // groupId and cateCode are the values from disposeMsg, and the coordinates come from F,
        // not from the chosen address.
        ApisFactory.getApiMSocialActivityAdd().load(getContext(), this, "MSocialActivityAdd",
                mEditText_name.getText().toString().trim(), haibaoImg, clk_mTextView_startime.getText().toString().trim() + ":00:00",
                clk_mTextView_endtime.getText().toString().trim() + ":00:00", mTextView_address.getText().toString().trim(),
                F.lat, F.lng, groupId, cateCode, mEditText_remark.getText().toString().trim(), mData.msg);
    }

    public void MSocialActivityAdd(Son son) {
        // On error the screen stays open with every field kept, so publish can be pressed again.
        if (son.getError() != 0) return;
        Helper.toast("发布成功", getContext());
        // Tag 0 with null data goes to FrgFujiaHuodong through Frame.HANDLES before this screen
        // finishes.
        Frame.HANDLES.sentAll("FrgFujiaHuodong",0,null);
        finish();
    }
}
