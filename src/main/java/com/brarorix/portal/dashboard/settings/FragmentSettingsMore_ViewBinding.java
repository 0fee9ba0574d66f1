/*
 * ButterKnife binding for FragmentSettingsMore. The constructor looks up four RelativeLayout rows
 * and an AppCompatTextView in the inflated source view and stores them in the fragment's fields.
 * unbind clears those same five fields again, and it can succeed only once per binding object.
 */
package com.brarorix.portal.dashboard.settings;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarorix.portal.R;

public class FragmentSettingsMore_ViewBinding implements Unbinder {
  private FragmentSettingsMore target;

  /**
   * Utils.findRequiredViewAsType throws if an id is missing from the layout or its view is not of
   * the given class; the quoted field name appears in that exception's message.
   */
  public FragmentSettingsMore_ViewBinding(FragmentSettingsMore target, View source) {
    this.target = target;

    target.rlAboutBrarorix = Utils.findRequiredViewAsType(source, R.id.rlAboutBrarorix, "field 'rlAboutBrarorix'", RelativeLayout.class);
    target.rlContactUs = Utils.findRequiredViewAsType(source, R.id.rlContactUs, "field 'rlContactUs'", RelativeLayout.class);
    target.rlRolesAndConditions = Utils.findRequiredViewAsType(source, R.id.rlRolesAndConditions, "field 'rlRolesAndConditions'", RelativeLayout.class);
    target.rlPrivacyRoles = Utils.findRequiredViewAsType(source, R.id.rlPrivacyRoles, "field 'rlPrivacyRoles'", RelativeLayout.class);
    target.txtVersion = Utils.findRequiredViewAsType(source, R.id.txtVersion, "field 'txtVersion'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    FragmentSettingsMore target = this.target;
    // The first call clears target, so a second unbind finds null and throws IllegalStateException
    // instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlAboutBrarorix = null;
    target.rlContactUs = null;
    target.rlRolesAndConditions = null;
    target.rlPrivacyRoles = null;
    target.txtVersion = null;
  }
}
