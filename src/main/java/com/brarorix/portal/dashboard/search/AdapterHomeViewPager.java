/*
 * Serves a caller-built list of fragments as pager pages: page i is fragments.get(i), and the page
 * count is the list size. The adapter only indexes the list and never creates or replaces
 * fragments.
 */
package com.brarorix.portal.dashboard.search;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brarorix.portal.utility.BaseFragment;

import java.util.ArrayList;

public class AdapterHomeViewPager extends FragmentPagerAdapter {
    private ArrayList<BaseFragment> fragments;

    public AdapterHomeViewPager(FragmentManager fm, ArrayList<BaseFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }
}
