/*
 * Shows group categories for creating a group as a two-level expandable list and hands the picked
 * item back. create reads the screen title from the launching intent, finds the list and requests
 * the category tree. The SSocialGroupCategory callback copies each category's sons into child, at
 * the same index as its parent in group. Only then does it attach ContactsInfoAdapter, which reads
 * both lists. A message with id 0 forwards its payload to FrgFxCreateQunFirst and closes this
 * screen.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;

import com.app.taoxin.R;
import com.app.taoxin.item.FxFenleiOne;
import com.app.taoxin.item.FxFenleiTwo;
import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fx.proto.MCate;
import com.daltetia.fx.proto.MCategory;
import com.daltetia.fx.proto.MCategoryList;

import java.util.ArrayList;
import java.util.List;

public class FrgFxCreateQunLeibie extends BaseFrg {

    public ExpandableListView mExpandableListView;
    /**
     * Static, so every instance shares it; create sets it from the "title" extra and setActionBar
     * shows it.
     */
    public static String title;
    public List<MCategory> group;
    /**
     * child.get(i) holds the sons of group.get(i), and the adapter relies on the two lists having
     * matching indexes.
     */
    public List<List<MCate>> child = new ArrayList<List<MCate>>();

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_fx_create_qun_leibie);
        title = getActivity().getIntent().getStringExtra("title");
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int messageId, Object dataObj) {
        // Message 0 carries the chosen item; it is passed on as message 1 to FrgFxCreateQunFirst
        // before finish() closes this screen.
        if (messageId == 0) {
            Frame.HANDLES.sentAll("FrgFxCreateQunFirst", 1, dataObj);
            finish();
        }
    }

    private void initView() {
        mExpandableListView = (ExpandableListView) findViewById(R.id.mExpandableListView);

    }

    public void loaddata() {
        // Passing null removes the default expand/collapse arrow, so group rows are drawn only by
        // FxFenleiOne, which receives isExpanded.
        mExpandableListView.setGroupIndicator(null);
        // The last argument matches the name of the SSocialGroupCategory method below, which
        // receives the response.
        ApisFactory.getApiSSocialGroupCategory().load(getContext(), this, "SSocialGroupCategory");
    }

    public void SSocialGroupCategory(final Son son) {
        MCategoryList category = (MCategoryList) son.getBuild();
        group = category.list;
        // Example: two categories with 3 and 0 sons give child = [[s1, s2, s3], []], so
        // getChildrenCount returns 3 for group 0 and 0 for group 1.
        for (int i = 0; i < group.size(); i++) {
            List<MCate> paisA = new ArrayList<MCate>();
            for (int j = 0; j < group.get(i).sons.size(); j++) {
                paisA.add(group.get(i).sons.get(j));
            }
            child.add(paisA);
        }
        // The adapter is attached only after group and child are filled, so its methods never meet
        // a null group.
        mExpandableListView.setAdapter(new ContactsInfoAdapter());

    }

    class ContactsInfoAdapter extends BaseExpandableListAdapter {
        @Override
        public Object getChild(int groupPosition, int childPosition) {

            return child.get(groupPosition).get(childPosition);
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {

            return childPosition;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return child.get(groupPosition).size();
        }

        @Override
        public View getChildView(int groupPosition, int childPosition,
                                 boolean isLastChild, View convertView, ViewGroup parent) {
            convertView = FxFenleiTwo.getView(getContext(), null);
            FxFenleiTwo holder = (FxFenleiTwo) convertView.getTag();
            // Each child row also gets its parent category, group.get(groupPosition), so the row
            // can show both levels.
            holder.set(child.get(groupPosition).get(childPosition), group.get(groupPosition));
            return convertView;
        }

        @Override
        public Object getGroup(int groupPosition) {
            return group.get(groupPosition);
        }

        @Override
        public int getGroupCount() {
            return group.size();
        }

        @Override
        public long getGroupId(int groupPosition) {

            return groupPosition;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded,
                                 View convertView, ViewGroup parent) {
            convertView = FxFenleiOne.getView(getContext(), null);
            FxFenleiOne holder = (FxFenleiOne) convertView.getTag();
            holder.set(group.get(groupPosition), isExpanded);
            return convertView;
        }

        /**
         * Ids are plain positions, which is why stable ids are not reported.
         */
        @Override
        public boolean hasStableIds() {

            return false;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {

            return true;
        }

    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle(title);
    }
}
