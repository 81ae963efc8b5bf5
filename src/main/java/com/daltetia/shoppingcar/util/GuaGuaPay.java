/*
 * Scratch-off cover view. onMeasure fills an off-screen bitmap with a cover image, touch events
 * grow a Path, and each onDraw erases that path from the bitmap with DST_OUT before drawing it.
 * When a finger lifts, a background thread counts fully transparent pixels. Once more than 20
 * percent are cleared, the view stops drawing the cover and tells the WipeAreaListener.
 */
package com.daltetia.shoppingcar.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.daltetia.shoppingcar.R;

public class GuaGuaPay extends View {

	private Paint mOutterPaint = new Paint();
	private Path mPath = new Path();
	private Bitmap mBitmap;
	private Canvas mCanvas;
	private int mLastX;
	private int mLastY;
	private Paint mBackPint = new Paint();
	private Rect mTextBound = new Rect();
	private String mText = "￥500,0000";
	private boolean isComplete;

	public GuaGuaPay(Context context) {
		this(context, null);
	}

	public GuaGuaPay(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public GuaGuaPay(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	private void init() {
		mPath = new Path();
		setUpOutPaint();
		setUpBackPaint();
	}

	private void setUpBackPaint() {
		mBackPint.setStyle(Paint.Style.FILL);
		mBackPint.setTextScaleX(2f);
		mBackPint.setColor(Color.DKGRAY);
		mBackPint.setTextSize(32f);
		// Fills mTextBound with the size of mText under this paint's text settings, so those
		// settings must be applied first.
		mBackPint.getTextBounds(mText, 0, mText.length(), mTextBound);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// After isComplete is set nothing is drawn, leaving whatever lies behind the view visible.
		if (!isComplete) {
			drawPath();
			canvas.drawBitmap(mBitmap, 0, 0, null);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int width = getMeasuredWidth();
		int height = getMeasuredHeight();
		// Each measure pass creates a fresh cover bitmap. Because mPath is kept, the next drawPath
		// erases the earlier strokes again.
		mBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		mCanvas = new Canvas(mBitmap);
		mOutterPaint.setStyle(Paint.Style.FILL);
		mCanvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.bg_tuceng), null, new RectF(0, 0, width, height), null);
	}

	private void setUpOutPaint() {
		mOutterPaint.setColor(Color.parseColor("#c0c0c0"));
		mOutterPaint.setAntiAlias(true);
		mOutterPaint.setDither(true);
		mOutterPaint.setStyle(Paint.Style.STROKE);
		mOutterPaint.setStrokeJoin(Paint.Join.ROUND);
		mOutterPaint.setStrokeCap(Paint.Cap.ROUND);
		mOutterPaint.setStrokeWidth(33);
	}

	private void drawPath() {
		mOutterPaint.setStyle(Paint.Style.STROKE);
		// DST_OUT clears the bitmap wherever the stroke lands, turning those pixels fully
		// transparent, which the pixel count relies on.
		mOutterPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
		mCanvas.drawPath(mPath, mOutterPaint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int action = event.getAction();
		int x = (int) event.getX();
		int y = (int) event.getY();
		switch (action) {
			case MotionEvent.ACTION_DOWN:
				mLastX = x;
				mLastY = y;
				mPath.moveTo(mLastX, mLastY);
				break;
			case MotionEvent.ACTION_MOVE:
				int dx = Math.abs(x - mLastX);
				int dy = Math.abs(y - mLastY);
				// Moves of 3 px or less on both axes add no point, yet the last position is still
				// updated, so each move is compared only with the previous event.
				if (dx > 3 || dy > 3) mPath.lineTo(x, y);
				mLastX = x;
				mLastY = y;
				break;
			case MotionEvent.ACTION_UP:
				// Counted off the UI thread because it reads every pixel of the bitmap.
				new Thread(mRunnable).start();
				break;
		}
		invalidate();
		return true;
	}

	private Runnable mRunnable = new Runnable() {
		private int[] mPixels;

		@Override
		public void run() {
			int w = getWidth();
			int h = getHeight();
			float wipeArea = 0;
			float totalArea = w * h;
			Bitmap bitmap = mBitmap;
			mPixels = new int[w * h];
			bitmap.getPixels(mPixels, 0, w, 0, 0, w, h);
			for (int i = 0; i < w; i++) {
				for (int j = 0; j < h; j++) {
					int index = i + j * w;
					// A pixel value of 0 is transparent black, which is what DST_OUT leaves
					// behind.
					if (mPixels[index] == 0) {
						wipeArea++;
					}
				}
			}
			if (wipeArea > 0 && totalArea > 0) {
				// The percent is an integer. On a 200x100 view (20000 px), 4100 cleared pixels
				// give 20 and do not complete, while 4200 give 21 and do.
				int percent = (int) (wipeArea * 100 / totalArea);
				Log.e("TAG", percent + "");
				if (percent > 20) {
					isComplete = true;
					postInvalidate();
					if (mWipeAreaListener != null) {
						// Called on the counting thread, not the UI thread.
						mWipeAreaListener.noitfyWipeArea();
					}
				}
			}
		}
	};
	private WipeAreaListener mWipeAreaListener;

	public void setWipeAreaListener(WipeAreaListener wipeAreaListener) {
		mWipeAreaListener = wipeAreaListener;
	}

	public interface WipeAreaListener {

		public void noitfyWipeArea();

	}
}
