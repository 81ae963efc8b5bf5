/*
 * Binds MUserInviteCouponInfo rows into Yaoqinghaoyou views and remembers which row's et_num field
 * was last touched, so that after rows are redrawn only that row's field takes focus. Each bind
 * attaches a touch listener carrying the row's position. Its ACTION_UP stores that position, and
 * the next bind of that position requests focus.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.Yaoqinghaoyou;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MUserInviteCouponInfo;

import java.util.List;

public class AdaYaoqinghaoyou extends MAdapter<MUserInviteCouponInfo> {
    /**
     * -1 means no field has been touched yet, so no row requests focus.
     */
    int mCurrentTouchedIndex = -1;


    public AdaYaoqinghaoyou(Context context, List<MUserInviteCouponInfo> list) {
        super(context, list);
    }


    @Override
    public View getview(final int position, View itemView, ViewGroup param) {
        MUserInviteCouponInfo item = get(position);
        if (itemView == null) {
            itemView = Yaoqinghaoyou.getView(getContext(), param);
        }
        Yaoqinghaoyou mViewHolder = (Yaoqinghaoyou) itemView.getTag();
        mViewHolder.set(item);
        // Replaced on every bind so a recycled view reports its current position, not the one it
        // was built for.
        mViewHolder.et_num.setOnTouchListener(new OnEditTextTouched(position));

        // Cleared first so a recycled view does not keep focus left over from the row it showed
        // before.
        mViewHolder.et_num.clearFocus();// 失去焦点
        if (position == mCurrentTouchedIndex) {
            mViewHolder.et_num.requestFocus();
        }
        return itemView;
    }

    private class OnEditTextTouched implements View.OnTouchListener {
        private int position;

        public OnEditTextTouched(int position) {
            this.position = position;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    mCurrentTouchedIndex = position;
                    break;
            }
            // Returning false leaves the event to the EditText, so its own focus and cursor
            // handling still run.
            return false;
        }

    }
}
