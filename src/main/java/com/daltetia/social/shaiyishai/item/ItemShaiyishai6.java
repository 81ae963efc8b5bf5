/*
 * Builds the row from item_shaiyishai_6, looking the views up once in the constructor, and fills
 * it from one SShareUser in setData. Listeners are set again on each setData, so a reused row acts
 * on its latest share. The author's picture opens PersonInfoFrg with the user's id and name. The
 * share picture sends message 100 with the share to the screen named by from, where ObjectListFrg
 * finds it in its list.
 */
package com.daltetia.social.shaiyishai.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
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

/**
 * First row of the ranking: the top share alone and large, under the number-one flag. Tapping
 * the author opens their profile, tapping the picture sends it (code 100) to the list's screen.
 */
public class ItemShaiyishai6 extends LinearLayout {
	private final MImageView mimage_head_1, mimage_1;
	private final TextView tv_name_1, tv_zan_num_1, tv_pinglun_num_1;

	public ItemShaiyishai6(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.item_shaiyishai_6, this, true);
		mimage_head_1 = (MImageView) findViewById(R.id.mimage_head_1);
		// The author's picture is drawn round.
		mimage_head_1.setCircle(true);
		mimage_1 = (MImageView) findViewById(R.id.mimage_1);
		tv_name_1 = (TextView) findViewById(R.id.tv_name_1);
		tv_zan_num_1 = (TextView) findViewById(R.id.tv_zan_num_1);
		tv_pinglun_num_1 = (TextView) findViewById(R.id.tv_pinglun_num_1);
	}

	/**
	 * from names the screen that gets message 100; position is not read here.
	 */
	public void setData(final String from, int position, final SShareUser data) {
		mimage_head_1.setObj(data.headImg);
		mimage_head_1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Helper.startActivity(getContext(), PersonInfoFrg.class, NoTitleAct.class, new HashMap<String, Object>() {
					{
						put("id", data.userId);
						put("name", data.nickName);
					}
				});
			}
		});
		mimage_1.setObj(data.img);
		mimage_1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Sends the share itself, not a position, so the receiver finds it with indexOf.
				Frame.HANDLES.sentAll(from, 100, data);
			}
		});
		tv_name_1.setText(data.nickName);
		// 0 shows the female icon and 1 the male one; any other value sets no icon here and leaves
		// whatever was there.
		switch (data.sex) {
		case 0:
			tv_name_1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.sj_ic_female, 0);
			break;
		case 1:
			tv_name_1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.sj_ic_male, 0);
			break;
		}
		// The counts are turned into text first; an int passed to setText would be taken as a
		// resource id.
		tv_zan_num_1.setText(data.praiseCnt + "");
		tv_pinglun_num_1.setText(data.replyCnt + "");
	}

	/** The picture is as tall as it is wide. */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Set before super measures: a row 720 wide gives a picture 720 tall.
		mimage_1.getLayoutParams().height = MeasureSpec.getSize(widthMeasureSpec);
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
