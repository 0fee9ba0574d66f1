/*
 * Shows a postal-code search screen with an optional AR entry point. onCreateView inflates the
 * layout into rootView, then onViewCreated binds the annotated views to it and makes this fragment
 * the click listener for the search text and the AR image. On every resume, the fragment decides
 * whether the AR controls are shown. A search click sends a logged-out user to login; otherwise it
 * validates and encodes the code before opening the detail screen. An AR click passes an ARCore
 * support check, an install check and a location check in turn, and each has its own fallback.
 */
package com.brarorix.portal.dashboard.avm;

import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.ar.core.ArCoreApk;
import com.brarorix.portal.R;
import com.brarorix.portal.accounting.ActivityLogin;
import com.brarorix.portal.general.ActivityDownloader;
import com.brarorix.portal.server.responses.GetAccountResponse;
import com.brarorix.portal.utility.BaseFragment;
import com.brarorix.portal.utility.SharedPreferencesHelper;
import com.brarorix.portal.utility.Statics;
import com.brarorix.portal.utility.Utility;
import com.brarorix.portal.utility.component.view.CustomImageView;
import com.brarorix.portal.utility.component.view.CustomSupportEditText;
import com.brarorix.portal.utility.component.view.CustomTextViewRegular;

public class FragmentAvm extends BaseFragment implements View.OnClickListener {

    /**
     * Set in onCreateView and used by initViews for binding, so the bound fields stay null until
     * onViewCreated has run.
     */
    private View rootView;
    @BindView(R.id.editPostalCode)
    CustomSupportEditText editPostalCode;
    @BindView(R.id.txtSearch)
    CustomTextViewRegular txtSearch;
    @BindView(R.id.txtSearchDesc)
    CustomTextViewRegular txtSearchDesc;
    @BindView(R.id.txtARMessage)
    CustomTextViewRegular txtARMessage;
    @BindView(R.id.imgAR)
    CustomImageView imgAR;

    public static FragmentAvm newInstance(Bundle bundle) {
        FragmentAvm fragment = new FragmentAvm();
        // The caller's bundle becomes the fragment's arguments before the instance is returned.
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The view returned by BaseFragment.setContentView is both handed to the framework and
        // kept for binding.
        rootView = setContentView(R.layout.fragment_market_avm);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding happens here, after onCreateView, so rootView is already set when ButterKnife
        // reads it.
        initViews();

    }

    private void initViews() {
        ButterKnife.bind(this, rootView);
        txtSearch.setOnClickListener(this);
        imgAR.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Views are matched by reference against the bound fields, so only these two views trigger
        // any action.
        if (v == txtSearch) {
            String token = SharedPreferencesHelper.getInstance().getToken();
            // A null or empty token counts as logged out, and the user goes to login without any
            // postal-code validation.
            if( token == null || token.equals("")) {
                Intent intent = new Intent(getActivity() , ActivityLogin.class);
                startActivity(intent);
            } else {
                if (validatePostalCode()) {
                    Utility.hideKeyboard(getActivity());
                    // The trimmed text, not the raw input, goes to Security.encodePostcode, and
                    // its result travels under the argEncryptedPostCode extra.
                    String encodedPostCode = Security.encodePostcode(editPostalCode.getText().toString().trim());
                    Intent intent = new Intent(getActivity(), ActivityAvmDetail.class);
                    intent.putExtra("argEncryptedPostCode", encodedPostCode);
                    startActivity(intent);
                }
            }
        } else if (v == imgAR) {
            // The checks run in a fixed order: ARCore support first, then whether the
            // com.google.ar.core package is installed, then whether a last location exists.
            if (checkArSupported()) {
                if (Utility.isAppAvailable("com.google.ar.core")) {
                    Location lastBestLocation = Utility.getLastBestLocation();
                    if (lastBestLocation != null) {
                        Intent intent = new Intent(getActivity(), ActivityAvmAR.class);
                        intent.putExtra("myLocationLat", lastBestLocation.getLatitude());
                        intent.putExtra("myLocationLong", lastBestLocation.getLongitude());
                        getActivity().startActivity(intent);
                    } else {
                        // No location means the AR screen is not opened and only a long toast is
                        // shown.
                        Toast.makeText(Utility.getContext(), getString(R.string.map_your_location_must_be_detected), Toast.LENGTH_LONG).show();
                    }
                } else {
                    Intent intent = new Intent(getActivity(), ActivityDownloader.class);
                    // The intent gets a new-task flag and whichDownload set to 1 before
                    // ActivityDownloader is started.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("whichDownload", 1);
                    getActivity().startActivity(intent);
                }
            } else {
                showArNotSupportedDialog();
            }
        }
    }

    private boolean validatePostalCode() {
        String message = "";
        boolean valid = true;
        // Only the trimmed length is checked, so " 1234567890 " passes, while "123456789" fails
        // and shows the validation toast.
        if (editPostalCode.getText().toString().trim().length() != 10) {
            valid = false;
            message = getString(R.string.avm_postal_code_validation);
        }
        if (valid) {
            return true;
        } else {
            Toast.makeText(Utility.getContext(), message, Toast.LENGTH_LONG).show();
            return false;
        }
    }

    private boolean checkArSupported () {
        // Without an attached activity there is nothing to check against, so AR counts as
        // unsupported.
        if (getActivity() != null) {
            // Check availability of ARCore.
            ArCoreApk.Availability availability = ArCoreApk.getInstance().checkAvailability(getActivity());
            // Indicates a transient state. Wait for check to complete.
            if (availability.isTransient()) {
                // While the check is transient, it is re-run after 200 ms on a main-looper
                // Handler; the current call still returns isSupported from this first result.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        checkArSupported();
                    }
                }, 200);
            }
            return availability.isSupported();
        }
        return false;
    }

    private void showArNotSupportedDialog () {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_did_not_support_ar);
        dialog.show();
        // The window's current attributes are copied first, so only the width and height change:
        // full width, with height fitting the content.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        CustomTextViewRegular txtGotIt = dialog.findViewById(R.id.txtAction);
        txtGotIt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Running this on every resume lets the AR controls follow changes to the flag or the
        // stored roles, such as after coming back from login.
        checkAvailableARAVM();
    }

    public void checkAvailableARAVM () {
        // When the global flag is on, the AR button is shown to everyone; otherwise only users
        // holding ROLE_BRARORIX_SUPER see it.
        if (Statics.IS_AR_AVM_AVAILABLE) {
            imgAR.setVisibility(View.VISIBLE);
            txtSearchDesc.setVisibility(View.VISIBLE);
            txtARMessage.setText(getString(R.string.avm_ar_message));
        } else {
            GetAccountResponse userInfo = SharedPreferencesHelper.getInstance().getUserInfo();
            // Roles are scanned in order, and the first name matching ROLE_BRARORIX_SUPER in any
            // letter case shows the AR controls and returns.
            if (userInfo.getUserRoles() != null) {
                for (int i = 0; i < userInfo.getUserRoles().size(); i++) {
                    if (userInfo.getUserRoles().get(i).getName().equalsIgnoreCase("ROLE_BRARORIX_SUPER")) {
                        imgAR.setVisibility(View.VISIBLE);
                        txtSearchDesc.setVisibility(View.VISIBLE);
                        txtARMessage.setText(getString(R.string.avm_ar_message));
                        return;
                    }
                }
            }
            // Reached when roles are null or none match, so the AR image and description are
            // hidden and the plain message is used.
            imgAR.setVisibility(View.GONE);
            txtSearchDesc.setVisibility(View.GONE);
            txtARMessage.setText(getString(R.string.avm_message));
        }
    }
}
