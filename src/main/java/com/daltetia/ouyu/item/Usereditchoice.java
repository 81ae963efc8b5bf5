/*
 * Binds one row of a choice list to a CardUsereditchoice: the row shows the item text and a check
 * mark that follows card.isCheck. What a tap does depends on from. For "job", "area" and "scope",
 * the chosen text is broadcast to FrgPersoninfo with codes 1001, 1002 and 1013 respectively, and
 * to FrgUserinfoeditnext with 1001 in every case. Any other value of from toggles the check mark
 * and writes the new state back to the card.
 */
package com.daltetia.ouyu.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.daltetia.ouyu.Card.CardUsereditchoice;
import com.daltetia.ouyu.R;

public class Usereditchoice extends BaseItem {

	public Usereditchoice(View contentView) {
		this.contentview = contentView;
		context = this.contentview.getContext();
		initView();
	}

	@SuppressLint("InflateParams")
	public static View getView(Context cx, ViewGroup vg) {
		View view = LayoutInflater.from(cx).inflate(
				R.layout.item_ouyu_usereditchoice, null);
		Usereditchoice set = new Usereditchoice(view);
		view.setTag(set);
		return view;
	}

	public TextView usereditchoice_tvname;
	public ImageView usereditchoice_imgv;
	public RelativeLayout usereditchoice_relayoutall;
	/**
	 * Mirrors card.isCheck as of the last set() and each later toggle, so a tap flips the state
	 * the row is showing.
	 */
	public boolean ischeck=false;
	

	private void initView() {
		contentview.setTag(this);
		usereditchoice_tvname = (TextView) contentview
				.findViewById(R.id.usereditchoice_tvname);
		usereditchoice_imgv = (ImageView) contentview
				.findViewById(R.id.usereditchoice_imgv);
		usereditchoice_relayoutall = (RelativeLayout) contentview
				.findViewById(R.id.usereditchoice_relayoutall);
	}

	public void set(final CardUsereditchoice card, final String item, final String from) {
		usereditchoice_tvname.setText(item);
		if (card.isCheck) {
			usereditchoice_imgv.setVisibility(View.VISIBLE);
			ischeck=true;
		} else {
			usereditchoice_imgv.setVisibility(View.GONE);
			ischeck=false;
		}
		usereditchoice_relayoutall.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// from.equals throws a NullPointerException if from is null. For example, from
				// "area" with item "Beijing" sends code 1002 to FrgPersoninfo and code 1001 to
				// FrgUserinfoeditnext, and the check mark is left unchanged.
				if(from.equals("job")){
					Frame.HANDLES.sentAll("FrgPersoninfo", 1001, item);
					Frame.HANDLES.sentAll("FrgUserinfoeditnext", 1001, item);
				}else if (from.equals("area")) {
					Frame.HANDLES.sentAll("FrgPersoninfo", 1002, item);
					Frame.HANDLES.sentAll("FrgUserinfoeditnext", 1001, item);
				}else if (from.equals("scope")) {
					Frame.HANDLES.sentAll("FrgPersoninfo", 1013, item);
					Frame.HANDLES.sentAll("FrgUserinfoeditnext", 1001, item);
				}else {
					// For any other value of from, the row acts as a toggle. A checked row becomes
					// unchecked and hides its mark, and the card is updated to match so the state
					// survives rebinding.
					if (ischeck) {
						ischeck=false;
						card.setCheck(ischeck);
						usereditchoice_imgv.setVisibility(View.GONE);
					} else {
						ischeck=true;
						card.setCheck(ischeck);
						usereditchoice_imgv.setVisibility(View.VISIBLE);
					}
				}
				
			}
		});
	}

}
