/*
 * Lets the user post a showcase entry with a title, body text and up to nine photos. Picked photo
 * paths are kept in datas and shown through the adapter with a trailing "addButton" entry. The
 * same paths are turned into MFile entries in mMFileList_zhaopian. Tapping the right header button
 * checks the inputs and uploads the files. When MUploadFile gets code 1 it sends MWeitaoAdd, and
 * MWeitaoAdd closes the screen and sends a message to two other screens.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.ada.AdaLxTianjiaTupian;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.frg.multiplephoto.MultiplePhotoSelect;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.HorizontalListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MFile;
import com.daltetia.common.proto.MFileList;
import com.daltetia.common.proto.MRet;

import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

/**
 * 达人秀发布
 */
public class FrgLcFabuDarenxiu extends BaseFrg {
    public EditText mEditText_name;
    public EditText mEditText_remark;
    public HorizontalListView mHorizontalListView;
    public AdaLxTianjiaTupian mAdaLxTianjiaTupian;
    /**
     * Rebuilt from every path in datas after each pick, so its size is the photo count used by
     * both the picker limit and the submit check.
     */
    public MFileList mMFileList_zhaopian = new MFileList();

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_lc_fabu_darenxiu);
        LoadingShow = true;
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        // Message 2 opens the multi-photo picker with request code 111, and Max is the room left;
        // for example, 3 photos already chosen gives 9 - 3 = 6.
        if (what == 2) {
            Helper.startActivityForResult(getActivity(), 111, MultiplePhotoSelect.class, NoTitleAct.class,
                    "Max", 9 - mMFileList_zhaopian.file.size());
        }
    }

    private void initView() {
        mEditText_name = (EditText) findViewById(R.id.mEditText_name);
        mEditText_remark = (EditText) findViewById(R.id.mEditText_remark);
        mHorizontalListView = (HorizontalListView) findViewById(R.id.mHorizontalListView);
    }

    /**
     * Photo paths in pick order, followed by the "addButton" entry while fewer than nine items are
     * held; the adapter is built on this list.
     */
    List<String> datas = new ArrayList<String>();

    public void loaddata() {
        // Starts with only the "addButton" entry, so the empty strip shows a single add cell.
        datas.add("addButton");
        mAdaLxTianjiaTupian = new AdaLxTianjiaTupian(getContext(), datas, 9);
        mHorizontalListView.setAdapter(mAdaLxTianjiaTupian);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == getActivity().RESULT_OK) {
            return;
        } else if (requestCode == 111 && data != null) {
            // Drops the trailing entry so that newly picked paths are appended after the existing
            // photos rather than after the "addButton" entry.
            if (datas.size() <= 9) {
                datas.remove(datas.size() - 1);
            }
            // The picker returns its paths as a serializable List<String> under the "data" key.
            datas.addAll((List<String>) data.getSerializableExtra("data"));
            if (datas != null && datas.size() > 0) {
                // The file list is cleared and rebuilt from every path, old and new, so it stays
                // in step with datas.
                mMFileList_zhaopian.file.clear();
                for (int i = 0; i < datas.size(); i++) {
                    ByteString bs = null;
                    try {
                        // If F.bitmap2Byte throws, the stack trace is printed and an MFile with a
                        // null file is still added for that path.
                        bs = ByteString.of(F.bitmap2Byte(datas.get(i)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    MFile mFile = new MFile();
                    mFile.file = bs;
                    // Every file is given the same name, "1.png".
                    mFile.fileName = "1.png";
                    mMFileList_zhaopian.file.add(mFile);
                }
                // The add entry comes back only below nine items: 4 photos show 5 cells, while 9
                // photos show 9 cells and no add cell.
                if (datas.size() < 9) {
                    datas.add("addButton");
                }
                mAdaLxTianjiaTupian.clear();
                mAdaLxTianjiaTupian.AddAll(datas);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context ctx) {
        super.setActionBar(actionBar, ctx);
        mHeadlayout.setTitle("发布");
        mHeadlayout.setRightBacgroud(R.drawable.bt_wancheng_n);
        mHeadlayout.setRightOnclicker(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order: title, body, photos. The first empty one shows a toast.
                // Only when all pass does the upload start, and its answer goes to MUploadFile.
                if (mEditText_name.getText().toString().trim().equals("")) {
                    Helper.toast("请输入标题", getContext());
                } else if (mEditText_remark.getText().toString().trim().equals("")) {
                    Helper.toast("请输入正文", getContext());
                } else if (mMFileList_zhaopian.file.size() <= 0) {
                    Helper.toast("请添加照片", getContext());
                } else {
                    ApisFactory.getApiMUploadFile().load(getContext(), FrgLcFabuDarenxiu.this, "MUploadFile",
                            mMFileList_zhaopian);
                }

            }
        });
    }
    /**
     * Reads the title and text again at this point, so edits made during the upload are sent.
     * On code 1, mRet.msg is passed on as the last MWeitaoAdd argument; any other code is a failed
     * upload and nothing is sent.
     */
    public void MUploadFile(Son son){
        MRet mRet=(MRet) son.getBuild();
        if (son.getError() != 0 || mRet == null || mRet.code == null || mRet.code != 1) return;
        ApisFactory.getApiMWeitaoAdd().load(getContext(), this,
                "MWeitaoAdd" , mEditText_name.getText().toString().trim(),
                mEditText_remark.getText().toString().trim(), mRet.msg);
    }

    /**
     * Runs when the post request answers; on any error the screen stays open with its inputs.
     */
    public void MWeitaoAdd(Son son) {
        if (son.getError() != 0) return;
        Helper.toast("发布成功", getContext());
        F.closeSoftKey(getActivity());
        finish();
        // Sends message 0 with no object to the handlers registered under FrgLcRegouList and
        // FrgLcDarenxiu, after finish() has been called.
        Frame.HANDLES.sentAll("FrgLcRegouList,FrgLcDarenxiu",0,null);
    }
}
