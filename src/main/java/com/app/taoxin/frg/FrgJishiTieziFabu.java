/*
 * Lets the user compose a market post with a category, a title, a description and up to nine
 * photos, then submits it in two server calls. The views and a category popup are wired up first;
 * then the category list is fetched and fills both the popup grid and the default choice. Photo
 * paths live in datas, normally followed by an "addButton" sentinel, while mMFileList_zhaopian
 * holds the encoded image for each path at the same index. onActivityResult and the delete dialog
 * keep these two lists in step. On a valid submit the photos are uploaded, MUploadFile turns the
 * upload reply into the post, and MAddMarketInfo reports the outcome.
 */
package com.app.taoxin.frg;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.ada.JiShiCategoryAdapter;
import com.app.taoxin.ada.MyGVAdapter;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.frg.multiplephoto.MultiplePhotoSelect;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MFile;
import com.daltetia.common.proto.MFileList;
import com.daltetia.common.proto.MMarketInfo;
import com.daltetia.common.proto.MMarketType;
import com.daltetia.common.proto.MMarketTypeList;
import com.daltetia.common.proto.MRet;

import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

/**
 * 集市帖子发布
 */
public class FrgJishiTieziFabu extends BaseFrg {

    public TextView tv_category;
    public ImageView iv_xiala;
    public LinearLayout ll_xiala;
    public EditText et_title;
    public EditText et_discuss;
    public GridView gv_img;
    public Button btn_fabu;

    public View view;
    public GridView gridView;
    public JiShiCategoryAdapter jiShiCategoryAdapter;
    public MyGVAdapter myGVAdapter;
    /**
     * Created on first use by showCategoryList and reused for later openings; the category item
     * click handler dismisses it after a choice.
     */
    private PopupWindow window;
    /**
     * Categories as shown in the popup, after MarketTypeList drops the server's first entry.
     * Positions here match grid positions, so item clicks index into it directly. Stays null until
     * that response arrives.
     */
    public List<MMarketType> categroyList;
    /**
     * Category id sent with the post; set to the first listed category when categories load and
     * replaced on each pick.
     */
    public String marketTypeId = "";
    public String firstTypeId = "";

    /**
     * Encoded photos to upload, index-aligned with the photo paths in datas; the sentinel has no
     * entry here.
     */
    public MFileList mMFileList_zhaopian = new MFileList();
    private boolean bianSe = true;
    /**
     * Grid items: chosen photo paths, followed by the "addButton" sentinel while fewer than nine
     * photos are held. With three photos it is [p1, p2, p3, addButton]; with nine photos there is
     * no sentinel.
     */
    List<String> datas = new ArrayList<>();
    /**
     * Grid position of the current category, re-applied to the adapter each time the popup opens
     * so the highlight matches the choice.
     */
    private int selectedPosition = 0;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_jishi_tiezi_fabu);
        initView();
        // loaddata needs the views found by initView, because it sets the photo grid adapter and
        // the category response writes to tv_category.
        loaddata();
    }

    /**
     * 初始化布局
     */
    private void initView() {
        findVMethod();
    }

    /**
     * 查找id, 设置监听器
     */
    private void findVMethod() {
        tv_category = (TextView) findViewById(R.id.tv_category);
        iv_xiala = (ImageView) findViewById(R.id.iv_xiala);
        ll_xiala = (LinearLayout) findViewById(R.id.ll_xiala);
        et_title = (EditText) findViewById(R.id.et_title);
        et_discuss = (EditText) findViewById(R.id.et_discuss);
        gv_img = (GridView) findViewById(R.id.gv_img);
        btn_fabu = (Button) findViewById(R.id.btn_fabu);
        btn_fabu.setClickable(false);
        // A view holds a single click listener, so this one is replaced by the listener set
        // further down, and that later handler is the one that runs.
        btn_fabu.setOnClickListener(Helper.delayClickLitener(this));

        // The popup content is inflated once here and handed to the PopupWindow when it is first
        // shown.
        view = View.inflate(getActivity(), R.layout.jishi_fabu_category, null);
        //显示分类GridView
        gridView = (GridView) view.findViewById(R.id.gridView_jishi_fabu);
        jiShiCategoryAdapter = new JiShiCategoryAdapter(getContext());
        gridView.setAdapter(jiShiCategoryAdapter);
        //分类列表弹出窗点击效果
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                jiShiCategoryAdapter.changeSelectedPosition(position);
                selectedPosition = position;
                // The id and the label both come from categroyList at the same position the
                // adapter displays.
                marketTypeId = categroyList.get(position).id;
                tv_category.setText(categroyList.get(position).name);
                iv_xiala.setBackgroundResource(R.drawable.bt_xialashixin_n);
                if (null != window) {
                    window.dismiss();
                }
            }
        });
        //分类下拉
        ll_xiala.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCategoryList();
                // Passing the stored position highlights the current choice, including position 0,
                // which is the default set when categories load.
                jiShiCategoryAdapter.changeSelectedPosition(selectedPosition);
                iv_xiala.setBackgroundResource(R.drawable.bt_xiala_h);
            }
        });
        //标题监听
        et_title.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit to either field re-evaluates whether the publish button may be
                // enabled.
                checkCanSend();
            }
        });
        //描述监听
        et_discuss.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkCanSend();
            }
        });

        //点击发布
        btn_fabu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each rule is checked again on tap; the first rule that fails shows a toast and
                // stops the submit.
                if (et_title.getText().toString().trim().equals("")) {
                    Helper.toast("请输入标题", getContext());
                    return;
                }
                //只能输入6 - 30个字
                if (et_title.getText().toString().length() < 6 || et_title.getText().toString().length() > 30) {
                    Helper.toast("标题字数应在6-30之间", getContext());
                    return;
                }
                //描述不能为空
                if (et_discuss.getText().toString().trim().equals("")) {
                    Helper.toast("请输入描述", getContext());
                    return;
                }
                if (mMFileList_zhaopian.file.size() <= 0) {
                    Helper.toast("请添加照片", getContext());
                    return;
                }
                //上传服务器
                ApisFactory.getApiMUploadFile().load(getContext(), FrgJishiTieziFabu.this, "MUploadFile", mMFileList_zhaopian);

                //发布按钮置为不可点击
                btn_fabu.setClickable(false);

            }
        });
        //点击监听
        gv_img.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The sentinel opens the picker, capped at the free slots: with 4 photos held, Max
                // is 5. Request code 111 is matched in onActivityResult. Any photo item offers
                // deletion instead.
                if (datas.get(position).equals("addButton")) {
                    //获取图片列表
                    Helper.startActivityForResult(getActivity(), 111, MultiplePhotoSelect.class, NoTitleAct.class, "Max", 9 - mMFileList_zhaopian.file.size());
                } else {
                    showDeleteDialog(position);

                }
            }
        });

    }

    /**
     * This is the first of two steps: the images are uploaded, then the post is created. The msg
     * returned by a code 1 upload becomes the post's imgList; any other code submits nothing.
     */
    public void MUploadFile(Son son) {
        // code is checked for null before it is unboxed and compared with 1.
        if (son.getError() == 0 && son.getBuild() != null && ((MRet) son.getBuild()).code != null
                && ((MRet) son.getBuild()).code == 1) {
            MRet mRet = (MRet) son.getBuild();
            //保存
            MMarketInfo mMarketInfo = new MMarketInfo();
            // Title and description are read at this point, so edits made during the upload are
            // what gets posted.
            mMarketInfo.marketTypeId = marketTypeId;
            mMarketInfo.title = et_title.getText().toString();
            mMarketInfo.content = et_discuss.getText().toString();
            mMarketInfo.imgList = mRet.msg;
            ApisFactory.getApiMAddMarketInfo().load(getContext(), this, "MAddMarketInfo", mMarketInfo);

        }
    }

    /**
     * A code 1 reply shows success, sends message 103 to the fragments named in the
     * comma-separated list and closes the screen. Any other code only shows a failure toast. A
     * transport error or empty reply does nothing here.
     */
    public void MAddMarketInfo(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            MRet mRet = (MRet) son.getBuild();
            if (mRet.code == 1) {
                Toast.makeText(getContext(), "发布成功！", Toast.LENGTH_SHORT).show();
                Frame.HANDLES.sentAll("FrgFxJishi,FrgJishiList",103,"");
                finish();
            } else {
                Toast.makeText(getContext(), "发布失败！", Toast.LENGTH_SHORT).show();
            }

        }
    }


    /**
     * 加载数据
     */
    public void loaddata() {
        // Until photos are chosen, the sentinel is the only grid item.
        datas.add("addButton");
        myGVAdapter = new MyGVAdapter(getContext());
        gv_img.setAdapter(myGVAdapter);
        myGVAdapter.addAll(datas);
        loadCategory();
    }

    /**
     * 获取分类
     */
    public void loadCategory() {
        ApisFactory.getApiMMarketTypeList().load(getContext(), this, "MarketTypeList");
    }

    /**
     * Fills the category popup from the server list minus its first entry. The next entry becomes
     * the default id and label, matching selectedPosition 0. Example: a reply of [A, B, C] shows B
     * and C, with B preselected.
     */
    public void MarketTypeList(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            MMarketTypeList mMarketTypeList = (MMarketTypeList) son.getBuild();
            List<MMarketType> list = mMarketTypeList.marketType;
            list.remove(0);
            firstTypeId = list.get(0).id;
            tv_category.setText(list.get(0).name);
            marketTypeId = firstTypeId;
            categroyList = list;
            // Clearing first means a repeated load replaces the entries instead of appending to
            // them.
            jiShiCategoryAdapter.clear();
            jiShiCategoryAdapter.addAll(list);
        }
    }

    @Override
    public void disposeMsg(int what, Object msg) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            default:
                break;
        }

    }

    /**
     * 获取相册中图片的监听
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == getActivity().RESULT_OK) {
            return;
        }
        // Request code 111 is the photo picker started from the grid; the picked paths arrive as a
        // serializable list under "data".
        if (111 == requestCode && data != null) {
            if (datas.size() <= 9) {
                // Dropping the last item removes the sentinel, so the new paths are appended
                // directly after the existing photos.
                datas.remove(datas.size() - 1);   //移除之前的按钮佔位數據
            }
            datas.addAll((List<String>) data.getSerializableExtra("data"));

            if ((datas != null) && datas.size() > 0) {
                // The whole file list is rebuilt from datas, re-encoding earlier photos as well,
                // so its indexes match datas afterwards.
                mMFileList_zhaopian.file.clear();
                for (int i = 0; i < datas.size(); i++) {
                    ByteString bs = null;
                    try {
                        // If encoding throws, the stack trace is printed and the entry is still
                        // added with a null file, which keeps the indexes aligned.
                        bs = ByteString.of(F.bitmap2Byte(datas.get(i)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    MFile mFile = new MFile();
                    mFile.file = bs;
                    // Every upload entry carries this same file name.
                    mFile.fileName = "1.png";
                    mMFileList_zhaopian.file.add(mFile);
                }
                // The sentinel returns only below nine photos; at nine, the grid shows no add
                // item.
                if (datas.size() < 9) {
                    datas.add("addButton");
                }
                myGVAdapter.clear();
                myGVAdapter.addAll(datas);
            }
        }
        // Runs for any result, including a cancelled picker.
        checkCanSend();
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context ctx) {
        super.setActionBar(actionBar, ctx);
        mHeadlayout.setTitle("发布");
    }

    /**
     * 显示分类列表
     */
    public void showCategoryList() {
        if (null == window) {
            // Focusable, so the popup takes input while it is shown.
            window = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);

        }
        window.setFocusable(true);
        // An empty background combined with outside-touchable lets a tap outside the popup dismiss
        // it.
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setOutsideTouchable(true);
        window.showAsDropDown(ll_xiala);
    }

    /**
     * 判断是否可以发布
     */
    public void checkCanSend() {
        // Enables publishing for a 6-30 character title, a 1-1000 character description and at
        // least one photo. One photo plus the sentinel gives datas a size of 2.
        if (et_title.getText().toString().length() >= 6 && et_title.getText().toString().length() <= 30
                && et_discuss.getText().toString().length() >= 1 && et_discuss.getText().toString().length() <= 1000
                && datas.size() >= 2) {
            btn_fabu.setClickable(true);
            btn_fabu.setBackgroundDrawable(getResources().getDrawable(R.drawable.bt_jishifabu_h));
        }
    }

    // 显示删除条目的dialog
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

                // With nine photos there is no sentinel, so after a removal one is appended to
                // bring back the add item. Otherwise the sentinel is already last and only the
                // photo is removed. The position indexes both lists because the sentinel always
                // sits after the photos.
                if (!datas.contains("addButton")) {    //用来判断添加图片地方是否有那个按钮
                    datas.remove(position);
                    mMFileList_zhaopian.file.remove(position);
                    datas.add("addButton");
                } else {
                    datas.remove(position);
                    mMFileList_zhaopian.file.remove(position);
                }

                // The adapter is refilled from datas after each change.
                myGVAdapter.clear();
                myGVAdapter.addAll(datas);

                mdialog.dismiss();
            }
        });
        mdialog.show();
    }

}
