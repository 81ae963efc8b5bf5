/*
 * Shows two paged lists in one fragment and switches between them with a radio group.
 * mMPageListView holds DfDongtai items from getApiSGetUserCircle for F.UserId, and mMPageListView2
 * holds DfXiaoxi items from getApiSMyCircleNotifyList. loaddata starts both lists loading,
 * whichever one is visible. Tapping an item in the first list opens FraHuiFuPengYouQuan with that
 * item's data. A type 4 message starts a delete request for a row of the second list; the row
 * index waits in the position field until SDelCircle gets the reply and removes that row.
 */
package com.daltetia.psocial.frg;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.psocial.Card.CardDongtai;
import com.daltetia.psocial.Card.CardDongtai2;
import com.daltetia.psocial.F;
import com.daltetia.psocial.R;
import com.daltetia.psocial.ada.AdaXiaoxi;
import com.daltetia.psocial.dataformat.DfDongtai;
import com.daltetia.psocial.dataformat.DfXiaoxi;
import com.daltetia.psocial.fragment.FraHuiFuPengYouQuan;
import com.daltetia.psocial.view.Headlayout;

public class FrgWodeXinquanzi extends BaseFrg {
    public Headlayout mHeadlayout;
    public RadioButton mRadioButton_left;
    public RadioButton mRadioButton_right;
    public MPageListView mMPageListView;
    public MPageListView mMPageListView2;
    public RadioGroup mRadioGroup;

    @Override
    protected void create(Bundle bundle) {
        setContentView(R.layout.frg_wode_xinquanzi);
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int type, Object obj) {
        if (type == 4) {
            // Kept in a field rather than a local because the reply arrives later in SDelCircle,
            // which removes the row at this same index. obj must print as an integer, or parsing
            // throws.
            this.position = Integer.valueOf(obj.toString()).intValue();
            // The request carries the row's redirectId. The "SDelCircle" string matches the
            // callback method below, so the two names must stay in step.
            ApisFactory.getApiSDelCircle().load(getContext(), this, "SDelCircle", ((AdaXiaoxi) this.mMPageListView2.getListAdapter()).get(this.position).redirectId);
            return;
        }
    }

    public int position;

    public void SDelCircle(Son son) {
        // Only an error code of 0 removes the row and refreshes the adapter; any other result
        // leaves the list as it is and shows nothing.
        if (son.getError() == 0) {
            Toast.makeText(getContext(), "删除成功", Toast.LENGTH_SHORT).show();
            ((AdaXiaoxi) this.mMPageListView2.getListAdapter()).remove(position);
            ((AdaXiaoxi) this.mMPageListView2.getListAdapter()).notifyDataSetChanged();
        }

    }

    private void initView() {
        this.mHeadlayout = ((Headlayout) super.findViewById(R.id.mHeadlayout));
        this.mRadioButton_left = ((RadioButton) super.findViewById(R.id.mRadioButton_left));
        this.mRadioButton_right = ((RadioButton) super.findViewById(R.id.mRadioButton_right));
        this.mMPageListView = ((MPageListView) super.findViewById(R.id.mMPageListView));
        this.mMPageListView2 = ((MPageListView) super.findViewById(R.id.mMPageListView2));
        this.mRadioGroup = ((RadioGroup) super.findViewById(R.id.mRadioGroup));
        // Each button shows exactly one list and hides the other; a checked id that matches
        // neither button changes nothing.
        this.mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.mRadioButton_left) {
                    FrgWodeXinquanzi.this.mMPageListView.setVisibility(View.VISIBLE);
                    FrgWodeXinquanzi.this.mMPageListView2.setVisibility(View.GONE);
                    return;
                }
                if (checkedId == R.id.mRadioButton_right) {
                    FrgWodeXinquanzi.this.mMPageListView.setVisibility(View.GONE);
                    FrgWodeXinquanzi.this.mMPageListView2.setVisibility(View.VISIBLE);
                    return;
                }
            }
        });
        this.mMPageListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
                CardAdapter cardAdapter = (CardAdapter) FrgWodeXinquanzi.this.mMPageListView.getListAdapter();
                // the list has a header row, so adapter positions are shifted by one
                int position = index - 1;
                // CardDongtai2 is tested before CardDongtai, and rows of neither type are ignored.
                // The Intent carries the card's getData() under "mSTopic" and the raw list index,
                // not the shifted adapter position, under "position".
                if ((cardAdapter.get(position) instanceof CardDongtai2))
                    FrgWodeXinquanzi.this.getContext().startActivity(new Intent(FrgWodeXinquanzi.this.getContext(), FraHuiFuPengYouQuan.class).putExtra("mSTopic", ((CardDongtai2) ((CardAdapter) FrgWodeXinquanzi.this.mMPageListView.getListAdapter()).get(position)).getData()).putExtra("position", index));
                else if ((((CardAdapter) FrgWodeXinquanzi.this.mMPageListView.getListAdapter()).get(position) instanceof CardDongtai))
                    FrgWodeXinquanzi.this.getContext().startActivity(new Intent(FrgWodeXinquanzi.this.getContext(), FraHuiFuPengYouQuan.class).putExtra("mSTopic", ((CardDongtai) ((CardAdapter) FrgWodeXinquanzi.this.mMPageListView.getListAdapter()).get(position)).getData()).putExtra("position", index));
            }
        });
    }

    public void loaddata() {
        // The header is set up here rather than in initView, so it is applied again on each
        // loaddata call.
        this.mHeadlayout.goBack(getActivity());
        this.mHeadlayout.setTitle("我的圈子");
        this.mMPageListView.setDataFormat(new DfDongtai());
        this.mMPageListView.setApiUpdate(ApisFactory.getApiSGetUserCircle().set(F.UserId));
        this.mMPageListView.pullLoad();
        // The second list is loaded now as well, even while hidden, with argument 1.0 boxed as a
        // Double.
        this.mMPageListView2.setDataFormat(new DfXiaoxi());
        this.mMPageListView2.setApiUpdate(ApisFactory.getApiSMyCircleNotifyList().set(Double.valueOf(1.0D)));
        this.mMPageListView2.pullLoad();
    }
}
