/*
 * Runs a keyword search against taobao.tbk.dg.material.optional and pages the results into a
 * ListView with pull-to-refresh and load-more. Each load runs loaddata on a new background thread,
 * which stores the raw reply in rent. The same thread then sends rent to mHandler with what 0 to
 * replace the list or 1 to append to it, and mHandler parses it with Gson and updates
 * adaCltbGoodslayout2. p_no, rent and taoSearchApi are fields shared by all these threads, and
 * strkey must be read from the intent before the first load.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ListView;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.ada.AdaClSearcresult;
import com.app.taoxin.ada.AdaCltbGoodslayout2;
import com.app.taoxin.tbkhttp.AlidayuMessageCL;
import com.app.taoxin.tbkhttp.TaoSearchApi;
import com.app.taoxin.tbkmodel.ClSearchResultModel;
import com.app.taoxin.tbkmodel.JsonRootBean;
import com.google.gson.Gson;
import com.mdx.framework.widget.ActionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FrgClChayhuiresult extends BaseFrg {
	public int p_no = 1;
	public SmartRefreshLayout refreshLayout;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_cl_chayhuiresult);
		// The key is the extra "key" set by FrgClChayhui when it opens this screen.
		strkey = getActivity().getIntent().getStringExtra("key");

		initView();
		new Thread() {
			@Override
			public void run() {
				loaddata();
				Message msg = new Message();
				msg.what = 0;
				// rent is read after loaddata returns on this same thread; if the request threw
				// IOException, rent keeps its previous value (null on the first load) and the
				// handler then does nothing.
				msg.obj = rent;
				mHandler.sendMessage(msg);
			}
		}.start();
	}

	private void initView() {
		findVMethod();
	}

	public void loaddata() {
		taoSearchApi.setAdzone_id(F.ADZONE_ID);
		taoSearchApi.setQ(strkey);
		try {
			rent = AlidayuMessageCL.getApiInfo(
					"taobao.tbk.dg.material.optional",
					taoSearchApi.getParams());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public String strkey;
	public ListView cltb_chayhui_mlistv;
	TaoSearchApi taoSearchApi = new TaoSearchApi();
	/**
	 * Every reply is checked level by level (response, result_list, map_data); a missing level
	 * drops the message without touching the list.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			Gson gson = new Gson();
			modelList = new ArrayList<ClSearchResultModel>();
			// no response was received
			if (msg.obj == null) {
				return;
			}
			JsonRootBean jsonRootBean = gson.fromJson(msg.obj.toString(),
					JsonRootBean.class);
			if (jsonRootBean != null
					&& jsonRootBean.getTbk_dg_material_optional_response() != null
					&& jsonRootBean.getTbk_dg_material_optional_response()
							.getResult_list() != null
					&& jsonRootBean.getTbk_dg_material_optional_response()
							.getResult_list().getMap_data() != null) {
				switch (msg.what) {
				// what 0 clears the adapter before adding the page (first load or refresh); what 1
				// only appends the next page.
				case 0:
					adaCltbGoodslayout2.clear();
					adaCltbGoodslayout2.AddAll(jsonRootBean
							.getTbk_dg_material_optional_response()
							.getResult_list().getMap_data());
					adaCltbGoodslayout2.notifyDataSetChanged();
					break;
				case 1:
					adaCltbGoodslayout2.AddAll(jsonRootBean
							.getTbk_dg_material_optional_response()
							.getResult_list().getMap_data());
					adaCltbGoodslayout2.notifyDataSetChanged();
					break;
				}
			}
		}
	};

	private void findVMethod() {
		refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
		cltb_chayhui_mlistv = (ListView) findViewById(R.id.cltb_chayhui_mlistv);
		// Page 1 is set before the first load; refresh resets p_no to 1, and load-more
		// pre-increments it, so the first load-more asks for page 2.
		taoSearchApi.setPage_no(p_no);
		modelList = new ArrayList<ClSearchResultModel>();
		adaCltbGoodslayout2 = new AdaCltbGoodslayout2(getActivity(),
				new ArrayList<>(), 0);
		adaClSearcresult = new AdaClSearcresult(getActivity(), modelList);
		cltb_chayhui_mlistv.setAdapter(adaCltbGoodslayout2);
		refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
		refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
		refreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(final RefreshLayout refreshlayout) {
				new Thread() {
					@Override
					public void run() {
						p_no = 1;
						taoSearchApi.setPage_no(p_no);
						loaddata();
						Message msg = new Message();
						msg.what = 0;
						msg.obj = rent;
						mHandler.sendMessage(msg);
					}
				}.start();
				// The header is closed on a fixed 2000 ms delay, whether or not the background
				// request has finished by then.
				refreshlayout.finishRefresh(2000);
			}

		});
		refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(final RefreshLayout refreshlayout) {
				new Thread() {
					@Override
					public void run() {
						taoSearchApi.setPage_no(++p_no);
						loaddata();
						Message msg = new Message();
						msg.what = 1;
						msg.obj = rent;
						mHandler.sendMessage(msg);
					}
				}.start();
				// Same fixed delay for the footer; if the page request fails, p_no has still
				// advanced, so the next load-more asks for the page after it.
				refreshlayout.finishLoadMore(2000);
			}
		});
	}

	AdaClSearcresult adaClSearcresult;
	private List<ClSearchResultModel> modelList;
	private String rent;
	AdaCltbGoodslayout2 adaCltbGoodslayout2;

	@Override
	public void setActionBar(ActionBar ab, Context context) {
		super.setActionBar(ab, context);
		mHeadlayout.setTitle("搜索结果");

	}
}
