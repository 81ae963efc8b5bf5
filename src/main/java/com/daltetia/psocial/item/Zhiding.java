/*
 * Shows one SMsg as a pinned or promoted row: its title plus a label whose text, background and
 * colour depend on the type given to set(). Tapping the content area opens a detail screen inside
 * NoTitleAct. Type 0 opens FrgPtDetail with a URL, and type 1 opens FrgTieziDetail with the
 * message id. Both the click handler and set() share the item and type fields, so set() must run
 * before a tap.
 */
package com.daltetia.psocial.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.SMsg;
import com.daltetia.psocial.R;
import com.daltetia.psocial.fragment.FrgTieziDetail;
import com.app.taoxin.frg.FrgPtDetail;

public class Zhiding extends BaseItem {
	public TextView mTextView_name;
	public TextView mTextView_biaoqian;
	public LinearLayout mLinearLayout_content;

	@SuppressLint("InflateParams")
	public static View getView(Context mContext, ViewGroup parent) {
		View view = LayoutInflater.from(mContext).inflate(
				R.layout.item_zhiding, null);
		Zhiding item = new Zhiding(view);
		view.setTag(item);
		return view;

	}

	public Zhiding(View convertView) {
		this.contentview = convertView;
		this.context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		mTextView_name = (TextView) contentview
				.findViewById(R.id.mTextView_name);
		mTextView_biaoqian = (TextView) contentview
				.findViewById(R.id.mTextView_biaoqian);
		mLinearLayout_content = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout_content);
		mLinearLayout_content.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Any type other than 0 or 1 makes the tap do nothing.
				if (type == 0) {
					// When id is "1", param is used as the whole URL. Otherwise it is joined to
					// the base URI with a slash. For example, base X and param p/q give "X/p/q".
					String uri = item.id.equals("1") ? item.param : BaseConfig
							.getUri() + "/" + item.param;
					Helper.startActivity(context, FrgPtDetail.class,
							NoTitleAct.class, "url", uri, "title", "推广详情");
				} else if (type == 1) {
					// The extras are key/value pairs: the message id, the source list name, and a
					// position of -1.
					Helper.startActivity(context, FrgTieziDetail.class,
							NoTitleAct.class, "mid", item.id, "from",
							"FrgTieZiList", "position", -1);
				}
			}
		});
	}

	public String from;
	public SMsg item;
	public int type;

	public void set(SMsg item, int i) {
		this.item = item;
		this.type = i;
		mTextView_name.setText(item.title);
		// Type 0 gives a green background with white text, and type 1 gives a blue outline with
		// tyEb1 text. Any other value leaves the label as it was.
		if (i == 0) {
			mTextView_biaoqian.setBackgroundResource(R.drawable.lt_bt_green_n);
			mTextView_biaoqian.setText("推广");
			mTextView_biaoqian.setTextColor(context.getResources().getColor(
					R.color.white));
		} else if (i == 1) {
			mTextView_biaoqian.setBackgroundResource(R.drawable.lt_bt_blueline_n);
			mTextView_biaoqian.setText("置顶");
			mTextView_biaoqian.setTextColor(context.getResources().getColor(
					R.color.tyEb1));
		}
	}
}
