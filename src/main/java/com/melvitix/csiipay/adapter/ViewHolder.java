/*
 * Inflates one list row and keeps it with a cache of its child views, so an adapter can look views
 * up by id without repeated findViewById calls. The holder is stored as the row's tag, which lets
 * get() hand back the same holder when a row is recycled. The setters return the holder, so calls
 * can be chained.
 */
package com.melvitix.csiipay.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

public class ViewHolder {
    /**
     * Maps a view id to the child found for it on first lookup, so each id is searched in the row
     * only once.
     */
    private final SparseArray<View> mViews;
    private int mPosition;
    private View mConvertView;

    private ViewHolder(Context context, ViewGroup parent, int layoutId,
                      int position) {
        this.mPosition = position;
        this.mViews = new SparseArray<View>();
        mConvertView = LayoutInflater.from(context).inflate(layoutId, parent,
                false);
        // get() reads this tag back from recycled rows, so every row this class inflates must
        // carry its own holder.
        mConvertView.setTag(this);
    }

    /**
     * 拿到一个ViewHolder对象
     */
    public static ViewHolder get(Context context, View convertView,
                                 ViewGroup parent, int layoutId, int position) {
        // Only a null convertView inflates a new row. A recycled view keeps its holder, and
        // mPosition is updated to the current position.
        if (convertView == null) {
            return new ViewHolder(context, parent, layoutId, position);
        }
        // The cast holds only for rows first built by this class, because only those have a
        // ViewHolder as their tag.
        ViewHolder holder = (ViewHolder) convertView.getTag();
        holder.mPosition = position;
        return holder;
    }

    public View getConvertView() {
        return mConvertView;
    }

    /**
     * The cast is unchecked: the caller's T must match the real view type, or a ClassCastException
     * is thrown where the result is assigned.
     */
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public ViewHolder setText(int viewId, String text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }
    /**
     * The view for viewId must be an EditText. The current text is returned as a new String.
     */
    public String getEditText(int viewId) {
        String str = ((EditText)getView(viewId)).getText().toString();
        return  str;
    }

    public ViewHolder setImage(Context context, int viewId, Object url, int errorPlaceholder) {
        ImageView imageView = getView(viewId);
        return this;
    }
    public ViewHolder setImage(Context context, int viewId, Object url, int errorPlaceholder,int wid,int hei) {
        ImageView imageView = getView(viewId);
        return this;
    }
    public ViewHolder setBackgroundColor(int viewId, int color) {
        View view = getView(viewId);
        view.setBackgroundColor(color);
        return this;
    }

    public int getPosition() {
        return mPosition;
    }
}
