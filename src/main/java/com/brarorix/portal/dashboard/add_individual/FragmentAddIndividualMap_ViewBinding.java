/*
 * Binds and releases FragmentAddIndividualMap's view fields for ButterKnife.bind in setupViews.
 * The constructor looks up each view by id in the source view and casts it to the field's type.
 * unbind sets every one of those fields back to null and refuses a second call.
 */
package com.brarorix.portal.dashboard.add_individual;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarorix.portal.R;
import com.brarorix.portal.utility.component.view.CustomImageView;
import com.brarorix.portal.utility.component.view.CustomTextViewRegular;

public class FragmentAddIndividualMap_ViewBinding implements Unbinder {
  private FragmentAddIndividualMap target;

  public FragmentAddIndividualMap_ViewBinding(FragmentAddIndividualMap target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the view is absent or of another type,
    // so a layout change surfaces here.
    target.rlMap = Utils.findRequiredViewAsType(source, R.id.rlMap, "field 'rlMap'", RelativeLayout.class);
    target.rlCity = Utils.findRequiredViewAsType(source, R.id.rlCity, "field 'rlCity'", RelativeLayout.class);
    target.llChooseLocation = Utils.findRequiredViewAsType(source, R.id.llChooseLocation, "field 'llChooseLocation'", LinearLayout.class);
    target.rlNeighbourhood = Utils.findRequiredViewAsType(source, R.id.rlNeighbourhood, "field 'rlNeighbourhood'", RelativeLayout.class);
    target.txtSelectLocationMessage = Utils.findRequiredViewAsType(source, R.id.txtSelectLocationMessage, "field 'txtSelectLocationMessage'", CustomTextViewRegular.class);
    target.txtCity = Utils.findRequiredViewAsType(source, R.id.txtCity, "field 'txtCity'", CustomTextViewRegular.class);
    target.txtNeighbourhood = Utils.findRequiredViewAsType(source, R.id.txtNeighbourhood, "field 'txtNeighbourhood'", CustomTextViewRegular.class);
    target.txtContinue = Utils.findRequiredViewAsType(source, R.id.txtContinue, "field 'txtContinue'", CustomTextViewRegular.class);
    target.imgPicker = Utils.findRequiredViewAsType(source, R.id.imgPicker, "field 'imgPicker'", CustomImageView.class);
  }

  @Override
  public void unbind() {
    FragmentAddIndividualMap target = this.target;
    // target is cleared before the fields, so a repeated unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the bound views are nulled; rootView, mapFragment and googleMap in the fragment keep
    // their values.
    target.rlMap = null;
    target.rlCity = null;
    target.llChooseLocation = null;
    target.rlNeighbourhood = null;
    target.txtSelectLocationMessage = null;
    target.txtCity = null;
    target.txtNeighbourhood = null;
    target.txtContinue = null;
    target.imgPicker = null;
  }
}
