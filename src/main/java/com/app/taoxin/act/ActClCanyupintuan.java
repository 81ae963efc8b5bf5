/*
 * Screen for joining another user's group-buy. It reads an MV2PinGroup from the intent extra
 * "info", shows its title, remaining slots and end time, and lays out one row per member plus one
 * extra blank row, all built by AdaClCanyupintuan. When the user is logged in, the join button
 * opens the order confirmation screen with the group's goods id and group id, and with the spec,
 * spec id and quantity held in F. It then sends message 1001 to ActClPindaning, which closes that
 * list, and finishes itself.
 */
package com.app.taoxin.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.ada.AdaClCanyupintuan;
import com.mdx.framework.Frame;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.MV2PinGroup;
import com.daltetia.common.proto.MV2PinGroupUser;
import com.daltetia.shoppingcar.act.ConfirmOrderAct;

import java.util.ArrayList;
import java.util.List;

public class ActClCanyupintuan extends BaseAct {
	public TextView canyupintuan_tv_title;
	public TextView canyupintuan_tv_num;
	public LinearLayout canyupintuan_llayout_people;
	public Button canyupintuan_btn_cypdan;
	/**
	 * Group read from the intent in create. It may be null, in which case the labels and the
	 * member rows stay as they are in the layout.
	 */
	private MV2PinGroup mv2PinGroup;
	public ImageView canyupintuan_btn_gbi;
	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.act_cl_canyupintuan);

		mv2PinGroup = (MV2PinGroup) getIntent().getSerializableExtra("info");
		initView();
		loaddata();
	}

	private void initView(){
		findVMethod();
	}
	private void findVMethod(){
		canyupintuan_tv_title=(TextView)findViewById(R.id.canyupintuan_tv_title);
		canyupintuan_tv_num=(TextView)findViewById(R.id.canyupintuan_tv_num);
		canyupintuan_llayout_people=(LinearLayout)findViewById(R.id.canyupintuan_llayout_people);
		canyupintuan_btn_cypdan=(Button)findViewById(R.id.canyupintuan_btn_cypdan);
		canyupintuan_btn_gbi=(ImageView) findViewById(R.id.canyupintuan_btn_gbi);
		// Helper.delayClickLitener wraps this activity's onClick, while the close image simply
		// finishes the screen.
		canyupintuan_btn_cypdan.setOnClickListener(Helper.delayClickLitener(this));
		canyupintuan_btn_gbi.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		if(mv2PinGroup!=null){
			canyupintuan_tv_title.setText("参与"+mv2PinGroup.name+"的拼单");
			canyupintuan_tv_num.setText("仅剩"+mv2PinGroup.remain+"个名额，" +mv2PinGroup.endtime+"后结束");
			if(mv2PinGroup.users!=null&&mv2PinGroup.users.size()>0){
				if(canyupintuan_llayout_people!=null){
					canyupintuan_llayout_people.removeAllViews();
				}
				List<MV2PinGroupUser> users=new ArrayList<>();
				users=mv2PinGroup.users;
				// users points at the group's own list, so the blank user is appended to that
				// list; a group with two members gives the adapter three items and adds three
				// rows.
				users.add(new MV2PinGroupUser());
				AdaClCanyupintuan adapter=new AdaClCanyupintuan(this,users);
				for (int i = 0; i < adapter.getCount(); i++) {
					canyupintuan_llayout_people.addView(adapter.getview(i,null,null));
				}
			}
		}
	}
	@Override
	public void onClick(View v) {
		if(R.id.canyupintuan_btn_cypdan==v.getId()){
			// When there is no logged-in user id, a login prompt is shown instead of the order
			// screen.
			if (F.isEmpty(F.UserId)){
				F.showToast2Login(getContext());
			}else {
				Intent intent = new Intent(getContext(), ConfirmOrderAct.class);//确定订单的界面
				intent.putExtra("goods", mv2PinGroup.goodsid);
				intent.putExtra("ptid", mv2PinGroup.id);
				intent.putExtra("ispdan", 3);
				intent.putExtra("guige",F.GuiGeInfo);
				intent.putExtra("guigeId",F.GuiGeId);
				intent.putExtra("goodNum",F.Num);
				getContext().startActivity(intent);
				// Sends id 1001 to ActClPindaning, whose disposeMsg finishes that screen as well.
				Frame.HANDLES.sentAll("ActClPindaning",1001, "");
				finish();

			}
		}
	}
	public void loaddata() {

	}

}
