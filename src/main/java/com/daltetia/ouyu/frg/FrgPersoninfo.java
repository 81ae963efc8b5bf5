/*
 * Shows and edits one user's profile. It loads the record for the "id" extra of the launching
 * intent, then fills the text fields, six photo slots and seven grids of label chips. Tapping a
 * row opens an editor screen, which is given a "from" key. disposeMsg takes numbered flags, writes
 * the new value into the view, then sends one field edit to the server. An empty photo slot
 * uploads a picked image and then registers the value returned for it; a filled slot deletes its
 * image after a confirm dialog. Both photo flows end with a reload that refreshes only the slots.
 * Network results arrive in public methods whose names match the tag string passed to each load
 * call.
 */
package com.daltetia.ouyu.frg;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.mdx.framework.widget.getphoto.PopUpdataPhoto;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MFile;
import com.daltetia.common.proto.MFileList;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.SShareMeetUser;
import com.daltetia.common.proto.apis.ApiMUploadFile;
import com.daltetia.common.proto.apis.ApiSShareMeetImgAdd;
import com.daltetia.common.proto.apis.ApiSShareMeetImgDel;
import com.daltetia.common.proto.apis.ApiSShareMeetInfo;
import com.daltetia.common.proto.apis.ApiSShareMeetInfoEdit;
import com.daltetia.ouyu.F;
import com.daltetia.ouyu.R;
import com.daltetia.ouyu.item.FixGridLayout;
import com.daltetia.ouyu.item.Headlayout;

import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

/**
 * Acts as the click listener for every tappable view. setContentView, findViewById, getContext and
 * the loading flag are inherited rather than defined here.
 */
public class FrgPersoninfo extends BaseFrg {
    public TextView personinfo_tvchumo;
    public TextView personinfo_tvqianming;
    public TextView personinfo_tvlaizi;
    public TextView personinfo_tvzhiye;
    /**
     * Holds the scope value. SShareMeetInfo sets it from the record and disposeMsg flag 1013
     * overwrites it.
     */
    public TextView personinfo_xingzuo2;
    /**
     * Despite the llayout prefix, these four are text views holding the job, area, often and sign
     * values. SShareMeetInfo writes them from the record, and disposeMsg overwrites them before
     * sending an edit.
     */
    public TextView personinfo_llayoutzhiye;
    public TextView personinfo_llayoutlaizi;
    public TextView personinfo_llayoutchumo;
    public TextView personinfo_llayoutqianming;
    /**
     * Wrapping grids, one per label category, whose children are TextView chips. The chip texts,
     * each followed by a comma, are what onClick forwards to the editor and what disposeMsg sends
     * to the server. The casts in those loops need every child to be a TextView.
     */
    public FixGridLayout personinfo_llayoutbiaoqian;
    public FixGridLayout personinfo_llayoutyinyue;
    public FixGridLayout personinfo_llayoutyundong;
    public FixGridLayout personinfo_llayoutbook;
    public FixGridLayout personinfo_llayoutfood;
    public FixGridLayout personinfo_llayoutlvxing;
    public FixGridLayout personinfo_llayoutmovie;
    public ImageView personinfo_imgvzhiye;
    public ImageView personinfo_imgvlaizi;
    public ImageView personinfo_imgvchumo;
    public ImageView personinfo_imgvqianming;
    public ImageView personinfo_imgvbiaoqian;
    public ImageView personinfo_imgvyinyue;
    public ImageView personinfo_imgvyundong;
    public ImageView personinfo_imgvbook;
    public ImageView personinfo_imgvfood;
    public ImageView personinfo_imgvlvxing;
    /**
     * Six photo slots. A slot's obj holds one image string from the server's comma list, or null
     * when the slot is empty. takePhoto uses that null check to choose between delete and upload.
     */
    public MImageView personinfo_mimga;
    public MImageView personinfo_mimgb;
    public MImageView personinfo_mimgc;
    public MImageView personinfo_mimgd;
    public MImageView personinfo_mimge;
    public MImageView personinfo_mimgf;

    /**
     * Shows the nickname. Tapping it opens FrgNameedit, and flag 1012 in disposeMsg writes the
     * edited name back.
     */
    public TextView personinfo_edtname;
    public RelativeLayout personinfo_relayoutzhiye;
    public RelativeLayout personinfo_relayoutlaizi;
    public RelativeLayout personinfo_relayoutchumo;
    public RelativeLayout personinfo_relayoutqianming;
    public RelativeLayout personinfo_relayoutbiaoqian;
    public RelativeLayout mRelativeLayout_personinfo_xingzuo;
    public RelativeLayout personinfo_relayoutyinyue;
    public RelativeLayout personinfo_relayoutyundong;
    public RelativeLayout personinfo_relayoutbook;
    public RelativeLayout personinfo_relayoutfood;
    public RelativeLayout personinfo_relayoutlvxing;
    public RelativeLayout personinfo_relayoutmovie;
    public ImageView personinfo_imgvbiaoqianm;
    public ImageView personinfo_imgvyinyueh;
    public ImageView personinfo_imgvyinyuem;
    public ImageView personinfo_imgvyundongh;
    public ImageView personinfo_imgvyundongm;
    public ImageView personinfo_imgvbookh;
    public ImageView personinfo_imgvbookm;
    public ImageView personinfo_imgvfoodh;
    public ImageView personinfo_imgvfoodm;
    public ImageView personinfo_imgvlvxingh;
    public ImageView personinfo_imgvlvxingm;
    public ImageView personinfo_imgvmovie;
    public ImageView personinfo_imgvmoviem;
    /**
     * Header bar. Its left action is wired to the hosting activity in initView.
     */
    public Headlayout head;
    /**
     * Built on each successful upload in MUploadFile. Its result goes to SShareMeetImgAdd.
     */
    private ApiSShareMeetImgAdd apiimgadd;
    /**
     * Built once in initView and reused for every photo upload.
     */
    private ApiMUploadFile apifile;
    /**
     * Upload payload kept as a field and reused across picks. takePhoto clears it before adding,
     * so each upload carries exactly one file.
     */
    private MFileList flisesList;
    /**
     * Built anew each time a deletion is confirmed in takePhoto.
     */
    private ApiSShareMeetImgDel apidelimg;
    private List<String> imgsList;
    private SShareMeetUser rentM;
    /**
     * Created in loaddata and reused by both image handlers to reload the photo slots, so those
     * handlers depend on loaddata having run.
     */
    private ApiSShareMeetInfo apiinfo;
    /**
     * Built once in initView. Every disposeMsg branch sends its single-field edit through it.
     */
    private ApiSShareMeetInfoEdit apiinfoedit;
    /**
     * Taken from the intent in initView. It is null when the intent has no "id" extra and is
     * passed on as is.
     */
    private String userId;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_personinfo);
        initView();
        loaddata();
    }

    private void initView() {
        // Read from the hosting activity's intent, so every request in this fragment targets the
        // user named there.
        userId = getActivity().getIntent().getStringExtra("id");
        head = (Headlayout) findViewById(R.id.head);
        personinfo_mimga = (MImageView) findViewById(R.id.personinfo_mimga);
        personinfo_mimgb = (MImageView) findViewById(R.id.personinfo_mimgb);
        personinfo_mimgc = (MImageView) findViewById(R.id.personinfo_mimgc);
        personinfo_mimgd = (MImageView) findViewById(R.id.personinfo_mimgd);
        personinfo_mimge = (MImageView) findViewById(R.id.personinfo_mimge);
        personinfo_mimgf = (MImageView) findViewById(R.id.personinfo_mimgf);
        personinfo_edtname = (TextView) findViewById(R.id.personinfo_edtname);
        personinfo_relayoutzhiye = (RelativeLayout) findViewById(R.id.personinfo_relayoutzhiye);
        mRelativeLayout_personinfo_xingzuo = (RelativeLayout) findViewById(R.id.mRelativeLayout_personinfo_xingzuo);
        personinfo_tvzhiye = (TextView) findViewById(R.id.personinfo_tvzhiye);
        personinfo_xingzuo2 = (TextView) findViewById(R.id.personinfo_xingzuo2);
        personinfo_llayoutzhiye = (TextView) findViewById(R.id.personinfo_llayoutzhiye);
        personinfo_imgvzhiye = (ImageView) findViewById(R.id.personinfo_imgvzhiye);
        personinfo_relayoutlaizi = (RelativeLayout) findViewById(R.id.personinfo_relayoutlaizi);
        personinfo_tvlaizi = (TextView) findViewById(R.id.personinfo_tvlaizi);
        personinfo_llayoutlaizi = (TextView) findViewById(R.id.personinfo_llayoutlaizi);
        personinfo_imgvlaizi = (ImageView) findViewById(R.id.personinfo_imgvlaizi);
        personinfo_relayoutchumo = (RelativeLayout) findViewById(R.id.personinfo_relayoutchumo);
        personinfo_tvchumo = (TextView) findViewById(R.id.personinfo_tvchumo);
        personinfo_llayoutchumo = (TextView) findViewById(R.id.personinfo_llayoutchumo);
        personinfo_imgvchumo = (ImageView) findViewById(R.id.personinfo_imgvchumo);
        personinfo_relayoutqianming = (RelativeLayout) findViewById(R.id.personinfo_relayoutqianming);
        personinfo_tvqianming = (TextView) findViewById(R.id.personinfo_tvqianming);
        personinfo_llayoutqianming = (TextView) findViewById(R.id.personinfo_llayoutqianming);
        personinfo_imgvqianming = (ImageView) findViewById(R.id.personinfo_imgvqianming);
        personinfo_relayoutbiaoqian = (RelativeLayout) findViewById(R.id.personinfo_relayoutbiaoqian);
        personinfo_imgvbiaoqian = (ImageView) findViewById(R.id.personinfo_imgvbiaoqian);
        personinfo_llayoutbiaoqian = (FixGridLayout) findViewById(R.id.personinfo_llayoutbiaoqian);
        personinfo_imgvbiaoqianm = (ImageView) findViewById(R.id.personinfo_imgvbiaoqianm);
        personinfo_relayoutyinyue = (RelativeLayout) findViewById(R.id.personinfo_relayoutyinyue);
        personinfo_imgvyinyue = (ImageView) findViewById(R.id.personinfo_imgvyinyue);
        personinfo_llayoutyinyue = (FixGridLayout) findViewById(R.id.personinfo_llayoutyinyue);
        personinfo_imgvyinyuem = (ImageView) findViewById(R.id.personinfo_imgvyinyuem);
        personinfo_relayoutyundong = (RelativeLayout) findViewById(R.id.personinfo_relayoutyundong);
        personinfo_imgvyundong = (ImageView) findViewById(R.id.personinfo_imgvyundong);
        personinfo_llayoutyundong = (FixGridLayout) findViewById(R.id.personinfo_llayoutyundong);
        personinfo_imgvyundongm = (ImageView) findViewById(R.id.personinfo_imgvyundongm);
        personinfo_relayoutbook = (RelativeLayout) findViewById(R.id.personinfo_relayoutbook);
        personinfo_imgvbook = (ImageView) findViewById(R.id.personinfo_imgvbook);
        personinfo_llayoutbook = (FixGridLayout) findViewById(R.id.personinfo_llayoutbook);
        personinfo_imgvbookm = (ImageView) findViewById(R.id.personinfo_imgvbookm);
        personinfo_relayoutfood = (RelativeLayout) findViewById(R.id.personinfo_relayoutfood);
        personinfo_imgvfood = (ImageView) findViewById(R.id.personinfo_imgvfood);
        personinfo_llayoutfood = (FixGridLayout) findViewById(R.id.personinfo_llayoutfood);
        personinfo_imgvfoodm = (ImageView) findViewById(R.id.personinfo_imgvfoodm);
        personinfo_relayoutlvxing = (RelativeLayout) findViewById(R.id.personinfo_relayoutlvxing);
        personinfo_imgvlvxing = (ImageView) findViewById(R.id.personinfo_imgvlvxing);
        personinfo_llayoutlvxing = (FixGridLayout) findViewById(R.id.personinfo_llayoutlvxing);
        personinfo_imgvlvxingm = (ImageView) findViewById(R.id.personinfo_imgvlvxingm);
        personinfo_relayoutmovie = (RelativeLayout) findViewById(R.id.personinfo_relayoutmovie);
        personinfo_imgvmovie = (ImageView) findViewById(R.id.personinfo_imgvmovie);
        personinfo_llayoutmovie = (FixGridLayout) findViewById(R.id.personinfo_llayoutmovie);
        personinfo_imgvmoviem = (ImageView) findViewById(R.id.personinfo_imgvmoviem);
        personinfo_imgvyinyueh = (ImageView) findViewById(R.id.personinfo_imgvyinyueh);
        personinfo_imgvyundongh = (ImageView) findViewById(R.id.personinfo_imgvyundongh);
        personinfo_imgvbookh = (ImageView) findViewById(R.id.personinfo_imgvbookh);
        personinfo_imgvfoodh = (ImageView) findViewById(R.id.personinfo_imgvfoodh);
        personinfo_imgvlvxingh = (ImageView) findViewById(R.id.personinfo_imgvlvxingh);
        /**
         * 加载loading
         */
        LoadingShow = true;
        // apifile and apiinfoedit are built once here. The info, add and delete APIs are built
        // later, when first needed.
        imgsList = new ArrayList<>();
        flisesList = new MFileList();
        apifile = ApisFactory.getApiMUploadFile();
        apiinfoedit = ApisFactory.getApiSShareMeetInfoEdit();
        F.hideSoftInput(getActivity(), head);
        // The header gets the activity itself as its left-side listener.
        head.setLeftListener(getActivity());
        // Every tappable view shares this fragment as its listener through
        // Helper.delayClickLitener, so onClick dispatches by view id. A view added here needs a
        // matching branch there.
        personinfo_mimga.setOnClickListener(Helper.delayClickLitener(this));
        personinfo_mimgb.setOnClickListener(Helper.delayClickLitener(this));
        personinfo_mimgc.setOnClickListener(Helper.delayClickLitener(this));
        personinfo_mimgd.setOnClickListener(Helper.delayClickLitener(this));
        personinfo_mimge.setOnClickListener(Helper.delayClickLitener(this));
        personinfo_mimgf.setOnClickListener(Helper.delayClickLitener(this));

        personinfo_relayoutzhiye.setOnClickListener(Helper.delayClickLitener(this));
        mRelativeLayout_personinfo_xingzuo.setOnClickListener(Helper.delayClickLitener(this));
        personinfo_relayoutlaizi.setOnClickListener(Helper.delayClickLitener(this));
        personinfo_relayoutbiaoqian.setOnClickListener(Helper.delayClickLitener(this));
        personinfo_relayoutyinyue.setOnClickListener(Helper.delayClickLitener(this));
        personinfo_relayoutyundong.setOnClickListener(Helper.delayClickLitener(this));
        personinfo_relayoutbook.setOnClickListener(Helper.delayClickLitener(this));
        personinfo_relayoutfood.setOnClickListener(Helper.delayClickLitener(this));
        personinfo_relayoutlvxing.setOnClickListener(Helper.delayClickLitener(this));
        personinfo_relayoutmovie.setOnClickListener(Helper.delayClickLitener(this));

        personinfo_relayoutchumo.setOnClickListener(Helper.delayClickLitener(this));
        personinfo_relayoutqianming.setOnClickListener(Helper.delayClickLitener(this));
        personinfo_edtname.setOnClickListener(Helper.delayClickLitener(this));
    }

    /**
     * Chooses by the slot's obj. A non-null value means the slot shows a server image, so a
     * confirm dialog offers deletion. Null means the slot is empty, so the soft keyboard is hidden
     * and the photo picker opens. The view must be an MImageView, as every onClick caller passes
     * one.
     */
    public void takePhoto(final View view) {
        if (((MImageView) view).getObj() != null) {
            new AlertDialog.Builder(getContext())
                    .setMessage("是否删除照片？")
                    .setPositiveButton("是", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            apidelimg = ApisFactory.getApiSShareMeetImgDel();
                            // Sends the slot's image string as the delete key. The answer comes to
                            // SShareMeetImgDel.
                            apidelimg.load(getActivity(), FrgPersoninfo.this, "SShareMeetImgDel", ((MImageView) view).getObj().toString());
                        }
                    })
                    .setNegativeButton("否", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Declining only closes the dialog; the slot and its obj stay as they
                            // were.
                            dialog.dismiss();
                        }
                    })
                    .show();
        } else {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Casting getContext to Activity needs the fragment's context to be an activity. The
            // popup is anchored to that activity's decor view.
            final PopUpdataPhoto pop = new PopUpdataPhoto(getContext(), ((Activity) getContext()).getWindow().getDecorView());
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            pop.setOnReceiverPhoto(new PopUpdataPhoto.OnReceiverPhoto() {
                @Override
                public void onReceiverPhoto(String uri, int mWidth, int mHeight) {
                    // A null uri means no photo was picked, and nothing is uploaded.
                    if (uri != null) {
                        // The picked image's bytes, read through F.getImgData, go into one MFile
                        // with the fixed name aa.jpg.
                        ByteString data = ByteString.of(F.getImgData(uri));
                        MFile mFile = new MFile();
                        mFile.file = data;
                        mFile.fileName = "aa.jpg";
                        // Without this clear, a second pick would resend the first photo along
                        // with the new one, because the list is a field that outlives each upload.
                        if (flisesList.file.size() > 0) {
                            flisesList.file.clear();
                        }
                        flisesList.file.add(mFile);
                        // The answer arrives in MUploadFile, which starts the second step of
                        // adding the photo.
                        apifile.load(getActivity(), FrgPersoninfo.this, "MUploadFile", flisesList);
                    }
                }
            });
            pop.show();
        }
    }

    /**
     * On a successful delete (error 0 and code 1), every slot's obj is cleared before the reload,
     * not only the deleted one. The reload refills slots from the server's list by position, so
     * with three images where one is deleted, the list returns two and the third slot stays null,
     * ready for upload again. Other outcomes change nothing.
     */
    public void SShareMeetImgDel(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            MRet ret = (MRet) son.getBuild();
            if (ret.code.intValue() == 1) {
                try {
                    // The try around the six clears only prints any exception. The reload below
                    // still runs after it.
                    personinfo_mimga.setObj(null);
                    personinfo_mimgb.setObj(null);
                    personinfo_mimgc.setObj(null);
                    personinfo_mimgd.setObj(null);
                    personinfo_mimge.setObj(null);
                    personinfo_mimgf.setObj(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The SShareMeetInfoM tag refreshes only the photo slots. Text fields and chips
                // keep what they show.
                apiinfo.load(getActivity(), FrgPersoninfo.this, "SShareMeetInfoM", userId);
            }
        }
    }


    /**
     * Second step of adding a photo. Code 1 triggers the photo-only reload. Any other code shows
     * the server's msg in a long toast, and any exception from the toast is printed rather than
     * thrown.
     */
    public void SShareMeetImgAdd(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            MRet ret = (MRet) son.getBuild();
            if (ret.code.intValue() == 1) {
                apiinfo.load(getActivity(), FrgPersoninfo.this, "SShareMeetInfoM", userId);
            } else {
                try {
                    Toast.makeText(getActivity(), ret.msg, Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * First step's result. On code 1, the server's msg field carries the value handed to the
     * image-add call, so the uploaded file and the add request are linked only through ret.msg. A
     * failed upload shows nothing.
     */
    public void MUploadFile(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            MRet ret = (MRet) son.getBuild();
            if (ret.code.intValue() == 1) {
                apiimgadd = ApisFactory.getApiSShareMeetImgAdd();
                apiimgadd.load(getActivity(), FrgPersoninfo.this, "SShareMeetImgAdd", ret.msg);
            }
        }
    }

    /**
     * Dispatches by view id. Photo slots go to takePhoto. Profile rows open FrgUserinfoeditnext or
     * FrgNameedit inside NoTitleAct, with a "from" key naming the field, and label rows also pass
     * their current chips as "labels". disposeMsg handles flags carrying these same fields.
     */
    @Override
    public void onClick(View v) {
        if (R.id.personinfo_edtname == v.getId()) {
            // Opens the name editor with from set to userinfoname. disposeMsg flag 1012 sends the
            // nickName field.
            Helper.startActivity(getActivity(), FrgNameedit.class, NoTitleAct.class, "from", "userinfoname");
        } else if (R.id.personinfo_mimga == v.getId()) {
            takePhoto(personinfo_mimga);
        } else if (R.id.personinfo_mimgb == v.getId()) {
            takePhoto(personinfo_mimgb);
        } else if (R.id.personinfo_mimgc == v.getId()) {
            takePhoto(personinfo_mimgc);
        } else if (R.id.personinfo_mimgd == v.getId()) {
            takePhoto(personinfo_mimgd);
        } else if (R.id.personinfo_mimge == v.getId()) {
            takePhoto(personinfo_mimge);
        } else if (R.id.personinfo_mimgf == v.getId()) {
            takePhoto(personinfo_mimgf);
        } else if (R.id.personinfo_relayoutzhiye == v.getId()) {
            // Job, scope and area share one editor screen, told apart only by the "from" value
            // passed here.
            Helper.startActivity(getActivity(), FrgUserinfoeditnext.class,
                    NoTitleAct.class, "from", "job");
        } else if (R.id.mRelativeLayout_personinfo_xingzuo == v.getId()) {
            Helper.startActivity(getActivity(), FrgUserinfoeditnext.class,
                    NoTitleAct.class, "from", "scope");
        } else if (R.id.personinfo_relayoutlaizi == v.getId()) {
            Helper.startActivity(getActivity(), FrgUserinfoeditnext.class,
                    NoTitleAct.class, "from", "area");
        } else if (R.id.personinfo_relayoutbiaoqian == v.getId()) {
            //标签
            StringBuffer mStringBuffer = new StringBuffer();
            // Joins the chip texts with a comma after each: chips "a" and "b" give "a,b,", and an
            // empty grid gives an empty buffer. The buffer object itself, not its string, is
            // passed as the extra.
            for (int i = 0; i < personinfo_llayoutbiaoqian.getChildCount(); i++) {
                mStringBuffer.append(((TextView) personinfo_llayoutbiaoqian
                        .getChildAt(i)).getText() + ",");
            }
            Helper.startActivity(getActivity(), FrgUserinfoeditnext.class,
                    NoTitleAct.class, "from", "biaoqian", "labels", mStringBuffer);
        } else if (R.id.personinfo_relayoutyinyue == v.getId()) {
            //音乐
            StringBuffer mStringBuffer = new StringBuffer();
            // Same join as the first label row, using the music grid and the yinyue key.
            for (int i = 0; i < personinfo_llayoutyinyue.getChildCount(); i++) {
                mStringBuffer.append(((TextView) personinfo_llayoutyinyue
                        .getChildAt(i)).getText() + ",");
            }
            Helper.startActivity(getActivity(), FrgUserinfoeditnext.class,
                    NoTitleAct.class, "from", "yinyue", "labels", mStringBuffer);
        } else if (R.id.personinfo_relayoutyundong == v.getId()) {
            //运动
            StringBuffer mStringBuffer = new StringBuffer();
            // Same join, using the sport grid and the yundong key.
            for (int i = 0; i < personinfo_llayoutyundong.getChildCount(); i++) {
                mStringBuffer.append(((TextView) personinfo_llayoutyundong
                        .getChildAt(i)).getText() + ",");
            }
            Helper.startActivity(getActivity(), FrgUserinfoeditnext.class,
                    NoTitleAct.class, "from", "yundong", "labels", mStringBuffer);
        } else if (R.id.personinfo_relayoutbook == v.getId()) {
            //漫画
            StringBuffer mStringBuffer = new StringBuffer();
            // Same join, using the book grid and the book key.
            for (int i = 0; i < personinfo_llayoutbook.getChildCount(); i++) {
                mStringBuffer.append(((TextView) personinfo_llayoutbook
                        .getChildAt(i)).getText() + ",");
            }
            Helper.startActivity(getActivity(), FrgUserinfoeditnext.class,
                    NoTitleAct.class, "from", "book", "labels", mStringBuffer);
        } else if (R.id.personinfo_relayoutfood == v.getId()) {
            //美食
            StringBuffer mStringBuffer = new StringBuffer();
            // Same join, using the food grid and the food key.
            for (int i = 0; i < personinfo_llayoutfood.getChildCount(); i++) {
                mStringBuffer.append(((TextView) personinfo_llayoutfood
                        .getChildAt(i)).getText() + ",");
            }
            Helper.startActivity(getActivity(), FrgUserinfoeditnext.class,
                    NoTitleAct.class, "from", "food", "labels", mStringBuffer);
        } else if (R.id.personinfo_relayoutlvxing == v.getId()) {
            //旅行
            StringBuffer mStringBuffer = new StringBuffer();
            // Same join, using the travel grid and the lvxing key.
            for (int i = 0; i < personinfo_llayoutlvxing.getChildCount(); i++) {
                mStringBuffer.append(((TextView) personinfo_llayoutlvxing
                        .getChildAt(i)).getText() + ",");
            }
            Helper.startActivity(getActivity(), FrgUserinfoeditnext.class,
                    NoTitleAct.class, "from", "lvxing", "labels", mStringBuffer);
        } else if (R.id.personinfo_relayoutmovie == v.getId()) {
            //电影
            StringBuffer mStringBuffer = new StringBuffer();
            // Same join, using the movie grid and the movie key.
            for (int i = 0; i < personinfo_llayoutmovie.getChildCount(); i++) {
                mStringBuffer.append(((TextView) personinfo_llayoutmovie
                        .getChildAt(i)).getText() + ",");
            }
            Helper.startActivity(getActivity(), FrgUserinfoeditnext.class,
                    NoTitleAct.class, "from", "movie", "labels", mStringBuffer);
        } else if (R.id.personinfo_relayoutchumo == v.getId()) {
            // Often and sign reuse the name editor, told apart by the from value. Their results
            // come back as flags 1010 and 1011.
            Helper.startActivity(getActivity(), FrgNameedit.class, NoTitleAct.class, "from", "userinfochumo");
        } else if (R.id.personinfo_relayoutqianming == v.getId()) {
            Helper.startActivity(getActivity(), FrgNameedit.class, NoTitleAct.class, "from", "userinfoqianming");
        }
    }

    /**
     * Receives edited values as numbered flags. Each branch writes the value into its view first,
     * then sends one SShareMeetInfoEdit call keyed by the server field. The flag-to-key mapping is
     * 1001 job, 1002 area, 1003 myLabel, 1004 music, 1005 sport, 1006 book, 1007 foods, 1008
     * trace, 1009 film, 1010 often, 1011 sign, 1012 nickName and 1013 scope. Label flags expect
     * data to be a List of CharSequence, and the other flags use data.toString().
     */
    @Override
    public void disposeMsg(int whatFlag, Object data) {
        if (whatFlag == 1001) {
            //职业
            personinfo_llayoutzhiye.setText(data.toString());
            // Sends the text read back from the view and trimmed. " Teacher " is shown with its
            // spaces but sent as "Teacher".
            apiinfoedit.load(getActivity(), FrgPersoninfo.this, "SShareMeetInfoEdit", "job", personinfo_llayoutzhiye.getText().toString().trim());

        } else if (whatFlag == 1002) {
            //来自
            personinfo_llayoutlaizi.setText(data.toString());
            apiinfoedit.load(getActivity(), FrgPersoninfo.this, "SShareMeetInfoEdit", "area", personinfo_llayoutlaizi.getText().toString().trim());
        } else if (whatFlag == 1003) {
            //标签
            personinfo_llayoutbiaoqian.removeAllViews();
            for (int i = 0; i < ((List) data).size(); i++) {
                TextView adTvView = new TextView(getActivity());
                adTvView.setTextSize(14);
                adTvView.setTextColor(getActivity().getResources().getColor(
                        R.color.textv_bianqian));
                adTvView.setBackgroundDrawable(getActivity().getResources()
                        .getDrawable(R.drawable.textview_bg_biaoqian));
                adTvView.setPadding(5, 5, 5, 5);
                // The raw List is indexed and each element cast to CharSequence, so any non-text
                // element throws here.
                adTvView.setText((CharSequence) ((List) data).get(i));
                personinfo_llayoutbiaoqian.addView(adTvView);
            }
            // The sent value is rebuilt from the grid's children rather than from data, giving the
            // same comma-after-each form as onClick. A list of "x" and "y" sends "x,y,", and an
            // empty list sends an empty string.
            StringBuffer mStringBuffer = new StringBuffer();
            for (int i = 0; i < personinfo_llayoutbiaoqian.getChildCount(); i++) {
                mStringBuffer.append(((TextView) personinfo_llayoutbiaoqian
                        .getChildAt(i)).getText() + ",");
            }
            apiinfoedit.load(getActivity(), FrgPersoninfo.this, "SShareMeetInfoEdit", "myLabel", mStringBuffer.toString());
        } else if (whatFlag == 1004) {
            //音乐
            personinfo_llayoutyinyue.removeAllViews();
            for (int i = 0; i < ((List) data).size(); i++) {
                TextView adTvView = new TextView(getActivity());
                adTvView.setTextSize(14);
                adTvView.setTextColor(getActivity().getResources().getColor(
                        R.color.textv_yiyue));
                adTvView.setBackgroundDrawable(getActivity().getResources()
                        .getDrawable(R.drawable.textview_bg_yinyue));
                adTvView.setPadding(5, 5, 5, 5);
                adTvView.setText((CharSequence) ((List) data).get(i));
                personinfo_llayoutyinyue.addView(adTvView);
            }
            StringBuffer mStringBuffer = new StringBuffer();
            for (int i = 0; i < personinfo_llayoutyinyue.getChildCount(); i++) {
                mStringBuffer.append(((TextView) personinfo_llayoutyinyue
                        .getChildAt(i)).getText() + ",");
            }
            apiinfoedit.load(getActivity(), FrgPersoninfo.this, "SShareMeetInfoEdit", "music", mStringBuffer.toString());
        } else if (whatFlag == 1005) {
            //运动
            personinfo_llayoutyundong.removeAllViews();
            for (int i = 0; i < ((List) data).size(); i++) {
                TextView adTvView = new TextView(getActivity());
                adTvView.setTextSize(14);
                adTvView.setTextColor(getActivity().getResources().getColor(
                        R.color.textv_yundong));
                adTvView.setBackgroundDrawable(getActivity().getResources()
                        .getDrawable(R.drawable.textview_bg_yundong));
                adTvView.setPadding(5, 5, 5, 5);
                adTvView.setText((CharSequence) ((List) data).get(i));
                personinfo_llayoutyundong.addView(adTvView);
            }
            StringBuffer mStringBuffer = new StringBuffer();
            for (int i = 0; i < personinfo_llayoutyundong.getChildCount(); i++) {
                mStringBuffer.append(((TextView) personinfo_llayoutyundong
                        .getChildAt(i)).getText() + ",");
            }
            apiinfoedit.load(getActivity(), FrgPersoninfo.this, "SShareMeetInfoEdit", "sport", mStringBuffer.toString());
        } else if (whatFlag == 1006) {
            //漫画
            personinfo_llayoutbook.removeAllViews();
            for (int i = 0; i < ((List) data).size(); i++) {
                TextView adTvView = new TextView(getActivity());
                adTvView.setTextSize(14);
                adTvView.setTextColor(getActivity().getResources().getColor(
                        R.color.textv_dongman));
                adTvView.setBackgroundDrawable(getActivity().getResources()
                        .getDrawable(R.drawable.textview_bg_dongman));
                adTvView.setPadding(5, 5, 5, 5);
                adTvView.setText((CharSequence) ((List) data).get(i));
                personinfo_llayoutbook.addView(adTvView);
            }
            StringBuffer mStringBuffer = new StringBuffer();
            for (int i = 0; i < personinfo_llayoutbook.getChildCount(); i++) {
                mStringBuffer.append(((TextView) personinfo_llayoutbook
                        .getChildAt(i)).getText() + ",");
            }
            apiinfoedit.load(getActivity(), FrgPersoninfo.this, "SShareMeetInfoEdit", "book", mStringBuffer.toString());
        } else if (whatFlag == 1007) {
            //美食
            personinfo_llayoutfood.removeAllViews();
            for (int i = 0; i < ((List) data).size(); i++) {
                TextView adTvView = new TextView(getActivity());
                adTvView.setTextSize(14);
                adTvView.setTextColor(getActivity().getResources().getColor(
                        R.color.textv_shiwu));
                adTvView.setBackgroundDrawable(getActivity().getResources()
                        .getDrawable(R.drawable.textview_bg_shiwu));
                adTvView.setPadding(5, 5, 5, 5);
                adTvView.setText((CharSequence) ((List) data).get(i));
                personinfo_llayoutfood.addView(adTvView);
            }
            StringBuffer mStringBuffer = new StringBuffer();
            for (int i = 0; i < personinfo_llayoutfood.getChildCount(); i++) {
                mStringBuffer.append(((TextView) personinfo_llayoutfood
                        .getChildAt(i)).getText() + ",");
            }
            apiinfoedit.load(getActivity(), FrgPersoninfo.this, "SShareMeetInfoEdit", "foods", mStringBuffer.toString());
        } else if (whatFlag == 1008) {
            //旅行
            personinfo_llayoutlvxing.removeAllViews();
            for (int i = 0; i < ((List) data).size(); i++) {
                TextView adTvView = new TextView(getActivity());
                adTvView.setTextSize(14);
                adTvView.setTextColor(getActivity().getResources().getColor(
                        R.color.textv_zuji));
                adTvView.setBackgroundDrawable(getActivity().getResources()
                        .getDrawable(R.drawable.textview_bg_zuji));
                adTvView.setPadding(5, 5, 5, 5);
                adTvView.setText((CharSequence) ((List) data).get(i));
                personinfo_llayoutlvxing.addView(adTvView);
            }
            StringBuffer mStringBuffer = new StringBuffer();
            for (int i = 0; i < personinfo_llayoutlvxing.getChildCount(); i++) {
                mStringBuffer.append(((TextView) personinfo_llayoutlvxing
                        .getChildAt(i)).getText() + ",");
            }
            apiinfoedit.load(getActivity(), FrgPersoninfo.this, "SShareMeetInfoEdit", "trace", mStringBuffer.toString());
        } else if (whatFlag == 1009) {
            //电影
            personinfo_llayoutmovie.removeAllViews();
            for (int i = 0; i < ((List) data).size(); i++) {
                TextView adTvView = new TextView(getActivity());
                adTvView.setTextSize(14);
                adTvView.setTextColor(getActivity().getResources().getColor(
                        R.color.textv_dianying));
                adTvView.setBackgroundDrawable(getActivity().getResources()
                        .getDrawable(R.drawable.textview_bg_dianying));
                adTvView.setPadding(5, 5, 5, 5);
                adTvView.setText((CharSequence) ((List) data).get(i));
                personinfo_llayoutmovie.addView(adTvView);
            }
            StringBuffer mStringBuffer = new StringBuffer();
            for (int i = 0; i < personinfo_llayoutmovie.getChildCount(); i++) {
                mStringBuffer.append(((TextView) personinfo_llayoutmovie
                        .getChildAt(i)).getText() + ",");
            }
            apiinfoedit.load(getActivity(), FrgPersoninfo.this, "SShareMeetInfoEdit", "film", mStringBuffer.toString());
        } else if (whatFlag == 1010) {
            //常驻
            personinfo_llayoutchumo.setText(data.toString());
            // Same write-then-send pattern as flag 1001, using the often key.
            apiinfoedit.load(getActivity(), FrgPersoninfo.this, "SShareMeetInfoEdit", "often", personinfo_llayoutchumo.getText().toString().trim());
        } else if (whatFlag == 1011) {
            //签名
            personinfo_llayoutqianming.setText(data.toString());
            // Same pattern, using the sign key.
            apiinfoedit.load(getActivity(), FrgPersoninfo.this, "SShareMeetInfoEdit", "sign", personinfo_llayoutqianming.getText().toString().trim());
        } else if (whatFlag == 1012) {
            //昵称
            personinfo_edtname.setText(data.toString());
            // Same pattern, using the nickName key.
            apiinfoedit.load(getActivity(), FrgPersoninfo.this, "SShareMeetInfoEdit", "nickName", personinfo_edtname.getText().toString().trim());
        } else if (whatFlag == 1013) {
            //星座
            personinfo_xingzuo2.setText(data.toString());
            // Same pattern, using the scope key. The scope row was opened through
            // FrgUserinfoeditnext with from set to scope.
            apiinfoedit.load(getActivity(), FrgPersoninfo.this, "SShareMeetInfoEdit", "scope", personinfo_xingzuo2.getText().toString().trim());
        }
    }

    /**
     * Result of a field edit. disposeMsg updated the view before sending the request, so nothing
     * here changes the screen, whatever the outcome.
     */
    public void SShareMeetInfoEdit(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            MRet ret = (MRet) son.getBuild();

        }
    }

    /**
     * Creates apiinfo, which the image handlers later reuse, and requests the full record. The
     * SShareMeetInfo tag sends the answer to the handler that fills every section.
     */
    public void loaddata() {
        apiinfo = ApisFactory.getApiSShareMeetInfo();
        apiinfo.load(getActivity(), FrgPersoninfo.this, "SShareMeetInfo", userId);
    }

    /**
     * Photo-only refresh used after an image add or delete. It splits the comma list and fills
     * slots by position: positions 0 to 2 go to slots a, b and c, and positions 3, 4 and 5 go to
     * f, e and d in that order. Positions past 5 are skipped.
     */
    public void SShareMeetInfoM(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            SShareMeetUser info = (SShareMeetUser) son.getBuild();
            // An empty list leaves every slot as it was. "p,q,r,s" sets a=p, b=q, c=r and f=s, and
            // leaves d and e untouched. Java's split drops trailing empty pieces, so "p,q," fills
            // only two slots.
            if (!info.imgs.equals("")) {
                for (int i = 0; i < info.imgs.split(",").length; i++) {
                    if (i == 0) {
                        personinfo_mimga.setObj(info.imgs.split(",")[i]);
                    } else if (i == 1) {
                        personinfo_mimgb.setObj(info.imgs.split(",")[i]);
                    } else if (i == 2) {
                        personinfo_mimgc.setObj(info.imgs.split(",")[i]);
                    } else if (i == 3) {
                        personinfo_mimgf.setObj(info.imgs.split(",")[i]);
                    } else if (i == 4) {
                        personinfo_mimge.setObj(info.imgs.split(",")[i]);
                    } else if (i == 5) {
                        personinfo_mimgd.setObj(info.imgs.split(",")[i]);
                    }
                }
            }
        }
    }

    /**
     * Initial fill from the full record. It keeps the record in rentM, sets the text fields, fills
     * photo slots with the same mapping as SShareMeetInfoM, then adds chips for each non-empty
     * category. It appends chips without clearing the grids, so it expects them empty, as they are
     * right after create.
     */
    public void SShareMeetInfo(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            SShareMeetUser info = (SShareMeetUser) son.getBuild();
            rentM = info;
            // Text fields are set straight from the record, untrimmed. Later edits replace them
            // through disposeMsg.
            personinfo_edtname.setText(info.nickName);
            personinfo_llayoutzhiye.setText(info.job);
            personinfo_xingzuo2.setText(info.scope);
            personinfo_llayoutlaizi.setText(info.area);
            personinfo_llayoutchumo.setText(info.often);
            personinfo_llayoutqianming.setText(info.sign);
            // Same position-to-slot mapping as SShareMeetInfoM: index 3 goes to f, 4 to e and 5 to
            // d.
            if (!info.imgs.equals("")) {
                for (int i = 0; i < info.imgs.split(",").length; i++) {
                    if (i == 0) {
                        personinfo_mimga.setObj(info.imgs.split(",")[i]);
                    } else if (i == 1) {
                        personinfo_mimgb.setObj(info.imgs.split(",")[i]);
                    } else if (i == 2) {
                        personinfo_mimgc.setObj(info.imgs.split(",")[i]);
                    } else if (i == 3) {
                        personinfo_mimgf.setObj(info.imgs.split(",")[i]);
                    } else if (i == 4) {
                        personinfo_mimge.setObj(info.imgs.split(",")[i]);
                    } else if (i == 5) {
                        personinfo_mimgd.setObj(info.imgs.split(",")[i]);
                    }
                }
            }
            // A category with a null or empty string gets no chips. Labels and film only show
            // their row. Music, sport and book also show their h image and hide it when empty,
            // while food toggles its m image and travel its h image.
            if (info.myLabel != null && !info.myLabel.equals("")) {
                personinfo_relayoutbiaoqian.setVisibility(View.VISIBLE);
                // Each comma-separated piece becomes one chip, so "a,b" gives two chips. Because
                // split drops trailing empty pieces, the "a,b," form that disposeMsg sends also
                // gives two.
                for (int i = 0; i < info.myLabel.split(",").length; i++) {
                    TextView adTvView = new TextView(getActivity());
                    adTvView.setTextSize(14);
                    adTvView.setTextColor(getActivity().getResources().getColor(R.color.textv_bianqian));
                    adTvView.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.textview_bg_biaoqian));
                    adTvView.setPadding(5, 5, 5, 5);
                    adTvView.setText(info.myLabel.split(",")[i]);
                    personinfo_llayoutbiaoqian.addView(adTvView);
                }
            }
            if (info.music != null && !info.music.equals("")) {
                // The h indicator is shown only when music has content. The else branch hides it,
                // so an empty music field leaves the indicator gone.
                personinfo_imgvyinyueh.setVisibility(View.VISIBLE);
                personinfo_relayoutyinyue.setVisibility(View.VISIBLE);
                for (int i = 0; i < info.music.split(",").length; i++) {
                    TextView adTvView = new TextView(getActivity());
                    adTvView.setTextSize(14);
                    adTvView.setTextColor(getActivity().getResources().getColor(R.color.textv_yiyue));
                    adTvView.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.textview_bg_yinyue));
                    adTvView.setPadding(5, 5, 5, 5);
                    adTvView.setText(info.music.split(",")[i]);
                    personinfo_llayoutyinyue.addView(adTvView);
                }
            } else {
                personinfo_imgvyinyueh.setVisibility(View.GONE);
            }
            if (info.sport != null && !info.sport.equals("")) {
                personinfo_imgvyundongh.setVisibility(View.VISIBLE);
                personinfo_relayoutyundong.setVisibility(View.VISIBLE);
                for (int i = 0; i < info.sport.split(",").length; i++) {
                    TextView adTvView = new TextView(getActivity());
                    adTvView.setTextSize(14);
                    adTvView.setTextColor(getActivity().getResources().getColor(R.color.textv_yundong));
                    adTvView.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.textview_bg_yundong));
                    adTvView.setPadding(5, 5, 5, 5);
                    adTvView.setText(info.sport.split(",")[i]);
                    personinfo_llayoutyundong.addView(adTvView);
                }
            } else {
                personinfo_imgvyundongh.setVisibility(View.GONE);
            }
            if (info.book != null && !info.book.equals("")) {
                personinfo_imgvbookh.setVisibility(View.VISIBLE);
                personinfo_relayoutbook.setVisibility(View.VISIBLE);
                for (int i = 0; i < info.book.split(",").length; i++) {
                    TextView adTvView = new TextView(getActivity());
                    adTvView.setTextSize(14);
                    adTvView.setTextColor(getActivity().getResources().getColor(R.color.textv_dongman));
                    adTvView.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.textview_bg_dongman));
                    adTvView.setPadding(5, 5, 5, 5);
                    adTvView.setText(info.book.split(",")[i]);
                    personinfo_llayoutbook.addView(adTvView);
                }
            } else {
                personinfo_imgvbookh.setVisibility(View.GONE);
            }
            if (info.foods != null && !info.foods.equals("")) {
                personinfo_relayoutfood.setVisibility(View.VISIBLE);
                // Food toggles its m image, not an h image. Both branches of this check set that
                // same view.
                personinfo_imgvfoodm.setVisibility(View.VISIBLE);
                for (int i = 0; i < info.foods.split(",").length; i++) {
                    TextView adTvView = new TextView(getActivity());
                    adTvView.setTextSize(14);
                    adTvView.setTextColor(getActivity().getResources().getColor(R.color.textv_shiwu));
                    adTvView.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.textview_bg_shiwu));
                    adTvView.setPadding(5, 5, 5, 5);
                    adTvView.setText(info.foods.split(",")[i]);
                    personinfo_llayoutfood.addView(adTvView);
                }
            } else {
                personinfo_imgvfoodm.setVisibility(View.GONE);
            }
            if (info.trace != null && !info.trace.equals("")) {
                personinfo_relayoutlvxing.setVisibility(View.VISIBLE);
                personinfo_imgvlvxingh.setVisibility(View.VISIBLE);
                for (int i = 0; i < info.trace.split(",").length; i++) {
                    TextView adTvView = new TextView(getActivity());
                    adTvView.setTextSize(14);
                    adTvView.setTextColor(getActivity().getResources().getColor(R.color.textv_zuji));
                    adTvView.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.textview_bg_zuji));
                    adTvView.setPadding(5, 5, 5, 5);
                    adTvView.setText(info.trace.split(",")[i]);
                    personinfo_llayoutlvxing.addView(adTvView);
                }
            } else {
                personinfo_imgvlvxingh.setVisibility(View.GONE);
            }
            if (info.film != null && !info.film.equals("")) {
                // Film has no else branch, so an empty film field leaves the row's visibility as
                // the layout set it.
                personinfo_relayoutmovie.setVisibility(View.VISIBLE);
                for (int i = 0; i < info.film.split(",").length; i++) {
                    TextView adTvView = new TextView(getActivity());
                    adTvView.setTextSize(14);
                    adTvView.setTextColor(getActivity().getResources().getColor(R.color.textv_dianying));
                    adTvView.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.textview_bg_dianying));
                    adTvView.setPadding(5, 5, 5, 5);
                    adTvView.setText(info.film.split(",")[i]);
                    personinfo_llayoutmovie.addView(adTvView);
                }
            }
        }
    }
}
