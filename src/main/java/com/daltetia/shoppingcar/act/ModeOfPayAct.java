package com.daltetia.shoppingcar.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.MActivity;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.daltetia.common.proto.MExpress;
import com.daltetia.shoppingcar.F;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.card.ExpressCard;
import com.daltetia.shoppingcar.card.PayTypeCard;
import com.daltetia.shoppingcar.widget.ItemCartHeadLayout;

import java.util.ArrayList;
import java.util.List;

public class ModeOfPayAct extends MActivity{
	/**头部*/
	private ItemCartHeadLayout head;
	private String status;
	private ListView mlistv;
	private List<Card<?>> listcard;
	private int paytype;

	protected void create(Bundle savedInstanceState) {
		// Registers the id "ModeOfPayAct", which disposeMsg's what 100 and 200 go with.
		setId("ModeOfPayAct");
		this.setContentView(R.layout.act_modepay);
		initView();
	}
	
	public void initView(){
		head = (ItemCartHeadLayout) findViewById(R.id.head);
		head.getBtn_right().setVisibility(View.GONE);
		head.setLeftClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// This is the code already chosen. With the default 0, a card is pre-checked only if
		// F.listPaytype contains 0.
		paytype = getIntent().getIntExtra("type", 0);
		status = getIntent().getStringExtra("status");
		mlistv = (ListView) findViewById(R.id.modepay_listv);
		if(status!=null&&status.equals("paytype")){
			head.setTitle("选择支付方式");
			listcard = new ArrayList<Card<?>>();
			for(int i=0;i<F.listPaytype.size();i++){
				PayTypeCard card=new PayTypeCard(F.listPaytype.get(i));
				listcard.add(card);
				// Code 1 gets the online-payment label; every other code, for example 2, gets the
				// cash-on-delivery label.
				if(F.listPaytype.get(i)==1){
					card.setStr_paytype("在线支付");
				}else{
					card.setStr_paytype("货到付款");
				}
				// pos holds the pay code itself, not the list index, so setCheck compares codes.
				card.setPos(F.listPaytype.get(i));
				if(paytype==F.listPaytype.get(i)){
					card.setIscheck(true);
				}
			}
			mlistv.setAdapter(new CardAdapter(getActivity(), listcard));
		}else if(status!=null&&status.equals("express")){
			head.setTitle("选择配送方式");
			listcard = new ArrayList<Card<?>>();
			for(MExpress mExpress:F.listExpress){
				ExpressCard card=new ExpressCard(mExpress);
				listcard.add(card);
				// The label is the express name followed by its price in parentheses; this string
				// is what gets forwarded on selection.
				card.setStr_express(mExpress.name+"("+mExpress.price+")");
			}
			mlistv.setAdapter(new CardAdapter(getActivity(), listcard));
		}
	}
	
	//配送方式选中
	public void setExpressCheck(ExpressCard card){
		// Matches by express id: each card with the chosen id is checked and all others unchecked.
		// The casts need the adapter to have been built in express mode.
		for (int i = 0; i < mlistv.getAdapter().getCount(); i++) {
			if (card.getData().id != ((ExpressCard) ((CardAdapter) mlistv
					.getAdapter()).getList().get(i)).getData().id) {
				((ExpressCard) ((CardAdapter) mlistv.getAdapter())
						.getList().get(i)).setIschecked(false);
			}else{
				((ExpressCard) ((CardAdapter) mlistv.getAdapter())
						.getList().get(i)).setIschecked(true);
			}
		}
		((CardAdapter) mlistv.getAdapter()).notifyDataSetChanged();
	}
	
	//设置选中
	public void setCheck(PayTypeCard card){
		// Matches by pay code: with duplicate codes in F.listPaytype, every matching card ends up
		// checked.
		for (int i = 0; i < mlistv.getAdapter().getCount(); i++) {
			if (card.getPos() != ((PayTypeCard) ((CardAdapter) mlistv.getAdapter())
					.getList().get(i)).getPos()) {
				((PayTypeCard) ((CardAdapter) mlistv.getAdapter())
						.getList().get(i)).setIscheck(false);
			}else{
				((PayTypeCard) ((CardAdapter) mlistv.getAdapter())
						.getList().get(i)).setIscheck(true);
			}
		}
		((CardAdapter) mlistv.getAdapter()).notifyDataSetChanged();
	}

	@Override
	public void disposeMsg(int what, Object object) {
		switch (what) {
		case 100:
			/**支付方式选择*/
			PayTypeCard payTypeCard=(PayTypeCard) object;
			setCheck(payTypeCard);
			// Only the label string is forwarded, not the card, so ConfirmOrderAct receives text
			// rather than the code; the screen then closes.
			Frame.HANDLES.sentAll("ConfirmOrderAct",100, payTypeCard.getStr_paytype());
			finish();
			break;
		case 200:
			/**配送方式选择*/
			ExpressCard card=(ExpressCard) object;
			setExpressCheck(card);
			Frame.HANDLES.sentAll("ConfirmOrderAct",200, card.getStr_express());
			finish();
			break;
		default:
			break;
		}
	}
}
