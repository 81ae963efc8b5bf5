/*
 * A clickable, non-underlined span for reply text that opens either a user or a reply, depending
 * on the string it was built with. onClick compares clickString with the reply's ids. An exact
 * match on userId or targetId goes to F.go2Activity, while userId followed by "c" marks the reply
 * itself. For a reply, mode picks FraHuiFuTieZiDetail (0) or FraHuiFuPengYouQuan (1), and
 * isCurrent chooses between messaging an open screen and starting a new one.
 */
package com.daltetia.psocial.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.mdx.framework.Frame;
import com.daltetia.common.proto.SReply;
import com.daltetia.common.proto.STopic;
import com.daltetia.psocial.F;
import com.daltetia.psocial.fragment.FraHuiFuPengYouQuan;
import com.daltetia.psocial.fragment.FraHuiFuTieZiDetail;
import com.daltetia.psocial.model.ModelDataC;

public class TextViewURLSpan extends ClickableSpan {
	private String clickString;
	private boolean isCurrent;
	private Context mContext;
	private SReply mSReply;
	private STopic mSTopic;
	private int mode = 0;
	private int position = 0;
	private String tid;

	public TextViewURLSpan(STopic mSTopic, String clickString,
			SReply mSReply, Context context, int mode,boolean isCurrent,int position,String tid) {
		this.clickString = clickString;
		this.mSReply = mSReply;
		this.mContext = context;
		this.isCurrent = isCurrent;
		this.mSTopic = mSTopic;
		this.mode = mode;
		this.position = position;
		this.tid = tid;
	}

	public void updateDrawState(TextPaint ds) {
		// super is not called, so both the default link colour and the underline are left off and
		// the text keeps its own paint colour.
		ds.setUnderlineText(false);
	}

	@Override
	public void onClick(View widget) {
		if (clickString.equals(mSReply.userId)
				|| clickString.equals(mSReply.targetId)) {
			F.go2Activity(mContext,clickString);
		} else if (clickString.equals(mSReply.userId+"c")) {
			// Modes other than 0 and 1 do nothing. A screen already showing gets message 2 (mode
			// 0) or 4 (mode 1) with the reply and position; otherwise a new screen starts with
			// topic, position and reply as extras, plus tid in mode 0 only.
			switch (mode) {
			case 0:
				if(isCurrent)//在当前
					Frame.HANDLES.get("FraHuiFuTieZiDetail").get(0).sent(2, new ModelDataC(mSReply,position));
				else
					mContext.startActivity(new Intent(mContext, FraHuiFuTieZiDetail.class).putExtra("mSTopic", mSTopic).putExtra("position", position).putExtra("mSReply",mSReply).putExtra("tid", tid));
				break;
			case 1:
				if(isCurrent)
					Frame.HANDLES.get("FraHuiFuPengYouQuan").get(0).sent(4, new ModelDataC(mSReply,position));
				else 
					mContext.startActivity(new Intent(mContext, FraHuiFuPengYouQuan.class).putExtra("mSTopic", mSTopic).putExtra("position", position).putExtra("mSReply",mSReply));
				break;
			}
		}
	}
}
