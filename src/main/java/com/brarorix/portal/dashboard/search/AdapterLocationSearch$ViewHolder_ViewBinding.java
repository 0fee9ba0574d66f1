/*
 * Binds the row layout, name label and divider of a location-search row into the holder, and
 * clears them in unbind. viewLine is fetched as a plain View, so any view type with that id fits.
 * A missing id fails the lookup, and a second unbind throws.
 */
package com.brarorix.portal.dashboard.search;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarorix.portal.R;
import com.brarorix.portal.utility.component.view.CustomTextViewRegular;

public class AdapterLocationSearch$ViewHolder_ViewBinding implements Unbinder {
  private AdapterLocationSearch.ViewHolder target;

  public AdapterLocationSearch$ViewHolder_ViewBinding(AdapterLocationSearch.ViewHolder target,
      View source) {
    this.target = target;

    target.llRow = Utils.findRequiredViewAsType(source, R.id.llRow, "field 'llRow'", LinearLayout.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", CustomTextViewRegular.class);
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
  }

  @Override
  public void unbind() {
    AdapterLocationSearch.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRow = null;
    target.txtName = null;
    target.viewLine = null;
  }
}
