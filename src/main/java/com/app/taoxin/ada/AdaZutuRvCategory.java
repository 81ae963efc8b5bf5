/*
 * RecyclerView adapter for category labels with one highlighted entry. Callers fill it through
 * addAll and clear, move the highlight with changeSelected, and receive taps through the listener
 * type declared in QiangGouAdapter. Binding gives the row at mSelect the accent colour on text and
 * underline, and gives every other row white text on the darker line colour.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.taoxin.R;

import java.util.ArrayList;
import java.util.List;

public class AdaZutuRvCategory extends RecyclerView.Adapter<AdaZutuRvCategory.MyViewHolder> {

    private Context context;
    private List<String> list;
    /**
     * Typed as QiangGouAdapter's listener, so taps arrive through its onImemClick method.
     */
    private QiangGouAdapter.OnItemClickListener onItemClickListener;
    /**
     * Index of the highlighted row; 0 highlights the first label before any call to
     * changeSelected.
     */
    private int mSelect=0;

    public AdaZutuRvCategory(){
    }

    public AdaZutuRvCategory(Context context) {
        this.context=context;
        list=new ArrayList<>();
    }

    @Override
    public AdaZutuRvCategory.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_zutu_rv, parent,false);
        return new MyViewHolder(view);
    }
    /**
     * Skips the refresh when the index is unchanged. Going from 0 to 2 rebinds every row, so row 0
     * turns white and row 2 takes the accent colour.
     */
    public void changeSelected(int positon){
        if(positon!=mSelect){
            mSelect=positon;
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(final AdaZutuRvCategory.MyViewHolder holder, int position) {
        holder.tv_type.setText(list.get(position));
        // A listener registered after a row is bound only reaches that row on its next bind.
        if(onItemClickListener!=null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at click time, not the one captured at bind, so a row
                    // that moved since binding still reports where it is now.
                    int position=holder.getLayoutPosition();
                    onItemClickListener.onImemClick(v,position);
                }
            });
        }
        // Both branches set both colours because a recycled holder may still carry another row's
        // highlight.
        if(position==mSelect){
            holder.tv_type.setTextColor(Color.parseColor("#EA5503"));
            holder.tv_bottom_line.setBackgroundColor(Color.parseColor("#EA5503"));
        }else{
            holder.tv_type.setTextColor(Color.WHITE);
            holder.tv_bottom_line.setBackgroundColor(Color.parseColor("#201C21"));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Appends to the current labels rather than replacing them; call clear first to swap the whole
     * set.
     */
    public void addAll(List<String> list){
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void clear(){
        list.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(QiangGouAdapter.OnItemClickListener onItemClickListener){
        this.onItemClickListener=onItemClickListener;
    }

    public interface OnItemClickListener{
        public void onItemClick(View view,int position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder
    {

        public TextView tv_type;
        public TextView tv_bottom_line;

        public MyViewHolder(View view)
        {
            super(view);
            tv_type = (TextView) view.findViewById(R.id.tv_type);
            tv_bottom_line = (TextView) view.findViewById(R.id.tv_bottom_line);
        }
    }
}
