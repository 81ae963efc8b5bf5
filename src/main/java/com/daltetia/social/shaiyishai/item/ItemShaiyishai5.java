/*
 * Renders one row of a two-column ranking of shared photos. Each entry has an avatar, photo,
 * nickname, sex icon, raw like and reply counts, and a rank badge picked from FLAGS by row
 * position. The constructor inflates the layout and caches the views. setData fills both columns,
 * hides the second when its slot is null, sends avatar taps to the profile screen and hands photo
 * taps to Frame.HANDLES. There are no like or reply buttons here, and onMeasure keeps both photos
 * square.
 */
package com.daltetia.social.shaiyishai.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.SShareUser;
import com.daltetia.social.shaiyishai.R;
import com.daltetia.social.shaiyishai.frg.PersonInfoFrg;

import java.util.HashMap;

public class ItemShaiyishai5 extends LinearLayout {

    /**
     * Fifteen badge drawables in order. For rows from 1 up, index position*2-1 serves the left
     * entry and position*2 the right one.
     */
    private final static int[] FLAGS = {R.drawable.sj_bg_no1,R.drawable.sj_bg_no2,R.drawable.sj_bg_no3,R.drawable.sj_bg_no4,
                                        R.drawable.sj_bg_no5,R.drawable.sj_bg_no6,R.drawable.sj_bg_no7,R.drawable.sj_bg_no8,
                                        R.drawable.sj_bg_no9,R.drawable.sj_bg_no10,R.drawable.sj_bg_no11,R.drawable.sj_bg_no12,
                                        R.drawable.sj_bg_no13,R.drawable.sj_bg_no14,R.drawable.sj_bg_no15};
    private LinearLayout layout1, layout2;
    private MImageView mimage_head_1, mimage_head_2, mimage_1, mimage_2;
    private ImageView iv_flag_1,iv_flag_2;
    private TextView tv_name_1, tv_name_2, tv_zan_num_1, tv_pinglun_num_1, tv_zan_num_2, tv_pinglun_num_2;
    private TextView tv_no_1,tv_no_2;

    public ItemShaiyishai5(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.item_shaiyishai_5, ItemShaiyishai5.this, true);

        layout1 = (LinearLayout) findViewById(R.id.layout1);
        iv_flag_1 = (ImageView) findViewById(R.id.iv_flag_1);
        mimage_head_1 = (MImageView) findViewById(R.id.mimage_head_1);
        mimage_head_1.setCircle(true);
        mimage_1 = (MImageView) findViewById(R.id.mimage_1);
        tv_name_1 = (TextView) findViewById(R.id.tv_name_1);
        tv_zan_num_1 = (TextView) findViewById(R.id.tv_zan_num_1);
        tv_pinglun_num_1 = (TextView) findViewById(R.id.tv_pinglun_num_1);
        tv_no_1 = (TextView) findViewById(R.id.tv_no_1);
        layout2 = (LinearLayout) findViewById(R.id.layout2);
        iv_flag_2 = (ImageView) findViewById(R.id.iv_flag_2);
        mimage_head_2 = (MImageView) findViewById(R.id.mimage_head_2);
        mimage_head_2.setCircle(true);
        mimage_2 = (MImageView) findViewById(R.id.mimage_2);
        tv_name_2 = (TextView) findViewById(R.id.tv_name_2);
        tv_zan_num_2 = (TextView) findViewById(R.id.tv_zan_num_2);
        tv_pinglun_num_2 = (TextView) findViewById(R.id.tv_pinglun_num_2);
        tv_no_2 = (TextView) findViewById(R.id.tv_no_2);

    }

    private String from;
    private int position;
    private SShareUser[] data;

    /**
     * Precondition: data has at least two slots and data[0] is non-null, while data[1] may be null
     * to hide the right column.
     */
    public void setData(final String from, final int position, final SShareUser[] data) {
        this.from = from;
        this.position = position;
        this.data = data;
        mimage_head_1.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Opens PersonInfoFrg in NoTitleAct with the poster's userId and nickname as "id"
                // and "name".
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
                // A photo tap hands the tapped SShareUser to the screen named by from, with code
                // 100.
                Frame.HANDLES.sentAll(ItemShaiyishai5.this.from, 100, data[0]);
            }
        });
        tv_name_1.setText(data[0].nickName);
        // Counts are shown as plain numbers, so zero shows "0" rather than a label.
        tv_zan_num_1.setText(data[0].praiseCnt + "");
        tv_pinglun_num_1.setText(data[0].replyCnt + "");

        // sex 0 shows the female icon and 1 the male one. Any other value clears the icon, so a
        // reused view drops the old one.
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

        // 每行两项，排名标志按行号取
        if(position>=1){
            // Row 0 sets no badge here. Row 1 gives the left entry FLAGS[1], which is sj_bg_no2,
            // and row 3 gives it FLAGS[5], which is sj_bg_no6.
            iv_flag_1.setBackgroundResource(FLAGS[position*2-1]);
        }

        if (data[1] != null) {
            // Made VISIBLE again because an earlier bind with a null second slot may have set it
            // to GONE.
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
                    Frame.HANDLES.sentAll(ItemShaiyishai5.this.from, 100, data[1]);
                }
            });
            tv_name_2.setText(data[1].nickName);
            tv_zan_num_2.setText(data[1].praiseCnt + "");
            tv_pinglun_num_2.setText(data[1].replyCnt + "");

            // Same sex-icon rule as the left entry, applied to the second name.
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
            
            if(position>=1){
                // The right entry takes the next index: row 1 gives FLAGS[2], sj_bg_no3, and row 3
                // gives FLAGS[6], sj_bg_no7. This badge is set only when the second slot exists.
                iv_flag_2.setBackgroundResource(FLAGS[position*2]);
            }
        } else {
            layout2.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec,int heightMeasureSpec) {
    	super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    	// After the normal measure, each photo's layout height is set to its measured width so
    	// both photos stay square; 300 px wide gives 300 px tall.
    	mimage_1.getLayoutParams().height = mimage_1.getMeasuredWidth();
		mimage_2.getLayoutParams().height = mimage_2.getMeasuredWidth();
    }
}
