/*
 * Photo tile inside a content LinearLayout. Tapping the tile opens a photo picker, shows the
 * picked local file at once and uploads its bytes as an MFileList, with the answer delivered
 * asynchronously to MUploadFile. A successful upload swaps the tile's previous server address for
 * the new one in the shared ItemPingLun. The delete icon removes the tile from the container and
 * its address from ItemPingLun, and shows the ModelAdd again when fewer than 10 children remain.
 */
package com.daltetia.shoppingcar.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.MImageView;
import com.mdx.framework.widget.getphoto.PopUpdataPhoto;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MFile;
import com.daltetia.common.proto.MFileList;
import com.daltetia.common.proto.MRet;
import com.daltetia.shoppingcar.F;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.widget.ItemPingLun;

import okio.ByteString;

public class ModelWodeXiangCe extends LinearLayout implements View.OnClickListener, View.OnLongClickListener {

    private MImageView mMImageView;
    private ImageView mImageView;
    private String file = "";
    private LinearLayout mLinearLayout_content;
    private ItemPingLun mItemPingLun;
    private ModelAdd mModelAdd;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    /**
     * img holds the address returned by the last successful upload and oldimg the one it replaced;
     * these are the values handed to ItemPingLun.replace and remove.
     */
    private String img = "";
    private String oldimg = "";

    public ModelWodeXiangCe(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        setonclick();
    }

    /**
     * Constructor for tiles added at runtime; the container, the ItemPingLun holding uploaded
     * addresses and the add view are used later by onClick and MUploadFile.
     */
    public ModelWodeXiangCe(Context context, LinearLayout linearLayout_content, ItemPingLun itemPingLun, ModelAdd mModelAdd) {
        super(context);
        mLinearLayout_content = linearLayout_content;
        mItemPingLun = itemPingLun;
        this.mModelAdd = mModelAdd;
        init();
        setonclick();
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public void setData(String res) {
        file = res;
        mMImageView.setObj(res);
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_wode_xiangce, this);

        mMImageView = (MImageView) findViewById(R.id.mMImageView);
        mImageView = (ImageView) findViewById(R.id.mImageView);
        // Fixed id 1 is what onClick checks to recognise the delete icon; taps on the tile itself
        // go to the anonymous listener set in setonclick instead.
        mImageView.setId(1);
        mImageView.setOnClickListener(this);

        setShow();
    }

    private void setonclick() {
        setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The context must be an Activity, since the popup is anchored to its window's
                // decor view; any other context makes this cast throw ClassCastException.
                PopUpdataPhoto popUpdataPhoto = new PopUpdataPhoto(getContext(), ((Activity)getContext()).getWindow().getDecorView());
                popUpdataPhoto.putParams("userType", 1);
                popUpdataPhoto.putParams("aspectX", 10);
                popUpdataPhoto.putParams("aspectY", 10);
                popUpdataPhoto.putParams("outputX", 640);
                popUpdataPhoto.putParams("outputY", 640);
                popUpdataPhoto.setOnReceiverPhoto(new PopUpdataPhoto.OnReceiverPhoto() {

                    @Override
                    public void onReceiverPhoto(String url, int requestFlag, int resultFlag) {
                        if (null != url) {
                            // The local file is shown right away, before the upload finishes; img
                            // changes only once the server answers with code 1.
                            file = "file:" + url;
                            mMImageView.setObj(file);
                            ByteString byc = null;
                            try {
                                // If reading the bitmap throws, the exception is only printed and
                                // byc stays null; the request below is built and sent either way.
                                byc = ByteString.of(F.bitmap2Byte(url));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            final MFileList mMFileList = new MFileList();
                            mMFileList.file.clear();
                            final MFile mMFile = new MFile();
                            mMFile.file = byc;
                            // Kept so callers can read back the last MFile sent through getmMFile.
                            mMFile2 = mMFile;
                            mMFileList.file.add(mMFile);
                            // This view is passed as the receiver, so the response comes back
                            // later to MUploadFile on this same tile.
                            ApisFactory.getApiMUploadFile().load(getContext(), ModelWodeXiangCe.this, "MUploadFile", mMFileList);

                        }
                    }
                });
                popUpdataPhoto.show();
            }
        });
    }

    public MFile getmMFile() {
        return mMFile2;
    }

    public void setmMFile(MFile mMFile2) {
        this.mMFile2 = mMFile2;
    }

    private MFile mMFile2;

    // Upload callback, looked up by name; on code 1 replaces the previous image address with the uploaded one.
    public void MUploadFile(Son son) {
        MRet mMRet = (MRet) son.getBuild();
        // A transport error, a missing body, or a code other than 1 returns early, leaving img and
        // ItemPingLun unchanged.
        if (son.getError() != 0 || mMRet == null || mMRet.code == null || mMRet.code != 1) return;
        oldimg = img;
        img = mMRet.msg;
        mItemPingLun.replace(oldimg, img);
    }

    public void setShow() {
        mImageView.setVisibility(VISIBLE);
    }

    public void setGone() {
        mImageView.setVisibility(GONE);
    }

    @Override
    public void onClick(View v) {
        // The tile is removed before counting, so the count already excludes it: when 10 children
        // drop to 9, the add view becomes visible again.
        if (v.getId() == 1) {
            mLinearLayout_content.removeView(this);
            mItemPingLun.remove(img);
            if (mLinearLayout_content.getChildCount() < 10) {
                mModelAdd.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}
