/*
 * Either creates a tribe from the checked friends or invites them into an existing tribe. The mode
 * depends on whether the launching intent carries a non-empty "mid". initView chooses the mode and
 * wires the header button. loaddata then builds the leading cards and starts the friend list. On a
 * tap, the handler walks the adapter's list and collects the ids of checked CardFriendslist cards.
 * In create mode the list starts with a CardTribeinfohead, and its name must be filled in before
 * submitting.
 */
package com.daltetia.ouyu.frg;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.widget.MPageListView;
import com.mdx.framework.widget.MpullView;
import com.taobao.openimui.imcore.TribeSampleHelper;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.apis.ApiSMyFriends;
import com.daltetia.ouyu.Card.CardFriendslist;
import com.daltetia.ouyu.Card.CardTribeinfohead;
import com.daltetia.ouyu.R;
import com.daltetia.ouyu.dataformat.DfFriendslist;
import com.daltetia.ouyu.item.Headlayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建群，或向已有群邀请成员
 */
public class FrgCreattribe extends BaseFrg {
    public MPageListView createtribe_mMPageListView;
    public Headlayout head;
    private ApiSMyFriends apifriends;
    /**
     * Cards shown ahead of the friends on page 1. In create mode it holds only the name header; in
     * invite mode it is empty.
     */
    private List<Card<?>> cardList;
    /**
     * Tribe id from the "mid" extra. invitUser parses it as a long.
     */
    private String tribeId;
    private boolean isInvit = false;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_creattribe);
        // initView must run first: loaddata reads isInvit and uses apifriends and the list view,
        // which initView sets.
        initView();
        loaddata();
    }

    private void initView() {
        tribeId = getActivity().getIntent().getStringExtra("mid");
        head = (Headlayout) findViewById(R.id.head);
        createtribe_mMPageListView = (MPageListView) findViewById(R.id.createtribe_mMPageListView);
        LoadingShow = true;
        apifriends = ApisFactory.getApiSMyFriends();
        head.setLeftListener(getActivity());
        // An empty "mid" is treated like a missing one, so the screen opens in create mode.
        if (tribeId != null && !tribeId.equals("")) {
            isInvit = true;
            head.setTitle("邀请成员");
            head.setTvCreate("邀请", new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    invitUser();
                }
            });
        } else {
            isInvit = false;
            head.setTitle("创建群");
            head.setTvCreate("创建", new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    doSubmit();
                }
            });
        }
    }

    public void loaddata() {
        // A new list on each call. It is handed to DfFriendslist, which places it before the
        // friend cards on page 1.
        cardList = new ArrayList<Card<?>>();
        if (!isInvit) {
            CardTribeinfohead cardTribeinfohead = new CardTribeinfohead();
            cardList.add(cardTribeinfohead);
        }
        apifriends.get(getActivity(), this, "SMyFriends", (double) 1);
        // The list view also uses apifriends for its own loads, through setApiUpdate below.
        createtribe_mMPageListView.setDataFormat(new DfFriendslist(cardList));
        createtribe_mMPageListView.setPullView(new MpullView(getActivity()));
        createtribe_mMPageListView.setApiUpdate(apifriends);
        // Starts the list's load once its data format, pull view and api are all set.
        createtribe_mMPageListView.pullLoad();
    }

    /**
     * Sends the ids of checked friend cards. Header cards fail the instanceof test and are
     * skipped. If the adapter is null or its list is empty, nothing is sent. If there are cards
     * but none is checked, an empty list is still sent.
     */
    public void invitUser() {
        List<String> invitlist = new ArrayList<String>();
        if (createtribe_mMPageListView.getListAdapter() != null) {
            if (((MAdapter) createtribe_mMPageListView.getListAdapter()).getList().size() > 0) {
                for (int i = 0; i < ((MAdapter) createtribe_mMPageListView.getListAdapter())
                        .getList().size(); i++) {
                    if (((MAdapter) createtribe_mMPageListView.getListAdapter()).getList()
                            .get(i) instanceof CardFriendslist) {
                        if (((CardFriendslist) ((MAdapter) createtribe_mMPageListView
                                .getListAdapter()).getList().get(i)).isCheck()) {
                            invitlist.add(((CardFriendslist) ((MAdapter) createtribe_mMPageListView
                                    .getListAdapter()).getList().get(i)).getData().id);
                        }
                    }
                }
                // Long.valueOf throws NumberFormatException when "mid" is not a decimal number.
                TribeSampleHelper.invitemUser_Sample(this, Long.valueOf(tribeId), invitlist);
            }
        }
    }

    /**
     * Makes one pass over the adapter's list. The name check runs when the header card is reached,
     * and loaddata put it first. An empty name stops the whole submit before any friend is
     * collected. If no header card is present, tribeName stays "".
     */
    public void doSubmit() {
        String tribeName = "";
        List<String> userlist = new ArrayList<String>();
        if (createtribe_mMPageListView.getListAdapter() != null) {
            if (((MAdapter) createtribe_mMPageListView.getListAdapter()).getList().size() > 0) {
                for (int i = 0; i < ((MAdapter) createtribe_mMPageListView.getListAdapter())
                        .getList().size(); i++) {
                    if (((MAdapter) createtribe_mMPageListView.getListAdapter()).getList()
                            .get(i) instanceof CardTribeinfohead) {

                        // A name counts only when it is non-null and non-empty. Otherwise a
                        // toast asks for one and no tribe is created.
                        if (((CardTribeinfohead) ((MAdapter) createtribe_mMPageListView
                                .getListAdapter()).getList().get(i)).getName() != null
                                && !((CardTribeinfohead) ((MAdapter) createtribe_mMPageListView
                                .getListAdapter()).getList().get(i)).getName().equals("")) {
                            tribeName = ((CardTribeinfohead) ((MAdapter) createtribe_mMPageListView
                                    .getListAdapter()).getList().get(i)).getName();
                        }else
                        {
                            Toast.makeText(getActivity(),"请输入群名称",Toast.LENGTH_LONG).show();
                            return;
                        }
                    }
                    if (((MAdapter) createtribe_mMPageListView.getListAdapter()).getList()
                            .get(i) instanceof CardFriendslist) {
                        if (((CardFriendslist) ((MAdapter) createtribe_mMPageListView
                                .getListAdapter()).getList().get(i)).isCheck()) {
                            userlist.add(((CardFriendslist) ((MAdapter) createtribe_mMPageListView
                                    .getListAdapter()).getList().get(i)).getData().id);
                        }
                    }
                }
                // The third argument is always passed as an empty string; userlist holds only
                // checked friend ids, in list order.
                TribeSampleHelper.creatTribe_Sample(this, tribeName, "", userlist);
            }
        }
    }
}
