/*
 * Shows a job list with two tabs and a button to post a job. Button a requests the job list with
 * 2.0 and button b with 1.0. Each switch also tells the list's adapter, when it is an AdaFxRencai,
 * to use display type 0 or 1. Posting requires a logged-in user, and the header's right button
 * opens the user's own listings.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.ada.AdaFxRencai;
import com.app.taoxin.dataformat.DfFxRencai;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.social.shaiyishai.act.TitleActDf;

public class FrgFxRencai extends BaseFrg {
	public ImageButton mImageButton_fabu;
	public RadioGroup mRadioGroup;
	public RadioButton mRadioButton_a;
	public RadioButton mRadioButton_b;
	public MPageListView mMPageListView;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_fx_rencai);
		initView();
		loaddata();
	}

	@Override
	public void disposeMsg(int what, Object param) {
		switch (what) {
		case 0: {
			// Message 0 reloads with whatever request the selected tab last set.
			mMPageListView.reload();
		}
			break;
		}
	}

	public double type = 2.0;

	private void initView() {
		mImageButton_fabu = (ImageButton) findViewById(R.id.mImageButton_fabu);
		mRadioGroup = (RadioGroup) findViewById(R.id.mRadioGroup);
		mRadioButton_a = (RadioButton) findViewById(R.id.mRadioButton_a);
		mRadioButton_b = (RadioButton) findViewById(R.id.mRadioButton_b);
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
		// The data format is set once here; the tabs only swap the request.
		mMPageListView.setDataFormat(new DfFxRencai());

		mRadioGroup
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						switch (checkedId) {
						case R.id.mRadioButton_a: {
							mMPageListView.setApiUpdate(ApisFactory
									.getApiMJobList().set(2.0));
							mMPageListView.pullLoad();
							// The instanceof check skips the call while the list has no adapter of
							// that type yet, such as before the first load, since instanceof is
							// false for null.
							if (mMPageListView.getListAdapter() instanceof AdaFxRencai) {
								((AdaFxRencai) mMPageListView.getListAdapter())
										.setType(0);
							}
						}
							break;
						case R.id.mRadioButton_b: {
							mMPageListView.setApiUpdate(ApisFactory
									.getApiMJobList().set(1.0));
							mMPageListView.pullLoad();
							if (mMPageListView.getListAdapter() instanceof AdaFxRencai) {
								((AdaFxRencai) mMPageListView.getListAdapter())
										.setType(1);
							}
						}
							break;
						default:
							break;
						}

					}
				});

		mImageButton_fabu.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (TextUtils.isEmpty(F.UserId)) {
					F.showToast2Login(getContext());
				} else {
					Helper.startActivity(getContext(),
							FrgFabuZhaopin.class, TitleActDf.class);
				}
			}
		});
	}

	public void loaddata() {

		// Starts with the same request that button a sets.
		mMPageListView.setApiUpdate(ApisFactory.getApiMJobList().set(2.0));
		mMPageListView.pullLoad();
	}

	@Override
	public void setActionBar(ActionBar bar, Context context) {
		// mHeadlayout is used right after this call, so super runs first.
		super.setActionBar(bar, context);
		mHeadlayout.setTitle("人才");
		mHeadlayout.setRightBacgroud(R.drawable.ic_wodezhaopin);
		mHeadlayout.setRightOnclicker(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Helper.startActivity(getContext(),
						FrgWodeZhaoPin.class, TitleAct.class);

			}
		});
	}
}
