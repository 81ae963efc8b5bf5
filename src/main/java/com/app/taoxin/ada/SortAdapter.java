/*
 * Backs a ListView of friends sorted by a sort letter, with a letter header above the first row of
 * each letter group. getView builds or reuses a row, gets the row's letter code from
 * getSectionForPosition, and shows the header only when getPositionForSection returns that same
 * row. Tapping a row opens a chat with that friend. A long press asks whether to delete the
 * friend, sends the delete request and records the row index, which SEditFriend later uses to drop
 * the row and refresh.
 */
package com.app.taoxin.ada;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.alibaba.mobileim.YWAPI;
import com.app.taoxin.R;
import com.app.taoxin.list.UserModel;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;

import java.util.List;

public class SortAdapter extends BaseAdapter implements SectionIndexer {
    private List<UserModel> list = null;
    private Context mContext;
    /**
     * Index of the row whose delete was last confirmed; written by the dialog's positive button
     * and read by SEditFriend.
     */
    private int position;

    public SortAdapter(Context mContext, List<UserModel> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * 当ListView数据发生变化时,调用此方法来更新ListView
     */
    public void updateListView(List<UserModel> list) {
        // Keeps the passed list itself rather than a copy, so later changes to that list appear
        // here after the next refresh.
        this.list = list;
        notifyDataSetChanged();
    }

    public int getCount() {
        return this.list.size();
    }

    public Object getItem(int position) {
        return list.get(position);
    }

    public long getItemId(int position) {
        // The position doubles as the id, so ids shift for every row after one that is removed.
        return position;
    }

    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder viewHolder = null;
        final UserModel mContent = list.get(position);
        // Rows are recycled: a row is inflated and its child views cached in a ViewHolder tag only
        // when no old view is passed in.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_tx_wodehaoyou, null);
            viewHolder.tv_zimu = (TextView) view.findViewById(R.id.tv_zimu);
            viewHolder.tv_name = (TextView) view.findViewById(R.id.tv_name);
            viewHolder.iv_img = (MImageView) view.findViewById(R.id.iv_img);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        //根据position获取分类的首字母的Char ascii值
        int section = getSectionForPosition(position);


        //如果当前位置等于该分类首字母的Char的位置 ，则认为是第一次出现
        if (position == getPositionForSection(section)) {
            // Example: for letters A, A, B the scan returns 0 for 'A' and 2 for 'B', so rows 0 and
            // 2 show their letter here while row 1 takes the GONE branch.
            viewHolder.tv_zimu.setVisibility(View.VISIBLE);
            viewHolder.tv_zimu.setText(mContent.getSortLetters());
        } else {
            // Must be reset explicitly because a recycled row may still show a header from its
            // earlier position; GONE also frees the header's space.
            viewHolder.tv_zimu.setVisibility(View.GONE);
        }

        viewHolder.tv_name.setText(this.list.get(position).getmUsers().nickName);
        viewHolder.iv_img.setObj(list.get(position).getmUsers().headImg);

        // Listeners are set again on every bind so a recycled row captures its current position,
        // not the one it was first built for.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks the IM kit for the chat screen of this friend's user id and starts it.
                Intent intent = YWAPI.getIMKitInstance().getChattingActivityIntent(list.get(position).getmUsers().id);
                mContext.startActivity(intent);
            }
        });

        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Only the positive button sends the delete; the negative one just closes the
                // dialog.
                new AlertDialog.Builder(mContext)
                        .setTitle("是否删除好友？")
                        .setPositiveButton("是", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // The string argument matches the name of SEditFriend below, which
                                // reads the index stored on the next line.
                                ApisFactory.getApiSEditFriend().load( mContext , SortAdapter.this, "SEditFriend" , 2d , list.get(position).getId() ) ; //执行删除好友接口
                                SortAdapter.this.position = position;
                            }
                        })
                        .setNegativeButton("否", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dialog.dismiss();
                            }
                        }).show();
                // Returning true marks the long press as handled, so the tap listener does not
                // also fire.
                return true;
            }
        });
        return view;
    }

    /**
     * Shows a success toast, removes the row at the stored position and refreshes; this relies on
     * the list not having changed since the delete was confirmed.
     */
    public void SEditFriend( Son son ){
        Helper.toast("删除成功",mContext);
        list.remove( position );
        notifyDataSetChanged();
    }

    /**
     * Caches a row's child views so recycled rows skip findViewById.
     */
    final static class ViewHolder {
        TextView tv_zimu; // 首字母
        TextView tv_name;
        MImageView iv_img;
    }


    /**
     * 根据ListView的当前位置获取分类的首字母的Char ascii值
     */
    public int getSectionForPosition(int position) {
        // Returns the char code of the first sort letter, for example 66 for "B"; an empty sort
        // string makes charAt throw.
        return list.get(position).getSortLetters().charAt(0);
    }

    /**
     * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
     */
    public int getPositionForSection(int section) {
        // Scans from the top and returns the first row whose uppercased first letter equals
        // section, or -1 if there is none; getView runs this scan for every row it binds.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = list.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        return -1;
    }


    /**
     * 提取英文的首字母，非英文字母用#代替。
     */
    private String getAlpha(String str) {
        String sortStr = str.trim().substring(0, 1).toUpperCase();
        // 正则表达式，判断首字母是否是英文字母
        if (sortStr.matches("[A-Z]")) {
            return sortStr;
        } else {
            return "#";
        }
    }

    @Override
    public Object[] getSections() {
        return null;
    }
}
