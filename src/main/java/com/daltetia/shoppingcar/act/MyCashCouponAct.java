package com.daltetia.shoppingcar.act;

import android.os.Bundle;
import android.view.View;

import com.mdx.framework.activity.MActivity;
import com.mdx.framework.widget.MPageListView;
import com.mdx.framework.widget.MpullView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.apis.ApiMMyCashList;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.dataformat.MyCashCouponFormat;
import com.daltetia.shoppingcar.widget.ItemCartHeadLayout;

public class MyCashCouponAct extends MActivity {
	/**头部*/
	private ItemCartHeadLayout head;
	private ApiMMyCashList apicash;
	private MPageListView mListv;

	protected void create(Bundle savedInstanceState) {
		this.setContentView(R.layout.act_mycashcoupon);
		initView();
		apicash = ApisFactory.getApiMMyCashList();
		// The extra argument is Double.valueOf("1"), which is 1.0.
		apicash.get(getActivity(), this, "MMyCashList",Double.valueOf("1"));
		mListv.setDataFormat(new MyCashCouponFormat());
		mListv.setPullView(new MpullView(getActivity()));
		// The API must be configured before it becomes the list's updater, and pullLoad only after
		// that, because it starts the first fetch.
		mListv.setApiUpdate(apicash);
		mListv.pullLoad();
	}
	
	public void initView(){
		head = (ItemCartHeadLayout) findViewById(R.id.head);
		head.setTitle("我的现金券");
		head.setLeftClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		mListv=(MPageListView) findViewById(R.id.mycashcoupon_listview);
	}
	
	
	
}
