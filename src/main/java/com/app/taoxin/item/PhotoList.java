/*
 * Binds one album group in a list row: a type label above a horizontal strip of images built from
 * a comma-separated string. getView inflates the layout, and the constructor finds the views and
 * sets up the RecyclerView with a horizontal LinearLayoutManager, an adapter and a divider. The
 * constructor also registers the click handler, once. set is then called for each row; it rebuilds
 * photoList and refills the adapter. The click handler reads that same field at tap time, so the
 * viewer opens the list from the latest binding.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.ada.AdaPhotoRvCategory;
import com.app.taoxin.ada.QiangGouAdapter;
import com.app.taoxin.utils.DividerItemDecoration;
import com.mdx.framework.dialog.PhotoShow;
import com.daltetia.fx.proto.MZuTu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PhotoList extends BaseItem {

    public PhotoList(View convertView) {
        contentview = convertView;
        context = contentview.getContext();
        initView();
    }

    public RecyclerView recyclerView;
    public TextView tv_photo_type;
    public List<String> photoList=new ArrayList<>();


    /**
     * Inflating with a null parent means the root's layout_ attributes are not applied until a
     * list attaches the row. The holder is kept as the view's tag so a caller holding only the
     * view can fetch it.
     */
    @SuppressLint("InflateParams")
    public static View getView(final Context context, ViewGroup parent) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_photo_list, null);
        PhotoList holder = new PhotoList(v);
        v.setTag(holder);
        return v;
    }

    public AdaPhotoRvCategory adaPhotoRvCategory;


    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        tv_photo_type= (TextView) contentview.findViewById(R.id.tv_photo_type);
        recyclerView= (RecyclerView) contentview.findViewById(R.id.recycleView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        adaPhotoRvCategory=new AdaPhotoRvCategory(context);
        recyclerView.setAdapter(adaPhotoRvCategory);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 0));
        // Marks the tapped position as selected in the adapter, then opens a full-screen viewer
        // over every URL in photoList, starting at the tapped one. pos can index photoList because
        // the adapter was filled from that same list.
        adaPhotoRvCategory.setOnItemClickListener(new QiangGouAdapter.OnItemClickListener() {
            @Override
            public void onImemClick(View view, int pos) {
                adaPhotoRvCategory.changeSelected(pos);
                new PhotoShow (context,photoList,photoList.get(pos)).show();

            }
        });

    }


    public void set(MZuTu item) {
        tv_photo_type.setText(item.type);
        // start from a fresh list so a recycled view neither keeps old images nor adds to a fixed-size list
        photoList = new ArrayList<>();
        // Example: "a.jpg,b.jpg" splits into two entries, and "a.jpg" with no comma becomes a
        // one-element list. A null or empty string leaves the list empty, so the strip ends up
        // cleared.
        if (!TextUtils.isEmpty(item.imgs)){
            if(item.imgs.contains(",")){
                photoList= Arrays.asList(item.imgs.split(","));
            }else {
                photoList.add(item.imgs);
            }
        }
        // Clearing before addAll keeps a recycled row from showing the previous group's images
        // ahead of the new ones.
        adaPhotoRvCategory.clear();
        adaPhotoRvCategory.addAll(photoList);
    }




}
