/*
 * Connects a FragmentHome to the views of its inflated layout and later disconnects them,
 * following Butter Knife's Unbinder contract. The constructor looks up each view by resource id
 * under the given root view. It stores each one in the matching fragment field and fails fast if
 * any required view is missing or has the wrong class. unbind() reverses this by clearing the same
 * fields and the stored target. The constructor must run first and unbind() only once, and the
 * target field is the shared state that tracks whether the binding is still live.
 */
package com.brarorix.portal.dashboard.search;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarorix.portal.R;
import com.brarorix.portal.utility.component.view.CustomCheckBoxRegular;
import com.brarorix.portal.utility.component.view.CustomImageView;
import com.brarorix.portal.utility.component.view.CustomRadioButtonMedium;
import com.brarorix.portal.utility.component.view.CustomRadioButtonRegular;
import com.brarorix.portal.utility.component.view.CustomSupportAmountEditText;
import com.brarorix.portal.utility.component.view.CustomTextViewMedium;
import com.brarorix.portal.utility.component.view.CustomTextViewRegular;
import com.brarorix.portal.utility.component.view.kick_ass_popup_view.KickAssPopupView;
import com.wang.avi.AVLoadingIndicatorView;

public class FragmentHome_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields were filled. It stays set from construction until unbind(),
   * and null afterwards is the only sign that the bindings are gone, which unbind() checks before
   * doing anything.
   */
  private FragmentHome target;

  /**
   * Lookups run top to bottom against source, the root of the fragment's layout. Each one throws
   * IllegalStateException if its id is not found below source or if the found view is not an
   * instance of the requested class. There is no rollback: if R.id.rlMore were absent, the rlMore
   * call would throw after the nine fields before it were already assigned, leaving the fragment
   * half bound.
   */
  public FragmentHome_ViewBinding(FragmentHome target, View source) {
    this.target = target;

    // The quoted description appears only in the exception message, so a failure names the
    // fragment field rather than a bare id.
    target.txtPageType = Utils.findRequiredViewAsType(source, R.id.txtPageType, "field 'txtPageType'", CustomTextViewMedium.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // Unlike the lookups around it, this one passes no class, so any View with this id is accepted
    // and no cast check is made.
    target.viewShadow = Utils.findRequiredView(source, R.id.viewShadow, "field 'viewShadow'");
    target.llTop = Utils.findRequiredViewAsType(source, R.id.llTop, "field 'llTop'", LinearLayout.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rlSearch, "field 'rlSearch'", RelativeLayout.class);
    // The check uses the class passed in, not the field's prefix. The view at R.id.rlPopup must be
    // a KickAssPopupView or a subclass, or binding stops here.
    target.rlPopup = Utils.findRequiredViewAsType(source, R.id.rlPopup, "field 'rlPopup'", KickAssPopupView.class);
    target.rlListingType = Utils.findRequiredViewAsType(source, R.id.rlListingType, "field 'rlListingType'", RelativeLayout.class);
    target.rlPrice = Utils.findRequiredViewAsType(source, R.id.rlPrice, "field 'rlPrice'", RelativeLayout.class);
    target.rlType = Utils.findRequiredViewAsType(source, R.id.rlType, "field 'rlType'", RelativeLayout.class);
    target.rlMore = Utils.findRequiredViewAsType(source, R.id.rlMore, "field 'rlMore'", RelativeLayout.class);
    target.imgListingTypeSign = Utils.findRequiredViewAsType(source, R.id.imgListingTypeSign, "field 'imgListingTypeSign'", CustomImageView.class);
    target.imgPriceSign = Utils.findRequiredViewAsType(source, R.id.imgPriceSign, "field 'imgPriceSign'", CustomImageView.class);
    target.imgTypeSign = Utils.findRequiredViewAsType(source, R.id.imgTypeSign, "field 'imgTypeSign'", CustomImageView.class);
    target.imgMoreSign = Utils.findRequiredViewAsType(source, R.id.imgMoreSign, "field 'imgMoreSign'", CustomImageView.class);
    target.txtListingTypeTitle = Utils.findRequiredViewAsType(source, R.id.txtListingTypeTitle, "field 'txtListingTypeTitle'", CustomTextViewRegular.class);
    target.txtPriceTitle = Utils.findRequiredViewAsType(source, R.id.txtPriceTitle, "field 'txtPriceTitle'", CustomTextViewRegular.class);
    target.txtTypeTitle = Utils.findRequiredViewAsType(source, R.id.txtTypeTitle, "field 'txtTypeTitle'", CustomTextViewRegular.class);
    target.llListingType = Utils.findRequiredViewAsType(source, R.id.llListingType, "field 'llListingType'", LinearLayout.class);
    // Both listing-type radio buttons are only stored here; this binder sets no checked state and
    // attaches no listeners on them.
    target.rdbListingTypeSale = Utils.findRequiredViewAsType(source, R.id.rdbListingTypeSale, "field 'rdbListingTypeSale'", CustomRadioButtonMedium.class);
    target.rdbListingTypeRent = Utils.findRequiredViewAsType(source, R.id.rdbListingTypeRent, "field 'rdbListingTypeRent'", CustomRadioButtonMedium.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.llPrice, "field 'llPrice'", LinearLayout.class);
    target.llSalePrice = Utils.findRequiredViewAsType(source, R.id.llSalePrice, "field 'llSalePrice'", LinearLayout.class);
    // The sale, deposit and rent ranges each follow the same pattern: two amount fields, then one
    // message view per field. Renaming one of these fields therefore means renaming it both in the
    // constructor and in unbind().
    target.editMinSalePrice = Utils.findRequiredViewAsType(source, R.id.editMinSalePrice, "field 'editMinSalePrice'", CustomSupportAmountEditText.class);
    target.editMaxSalePrice = Utils.findRequiredViewAsType(source, R.id.editMaxSalePrice, "field 'editMaxSalePrice'", CustomSupportAmountEditText.class);
    target.txtMinSalePriceMessage = Utils.findRequiredViewAsType(source, R.id.txtMinSalePriceMessage, "field 'txtMinSalePriceMessage'", CustomTextViewRegular.class);
    target.txtMaxSalePriceMessage = Utils.findRequiredViewAsType(source, R.id.txtMaxSalePriceMessage, "field 'txtMaxSalePriceMessage'", CustomTextViewRegular.class);
    target.chbSaleAgreedPrice = Utils.findRequiredViewAsType(source, R.id.chbSaleAgreedPrice, "field 'chbSaleAgreedPrice'", CustomCheckBoxRegular.class);
    target.llRentPrice = Utils.findRequiredViewAsType(source, R.id.llRentPrice, "field 'llRentPrice'", LinearLayout.class);
    target.editMinDepositPrice = Utils.findRequiredViewAsType(source, R.id.editMinDepositPrice, "field 'editMinDepositPrice'", CustomSupportAmountEditText.class);
    target.editMaxDepositPrice = Utils.findRequiredViewAsType(source, R.id.editMaxDepositPrice, "field 'editMaxDepositPrice'", CustomSupportAmountEditText.class);
    target.txtMinDepositPriceMessage = Utils.findRequiredViewAsType(source, R.id.txtMinDepositPriceMessage, "field 'txtMinDepositPriceMessage'", CustomTextViewRegular.class);
    target.txtMaxDepositPriceMessage = Utils.findRequiredViewAsType(source, R.id.txtMaxDepositPriceMessage, "field 'txtMaxDepositPriceMessage'", CustomTextViewRegular.class);
    target.chbDepositOnlyPrice = Utils.findRequiredViewAsType(source, R.id.chbDepositOnlyPrice, "field 'chbDepositOnlyPrice'", CustomCheckBoxRegular.class);
    target.chbRentAgreedPrice = Utils.findRequiredViewAsType(source, R.id.chbRentAgreedPrice, "field 'chbRentAgreedPrice'", CustomCheckBoxRegular.class);
    target.llRent = Utils.findRequiredViewAsType(source, R.id.llRent, "field 'llRent'", LinearLayout.class);
    target.editMinRentPrice = Utils.findRequiredViewAsType(source, R.id.editMinRentPrice, "field 'editMinRentPrice'", CustomSupportAmountEditText.class);
    target.editMaxRentPrice = Utils.findRequiredViewAsType(source, R.id.editMaxRentPrice, "field 'editMaxRentPrice'", CustomSupportAmountEditText.class);
    target.txtMinRentPriceMessage = Utils.findRequiredViewAsType(source, R.id.txtMinRentPriceMessage, "field 'txtMinRentPriceMessage'", CustomTextViewRegular.class);
    target.txtMaxRentPriceMessage = Utils.findRequiredViewAsType(source, R.id.txtMaxRentPriceMessage, "field 'txtMaxRentPriceMessage'", CustomTextViewRegular.class);
    target.llType = Utils.findRequiredViewAsType(source, R.id.llType, "field 'llType'", LinearLayout.class);
    target.llPropertyType = Utils.findRequiredViewAsType(source, R.id.llPropertyType, "field 'llPropertyType'", LinearLayout.class);
    target.rdbTypeLanduseTypeAll = Utils.findRequiredViewAsType(source, R.id.rdbTypeLanduseTypeAll, "field 'rdbTypeLanduseTypeAll'", CustomRadioButtonRegular.class);
    target.rdbTypeLanduseTypeMaskooni = Utils.findRequiredViewAsType(source, R.id.rdbTypeLanduseTypeMaskooni, "field 'rdbTypeLanduseTypeMaskooni'", CustomRadioButtonRegular.class);
    target.rdbTypeLanduseTypeEdariTejari = Utils.findRequiredViewAsType(source, R.id.rdbTypeLanduseTypeEdariTejari, "field 'rdbTypeLanduseTypeEdariTejari'", CustomRadioButtonRegular.class);
    // Only the RecyclerView is fetched. No adapter or layout manager is attached here, and a
    // RecyclerView shows no items until both are set.
    target.rcvPropertyType = Utils.findRequiredViewAsType(source, R.id.rcvPropertyType, "field 'rcvPropertyType'", RecyclerView.class);
    target.avlPropertyType = Utils.findRequiredViewAsType(source, R.id.avlPropertyType, "field 'avlPropertyType'", AVLoadingIndicatorView.class);
    // The filter confirm and reset views are bound as text views, and this binder registers no
    // click listeners on them.
    target.txtFilterOk = Utils.findRequiredViewAsType(source, R.id.txtFilterOk, "field 'txtFilterOk'", CustomTextViewRegular.class);
    target.txtFilterReset = Utils.findRequiredViewAsType(source, R.id.txtFilterReset, "field 'txtFilterReset'", CustomTextViewRegular.class);
  }

  @Override
  public void unbind() {
    // Copying to a local lets this.target be cleared up front while the fields are still reachable
    // through the copy.
    FragmentHome target = this.target;
    // A second call finds null and throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the 48 fields set in the constructor is cleared here, in the same order. After this
    // the fragment must not use them: they are null, and any call on one throws
    // NullPointerException.
    target.txtPageType = null;
    target.viewPager = null;
    target.viewShadow = null;
    target.llTop = null;
    target.rlSearch = null;
    target.rlPopup = null;
    target.rlListingType = null;
    target.rlPrice = null;
    target.rlType = null;
    target.rlMore = null;
    target.imgListingTypeSign = null;
    target.imgPriceSign = null;
    target.imgTypeSign = null;
    target.imgMoreSign = null;
    target.txtListingTypeTitle = null;
    target.txtPriceTitle = null;
    target.txtTypeTitle = null;
    target.llListingType = null;
    target.rdbListingTypeSale = null;
    target.rdbListingTypeRent = null;
    target.llPrice = null;
    target.llSalePrice = null;
    target.editMinSalePrice = null;
    target.editMaxSalePrice = null;
    target.txtMinSalePriceMessage = null;
    target.txtMaxSalePriceMessage = null;
    target.chbSaleAgreedPrice = null;
    target.llRentPrice = null;
    target.editMinDepositPrice = null;
    target.editMaxDepositPrice = null;
    target.txtMinDepositPriceMessage = null;
    target.txtMaxDepositPriceMessage = null;
    target.chbDepositOnlyPrice = null;
    target.chbRentAgreedPrice = null;
    target.llRent = null;
    target.editMinRentPrice = null;
    target.editMaxRentPrice = null;
    target.txtMinRentPriceMessage = null;
    target.txtMaxRentPriceMessage = null;
    target.llType = null;
    target.llPropertyType = null;
    target.rdbTypeLanduseTypeAll = null;
    target.rdbTypeLanduseTypeMaskooni = null;
    target.rdbTypeLanduseTypeEdariTejari = null;
    target.rcvPropertyType = null;
    target.avlPropertyType = null;
    target.txtFilterOk = null;
    target.txtFilterReset = null;
  }
}
