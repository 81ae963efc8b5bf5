/*
 * Binds a store category grid: set(title, cate) stores the page title and category code, then
 * set(MStoreCateList) shows at most four of the given subcategories and requests the category list
 * for cate. MStoreCateList(Son) receives that result, rebuilds fenleiList with a leading all entry
 * and installs a click listener that opens FrgStoreFenleiSort inside TitleAct. Both the request
 * and the click read title and cate, so set(title, cate) must run before set(MStoreCateList).
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.app.taoxin.R;
import com.app.taoxin.ada.AdaGvCateSon;
import com.app.taoxin.frg.FrgStoreFenleiSort;
import com.app.taoxin.model.MSort;
import com.app.taoxin.view.MyGridViews;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.MStoreCate;
import com.daltetia.common.proto.MStoreCateList;
import com.daltetia.common.proto.apis.ApiMStoreCateList;
import com.daltetia.fx.proto.ApisFactory;

import java.util.ArrayList;
import java.util.List;

public class StoreCate extends BaseItem {

	public MyGridViews gv_cate;
	String title, cate;
	/**
	 * Rebuilt on each successful response; index 0 is always the all entry, so its size is one
	 * more than the response's cate list.
	 */
	private List<MSort> fenleiList = new ArrayList<MSort>();
	private ApiMStoreCateList apiMStoreCateList;

	public StoreCate(View content) {
		contentview = content;
		context = contentview.getContext();
		initView();
	}

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View v = LayoutInflater.from(context).inflate(R.layout.item_store_cate,
				null);
		v.setTag(new StoreCate(v));
		return v;
	}

	private void initView() {
		contentview.setTag(this);
		this.findVMethod();
	}

	private void findVMethod() {
		gv_cate = (MyGridViews) contentview.findViewById(R.id.gv_cate);
	}

	public void set(String title, String cate) {
		this.title = title;
		this.cate = cate;
	}

	public void set(MStoreCateList item) {
		// Shows at most the first four entries: six subcategories give grid positions 0 to 3, two
		// give 0 and 1.
		AdaGvCateSon ada = new AdaGvCateSon(context, item.cate.subList(0,
				Math.min(4, item.cate.size())));
		gv_cate.setAdapter(ada);
		apiMStoreCateList = ApisFactory.getApiMStoreCateList();
		// The string matches the name of the MStoreCateList(Son) handler below, which receives the
		// result.
		apiMStoreCateList.load(context, this, "MStoreCateList", cate);
	}

	public void MStoreCateList(Son son) {
		// On an error code the previous fenleiList and click listener stay as they were.
		if (son.getError() != 0) {
			return;
		}
		if (son.getBuild() != null) {
			MStoreCateList SCList = (MStoreCateList) son.getBuild();
			fenleiList.clear();
			fenleiList.add(new MSort("0", "全部", "", 0, "", 0,
					R.drawable.hlj_ic_wmquanbu));
			for (MStoreCate scate : SCList.cate) {
				MSort sort = new MSort(scate.code, scate.title, scate.icon,
						scate.num, scate.param, 1, 0);
				fenleiList.add(sort);
			}
			gv_cate.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					// entry 0 of fenleiList is the "all" item, so grid positions are shifted by one
					Helper.startActivity(context, FrgStoreFenleiSort.class,
							TitleAct.class, "title", title, "cate", cate,
							"defaultCate", fenleiList.get(position + 1).getCode(),
							"defaultCateTitle", fenleiList.get(position + 1)
									.getTitle(), "defaultCatePosition",
							position + 1);
				}
			});
		}

	}
}
