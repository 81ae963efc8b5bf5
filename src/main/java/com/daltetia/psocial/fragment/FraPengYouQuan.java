/*
 * Shows a paged friend-circle feed under a PYQTop header, with a publish button that needs a
 * login. setData wires the list to the friend-circle API and starts loading. After that, the
 * fragment is driven through numbered messages to disposeMsg. Messages that change one row store
 * its index in position and send a request. That request's reply goes to the method named by the
 * string argument, which updates the row when the server reports no error. Reload messages refetch
 * the whole list, and praise messages only show a toast.
 */
package com.daltetia.psocial.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.STopicList;
import com.daltetia.psocial.F;
import com.daltetia.psocial.R;
import com.daltetia.psocial.ada.AdaPenYouQuan;
import com.daltetia.psocial.dataformat.DfPengYouQuan;
import com.daltetia.psocial.model.ModelTest;
import com.daltetia.psocial.view.CallBackOnly;
import com.daltetia.psocial.view.Headlayout;
import com.daltetia.psocial.view.PYQTop;

public class FraPengYouQuan extends FraBase {
    private View mHeadView;
    private Headlayout mHeadlayout;
    private MPageListView mMPageListView;
    private String title;
    private RelativeLayout mLinearLayout;
    /**
     * Index of the adapter row that the last message 2, 3 or 4 acted on. The reply methods updata,
     * SDelCommentReply and SDelCircle read it, so it must still point to that row when the server
     * answers.
     */
    private int position;

    @Override
    protected void create(Bundle savedInstanceState) {
        super.create(savedInstanceState);
        // Read before the layout is set. A null extra falls back to the default title in initView,
        // while an empty string is shown as an empty title.
        title = getActivity().getIntent().getStringExtra("title");
        super.setContentView(R.layout.fra_pengyouquan);

    }

    @Override
    public void initView() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        mHeadlayout = (Headlayout) findViewById(R.id.mHeadlayout);
        mLinearLayout = (RelativeLayout) findViewById(R.id.mLinearLayout);
        mHeadlayout.setLeftBackground(R.drawable.bt_fanhui_n_zi);
        mHeadlayout.goBack(getActivity());
        mHeadlayout.setRightBacgroud(R.drawable.py_bt_fabu_n);
        mHeadlayout.setRightOnclicker(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A non-empty F.UserId counts as logged in: FraFaBu opens in NoTitleAct with the
                // extras form and mode, otherwise the login screen is shown.
                if (!TextUtils.isEmpty(F.UserId))
                    Helper.startActivity(getContext(), FraFaBu.class, NoTitleAct.class, "form", "FraPengYouQuan", "mode", 1);
                else F.go2Login(getContext());

            }
        });
        if (title != null) {
            mHeadlayout.setTitle(title);
        } else mHeadlayout.setTitle("朋友圈");

    }

    @Override
    public void setData() {
        // The header view's tag must hold its PYQTop, since both the data-format callback below
        // and message 18 cast mHeadView.getTag() to PYQTop.
        mHeadView = PYQTop.getView(getContext(), null);
        mMPageListView.addHeaderView(mHeadView);
        mMPageListView.setDataFormat(new DfPengYouQuan("FraPengYouQuan", new CallBackOnly() {

            @Override
            public void goReturnDo(Object args) {
                ((PYQTop) mHeadView.getTag()).set(args);
            }
        }));
        mMPageListView.setApiUpdate(ApisFactory.getApiSFriendCircles().set());
        // pullLoad starts the first fetch with the friend-circle API registered just above.
        mMPageListView.pullLoad();
    }

    @Override
    public void setOnClick() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            default:
                break;
        }
    }

    @Override
    public void disposeMsg(int what, Object msg) {
        switch (what) {
            case 8:
                mMPageListView.reload();
                break;

            case 9:
                mMPageListView.reload();
                break;
            case 16:
                Integer.valueOf(msg.toString());
                // Swaps the list's API for one built with two empty arguments, and reload then
                // fetches again from it.
                mMPageListView.setApiUpdate(ApisFactory.getApiSFriendCircles().set("", ""));
            mMPageListView.reload();
                break;
            case 18:
                ((PYQTop) mHeadView.getTag()).setData();
                break;
            case 3:
                // msg carries the row index as text. For msg "2", the id of adapter item 2 is sent
                // and the reply goes to updata, which puts the fresh item back at index 2.
                position = Integer.valueOf(msg.toString());
                ApisFactory.getApiSFriendCircles().load(getContext(), this, "updata", "",
                        ((AdaPenYouQuan) mMPageListView.getListAdapter()).get(position).id);
                break;
            case 2:
                // Here msg is a ModelTest, unlike the other cases. Its position is kept for
                // SDelCommentReply, and its uid names the reply to delete.
                ModelTest modelTest = (ModelTest) msg;
                position = modelTest.getPosition();
                ApisFactory.getApiSDelCommentReply().load(getContext(), this, "SDelCommentReply", modelTest.getUid());
                break;
            case 4:
                position = Integer.valueOf(msg.toString());
                ApisFactory.getApiSDelCircle().load(getContext(), this, "SDelCircle",
                        ((AdaPenYouQuan) mMPageListView.getListAdapter()).get(position).id);
                break;
            case 0:
                // Both praise cases send msg as the item id with a mode number: 2.0 is answered by
                // EditTopicPraiseC, and 1.0 in case 1 by EditTopicPraiseS. Neither changes the
                // list.
                ApisFactory.getApiSEditCirclePraise().load(getContext(), this, "EditTopicPraiseC",
                        msg.toString(), 2.0);
                break;
            case 1:
                ApisFactory.getApiSEditCirclePraise().load(getContext(), this, "EditTopicPraiseS",
                        msg.toString(), 1.0);

                break;

        }
    }

    /**
     * Removing and then adding at the same index replaces the row in place, so the other rows keep
     * their indexes. Only the first topic of the reply is used.
     */
    public void updata(STopicList sTopicList, Son son) {
        if (son.getError() == 0) {
            ((AdaPenYouQuan) mMPageListView.getListAdapter()).remove(position);
            ((AdaPenYouQuan) mMPageListView.getListAdapter())
                    .add(position, sTopicList.list.get(0));
            ((AdaPenYouQuan) mMPageListView.getListAdapter()).notifyDataSetChanged();
        }
    }

    public void SDelCommentReply(Son son) {
        if (son.getError() == 0) {
            Toast.makeText(getContext(), "删除回复成功", Toast.LENGTH_SHORT).show();
            // After a reply is deleted, the topic at position is fetched again and updata swaps it
            // into the list, so the row shows its current comments.
            ApisFactory.getApiSFriendCircles().load(getContext(), this, "updata", "",
                    ((AdaPenYouQuan) mMPageListView.getListAdapter()).get(position).id);
        }
    }

    public void SDelCircle(Son son) {
        if (son.getError() == 0) {
            Toast.makeText(getContext(), "删除成功", Toast.LENGTH_SHORT).show();
            ((AdaPenYouQuan) mMPageListView.getListAdapter()).remove(position);
            ((AdaPenYouQuan) mMPageListView.getListAdapter()).notifyDataSetChanged();
        }
    }

    public void EditTopicPraiseS(Son son) {
        if (son.getError() == 0) {
            Toast.makeText(getContext(), "点赞成功", Toast.LENGTH_SHORT).show();

        }
    }

    public void EditTopicPraiseC(Son son) {
        if (son.getError() == 0) {
            Toast.makeText(getContext(), "取消赞", Toast.LENGTH_SHORT).show();
        }
    }
}
