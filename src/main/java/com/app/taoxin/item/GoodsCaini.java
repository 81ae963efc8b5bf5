/*
 * Row holder for a goods grid: set asks the guess-goods API from ApisFactory for a list keyed by
 * the given id, and GuessGoods puts the returned goods into the grid through AdaGoodsLike.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.R;
import com.app.taoxin.ada.AdaGoodsLike;
import com.app.taoxin.view.MyGridViews;
import com.mdx.framework.server.api.Son;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MMiniGoodsList;

public class GoodsCaini extends BaseItem {
    public MyGridViews gv_like;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup viewGroup) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_goods_caini, null);
        convertView.setTag(new GoodsCaini(convertView));
        return convertView;
    }

    public GoodsCaini(View contentview) {
        super();
        this.contentview = contentview;
        this.context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        gv_like = (MyGridViews) contentview.findViewById(R.id.gv_like);

    }

    public void set(String obj) {
        getGuessGoods(obj);
    }

    private void getGuessGoods(String id) {
        // The holder itself is passed along with the string "GuessGoods", which matches the name
        // of the handler method below.
        ApisFactory.getApiMGuessGoodsList().load(context, this, "GuessGoods",
                id);
    }
    /**
     * The adapter is set only when data is non-null, son reports error 0 and the list is
     * non-empty; otherwise the grid keeps whatever adapter it already had.
     */
    public void GuessGoods(MMiniGoodsList data, Son son) {
        if (data != null) {
            if (son.getError() == 0) {
                if (data.list.size() > 0) {
                    gv_like.setAdapter(new AdaGoodsLike(context, data.list));
                }
            }
        }
    }
}
