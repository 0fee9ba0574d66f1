/*
 * Hosts the main screen: a bottom navigation bar switches between four tab fragments shown in one
 * FrameLayout, while two other items open activities instead. Each tab fragment is kept in a
 * field, found again by tag after recreation or created on first use, and showFragment adds it
 * once under its tag and from then on only hides and shows, running a refresh method on the tab
 * being revealed. currentFragment tracks the tab in front, and onActivityResult,
 * configSettingsViewPager and onBackPressed check it before forwarding work. Back presses go first
 * to the home tab's panels; otherwise a second press within two seconds is needed to leave.
 */
package com.brarorix.portal.dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.brarorix.portal.R;
import com.brarorix.portal.accounting.ActivityLogin;
import com.brarorix.portal.dashboard.add_individual.ActivityAddIndividual;
import com.brarorix.portal.dashboard.avm.FragmentAvm;
import com.brarorix.portal.dashboard.saved_search.FragmentSavedSearch;
import com.brarorix.portal.dashboard.search.FragmentHome;
import com.brarorix.portal.dashboard.search.ObjectFilter;
import com.brarorix.portal.dashboard.settings.FragmentSettings;
import com.brarorix.portal.general.ObjectShowSavedSearchResult;
import com.brarorix.portal.utility.BaseActivity;
import com.brarorix.portal.utility.BaseFragment;
import com.brarorix.portal.utility.SharedPreferencesHelper;
import com.brarorix.portal.utility.Utility;
import com.brarorix.portal.enums.StatusColorType;

public class ActivityDashboard extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.frameLayout) FrameLayout frameLayout;
    @BindView(R.id.bottomNav) BottomNavigationView bottomNav;

    /**
     * The tab in front; set by showFragment and checked before any call is forwarded to a tab.
     */
    private BaseFragment currentFragment;
    private BaseFragment homeFragment;
    /**
     * These stay null until their tab is first picked, unless setupBottomNav finds them by tag.
     */
    private BaseFragment savedSearchFragment;
    private BaseFragment avmFragment;

    private BaseFragment settingsFragment;

    private FragmentManager fragmentManager;
    /**
     * Reassigned at the start of each showFragment call, so it refers to the transaction being
     * built there.
     */
    private FragmentTransaction fragmentTransaction;

    /**
     * Tags under which the tab fragments are added and by which setupBottomNav finds them again.
     */
    private final String tagHome = "tabHome";
    private final String tagSavedSearch = "tabSavedSearch";
    private final String tagAddIndividual = "tabAddIndividual";
    private final String tagAVM = "tabAVM";
    private final String tagSettings = "tabSettings";

    /**
     * Time in ms of the last back press that reached the double-press check; it starts at 0, so
     * the first such press always shows the toast.
     */
    private long lastBackPressTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);

        bindViews();
    }

    private void bindViews(){
        ButterKnife.bind(this);
        setupBottomNav();
    }

    private void setupBottomNav() {
        // Fragments already in the manager, such as after the activity is recreated, are reused by
        // tag instead of being created again, so a tab never gets a second instance.
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();

        homeFragment = (BaseFragment) fragmentManager.findFragmentByTag(tagHome);
        if (homeFragment == null)
            homeFragment = new FragmentHome();
        savedSearchFragment = (BaseFragment) fragmentManager.findFragmentByTag(tagSavedSearch);
        avmFragment = (BaseFragment) fragmentManager.findFragmentByTag(tagAVM);
        settingsFragment = (BaseFragment) fragmentManager.findFragmentByTag(tagSettings);
        // Set before showFragment, so when home is already added it counts as current and
        // showFragment leaves it as is; otherwise it is added under tagHome.
        currentFragment = homeFragment;
        showFragment(homeFragment);

        // Marks home selected to match the fragment just shown; the listener is set only
        // afterwards, so this does not trigger showFragment again.
        bottomNav.getMenu().findItem(R.id.navigationHome).setChecked(true);
        bottomNav.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Returning true marks the tapped item selected; the false returns leave the
                // previous item highlighted because no tab changed.
                switch (item.getItemId()) {
                    case R.id.navigationSettings:
                        if (settingsFragment == null)
                            settingsFragment = new FragmentSettings();
                        showFragment(settingsFragment);
                        break;
                    case R.id.navigationAvm:
                        if (avmFragment == null)
                            avmFragment = new FragmentAvm();
                        showFragment(avmFragment);
                        break;
                    case R.id.navigationHome:
                        if (homeFragment == null)
                            homeFragment = new FragmentHome();
                        showFragment(homeFragment);
                        break;
                    case R.id.navigationSavedSearch:
                        // Saved searches need a token: a null or empty one opens ActivityLogin and
                        // keeps the current tab.
                        final String token = SharedPreferencesHelper.getInstance().getToken();
                        if (token == null || token.equals("")){
                            startActivity(new Intent(ActivityDashboard.this, ActivityLogin.class));
                            return false;
                        }

                        if (savedSearchFragment == null)
                            savedSearchFragment = new FragmentSavedSearch();
                        showFragment(savedSearchFragment);
                        break;
                    case R.id.navigationAddIndividual:
                        // Add-individual opens as a separate activity, not as a tab.
                        final Intent intentAddIndividual = new Intent(ActivityDashboard.this, ActivityAddIndividual.class);
                        startActivity(intentAddIndividual);
                        return false;
                    default:
                        // Unknown item ids fall back to the home tab.
                        showFragment(homeFragment);
                }
                return true;
            }
        });

        // Runs once the bar is set up, walking its view tree to change the label font.
        changeBottomNavFont(bottomNav);
    }

    /**
     * For each known tab type: if a fragment already carries that tab's tag and isn't in front,
     * every fragment is hidden and the target shown in one commit, then the tab's refresh hook
     * runs; if it is in front already, the transaction is left uncommitted; if no fragment has the
     * tag yet, it is added with it. Example: picking AVM for the first time adds it; picking it
     * again later from another tab hides all, shows AVM and calls checkAvailableARAVM.
     */
    private void showFragment(BaseFragment newFragment){
        fragmentTransaction = fragmentManager.beginTransaction();
        // The fade animations apply to every hide, show and add in this transaction.
        fragmentTransaction.setCustomAnimations(R.anim.fade_in_transition, R.anim.fade_out_transition);

        if (newFragment instanceof FragmentHome) {
            if (fragmentManager.findFragmentByTag(tagHome) != null) {
                if (!(currentFragment instanceof FragmentHome)) {
                    // All fragments are hidden, the target included, and the show that follows in
                    // the same transaction brings the target back.
                    for (int i = 0; i < getSupportFragmentManager().getFragments().size(); i++){
                        final Fragment fragment = getSupportFragmentManager().getFragments().get(i);
                        fragmentTransaction.hide(fragment);
                    }
                    fragmentTransaction.show(newFragment).commit();
                    currentFragment = newFragment;

                }
            } else {
                fragmentTransaction.add(R.id.frameLayout, newFragment, tagHome).commit();
                currentFragment = newFragment;
            }
        } else if (newFragment instanceof FragmentSavedSearch) {
            if (fragmentManager.findFragmentByTag(tagSavedSearch) != null) {
                // Saved searches are reloaded each time this tab is revealed again, but not when
                // it is first added.
                if (!(currentFragment instanceof FragmentSavedSearch)) {
                    for (int i = 0; i < getSupportFragmentManager().getFragments().size(); i++){
                        final Fragment fragment = getSupportFragmentManager().getFragments().get(i);
                        fragmentTransaction.hide(fragment);
                    }
                    fragmentTransaction.show(newFragment).commit();
                    currentFragment = newFragment;
                    ((FragmentSavedSearch) newFragment).getSavedSearchRequest(true);
                }
            } else {
                fragmentTransaction.add(R.id.frameLayout, newFragment, tagSavedSearch).commit();
                currentFragment = newFragment;
            }
        } else if (newFragment instanceof FragmentAvm) {
            if (fragmentManager.findFragmentByTag(tagAVM) != null) {
                if (!(currentFragment instanceof FragmentAvm)) {
                    for (int i = 0; i < getSupportFragmentManager().getFragments().size(); i++){
                        final Fragment fragment = getSupportFragmentManager().getFragments().get(i);
                        fragmentTransaction.hide(fragment);
                    }
                    fragmentTransaction.show(newFragment).commit();
                    currentFragment = newFragment;
                    ((FragmentAvm) newFragment).checkAvailableARAVM();
                }
            } else {
                fragmentTransaction.add(R.id.frameLayout, newFragment, tagAVM).commit();
                currentFragment = newFragment;
            }
        } else if (newFragment instanceof FragmentSettings) {
            if (fragmentManager.findFragmentByTag(tagSettings) != null) {
                if (!(currentFragment instanceof FragmentSettings)) {
                    for (int i = 0; i < getSupportFragmentManager().getFragments().size(); i++){
                        final Fragment fragment = getSupportFragmentManager().getFragments().get(i);
                        fragmentTransaction.hide(fragment);
                    }
                    fragmentTransaction.show(newFragment).commit();
                    currentFragment = newFragment;
                    // currentFragment was just set, so configSettingsViewPager finds the settings
                    // tab in front and asks it to recheck login.
                    configSettingsViewPager();

                }
            } else {
                fragmentTransaction.add(R.id.frameLayout, newFragment, tagSettings).commit();
                currentFragment = newFragment;
            }
        } else {
            // Any other BaseFragment type leads to a fresh untagged FragmentHome being added,
            // while currentFragment is set to the argument passed in.
            fragmentTransaction.add(R.id.frameLayout, new FragmentHome(), null).commit();
            currentFragment = newFragment;
        }
    }

    /**
     * Asks the settings tab to recheck login only when it is added and in front; FragmentLogin
     * calls this after a login completes inside this activity.
     */
    public void configSettingsViewPager(){
        if (fragmentManager.findFragmentByTag(tagSettings) != null) {
            if (currentFragment instanceof FragmentSettings) {
                ((FragmentSettings) currentFragment).checkLogin();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request codes 102 and 103 are handled alike: a non-null ObjectFilter from the
        // changedFilterObj extra, with resetPolygon defaulting to false, goes to the home tab only
        // if home is in front; otherwise the result is dropped.
        if (resultCode == RESULT_OK){
            if (requestCode == 102){
                if (data != null) {
                    final ObjectFilter objObjectFilter = (ObjectFilter) data.getParcelableExtra("changedFilterObj");
                    final boolean resetPolygon = data.getBooleanExtra("resetPolygon", false);
                    if (objObjectFilter != null) {
                        if (currentFragment instanceof FragmentHome) {
                            ((FragmentHome) currentFragment).setObjFilter(objObjectFilter, resetPolygon, true, true);
                        }
                    }
                }
            } else if (requestCode == 103){
                if (data != null) {
                    final ObjectFilter objObjectFilter = (ObjectFilter) data.getParcelableExtra("changedFilterObj");
                    final boolean resetPolygon = data.getBooleanExtra("resetPolygon", false);
                    if (objObjectFilter != null) {
                        if (currentFragment instanceof FragmentHome) {
                            ((FragmentHome) currentFragment).setObjFilter(objObjectFilter, resetPolygon, true, true);
                        }
                    }
                }
            }
        }
    }

    /**
     * Walks the view tree depth-first and sets the light typeface on each TextView it reaches;
     * each call catches its own exceptions, so a failing view is logged and skipped while its
     * siblings are still processed.
     */
    public static void changeBottomNavFont(View view) {
        try {
            if (view instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) view;
                for (int i = 0; i < vg.getChildCount(); i++) {
                    changeBottomNavFont(vg.getChildAt(i));
                }
            } else if (view instanceof TextView) {
                TextView tv = (TextView) view;
                tv.setTypeface(Utility.getLightTypeFace());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onEvent(Object object) {
        if (object instanceof ObjectShowSavedSearchResult){
            // setSelectedItemId goes through the same item listener, so home is shown as if its
            // item were tapped.
            bottomNav.setSelectedItemId(R.id.navigationHome);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from another activity sets the white status bar
        // again.
        Utility.setStatusBarColor(this, StatusColorType.WHITE);
    }

    @Override
    public void onBackPressed() {
        // The home tab's open filter is closed first, then its more-info panel; either one takes
        // the press without touching lastBackPressTime.
        if (currentFragment instanceof FragmentHome){
            if (((FragmentHome) currentFragment).isFilterOpened()){
                ((FragmentHome) currentFragment).closeFilter();
                return;
            } else if (((FragmentHome) currentFragment).isVisibleShowMoreInfo()){
                ((FragmentHome) currentFragment).closeShowMoreInfo();
                return;
            }
        }

        // Leaving needs two presses under 2000 ms apart: a press at 10,000 ms stores 10,000; one
        // at 11,500 passes because 12,000 > 11,500 and the activity exits, while one at 12,500
        // only shows the toast again.
        if (lastBackPressTime + 2000 > System.currentTimeMillis())
            super.onBackPressed();
        else
            Toast.makeText(getBaseContext(), getString(R.string.general_two_back_press_please), Toast.LENGTH_SHORT).show();

        // Updated after either outcome, so each toast starts a new two-second window.
        lastBackPressTime = System.currentTimeMillis();
    }
}
