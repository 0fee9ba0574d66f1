/*
 * Pager adapter over fragments and titles that addFrag adds in pairs. Index i in both lists
 * belongs to the same page, so each title stays matched to its page. getItem returns the stored
 * instance instead of creating a new one.
 */
package com.brarorix.portal.dashboard.add_individual;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class AdapterAddIndividualViewPager extends FragmentPagerAdapter {
    /**
     * The list has no type parameter, so getItem casts each entry to Fragment.
     */
    private final List fragments = new ArrayList<>();
    private final List<String> pageTitles = new ArrayList<>();

    public AdapterAddIndividualViewPager(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pageTitles.get(position);
    }

    public void addFrag(Fragment fragment, String title) {
        fragments.add(fragment);
        pageTitles.add(title);
    }
}
