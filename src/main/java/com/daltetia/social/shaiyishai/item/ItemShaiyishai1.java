/*
 * Renders one entry of an SShareItem list: a title with a type icon, a participation or ended
 * label, and up to three thumbnails taken from a comma-separated string. A flag is shown only on
 * the first row. setData takes the whole list plus an index and reads the entry at that index. A
 * tap on the row starts ObjectHomeAct with that entry's name and id, and onMeasure keeps the three
 * thumbnails square by copying each one's measured width into its height.
 */
package com.daltetia.social.shaiyishai.item;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.SShareItem;
import com.daltetia.social.shaiyishai.R;
import com.daltetia.social.shaiyishai.act.ObjectHomeAct;

import java.util.ArrayList;
import java.util.List;

public class ItemShaiyishai1 extends LinearLayout {
    /**
     * Holds mimage_1 to mimage_3 in slot order, so setData can index them by image position.
     */
    private List<MImageView> mimages;

    private TextView tv_title;

    private TextView tv_state;

    /**
     * Indexed by type minus one, so type 1 picks sj_ic_shaitu and type 4 picks sj_ic_jiang.
     */
    private int[] icons = new int[]{R.drawable.sj_ic_shaitu, R.drawable.sj_ic_tongcheng, R.drawable.sj_ic_lei, R.drawable.sj_ic_jiang};

    private ImageView iv_flag;

    private MImageView mimage_1;

    private MImageView mimage_2;

    private MImageView mimage_3;

    public ItemShaiyishai1(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.item_shaiyishai_1, this, true);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_state = (TextView) findViewById(R.id.tv_state);
        mimage_1 = (MImageView) findViewById(R.id.mimage_1);
        mimage_2 = (MImageView) findViewById(R.id.mimage_2);
        mimage_3 = (MImageView) findViewById(R.id.mimage_3);
        mimages = new ArrayList<>();
        mimages.add(mimage_1);
        mimages.add(mimage_2);
        mimages.add(mimage_3);
        iv_flag = (ImageView) findViewById(R.id.iv_flag);
    }

    public void setData(final int position, final List<SShareItem> data) {
        // INVISIBLE rather than GONE keeps the flag's space, so rows line up whether or not the
        // flag shows.
        if (position == 0) {
            iv_flag.setVisibility(VISIBLE);
        } else {
            iv_flag.setVisibility(INVISIBLE);
        }
        tv_title.setText(data.get(position).name);
        // A leftDay above zero shows the join count, so join 12 gives "12人参与"; zero or less shows
        // "已结束".
        if (data.get(position).leftDay > 0) {
            tv_state.setText(data.get(position).join + "人参与");
        } else {
            tv_state.setText("已结束");
        }
        if (data.get(position).type >= 1 && data.get(position).type <= 4) {
            tv_title.setCompoundDrawablesWithIntrinsicBounds(icons[data.get(position).type - 1], 0, 0, 0);
        } else {
            tv_title.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        // imgs is a comma-separated list, and only the first three entries are used. For example,
        // "a,b,c,d" fills all three slots, while "a,,b" skips the middle slot. split drops
        // trailing empty entries, so "a," fills one slot. A skipped or unused slot is hidden.
        String[] imgUrls = data.get(position).imgs.split(",");
        // Every slot is hidden first, so images from an earlier bind do not stay visible when the
        // new string holds fewer entries.
        for (MImageView mimage : mimages) {
            mimage.setVisibility(INVISIBLE);
        }
        for (int i = 0; i < (imgUrls.length > 3 ? 3 : imgUrls.length); i++) {
            if (!TextUtils.isEmpty(imgUrls[i])) {
                mimages.get(i).setVisibility(VISIBLE);
                mimages.get(i).setObj(imgUrls[i]);
            }
        }
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getContext(), ObjectHomeAct.class);
                intent.putExtra("name", data.get(position).name);
                intent.putExtra("id", data.get(position).id);
                getContext().startActivity(intent);
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // super.onMeasure has already measured the children, so the new heights are read the next
        // time these images are measured.
        mimage_1.getLayoutParams().height = mimage_1.getMeasuredWidth();
        mimage_2.getLayoutParams().height = mimage_2.getMeasuredWidth();
        mimage_3.getLayoutParams().height = mimage_3.getMeasuredWidth();
    }
}
