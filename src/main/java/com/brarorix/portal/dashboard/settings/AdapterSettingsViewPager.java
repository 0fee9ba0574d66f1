package com.brarorix.portal.dashboard.settings;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brarorix.portal.R;
import com.brarorix.portal.utility.Utility;

/**
 * Two fixed pages: position 0 is the account page, any other position is the more-info page.
 */
public class AdapterSettingsViewPager extends FragmentPagerAdapter {

    public AdapterSettingsViewPager(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return new FragmentSettingsUser();
        } else {
            return new FragmentSettingsMore();
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0) {
            return Utility.getContext().getString(R.string.settings_account_tab_title);
        }else {
            return Utility.getContext().getString(R.string.settings_more_info_tab_title);
        }
    }

    /**
     * Every page is rebuilt on notifyDataSetChanged, so the account page picks its child again
     * (user info or login) after a sign-in or sign-out.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        // Must agree with the position checks in getItem and getPageTitle.
        return 2;
    }
}
