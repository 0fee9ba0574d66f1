/*
 * Runs the price, floor area and age step of the add-individual flow. The user picks a sale or
 * rent tab and toggles the agreed-price, deposit-only and new-built chips. On continue, the inputs
 * are checked and copied into the shared AddIndividualRequest singleton, and a hosting
 * ActivityAddIndividual then moves to the next page. The tab and toggle choices live in public
 * static fields, so every instance shares them and they persist until resetFlags runs.
 * validateInputs and fillRequest branch on the same flags and tab string, and setDataForEdit
 * drives the same tab and toggle methods to refill the form from an existing listing.
 */
package com.brarorix.portal.dashboard.add_individual;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarorix.portal.R;
import com.brarorix.portal.server.models.ListingContentApiModel;
import com.brarorix.portal.server.models.TagApiModel;
import com.brarorix.portal.server.requests.AddIndividualRequest;
import com.brarorix.portal.utility.BaseFragment;
import com.brarorix.portal.utility.component.view.CustomSupportAmountEditText;
import com.brarorix.portal.utility.component.view.CustomTextInputLayout;
import com.brarorix.portal.utility.component.view.CustomTextViewRegular;
import com.brarorix.portal.enums.ListingType;

public class FragmentAddIndividualMelkInfo extends BaseFragment implements View.OnClickListener {
    /**
     * Holds the sale-tab string or the rent-tab string, set by selectListingTab. validateInputs
     * and fillRequest compare against those exact strings, ignoring case, so any other value makes
     * both skip the price branches entirely.
     */
    public static String LISTING_TYPE = "فروش/پیش فروش";
    /**
     * The four flags are static, so they are shared by all instances; each is flipped only by its
     * own toggle method and cleared by resetFlags.
     */
    public static boolean IS_SALE_AGREED_PRICE;
    public static boolean IS_RENT_AGREED_PRICE;
    public static boolean IS_DEPOSIT_ONLY;
    public static boolean IS_NEW_BUILT;

    /** Puts the flags back as a new listing starts them. */
    public static void resetFlags() {
        // Only the static values change here; chip colours, field text and enabled states set by
        // earlier toggles stay as they were.
        LISTING_TYPE = "فروش/پیش فروش";
        IS_SALE_AGREED_PRICE = false;
        IS_RENT_AGREED_PRICE = false;
        IS_DEPOSIT_ONLY = false;
        IS_NEW_BUILT = false;
    }

    /**
     * The sale card and the rent card below are shown one at a time by selectListingTab; the floor
     * area and age fields further down are not switched.
     */
    @BindView(R.id.cardViewSale)
    CardView cardViewSale;
    @BindView(R.id.txtSale)
    CustomTextViewRegular txtSale;
    @BindView(R.id.txtRent)
    CustomTextViewRegular txtRent;
    @BindView(R.id.tilSalePrice)
    CustomTextInputLayout tilSalePrice;
    @BindView(R.id.editSalePrice)
    CustomSupportAmountEditText editSalePrice;
    @BindView(R.id.txtSaleAgreedPrice)
    CustomTextViewRegular txtSaleAgreedPrice;

    @BindView(R.id.cardViewRent)
    CardView cardViewRent;
    @BindView(R.id.tilDepositPrice)
    CustomTextInputLayout tilDepositPrice;
    @BindView(R.id.editDepositPrice)
    CustomSupportAmountEditText editDepositPrice;
    @BindView(R.id.tilRentPrice)
    CustomTextInputLayout tilRentPrice;
    @BindView(R.id.editRentPrice)
    CustomSupportAmountEditText editRentPrice;
    @BindView(R.id.txtRentAgreedPrice)
    CustomTextViewRegular txtRentAgreedPrice;
    @BindView(R.id.txtDepositOnly)
    CustomTextViewRegular txtDepositOnly;

    @BindView(R.id.tilFloorArea)
    CustomTextInputLayout tilFloorArea;
    @BindView(R.id.editFloorArea)
    CustomSupportAmountEditText editFloorArea;
    @BindView(R.id.tilAge)
    CustomTextInputLayout tilAge;
    @BindView(R.id.editAge)
    CustomSupportAmountEditText editAge;
    @BindView(R.id.txtNewBuilt)
    CustomTextViewRegular txtNewBuilt;

    @BindView(R.id.txtContinue)
    CustomTextViewRegular txtContinue;

    /**
     * Kept from onCreateView so initViews can bind the annotated fields against it.
     */
    private View rootView;


    public FragmentAddIndividualMelkInfo() {
        // Required empty public constructor
    }

    /**
     * The args go straight to setArguments; this class never calls getArguments.
     */
    public static FragmentAddIndividualMelkInfo newInstance(final Bundle args) {
        final FragmentAddIndividualMelkInfo fragment = new FragmentAddIndividualMelkInfo();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = setContentView(R.layout.fragment_add_individual_melk_info);
        return rootView;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound only from here on, so setDataForEdit and the click handlers depend on
        // onViewCreated having run.
        initViews();
    }

    private void initViews() {
        // Fills every @BindView field from rootView; the listener setup below would hit null views
        // without it.
        ButterKnife.bind(this, rootView);
        txtSale.setOnClickListener(this);
        txtRent.setOnClickListener(this);
        txtSaleAgreedPrice.setOnClickListener(this);
        txtRentAgreedPrice.setOnClickListener(this);
        txtDepositOnly.setOnClickListener(this);
        txtNewBuilt.setOnClickListener(this);
        txtContinue.setOnClickListener(this);

        // Starts on the sale tab with showWarning false, while user taps pass true. This
        // overwrites LISTING_TYPE with the sale string, so a rent choice left in the static field
        // does not survive a new view.
        selectListingTab(txtSale,false);
    }



    @Override
    public void onClick(View v) {
        // fillRequest runs only after validation passes, because it parses the amounts with
        // Long.valueOf and Double.valueOf. The request is still filled when the host is not an
        // ActivityAddIndividual, but the page then does not advance.
        if (v == txtContinue) {
            if (validateInputs()) {
                fillRequest();
                if (getActivity() instanceof ActivityAddIndividual) {
                    ((ActivityAddIndividual) getActivity()).goNextPage();
                }
            }
        } else if (v == txtSale) {
            selectListingTab(txtSale,true);
        } else if (v == txtRent) {
            selectListingTab(txtRent,true);
        } else if (v == txtSaleAgreedPrice) {
            toggleSaleAgreedPrice();
        } else if (v == txtRentAgreedPrice) {
            toggleRentAgreedPrice();
        } else if (v == txtDepositOnly) {
            toggleDepositOnly();
        } else if (v == txtNewBuilt) {
            toggleNewBuilt();
        }
    }

    /**
     * Greys both tabs and then highlights the chosen one, so exactly one looks selected. For rent,
     * the title depends on IS_DEPOSIT_ONLY. Switching tabs keeps the hidden card's typed values
     * and flags, which fillRequest later ignores for that mode.
     */
    private void selectListingTab(CustomTextViewRegular selectedTxt,boolean showWarning) {
        txtSale.setTextColor(getResources().getColor(R.color.gray_light));
        txtRent.setTextColor(getResources().getColor(R.color.gray_light));
        txtSale.setBackground(getResources().getDrawable(R.drawable.curve_30_gray_border_transparent_bg));
        txtRent.setBackground(getResources().getDrawable(R.drawable.curve_30_gray_border_transparent_bg));

        selectedTxt.setTextColor(getResources().getColor(R.color.white));
        selectedTxt.setBackground(getResources().getDrawable(R.drawable.curve_30_gray_border_black_bg));

        if (selectedTxt == txtSale) {
            if (getActivity() instanceof ActivityAddIndividual) {
                ((ActivityAddIndividual) getActivity()).setListingTypeForCustomTitle(
                        getString(R.string.add_individual_custom_title_sell),showWarning);
            }
            LISTING_TYPE = "فروش/پیش فروش";
            cardViewSale.setVisibility(View.VISIBLE);
            cardViewRent.setVisibility(View.GONE);

        } else if (selectedTxt == txtRent) {
            if (getActivity() instanceof ActivityAddIndividual) {
                if (!IS_DEPOSIT_ONLY) {
                    ((ActivityAddIndividual) getActivity()).setListingTypeForCustomTitle(
                            getString(R.string.add_individual_custom_title_rent),showWarning);
                } else {
                    ((ActivityAddIndividual) getActivity()).setListingTypeForCustomTitle(
                            getString(R.string.add_individual_custom_title_deposit),showWarning);
                }
            }

            LISTING_TYPE = "رهن/اجاره";
            cardViewSale.setVisibility(View.GONE);
            cardViewRent.setVisibility(View.VISIBLE);
        }

        // All three price errors are cleared on every switch, so the hidden card keeps no stale
        // error.
        tilSalePrice.setError(null);
        tilDepositPrice.setError(null);
        tilRentPrice.setError(null);
    }

    /**
     * Turning agreed price on puts a fixed label in the sale field and disables it. Turning it off
     * empties the field and does not restore the old amount: with 500000 typed, on then off leaves
     * the field empty.
     */
    private void toggleSaleAgreedPrice() {
        IS_SALE_AGREED_PRICE = !IS_SALE_AGREED_PRICE;
        if (IS_SALE_AGREED_PRICE) {
            txtSaleAgreedPrice.setTextColor(getResources().getColor(R.color.white));
            txtSaleAgreedPrice.setBackground(getResources().getDrawable(R.drawable.curve_30_dark_gray_border_dark_gray_bg));
            editSalePrice.setText(getString(R.string.add_individual_melk_info_buy_agreed));
            editSalePrice.setEnabled(false);
            editSalePrice.setTextColor(getResources().getColor(R.color.gray_light));
            tilSalePrice.setError(null);
        } else {
            txtSaleAgreedPrice.setTextColor(getResources().getColor(R.color.gray));
            txtSaleAgreedPrice.setBackground(getResources().getDrawable(R.drawable.curve_30_dark_gray_border_transparent_bg));
            editSalePrice.setText("");
            editSalePrice.setEnabled(true);
            editSalePrice.setTextColor(getResources().getColor(R.color.gray));
        }
    }

    /**
     * Works like the sale toggle but applies to both the deposit and rent fields at once, filling
     * both with the agreed label or emptying both.
     */
    private void toggleRentAgreedPrice() {
        IS_RENT_AGREED_PRICE = !IS_RENT_AGREED_PRICE;

        if (IS_RENT_AGREED_PRICE) {
            txtRentAgreedPrice.setTextColor(getResources().getColor(R.color.white));
            txtRentAgreedPrice.setBackground(getResources().getDrawable(R.drawable.curve_30_dark_gray_border_dark_gray_bg));
            editDepositPrice.setText(getString(R.string.add_individual_melk_info_buy_agreed));
            editRentPrice.setText(getString(R.string.add_individual_melk_info_buy_agreed));

            editDepositPrice.setEnabled(false);
            editRentPrice.setEnabled(false);
            editDepositPrice.setTextColor(getResources().getColor(R.color.gray_light));
            editRentPrice.setTextColor(getResources().getColor(R.color.gray_light));

            tilDepositPrice.setError(null);
            tilRentPrice.setError(null);
        } else {
            txtRentAgreedPrice.setTextColor(getResources().getColor(R.color.gray));
            txtRentAgreedPrice.setBackground(getResources().getDrawable(R.drawable.curve_30_dark_gray_border_transparent_bg));
            editDepositPrice.setText("");
            editRentPrice.setText("");

            editDepositPrice.setEnabled(true);
            editRentPrice.setEnabled(true);
            editDepositPrice.setTextColor(getResources().getColor(R.color.gray));
            editRentPrice.setTextColor(getResources().getColor(R.color.gray));
        }
    }

    /**
     * Updates the activity title first with showWarning true, then hides the rent input when the
     * option is on. The rent text is not cleared, but validateInputs and fillRequest skip it while
     * the flag is set.
     */
    private void toggleDepositOnly() {
        IS_DEPOSIT_ONLY = !IS_DEPOSIT_ONLY;

        if (getActivity() instanceof ActivityAddIndividual) {
            if (!IS_DEPOSIT_ONLY) {
                ((ActivityAddIndividual) getActivity()).setListingTypeForCustomTitle(
                        getString(R.string.add_individual_custom_title_rent),true);
            } else {
                ((ActivityAddIndividual) getActivity()).setListingTypeForCustomTitle(
                        getString(R.string.add_individual_custom_title_deposit),true);
            }
        }

        if (IS_DEPOSIT_ONLY) {
            txtDepositOnly.setTextColor(getResources().getColor(R.color.white));
            txtDepositOnly.setBackground(getResources().getDrawable(R.drawable.curve_30_dark_gray_border_dark_gray_bg));
            tilRentPrice.setVisibility(View.GONE);
        } else {
            txtDepositOnly.setTextColor(getResources().getColor(R.color.gray));
            txtDepositOnly.setBackground(getResources().getDrawable(R.drawable.curve_30_dark_gray_border_transparent_bg));
            tilRentPrice.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only restyles the chip; this class reads IS_NEW_BUILT nowhere else.
     */
    private void toggleNewBuilt() {
        IS_NEW_BUILT = !IS_NEW_BUILT;
        if (IS_NEW_BUILT) {
            txtNewBuilt.setTextColor(getResources().getColor(R.color.white));
            txtNewBuilt.setBackground(getResources().getDrawable(R.drawable.curve_30_dark_gray_border_dark_gray_bg));
        } else {
            txtNewBuilt.setTextColor(getResources().getColor(R.color.gray));
            txtNewBuilt.setBackground(getResources().getDrawable(R.drawable.curve_30_dark_gray_border_transparent_bg));
        }
    }


    /**
     * Returns true only when all three local flags end true. Every field check sets or clears its
     * own error, so all failing fields are marked in one pass. An amount counts as missing when
     * getAmount is empty or exactly "0".
     */
    private boolean validateInputs() {
        boolean isPriceNotNull = false;
        boolean isDepositAndRentNotNull = false;
        boolean isFloorAreaNotNull = false;


        if (LISTING_TYPE.equalsIgnoreCase("فروش/پیش فروش")) {
            // In sale mode, the deposit-and-rent flag is set together with the price flag, since
            // those fields do not apply here. With agreed price on, no amount is read at all.
            if (IS_SALE_AGREED_PRICE) {
                tilSalePrice.setError(null);
                isPriceNotNull = true;
                isDepositAndRentNotNull = true;
            } else {
                if (editSalePrice.getAmount().length() <= 0 || editSalePrice.getAmount().equalsIgnoreCase("0")) {
                    tilSalePrice.setError(getString(R.string.add_individual_fill_field));
                } else {
                    tilSalePrice.setError(null);
                    isDepositAndRentNotNull = true;
                    isPriceNotNull = true;
                }
            }

        } else if (LISTING_TYPE.equalsIgnoreCase("رهن/اجاره")) {
            if (IS_RENT_AGREED_PRICE) {
                tilDepositPrice.setError(null);
                tilRentPrice.setError(null);
                isDepositAndRentNotNull = true;
                isPriceNotNull = true;
            } else {
                // In deposit-only mode, isPriceNotNull is set without reading the rent field, so
                // the deposit alone decides. Example: deposit 200, rent empty and floor area 80
                // gives true.
                if (IS_DEPOSIT_ONLY) {
                    if (editDepositPrice.getAmount().length() <= 0 || editDepositPrice.getAmount().equalsIgnoreCase("0")) {
                        tilDepositPrice.setError(getString(R.string.add_individual_fill_field));
                    } else {
                        tilDepositPrice.setError(null);
                        isDepositAndRentNotNull = true;
                    }
                    tilRentPrice.setError(null);
                    isPriceNotNull = true;
                } else {
                    // Deposit and rent are checked separately, so both errors can show at once.
                    if (editDepositPrice.getAmount().length() <= 0 || editDepositPrice.getAmount().equalsIgnoreCase("0")) {
                        tilDepositPrice.setError(getString(R.string.add_individual_fill_field));
                    } else {
                        tilDepositPrice.setError(null);
                        isDepositAndRentNotNull = true;
                    }
                    if (editRentPrice.getAmount().length() <= 0 || editRentPrice.getAmount().equalsIgnoreCase("0")) {
                        tilRentPrice.setError(getString(R.string.add_individual_fill_field));
                    } else {
                        tilRentPrice.setError(null);
                        isPriceNotNull = true;
                    }
                }
            }
        }

        // Floor area is required in both modes and is checked even after a price check has failed.
        if (editFloorArea.getAmount().length() <= 0 || editFloorArea.getAmount().equalsIgnoreCase("0")) {
            tilFloorArea.setError(getString(R.string.add_individual_fill_field));
        } else {
            tilFloorArea.setError(null);
            isFloorAreaNotNull = true;
        }

        if (isPriceNotNull && isDepositAndRentNotNull && isFloorAreaNotNull) {
            return true;
        } else {
            return false;
        }
    }

    private void fillRequest() {
        // Each branch nulls the other mode's amounts in the shared request, so switching tabs
        // before continuing leaves no stale values there. The sale tab sends listing type id 1 and
        // the rent tab sends 2.
        if (LISTING_TYPE.equalsIgnoreCase("فروش/پیش فروش")) {
            AddIndividualRequest.getInstance().setListingTypeId(1);
            AddIndividualRequest.getInstance().setDeposit(null);
            AddIndividualRequest.getInstance().setRent(null);
            if (IS_SALE_AGREED_PRICE) {
                AddIndividualRequest.getInstance().setPrice(null);
            } else {
                AddIndividualRequest.getInstance().setPrice(Long.valueOf(editSalePrice.getAmount()));
            }

        } else if (LISTING_TYPE.equalsIgnoreCase("رهن/اجاره")) {
            AddIndividualRequest.getInstance().setListingTypeId(2);
            AddIndividualRequest.getInstance().setPrice(null);
            // With agreed rent, neither amount is parsed, because both fields hold the agreed
            // label rather than digits.
            if (IS_RENT_AGREED_PRICE) {
                AddIndividualRequest.getInstance().setDeposit(null);
                AddIndividualRequest.getInstance().setRent(null);
            } else {
                if (IS_DEPOSIT_ONLY) {
                    AddIndividualRequest.getInstance().setDeposit(Long.valueOf(editDepositPrice.getAmount()));
                    AddIndividualRequest.getInstance().setRent(null);
                } else {
                    AddIndividualRequest.getInstance().setDeposit(Long.valueOf(editDepositPrice.getAmount()));
                    AddIndividualRequest.getInstance().setRent(Long.valueOf(editRentPrice.getAmount()));
                }
            }
        }
        // Floor area is parsed as a Double, while the prices are Long; validateInputs has already
        // rejected an empty value or "0".
        AddIndividualRequest.getInstance().setFloorArea(Double.valueOf(editFloorArea.getAmount()));


        // Age is optional: an empty value or "0" sends null, so an age of zero can never be sent.
        // Example: "0" gives null and "12" gives 12.
        if (editAge.getAmount().length() <= 0 || editAge.getAmount().equalsIgnoreCase("0")) {
            AddIndividualRequest.getInstance().setAge(null);
        } else {
            AddIndividualRequest.getInstance().setAge(Integer.valueOf(editAge.getAmount()));
        }
    }

    /**
     * Needs bound views. resetFlags first sets every flag false, so each toggle call below turns
     * its option on. A repeated tag flips the option back: two tags with id 8 leave agreed price
     * off.
     */
    public void setDataForEdit(ListingContentApiModel.Listing listing) {
        resetFlags();

        // With no listing type id, the tab stays as it was, and only floor area, age and tag 9 are
        // restored.
        if (listing.getListingTypeId() != null) {
            if (listing.getListingTypeId() == ListingType.Id.SALE) {
                selectListingTab(txtSale,true);

                if (listing.getPrice() != null) {
                    // The amount is written before the tag loop, so a tag with id 8 then replaces
                    // it with the agreed label.
                    editSalePrice.setText(String.valueOf(listing.getPrice()));
                }

                if (listing.getTags() != null && listing.getTags().size() > 0) {
                    for (int i = 0; i < listing.getTags().size(); i++) {
                        if (listing.getTags().get(i).getId() == 8) {
                            toggleSaleAgreedPrice();
                        }
                    }
                }
            } else if (listing.getListingTypeId() == ListingType.Id.RENT) {
                // Selecting the rent tab before the loop lets toggleDepositOnly then switch the
                // title to the deposit version when tag 4 is present.
                selectListingTab(txtRent,true);
                if (listing.getDeposit() != null) {
                    editDepositPrice.setText(String.valueOf(listing.getDeposit()));
                }
                if (listing.getRent() != null) {
                    editRentPrice.setText(String.valueOf(listing.getRent()));
                }

                if (listing.getTags() != null && listing.getTags().size() > 0) {
                    for (int i = 0; i < listing.getTags().size(); i++) {
                        if (listing.getTags().get(i).getId() == 8) {
                            toggleRentAgreedPrice();
                        }
                        if (listing.getTags().get(i).getId() == 4) {
                            toggleDepositOnly();
                        }
                    }
                }
            }
        }


        if (listing.getFloorArea() != null) {
            // The long cast drops the fraction, so 85.7 shows as 85 and goes back to the request
            // as 85.0.
            editFloorArea.setText(String.valueOf((long) listing.getFloorArea().doubleValue()));
        }

        if (listing.getAge() != null) {
            editAge.setText(String.valueOf(listing.getAge()));
        }

        // The new-built tag (id 9) is looked for across all tags whatever the listing type,
        // separately from the type-specific loops above.
        if (listing.getTags() != null && listing.getTags().size() > 0) {
            for (int i = 0; i < listing.getTags().size(); i++) {
                if (listing.getTags().get(i).getId() == 9) {
                    toggleNewBuilt();
                }
            }
        }

    }


}
