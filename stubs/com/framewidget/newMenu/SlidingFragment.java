// Stand-in for the UI widget library com.framewidget (not served by any registry): a home screen
// with a bar of tabs (icon and title) at the bottom and the fragment of the checked tab above it.
// A tap on a tab shows its page and tells the owner's OnCheckChange; goWhere shows a page and tells
// OnPageSelset; goBack returns to the page shown before, telling nobody. A page implementing
// ICallback is told whenever it is shown. Mode 0 keeps pages that are switched away from (hidden),
// any other mode drops them. A result for the screen is handed to the page shown.
package com.framewidget.newMenu;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.ArrayList;
import java.util.List;

public class SlidingFragment extends Fragment {
	private final Object owner;
	private final List<Fragment> pages = new ArrayList<Fragment>();
	private final List<String> titles = new ArrayList<String>();
	private final List<Integer> icons = new ArrayList<Integer>();
	private final List<RadioButton> tabs = new ArrayList<RadioButton>();
	private RadioGroup bar;
	private FrameLayout content;
	private int mode;
	private int current = -1, previous = -1;

	public SlidingFragment(Object owner) {
		this.owner = owner;
	}

	public void addContentView(Fragment page, String title, int icon) {
		pages.add(page);
		titles.add(title);
		icons.add(icon);
		if (bar != null) addTab(pages.size() - 1);
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	/** Shows page index as if its tab had been checked, telling the owner's OnPageSelset. */
	public void goWhere(int index) {
		if (show(index) && owner instanceof OnPageSelset) ((OnPageSelset) owner).OnPageSelseTed(index);
	}

	/** Shows the page shown before the last switch again. */
	public void goBack() {
		if (previous >= 0) show(previous);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		LinearLayout root = new LinearLayout(getActivity());
		root.setOrientation(LinearLayout.VERTICAL);
		root.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
		content = new FrameLayout(getActivity());
		content.setId(View.generateViewId());
		root.addView(content, new LinearLayout.LayoutParams(-1, 0, 1));
		bar = new RadioGroup(getActivity());
		bar.setOrientation(RadioGroup.HORIZONTAL);
		bar.setBackgroundColor(Color.WHITE);
		root.addView(bar, new LinearLayout.LayoutParams(-1, -2));
		tabs.clear();
		for (int i = 0; i < pages.size(); i++) addTab(i);
		return root;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		int start = current >= 0 ? current : 0;
		current = -1;
		if (!pages.isEmpty()) show(start);
	}

	private void addTab(final int index) {
		RadioButton tab = new RadioButton(getActivity());
		tab.setId(View.generateViewId());
		tab.setButtonDrawable(null);
		tab.setGravity(Gravity.CENTER);
		tab.setText(titles.get(index));
		tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
		int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
		tab.setPadding(0, pad, 0, pad);
		if (icons.get(index) != 0) tab.setCompoundDrawablesWithIntrinsicBounds(0, icons.get(index), 0, 0);
		tab.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (show(index) && owner instanceof OnCheckChange) ((OnCheckChange) owner).onCheckedChanged(v.getId(), index);
			}
		});
		tabs.add(tab);
		bar.addView(tab, new RadioGroup.LayoutParams(0, -2, 1));
	}

	/** A result for the screen goes on to the page shown. */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (current >= 0 && current < pages.size()) pages.get(current).onActivityResult(requestCode, resultCode, data);
	}

	/** Shows page index; false if it was already shown or there is no such page. */
	private boolean show(int index) {
		if (index < 0 || index >= pages.size() || index == current) return false;
		if (index < tabs.size()) bar.check(tabs.get(index).getId());
		if (content == null || !isAdded()) {
			previous = current;
			current = index;
			return true;
		}
		FragmentTransaction ft = getChildFragmentManager().beginTransaction();
		if (current >= 0) {
			Fragment old = pages.get(current);
			if (mode == 0) ft.hide(old);
			else ft.remove(old);
		}
		Fragment page = pages.get(index);
		if (page.isAdded()) ft.show(page);
		else ft.add(content.getId(), page);
		ft.commitNowAllowingStateLoss();
		previous = current;
		current = index;
		if (page instanceof ICallback) ((ICallback) page).dataLoad_ICallback();
		return true;
	}
}
