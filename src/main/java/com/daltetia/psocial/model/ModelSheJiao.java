/*
 * A LinearLayout that inflates item_shejiao into itself and acts as its own click listener.
 * setData fills in the round author picture, nickname, time and address from the post, and keeps
 * both the post and its row position. A tap passes those two values, as the extras "mid" and
 * "position", to FrgTieziDetail shown inside NoTitleAct.
 */
package com.daltetia.psocial.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.STopic;
import com.daltetia.psocial.R;
import com.daltetia.psocial.fragment.FrgTieziDetail;

/** One post in the social list: author, time and place; a tap opens the post. */
public class ModelSheJiao extends LinearLayout implements View.OnClickListener {
	private MImageView mMImageView;
	private TextView mTextView_name, mTextView_time, mTextView_address;
	private STopic mSTopic;
	private int position;

	public ModelSheJiao(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.item_shejiao, this);
		mMImageView = (MImageView) findViewById(R.id.mMImageView);
		mTextView_name = (TextView) findViewById(R.id.mTextView_name);
		mTextView_time = (TextView) findViewById(R.id.mTextView_time);
		mTextView_address = (TextView) findViewById(R.id.mTextView_address);
		setOnClickListener(this);
	}

	/**
	 * item and its author item.lz must not be null. setData must run before the first tap, because
	 * onClick reads the post stored here.
	 */
	public void setData(STopic item, int position) {
		this.mSTopic = item;
		this.position = position;
		mMImageView.setObj(item.lz.headImg);
		mMImageView.setCircle(true);
		mTextView_name.setText(item.lz.nickName);
		mTextView_time.setText(item.time);
		mTextView_address.setText(item.address);
	}

	@Override
	public void onClick(View v) {
		Helper.startActivity(getContext(), FrgTieziDetail.class, NoTitleAct.class, "mid", mSTopic.id, "position",
				position);
	}
}
