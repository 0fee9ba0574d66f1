/*
 * Fills a similar-property row holder's four view fields by id lookup, and clears them on unbind.
 * Calling unbind twice throws.
 */
package com.brarorix.portal.dashboard.avm;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarorix.portal.R;
import com.brarorix.portal.utility.component.view.CustomTextViewRegular;

public class AdapterAvmDetailSimilarListings$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private AdapterAvmDetailSimilarListings.ViewHolder target;

  public AdapterAvmDetailSimilarListings$ViewHolder_ViewBinding(
      AdapterAvmDetailSimilarListings.ViewHolder target, View source) {
    this.target = target;

    // Throws if the id is absent from the row or the view is of another class.
    target.rlRow = Utils.findRequiredViewAsType(source, R.id.rlRow, "field 'rlRow'", RelativeLayout.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", CustomTextViewRegular.class);
    target.txtFloorArea = Utils.findRequiredViewAsType(source, R.id.txtFloorArea, "field 'txtFloorArea'", CustomTextViewRegular.class);
    target.txtYearBuilt = Utils.findRequiredViewAsType(source, R.id.txtYearBuilt, "field 'txtYearBuilt'", CustomTextViewRegular.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after target is nulled.
    AdapterAvmDetailSimilarListings.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRow = null;
    target.txtAddress = null;
    target.txtFloorArea = null;
    target.txtYearBuilt = null;
  }
}
