/*
 * Fills the settings user area with a child fragment chosen by whether a token is stored.
 * onCreateView inflates a layout holding R.id.frameLayout and then calls checkLogin. A non-empty
 * token puts FragmentSettingsUserInfo in the container, and anything else puts FragmentLogin
 * there. Each child is created on first need and reused by later calls. checkLogin is public and
 * can be called again to swap the child to match the current token.
 */
package com.brarorix.portal.dashboard.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;

import com.brarorix.portal.R;
import com.brarorix.portal.accounting.FragmentLogin;
import com.brarorix.portal.utility.BaseFragment;
import com.brarorix.portal.utility.SharedPreferencesHelper;

public class FragmentSettingsUser extends BaseFragment {

    /**
     * Cached children: once created they are kept, so repeated checkLogin calls replace the
     * container with the same instance rather than a new one.
     */
    private FragmentSettingsUserInfo userInfoFragment;
    private FragmentLogin loginFragment;

    public FragmentSettingsUser() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.settings_root_fragment, container, false);
        // commit is asynchronous, so the replace into R.id.frameLayout runs after rootView has
        // been returned and attached, not inside this method.
        checkLogin();
        return rootView;
    }

    public void checkLogin() {
        String token = SharedPreferencesHelper.getInstance().getToken();
        // A null token and an empty token both count as signed out; equalsIgnoreCase("") is true
        // only for an empty string.
        if (token != null && !token.equalsIgnoreCase("")) {
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            if (userInfoFragment != null) {
                fragmentTransaction.replace(R.id.frameLayout, userInfoFragment);
            } else {
                userInfoFragment = new FragmentSettingsUserInfo();
                fragmentTransaction.replace(R.id.frameLayout, userInfoFragment);
            }
            // Each call adds a back-stack entry, so calling checkLogin three times leaves three
            // entries that Back pops one at a time.
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        } else {
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            if (loginFragment != null) {
                fragmentTransaction.replace(R.id.frameLayout, loginFragment);
            } else {
                loginFragment = new FragmentLogin();
                fragmentTransaction.replace(R.id.frameLayout, loginFragment);
            }
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }
    }
}
