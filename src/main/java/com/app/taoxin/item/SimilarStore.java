/*
 * Shows one similar-store row: set writes the title, score and minimum order value from an MStore
 * and fills a grid with at most three of its goods. A grid tap and a tap on the whole row both
 * open FrgStoreDetail for that store.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.act.ClTitleAct;
import com.app.taoxin.ada.AdaSimilarStoreGvSon;
import com.app.taoxin.frg.FrgStoreDetail;
import com.app.taoxin.view.MyGridViews;
import com.mdx.framework.utility.Helper;
import com.daltetia.fx.proto.MStore;

public class SimilarStore extends BaseItem {
	public MyGridViews mgv_similar;
	public RatingBar rb_pingfen;
	public TextView tv_pingfen, tv_qisong, tv_songda, tv_title;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup root) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_similar_store, null);
		view.setTag(new SimilarStore(view));
		return view;
	}

	public SimilarStore(View contentview) {
		this.contentview = contentview;
		this.context = this.contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();

	}

	private void findVMethod() {
		mgv_similar = (MyGridViews) contentview.findViewById(R.id.mgv_similar);
		rb_pingfen = (RatingBar) contentview.findViewById(R.id.rb_pingfen);
		tv_pingfen = (TextView) contentview.findViewById(R.id.tv_pingfen);
		tv_qisong = (TextView) contentview.findViewById(R.id.tv_qisong);
		tv_songda = (TextView) contentview.findViewById(R.id.tv_songda);
		tv_title = (TextView) contentview.findViewById(R.id.tv_title);
	}

	public void set(final MStore stores) {
		tv_title.setText(stores.title);
		// Only a score that is non-empty and not the text "null" is applied. A score of "4.5" sets
		// the rating bar to 4.5 and shows "4.5"; a non-numeric string makes Float.valueOf throw
		// NumberFormatException.
		if (!TextUtils.isEmpty(stores.score)&&!stores.score.equals("null")) {
			rb_pingfen.setRating(Float.valueOf(stores.score));
			tv_pingfen.setText(stores.score);
		}
		tv_qisong.setText("起送" + stores.sendValue);
		// The end index is min(size, 3): five goods give subList(0, 3), two give subList(0, 2),
		// and an empty list gives an empty grid.
		mgv_similar.setAdapter(new AdaSimilarStoreGvSon(context,
				stores.goodses.subList(0,
						stores.goodses.size() >= 3 ? 3 : stores.goodses.size())));// 这个最多显示三个界面
		mgv_similar.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// Any grid cell opens the store itself, not the tapped goods, passing the store
				// title as "title" and its id as "mid".
				Helper.startActivity(context, FrgStoreDetail.class,
						ClTitleAct.class, "title", stores.title,
						"mid", stores.id);

			}
		});
		contentview.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				Helper.startActivity(context, FrgStoreDetail.class,
						ClTitleAct.class, "title", stores.title,
						"mid", stores.id);
			}
		});
	}

}
