/*
 * Binds a FragmentMap to its screen's views and releases them again, following Butter Knife's
 * Unbinder contract. The constructor resolves every view by id beneath the root view and writes it
 * into the fragment's fields. These cover the map buttons, the map container, the loaders and a
 * group of detail views. unbind() clears those fields and the stored target. Construction must
 * come first and unbind() may run only once, with the target field as the state both rely on.
 */
package com.brarorix.portal.dashboard.search;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarorix.portal.R;
import com.brarorix.portal.utility.component.view.CustomImageView;
import com.brarorix.portal.utility.component.view.CustomTextViewLight;
import com.brarorix.portal.utility.component.view.CustomTextViewMedium;
import com.brarorix.portal.utility.component.view.CustomTextViewRegular;
import com.brarorix.portal.utility.component.view.RoundedImageView;
import com.wang.avi.AVLoadingIndicatorView;

public class FragmentMap_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind(); null means the bindings are already cleared.
   */
  private FragmentMap target;

  /**
   * Lookups run in order and stop at the first missing id or wrong class with
   * IllegalStateException. Fields assigned before that point keep their views, so a failure at
   * imgOccasion would leave the previous thirty-two set.
   */
  public FragmentMap_ViewBinding(FragmentMap target, View source) {
    this.target = target;

    // These four icons are checked as plain ImageView, and the check is a class cast, so any
    // ImageView subclass placed at these ids also passes.
    target.imgMyLocation = Utils.findRequiredViewAsType(source, R.id.imgMyLocation, "field 'imgMyLocation'", ImageView.class);
    target.imgMapDrawer = Utils.findRequiredViewAsType(source, R.id.imgMapDrawer, "field 'imgMapDrawer'", ImageView.class);
    target.imgHeatMap = Utils.findRequiredViewAsType(source, R.id.imgHeatMap, "field 'imgHeatMap'", ImageView.class);
    target.imgARLocation = Utils.findRequiredViewAsType(source, R.id.imgARLocation, "field 'imgARLocation'", ImageView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
    target.rlClearFilter = Utils.findRequiredViewAsType(source, R.id.rlClearFilter, "field 'rlClearFilter'", RelativeLayout.class);
    target.txtClearFilter = Utils.findRequiredViewAsType(source, R.id.txtClearFilter, "field 'txtClearFilter'", CustomTextViewRegular.class);
    // fram_map is only stored as a FrameLayout, and this binder puts nothing inside it.
    target.fram_map = Utils.findRequiredViewAsType(source, R.id.fram_map, "field 'fram_map'", FrameLayout.class);
    target.rlLoader = Utils.findRequiredViewAsType(source, R.id.rlLoader, "field 'rlLoader'", RelativeLayout.class);
    target.avl = Utils.findRequiredViewAsType(source, R.id.avl, "field 'avl'", AVLoadingIndicatorView.class);
    target.llShowMoreInfo = Utils.findRequiredViewAsType(source, R.id.llShowMoreInfo, "field 'llShowMoreInfo'", LinearLayout.class);
    target.rlColorSpectrum = Utils.findRequiredViewAsType(source, R.id.rlColorSpectrum, "field 'rlColorSpectrum'", RelativeLayout.class);
    // The views from rlRow through txtLanduseType are only stored; binding sets no text, image or
    // visibility on them.
    target.rlRow = Utils.findRequiredViewAsType(source, R.id.rlRow, "field 'rlRow'", RelativeLayout.class);
    target.rlPhoto = Utils.findRequiredViewAsType(source, R.id.rlPhoto, "field 'rlPhoto'", RelativeLayout.class);
    // imgPhoto must be a RoundedImageView. A plain ImageView at this id would fail the cast check
    // and stop binding.
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.imgPhoto, "field 'imgPhoto'", RoundedImageView.class);
    target.rlArchive = Utils.findRequiredViewAsType(source, R.id.rlArchive, "field 'rlArchive'", RelativeLayout.class);
    target.llCamera = Utils.findRequiredViewAsType(source, R.id.llCamera, "field 'llCamera'", LinearLayout.class);
    target.txtCamera = Utils.findRequiredViewAsType(source, R.id.txtCamera, "field 'txtCamera'", CustomTextViewRegular.class);
    target.imgFavorite = Utils.findRequiredViewAsType(source, R.id.imgFavorite, "field 'imgFavorite'", ImageView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", CustomTextViewRegular.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", CustomTextViewRegular.class);
    // txtArea is the only view here required to be a CustomTextViewLight, while the two price
    // values must be CustomTextViewMedium. Switching any of these ids to a different text class in
    // the layout makes binding fail.
    target.txtArea = Utils.findRequiredViewAsType(source, R.id.txtArea, "field 'txtArea'", CustomTextViewLight.class);
    target.txtPrice1Title = Utils.findRequiredViewAsType(source, R.id.txtPrice1Title, "field 'txtPrice1Title'", CustomTextViewRegular.class);
    target.txtPrice1 = Utils.findRequiredViewAsType(source, R.id.txtPrice1, "field 'txtPrice1'", CustomTextViewMedium.class);
    target.txtPrice2Title = Utils.findRequiredViewAsType(source, R.id.txtPrice2Title, "field 'txtPrice2Title'", CustomTextViewRegular.class);
    target.txtPrice2 = Utils.findRequiredViewAsType(source, R.id.txtPrice2, "field 'txtPrice2'", CustomTextViewMedium.class);
    target.txtBedNum = Utils.findRequiredViewAsType(source, R.id.txtBedNum, "field 'txtBedNum'", CustomTextViewRegular.class);
    target.txtFloorArea = Utils.findRequiredViewAsType(source, R.id.txtFloorArea, "field 'txtFloorArea'", CustomTextViewRegular.class);
    target.txtLanduseType = Utils.findRequiredViewAsType(source, R.id.txtLanduseType, "field 'txtLanduseType'", CustomTextViewRegular.class);
    target.avlShowMoreInfo = Utils.findRequiredViewAsType(source, R.id.avlShowMoreInfo, "field 'avlShowMoreInfo'", AVLoadingIndicatorView.class);
    target.rlPleaseZoomOnMap = Utils.findRequiredViewAsType(source, R.id.rlPleaseZoomOnMap, "field 'rlPleaseZoomOnMap'", RelativeLayout.class);
    target.rlShadow = Utils.findRequiredViewAsType(source, R.id.rlShadow, "field 'rlShadow'", RelativeLayout.class);
    target.imgOccasion = Utils.findRequiredViewAsType(source, R.id.imgOccasion, "field 'imgOccasion'", CustomImageView.class);
  }

  @Override
  public void unbind() {
    FragmentMap target = this.target;
    // A second unbind() finds null here and throws, so each binding supports exactly one release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binder counts as unbound from this point on.
    this.target = null;

    // Each of the 33 fields set in the constructor is nulled here, in the same order. Afterwards
    // the fragment's view fields are null and must not be dereferenced.
    target.imgMyLocation = null;
    target.imgMapDrawer = null;
    target.imgHeatMap = null;
    target.imgARLocation = null;
    target.rlTop = null;
    target.rlClearFilter = null;
    target.txtClearFilter = null;
    target.fram_map = null;
    target.rlLoader = null;
    target.avl = null;
    target.llShowMoreInfo = null;
    target.rlColorSpectrum = null;
    target.rlRow = null;
    target.rlPhoto = null;
    target.imgPhoto = null;
    target.rlArchive = null;
    target.llCamera = null;
    target.txtCamera = null;
    target.imgFavorite = null;
    target.txtDate = null;
    target.txtTitle = null;
    target.txtArea = null;
    target.txtPrice1Title = null;
    target.txtPrice1 = null;
    target.txtPrice2Title = null;
    target.txtPrice2 = null;
    target.txtBedNum = null;
    target.txtFloorArea = null;
    target.txtLanduseType = null;
    target.avlShowMoreInfo = null;
    target.rlPleaseZoomOnMap = null;
    target.rlShadow = null;
    target.imgOccasion = null;
  }
}
