/*
 * Row view for one user in an activity's participant list, showing avatar, nickname, age, info and
 * distance. getView inflates the layout and tags it with this holder. set stores the user and the
 * owning adapter, and both click listeners read that stored user. Tapping the like icon sends a
 * follow request, and its reply, SShareMeetAddApply, marks the user as followed and notifies the
 * adapter.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.ada.AdaHuodongDetail;
import com.app.taoxin.frg.FrgTxFriendDetail;
import com.mdx.framework.activity.MActivityActionbar;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.SUser;

@SuppressLint("InflateParams")
public class HuodongDetail extends BaseItem {

    public static View getView(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_huodong_detail, null);
        view.setTag(new HuodongDetail(view));
        return view;
    }

    public MImageView mMImageView;// 头像
    public TextView mTextView_name;// 用户名字
    public TextView mTextView_num;//标签几号
    public TextView mTextView_remark;//备注
    public TextView mTextView_distance;//距离
    public ImageView mImageView_like;//喜欢
    /**
     * This is the bound user and stays null until set runs. Both click listeners dereference it,
     * so set must run before any tap is handled.
     */
    public com.daltetia.common.proto.SUser item;
    public AdaHuodongDetail mAdaHuodongDetail;

    public HuodongDetail(View contentview) {
        this.contentview = contentview;
        // The next line casts this context to MActivityActionbar, so the row only works inside
        // such an activity. LoadingShow is a field on that activity object, so setting it is
        // shared by every row built from the same context.
        context = this.contentview.getContext();
        ((MActivityActionbar) context).LoadingShow = true;
        initView();
    }

    private void initView() {
        this.contentview.setTag(this);
        mMImageView = (MImageView) this.contentview.findViewById(R.id.mMImageView);
        mTextView_name = (TextView) this.contentview.findViewById(R.id.mTextView_name);
        mTextView_num = (TextView) this.contentview.findViewById(R.id.mTextView_num);
        mTextView_remark = (TextView) this.contentview.findViewById(R.id.mTextView_remark);
        mTextView_distance = (TextView) this.contentview.findViewById(R.id.mTextView_distance);
        mImageView_like = (ImageView) this.contentview.findViewById(R.id.mImageView_like);
        mImageView_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An isFocus of 1 means the user is already followed and only a toast is shown.
                // Any other value sends a follow request for item.id, and the reply goes to the
                // method with the same name passed here.
                if (item.isFocus != 1) {
                    ApisFactory.getApiSShareMeetAddApply().load(context, HuodongDetail.this, "SShareMeetAddApply", item.id);
                } else
                    Helper.toast("已关注", context);
            }
        });
        mMImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(context, FrgTxFriendDetail.class, NoTitleAct.class, "id", item.id);
            }
        });
    }

    /**
     * Only the model changes here. The icon is chosen in set, so it switches only when set runs
     * again for this row.
     */
    public void SShareMeetAddApply(Son son) {
        item.isFocus = 1;
        mAdaHuodongDetail.notifyDataSetChanged();
    }

    public void set(SUser item, AdaHuodongDetail mAdaHuodongDetail) {
        this.item = item;
        this.mAdaHuodongDetail = mAdaHuodongDetail;
        mMImageView.setObj(item.headImg);
        mTextView_name.setText(item.nickName);
        mTextView_num.setText(item.age);
        mTextView_remark.setText(item.info);
        mTextView_distance.setText(item.distance);
        if (item.isFocus == 1) {
            mImageView_like.setImageResource(R.drawable.ic_guanzhu);
        } else {
            mImageView_like.setImageResource(R.drawable.bt_like);
        }
        // A sex of 0 gets the female background and 1 gets the male one. Any other value leaves
        // whatever background the age label already has.
        if(item.sex == 0)
        	mTextView_num.setBackgroundResource(R.drawable.bg_female);
        else if(item.sex == 1)
        	mTextView_num.setBackgroundResource(R.drawable.bg_male);
    }

}
