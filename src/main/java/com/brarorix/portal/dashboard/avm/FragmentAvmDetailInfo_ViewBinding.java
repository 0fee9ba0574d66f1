/*
 * Connects FragmentAvmDetailInfo's view fields to the views of an inflated layout, and later
 * disconnects them. The constructor looks up each view by resource id under the given root and
 * writes it straight into the fragment's fields. Those fields therefore must not be private and
 * must stay in this package. unbind reverses the work by nulling every field. The two steps run
 * once each and in that order: construct after the layout exists, then unbind once when the views
 * go away.
 */
package com.brarorix.portal.dashboard.avm;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarorix.portal.R;
import com.brarorix.portal.utility.component.view.CustomImageView;
import com.brarorix.portal.utility.component.view.CustomTextViewMedium;
import com.brarorix.portal.utility.component.view.CustomTextViewRegular;
import com.wang.avi.AVLoadingIndicatorView;

public class FragmentAvmDetailInfo_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It is held only until unbind sets it to null, which
   * marks this binding as spent.
   */
  private FragmentAvmDetailInfo target;

  /**
   * source must be a root that contains every id below. Each findRequiredViewAsType call throws at
   * once if an id is missing or the view is not of the given class. The quoted field name is put
   * into that error, so a layout change fails here with the field named, not later as a null.
   */
  public FragmentAvmDetailInfo_ViewBinding(FragmentAvmDetailInfo target, View source) {
    this.target = target;

    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.imgAdd = Utils.findRequiredViewAsType(source, R.id.imgAdd, "field 'imgAdd'", CustomImageView.class);
    target.imgShare = Utils.findRequiredViewAsType(source, R.id.imgShare, "field 'imgShare'", CustomImageView.class);
    target.imgEdit = Utils.findRequiredViewAsType(source, R.id.imgEdit, "field 'imgEdit'", CustomImageView.class);
    // rate is bound as a plain RatingBar, while the three image views above use the custom image
    // class, so the layout must declare each with a matching type.
    target.rate = Utils.findRequiredViewAsType(source, R.id.rate, "field 'rate'", RatingBar.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", CustomTextViewRegular.class);
    // There are two address texts, one here and one for the llNoGeneralInfo container bound
    // further down. Both are required in the layout, whichever container is visible.
    target.txtAddressNoGeneralInfo = Utils.findRequiredViewAsType(source, R.id.txtAddressNoGeneralInfo, "field 'txtAddressNoGeneralInfo'", CustomTextViewRegular.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", CustomTextViewRegular.class);
    // The total, unit and range prices use the medium text class; a layout that declares them with
    // the regular class fails the type check.
    target.txtTotalPrice = Utils.findRequiredViewAsType(source, R.id.txtTotalPrice, "field 'txtTotalPrice'", CustomTextViewMedium.class);
    target.txtUnitPrice = Utils.findRequiredViewAsType(source, R.id.txtUnitPrice, "field 'txtUnitPrice'", CustomTextViewMedium.class);
    target.txtPriceRangeMin = Utils.findRequiredViewAsType(source, R.id.txtPriceRangeMin, "field 'txtPriceRangeMin'", CustomTextViewMedium.class);
    target.txtPriceRangeMax = Utils.findRequiredViewAsType(source, R.id.txtPriceRangeMax, "field 'txtPriceRangeMax'", CustomTextViewMedium.class);
    target.txtStructureType = Utils.findRequiredViewAsType(source, R.id.txtStructureType, "field 'txtStructureType'", CustomTextViewRegular.class);
    target.txtYearBuilt = Utils.findRequiredViewAsType(source, R.id.txtYearBuilt, "field 'txtYearBuilt'", CustomTextViewRegular.class);
    target.txtFloorArea = Utils.findRequiredViewAsType(source, R.id.txtFloorArea, "field 'txtFloorArea'", CustomTextViewRegular.class);
    target.txtLanduseType = Utils.findRequiredViewAsType(source, R.id.txtLanduseType, "field 'txtLanduseType'", CustomTextViewRegular.class);
    // The four region price images and the min, mean and max texts after them form one group, and
    // all seven are required.
    target.imgRegionUnitPricePicker = Utils.findRequiredViewAsType(source, R.id.imgRegionUnitPricePicker, "field 'imgRegionUnitPricePicker'", CustomImageView.class);
    target.imgRegionUnitPointsStart = Utils.findRequiredViewAsType(source, R.id.imgRegionUnitPointsStart, "field 'imgRegionUnitPointsStart'", CustomImageView.class);
    target.imgRegionUnitPrice = Utils.findRequiredViewAsType(source, R.id.imgRegionUnitPrice, "field 'imgRegionUnitPrice'", CustomImageView.class);
    target.imgRegionUnitPointsEnd = Utils.findRequiredViewAsType(source, R.id.imgRegionUnitPointsEnd, "field 'imgRegionUnitPointsEnd'", CustomImageView.class);
    target.txtMinRegionUnitPrice = Utils.findRequiredViewAsType(source, R.id.txtMinRegionUnitPrice, "field 'txtMinRegionUnitPrice'", CustomTextViewRegular.class);
    target.txtMeanRegionUnitPrice = Utils.findRequiredViewAsType(source, R.id.txtMeanRegionUnitPrice, "field 'txtMeanRegionUnitPrice'", CustomTextViewRegular.class);
    target.txtMaxRegionUnitPrice = Utils.findRequiredViewAsType(source, R.id.txtMaxRegionUnitPrice, "field 'txtMaxRegionUnitPrice'", CustomTextViewRegular.class);
    target.txtTabListingHistory = Utils.findRequiredViewAsType(source, R.id.txtTabListingHistory, "field 'txtTabListingHistory'", CustomTextViewRegular.class);
    // Both RecyclerViews are only found here; no adapter or layout manager is set, so the fragment
    // must attach them.
    target.rcvHistoryAndSimilar = Utils.findRequiredViewAsType(source, R.id.rcvHistoryAndSimilar, "field 'rcvHistoryAndSimilar'", RecyclerView.class);
    target.llSimilarListings = Utils.findRequiredViewAsType(source, R.id.llSimilarListings, "field 'llSimilarListings'", LinearLayout.class);
    target.rcvSimilarListings = Utils.findRequiredViewAsType(source, R.id.rcvSimilarListings, "field 'rcvSimilarListings'", RecyclerView.class);
    // rlLoader and avl are looked up separately even if one sits inside the other, so each id must
    // exist.
    target.rlLoader = Utils.findRequiredViewAsType(source, R.id.rlLoader, "field 'rlLoader'", RelativeLayout.class);
    target.llHasGeneralInfo = Utils.findRequiredViewAsType(source, R.id.llHasGeneralInfo, "field 'llHasGeneralInfo'", LinearLayout.class);
    target.llNoGeneralInfo = Utils.findRequiredViewAsType(source, R.id.llNoGeneralInfo, "field 'llNoGeneralInfo'", LinearLayout.class);
    target.cardViewHistory = Utils.findRequiredViewAsType(source, R.id.cardViewHistory, "field 'cardViewHistory'", CardView.class);
    target.avl = Utils.findRequiredViewAsType(source, R.id.avl, "field 'avl'", AVLoadingIndicatorView.class);
  }

  @Override
  public void unbind() {
    // Copies the field to a local so the views can still be cleared after this.target is nulled. A
    // second call finds null and throws IllegalStateException instead of failing silently.
    FragmentAvmDetailInfo target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the fragment from holding views that are gone. Any fragment code
    // that reads these fields after unbind gets null.
    target.rlMain = null;
    target.imgAdd = null;
    target.imgShare = null;
    target.imgEdit = null;
    target.rate = null;
    target.txtAddress = null;
    target.txtAddressNoGeneralInfo = null;
    target.txtDate = null;
    target.txtTotalPrice = null;
    target.txtUnitPrice = null;
    target.txtPriceRangeMin = null;
    target.txtPriceRangeMax = null;
    target.txtStructureType = null;
    target.txtYearBuilt = null;
    target.txtFloorArea = null;
    target.txtLanduseType = null;
    target.imgRegionUnitPricePicker = null;
    target.imgRegionUnitPointsStart = null;
    target.imgRegionUnitPrice = null;
    target.imgRegionUnitPointsEnd = null;
    target.txtMinRegionUnitPrice = null;
    target.txtMeanRegionUnitPrice = null;
    target.txtMaxRegionUnitPrice = null;
    target.txtTabListingHistory = null;
    target.rcvHistoryAndSimilar = null;
    target.llSimilarListings = null;
    target.rcvSimilarListings = null;
    target.rlLoader = null;
    target.llHasGeneralInfo = null;
    target.llNoGeneralInfo = null;
    target.cardViewHistory = null;
    target.avl = null;
  }
}
