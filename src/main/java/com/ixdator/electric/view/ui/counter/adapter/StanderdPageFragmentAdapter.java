/*
 * Supplies ViewPager pages from a caller-owned list of Fragments, resuming only the page that is
 * visible.
 */
package com.ixdator.electric.view.ui.counter.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager的Fragment适配器，页面即传入的Fragment列表
 */
public class StanderdPageFragmentAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;

    public StanderdPageFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        // With this behavior, pages off screen stay STARTED and only the current page reaches
        // RESUMED, so per-page work belongs in onResume.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so the pager never calls getItem.
        return fragments == null ? 0 : fragments.size();
    }
}
