/*
 * Binds one cell in a grid of group members. The cell is either a member, showing a head image and
 * nickname, or the trailing add cell, marked by isLast. The listeners are attached once in
 * initView, but they read fields that set() overwrites, so each tap acts on the most recently
 * bound member. Tapping the add cell opens FrgCreattribe with groupId passed as "mid". Tapping a
 * member passes its id to F.mOnCall2GeReDeTail. A long press can reveal a delete icon, and tapping
 * that icon removes the member through TribeSampleHelper and notifies FrgPersongroupinfo.
 */
package com.daltetia.ouyu.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.taobao.openimui.imcore.TribeSampleHelper;
import com.daltetia.common.proto.SShareChatGroupUser;
import com.daltetia.ouyu.F;
import com.daltetia.ouyu.R;
import com.daltetia.ouyu.frg.FrgCreattribe;

public class Tribeuser extends BaseItem {

	public Tribeuser(View contentview) {
		this.contentview = contentview;
		context = this.contentview.getContext();
		initView();
	}

	@SuppressLint("InflateParams")
	public static View getView(Context cx, ViewGroup viewGroup) {
		View view = LayoutInflater.from(cx).inflate(
				R.layout.item_ouyu_tribeuser, null);
		Tribeuser set = new Tribeuser(view);
		view.setTag(set);
		return view;
	}

	/**
	 * These fields are filled by set() and read later by the click and long-press listeners, so
	 * set() must run before the cell can be tapped.
	 */
	public LinearLayout itemtribeuser_mllayout;
	public MImageView itemtribeuser_mimghead;
	public ImageView itemtribeuser_mimgdel;
	public TextView itemtribeuser_tvname;
	public boolean isLast, isQunZhu;
	public SShareChatGroupUser item;
	public int position;
	public String groupId;

	private void initView() {
		contentview.setTag(this);
		itemtribeuser_mllayout = (LinearLayout) contentview
				.findViewById(R.id.itemtribeuser_mllayout);
		itemtribeuser_mimghead = (MImageView) contentview
				.findViewById(R.id.itemtribeuser_mimghead);
		itemtribeuser_mimgdel = (ImageView) contentview
				.findViewById(R.id.itemtribeuser_mimgdel);
		itemtribeuser_tvname = (TextView) contentview
				.findViewById(R.id.itemtribeuser_tvname);
		// The delete icon starts hidden, and only a qualifying long press makes it visible.
		itemtribeuser_mimgdel.setVisibility(View.GONE);

		itemtribeuser_mllayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (isLast) {
					Helper.startActivity(context, FrgCreattribe.class,
							NoTitleAct.class, "mid", groupId);
				} else {
					// Any exception from the callback is caught and ignored, including one caused
					// by a null callback or a null item.
					try {
						F.mOnCall2GeReDeTail.OnCall(item.id);
					} catch (Exception e) {
					}
				}
			}
		});

		itemtribeuser_mllayout.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				// A group owner long-pressing another member sees the delete icon. Long-pressing
				// oneself, the add cell, or any cell as a non-owner changes nothing. Returning
				// true consumes the press, so no click follows it.
				if (isQunZhu && !isLast&&!item.id.equals(F.UserId)) {
					itemtribeuser_mimgdel.setVisibility(View.VISIBLE);
				}
				return true;
			}
		});
	}

	public void set(final SShareChatGroupUser item, boolean last,
			boolean isQunzhu, int position, String groupId, Fragment frg) {
		this.position = position;
		this.groupId = groupId;
		this.item = item;
		this.isLast = last;
		this.isQunZhu = isQunzhu;
		// The add cell shows a fixed drawable and hides the name. The item is not read in this
		// branch, and no delete listener is attached.
		if (last) {
			itemtribeuser_mimgdel.setVisibility(View.GONE);
			itemtribeuser_mimghead.setImageResource(R.drawable.ch_bt_tianjia_n);
			itemtribeuser_tvname.setVisibility(View.GONE);
		} else {
			// Hiding the icon again clears one left visible by a long press before this view was
			// rebound.
			itemtribeuser_mimgdel.setVisibility(View.GONE);
			itemtribeuser_mimghead.setObj(item.headImg);
			itemtribeuser_tvname.setText(item.nickName);

			itemtribeuser_mimgdel.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Long.valueOf throws NumberFormatException if groupId is not numeric. After
					// the member is removed, code 1002 with this cell's position is broadcast to
					// the handlers registered as FrgPersongroupinfo.
					TribeSampleHelper
							.exitUser_Sample(frg, Long.valueOf(groupId), item.id);
					Frame.HANDLES
							.sentAll("FrgPersongroupinfo", 1002, position);
				}
			});

		}
	}

}
