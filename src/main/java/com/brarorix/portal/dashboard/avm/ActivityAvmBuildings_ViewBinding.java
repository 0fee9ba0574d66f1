/*
 * Binds ActivityAvmBuildings' views by finding each required id in the source view and assigning
 * it to the matching field, and clears those fields again in unbind. findRequiredViewAsType throws
 * if an id is missing or has another view type, so the layout must contain all five views.
 */
package com.brarorix.portal.dashboard.avm;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarorix.portal.R;
import com.brarorix.portal.utility.component.view.CustomTextViewRegular;

public class ActivityAvmBuildings_ViewBinding implements Unbinder {
  private ActivityAvmBuildings target;

  public ActivityAvmBuildings_ViewBinding(ActivityAvmBuildings target) {
    // With no source given, lookups start from the window's decor view, which holds the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityAvmBuildings_ViewBinding(ActivityAvmBuildings target, View source) {
    this.target = target;

    target.nscv = Utils.findRequiredViewAsType(source, R.id.nscv, "field 'nscv'", NestedScrollView.class);
    target.txtDistance = Utils.findRequiredViewAsType(source, R.id.txtDistance, "field 'txtDistance'", CustomTextViewRegular.class);
    target.txtBuildingNum = Utils.findRequiredViewAsType(source, R.id.txtBuildingNum, "field 'txtBuildingNum'", CustomTextViewRegular.class);
    target.txtUnitNum = Utils.findRequiredViewAsType(source, R.id.txtUnitNum, "field 'txtUnitNum'", CustomTextViewRegular.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ActivityAvmBuildings target = this.target;
    // A second unbind throws because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nscv = null;
    target.txtDistance = null;
    target.txtBuildingNum = null;
    target.txtUnitNum = null;
    target.rcv = null;
  }
}
