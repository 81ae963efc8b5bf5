/*
 * Renders one share entry with theme name, description, photo, like and reply counts, plus buttons
 * for like, reply and share, and for delete when isPerson is set. The one-argument constructor
 * inflates the layout and caches the child views, and setData fills them and installs the click
 * handlers. Like and delete requests reply to zan and shareDel on this view. Photo taps, share
 * taps and successful deletes are passed on through Frame.HANDLES.
 */
package com.daltetia.social.shaiyishai.item;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.SShareUser;
import com.daltetia.social.shaiyishai.R;
import com.daltetia.social.shaiyishai.act.ObjectHomeAct;
import com.daltetia.social.shaiyishai.frg.NoTitleActSpecial;
import com.daltetia.social.shaiyishai.frg.ReplyFrg;

import java.util.HashMap;

public class ItemShaiyishai4 extends LinearLayout {
	private TextView tv_zan_num,tv_pinglun_num, tv_theme, tv_description;
	private MImageView mimage;
	private FrameLayout bt_zan, bt_pinglun, bt_fenxiang, bt_shanchu;
	private LinearLayout theme;
	private String from;
	/**
	 * When true, setData shows the delete button; when false, it hides it.
	 */
	private boolean isPerson;
	public ItemShaiyishai4(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.item_shaiyishai_4,
				ItemShaiyishai4.this, true);
		tv_theme = (TextView) findViewById(R.id.tv_theme);
		tv_description = (TextView) findViewById(R.id.tv_description);
		tv_zan_num = (TextView) findViewById(R.id.tv_zan_num);
		tv_pinglun_num = (TextView) findViewById(R.id.tv_pinglun_num);
		mimage = (MImageView) findViewById(R.id.mimage);
		bt_zan = (FrameLayout) findViewById(R.id.bt_zan);
		bt_pinglun = (FrameLayout) findViewById(R.id.bt_pinglun);
		bt_fenxiang = (FrameLayout) findViewById(R.id.bt_fenxiang);
		bt_shanchu = (FrameLayout) findViewById(R.id.bt_shanchu);
		theme = (LinearLayout) findViewById(R.id.theme);
	}

	/**
	 * This constructor only calls super and neither inflates the layout nor looks up views, so
	 * setData relies on the one-argument constructor.
	 */
	public ItemShaiyishai4(Context context, AttributeSet attrs,
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/**
	 * position is the entry's index in the list, and a photo tap sends that index rather than the
	 * SShareUser, unlike the two-column rows.
	 */
	public void setData(final String from, final boolean isPerson,
			final int position, final SShareUser data) {
		this.from = from;
		this.isPerson = isPerson;
		tv_theme.setText(data.itemName);
		tv_description.setText(data.info);
		tv_zan_num = (TextView) findViewById(R.id.tv_zan_num);
		tv_pinglun_num = (TextView) findViewById(R.id.tv_pinglun_num);
		mimage.setObj(data.img);
        mimage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes from, code 100 and the list position to Frame.HANDLES.sentAll, leaving
                // that screen to decide what to open.
                Frame.HANDLES.sentAll(ItemShaiyishai4.this.from, 100, position);
            }
        });
		tv_zan_num.setText(getZanNum(data.praiseCnt));
		if (data.replyCnt > 0)
			tv_pinglun_num.setText(data.replyCnt + "");
		else
			tv_pinglun_num.setText("评论");

		// Sets the thumb drawable from isPraise: 0 gives the outline thumb and 1 the highlighted
		// one.
		setPraiseStatus(data.isPraise);

		bt_zan.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// "zan" names the zan(Son) method below, which handles the reply.
				ApisFactory.getApiSSharePraise().load(getContext(),
						ItemShaiyishai4.this, "zan", data.id, 1.0);
			}
		});
		bt_pinglun.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Helper.startActivity(getContext(), ReplyFrg.class,
						NoTitleActSpecial.class, new HashMap<String, Object>() {
							{
								put("id", data.id);
							}
						});
			}
		});
		bt_fenxiang.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Share taps always target "PersonInfoFrg" with code 1003 and no payload, whatever
				// from is.
				Frame.HANDLES.sentAll("PersonInfoFrg",1003,null);
			}
		});
		if (this.isPerson) {
			bt_shanchu.setVisibility(View.VISIBLE);
			bt_shanchu.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// Delete request for this share id; the reply goes to shareDel below.
					ApisFactory.getApiSShareDel().load(getContext(),
							ItemShaiyishai4.this, "shareDel", data.id);
				}
			});
		} else {
			bt_shanchu.setVisibility(View.GONE);
		}
		// Tapping the theme area opens ObjectHomeAct directly, with the item name and itemId as
		// the "name" and "id" extras.
		theme.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(getContext(), ObjectHomeAct.class);
				intent.putExtra("name", data.itemName);
				intent.putExtra("id", data.itemId);
				getContext().startActivity(intent);
			}
		});
	}

	private void setPraiseStatus(int isPraise) {
		// The null check covers an instance built by the three-argument constructor, where
		// tv_zan_num was never looked up.
		if (tv_zan_num != null) {
			switch (isPraise) {
			case 0:
				tv_zan_num.setCompoundDrawablesWithIntrinsicBounds(
						R.drawable.sj_bt_zan_n, 0, 0, 0);
				break;
			case 1:
				tv_zan_num.setCompoundDrawablesWithIntrinsicBounds(
						R.drawable.sj_bt_zan_h, 0, 0, 0);
			}
		}
	}

	private String getZanNum(int zanNum) {
		String str = "赞";
		if (zanNum > 0)
			str = String.valueOf(zanNum);
		return str;
	}

	/**
	 * Applies a successful praise reply: MRet.code picks the thumb drawable, and MRet.msg, parsed
	 * as an integer, becomes the shown count. Only the views change, and the SShareUser passed to
	 * setData keeps its old counts.
	 */
	public void zan(Son son) {
		if (son.getError() == 0 && son.getBuild() != null) {
			MRet mRet = (MRet) son.getBuild();
			switch (mRet.code) {
			case 0:
				tv_zan_num.setCompoundDrawablesWithIntrinsicBounds(
						R.drawable.sj_bt_zan_n, 0, 0, 0);

				break;
			case 1:
				tv_zan_num.setCompoundDrawablesWithIntrinsicBounds(
						R.drawable.sj_bt_zan_h, 0, 0, 0);
			}
			tv_zan_num.setText(getZanNum(Integer.valueOf(mRet.msg)));
		}
	}

	public void shareDel(Son son) {
		if (son.getError() == 0 && son.getBuild() != null) {
			// After a successful delete, shows a 删除成功 toast and sends code 102 with no payload to
			// from, leaving removal from the list to that screen.
			Helper.toast("删除成功", getContext());
			Frame.HANDLES.sentAll(from, 102, null);
		}
	}
}
