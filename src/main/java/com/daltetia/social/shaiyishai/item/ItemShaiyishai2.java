/*
 * Renders one post from an SShareUser list with the poster's avatar, name, sex icon and info text,
 * plus the post image, like count and comment count. It also provides like, comment and share
 * buttons. setData stores from, position and the list in fields because the like response arrives
 * later in zan, which writes the new praise state and count back into the same list entry and
 * refreshes the like label. Taps open PersonInfoFrg for the avatar and ReplyFrg for comments,
 * while the image and share buttons send codes through Frame.HANDLES.sentAll. onMeasure keeps the
 * image square.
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
import java.util.List;

public class ItemShaiyishai2 extends LinearLayout {
    private FrameLayout bt_zan;

    private FrameLayout bt_pinglun;

    private FrameLayout bt_fenxiang;

    private MImageView head;

    private TextView tv_name;

    private MImageView mimage;

    private TextView tv_zan_num;

    private TextView tv_pinglun_num;

    private TextView tv_info;

    private String from;

    /**
     * position and data are kept so zan can find the entry that the like request was made for.
     */
    private int position;

    private List<SShareUser> data;

    public ItemShaiyishai2(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.item_shaiyishai_2, this, true);
        bt_zan = (FrameLayout) findViewById(R.id.bt_zan);
        bt_pinglun = (FrameLayout) findViewById(R.id.bt_pinglun);
        bt_fenxiang = (FrameLayout) findViewById(R.id.bt_fenxiang);
        head = (MImageView) findViewById(R.id.mimage_head);
        tv_name = (TextView) findViewById(R.id.tv_name);
        mimage = (MImageView) findViewById(R.id.mimage);
        tv_zan_num = (TextView) findViewById(R.id.tv_zan_num);
        tv_pinglun_num = (TextView) findViewById(R.id.tv_pinglun_num);
        tv_info = (TextView) findViewById(R.id.tv_info);
        head.setCircle(true);
    }

    public void setData(String from, final int position, final List<SShareUser> data) {
        this.from = from;
        this.position = position;
        this.data = data;
        head.setObj(data.get(position).headImg);
        tv_name.setText(data.get(position).nickName);
        tv_info.setText(data.get(position).info);
        // sex 0 puts sj_ic_female and 1 puts sj_ic_male to the right of the name; any other value
        // clears the right drawable, so a reused row loses its old icon.
        switch (data.get(position).sex) {
            case 0:
//女
                tv_name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.sj_ic_female, 0);
                break;
            case 1:
                tv_name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.sj_ic_male, 0);
                break;
            default:
                tv_name.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                break;
        }

        mimage.setObj(data.get(position).img);
        tv_zan_num.setText(getZanNum(data.get(position).praiseCnt));
        // A count of 0 or less shows the label "评论" instead of a number.
        if (data.get(position).replyCnt > 0) {
            tv_pinglun_num.setText(data.get(position).replyCnt + "");
        } else {
            tv_pinglun_num.setText("评论");
        }
        setPraiseStatus(data.get(position).isPraise);

        head.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(getContext(), PersonInfoFrg.class, NoTitleAct.class, new HashMap<String, Object>() {
                    {
                        put("id", data.get(position).userId);
                        put("name", data.get(position).nickName);
                    }
                });
            }
        });
        mimage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes this row's from string, code 100 and the position to sentAll, not the
                // entry itself.
                Frame.HANDLES.sentAll(ItemShaiyishai2.this.from, 100, position);

            }
        });
        bt_zan.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes this view together with the string "zan", which is also the name of the
                // zan(Son) method that reads the result, along with the post id.
                ApisFactory.getApiSSharePraise().load(getContext(), ItemShaiyishai2.this, "zan", data.get(position).id, 1d);
            }
        });

        bt_pinglun.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Helper.startActivity(getContext(), ReplyFrg.class, NoTitleActSpecial.class, new HashMap<String, Object>() {
                    {
                        put("id", data.get(position).id);
                        put("author_id", data.get(position).userId);
                    }
                });
            }
        });

        bt_fenxiang.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other handlers, this one uses the fixed target "ObjectFrg1", code
                // 1003 and no payload, whatever from was given.
                Frame.HANDLES.sentAll("ObjectFrg1", 1003, null);
            }
        });
    }

    /**
     * Only 0 and 1 change the like icon, to sj_bt_zan_n and sj_bt_zan_h respectively; other values
     * leave it as it was.
     */
    private void setPraiseStatus(int isPraise) {
        if (tv_zan_num != null) {

            switch (isPraise) {
                case 0:
                    tv_zan_num.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sj_bt_zan_n, 0, 0, 0);
                    break;

                case 1:
                    tv_zan_num.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sj_bt_zan_h, 0, 0, 0);
                    break;
            }
        }
    }

    /**
     * Positive counts become digits, so 7 gives "7"; zero and negatives give "赞".
     */
    private String getZanNum(int num) {
        if (num > 0) {
            return String.valueOf(num);
        }
        return "赞";
    }

    public void zan(Son son) {
        // Only a response with error 0 and a non-null build updates anything; other responses
        // leave the row and the list entry untouched.
        if (son.getError() == 0) {
            if (son.getBuild() != null) {
                MRet mRet = (MRet) son.getBuild();
                data.get(position).isPraise = mRet.code;
                setPraiseStatus(mRet.code);
                // mRet.msg must be a decimal integer string; otherwise Integer.valueOf throws
                // NumberFormatException after isPraise and the icon have already been updated.
                data.get(position).praiseCnt = Integer.valueOf(mRet.msg);
                tv_zan_num.setText(getZanNum(Integer.valueOf(mRet.msg)));
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Copies the measured width into the height after super.onMeasure, so the square height
        // applies the next time the image is measured.
        mimage.getLayoutParams().height = mimage.getMeasuredWidth();
    }
}
