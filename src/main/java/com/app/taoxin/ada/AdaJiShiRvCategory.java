/*
 * Backs a RecyclerView of market categories (MMarketType), each shown as an image and a name
 * inside a LinearLayout whose background marks the selected position. The adapter owns its list:
 * callers fill it with addAll and empty it with clear, and both refresh the whole view.
 * changeSelected moves the highlight. A click listener set before binding is attached to each row
 * and reports that row's layout position.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MMarketType;

import java.util.ArrayList;
import java.util.List;

public class AdaJiShiRvCategory extends RecyclerView.Adapter<AdaJiShiRvCategory.MyViewHolder> {
    /**
     * Index of the highlighted row; it starts at 0, so the first category is highlighted before
     * any selection is made.
     */
    private int mSelect =0;
    private Context context;
    private List<MMarketType> list;

    public interface OnItemClickListener {
        void onItemClick(View view, int postion);
    }

    public AdaJiShiRvCategory() {
    }

    private QiangGouAdapter.OnItemClickListener onItemClickListener;

    public AdaJiShiRvCategory(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_jishi_rv, parent, false));
    }

    /**
     * Only a real change of index refreshes the view, because both the old and the new row need
     * their backgrounds redrawn. Passing the current index does nothing.
     */
    public void changeSelected(int positon) {
        if (positon != mSelect) {
            mSelect = positon;
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        holder.miv.setObj(list.get(position).img);
        holder.tv_category.setText(list.get(position).name);
        // The listener is checked at bind time, so rows bound before setOnItemClickListener is
        // called get no click handler until they are bound again.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than captured at bind time, so it
                    // stays correct after items shift.
                    int pos = holder.getLayoutPosition();
                    onItemClickListener.onImemClick(v, pos);
                }
            });
        }
        // Every bind sets one of the two backgrounds, so a recycled row never keeps an old
        // highlight.
        if (position == mSelect) {
            holder.ll_category.setBackgroundResource(R.drawable.bt_kuang_h);
        } else {
            holder.ll_category.setBackgroundResource(R.drawable.bt_kuang_n);
        }
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public void addAll(List<MMarketType> newList) {
        this.list.addAll(newList);
        notifyDataSetChanged();
    }


    public void clear() {
        this.list.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(QiangGouAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private MImageView miv;
        private TextView tv_category;
        private LinearLayout ll_category;

        public MyViewHolder(View itemView) {
            super(itemView);
            miv = (MImageView) itemView.findViewById(R.id.miv);
            tv_category = (TextView) itemView.findViewById(R.id.tv_category);
            ll_category = (LinearLayout) itemView.findViewById(R.id.ll_category);
        }

    }
}
