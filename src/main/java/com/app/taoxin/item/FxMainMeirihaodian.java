/*
 * Fills a fixed block of four cards from a ModelMRHD array, where each card has a title and up to
 * three images taken from the entry's comma-separated image string. getView inflates the layout
 * and builds this holder, and the constructor looks up the child views and attaches click
 * handlers. set then writes the cards and keeps the array that those handlers read later. Tapping
 * the header row or any card opens FrgFxTuijiandian inside ClTitleAct, and a card tap also copies
 * the matching entry's id into storeId. MStroeIsNew takes a Son response and opens FrgStoreDetail
 * or FrgFangchanDetail depending on the returned code.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.act.ClTitleAct;
import com.app.taoxin.frg.FrgFangchanDetail;
import com.app.taoxin.frg.FrgFxTuijiandian;
import com.app.taoxin.frg.FrgStoreDetail;
import com.app.taoxin.view.ModelMRHD;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MRet;

/**
 * Holder kept as the inflated view's tag. contentview and context are inherited from BaseItem and
 * are assigned in the constructor before initView runs.
 */
public class FxMainMeirihaodian extends BaseItem {

    public LinearLayout mLinearLayout_haodian;

    /**
     * The four tappable cards. The handler for card n reads item[n-1].
     */
    public RelativeLayout mRelativeLayout_1;
    public RelativeLayout mRelativeLayout_2;
    public RelativeLayout mRelativeLayout_3;
    public RelativeLayout mRelativeLayout_4;

    /**
     * Image views for card one, filled in order from the parts of item[0]'s image string. The
     * hao_you, hao_xia and hao_you_down groups below do the same for item[1], item[2] and item[3].
     */
    public MImageView mMImageView_hao_1;
    public MImageView mMImageView_hao_2;
    public MImageView mMImageView_hao_3;
    public TextView mTextView_name_1;

    public MImageView mMImageView_hao_you_1;
    public MImageView mMImageView_hao_you_2;
    public MImageView mMImageView_hao_you_3;
    public TextView mTextView_name_2;

    public MImageView mMImageView_hao_xia_1;
    public MImageView mMImageView_hao_xia_2;
    public MImageView mMImageView_hao_xia_3;
    public TextView mTextView_name_3;

    public MImageView mMImageView_hao_you_down_1;
    public MImageView mMImageView_hao_you_down_2;
    public MImageView mMImageView_hao_you_down_3;
    public TextView mTextView_name_4;

    /**
     * Shown when set receives at least one entry and hidden when the array is empty.
     */
    public LinearLayout ll_container;
    /**
     * Starts as an empty string and changes only when a card is tapped whose index has an entry in
     * item.
     */
    private String storeId = "";
    /**
     * Array from the last set call. It must be assigned before any card is tapped, because the
     * card handlers read its length.
     */
    public ModelMRHD[] item;

    /**
     * Inflating with a null parent means the root's layout params from the XML are not applied
     * until the caller attaches the view; the annotation silences the lint warning about that.
     */
    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup viewGroup) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_fx_main_meirihaodian, null);
        view.setTag(new FxMainMeirihaodian(view));
        return view;
    }

    /**
     * contentview and context must be set before initView, because initView searches contentview
     * for its children and its click handlers capture context.
     */
    public FxMainMeirihaodian(View contentview) {
        super();
        this.contentview = contentview;
        context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        // Lets code holding only the view get this holder back through getTag. getView later sets
        // the same object as the tag again.
        contentview.setTag(this);
        mMImageView_hao_1 = (MImageView) contentview.findViewById(R.id.mMImageView_hao_1);
        mLinearLayout_haodian = (LinearLayout) contentview.findViewById(R.id.mLinearLayout_haodian);

        mRelativeLayout_1 = (RelativeLayout) contentview.findViewById(R.id.mRelativeLayout_1);
        mRelativeLayout_2 = (RelativeLayout) contentview.findViewById(R.id.mRelativeLayout_2);
        mRelativeLayout_3 = (RelativeLayout) contentview.findViewById(R.id.mRelativeLayout_3);
        mRelativeLayout_4 = (RelativeLayout) contentview.findViewById(R.id.mRelativeLayout_4);


        mMImageView_hao_2 = (MImageView) contentview.findViewById(R.id.mMImageView_hao_2);
        mMImageView_hao_3 = (MImageView) contentview.findViewById(R.id.mMImageView_hao_3);
        mTextView_name_1 = (TextView) contentview.findViewById(R.id.mTextView_name_1);

        mMImageView_hao_you_1 = (MImageView) contentview.findViewById(R.id.mMImageView_hao_you_1);
        mMImageView_hao_you_2 = (MImageView) contentview.findViewById(R.id.mMImageView_hao_you_2);
        mMImageView_hao_you_3 = (MImageView) contentview.findViewById(R.id.mMImageView_hao_you_3);
        mTextView_name_2 = (TextView) contentview.findViewById(R.id.mTextView_name_2);

        mMImageView_hao_xia_1 = (MImageView) contentview.findViewById(R.id.mMImageView_hao_xia_1);
        mMImageView_hao_xia_2 = (MImageView) contentview.findViewById(R.id.mMImageView_hao_xia_2);
        mMImageView_hao_xia_3 = (MImageView) contentview.findViewById(R.id.mMImageView_hao_xia_3);
        mTextView_name_3 = (TextView) contentview.findViewById(R.id.mTextView_name_3);

        mMImageView_hao_you_down_1 = (MImageView) contentview.findViewById(R.id.mMImageView_hao_you_down_1);
        mMImageView_hao_you_down_2 = (MImageView) contentview.findViewById(R.id.mMImageView_hao_you_down_2);
        mMImageView_hao_you_down_3 = (MImageView) contentview.findViewById(R.id.mMImageView_hao_you_down_3);
        mTextView_name_4 = (TextView) contentview.findViewById(R.id.mTextView_name_4);

        ll_container = (LinearLayout) contentview.findViewById(R.id.ll_container);

        // The header row opens the same screen as the cards but leaves storeId unchanged.
        mLinearLayout_haodian.setOnClickListener(Helper.delayClickLitener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(context, FrgFxTuijiandian.class, ClTitleAct.class);
            }
        }));
        // Each card opens the screen first and then stores the id of the entry at its index, but
        // only if that entry exists. For example, with a two-entry array, tapping card three fails
        // the length check (2 > 2 is false), so storeId keeps its earlier value.
        mRelativeLayout_1.setOnClickListener(Helper.delayClickLitener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Helper.startActivity(context, FrgFxTuijiandian.class, ClTitleAct.class);
                if(item.length>0){
                    storeId = item[0].getId();
                }
            }
        }));
        mRelativeLayout_2.setOnClickListener(Helper.delayClickLitener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Helper.startActivity(context, FrgFxTuijiandian.class, ClTitleAct.class);
                if(item.length>1){
                    storeId = item[1].getId();
                }
            }
        }));
        mRelativeLayout_3.setOnClickListener(Helper.delayClickLitener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Helper.startActivity(context, FrgFxTuijiandian.class, ClTitleAct.class);
                if(item.length>2){
                    storeId = item[2].getId();
                }
            }
        }));
        mRelativeLayout_4.setOnClickListener(Helper.delayClickLitener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Helper.startActivity(context, FrgFxTuijiandian.class, ClTitleAct.class);
                if(item.length>3){
                    storeId = item[3].getId();
                }
            }
        }));
    }
    /**
     * Handles a Son result only when the error is 0 and a build object is present; that object is
     * cast to MRet. Code 0 opens FrgStoreDetail and code 1 opens FrgFangchanDetail, both in
     * ClTitleAct with build.msg passed under the key mid. Any other code opens nothing.
     */
    public void MStroeIsNew(Son son){
        if(son.getError()==0&&son.getBuild()!=null){
            MRet build = (MRet) son.getBuild();
            if(build.code==0){
                Helper.startActivity(context, FrgStoreDetail.class, ClTitleAct.class, "mid", build.msg);

            }else if(build.code==1){
                Helper.startActivity(context, FrgFangchanDetail.class, ClTitleAct.class, "mid", build.msg);
            }
        }
    }
    /**
     * Entry i goes to card i, for arrays of one to four entries. This method only writes views and
     * never clears them, so a title or image slot that this call does not reach keeps whatever an
     * earlier call put there.
     */
    public void set(final ModelMRHD[] item){
        this.item = item;
        // Reads item.length before any null check, so a null array throws here. An array of five
        // or more entries shows the container but matches no case below, so no title or image is
        // written.
        ll_container.setVisibility(item.length>0?View.VISIBLE:View.GONE);
        // The length decides how many cards are filled. Each case repeats the per-entry block for
        // one more entry; for example, length 3 fills names 1 to 3 and the hao, hao_you and
        // hao_xia image groups.
        switch (item.length) {
            case 1:
                mTextView_name_1.setText(item[0].getTitle());
                // An image string is used when splitting it on commas leaves at least one part. A
                // single address with no comma, such as "a.jpg", fills the first image view.
                if(!TextUtils.isEmpty(item[0].getImg())){
                    // Java's split drops trailing empty parts, so a string made only of commas,
                    // such as ",,", gives zero parts. This check then skips the entry and sets no
                    // image.
                    if (item[0].getImg().split(",").length > 0) {
                        // A split with more than three parts matches no case. For example,
                        // "a,b,c,d" fills none of the three views, not the first three.
                        switch (item[0].getImg().split(",").length) {

                            // Reached for a single address, as in "a.jpg", or when the string ends in commas, as in "a.jpg,".
                            case 1:
                                mMImageView_hao_1.setObj(item[0].getImg().split(",")[0]);
                                break;
                            // Two parts, as from "a.jpg,b.jpg", fill the first two views, and the
                            // third view keeps its previous content. A leading comma, as in
                            // ",a.jpg", also gives two parts, and the empty first part is still
                            // passed to setObj.
                            case 2:
                                mMImageView_hao_1.setObj(item[0].getImg().split(",")[0]);
                                mMImageView_hao_2.setObj(item[0].getImg().split(",")[1]);
                                break;
                            case 3:
                                mMImageView_hao_1.setObj(item[0].getImg().split(",")[0]);
                                mMImageView_hao_2.setObj(item[0].getImg().split(",")[1]);
                                mMImageView_hao_3.setObj(item[0].getImg().split(",")[2]);
                                break;

                        }
                    }
                }

                break;
            case 2:
                // Card one is handled exactly as in the one-entry case, and then card two gets
                // item[1]'s title and images.
                mTextView_name_1.setText(item[0].getTitle());
                mTextView_name_2.setText(item[1].getTitle());
                if(!TextUtils.isEmpty(item[0].getImg())){
                    if (item[0].getImg().split(",").length > 0) {
                        switch (item[0].getImg().split(",").length) {

                            case 1:
                                mMImageView_hao_1.setObj(item[0].getImg().split(",")[0]);
                                break;
                            case 2:
                                mMImageView_hao_1.setObj(item[0].getImg().split(",")[0]);
                                mMImageView_hao_2.setObj(item[0].getImg().split(",")[1]);
                                break;
                            case 3:
                                mMImageView_hao_1.setObj(item[0].getImg().split(",")[0]);
                                mMImageView_hao_2.setObj(item[0].getImg().split(",")[1]);
                                mMImageView_hao_3.setObj(item[0].getImg().split(",")[2]);
                                break;

                        }
                    }
                }

                // item[1]'s image string goes to the hao_you group under the same split rules as
                // item[0].
                if(!TextUtils.isEmpty(item[1].getImg())){
                    if (item[1].getImg().split(",").length > 0) {
                        switch (item[1].getImg().split(",").length) {

                            case 1:
                                mMImageView_hao_you_1.setObj(item[1].getImg().split(",")[0]);
                                break;
                            case 2:
                                mMImageView_hao_you_1.setObj(item[1].getImg().split(",")[0]);
                                mMImageView_hao_you_2.setObj(item[1].getImg().split(",")[1]);
                                break;
                            case 3:
                                mMImageView_hao_you_1.setObj(item[1].getImg().split(",")[0]);
                                mMImageView_hao_you_2.setObj(item[1].getImg().split(",")[1]);
                                mMImageView_hao_you_3.setObj(item[1].getImg().split(",")[2]);
                                break;

                        }
                    }
                }


                break;
            case 3:
                // The titles of the first three cards are written before any image, so a card
                // shows its title even when its image string is empty.
                mTextView_name_1.setText(item[0].getTitle());
                mTextView_name_2.setText(item[1].getTitle());
                mTextView_name_3.setText(item[2].getTitle());
                if(!TextUtils.isEmpty(item[0].getImg())){
                    if (item[0].getImg().split(",").length > 0) {
                        switch (item[0].getImg().split(",").length) {

                            case 1:
                                mMImageView_hao_1.setObj(item[0].getImg().split(",")[0]);
                                break;
                            case 2:
                                mMImageView_hao_1.setObj(item[0].getImg().split(",")[0]);
                                mMImageView_hao_2.setObj(item[0].getImg().split(",")[1]);
                                break;
                            case 3:
                                mMImageView_hao_1.setObj(item[0].getImg().split(",")[0]);
                                mMImageView_hao_2.setObj(item[0].getImg().split(",")[1]);
                                mMImageView_hao_3.setObj(item[0].getImg().split(",")[2]);
                                break;

                        }
                    }
                }
                if(!TextUtils.isEmpty(item[1].getImg())){
                    if (item[1].getImg().split(",").length > 0) {
                        switch (item[1].getImg().split(",").length){
                            case 1:
                                mMImageView_hao_you_1.setObj(item[1].getImg().split(",")[0]);
                                break;
                            case 2:
                                mMImageView_hao_you_1.setObj(item[1].getImg().split(",")[0]);
                                mMImageView_hao_you_2.setObj(item[1].getImg().split(",")[1]);
                                break;
                            case 3:
                                mMImageView_hao_you_1.setObj(item[1].getImg().split(",")[0]);
                                mMImageView_hao_you_2.setObj(item[1].getImg().split(",")[1]);
                                mMImageView_hao_you_3.setObj(item[1].getImg().split(",")[2]);
                                break;
                        }
                    }
                }
                // item[2]'s image string goes to the hao_xia group under the same part-count
                // rules.
                if(!TextUtils.isEmpty(item[2].getImg())){
                    if (item[2].getImg().split(",").length > 0) {
                        if(item[2].getImg().split(",").length > 0){
                            switch (item[2].getImg().split(",").length) {
                                case 1:
                                    mMImageView_hao_xia_1.setObj(item[2].getImg().split(",")[0]);
                                    break;
                                case 2:
                                    mMImageView_hao_xia_1.setObj(item[2].getImg().split(",")[0]);
                                    mMImageView_hao_xia_2.setObj(item[2].getImg().split(",")[1]);
                                    break;
                                case 3:
                                    mMImageView_hao_xia_1.setObj(item[2].getImg().split(",")[0]);
                                    mMImageView_hao_xia_2.setObj(item[2].getImg().split(",")[1]);
                                    mMImageView_hao_xia_3.setObj(item[2].getImg().split(",")[2]);
                                    break;
                            }
                        }

                    }
                }
                break;
            case 4:
                // The four-entry case is the only one that writes card four's title and images.
                mTextView_name_1.setText(item[0].getTitle());
                mTextView_name_2.setText(item[1].getTitle());
                mTextView_name_3.setText(item[2].getTitle());
                mTextView_name_4.setText(item[3].getTitle());
                if(!TextUtils.isEmpty(item[0].getImg())){
                    if (item[0].getImg().split(",").length > 0) {
                        switch (item[0].getImg().split(",").length) {

                            case 1:
                                mMImageView_hao_1.setObj(item[0].getImg().split(",")[0]);
                                break;
                            case 2:
                                mMImageView_hao_1.setObj(item[0].getImg().split(",")[0]);
                                mMImageView_hao_2.setObj(item[0].getImg().split(",")[1]);
                                break;
                            case 3:
                                mMImageView_hao_1.setObj(item[0].getImg().split(",")[0]);
                                mMImageView_hao_2.setObj(item[0].getImg().split(",")[1]);
                                mMImageView_hao_3.setObj(item[0].getImg().split(",")[2]);
                                break;

                        }
                    }
                }
                if(!TextUtils.isEmpty(item[1].getImg())){
                    if(item[1].getImg().split(",").length > 0){
                        switch (item[1].getImg().split(",").length){
                            case 1:
                                mMImageView_hao_you_1.setObj(item[1].getImg().split(",")[0]);
                                break;
                            case 2:
                                mMImageView_hao_you_1.setObj(item[1].getImg().split(",")[0]);
                                mMImageView_hao_you_2.setObj(item[1].getImg().split(",")[1]);
                                break;
                            case 3:
                                mMImageView_hao_you_1.setObj(item[1].getImg().split(",")[0]);
                                mMImageView_hao_you_2.setObj(item[1].getImg().split(",")[1]);
                                mMImageView_hao_you_3.setObj(item[1].getImg().split(",")[2]);
                                break;
                        }
                    }
                }
                if(!TextUtils.isEmpty(item[2].getImg())){
                    if(item[2].getImg().split(",").length > 0){
                        switch (item[2].getImg().split(",").length) {
                            case 1:
                                mMImageView_hao_xia_1.setObj(item[2].getImg().split(",")[0]);
                                break;
                            case 2:
                                mMImageView_hao_xia_1.setObj(item[2].getImg().split(",")[0]);
                                mMImageView_hao_xia_2.setObj(item[2].getImg().split(",")[1]);
                                break;
                            case 3:
                                mMImageView_hao_xia_1.setObj(item[2].getImg().split(",")[0]);
                                mMImageView_hao_xia_2.setObj(item[2].getImg().split(",")[1]);
                                mMImageView_hao_xia_3.setObj(item[2].getImg().split(",")[2]);
                                break;
                        }
                    }
                }
                // item[3]'s image string goes to the hao_you_down group; an empty or comma-only
                // string leaves those views untouched.
                if(!TextUtils.isEmpty(item[3].getImg())){
                    if (item[3].getImg().split(",").length > 0){
                        switch (item[3].getImg().split(",").length) {
                            case 1:
                                mMImageView_hao_you_down_1.setObj(item[3].getImg().split(",")[0]);
                                break;
                            case 2:
                                mMImageView_hao_you_down_1.setObj(item[3].getImg().split(",")[0]);
                                mMImageView_hao_you_down_2.setObj(item[3].getImg().split(",")[1]);
                                break;
                            case 3:
                                mMImageView_hao_you_down_1.setObj(item[3].getImg().split(",")[0]);
                                mMImageView_hao_you_down_2.setObj(item[3].getImg().split(",")[1]);
                                mMImageView_hao_you_down_3.setObj(item[3].getImg().split(",")[2]);
                                break;
                        }
                    }
                }

                break;
        }
    }
}
