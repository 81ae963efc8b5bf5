/*
 * Modal list of open group-buys. The MV2PinGroup list from the intent extra "groups" is bound to
 * the ListView through AdaClPindaning. The close image finishes the screen, and so does message id
 * 1001 when it arrives through disposeMsg.
 */
package com.app.taoxin.act;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.app.taoxin.R;
import com.app.taoxin.ada.AdaClPindaning;
import com.mdx.framework.activity.MActivity;
import com.daltetia.common.proto.MV2PinGroup;

import java.util.List;

public class ActClPindaning extends MActivity implements View.OnClickListener {
	public ImageView pindaning_imgv_gbi;
	public ListView pindaning_listv;
	private List<MV2PinGroup> groups;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.act_cl_pindaning);
		groups = (List<MV2PinGroup>) getIntent().getSerializableExtra("groups");
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		pindaning_listv = (ListView) findViewById(R.id.pindaning_listv);
		pindaning_imgv_gbi = (ImageView) findViewById(R.id.pindaning_imgv_gbi);
		pindaning_imgv_gbi.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// Without a "groups" extra the list gets no adapter and stays empty.
		if (groups != null){
			AdaClPindaning adapter =new AdaClPindaning(this,groups);
			pindaning_listv.setAdapter(adapter);
		}


	}

	public void loaddata() {

	}

	@Override
	public void disposeMsg(int id, Object obj) {
		// 1001 is the id that ActClCanyupintuan sends after it starts an order; any other id is
		// ignored.
		if (id == 1001) {
			finish();
		}
	}

	@Override
	public void onClick(View v) {

	}
}
