/*
 * Shapes and fills the head images of conversation rows. setHeadSharp chooses round or plain
 * clipping. setCustomHeadView applies that choice, then shows either the default drawable or a
 * Glide load of the url, with that default as placeholder and error image. The adapter passed to
 * the constructor is not stored.
 */
package com.taobao.openimui.custom;

import android.app.Activity;
import android.graphics.Outline;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.kit.common.AsyncBaseAdapter;
import com.bumptech.glide.Glide;
import com.taobao.openimui.R;

/**
 * Head pictures of the conversation rows. Pictures are fetched by Glide as the rows bind, so the
 * adapter's deferred load (setMaxVisible, loadAyncHead) and recycle have nothing left to do.
 */
public class CContactHeadLoadHelper {
	/**
	 * Shared outline that clips a view to the oval of its own bounds, which is a circle when width
	 * equals height.
	 */
	private static final ViewOutlineProvider ROUND = new ViewOutlineProvider() {
		@Override
		public void getOutline(View view, Outline outline) {
			outline.setOval(0, 0, view.getWidth(), view.getHeight());
		}
	};
	private final Activity context;
	/**
	 * False by default, so heads stay unclipped until setHeadSharp(1).
	 */
	private boolean round;

	public CContactHeadLoadHelper(Activity context, AsyncBaseAdapter adapter) {
		this.context = context;
	}

	/** 1 gives round heads. */
	public void setHeadSharp(int sharp) {
		// Any value other than 1, e.g. 0 or 2, turns rounding off again.
		round = sharp == 1;
	}

	public void setMaxVisible(int count) {
	}

	public void loadAyncHead() {
	}

	public void recycle() {
	}

	private void shape(ImageView head) {
		// Applied on every bind, so a reused row does not keep a stale shape; setClipToOutline
		// needs API 21.
		head.setClipToOutline(round);
		head.setOutlineProvider(round ? ROUND : ViewOutlineProvider.BACKGROUND);
	}

	/** The picture at url, else the default head (defaultHeadId, or the app's when 0). */
	public void setCustomHeadView(ImageView head, int defaultHeadId, String url) {
		shape(head);
		int def = defaultHeadId != 0 ? defaultHeadId : R.drawable.default_avatar;
		if (TextUtils.isEmpty(url)) {
			head.setImageResource(def);
		} else {
			// Glide binds the load to the activity and the ImageView, so a new request on a
			// recycled view replaces its earlier load.
			Glide.with(context).load(url).placeholder(def).error(def).into(head);
		}
	}

	/** Chat users carry no picture in the IM, so they show the default head. */
	public void setHeadView(ImageView head, YWConversation conversation) {
		// The conversation is ignored; passing 0 and null always gives the app's default head.
		setCustomHeadView(head, 0, null);
	}
}
