/*
 * Binds the property-type checkbox of a filter row into its holder, and clears it in unbind. The
 * lookup fails on a missing or mistyped id, and a second unbind throws because target is already
 * null.
 */
package com.brarorix.portal.dashboard.search;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarorix.portal.R;
import com.brarorix.portal.utility.component.view.CustomCheckBoxRegular;

public class AdapterFilterPropertyType$ViewHolder_ViewBinding implements Unbinder {
  private AdapterFilterPropertyType.ViewHolder target;

  public AdapterFilterPropertyType$ViewHolder_ViewBinding(AdapterFilterPropertyType.ViewHolder target,
      View source) {
    this.target = target;

    target.chbPropertyType = Utils.findRequiredViewAsType(source, R.id.chbPropertyType, "field 'chbPropertyType'", CustomCheckBoxRegular.class);
  }

  @Override
  public void unbind() {
    AdapterFilterPropertyType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chbPropertyType = null;
  }
}
