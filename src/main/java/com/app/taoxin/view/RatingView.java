/*
 * Draws a small three-point chart: labels along the bottom, a row of evenly spaced light-gray
 * bars, and a red polyline through the data points with each value printed above. Bar heights
 * follow a straight line from data[0] to data[1] across the first half of the bars, then from
 * data[1] to data[2] across the rest. Values are scaled so that max (5) reaches the top of the
 * plot area. setData swaps the values and invalidates, so the next onDraw redraws with the new
 * values; points is rebuilt on every draw.
 */
package com.app.taoxin.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class RatingView extends View {

	private Paint xPaint, //x轴刻度画笔
			titlePaint,
			yPaint,
			LinePaint,//段落点画笔
			mPaint;//填充色画笔
	private int xColor = Color.parseColor("#555555"); //x轴刻度文字颜色
	private int yColor = Color.BLACK; //y轴颜色
	private int titleColor = Color.RED; //数值文字颜色
	private int LineColor = Color.RED; //折线颜色
	private int mColor = Color.parseColor("#e6e6e6"); //填充色
	/**
	 * onDraw places label i at w*i/2, so these positions assume exactly three labels.
	 */
	private String[] xText={"两周前","一周前","本周"} ;
	private List<Point> points=new ArrayList<>();
	/**
	 * At least three values are needed, since the bar slopes read indices 0 to 2. Index 0 is drawn
	 * at the left, the last index at the right, and any others at the centre.
	 */
	private Double[] data={4.0,0.0,4.9};
	private float max=5;
	/**
	 * Field initialisers run after the View constructor, so getContext() already works inside
	 * dp2px here.
	 */
	private int hspace=dp2px(3);//竖线间间隔
	private int lw=dp2px(7);//竖线宽度

	public RatingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public RatingView(Context context) {
		super(context);
		init();
	}
	
	public Double[] getData() {
		return data;
	}

	public void setData(Double[] data) {
		this.data = data;
		invalidate();
	}

	private void init() {
		xPaint = new Paint();
		xPaint.setColor(xColor);
		xPaint.setAntiAlias(true);
		xPaint.setTextSize(sp2px(9));
		
		titlePaint = new Paint();
		titlePaint.setColor(xColor);
		titlePaint.setAntiAlias(true);
		titlePaint.setTextSize(sp2px(9));
		titlePaint.setColor(titleColor);
	
		yPaint = new Paint();
		yPaint.setColor(yColor);
		yPaint.setAntiAlias(true);
		yPaint.setStyle(Paint.Style.FILL);
		
		LinePaint = new Paint();
		LinePaint.setColor(LineColor);
		LinePaint.setStyle(Paint.Style.STROKE);
		LinePaint.setStrokeWidth(dp2px(2));
		LinePaint.setAntiAlias(true);
		
		mPaint=new Paint();
		mPaint.setColor(mColor);
	}

	@SuppressLint("DrawAllocation") @Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int w = getWidth();
		float xheight = xPaint.getFontMetrics().bottom - xPaint.getFontMetrics().top; //x轴文字的高度
		float titleHeight = titlePaint.getFontMetrics().bottom - titlePaint.getFontMetrics().top; //数值文字的高度
		
		//绘制x轴文字
		for (int i = 0; i < xText.length; i++) {
			float xTextX;
			//最后一个文字需要右对齐
			if(i==xText.length-1){
				// With w=600, label 0 gives max(0, -half width)=0, which is left-aligned. Label 1
				// is centred at 300, and label 2 ends at 600, which is right-aligned.
				xTextX =  Math.max(0, w * i/2 - xPaint.measureText(xText[i]));
			}else{
				xTextX =  Math.max(0, w * i/2 - xPaint.measureText(xText[i]) / 2);
			}
			canvas.drawText(xText[i], 0, xText[i].length(), xTextX, getHeight() - xheight / 2, xPaint);
		}
		
		int maxheight=dp2px(10);
		// The plot height is what remains after the label line, a 5sp gap and one line of value
		// text at the top.
		int maxY=(int) (getHeight() - xheight-sp2px(5) - titleHeight);
		
		// h is pixels per value unit; for example, with maxY=200 and max=5, a value of 4.0 rises
		// 160px.
		float h=maxY/max;
		// With density 2, lw=14 and hspace=6; for w=600 that gives count=30 bars and index=15, and
		// x1=(4.0-0.0)/15 per bar.
		int count=w/(lw+hspace);

		// index is count/2 rounded up, so for an odd count the first slope covers the extra bar.
		int index=count%2==0?count/2:(count+1)/2;
		double x1=(data[0]-data[1])/index;
		double x2=(data[1]-data[2])/(count-index);
		// Shifting by half a gap keeps the leftover spacing even at both edges.
		canvas.translate(hspace/2, 0);
		//绘制矩形
		for (int i = 0; i < count; i++) {
			RectF rectF=new RectF();
			rectF.left=(lw+hspace)*i;
			if (i<=index) {
				// Bar tops sit maxheight (10dp) lower than the matching point height, so the bars
				// stay below the red line.
				rectF.top=(float) (maxY-(-x1*i+data[0])*h)+maxheight+titleHeight;
			}else {
				rectF.top=(float) (maxY-(-x2*(i-index)+data[1])*h)+maxheight+titleHeight;
			}
			rectF.right=(lw+hspace)*i+lw;
			rectF.bottom=maxY+titleHeight;
			// A value at or below zero would put the top under the bottom; clamping gives a
			// zero-height bar instead.
			if (rectF.top>rectF.bottom) {
				rectF.top=rectF.bottom;
			}
			canvas.drawRect(rectF, mPaint);
		}
		//绘制设定点
		
		float cradius=dp2px(2);
		points.clear();
		for (int i = 0; i < data.length; i++) {
			Point point=new Point();
			if (i==0) {
				point.x=0+hspace/2f;
				point.y=(float) (maxY-data[i]*h)+titleHeight;
			}else if (i==data.length-1) {
				// The last point is placed over the centre of the bar in the last column slot.
				point.x=w-lw/2-hspace/2f;
				point.y=(float) (maxY-data[data.length-1]*h)+titleHeight;
			}else {
				point.x=w/2-lw/2-hspace/2f;
				point.y=(float) (maxY-data[i]*h)+titleHeight;
			}
			// Negative values are clamped to the baseline so points never fall below the plot
			// area.
			if (point.y>(maxY+titleHeight)) {
				point.y=maxY+titleHeight;
			}
			points.add(point);
		}
		
		for (int i = 0; i < points.size(); i++) {
			Path path = new Path();
			path.setFillType(Path.FillType.EVEN_ODD); //设置路径
			canvas.drawCircle(points.get(i).x, points.get(i).y,cradius, LinePaint);
			
			float xtext;
			if (i==0) {
				xtext=0;
			}else if (i==points.size()-1) {
				// Right-aligning the last value keeps it on screen; it is measured with xPaint,
				// which has the same 9sp size as titlePaint.
				xtext =  Math.max(0, points.get(points.size()-1).x - xPaint.measureText(data[i].toString()));
			}else {
				xtext=points.get(i).x-xPaint.measureText(data[i].toString())/2;
			}
			
			// The value text baseline sits two radii above the point's centre.
			canvas.drawText(data[i].toString(), 0, data[i].toString().length(), xtext, points.get(i).y-cradius*2,
					titlePaint);
			if (i<points.size()-1) {
				// Each segment starts and ends one radius away horizontally, so the line meets the
				// circles rather than running through their centres.
				path.moveTo(points.get(i).x+cradius,points.get(i).y);
				path.lineTo(points.get(i+1).x-cradius,points.get(i+1).y);
				canvas.drawPath(path, LinePaint);
			}
		}
	}

	/**
	 * dp转px
	 */
	private int dp2px(int dp) {
		float s = getContext().getResources().getDisplayMetrics().density;
		// Adding 0.5 before the int cast rounds to the nearest pixel, e.g. 7dp at density 1.5
		// gives 10.5+0.5=11.
		return (int) (dp * s + 0.5f);
	}

	/**
	 * sp转px
	 */
	private int sp2px(int sp) {
		float s = getContext().getResources().getDisplayMetrics().scaledDensity;
		return (int) (sp * s + 0.5f);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return super.onTouchEvent(event);
	}
	
	public void start(int flag){
	}

	class  Point {
		float x;
		float y;
	}
}
