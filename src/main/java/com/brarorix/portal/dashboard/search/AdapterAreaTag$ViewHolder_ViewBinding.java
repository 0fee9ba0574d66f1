/*
 * Binds an area-tag row holder to its row layout, delete icon and tag label, and clears those
 * fields in unbind. A missing or mistyped id stops the lookup with an error, and calling unbind
 * twice throws.
 */
package com.brarorix.portal.dashboard.search;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarorix.portal.R;
import com.brarorix.portal.utility.component.view.CustomImageView;
import com.brarorix.portal.utility.component.view.CustomTextViewRegular;

public class AdapterAreaTag$ViewHolder_ViewBinding implements Unbinder {
  private AdapterAreaTag.ViewHolder target;

  public AdapterAreaTag$ViewHolder_ViewBinding(AdapterAreaTag.ViewHolder target, View source) {
    this.target = target;

    target.rlRow = Utils.findRequiredViewAsType(source, R.id.rlRow, "field 'rlRow'", RelativeLayout.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.imgDelete, "field 'imgDelete'", CustomImageView.class);
    target.txtTag = Utils.findRequiredViewAsType(source, R.id.txtTag, "field 'txtTag'", CustomTextViewRegular.class);
  }

  @Override
  public void unbind() {
    AdapterAreaTag.ViewHolder target = this.target;
    // Nulling target first means a repeated unbind fails here rather than clearing an already
    // cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRow = null;
    target.imgDelete = null;
    target.txtTag = null;
  }
}
