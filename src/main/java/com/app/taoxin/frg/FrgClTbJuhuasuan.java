/*
 * Shows a paged list of Juhuasuan items fetched from the "taobao.ju.items.search" method through
 * AlidayuMessageCL.getApiInfo. A worker thread runs loaddata, which leaves the raw JSON reply in
 * the rent field, and then posts a Message to mHandler. In that Message, what 0 means replace the
 * list and what 1 means append to it. The handler parses the reply with Gson into Ju_items and
 * pushes the items into the adapter. Pull-to-refresh and load-more share p_no and the
 * tJuhuaSuanApi request object, setting the page on it before each fetch.
 */
package com.app.taoxin.frg;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.app.taoxin.R;
import com.app.taoxin.ada.AdaCltbJuhuasuan;
import com.app.taoxin.item.CltbJuhuasuanHead;
import com.app.taoxin.tbkhttp.AlidayuMessageCL;
import com.app.taoxin.tbkhttp.TJuhuaSuanApi;
import com.app.taoxin.tbkmodel.Items;
import com.app.taoxin.tbkmodel.Ju_items;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 淘宝 聚划算
 * 
 */
public class FrgClTbJuhuasuan extends BaseFrg {


	public SmartRefreshLayout refreshLayout;
	public ImageView juhuasuan_imgv_back;
	public ListView cltb_juhuasuan_mlistv;
	private List<Items> mlists;
	/**
	 * Current page number, starting at 1: refresh resets it to 1 and load-more adds 1, and each
	 * fetch copies it into tJuhuaSuanApi first.
	 */
	public int p_no = 1;
	/**
	 * Request parameters; their toString() is sent as the value of param_top_item_query.
	 */
	TJuhuaSuanApi tJuhuaSuanApi = new TJuhuaSuanApi();
	AdaCltbJuhuasuan adaCltbJuhuasuan;
	@Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_cl_tb_juhuasuan);
		initView();
		//加载列表数据
		new Thread(){
			public void run() {
				loaddata();
				Message msg = new Message();
				msg.what = 0;
				// rent is read in the same thread right after loaddata returns, so it holds this
				// page's reply, or "" after an IOException.
				msg.obj = rent;
				mHandler.sendMessage(msg);
			};
		}.start();
    }

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		refreshLayout = (SmartRefreshLayout)findViewById(R.id.refreshLayout);
		juhuasuan_imgv_back = (ImageView)findViewById(R.id.juhuasuan_imgv_back);
		cltb_juhuasuan_mlistv = (ListView)findViewById(R.id.cltb_juhuasuan_mlistv);
		// Defaults are page 1, 20 items per page and pid "1".
		tJuhuaSuanApi.setCurrent_page(p_no);
		tJuhuaSuanApi.setPage_size(20);
		tJuhuaSuanApi.setPid("1");
		mlists = new ArrayList<Items>();
		adaCltbJuhuasuan = new AdaCltbJuhuasuan(getActivity(),mlists);
		// The header is added before setAdapter, which older ListView versions require.
		cltb_juhuasuan_mlistv.addHeaderView(CltbJuhuasuanHead.getView(getActivity(),null));
		cltb_juhuasuan_mlistv.setAdapter(adaCltbJuhuasuan);
		refreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshlayout) {
				//刷新列表数据
				new Thread() {
					public void run() {
						// Going back to page 1 and sending what 0 makes the handler clear the list
						// before adding.
						p_no = 1;
						tJuhuaSuanApi.setCurrent_page(p_no);
						loaddata();
						Message msg = new Message();
						msg.what = 0;
						msg.obj = rent;
						mHandler.sendMessage(msg);
					}

					;
				}.start();
				// The refresh indicator is closed after 2000 ms whether or not the thread has
				// finished.
				refreshlayout.finishRefresh(2000);
			}
		});
		refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(RefreshLayout refreshlayout) {
				//加载更多数据
				new Thread() {
					public void run() {
						// For example, p_no 1 becomes 2, page 2 is requested, and what 1 appends
						// its items after the ones already shown.
						p_no+=1;
						tJuhuaSuanApi.setCurrent_page(p_no);
						loaddata();
						Message msg = new Message();
						msg.what = 1;
						msg.obj = rent;
						mHandler.sendMessage(msg);
					}

					;
				}.start();
				refreshlayout.finishLoadMore(2000);
			}
		});

		juhuasuan_imgv_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getActivity().finish();
			}
		});
	}

	private String rent;
	/**
	 * Sends one parameter string, "param_top_item_query>" followed by the request's text, and
	 * stores the reply in rent, which the calling thread then posts.
	 */
	public void loaddata() {
		try {
			List<String> value = new ArrayList<String>();
			value.add("param_top_item_query>" + tJuhuaSuanApi.toString());
			rent = AlidayuMessageCL.getApiInfo("taobao.ju.items.search", value);
		} catch (IOException e) {
			rent = "";
			e.printStackTrace();
		}
	}

	/**
	 * A Handler built without a Looper binds to the creating thread's looper, so handleMessage
	 * runs there and can update the ListView's adapter.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(final Message msg) {
			Gson gson = new Gson();
			// Gson returns null for an empty string, so a failed fetch (rent "") skips the update
			// below.
			Ju_items ju_items = gson.fromJson(msg.obj.toString(), Ju_items.class);
			if(ju_items!=null && ju_items.getJu_items_search_response()!=null){
				switch (msg.what) {
					case 0:
						try {
							adaCltbJuhuasuan.clear();
							adaCltbJuhuasuan.AddAll(ju_items.getJu_items_search_response().getResult().getModel_list().getItems());
							adaCltbJuhuasuan.notifyDataSetChanged();
						} catch (Exception e) {
							e.printStackTrace();
						}
						break;
					case 1:
						try {
							adaCltbJuhuasuan.AddAll(ju_items.getJu_items_search_response().getResult().getModel_list().getItems());
							adaCltbJuhuasuan.notifyDataSetChanged();
						} catch (Exception e) {
							e.printStackTrace();
						}
						break;
				}
			}
		}
	};
}
