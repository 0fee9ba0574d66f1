/*
 * Shows the two settings pages in a ViewPager under a TabLayout and keeps the tab labels in the
 * app's regular typeface. onViewCreated binds the views and builds the pager. setCustomFont runs
 * again on page selection, on resume and from checkLogin, because the tab text views it changes
 * exist only after the tabs are set up.
 */
package com.brarorix.portal.dashboard.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.brarorix.portal.R;
import com.brarorix.portal.utility.BaseFragment;
import com.brarorix.portal.utility.Utility;

public class FragmentSettings extends BaseFragment {

    /**
     * Null until onViewCreated, so checkLogin does nothing before the view exists.
     */
    private AdapterSettingsViewPager pagerAdapter;

    protected View rootView;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    public FragmentSettings() {
    }

    public static FragmentSettings newInstance(Bundle args) {
        FragmentSettings fragment = new FragmentSettings();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = setContentView(R.layout.fragment_settings);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, rootView);
        bindViews();
    }

    private void bindViews() {
        ButterKnife.bind(this, rootView);
        setupViewPager();
    }

    private void setupViewPager() {
        pagerAdapter = new AdapterSettingsViewPager(getChildFragmentManager());
        // The limit equals the page count, so both pages stay created while the user swipes.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        viewPager.setAdapter(pagerAdapter);
        // The tabs take their titles from the adapter's getPageTitle.
        tab.setupWithViewPager(viewPager);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                setCustomFont();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    public void setCustomFont() {
        // Assumes the TabLayout's first child holds one ViewGroup per tab; each TextView directly
        // inside a tab gets the regular typeface.
        ViewGroup vg = (ViewGroup) tab.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildsCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildsCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTypeface(Utility.getRegularTypeFace());
                }
            }
        }
    }

    public void checkLogin() {
        if (pagerAdapter != null) {
            // The adapter reports every page as POSITION_NONE, so this rebuilds both pages, and
            // the font is then applied to the tab text again.
            pagerAdapter.notifyDataSetChanged();
            setCustomFont();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setCustomFont();
    }
}
