/*
 * Lets the user post a review with text and up to nine photos for the item whose mid comes from
 * the launching intent. Each pick replaces the whole selection. The returned paths become both the
 * adapter list, with an empty string as the add entry, and the MFile list in mMFileList_zhaopian.
 * Submit validates the text and photos and uploads the files. MUploadFile then sends mid, the text
 * and the upload msg to MMyTryCenterComment, whose success handler closes the screen.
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

public class FrgLcFabuWodeshiyong extends BaseFrg {
    public EditText mEditText_remark;
    public HorizontalListView mHorizontalListView;
    public AdaLxTianjiaTupian mAdaLxTianjiaTupian;
    public MFileList mMFileList_zhaopian = new MFileList();
    /**
     * Read once in create from the "mid" intent extra and sent unchanged with the comment.
     */
    public String mid;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_lc_fabu_wodeshiyong);
        LoadingShow = true;
        mid = getActivity().getIntent().getStringExtra("mid");
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        if (what == 2) {
            // Max is always 9, because each pick replaces all earlier photos instead of adding to
            // them.
            Helper.startActivityForResult(getActivity(), 111, MultiplePhotoSelect.class, NoTitleAct.class,
                    "Max", 9);
        }
    }

    private void initView() {
        mEditText_remark = (EditText) findViewById(R.id.mEditText_remark);
        mHorizontalListView = (HorizontalListView) findViewById(R.id.mHorizontalListView);
    }

    /**
     * Only the initial adapter list; after a pick the adapter is filled from the picker's list
     * instead, so this list is not updated again.
     */
    public List<String> data_paizha = new ArrayList<String>();

    public void loaddata() {
        // A single empty string stands for the add cell before any photo is picked.
        data_paizha.add("");
        mAdaLxTianjiaTupian = new AdaLxTianjiaTupian(getContext(), data_paizha, 9);
        mHorizontalListView.setAdapter(mAdaLxTianjiaTupian);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // With no result data the method returns before the super call, whatever the request code.
        if (data == null) {
            return;
        } else if (requestCode == 111 && data != null) {
            List<String> list = (List<String>) data.getSerializableExtra("data");
            if (list != null && list.size() > 0) {
                // Clearing here means a new pick discards earlier photos; for example, picking 2
                // after 5 leaves 2 files.
                mMFileList_zhaopian.file.clear();
                for (int i = 0; i < list.size(); i++) {
                    ByteString bs = null;
                    try {
                        // A failed conversion prints the trace and still adds an MFile whose file
                        // is null.
                        bs = ByteString.of(F.bitmap2Byte(list.get(i)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    MFile mFile = new MFile();
                    mFile.file = bs;
                    mFile.fileName = "1.png";
                    mMFileList_zhaopian.file.add(mFile);
                }
                if (list.size() < 9) {
                    // The empty add entry is appended to the picker's own list only below nine
                    // paths, so 3 photos show 4 cells and 9 photos show 9.
                    list.add("");
                }
                mAdaLxTianjiaTupian.clear();
                mAdaLxTianjiaTupian.AddAll(list);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context ctx) {
        super.setActionBar(actionBar, ctx);
        mHeadlayout.setTitle("我的试用");
        mHeadlayout.setRightBacgroud(R.drawable.bt_wancheng_n);
        mHeadlayout.setRightOnclicker(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text is checked before photos; the upload starts only when both are present, and
                // its answer arrives in MUploadFile.
                if (mEditText_remark.getText().toString().trim().equals("")) {
                    Helper.toast("请输入评价内容", getContext());
                } else if (mMFileList_zhaopian.file.size() <= 0) {
                    Helper.toast("请添加照片", getContext());
                } else {
                    ApisFactory.getApiMUploadFile().load(getContext(), FrgLcFabuWodeshiyong.this, "MUploadFile",
                            mMFileList_zhaopian);
                }

            }
        });
    }
    
    public void MUploadFile(Son son){
        MRet mRet=(MRet) son.getBuild();
        if (son.getError() != 0 || mRet == null || mRet.code == null || mRet.code != 1) return;
        // mid, the trimmed text and the upload result's msg are sent together; the text is read
        // when the upload answers. Only code 1 is a good upload.
        ApisFactory.getApiMMyTryCenterComment().load(getContext(), this, 
                "MMyTryCenterComment", mid, mEditText_remark.getText().toString().trim(),
                mRet.msg);
    }

    /**
     * On success it shows a toast and closes the screen; no message is sent to other screens here.
     */
    public void MMyTryCenterComment(Son son) {
        if (son.getError() != 0) return;
        Helper.toast("评论成功", getContext());
        F.closeSoftKey(getActivity());
        finish();
    }
}
