/*
 * Connects FragmentAvm's postal code input, search texts, AR image and AR message to views in an
 * inflated layout. unbind nulls them again. The constructor runs once the layout exists, and
 * unbind runs once when those views go away.
 */
package com.brarorix.portal.dashboard.avm;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarorix.portal.R;
import com.brarorix.portal.utility.component.view.CustomImageView;
import com.brarorix.portal.utility.component.view.CustomSupportEditText;
import com.brarorix.portal.utility.component.view.CustomTextViewRegular;

public class FragmentAvm_ViewBinding implements Unbinder {
  private FragmentAvm target;

  /**
   * Each lookup throws at once if its id is absent under source or has a different class, naming
   * the field in the error.
   */
  public FragmentAvm_ViewBinding(FragmentAvm target, View source) {
    this.target = target;

    target.editPostalCode = Utils.findRequiredViewAsType(source, R.id.editPostalCode, "field 'editPostalCode'", CustomSupportEditText.class);
    target.txtSearch = Utils.findRequiredViewAsType(source, R.id.txtSearch, "field 'txtSearch'", CustomTextViewRegular.class);
    target.imgAR = Utils.findRequiredViewAsType(source, R.id.imgAR, "field 'imgAR'", CustomImageView.class);
    target.txtSearchDesc = Utils.findRequiredViewAsType(source, R.id.txtSearchDesc, "field 'txtSearchDesc'", CustomTextViewRegular.class);
    target.txtARMessage = Utils.findRequiredViewAsType(source, R.id.txtARMessage, "field 'txtARMessage'", CustomTextViewRegular.class);
  }

  @Override
  public void unbind() {
    FragmentAvm target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editPostalCode = null;
    target.txtSearch = null;
    target.imgAR = null;
    target.txtSearchDesc = null;
    target.txtARMessage = null;
  }
}
