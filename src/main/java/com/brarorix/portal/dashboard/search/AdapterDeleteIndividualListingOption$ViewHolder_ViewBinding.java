/*
 * Binds the single radio button of a delete-option row into its holder, and nulls it again in
 * unbind. A missing or mistyped id stops the lookup with an error, and a second unbind throws
 * because target is already null.
 */
package com.brarorix.portal.dashboard.search;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarorix.portal.R;
import com.brarorix.portal.utility.component.view.CustomRadioButtonRegular;

public class AdapterDeleteIndividualListingOption$ViewHolder_ViewBinding implements Unbinder {
  private AdapterDeleteIndividualListingOption.ViewHolder target;

  public AdapterDeleteIndividualListingOption$ViewHolder_ViewBinding(
      AdapterDeleteIndividualListingOption.ViewHolder target, View source) {
    this.target = target;

    target.rbOption = Utils.findRequiredViewAsType(source, R.id.rbOption, "field 'rbOption'", CustomRadioButtonRegular.class);
  }

  @Override
  public void unbind() {
    AdapterDeleteIndividualListingOption.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbOption = null;
  }
}
