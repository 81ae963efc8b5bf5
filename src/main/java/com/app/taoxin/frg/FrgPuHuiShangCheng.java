/*
 * Builds a paged store-list screen whose header is made of three cards: a banner, a category row
 * and a menu. loaddata starts three independent API loads and, through getPuhuiStoreList, sets up
 * and reloads the paged list. Each load's result arrives in the handler method whose name matches
 * the string passed to it, and that handler fills one card. The same card instances are handed to
 * DfStoreList, so the list and the handlers share them.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.card.CardPuhuiStoreCate;
import com.app.taoxin.card.CardStoreHeadBanner;
import com.app.taoxin.card.CardStoreMenu;
import com.app.taoxin.dataformat.DfStoreList;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fx.proto.MFocusList;
import com.daltetia.fx.proto.MSalesActList;
import com.daltetia.fx.proto.MUnionClassifyList;

public class FrgPuHuiShangCheng extends FrgBaseListview {

    @Override
    protected void create(Bundle savedInstanceState) {
        super.create(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void findVMethod() {
        super.findVMethod();
    }

    /**
     * Created with the fragment so they already exist when DfStoreList receives them; data set
     * later by the handlers lands on these same objects.
     */
    private CardStoreHeadBanner cardStoreHeadBanner=new CardStoreHeadBanner();
    private CardPuhuiStoreCate cardPuhuiStoreCate=new CardPuhuiStoreCate();
    private CardStoreMenu cardStoreMenu=new CardStoreMenu();


    @Override
    public void loaddata() {
        super.loaddata();
        // The string argument must match a handler method name in this class, so renaming either
        // side alone disconnects the result.
        ApisFactory.getApiMNewGetFocusList().load(getContext(), this, "MNewGetFocusList","",35d );
        ApisFactory.getApiMUnionClassifyList().load(getContext(),this,"MUnionClassifyList");
        ApisFactory.getApiMGetSalesActList().load(getContext(),this,"MGetSalesActList");
        getPuhuiStoreList();
    }


    public void MNewGetFocusList(Son son) {
        // Nothing is updated when the error code is nonzero or the payload is null, so the card
        // keeps whatever it held.
        if (son.getError() == 0 && son.getBuild() != null) {
            MFocusList build = (MFocusList) son.getBuild();
            cardStoreHeadBanner.setData(build);
        }
    }

    public void MUnionClassifyList(Son son){
        if (son.getError() == 0 && son.getBuild() != null) {
            MUnionClassifyList build = (MUnionClassifyList) son.getBuild();
            cardPuhuiStoreCate.setData(build);
        }
    }

    public void MGetSalesActList(Son son){

        if (son.getError() == 0 && son.getBuild() != null) {
            MSalesActList build = (MSalesActList) son.getBuild();
            cardStoreMenu.setData(build);
        }
    }

    public void getPuhuiStoreList(){
        mMPageListView.setDataFormat(new DfStoreList(cardStoreHeadBanner,cardPuhuiStoreCate,cardStoreMenu));
        // Uses the values of F.lat and F.lng at the moment this runs.
        mMPageListView.setApiUpdate(ApisFactory.getApiMGetUnionStoreList().set("", 0d, F.lat, F.lng));
        mMPageListView.reload();
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("工会普惠商城");
        mHeadlayout.setRightBacgroud(R.drawable.bt_ss_n);
        // The right button opens FrgSearch hosted in TitleAct.
        mHeadlayout.setRightOnclicker(v -> Helper.startActivity(getContext(), FrgSearch.class, TitleAct.class));
    }
}
