/*
 * A ScrollView that reports its vertical scroll offset to one OnScrollListener, both during a drag
 * and during the fling that follows. While the view is touched, each touch event reports the
 * current offset. After the finger lifts, a Handler polls the offset until it stops changing,
 * because the view keeps moving without sending further touch events.
 */
package com.app.taoxin.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class MyScrollView extends ScrollView {

    private OnScrollListener onScrollListener;
    /**
     * 主要是用在用户手指离开MyScrollView，MyScrollView还在继续滑动，
     * 我们用来保存Y的距离，然后做比较
     */
    private int lastScrollY;

    public MyScrollView(Context context) {
        super(context, null);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 当前滚动距离顶部状态的距离
     */
    public interface OnScrollListener {
        void onScroll(int top);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    /**
     * 用于用户手指离开MyScrollView的时候获取MyScrollView滚动的Y距离，然后回调给onScroll方法中
     */
    private Handler handler = new Handler() {

        public void handleMessage(Message msg) {
            int scrollY = MyScrollView.this.getScrollY();
            //此时的距离和记录下的距离不相等，在隔5毫秒给handler发送消息
            if (lastScrollY != scrollY) {
                // Polling repeats every 5 ms while the offset still moves. Once two reads match,
                // no further message is queued, so the final offset is reported one last time.
                lastScrollY = scrollY;
                handler.sendMessageDelayed(handler.obtainMessage(), 5);
            }
            if (onScrollListener != null) {
                onScrollListener.onScroll(scrollY);
            }

        }


    };

    /**
     * 重写onTouchEvent，用户处理手指滑动时处理事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (null != onScrollListener) {
            onScrollListener.onScroll(lastScrollY = this.getScrollY());
        }

        if (ev.getAction() == MotionEvent.ACTION_UP) {
            // The first poll waits 20 ms after release. When a listener is set, lastScrollY was
            // just updated above, so a fling shows up as a change.
            handler.sendMessageDelayed(handler.obtainMessage(), 20);
        }
        return super.onTouchEvent(ev);
    }
}
