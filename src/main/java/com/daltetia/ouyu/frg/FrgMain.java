/*
 * Embeds a SlidingFragment in this screen's content container and records in a global flag whether
 * this screen is in the foreground. create inflates the layout, builds the SlidingFragment with
 * this fragment as its owner, and adds it to R.id.mcontent through the activity's support fragment
 * manager. It then sets mode 0. onResume and onPause keep F.isFrameFragment in step with this
 * fragment's resumed state.
 */
package com.daltetia.ouyu.frg;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.framewidget.newMenu.OnCheckChange;
import com.framewidget.newMenu.OnPageSelset;
import com.framewidget.newMenu.SlidingFragment;
import com.mdx.framework.activity.MFragment;
import com.daltetia.ouyu.F;
import com.daltetia.ouyu.R;

public class FrgMain extends MFragment implements OnCheckChange,
        OnPageSelset {
    private SlidingFragment mSlidingFragment;
    private FragmentManager fragmentManager;

    @Override
    protected void create(Bundle savedInstanceState) {
        setId("FrgMain");
        setContentView(R.layout.frg_main);
        mSlidingFragment = new SlidingFragment(this);
        fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.mcontent, mSlidingFragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // Because the add is recorded on the back stack under no name, a back press reverses it
        // and removes the SlidingFragment before the activity is left.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
        mSlidingFragment.setMode(0);
    }

    @Override
    public void OnPageSelseTed(int page) {

    }

    @Override
    public void onCheckedChanged(int id, int last) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Set true here and cleared in onPause, so F.isFrameFragment reads true only while this
        // fragment is resumed.
        F.isFrameFragment = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        F.isFrameFragment = false;
    }
}
