/*
 * Renders one row of two shared-photo entries side by side, each with avatar, photo, nickname, sex
 * icon, like count and reply count. The constructor inflates the layout and caches every child
 * view. setData then fills both columns from a two-slot array, wires the clicks, and hides the
 * second column when its slot is null. A like tap sends a request whose reply comes back to zan1
 * or zan2, which update both the cached SShareUser and the like views. onMeasure keeps both photos
 * square after each measure pass.
 */
package com.daltetia.social.shaiyishai.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.SShareUser;
import com.daltetia.social.shaiyishai.R;
import com.daltetia.social.shaiyishai.frg.NoTitleActSpecial;
import com.daltetia.social.shaiyishai.frg.PersonInfoFrg;
import com.daltetia.social.shaiyishai.frg.ReplyFrg;

import java.util.HashMap;

public class ItemShaiyishai3 extends LinearLayout {

    /**
     * Fields ending in 1 belong to the left entry, data[0], and fields ending in 2 to the right
     * entry, data[1].
     */
    private FrameLayout btn_zan_1, btn_pinglun_1, btn_zan_2, btn_pinglun_2;
    private LinearLayout layout1, layout2;
    private MImageView mimage_head_1, mimage_head_2, mimage_1, mimage_2;
    private TextView tv_name_1, tv_name_2, tv_zan_num_1, tv_pinglun_num_1,
            tv_zan_num_2, tv_pinglun_num_2;

    public ItemShaiyishai3(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.item_shaiyishai_3, ItemShaiyishai3.this, true);

        layout1 = (LinearLayout) findViewById(R.id.layout1);
        mimage_head_1 = (MImageView) findViewById(R.id.mimage_head_1);
        // Avatars are clipped to circles once, at construction, so setData does not repeat it.
        mimage_head_1.setCircle(true);
        mimage_1 = (MImageView) findViewById(R.id.mimage_1);
        tv_name_1 = (TextView) findViewById(R.id.tv_name_1);
        tv_zan_num_1 = (TextView) findViewById(R.id.tv_zan_num_1);
        tv_pinglun_num_1 = (TextView) findViewById(R.id.tv_pinglun_num_1);
        btn_zan_1 = (FrameLayout) findViewById(R.id.btn_zan_1);
        btn_pinglun_1 = (FrameLayout) findViewById(R.id.btn_pinglun_1);

        layout2 = (LinearLayout) findViewById(R.id.layout2);
        mimage_head_2 = (MImageView) findViewById(R.id.mimage_head_2);
        mimage_head_2.setCircle(true);
        mimage_2 = (MImageView) findViewById(R.id.mimage_2);
        tv_name_2 = (TextView) findViewById(R.id.tv_name_2);
        tv_zan_num_2 = (TextView) findViewById(R.id.tv_zan_num_2);
        tv_pinglun_num_2 = (TextView) findViewById(R.id.tv_pinglun_num_2);
        btn_zan_2 = (FrameLayout) findViewById(R.id.btn_zan_2);
        btn_pinglun_2 = (FrameLayout) findViewById(R.id.btn_pinglun_2);

    }

    /**
     * from is the target handed to Frame.HANDLES.sentAll when a photo is tapped. data holds the
     * array from the latest setData, and zan1 and zan2 write into it.
     */
    private String from;
    private SShareUser[] data;

    /**
     * Precondition: data has at least two slots and data[0] is non-null, while data[1] may be
     * null. The listeners capture the data parameter, so each bind replaces the earlier handlers
     * with ones that point at the new array.
     */
    public void setData(final String from, final SShareUser[] data) {
        this.from = from;
        this.data = data;
        mimage_head_1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the poster's profile, PersonInfoFrg hosted in NoTitleAct, passing the
                // poster's userId and nickname as "id" and "name".
                Helper.startActivity(getContext(), PersonInfoFrg.class,
                        NoTitleAct.class, new HashMap<String, Object>() {
                            {
                                put("id", data[0].userId);
                                put("name", data[0].nickName);
                            }
                        });
            }
        });
        mimage_head_1.setObj(data[0].headImg);
        mimage_1.setObj(data[0].img);
        mimage_1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the photo hands the whole SShareUser to the screen named by from with
                // message code 100, rather than opening anything here.
                Frame.HANDLES.sentAll(ItemShaiyishai3.this.from, 100, data[0]);
            }
        });
        tv_name_1.setText(data[0].nickName);
        // A count of zero shows the 赞 label instead of a number; see getZanNum.
        tv_zan_num_1.setText(getZanNum(data[0].praiseCnt));
        // isPraise 0 shows the outline thumb and 1 the highlighted one. Any other value leaves the
        // drawable from an earlier bind in place.
        switch (data[0].isPraise) {
            case 0:
                tv_zan_num_1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sj_bt_zan_n, 0, 0, 0);
                break;
            case 1:
                tv_zan_num_1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sj_bt_zan_h, 0, 0, 0);
        }
        // A reply count of 0 shows the 评论 label; 3 replies shows "3".
        if (data[0].replyCnt > 0)
            tv_pinglun_num_1.setText(data[0].replyCnt + "");
        else
            tv_pinglun_num_1.setText("评论");
        // sex 0 puts the female icon to the right of the name and 1 the male icon. Anything else
        // clears the icon, so a reused view drops the old one.
        switch (data[0].sex) {
            case 0:
                tv_name_1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.sj_ic_female, 0);
                break;
            case 1:
                tv_name_1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.sj_ic_male, 0);
                break;
            default:
                tv_name_1.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                break;
        }

        btn_zan_1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the praise request for this share id with value 1.0. The string "zan1"
                // matches zan1(Son) below, which reads the reply on this view.
                ApisFactory.getApiSSharePraise().load(getContext(),
                        ItemShaiyishai3.this, "zan1", data[0].id, 1.0);
            }
        });
        btn_pinglun_1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the reply screen, ReplyFrg in NoTitleActSpecial, keyed by the share id
                // rather than the user id.
                Helper.startActivity(getContext(), ReplyFrg.class,
                        NoTitleActSpecial.class, new HashMap<String, Object>() {
                            {
                                put("id", data[0].id);
                            }
                        });

            }
        });

        // 第二项为空时隐藏第二项
        if (data[1] != null) {
            // Set to VISIBLE explicitly because an earlier bind with a null second slot may have
            // set it to GONE.
            layout2.setVisibility(View.VISIBLE);
            mimage_head_2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Helper.startActivity(getContext(), PersonInfoFrg.class,
                            NoTitleAct.class, new HashMap<String, Object>() {
                                {
                                    put("id", data[1].userId);
                                    put("name", data[1].nickName);
                                }
                            });
                }
            });

            mimage_head_2.setObj(data[1].headImg);
            mimage_2.setObj(data[1].img);
            mimage_2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Frame.HANDLES.sentAll(ItemShaiyishai3.this.from, 100, data[1]);
                }
            });
            tv_name_2.setText(data[1].nickName);

            tv_zan_num_2.setText(getZanNum(data[1].praiseCnt));
            switch (data[1].isPraise) {
                case 0:
                    tv_zan_num_2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sj_bt_zan_n, 0, 0, 0);
                    break;
                case 1:
                    tv_zan_num_2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sj_bt_zan_h, 0, 0, 0);
            }
            // Same rule as the left column with the test turned around: 0 shows the 评论 label, and
            // any other count shows the number.
            if (data[1].replyCnt == 0)
                tv_pinglun_num_2.setText("评论");
            else
                tv_pinglun_num_2.setText(data[1].replyCnt + "");
            switch (data[1].sex) {
                case 0:
                    tv_name_2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.sj_ic_female, 0);
                    break;
                case 1:
                    tv_name_2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.sj_ic_male, 0);
                    break;
                default:
                    tv_name_2.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    break;
            }
            btn_zan_2.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The reply to this request goes to zan2, so the right column updates apart
                    // from the left.
                    ApisFactory.getApiSSharePraise().load(getContext(),
                            ItemShaiyishai3.this, "zan2", data[1].id, 1.0);
                }
            });
            btn_pinglun_2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Helper.startActivity(getContext(), ReplyFrg.class,
                            NoTitleActSpecial.class, new HashMap<String, Object>() {
                                {
                                    put("id", data[1].id);
                                }
                            });

                }
            });
        } else {
            layout2.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the count as text when it is positive and the 赞 label otherwise: 12 gives "12",
     * while 0 or a negative gives 赞.
     */
    private String getZanNum(int zanNum) {
        String str = "赞";
        if (zanNum > 0)
            str = String.valueOf(zanNum);
        return str;
    }

    /**
     * Applies the praise reply for the left entry, but only when it has error 0 and a body.
     * MRet.code becomes the new isPraise, and MRet.msg carries the new like count as a decimal
     * string for Integer.valueOf, which throws NumberFormatException on anything else. Both the
     * SShareUser and the views change, so a later bind from the same array shows the new state.
     */
    public void zan1(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            MRet mRet = (MRet) son.getBuild();
            data[0].isPraise = mRet.code;
            data[0].praiseCnt = Integer.valueOf(mRet.msg);
            switch (mRet.code) {
                case 0:
                    tv_zan_num_1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sj_bt_zan_n, 0, 0, 0);
                    break;
                case 1:
                    tv_zan_num_1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sj_bt_zan_h, 0, 0, 0);
            }
            tv_zan_num_1.setText(getZanNum(Integer.valueOf(mRet.msg)));
        }
    }

    /**
     * Mirror of zan1 for the right entry, writing into data[1] and the second column's views.
     */
    public void zan2(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            MRet mRet = (MRet) son.getBuild();
            data[1].isPraise = mRet.code;
            data[1].praiseCnt = Integer.valueOf(mRet.msg);
            switch (mRet.code) {
                case 0:
                    tv_zan_num_2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sj_bt_zan_n, 0, 0, 0);
                    break;
                case 1:
                    tv_zan_num_2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sj_bt_zan_h, 0, 0, 0);
            }
            tv_zan_num_2.setText(getZanNum(Integer.valueOf(mRet.msg)));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec,int heightMeasureSpec) {
    	super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    	// Makes each photo square by setting its layout height to the width just measured, so 360
    	// px wide gives 360 px tall. The LayoutParams object is changed in place, after the normal
    	// measure has run.
    	mimage_1.getLayoutParams().height = mimage_1.getMeasuredWidth();
		mimage_2.getLayoutParams().height = mimage_2.getMeasuredWidth();
    }
}
