/*
 * Keeps a grey offscreen bitmap drawn over the view and punches transparent strokes into it as the
 * finger moves, so whatever is drawn below shows through. The bitmap is built in onSizeChanged,
 * and touches are ignored until it exists. Each time the finger lifts, the cleared share is
 * estimated by sampling. Past one half, the layer stops being drawn and touches pass on to other
 * views.
 */
package com.app.taoxin.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A scratch card: a grey layer over what lies beneath. Rubbing clears it; once more than half is
 * cleared the layer goes away and the listener is told (once).
 */
public class GuaGuaShare extends View {
	public interface WipeAreaListener {
		void noitfyWipeArea();
	}

	private WipeAreaListener listener;
	private Bitmap cover;
	private Canvas coverCanvas;
	private final Paint eraser = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Path path = new Path();
	private boolean done;

	public GuaGuaShare(Context context) {
		this(context, null);
	}

	public GuaGuaShare(Context context, AttributeSet attrs) {
		super(context, attrs);
		// CLEAR turns the pixels it covers fully transparent; this works because the eraser draws
		// on the cover bitmap, not on the view's canvas.
		eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		eraser.setStyle(Paint.Style.STROKE);
		eraser.setStrokeCap(Paint.Cap.ROUND);
		eraser.setStrokeJoin(Paint.Join.ROUND);
		eraser.setStrokeWidth(30 * context.getResources().getDisplayMetrics().density);
	}

	public void setWipeAreaListener(WipeAreaListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// A resize before completion replaces the cover, so any rubbing so far is lost; after
		// completion no cover is rebuilt.
		if (w <= 0 || h <= 0 || done) return;
		cover = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		coverCanvas = new Canvas(cover);
		coverCanvas.drawColor(Color.LTGRAY);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (!done && cover != null) canvas.drawBitmap(cover, 0, 0, null);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (done || coverCanvas == null) return false;
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				path.reset();
				path.moveTo(event.getX(), event.getY());
				break;
			case MotionEvent.ACTION_MOVE:
				path.lineTo(event.getX(), event.getY());
				// The path keeps every point since the finger went down, so each move redraws the
				// whole stroke.
				coverCanvas.drawPath(path, eraser);
				break;
			case MotionEvent.ACTION_UP:
				if (wiped() > 0.5f) {
					done = true;
					if (listener != null) listener.noitfyWipeArea();
				}
				break;
		}
		invalidate();
		return true;
	}

	/** Share of the layer already cleared, sampled on a grid. */
	private float wiped() {
		// Example: a 400 x 300 cover gives step 300 / 40 = 7, so 58 columns by 43 rows = 2494
		// samples; the max keeps the step at least 1 for tiny covers.
		int w = cover.getWidth(), h = cover.getHeight(), step = Math.max(1, Math.min(w, h) / 40), all = 0, clear = 0;
		for (int x = 0; x < w; x += step)
			for (int y = 0; y < h; y += step) {
				all++;
				if (Color.alpha(cover.getPixel(x, y)) == 0) clear++;
			}
		return all == 0 ? 0 : clear / (float) all;
	}
}
