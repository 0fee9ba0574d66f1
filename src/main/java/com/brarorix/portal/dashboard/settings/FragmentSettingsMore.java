/*
 * Shows a version label and four rows, each of which opens a fixed web page through
 * Utility.showWebView with the host activity. Views are bound and listeners are set in
 * onViewCreated, after onCreateView has stored the inflated layout.
 */
package com.brarorix.portal.dashboard.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarorix.portal.R;
import com.brarorix.portal.utility.BaseFragment;
import com.brarorix.portal.utility.Utility;

public class FragmentSettingsMore extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.txtVersion)
    AppCompatTextView txtVersion;
    @BindView(R.id.rlAboutBrarorix)
    RelativeLayout rlAboutBrarorix;
    @BindView(R.id.rlContactUs)
    RelativeLayout rlContactUs;
    @BindView(R.id.rlRolesAndConditions)
    RelativeLayout rlRolesAndConditions;
    @BindView(R.id.rlPrivacyRoles)
    RelativeLayout rlPrivacyRoles;

    /**
     * Set in onCreateView and used by setupViews for binding, so binding cannot happen before
     * onCreateView runs.
     */
    private View contentView;

    public FragmentSettingsMore() {
    }

    public FragmentSettingsMore newInstance(Bundle args) {
        FragmentSettingsMore fragment = new FragmentSettingsMore();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        contentView = setContentView(R.layout.fragment_settings_more_info);
        return contentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    private void setupViews() {
        ButterKnife.bind(this, contentView);
        // The version label is set from a fixed string on this line.
        txtVersion.setText("2.10.7");

        // This fragment is the listener for all four rows, and onClick tells them apart.
        rlAboutBrarorix.setOnClickListener(this);
        rlContactUs.setOnClickListener(this);
        rlRolesAndConditions.setOnClickListener(this);
        rlPrivacyRoles.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Rows are matched by identity against the bound views, and each one opens its own page; a
        // click from any other view does nothing.
        if (v == rlAboutBrarorix) {
            Utility.showWebView(getActivity(), "http://portal.example/about");
        } else if (v == rlContactUs) {
            Utility.showWebView(getActivity(), "http://portal.example/contact");
        } else if (v == rlRolesAndConditions) {
            Utility.showWebView(getActivity(), "http://portal.example/terms");
        }else if (v==rlPrivacyRoles){
            Utility.showWebView(getActivity(), "https://portal.example/privacy-policy");
        }
    }
}
