// Stand-in for the UI framework com.mdx.framework (not served by any registry): image view that
// shows setObj's image through Glide: a resource id (Integer), "http..." url, "file:" path,
// "ASSETS:" asset name, or a server file id (<base.uri>/download.do?id=...). Until the image
// arrives, and when it cannot be had, the view's own drawable (android:src) stays as default.
package com.mdx.framework.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import com.bumptech.glide.BitmapRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.server.image.impl.MBitmap;

import java.io.File;

public class MImageView extends ImageView {
	private Object obj;
	private boolean circle;
	private int round;
	private Drawable defaultDrawable;
	private OnImageLoaded onImageLoaded;
	private ScaleGestureDetector scaleDetector;

	public interface OnImageLoaded {
		void onImageLoaded(Object obj, Drawable drawable, MBitmap bitmap, int width, int height);
	}

	public MImageView(Context context) {
		super(context);
	}

	public MImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		defaultDrawable = getDrawable();
	}

	public MImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		defaultDrawable = getDrawable();
	}

	public Object getObj() {
		return obj;
	}

	public void setObj(Object obj) {
		this.obj = obj;
		reload();
	}

	public void setCircle(boolean circle) {
		this.circle = circle;
		if (obj != null) reload();
	}

	/** Rounds the corners by radius pixels. */
	public void setRound(int radius) {
		round = radius;
		if (obj != null) reload();
	}

	/** Paints the image in one colour, keeping its shape. */
	public void setTocolor(int color) {
		setColorFilter(color, PorterDuff.Mode.SRC_IN);
	}

	public void setOnImageLoaded(OnImageLoaded onImageLoaded) {
		this.onImageLoaded = onImageLoaded;
	}

	/** Lets two fingers zoom the image between 1x and 4x. */
	public void setScaleAble(boolean able) {
		scaleDetector = !able ? null : new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				float s = Math.max(1f, Math.min(4f, getScaleX() * detector.getScaleFactor()));
				setScaleX(s);
				setScaleY(s);
				return true;
			}
		});
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (scaleDetector != null && event.getPointerCount() > 1) {
			scaleDetector.onTouchEvent(event);
			return true;
		}
		return super.onTouchEvent(event);
	}

	public void reload() {
		Object model = model(obj);
		Context app = getContext().getApplicationContext();
		if (model == null) {
			Glide.clear(this);
			setImageDrawable(defaultDrawable);
			return;
		}
		BitmapRequestBuilder<Object, Bitmap> b = Glide.with(app).load(model).asBitmap().dontAnimate();
		if (defaultDrawable != null) b = b.placeholder(defaultDrawable).error(defaultDrawable);
		if (circle || round > 0) b = b.transform(new Shape(app, circle, round));
		final Object shown = obj;
		b.listener(new RequestListener<Object, Bitmap>() {
			@Override
			public boolean onException(Exception e, Object model, Target<Bitmap> target, boolean first) {
				return false;
			}

			@Override
			public boolean onResourceReady(Bitmap bm, Object model, Target<Bitmap> target, boolean memory, boolean first) {
				if (onImageLoaded != null) {
					onImageLoaded.onImageLoaded(shown, new BitmapDrawable(getResources(), bm), new MBitmap(bm), bm.getWidth(), bm.getHeight());
				}
				return false;
			}
		}).into(this);
	}

	private static Object model(Object obj) {
		if (obj instanceof Integer) return ((Integer) obj) == 0 ? null : obj;
		if (obj == null || obj.toString().trim().length() == 0) return null;
		String s = obj.toString().trim();
		if (s.startsWith("http:") || s.startsWith("https:") || s.startsWith("content:")) return s;
		if (s.startsWith("file:")) return new File(s.replaceFirst("^file:/*", "/"));
		if (s.startsWith("ASSETS:")) return Uri.parse("file:///android_asset/" + s.substring(7));
		if (s.startsWith("/")) return new File(s);
		return BaseConfig.getUri() + "/download.do?id=" + s;
	}

	/** Crops to a circle or rounds the corners. */
	private static class Shape extends BitmapTransformation {
		private final boolean circle;
		private final int radius;

		Shape(Context context, boolean circle, int radius) {
			super(context);
			this.circle = circle;
			this.radius = radius;
		}

		@Override
		protected Bitmap transform(BitmapPool pool, Bitmap src, int w, int h) {
			int width = src.getWidth(), height = src.getHeight();
			if (circle) width = height = Math.min(width, height);
			Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
			BitmapShader shader = new BitmapShader(src, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
			if (circle) {
				android.graphics.Matrix m = new android.graphics.Matrix();
				m.setTranslate(-(src.getWidth() - width) / 2f, -(src.getHeight() - height) / 2f);
				shader.setLocalMatrix(m);
			}
			p.setShader(shader);
			Canvas c = new Canvas(out);
			float r = circle ? width / 2f : radius;
			c.drawRoundRect(new RectF(0, 0, width, height), r, r, p);
			return out;
		}

		@Override
		public String getId() {
			return "MImageView.Shape" + circle + radius;
		}
	}
}
