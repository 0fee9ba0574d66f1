/*
 * Supplies pager pages from fragments and titles added in pairs through addFrag, so page i gets
 * the i-th fragment and the i-th title.
 */
package com.brarorix.portal.dashboard.avm;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class AdapterAvmDetailViewPager extends FragmentPagerAdapter
{
    /**
     * A raw list, so getItem casts each element back to Fragment.
     */
    private final List fragments = new ArrayList();
    private final List<String> titles = new ArrayList();

    public AdapterAvmDetailViewPager(FragmentManager fm)
    {
        super(fm);
    }

    @Override
    public Fragment getItem(int position)
    {
        return (Fragment) fragments.get(position);
    }

    @Override
    public int getCount()
    {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position)
    {
        return titles.get(position);
    }

    public void addFrag(Fragment fragment, String title)
    {
        // Both lists grow together, which keeps each title at the same index as its fragment.
        fragments.add(fragment);
        titles.add(title);
    }
}
