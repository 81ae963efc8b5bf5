/*
 * Shows a banner carousel at the head of a list. Building the holder starts a request for a focus
 * list, and the reply comes back to V2MGetTaobaokeFocusList by method name. A successful reply
 * with entries fills the carousel through AdaBannerimgv; an empty one hides it.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.R;
import com.app.taoxin.ada.AdaBannerimgv;
import com.mdx.framework.widget.banner.CirleCurr;
import com.mdx.framework.server.api.Son;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fx.proto.MFocusList;

public class CltbJuhuasuanHead extends BaseItem {
	public CirleCurr cltb_juhuasuan_circurr;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup vg) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_cltb_juhuasuan_head, null);
		view.setTag(new CltbJuhuasuanHead(view));
		return view;
	}

	public CltbJuhuasuanHead(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		cltb_juhuasuan_circurr = (CirleCurr) contentview
				.findViewById(R.id.cltb_juhuasuan_circurr);
		// 结果由方法名回调到 V2MGetTaobaokeFocusList
		ApisFactory.getApiV2MGetTaobaokeFocusList().load(context, this,
				"V2MGetTaobaokeFocusList", "", 5.0);
	}

	public void V2MGetTaobaokeFocusList(Son son) {
		// Only an error code of 0 is handled; on any other code the carousel is left as inflated.
		if (son.getError() == 0) {
			MFocusList item = (MFocusList) son.getBuild();
			if (item.focus.size() > 0) {
				cltb_juhuasuan_circurr.setVisibility(View.VISIBLE);
				AdaBannerimgv adaBannerimgv = new AdaBannerimgv(context,
						item.focus);
				cltb_juhuasuan_circurr.setAdapter(adaBannerimgv);
			} else {
				// GONE removes the carousel's space, so the head collapses when there is nothing
				// to show.
				cltb_juhuasuan_circurr.setVisibility(View.GONE);
			}
		}
	}

	// 数据
	public void set(String item) {

	}
}
