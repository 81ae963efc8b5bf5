/*
 * Both tab screens are created with this fragment and live side by side in one container, switched
 * by show and hide so that each keeps its state.
 */
package com.daltetia.psocial.frg;

import android.os.Bundle;
import android.widget.RadioGroup;

import com.daltetia.psocial.R;
import com.daltetia.psocial.view.Headlayout;

/** Reminders: tabs with my posts and the posts I replied to. */
public class FrgTixing extends BaseFrg {
	public Headlayout mHeadlayout;
	private final FrgWodeTiezi mFrgWodeTiezi = new FrgWodeTiezi();
	private final FrgWodeHuitie mFrgWodeHuitie = new FrgWodeHuitie();

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_tixing);
		mHeadlayout = (Headlayout) findViewById(R.id.mHeadlayout);
		mHeadlayout.setTitle("提醒");
		mHeadlayout.setLeftBackground(R.drawable.bt_fanhui_n_zi);
		mHeadlayout.goBack(getActivity());
		// Adding both and hiding the reply list makes the posts tab the first one seen.
		getChildFragmentManager().beginTransaction().add(R.id.mFrameLayout, mFrgWodeTiezi)
				.add(R.id.mFrameLayout, mFrgWodeHuitie).hide(mFrgWodeHuitie).commit();
		((RadioGroup) findViewById(R.id.mRadioGroup)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Any checked id other than the left button shows the replies tab.
				boolean tiezi = checkedId == R.id.mRadioButton_left;
				getChildFragmentManager().beginTransaction().show(tiezi ? mFrgWodeTiezi : mFrgWodeHuitie)
						.hide(tiezi ? mFrgWodeHuitie : mFrgWodeTiezi).commit();
			}
		});
	}
}
