/*
 * The list's first entry is the front card, and the card views are rebuilt from the list whenever
 * it changes. Touches pass through onInterceptTouchEvent, which takes over sideways drags, and
 * then onTouchEvent, which drags the front view and decides what happens on release.
 */
package com.daltetia.ouyu.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.llllz.letscdf.model.Recommend;

import java.util.ArrayList;
import java.util.List;

/**
 * Stack of swipe cards, one per entry of recommends (the first is on top, up to three show).
 * Dragging the top card past a third of the width to the right likes it, to the left dislikes it;
 * either way it leaves the stack and the listener hears it. Adding to recommends shows the card.
 */
public class CardFrameLayout extends FrameLayout {
	public interface OnSwipedListener {
		void onSwiped(Recommend recommend, boolean like);
	}

	public final List<Recommend> recommends = new ArrayList<Recommend>() {
		@Override
		public boolean add(Recommend r) {
			// A rebuild is needed only while the list has three or fewer entries, since only three
			// are drawn; only this single-item add redraws, and other list changes wait for the
			// next show.
			super.add(r);
			if (size() <= 3)
				show();
			return true;
		}
	};
	private OnSwipedListener listener;
	private float downX;

	public CardFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnSwipedListener(OnSwipedListener listener) {
		this.listener = listener;
	}

	private void show() {
		removeAllViews();
		// Cards are added deepest first, so entry 0 is added last and is the child that top()
		// returns; entry i is scaled by 1-0.05i and lowered 20i dp, e.g. the third card at 0.90
		// and 40 dp.
		for (int i = Math.min(3, recommends.size()) - 1; i >= 0; i--) {
			Recommend r = recommends.get(i);
			View v = Cardinner.getView(getContext(), this);
			Cardinner card = (Cardinner) v.getTag();
			card.image.setObj(r.imageUrl);
			card.tv_miaoshu.setText(r.name + "  " + r.age);
			v.setScaleX(1 - 0.05f * i);
			v.setScaleY(1 - 0.05f * i);
			v.setTranslationY(20 * i * getResources().getDisplayMetrics().density);
			addView(v, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		}
	}

	private View top() {
		return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
	}

	/** The top card's person, or null with no cards. */
	public Recommend topRecommend() {
		return recommends.isEmpty() ? null : recommends.get(0);
	}

	/** Throws the top card out to the right (like) or left and tells the listener. */
	public void swipe(final boolean like) {
		View v = top();
		if (v == null)
			return;
		// The entry is removed before the animation starts, so topRecommend already gives the next
		// person while the old view flies out, until show() rebuilds the stack.
		final Recommend r = recommends.remove(0);
		v.animate().translationX((like ? 1.5f : -1.5f) * getWidth()).rotation(like ? 20 : -20).setDuration(250)
				.withEndAction(new Runnable() {
					@Override
					public void run() {
						show();
					}
				});
		if (listener != null)
			listener.onSwiped(r, like);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent e) {
		if (e.getAction() == MotionEvent.ACTION_DOWN)
			downX = e.getX();
		// Down is never taken, so cards still get taps; a move more than 20 px sideways from the
		// down point is taken over.
		return e.getAction() == MotionEvent.ACTION_MOVE && top() != null && Math.abs(e.getX() - downX) > 20;
	}

	@Override
	public boolean onTouchEvent(MotionEvent e) {
		View v = top();
		if (v == null)
			return false;
		float dx = e.getX() - downX;
		switch (e.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downX = e.getX();
			break;
		case MotionEvent.ACTION_MOVE:
			v.setTranslationX(dx);
			v.setRotation(dx / getWidth() * 20);
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// A cancel always springs back; a release swipes only past a third of the width, e.g.
			// on a 900 px stack a dx of 301 likes and -301 dislikes.
			if (e.getAction() == MotionEvent.ACTION_UP && Math.abs(dx) > getWidth() / 3f)
				swipe(dx > 0);
			else
				v.animate().translationX(0).rotation(0).setDuration(200);
			break;
		}
		return true;
	}
}
