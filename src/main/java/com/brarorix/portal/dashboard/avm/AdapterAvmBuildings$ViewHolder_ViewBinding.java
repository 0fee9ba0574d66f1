/*
 * Binds the seven row views of AdapterAvmBuildings.ViewHolder by finding each id in the inflated
 * row view and casting it to the field's type. A missing id or a mismatched type throws, so
 * row_avm_building_item must contain every one of them. unbind nulls the fields and may run only
 * once, because it clears target first and throws if target is already null.
 */
package com.brarorix.portal.dashboard.avm;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarorix.portal.R;
import com.brarorix.portal.utility.component.view.CustomTextViewMedium;
import com.brarorix.portal.utility.component.view.CustomTextViewRegular;

public class AdapterAvmBuildings$ViewHolder_ViewBinding implements Unbinder {
  private AdapterAvmBuildings.ViewHolder target;

  public AdapterAvmBuildings$ViewHolder_ViewBinding(AdapterAvmBuildings.ViewHolder target,
      View source) {
    // Kept so unbind can clear the same holder's fields later.
    this.target = target;

    target.rlRow = Utils.findRequiredViewAsType(source, R.id.rlRow, "field 'rlRow'", RelativeLayout.class);
    target.txtFloorNumAndUnit = Utils.findRequiredViewAsType(source, R.id.txtFloorNumAndUnit, "field 'txtFloorNumAndUnit'", CustomTextViewRegular.class);
    target.txtEstimatedPrice = Utils.findRequiredViewAsType(source, R.id.txtEstimatedPrice, "field 'txtEstimatedPrice'", CustomTextViewMedium.class);
    target.txtEstimatedUnitPrice = Utils.findRequiredViewAsType(source, R.id.txtEstimatedUnitPrice, "field 'txtEstimatedUnitPrice'", CustomTextViewMedium.class);
    target.txtYearBuilt = Utils.findRequiredViewAsType(source, R.id.txtYearBuilt, "field 'txtYearBuilt'", CustomTextViewRegular.class);
    target.txtFloorArea = Utils.findRequiredViewAsType(source, R.id.txtFloorArea, "field 'txtFloorArea'", CustomTextViewRegular.class);
    target.txtPropertyType = Utils.findRequiredViewAsType(source, R.id.txtPropertyType, "field 'txtPropertyType'", CustomTextViewRegular.class);
  }

  @Override
  public void unbind() {
    AdapterAvmBuildings.ViewHolder target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRow = null;
    target.txtFloorNumAndUnit = null;
    target.txtEstimatedPrice = null;
    target.txtEstimatedUnitPrice = null;
    target.txtYearBuilt = null;
    target.txtFloorArea = null;
    target.txtPropertyType = null;
  }
}
