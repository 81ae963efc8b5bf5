/*
 * Shows one selectable child category whose check mark follows the static FrgManageRange.mCate
 * selection. Tapping the cell writes its item into that shared static field and broadcasts code
 * 103 to the FrgManageRange handler. In the shown code, other cells' check marks change only when
 * set runs on them again.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.frg.FrgManageRange;
import com.mdx.framework.Frame;
import com.daltetia.fx.proto.MCate;

public class ManageRangeSon extends BaseItem {
    public ImageView iv_chk;
    public TextView tv_name;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup viewGroup) {
        View contentview = LayoutInflater.from(context).inflate(R.layout.item_manage_range_son, null);
        contentview.setTag(new ManageRangeSon(contentview));
        return contentview;
    }

    public ManageRangeSon(View contentview) {
        this.contentview = contentview;
        context = this.contentview.getContext();
        initView();
    }

    private void initView()
    {

        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod(){
        this.iv_chk = contentview.findViewById(R.id.iv_chk);
        this.tv_name = contentview.findViewById(R.id.tv_name);
        iv_chk.setTag(false);
    }

    private String curText;
    public void set(final MCate item){
        tv_name.setText(item.title);

        // Selection is decided by equals, so the result follows the item type's definition of
        // equality; a null mCate never matches and leaves the mark cleared.
        if(item.equals(FrgManageRange.mCate)){
            iv_chk.setSelected(true);
        }else{
            iv_chk.setSelected(false);
        }
        // The listener is reinstalled on every bind and captures the current item, so a recycled
        // cell always selects the category it shows now.
        contentview.setOnClickListener(view -> {
            FrgManageRange.mCate = item;
            Frame.HANDLES.sentAll("FrgManageRange", 103, null);
        });

    }

    public String getCurText() {
        return curText;
    }


}
