/*
 * Fills AdapterPropertyType.ViewHolder's single label field by id from the row view and clears it
 * on unbind. A missing or wrongly typed view fails at bind time, and the error names the field.
 */
package com.brarorix.portal.dashboard.add_individual;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarorix.portal.R;
import com.brarorix.portal.utility.component.view.CustomTextViewLight;

public class AdapterPropertyType$ViewHolder_ViewBinding implements Unbinder {
  private AdapterPropertyType.ViewHolder target;

  @UiThread
  public AdapterPropertyType$ViewHolder_ViewBinding(AdapterPropertyType.ViewHolder target,
      View source) {
    this.target = target;

    target.txtPropertyTypeName = Utils.findRequiredViewAsType(source, R.id.txtPropertyTypeName, "field 'txtPropertyTypeName'", CustomTextViewLight.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterPropertyType.ViewHolder target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPropertyTypeName = null;
  }
}
