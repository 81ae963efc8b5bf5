/*
 * Binds one category grid cell: getView inflates the cell and stores a holder, and set shows an
 * MCategory's icon and title and wires the cell's click. A category titled 更多 gets a local icon
 * and opens the full category screen. Any other category opens the goods search with its title as
 * the search key.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.frg.FrgClTbGoodssearch;
import com.app.taoxin.frg.FrgCltbFenlei;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.MCategory;

public class CltbFenlei extends BaseItem {

	public LinearLayout clk_mLinearLayout_1;
	public MImageView mMImageView_1;
	public TextView mTextView_1;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup vg) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_cltb_fenlei, null);
		view.setTag(new CltbFenlei(view));
		return view;
	}

	public CltbFenlei(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		clk_mLinearLayout_1 = (LinearLayout) contentview
				.findViewById(R.id.clk_mLinearLayout_1);
		mMImageView_1 = (MImageView) contentview
				.findViewById(R.id.mMImageView_1);
		mTextView_1 = (TextView) contentview.findViewById(R.id.mTextView_1);
	}

	// 数据
	public void set(final MCategory item, final String key) {

		// The match is on exact title text, so item.title must be non-null. The key argument is
		// used only by the 更多 entry, where it is passed as "mtitle".
		if (item.title.equals("更多")) {
			mMImageView_1.setImageResource(R.mipmap.ic_gengduofeng);
		} else {
			mMImageView_1.setObj(item.icon);
		}
		mTextView_1.setText(item.title);

		clk_mLinearLayout_1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (item.title.equals("更多")) {
					Helper.startActivity(context, FrgCltbFenlei.class,
							TitleAct.class, "mtitle", key);
				} else {
					Helper.startActivity(context, FrgClTbGoodssearch.class,
							TitleAct.class, "key", item.title);
				}

			}
		});

	}
}
