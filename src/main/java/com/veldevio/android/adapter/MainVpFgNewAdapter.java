/*
 * A ViewPager adapter built on two parallel lists that it keeps by reference: fragments gives the
 * pages and the page count, and titles gives the tab labels at the same index.
 * FragmentPagerAdapter keeps the fragments it has created in the FragmentManager, so getItem is
 * only asked for a page the first time it is needed.
 */
package com.veldevio.android.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pages over the given fragments; page i is titled titles.get(i).
 */
public class MainVpFgNewAdapter extends FragmentPagerAdapter {
    private ArrayList<Fragment> fragments;
    private ArrayList<String> titles;

    public MainVpFgNewAdapter(FragmentManager fm, ArrayList<Fragment> fragments, ArrayList<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Indexes titles by page position, so titles needs at least getCount() entries; a shorter
        // list throws IndexOutOfBoundsException for pages that have no title.
        return titles.get(position);
    }
}
