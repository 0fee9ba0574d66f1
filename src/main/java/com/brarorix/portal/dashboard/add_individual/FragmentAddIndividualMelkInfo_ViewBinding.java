/*
 * Connects FragmentAddIndividualMelkInfo to its inflated layout. The constructor looks up each of
 * the fragment's 19 annotated views by id in the source view and stores it in the matching field,
 * and unbind sets those fields back to null. It keeps the fragment reference only so unbind knows
 * what to clear, and nulls it so that a second unbind throws instead of running twice. The ids and
 * classes used here must match the @BindView declarations on the fragment, or binding fails.
 */
package com.brarorix.portal.dashboard.add_individual;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarorix.portal.R;
import com.brarorix.portal.utility.component.view.CustomSupportAmountEditText;
import com.brarorix.portal.utility.component.view.CustomTextInputLayout;
import com.brarorix.portal.utility.component.view.CustomTextViewRegular;

public class FragmentAddIndividualMelkInfo_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is how a repeated call is detected.
   */
  private FragmentAddIndividualMelkInfo fragment;

  /**
   * Called from ButterKnife.bind in the fragment's initViews, with rootView as source.
   */
  public FragmentAddIndividualMelkInfo_ViewBinding(FragmentAddIndividualMelkInfo fragment,
      View source) {
    this.fragment = fragment;

    // Each lookup fails immediately, naming the field in its message, when the id is absent from
    // source or the view is not of the given class. A layout change therefore breaks binding here
    // rather than at first use.
    fragment.cardViewSale = Utils.findRequiredViewAsType(source, R.id.cardViewSale, "field 'cardViewSale'", CardView.class);
    fragment.txtSale = Utils.findRequiredViewAsType(source, R.id.txtSale, "field 'txtSale'", CustomTextViewRegular.class);
    fragment.txtRent = Utils.findRequiredViewAsType(source, R.id.txtRent, "field 'txtRent'", CustomTextViewRegular.class);
    fragment.tilSalePrice = Utils.findRequiredViewAsType(source, R.id.tilSalePrice, "field 'tilSalePrice'", CustomTextInputLayout.class);
    fragment.editSalePrice = Utils.findRequiredViewAsType(source, R.id.editSalePrice, "field 'editSalePrice'", CustomSupportAmountEditText.class);
    fragment.txtSaleAgreedPrice = Utils.findRequiredViewAsType(source, R.id.txtSaleAgreedPrice, "field 'txtSaleAgreedPrice'", CustomTextViewRegular.class);
    fragment.cardViewRent = Utils.findRequiredViewAsType(source, R.id.cardViewRent, "field 'cardViewRent'", CardView.class);
    fragment.tilDepositPrice = Utils.findRequiredViewAsType(source, R.id.tilDepositPrice, "field 'tilDepositPrice'", CustomTextInputLayout.class);
    fragment.editDepositPrice = Utils.findRequiredViewAsType(source, R.id.editDepositPrice, "field 'editDepositPrice'", CustomSupportAmountEditText.class);
    fragment.tilRentPrice = Utils.findRequiredViewAsType(source, R.id.tilRentPrice, "field 'tilRentPrice'", CustomTextInputLayout.class);
    fragment.editRentPrice = Utils.findRequiredViewAsType(source, R.id.editRentPrice, "field 'editRentPrice'", CustomSupportAmountEditText.class);
    fragment.txtRentAgreedPrice = Utils.findRequiredViewAsType(source, R.id.txtRentAgreedPrice, "field 'txtRentAgreedPrice'", CustomTextViewRegular.class);
    fragment.txtDepositOnly = Utils.findRequiredViewAsType(source, R.id.txtDepositOnly, "field 'txtDepositOnly'", CustomTextViewRegular.class);
    fragment.tilFloorArea = Utils.findRequiredViewAsType(source, R.id.tilFloorArea, "field 'tilFloorArea'", CustomTextInputLayout.class);
    fragment.editFloorArea = Utils.findRequiredViewAsType(source, R.id.editFloorArea, "field 'editFloorArea'", CustomSupportAmountEditText.class);
    fragment.tilAge = Utils.findRequiredViewAsType(source, R.id.tilAge, "field 'tilAge'", CustomTextInputLayout.class);
    fragment.editAge = Utils.findRequiredViewAsType(source, R.id.editAge, "field 'editAge'", CustomSupportAmountEditText.class);
    fragment.txtNewBuilt = Utils.findRequiredViewAsType(source, R.id.txtNewBuilt, "field 'txtNewBuilt'", CustomTextViewRegular.class);
    fragment.txtContinue = Utils.findRequiredViewAsType(source, R.id.txtContinue, "field 'txtContinue'", CustomTextViewRegular.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the instance field can be nulled before the views are cleared.
    FragmentAddIndividualMelkInfo fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing this first makes any later unbind hit the exception above.
    this.fragment = null;

    // From here on, the fragment's view fields are null, so fragment methods that touch them, such
    // as setDataForEdit or the toggles, must not run after unbind.
    fragment.cardViewSale = null;
    fragment.txtSale = null;
    fragment.txtRent = null;
    fragment.tilSalePrice = null;
    fragment.editSalePrice = null;
    fragment.txtSaleAgreedPrice = null;
    fragment.cardViewRent = null;
    fragment.tilDepositPrice = null;
    fragment.editDepositPrice = null;
    fragment.tilRentPrice = null;
    fragment.editRentPrice = null;
    fragment.txtRentAgreedPrice = null;
    fragment.txtDepositOnly = null;
    fragment.tilFloorArea = null;
    fragment.editFloorArea = null;
    fragment.tilAge = null;
    fragment.editAge = null;
    fragment.txtNewBuilt = null;
    fragment.txtContinue = null;
  }
}
