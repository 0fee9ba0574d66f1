/*
 * Shows details for one property in two ViewPager tabs, an info page and a similar-listings page.
 * The property is keyed by the encrypted post code taken from the launching Intent and exposed
 * through getEncryptedPostCode. fillSimilarAvms forwards a list of similar items to the
 * similar-listings fragment. isThisPageTop is true only while the activity is resumed.
 */
package com.brarorix.portal.dashboard.avm;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.brarorix.portal.R;
import com.brarorix.portal.server.responses.GetAvmResponse;
import com.brarorix.portal.utility.BaseActivity;
import com.brarorix.portal.utility.BaseFragment;
import com.brarorix.portal.utility.Utility;
import com.brarorix.portal.utility.component.view.CustomTextViewMedium;

import java.util.ArrayList;

public class ActivityAvmDetail extends BaseActivity implements View.OnClickListener {
    // args
    public static final String ARG_AVM_ENCRYPTED_POST_CODE = "argEncryptedPostCode";

    // views
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.viewPager)
    ViewPager viewPager;


    //  avm detail pager fields
    private AdapterAvmDetailViewPager pagerAdapter;
    /**
     * Point at the restored fragment instances after recreation, so calls made through them reach
     * the fragments actually on screen.
     */
    private BaseFragment infoFragment, similarFragment;


    // fields
    private String encryptedPostCode;
    protected View rootView;
    /**
     * Set in onResume and cleared in onPause.
     */
    public boolean isThisPageTop;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_avm_detail);

        initialize();
    }

    private void initialize() {
        ButterKnife.bind(this);

        // Left null when the extra is absent, and getEncryptedPostCode then returns null.
        if (getIntent().getStringExtra(ARG_AVM_ENCRYPTED_POST_CODE) != null) {
            encryptedPostCode = getIntent().getStringExtra(ARG_AVM_ENCRYPTED_POST_CODE);
        }

        setupToolbar();
        // Needs ButterKnife.bind to have run, since it uses the bound tab and viewPager.
        setupTabs();
    }


    private void setupToolbar() {
        AppBarLayout appBarLayout = findViewById(R.id.abLayout);
        ImageView imgBack = findViewById(R.id.imgBack);
        CustomTextViewMedium txtTitle = findViewById(R.id.txtTitle);

        appBarLayout.setBackgroundColor(getResources().getColor(R.color.white));
        txtTitle.setTextColor(getResources().getColor(R.color.gray));
        txtTitle.setText(getString(R.string.avm_detail_header));

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityAvmDetail.this.finish();
            }
        });
    }

    private void setupTabs() {
        infoFragment = new FragmentAvmDetailInfo();
        similarFragment = new FragmentAvmDetailSimilar();
        // After recreation the pager shows the restored fragments, so use those instances.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            // Fragments of other classes are skipped; if several of one class exist, the last one
            // found is used.
            if (restored instanceof FragmentAvmDetailInfo) {
                infoFragment = (BaseFragment) restored;
            } else if (restored instanceof FragmentAvmDetailSimilar) {
                similarFragment = (BaseFragment) restored;
            }
        }
        // The order of addFrag sets the tab order: info at position 0, similar listings at 1.
        pagerAdapter = new AdapterAvmDetailViewPager(getSupportFragmentManager());
        pagerAdapter.addFrag(infoFragment, getString(R.string.avm_detail_tab_info));
        pagerAdapter.addFrag(similarFragment, getString(R.string.avm_detail_tab_similar_listings));


        // The limit equals the page count (2), so the pager keeps both pages alive and neither is
        // rebuilt when the other is shown.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        viewPager.setAdapter(pagerAdapter);
        // Called after setAdapter so the tabs are built from the adapter's pages and titles.
        tab.setupWithViewPager(viewPager);

        // re-apply the tab font whenever a page is selected
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The typeface is only re-applied here, after each page selection.
                setCustomFont();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void setCustomFont() {
        // Walks two levels: the TabLayout's first child holds one ViewGroup per tab, and each
        // TextView inside a tab gets the regular typeface.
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

    public String getEncryptedPostCode(){
        return encryptedPostCode;
    }

    // avm detail similar tab
    public void fillSimilarAvms(ArrayList<GetAvmResponse.SimilarInfo.SimilarAvm> list){
        ((FragmentAvmDetailSimilar) similarFragment).fillSimilarAVMs(list);
    }


    @Override
    public void onClick(View v) {

    }

    /**
     * check if current activity is top
     */
    @Override
    public void onResume() {
        super.onResume();
        // Marks the activity as in the foreground until onPause clears the flag.
        this.isThisPageTop = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        this.isThisPageTop = false;
    }


}
