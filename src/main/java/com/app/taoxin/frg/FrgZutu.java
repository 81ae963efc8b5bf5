/*
 * Shows a photo album, grouped by type, for the mid passed in the launching intent. The MZuTuList
 * reply has one entry per type. Each type name goes into a horizontal category strip, and each
 * image set becomes an FrgZutuContain page of mvp_photo at the same index. Tapping a category
 * moves the pager, and swiping the pager moves the strip selection; both set the header title to
 * that type's name. The header's right button opens FrgAllPhoto for the same mid.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.app.taoxin.R;
import com.app.taoxin.ada.AdaPagerAdapter;
import com.app.taoxin.ada.AdaZutuRvCategory;
import com.app.taoxin.ada.QiangGouAdapter;
import com.app.taoxin.utils.DividerItemDecoration;
import com.mdx.framework.activity.MFragment;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MViewPager;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fx.proto.MZuTuList;

import java.util.ArrayList;
import java.util.List;

public class FrgZutu extends BaseFrg {
	public MViewPager mvp_photo;
	public RecyclerView recyclerView;
	public AdaZutuRvCategory adaZutuRvCategory;
	public String mid ="";
	/**
	 * Index-aligned with list: entry i of both comes from item i of the reply, so a pager position
	 * also picks the matching name.
	 */
	public List<String> photoTypeNameList = new ArrayList<>();
	private List<MFragment> list;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_zutu);
		mid = getActivity().getIntent().getStringExtra("mid");
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		mvp_photo = (MViewPager) findViewById(R.id.mvp_photo);
		recyclerView = (RecyclerView) findViewById(R.id.recycleView);
		recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
		adaZutuRvCategory = new AdaZutuRvCategory(getContext());
		recyclerView.setAdapter(adaZutuRvCategory);
		recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 0));
		adaZutuRvCategory.setOnItemClickListener(new QiangGouAdapter.OnItemClickListener() {
			@Override
			public void onImemClick(View v, int postion) {
				// A tap drives the strip highlight, the visible page and the title together, so
				// all three show the same type.
				adaZutuRvCategory.changeSelected(postion);
				mvp_photo.setCurrentItem(postion);
				mHeadlayout.setTitle(photoTypeNameList.get(postion));
			}
		});
		list = new ArrayList<MFragment>();
		mvp_photo.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				// Swipes keep the strip and title in step with the page, the reverse path of the
				// tap handler.
				adaZutuRvCategory.changeSelected(position);
				mHeadlayout.setTitle(photoTypeNameList.get(position));
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
	}

	public void loaddata() {
		ApisFactory.getApiMZuTuList().load(getContext(), this, "MZuTuList", mid);
	}

	public void MZuTuList(Son son) {
		if (son.getError() == 0 && son.getBuild() != null) {
			MZuTuList mZuTuList = (MZuTuList) son.getBuild();
			// An empty reply leaves the strip and pager untouched; getPhotoInfo reads get(0), so
			// it needs at least one entry.
			if (mZuTuList.list.size() > 0) {
				getPhotoInfo(mZuTuList);
				adaZutuRvCategory.clear();
				adaZutuRvCategory.addAll(photoTypeNameList);

			}

		}
	}

	public void getPhotoInfo(MZuTuList mZuTuList) {
		// Appends to photoTypeNameList and list rather than replacing their contents.
		for (int i = 0; i < mZuTuList.list.size(); i++) {
			photoTypeNameList.add(mZuTuList.list.get(i).type);
			list.add(FrgZutuContain.newInstance(mZuTuList.list.get(i).imgs));
		}
		mHeadlayout.setTitle(photoTypeNameList.get(0));
		// The child fragment manager is used because the pages are fragments nested inside this
		// one.
		AdaPagerAdapter adaPagerAdapter = new AdaPagerAdapter(getChildFragmentManager(), list);
		mvp_photo.setAdapter(adaPagerAdapter);
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context mContext) {
		super.setActionBar(actionBar, mContext);
		mHeadlayout.setRightShow();
		mHeadlayout.setRightBacgroud(R.drawable.bt_qbtp_n);
		mHeadlayout.setRightOnclicker(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens FrgAllPhoto in a TitleAct, passing the same mid under the "mid" key.
				Helper.startActivity(getContext(), FrgAllPhoto.class, TitleAct.class, "mid",mid);
			}
		});
		mHeadlayout.setTopBarColor(Color.BLACK);
	}
}
