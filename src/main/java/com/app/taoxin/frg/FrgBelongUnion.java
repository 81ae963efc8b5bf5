/*
 * Lets the user pick a union, either by tapping it in a list or by choosing a match from a search
 * box. The union list is fetched once. The response then fills one adapter that both the list and
 * the search box share. A pick from either place returns the union's id and name in the result
 * extras, using the code in RESULT_UNION_CODE, and closes the activity. Because the adapter is
 * shared, typing in the search box also narrows the rows the list shows.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ListView;
import android.widget.TextView;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fx.proto.MUnionInfo;
import com.daltetia.fx.proto.MUnionInfoList;

import java.util.ArrayList;
import java.util.List;

public class FrgBelongUnion extends BaseFrg {
    public Button btn_search;
    public AutoCompleteTextView actv_search;
    public ListView lv_union;
    /**
     * Passed to setResult as the result code, not a request code. A caller can check for it to
     * tell that a union was chosen.
     */
    public final static int RESULT_UNION_CODE = 9999;
    public List<MUnionInfo> list;



    @Override
    protected void create(Bundle savedInstanceState) {
        //得到标题数据
        title = getActivity().getIntent().getStringExtra("title");

        setContentView(R.layout.frg_belong_union);
        initView();
        loaddata();

    }

    private void initView() {
        findVMethod();

    }

    private void findVMethod() {
        btn_search = (Button) findViewById(R.id.btn_search);
        actv_search = (AutoCompleteTextView) findViewById(R.id.actv_search);
        lv_union = (ListView) findViewById(R.id.lv_union);

    }


    /**
     * The response is delivered to the method on this object whose name matches the string
     * "MGetUnionInfoList". Renaming that method stops the callback from being found.
     */
    public void loaddata() {
        new ApisFactory().getApiMGetUnionInfoList()
                .load(getContext(), this, "MGetUnionInfoList", null, null);
    }

    public void MGetUnionInfoList(Son son) {
        // The list is only set up for an error code of 0 with a non-null payload. In every other
        // case the screen stays empty and no click handlers are attached.
        if (son.getError() == 0) {
            if (son.getBuild() != null) {
                list = ((MUnionInfoList) son.getBuild()).list;
                final UnionAdapter unionAdapter = new UnionAdapter(list);
                lv_union.setAdapter(unionAdapter);
                lv_union.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Reads from the adapter's current list, not the fragment field, so the
                        // position matches the filtered rows on screen. For example, after
                        // filtering to two unions, position 1 is the second match.
                        MUnionInfo mUnionInfo = unionAdapter.getList().get(position);
                        Intent data = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putString("id",mUnionInfo.id);
                        bundle.putString("name",mUnionInfo.name);
                        data.putExtras(bundle);
                        getActivity().setResult(RESULT_UNION_CODE,data);
                        getActivity().finish();
                    }
                });
                actv_search.setAdapter(unionAdapter);
                // With a threshold of 1, suggestions appear after the first typed character.
                actv_search.setThreshold(1);
                actv_search.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        MUnionInfo mUnionInfo = unionAdapter.getList().get(position);
                        actv_search.setText(mUnionInfo.name);
                        Intent data = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putString("id",mUnionInfo.id);
                        bundle.putString("name",mUnionInfo.name);
                        data.putExtras(bundle);
                        getActivity().setResult(RESULT_UNION_CODE,data);
                        getActivity().finish();
                    }
                });

            }
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context content) {
        super.setActionBar(actionBar, content);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides the soft keyboard on the way out, since the search box may still hold focus when
        // the activity finishes.
        F.closeSoftKey(getActivity());
    }


    /**
     * Filterable adapter whose list field always holds the rows on display. Filtering swaps that
     * field, while the full data is kept in mUnfilteredData.
     */
    class UnionAdapter extends BaseAdapter implements Filterable {

        List<MUnionInfo> list = new ArrayList<>();
        ArrayFilter mFilter;
        /**
         * Snapshot of the complete list, taken on the first filter pass. Every later pass filters
         * from it rather than from the already narrowed list.
         */
        ArrayList<MUnionInfo> mUnfilteredData;

        public List<MUnionInfo> getList() {
            return list;
        }

        public UnionAdapter(List<MUnionInfo> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return this.list.size();
        }

        @Override
        public Object getItem(int position) {
            return this.list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_list_union, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.tv_union_name.setText(list.get(position).name);
            return convertView;
        }

        class ViewHolder {
            public TextView tv_union_name;

            public ViewHolder(View view) {
                this.tv_union_name = (TextView) view.findViewById(R.id.tv_union_name);
            }
        }

        @Override
        public Filter getFilter() {
            if (mFilter == null) {
                mFilter = new ArrayFilter();
            }
            return mFilter;
        }

        class ArrayFilter extends Filter {
            @Override
            protected FilterResults performFiltering(CharSequence prefix) {
                FilterResults results = new FilterResults();

                // Copied lazily while list still holds the full data, since no filter result has
                // replaced it yet.
                if (mUnfilteredData == null) {
                    mUnfilteredData = new ArrayList<MUnionInfo>(list);
                }

                // An empty or null prefix restores the full snapshot, which brings back all rows
                // after the search text is cleared.
                if (prefix == null || prefix.length() == 0) {
                    ArrayList<MUnionInfo> list = mUnfilteredData;
                    results.values = list;
                    results.count = list.size();
                } else {
                    ArrayList<MUnionInfo> unfilteredValues = mUnfilteredData;
                    int count = unfilteredValues.size();

                    ArrayList<MUnionInfo> newValues = new ArrayList<MUnionInfo>(count);

                    for (int i = 0; i < count; i++) {
                        MUnionInfo value = unfilteredValues.get(i);
                        // Matching uses contains, so a prefix matches anywhere in the name and is
                        // case-sensitive. For example, "Lee" matches "GreenLeeHall" but not "lee".
                        if (value.name.contains(prefix)) {
                            newValues.add(value);
                        }
                    }

                    results.values = newValues;
                    results.count = newValues.size();
                }
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                //noinspection unchecked
                list = (List<MUnionInfo>) results.values;
                // When no union matches, the adapter is invalidated rather than notified of a
                // change.
                if (results.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        }

    }


}
