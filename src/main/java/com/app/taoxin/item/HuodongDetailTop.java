/*
 * Header view for an activity's detail page. set stores the activity id and requests the detail.
 * The reply handler MSocialActivityDetail fills in the title, address, time, category, sign-up
 * count, description, poster and image preview, then passes the loaded activity on to handlers
 * registered as FrgHuodongDetail. One onClick handles four views: sign-up opens a centered dialog,
 * join requests group membership, the view-more label toggles the description between collapsed
 * and expanded, and the image preview opens a photo viewer. mMSocialActivity is the shared state
 * that the reply sets and every click path reads.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.view.CallBackOnly;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.MActivityActionbar;
import com.mdx.framework.dialog.PhotoShow;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.lcwh.proto.MSocialActivity;

import java.util.Arrays;

@SuppressLint("InflateParams")
public class HuodongDetailTop extends BaseItem {

    public static View getView(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_huodong_detail_top, null);
        view.setTag(new HuodongDetailTop(view));
        return view;
    }

    public MImageView mMImageView;
    public RelativeLayout mRelativeLayout_more;
    public MImageView mMImageView_more;
    public LinearLayout mLinearLayout_content;
    public TextView mTextView_remark;
    public TextView mTextView_zhangshu;
    public TextView mTextView_name;
    public TextView mTextView_time;
    public TextView mTextView_biaoqian;
    public TextView clk_mTextView_bm;
    public TextView clk_mTextView_jq;
    public TextView clk_mTextView_num;
    public TextView clk_mTextView_nan;
    public TextView clk_mTextView_nv;
    public TextView mTextView_content;
    public TextView clk_mTextView_chakan;
    public MSocialActivity mMSocialActivity;
    /**
     * This is the description's expansion state. At 0 the description shows at most four lines and
     * the image panel is hidden. At 1 it shows every line, and the panel appears when the activity
     * has images.
     */
    public int type = 0;
    public TextView mTextView_baomibng_num;
    /**
     * Kept by set and reused by reLoad and the sign-up dialog, so reLoad relies on set having run
     * first.
     */
    public String id;//活动报名

    public HuodongDetailTop(View contentview) {
        this.contentview = contentview;
        // As in the other rows, the next line requires the context to be an MActivityActionbar.
        context = this.contentview.getContext();
        ((MActivityActionbar) context).LoadingShow = true;
        initView();
    }

    private void initView() {
        this.contentview.setTag(this);
        mMImageView = (MImageView) this.contentview.findViewById(R.id.mMImageView);
        mRelativeLayout_more = (RelativeLayout) this.contentview.findViewById(R.id.mRelativeLayout_more);
        mMImageView_more = (MImageView) this.contentview.findViewById(R.id.mMImageView_more);
        mLinearLayout_content = (LinearLayout) this.contentview.findViewById(R.id.mLinearLayout_content);
        mTextView_remark = (TextView) this.contentview.findViewById(R.id.mTextView_remark);
        mTextView_zhangshu = (TextView) this.contentview.findViewById(R.id.mTextView_zhangshu);
        mTextView_name = (TextView) this.contentview.findViewById(R.id.mTextView_name);
        mTextView_time = (TextView) this.contentview.findViewById(R.id.mTextView_time);
        mTextView_biaoqian = (TextView) this.contentview.findViewById(R.id.mTextView_biaoqian);
        clk_mTextView_bm = (TextView) this.contentview.findViewById(R.id.clk_mTextView_bm);
        clk_mTextView_jq = (TextView) this.contentview.findViewById(R.id.clk_mTextView_jq);
        clk_mTextView_num = (TextView) this.contentview.findViewById(R.id.clk_mTextView_num);
        clk_mTextView_nan = (TextView) this.contentview.findViewById(R.id.clk_mTextView_nan);
        clk_mTextView_nv = (TextView) this.contentview.findViewById(R.id.clk_mTextView_nv);
        mTextView_content = (TextView) this.contentview.findViewById(R.id.mTextView_content);
        clk_mTextView_chakan = (TextView) this.contentview.findViewById(R.id.clk_mTextView_chakan);
        mTextView_baomibng_num = (TextView) this.contentview.findViewById(R.id.mTextView_baomibng_num);
        // All four listeners point at this holder, so onClick tells them apart by view id.
        clk_mTextView_bm.setOnClickListener(this);
        clk_mTextView_jq.setOnClickListener(this);
        clk_mTextView_chakan.setOnClickListener(this);
        mMImageView_more.setOnClickListener(this);
    }

    /**
     * Repeats the detail request with the stored id. The reply runs MSocialActivityDetail again,
     * which refreshes every field it sets.
     */
    public void reLoad() {
        ApisFactory.getApiMSocialActivityDetail().load(context, this, "MSocialActivityDetail", id);
    }

    public void set(String id) {
        this.id = id;
        ApisFactory.getApiMSocialActivityDetail().load(context, this, "MSocialActivityDetail", id);
    }

    public void MSocialActivityDetail(Son son) {
        // The built reply is cast to MSocialActivity, so the request named here must return that
        // type.
        mMSocialActivity = (MSocialActivity) son.getBuild();
        mTextView_remark.setText(mMSocialActivity.title);
        mTextView_name.setText(mMSocialActivity.address);
        mTextView_time.setText(mMSocialActivity.time);
        mTextView_biaoqian.setText(mMSocialActivity.cateName);
        clk_mTextView_num.setText(mMSocialActivity.applyCnt + "人已报名");
        mTextView_content.setText(mMSocialActivity.info);
        mTextView_baomibng_num.setText("" + mMSocialActivity.applyCnt);
        mMImageView.setObj(mMSocialActivity.poster);
        // imgs is a comma-separated list. For "a.jpg,b.jpg,c.jpg" the preview shows a.jpg and the
        // count label reads 3 followed by the unit suffix. When imgs is empty, both views keep
        // whatever they showed before.
        if (!TextUtils.isEmpty(mMSocialActivity.imgs)) {
            mMImageView_more.setObj(mMSocialActivity.imgs.split(",")[0]);
            mTextView_zhangshu.setText(mMSocialActivity.imgs.split(",").length + "张");
        }
        // The sign-up button is hidden when the activity was posted by the logged-in user, and
        // nothing in this class makes it visible again.
        if(mMSocialActivity.userId.equals(F.UserId)){
            clk_mTextView_bm.setVisibility(View.GONE);
        }
        // Passes the loaded activity, with code 0, to handlers registered under FrgHuodongDetail,
        // so they receive the same object without issuing another request.
        Frame.HANDLES.sentAll("FrgHuodongDetail", 0, mMSocialActivity);
    }


    public void SShareChatGroupApply(Son son) {
        Helper.toast("申请成功", context);
    }

    /**
     * Every branch reads mMSocialActivity, so clicks before the detail reply arrives are
     * ignored.
     */
    @Override
    public void onClick(View v) {
        if (mMSocialActivity == null) {
            return;
        }
        if (v.getId() == R.id.clk_mTextView_bm) {
            // An isApply of 0 means the user has not signed up yet. The dialog view is inflated
            // first and bound only in goReturnDo, which hands the shown Dialog and the activity id
            // to the form holder taken from the view's tag.
            if (mMSocialActivity.isApply == 0) {
                final View view_baoming = FxBaomingDialogNew.getView(context, null);
                F.showCenterDialog(context, view_baoming, new CallBackOnly() {
                    @Override
                    public void goReturnDo(Dialog dia) {
                        FxBaomingDialogNew mFxBaomingDialogNew = (FxBaomingDialogNew) view_baoming.getTag();
                        mFxBaomingDialogNew.set(dia, id);
                    }
                });
            } else
                Helper.toast("已报名", context);

        } else if (v.getId() == R.id.clk_mTextView_jq) {
            // Requests to join the activity's chat group by groupId. On success,
            // SShareChatGroupApply shows a toast.
            ApisFactory.getApiSShareChatGroupApply().load(context, this, "SShareChatGroupApply", mMSocialActivity.groupId);
        } else if (v.getId() == R.id.clk_mTextView_chakan) {
            // Expanding shows the image panel only when imgs is non-empty. Collapsing hides the
            // panel unconditionally and cuts the description back to four lines.
            if (type == 0) {
                if (!TextUtils.isEmpty(mMSocialActivity.imgs))
                    mRelativeLayout_more.setVisibility(View.VISIBLE);
                mTextView_content.setMaxLines(Integer.MAX_VALUE);
                clk_mTextView_chakan.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bt_ckxq_h, 0);
                type = 1;
            } else {
                type = 0;
                mRelativeLayout_more.setVisibility(View.GONE);
                mTextView_content.setMaxLines(4);
                clk_mTextView_chakan.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bt_ckxq_n, 0);
            }
        } else if (v.getId() == R.id.mMImageView_more) {
            // Opens the viewer on every image in imgs, split on commas in the same order used for
            // the preview and its count.
            PhotoShow photoShow = new PhotoShow(context, Arrays.asList(mMSocialActivity.imgs.split(",")));
            photoShow.show();
        }
    }

}
