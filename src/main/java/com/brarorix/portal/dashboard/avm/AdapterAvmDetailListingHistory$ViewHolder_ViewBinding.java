/*
 * Fills the view fields of a transaction-history row holder by id lookup, and clears them on
 * unbind. A second unbind throws because target is already null.
 */
package com.brarorix.portal.dashboard.avm;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarorix.portal.R;
import com.brarorix.portal.utility.component.view.CustomImageView;
import com.brarorix.portal.utility.component.view.CustomTextViewRegular;

public class AdapterAvmDetailListingHistory$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private AdapterAvmDetailListingHistory.ViewHolder target;

  public AdapterAvmDetailListingHistory$ViewHolder_ViewBinding(
      AdapterAvmDetailListingHistory.ViewHolder target, View source) {
    this.target = target;

    target.rlRow = Utils.findRequiredViewAsType(source, R.id.rlRow, "field 'rlRow'", RelativeLayout.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", CustomTextViewRegular.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", CustomTextViewRegular.class);
    target.txtRealTransaction = Utils.findRequiredViewAsType(source, R.id.txtRealTransaction, "field 'txtRealTransaction'", CustomTextViewRegular.class);
    target.txtPercentage = Utils.findRequiredViewAsType(source, R.id.txtPercentage, "field 'txtPercentage'", CustomTextViewRegular.class);
    target.imgPercentage = Utils.findRequiredViewAsType(source, R.id.imgPercentage, "field 'imgPercentage'", CustomImageView.class);
    // viewLine is looked up as a plain View, so no class check is made, unlike the typed lookups
    // above.
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
  }

  @Override
  public void unbind() {
    // The local copy keeps the holder reachable for the field clearing after this.target is
    // nulled.
    AdapterAvmDetailListingHistory.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases each view reference so the holder no longer keeps the row views reachable.
    target.rlRow = null;
    target.txtDate = null;
    target.txtPrice = null;
    target.txtRealTransaction = null;
    target.txtPercentage = null;
    target.imgPercentage = null;
    target.viewLine = null;
  }
}
