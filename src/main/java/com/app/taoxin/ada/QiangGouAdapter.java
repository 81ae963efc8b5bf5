/*
 * RecyclerView adapter for MMiniGoods cards showing image, title, struck-through old price and
 * current price. The adapter itself is the one click handler, attached to every card when the card
 * is created. Binding stores the card's position in its tag, and onClick reads it back and
 * forwards it to the registered OnItemClickListener. AdaZutuRvCategory reuses this listener
 * interface too.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.taoxin.R;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.MMiniGoods;

import java.util.ArrayList;
import java.util.List;

public class QiangGouAdapter extends RecyclerView.Adapter<QiangGouAdapter.QiangGouViewHolder> implements View.OnClickListener {

    /**
     * The constructor replaces this empty list, and the adapter then reads the caller's list
     * directly, so the caller's changes show once the caller triggers a refresh.
     */
    private List<MMiniGoods> list=new ArrayList<>();
    private Context context;
    private OnItemClickListener onItemClickListener;


    public QiangGouAdapter(Context context, List<MMiniGoods> list){
        this.context=context;
        this.list=list;
    }


    class QiangGouViewHolder extends RecyclerView.ViewHolder{

        private MImageView miv_img;
        private TextView tv_goods_name;
        private TextView tv_old_price;
        private TextView tv_present_price;

        public QiangGouViewHolder(View itemView) {
            super(itemView);

            miv_img= (MImageView) itemView.findViewById(R.id.miv_img);
            tv_goods_name= (TextView) itemView.findViewById(R.id.tv_goods_name);
            tv_old_price= (TextView) itemView.findViewById(R.id.tv_old_price);
            tv_present_price= (TextView) itemView.findViewById(R.id.tv_present_price);

        }
    }

    @Override
    public QiangGouAdapter.QiangGouViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view= LayoutInflater.from(context).inflate(R.layout.item_recycle_qianggou,parent,false);
        // Attached once per created view rather than per bind, so rebinding a recycled card only
        // updates its tag.
        view.setOnClickListener(this);
        return new QiangGouViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final QiangGouAdapter.QiangGouViewHolder holder, int position) {

        MMiniGoods goods=list.get(position);
        if(goods!=null){
            holder.miv_img.setObj(goods.logo);
            holder.tv_goods_name.setText(goods.title);
            // Prices are shown with the currency sign in front, e.g. an oldPrice of 99 gives
            // "￥99".
            holder.tv_old_price.setText("￥"+goods.oldPrice);
            // Sets the paint flags to strike-through alone, replacing any flags the view already
            // had.
            holder.tv_old_price.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tv_present_price.setText("￥"+goods.price);
            //将position保存在itemView的Tag中，以便点击时进行获取
            holder.itemView.setTag(position);
        }


    }

    @Override
    public int getItemCount() {
        return list.size();
    }



    @Override
    public void onClick(View view) {
        // With no listener registered, taps are ignored.
        if (onItemClickListener!=null){
            //注意这里使用getTag方法获取position
            onItemClickListener.onImemClick(view,(int)view.getTag());
        }

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener=onItemClickListener;
    }

    /**
     * Implemented by callers of setOnItemClickListener here and in AdaZutuRvCategory; position is
     * the adapter position of the tapped card or label.
     */
    public interface OnItemClickListener{
        void onImemClick(View view, int position);
    }

}
