/*
 * RecyclerView adapter that shows a list of image strings, one item_photo_rv cell each, whose
 * MImageView is given its string. In the context constructor the list starts empty, and it is
 * changed through addAll and clear, each of which redraws all cells. A click listener, when set
 * before binding, is told the clicked cell's position. A selected position is kept, and changing
 * it redraws every cell.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.R;
import com.mdx.framework.widget.MImageView;

import java.util.ArrayList;
import java.util.List;

public class AdaPhotoRvCategory extends RecyclerView.Adapter<AdaPhotoRvCategory.MyViewHolder> {
    private QiangGouAdapter.OnItemClickListener onItemClickListener;
    private Context context;
    private List<String> list;
    /**
     * Starts at 0, the first cell.
     */
    private int mSelect = 0; //选中位置

    public AdaPhotoRvCategory() {
    }

    public AdaPhotoRvCategory(Context context) {
        this.context = context;
        this.list = new ArrayList<>();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the cell layout params from the
        // RecyclerView but leaves attaching to it.
        MyViewHolder viewHolder = new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_photo_rv, parent, false));
        return viewHolder;
    }

    /**
     * Nothing is redrawn when the same position is chosen again; calling with 0 straight after
     * creation does nothing.
     */
    public void changeSelected(int positon) { //刷新方法
        if (positon != mSelect) {
            mSelect = positon;
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        holder.miv_img.setObj(list.get(position));

        // Cells bound while no listener is set get no click handler, so the listener has to be set
        // before binding to reach them.
        if (onItemClickListener != null)
            holder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The position is read at click time, not captured at bind time, so it stays
                    // right after items shift.
                    int pos = holder.getLayoutPosition();
                    onItemClickListener.onImemClick(v, pos);
                }
            });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        public MImageView miv_img;

        public MyViewHolder(View view) {
            super(view);
            miv_img = (MImageView) view.findViewById(R.id.miv_img);
        }

    }

    public void addAll(List<String> bean) {
        this.list.addAll(bean);
        notifyDataSetChanged();
    }


    public void clear() {
        this.list.clear();
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


    public void setOnItemClickListener(QiangGouAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
