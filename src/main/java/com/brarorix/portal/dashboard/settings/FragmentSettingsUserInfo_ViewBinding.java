/*
 * ButterKnife binding for FragmentSettingsUserInfo. ButterKnife.bind in bindViews creates this
 * object, and its constructor resolves seven RelativeLayout rows from the source view into the
 * fragment's package-visible fields. Each lookup throws if its id is absent or the view is not a
 * RelativeLayout. unbind later sets all seven fields back to null.
 */
package com.brarorix.portal.dashboard.settings;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarorix.portal.R;

public class FragmentSettingsUserInfo_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks this binding as already released.
   */
  private FragmentSettingsUserInfo target;

  public FragmentSettingsUserInfo_ViewBinding(FragmentSettingsUserInfo target, View source) {
    this.target = target;

    target.rlProfile = Utils.findRequiredViewAsType(source, R.id.rlProfile, "field 'rlProfile'", RelativeLayout.class);
    target.rlFavorites = Utils.findRequiredViewAsType(source, R.id.rlFavorites, "field 'rlFavorites'", RelativeLayout.class);
    target.rlIndividualListings = Utils.findRequiredViewAsType(source, R.id.rlIndividualListings, "field 'rlIndividualListings'", RelativeLayout.class);
    target.rlFollowedListings = Utils.findRequiredViewAsType(source, R.id.rlFollowedListings, "field 'rlFollowedListings'", RelativeLayout.class);
    target.rlSearches = Utils.findRequiredViewAsType(source, R.id.rlSearches, "field 'rlSearches'", RelativeLayout.class);
    target.rlChangePassword = Utils.findRequiredViewAsType(source, R.id.rlChangePassword, "field 'rlChangePassword'", RelativeLayout.class);
    target.rlSignOut = Utils.findRequiredViewAsType(source, R.id.rlSignOut, "field 'rlSignOut'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // target is copied to a local and the field cleared before the views are nulled, so a repeated
    // unbind throws IllegalStateException rather than passing silently.
    FragmentSettingsUserInfo target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlProfile = null;
    target.rlFavorites = null;
    target.rlIndividualListings = null;
    target.rlFollowedListings = null;
    target.rlSearches = null;
    target.rlChangePassword = null;
    target.rlSignOut = null;
  }
}
