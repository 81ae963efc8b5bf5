/*
 * Shows a paged list of topics for one label, given by the "mid" extra, within the category from
 * the "cateCode" extra. Its header row is a HuatiListTop. The label's title and details arrive as
 * an SLabel through message 501 rather than through a request made here. Other message codes
 * reload the list, remove a row or close the screen. The header's right button opens the post
 * composer with both the category and the label, or opens login when no user is signed in.
 */
package com.daltetia.psocial.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.SLabel;
import com.daltetia.psocial.F;
import com.daltetia.psocial.R;
import com.daltetia.psocial.ada.AdaDazhongbaList;
import com.daltetia.psocial.dataformat.DfHaTiList;
import com.daltetia.psocial.item.HuatiListTop;
import com.daltetia.psocial.view.Headlayout;

public class FrgZhuantiTieZiList extends FrgBase {

    public static String bZhu_id = "";

    public Headlayout mHeadlayout;
    public MPageListView mMPageListView;
    /**
     * Row index that SDelTopic removes; nothing in this class assigns it.
     */
    public int position;
    public String cateCode = "";
    public String mid = "";
    public View view_top;

    @Override
    protected void create(Bundle savedInstanceState) {
        super.create(savedInstanceState);
        setContentView(R.layout.fra_shejiao);
        cateCode = getActivity().getIntent().getStringExtra("cateCode");
        // The label id; it keys the topic-list request and is passed to the composer as "labelId".
        mid = getActivity().getIntent().getStringExtra("mid");
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        switch (what) {
            case 19:
                mMPageListView.reload();
                break;
            case 18:
                // A value of -1 skips the removal; unlike FrgTieZiList, no refetch follows.
                int position = Integer.valueOf(obj.toString());
                if (position != -1)
                    ((MAdapter) mMPageListView.getListAdapter())
                            .remove(position);
                break;
            case 501:
                // Here code 501 carries the SLabel itself, which sets the header title and fills
                // the header row.
                SLabel mlabel = (SLabel) obj;
                mHeadlayout.setTitle(mlabel.title);
                ((HuatiListTop) view_top.getTag()).set(mlabel);
                break;
            case 500:
                finish();
                break;
            case 8:
                int item = Integer.valueOf(obj.toString());
                ((MAdapter) mMPageListView.getListAdapter()).remove(item);

                break;
            case 9:
                // FrgSearchHuati is sent code 101 with no payload before this list reloads.
                Frame.HANDLES.sentAll("FrgSearchHuati", 101, null);
                mMPageListView.reload();
                break;
        }
    }

    public void SDelTopic(Son son) {
        ((AdaDazhongbaList) mMPageListView.getListAdapter())
                .remove(position);
        ((AdaDazhongbaList) mMPageListView.getListAdapter())
                .notifyDataSetChanged();

    }

    private void initView() {
        mHeadlayout = (Headlayout) findViewById(R.id.mHeadlayout);
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
    }

    public void loaddata() {
        view_top = HuatiListTop.getView(getContext(), null);
        mMPageListView.addHeaderView(view_top);
        // The data format is keyed by this class's simple name, the same name sent as "form" to
        // the composer.
        mMPageListView.setDataFormat(new DfHaTiList(this.getClass().getSimpleName()));
        mMPageListView.setApiUpdate(ApisFactory.getApiSLabelTopicList().set(mid, cateCode));
        mMPageListView.pullLoad();

        mHeadlayout.setLeftBackground(R.drawable.bt_fanhui_n_zi);
        mHeadlayout.setRightBacgroud(R.drawable.py_bt_fabu_n);

        mHeadlayout.goBack(getActivity());
        mHeadlayout.setRightOnclicker(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(F.UserId)) {
                    // The composer opens with mode 0, the category code and this label's id.
                    Helper.startActivity(getContext(), FraFaBu.class, NoTitleAct.class, "form", FrgZhuantiTieZiList.this.getClass().getSimpleName(), "mode", 0, "code", cateCode, "labelId", mid);
                } else {
                    F.go2Login(getContext());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void setOnClick() {

    }
}
