/*
 * Shows the signed-in user's settings menu and acts on taps on its rows. onCreateView sets
 * rootView, and onViewCreated then binds seven rows with ButterKnife and registers this fragment
 * as each row's click listener. That order matters because bindViews reads rootView. onClick
 * compares the tapped view with the bound fields and starts an activity or opens a two-button
 * sign-out dialog. Confirming sign-out with a connection calls Utility.signOut and, inside
 * ActivityDashboard, configSettingsViewPager.
 */
package com.brarorix.portal.dashboard.settings;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarorix.portal.R;
import com.brarorix.portal.accounting.ActivityChangePassword;
import com.brarorix.portal.accounting.ActivityEditProfile;
import com.brarorix.portal.dashboard.ActivityDashboard;
import com.brarorix.portal.utility.BaseFragment;
import com.brarorix.portal.utility.Utility;
import com.brarorix.portal.utility.component.view.CustomTextViewRegular;

public class FragmentSettingsUserInfo extends BaseFragment implements View.OnClickListener {

    /**
     * Assigned from setContentView in onCreateView and later used by bindViews as the ButterKnife
     * source; it is null until onCreateView has run.
     */
    private View rootView;
    @BindView(R.id.rlProfile)
    RelativeLayout rlProfile;
    @BindView(R.id.rlFavorites)
    RelativeLayout rlFavorites;
    @BindView(R.id.rlIndividualListings)
    RelativeLayout rlIndividualListings;
    @BindView(R.id.rlFollowedListings)
    RelativeLayout rlFollowedListings;
    @BindView(R.id.rlSearches)
    RelativeLayout rlSearches;
    @BindView(R.id.rlChangePassword)
    RelativeLayout rlChangePassword;
    @BindView(R.id.rlSignOut)
    RelativeLayout rlSignOut;

    /**
     * Builds a fresh fragment carrying the given bundle as its arguments and leaves the receiver
     * unchanged; because it is an instance method, a caller needs an existing instance to reach
     * it.
     */
    public FragmentSettingsUserInfo newInstance(Bundle bundle) {
        FragmentSettingsUserInfo fragmentSettingsUserInfo = new FragmentSettingsUserInfo();
        fragmentSettingsUserInfo.setArguments(bundle);
        return fragmentSettingsUserInfo;
    }

    public FragmentSettingsUserInfo() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // setContentView is inherited from BaseFragment; its result is returned to the framework
        // and also kept in rootView for bindViews.
        rootView = setContentView(R.layout.fragment_settings_account);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
    }

    private void bindViews() {
        // ButterKnife.bind fills the @BindView fields through
        // FragmentSettingsUserInfo_ViewBinding, which throws if any of the seven ids is absent
        // from the layout; the setOnClickListener calls below need those fields to be non-null.
        ButterKnife.bind(this, rootView);
        rlProfile.setOnClickListener(this);
        rlFavorites.setOnClickListener(this);
        rlIndividualListings.setOnClickListener(this);
        rlFollowedListings.setOnClickListener(this);
        rlSearches.setOnClickListener(this);
        rlChangePassword.setOnClickListener(this);
        rlSignOut.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Matching is by reference against the bound fields, so a view that is not one of these
        // rows falls through every branch with no action.
        if (view == rlProfile) {
            Intent intent = new Intent(getActivity(), ActivityEditProfile.class);
            // getActivity() returns null once the fragment is detached, so these branches rely on
            // the fragment being attached when the tap arrives.
            getActivity().startActivity(intent);
        } else if (view == rlFavorites) {
            Intent intent = new Intent(getActivity(), ActivityFavorite.class);
            getActivity().startActivity(intent);
        } else if (view == rlIndividualListings) {
            Intent intent = new Intent(getActivity(), ActivityIndividualListings.class);
            getActivity().startActivity(intent);
        } else if (view == rlFollowedListings) {

        } else if (view == rlSearches) {

        } else if (view == rlChangePassword) {
            Intent intent = new Intent(getActivity(), ActivityChangePassword.class);
            getActivity().startActivity(intent);
        } else if (view == rlSignOut) {
            showSignOutDialog();
        }
    }

    private void showSignOutDialog() {
        // The dialog is built on the hosting activity with the shared dialog_two_action layout;
        // its message and both button labels are filled in below.
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_two_action);
        dialog.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        // The current window attributes are copied and only width and height changed, so the
        // dialog spans the full width (MATCH_PARENT) while its height wraps the content.
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // findViewById searches the layout set on the dialog above; if any of the three ids is
        // missing, the setText calls that follow throw NullPointerException.
        CustomTextViewRegular txtContent = dialog.findViewById(R.id.txtContent);
        CustomTextViewRegular txtAction1 = dialog.findViewById(R.id.txtAction1);
        CustomTextViewRegular txtAction2 = dialog.findViewById(R.id.txtAction2);
        txtContent.setText(getString(R.string.signout_content));
        txtAction1.setText(getString(R.string.signout_ok));
        txtAction2.setText(getString(R.string.signout_cancel));
        txtAction1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes before the connection check, so it disappears whether or not
                // sign-out runs; without a connection the tap only closes it.
                dialog.dismiss();
                if (Utility.hasConnection(getActivity()))
                    signOut();
            }
        });
        txtAction2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    private void signOut() {
        // Utility.signOut runs first; configSettingsViewPager is then called only when the host is
        // an ActivityDashboard, and in any other host nothing further happens.
        Utility.signOut();
        if (getActivity() instanceof ActivityDashboard)
            ((ActivityDashboard) getActivity()).configSettingsViewPager();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
