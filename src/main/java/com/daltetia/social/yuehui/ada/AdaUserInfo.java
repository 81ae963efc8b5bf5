/*
 * Uses the same header-plus-rows layout for SSocialDateVisit entries. Position 0 is a built text
 * label and position n shows the visit at index n - 1 in a UserInfo row view.
 */
package com.daltetia.social.yuehui.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.SSocialDateVisit;
import com.daltetia.social.yuehui.R;
import com.daltetia.social.yuehui.item.UserInfo;

import java.util.List;

public class AdaUserInfo extends MAdapter<SSocialDateVisit> {
    public AdaUserInfo(Context context, List<SSocialDateVisit> lData) {
        super(context, lData);
    }

    @Override
    public int getCount() {
        // One more than the data, to make room for the header at position 0.
        return super.getCount() + 1;
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        if (position == 0) {
            // Never reused: a new label is made each time position 0 is drawn.
            TextView textView = new TextView(getContext());
            convertView = textView;
            textView.setTextColor(getContext().getResources().getColor(R.color.E4));
            textView.setPadding(30, 10, 0, 10);
            textView.setTextSize(14);
            textView.setText("最近看过的人");
        } else {
            SSocialDateVisit list = get(position - 1);
            // Guards against receiving the header TextView, whose tag is not a UserInfo. With five
            // visits, positions 1 to 5 map to indexes 0 to 4.
            if (convertView == null || !(convertView.getTag() instanceof UserInfo)) {
                convertView = UserInfo.getView(getContext(), parent);
            }
            ((UserInfo) convertView.getTag()).set(list);
        }
        return convertView;
    }
}
