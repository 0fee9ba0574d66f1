/*
 * Attaches each view field of ActivityListingDetail to its widget in a view tree, and later
 * detaches them all. The one-argument constructor uses the activity window's decor view as the
 * root and passes it to the two-argument constructor. That constructor looks up every id under the
 * root and casts the result to the field's declared type. unbind then nulls every field and drops
 * the held activity, so the widgets are not kept reachable through this object. Binding must run
 * after the activity's layout is inflated, and unbind may run only once per instance.
 */
package com.brarorix.portal.dashboard.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.slider.library.SliderLayout;
import com.brarorix.portal.R;
import com.brarorix.portal.utility.component.view.CircleImageView;
import com.brarorix.portal.utility.component.view.CustomExpandableGridView;
import com.brarorix.portal.utility.component.view.CustomImageView;
import com.brarorix.portal.utility.component.view.CustomTextViewMedium;
import com.brarorix.portal.utility.component.view.CustomTextViewRegular;
import com.brarorix.portal.utility.component.view.parallax_scroll_view.ParallaxScrollView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Holds a reference to the activity between construction and unbind; the reference being null is
 * how a second unbind is detected.
 */
public class ActivityListingDetail_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind, so it is non-null exactly while the
   * bindings are live.
   */
  private ActivityListingDetail target;

  /**
   * Uses the whole window as the search root, which finds any view in the activity's content; the
   * window must already have its content set or the required lookups below fail.
   */
  public ActivityListingDetail_ViewBinding(ActivityListingDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call fails with an exception if the id is absent under source or
   * the view is not of the given class; the quoted string names the field in that error message. A
   * missing id therefore stops the constructor partway, leaving earlier fields set and later ones
   * null.
   */
  public ActivityListingDetail_ViewBinding(ActivityListingDetail target, View source) {
    this.target = target;

    // The field name and the layout id differ here: the page title field is read from
    // R.id.txtTitle, so renaming either side must keep this pairing.
    target.txtPageTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtPageTitle'", CustomTextViewMedium.class);
    target.scv = Utils.findRequiredViewAsType(source, R.id.scv, "field 'scv'", ParallaxScrollView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.llTop, "field 'llTop'", LinearLayout.class);
    // The image slider is bound with its concrete library class, so the layout must declare that
    // exact widget type or the cast check fails.
    target.sliderShow = Utils.findRequiredViewAsType(source, R.id.sliderShow, "field 'sliderShow'", SliderLayout.class);
    target.rlPicNum = Utils.findRequiredViewAsType(source, R.id.rlPicNum, "field 'rlPicNum'", RelativeLayout.class);
    target.txtPicNum = Utils.findRequiredViewAsType(source, R.id.txtPicNum, "field 'txtPicNum'", CustomTextViewRegular.class);
    target.txtMapTitle = Utils.findRequiredViewAsType(source, R.id.txtMapTitle, "field 'txtMapTitle'", CustomTextViewRegular.class);
    target.rlLocation = Utils.findRequiredViewAsType(source, R.id.rlLocation, "field 'rlLocation'", RelativeLayout.class);
    target.txtPicTitle = Utils.findRequiredViewAsType(source, R.id.txtPicTitle, "field 'txtPicTitle'", CustomTextViewRegular.class);
    target.txtExpired = Utils.findRequiredViewAsType(source, R.id.txtExpired, "field 'txtExpired'", CustomTextViewRegular.class);
    target.imgBookmark = Utils.findRequiredViewAsType(source, R.id.imgBookmark, "field 'imgBookmark'", ImageView.class);
    target.imgShare = Utils.findRequiredViewAsType(source, R.id.imgShare, "field 'imgShare'", ImageView.class);
    target.rlAgencyInfo = Utils.findRequiredViewAsType(source, R.id.rlAgencyInfo, "field 'rlAgencyInfo'", RelativeLayout.class);
    target.imgAgencyLogo = Utils.findRequiredViewAsType(source, R.id.imgAgencyLogo, "field 'imgAgencyLogo'", CircleImageView.class);
    target.txtAgencyName = Utils.findRequiredViewAsType(source, R.id.txtAgencyName, "field 'txtAgencyName'", CustomTextViewRegular.class);
    target.txtListingId = Utils.findRequiredViewAsType(source, R.id.txtListingId, "field 'txtListingId'", CustomTextViewRegular.class);
    target.txtListingCreatedTime = Utils.findRequiredViewAsType(source, R.id.txtListingCreatedTime, "field 'txtListingCreatedTime'", CustomTextViewRegular.class);
    target.rlUnitPrice = Utils.findRequiredViewAsType(source, R.id.rlUnitPrice, "field 'rlUnitPrice'", RelativeLayout.class);
    target.txtUnitPrice = Utils.findRequiredViewAsType(source, R.id.txtUnitPrice, "field 'txtUnitPrice'", CustomTextViewMedium.class);
    target.rlAgreedPrice = Utils.findRequiredViewAsType(source, R.id.rlAgreedPrice, "field 'rlAgreedPrice'", RelativeLayout.class);
    target.rlPrice = Utils.findRequiredViewAsType(source, R.id.rlPrice, "field 'rlPrice'", RelativeLayout.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", CustomTextViewMedium.class);
    target.rlRentPrice = Utils.findRequiredViewAsType(source, R.id.rlRentPrice, "field 'rlRentPrice'", RelativeLayout.class);
    target.txtRentPrice = Utils.findRequiredViewAsType(source, R.id.txtRentPrice, "field 'txtRentPrice'", CustomTextViewMedium.class);
    target.rlDepositPrice = Utils.findRequiredViewAsType(source, R.id.rlDepositPrice, "field 'rlDepositPrice'", RelativeLayout.class);
    target.txtDepositPrice = Utils.findRequiredViewAsType(source, R.id.txtDepositPrice, "field 'txtDepositPrice'", CustomTextViewMedium.class);
    target.rlPropertyAndLanduseType = Utils.findRequiredViewAsType(source, R.id.rlPropertyAndLanduseType, "field 'rlPropertyAndLanduseType'", RelativeLayout.class);
    target.imgPropertyAndLanduse = Utils.findRequiredViewAsType(source, R.id.imgPropertyAndLanduse, "field 'imgPropertyAndLanduse'", CustomImageView.class);
    target.txtPropertyAndLanduseType = Utils.findRequiredViewAsType(source, R.id.txtPropertyAndLanduseType, "field 'txtPropertyAndLanduseType'", CustomTextViewRegular.class);
    target.rlYearBuilt = Utils.findRequiredViewAsType(source, R.id.rlYearBuilt, "field 'rlYearBuilt'", RelativeLayout.class);
    target.txtYearBuilt = Utils.findRequiredViewAsType(source, R.id.txtYearBuilt, "field 'txtYearBuilt'", CustomTextViewRegular.class);
    target.rlBedNum = Utils.findRequiredViewAsType(source, R.id.rlBedNum, "field 'rlBedNum'", RelativeLayout.class);
    target.txtBedNum = Utils.findRequiredViewAsType(source, R.id.txtBedNum, "field 'txtBedNum'", CustomTextViewRegular.class);
    target.rlFloorArea = Utils.findRequiredViewAsType(source, R.id.rlFloorArea, "field 'rlFloorArea'", RelativeLayout.class);
    target.txtFloorArea = Utils.findRequiredViewAsType(source, R.id.txtFloorArea, "field 'txtFloorArea'", CustomTextViewRegular.class);
    target.rlParkingNum = Utils.findRequiredViewAsType(source, R.id.rlParkingNum, "field 'rlParkingNum'", RelativeLayout.class);
    target.txtParkingNum = Utils.findRequiredViewAsType(source, R.id.txtParkingNum, "field 'txtParkingNum'", CustomTextViewRegular.class);
    // Both grid fields use the same expandable grid class; a plain GridView in the layout would
    // fail the type check.
    target.gvTags = Utils.findRequiredViewAsType(source, R.id.gvTags, "field 'gvTags'", CustomExpandableGridView.class);
    target.txtFeaturesAndDescTitle = Utils.findRequiredViewAsType(source, R.id.txtFeaturesAndDescTitle, "field 'txtFeaturesAndDescTitle'", CustomTextViewRegular.class);
    target.gvFeatures = Utils.findRequiredViewAsType(source, R.id.gvFeatures, "field 'gvFeatures'", CustomExpandableGridView.class);
    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDesc'", CustomTextViewRegular.class);
    target.txtReport = Utils.findRequiredViewAsType(source, R.id.txtReport, "field 'txtReport'", CustomTextViewRegular.class);
    // The loader overlay and its spinner are bound as a pair, so the activity can show and hide
    // both together.
    target.rlLoader = Utils.findRequiredViewAsType(source, R.id.rlLoader, "field 'rlLoader'", RelativeLayout.class);
    target.avl = Utils.findRequiredViewAsType(source, R.id.avl, "field 'avl'", AVLoadingIndicatorView.class);
    target.rlCallAgent = Utils.findRequiredViewAsType(source, R.id.rlCallAgent, "field 'rlCallAgent'", RelativeLayout.class);
    target.rlAgenciesInfo = Utils.findRequiredViewAsType(source, R.id.rlAgenciesInfo, "field 'rlAgenciesInfo'", RelativeLayout.class);
    target.llAgencyInfo = Utils.findRequiredViewAsType(source, R.id.llAgencyInfo, "field 'llAgencyInfo'", LinearLayout.class);
    target.txtPriceIndicatorTitle = Utils.findRequiredViewAsType(source, R.id.txtPriceIndicatorTitle, "field 'txtPriceIndicatorTitle'", CustomTextViewRegular.class);
    target.txtPriceIndicatorShow = Utils.findRequiredViewAsType(source, R.id.txtPriceIndicatorShow, "field 'txtPriceIndicatorShow'", CustomTextViewRegular.class);
    target.llSimilarListing = Utils.findRequiredViewAsType(source, R.id.llSimilarListing, "field 'llSimilarListing'", LinearLayout.class);
    // Last lookup; it is only reached if every earlier view was found and had the right type.
    target.rcvSimilarListing = Utils.findRequiredViewAsType(source, R.id.rcvSimilarListing, "field 'rcvSimilarListing'", RecyclerView.class);
  }

  /**
   * Frees every widget reference; after this the activity's view fields are null and any code
   * still reading them must not run.
   */
  @Override
  public void unbind() {
    ActivityListingDetail target = this.target;
    // Guards against double unbinding: the first call nulled the field, so a repeated call throws
    // rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are, so the guard holds even if a later assignment in
    // this method fails.
    this.target = null;

    // Every field set in the constructor is nulled here; a view field added to the constructor
    // needs a matching line in this list.
    target.txtPageTitle = null;
    target.scv = null;
    target.llTop = null;
    target.sliderShow = null;
    target.rlPicNum = null;
    target.txtPicNum = null;
    target.txtMapTitle = null;
    target.rlLocation = null;
    target.txtPicTitle = null;
    target.txtExpired = null;
    target.imgBookmark = null;
    target.imgShare = null;
    target.rlAgencyInfo = null;
    target.imgAgencyLogo = null;
    target.txtAgencyName = null;
    target.txtListingId = null;
    target.txtListingCreatedTime = null;
    target.rlUnitPrice = null;
    target.txtUnitPrice = null;
    target.rlAgreedPrice = null;
    target.rlPrice = null;
    target.txtPrice = null;
    target.rlRentPrice = null;
    target.txtRentPrice = null;
    target.rlDepositPrice = null;
    target.txtDepositPrice = null;
    target.rlPropertyAndLanduseType = null;
    target.imgPropertyAndLanduse = null;
    target.txtPropertyAndLanduseType = null;
    target.rlYearBuilt = null;
    target.txtYearBuilt = null;
    target.rlBedNum = null;
    target.txtBedNum = null;
    target.rlFloorArea = null;
    target.txtFloorArea = null;
    target.rlParkingNum = null;
    target.txtParkingNum = null;
    target.gvTags = null;
    target.txtFeaturesAndDescTitle = null;
    target.gvFeatures = null;
    target.txtDesc = null;
    target.txtReport = null;
    target.rlLoader = null;
    target.avl = null;
    target.rlCallAgent = null;
    target.rlAgenciesInfo = null;
    target.llAgencyInfo = null;
    target.txtPriceIndicatorTitle = null;
    target.txtPriceIndicatorShow = null;
    target.llSimilarListing = null;
    target.rcvSimilarListing = null;
  }
}
