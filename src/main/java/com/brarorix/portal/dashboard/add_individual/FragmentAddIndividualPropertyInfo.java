/*
 * Collects the property details of one listing step and copies them into the shared
 * AddIndividualRequest singleton. Chips are plain text views whose look setChipSelected switches.
 * Every click reaches onClick, which routes by view identity and, for features and conditions, by
 * lookup in two view-to-id maps built in initViews. Picking a usage type clears the property types
 * and fetches new ones, and a reply for an older pick is dropped. configCustomTitle rebuilds the
 * suggested title when usage or property type changes. setDataForEdit uses bound views and the
 * adapter, so it must run after onViewCreated.
 */
package com.brarorix.portal.dashboard.add_individual;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarorix.portal.R;
import com.brarorix.portal.enums.FeatureType;
import com.brarorix.portal.enums.LanduseType;
import com.brarorix.portal.enums.PropertyTypeArrayList;
import com.brarorix.portal.enums.TagType;
import com.brarorix.portal.server.api.ApiHelper;
import com.brarorix.portal.server.models.FeatureApiModel;
import com.brarorix.portal.server.models.ListingContentApiModel;
import com.brarorix.portal.server.models.TagApiModel;
import com.brarorix.portal.server.requests.AddIndividualRequest;
import com.brarorix.portal.server.responses.GetPropertyTypeResponse;
import com.brarorix.portal.utility.BaseFragment;
import com.brarorix.portal.utility.Utility;
import com.brarorix.portal.utility.component.view.CustomImageView;
import com.brarorix.portal.utility.component.view.CustomSupportEditText;
import com.brarorix.portal.utility.component.view.CustomTextViewLight;
import com.brarorix.portal.utility.component.view.CustomTextViewRegular;
import com.brarorix.portal.enums.ListingType;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Third step of the add-listing flow: usage type, property type (loaded from the server for the
 * usage type), bedrooms, features, conditions, title and description. Continue writes them, with
 * the tags of the price step, into the shared AddIndividualRequest.
 */
public class FragmentAddIndividualPropertyInfo extends BaseFragment implements View.OnClickListener {

    /**
     * ButterKnife fills these fields in initViews; they are null before onViewCreated.
     */
    @BindView(R.id.txtUsageTypeMaskooni)
    CustomTextViewLight txtUsageTypeMaskooni;
    @BindView(R.id.txtUsageTypeEdariTejari)
    CustomTextViewLight txtUsageTypeEdariTejari;
    @BindView(R.id.rcvPropertyType)
    RecyclerView rcvPropertyType;
    @BindView(R.id.avlPropertyType)
    AVLoadingIndicatorView avlPropertyType;
    @BindView(R.id.txtBedNum0)
    CustomTextViewLight txtBedNum0;
    @BindView(R.id.txtBedNum1)
    CustomTextViewLight txtBedNum1;
    @BindView(R.id.txtBedNum2)
    CustomTextViewLight txtBedNum2;
    @BindView(R.id.txtBedNum3)
    CustomTextViewLight txtBedNum3;
    @BindView(R.id.txtBedNum4)
    CustomTextViewLight txtBedNum4;
    @BindView(R.id.txtBedNum5)
    CustomTextViewLight txtBedNum5;
    @BindView(R.id.txtBedNum6)
    CustomTextViewLight txtBedNum6;
    @BindView(R.id.editCustomTitle)
    CustomSupportEditText editCustomTitle;
    @BindView(R.id.rlFeature)
    RelativeLayout rlFeature;
    @BindView(R.id.imgFeature)
    CustomImageView imgFeature;
    @BindView(R.id.llFeatureDetail)
    LinearLayout llFeatureDetail;
    @BindView(R.id.txtFeatureParking)
    CustomTextViewLight txtFeatureParking;
    @BindView(R.id.txtFeatureLabi)
    CustomTextViewLight txtFeatureLabi;
    @BindView(R.id.txtFeatureAnbari)
    CustomTextViewLight txtFeatureAnbari;
    @BindView(R.id.txtFeatureAsansor)
    CustomTextViewLight txtFeatureAsansor;
    @BindView(R.id.txtFeatureEstakhr)
    CustomTextViewLight txtFeatureEstakhr;
    @BindView(R.id.txtFeatureSona)
    CustomTextViewLight txtFeatureSona;
    @BindView(R.id.txtFeatureSalonVarzesh)
    CustomTextViewLight txtFeatureSalonVarzesh;
    @BindView(R.id.txtFeatureNegahban)
    CustomTextViewLight txtFeatureNegahban;
    @BindView(R.id.txtFeatureBalcon)
    CustomTextViewLight txtFeatureBalcon;
    @BindView(R.id.txtFeatureTahvieMatboo)
    CustomTextViewLight txtFeatureTahvieMatboo;
    @BindView(R.id.txtFeatureSalonEjtemaat)
    CustomTextViewLight txtFeatureSalonEjtemaat;
    @BindView(R.id.txtFeatureJakoozi)
    CustomTextViewLight txtFeatureJakoozi;
    @BindView(R.id.txtFeatureAntenMarkazi)
    CustomTextViewLight txtFeatureAntenMarkazi;
    @BindView(R.id.txtFeatureDarbeRemote)
    CustomTextViewLight txtFeatureDarbeRemote;
    @BindView(R.id.txtFeatureRoofGarden)
    CustomTextViewLight txtFeatureRoofGarden;
    @BindView(R.id.rlCondition)
    RelativeLayout rlCondition;
    @BindView(R.id.imgCondition)
    CustomImageView imgCondition;
    @BindView(R.id.llConditionDetail)
    LinearLayout llConditionDetail;
    @BindView(R.id.txtConditionMosharekati)
    CustomTextViewLight txtConditionMosharekati;
    @BindView(R.id.txtConditionMoaveze)
    CustomTextViewLight txtConditionMoaveze;
    @BindView(R.id.txtConditionGhabeleTabdil)
    CustomTextViewLight txtConditionGhabeleTabdil;
    @BindView(R.id.txtConditionPishForoosh)
    CustomTextViewLight txtConditionPishForoosh;
    @BindView(R.id.txtConditionMogheyiatEdari)
    CustomTextViewLight txtConditionMogheyiatEdari;
    @BindView(R.id.txtConditionVamdar)
    CustomTextViewLight txtConditionVamdar;
    @BindView(R.id.txtConditionGhadrosahm)
    CustomTextViewLight txtConditionGhadrosahm;
    @BindView(R.id.txtConditionPasaj)
    CustomTextViewLight txtConditionPasaj;
    @BindView(R.id.txtConditionMaal)
    CustomTextViewLight txtConditionMaal;
    @BindView(R.id.rlDesc)
    RelativeLayout rlDesc;
    @BindView(R.id.imgDesc)
    CustomImageView imgDesc;
    @BindView(R.id.llDescDetail)
    LinearLayout llDescDetail;
    @BindView(R.id.editDesc)
    CustomSupportEditText editDesc;
    @BindView(R.id.txtTermsAndConditions)
    CustomTextViewRegular txtTermsAndConditions;
    @BindView(R.id.txtContinue)
    CustomTextViewRegular txtContinue;

    private View rootView;

    /**
     * Null until the user picks one: LanduseType.Id.RESEDINTIAL or COMMERICAL.
     */
    private Integer landuseTypeId = null;
    /**
     * The adapter holds this same list object, so it is cleared and refilled in place, never
     * reassigned.
     */
    private ArrayList<PropertyTypeArrayList.ObjectPropertyType> propertyTypes = new ArrayList<>();
    private AdapterPropertyType propertyTypeAdapter;
    /**
     * Kept while the types of the usage type load, so an edited listing's type is ticked once
     * they arrive.
     */
    private Integer pendingPropertyTypeId = null;
    /**
     * Null until picked; 6 stands for six or more.
     */
    private Integer bedNum = null;

    /**
     * Keys are chip views compared by identity. Insertion order keeps iteration in the order the
     * chips are listed in initViews.
     */
    private final Map<View, Long> featureIds = new LinkedHashMap<>();
    private final Map<View, Long> conditionTagIds = new LinkedHashMap<>();
    /**
     * Ids of the chips now on, in tap order; each id appears at most once because toggleId removes
     * before it adds.
     */
    private final ArrayList<Long> selectedFeatures = new ArrayList<>();
    private final ArrayList<Long> selectedConditions = new ArrayList<>();

    public FragmentAddIndividualPropertyInfo() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = setContentView(R.layout.fragment_add_individual_property_info);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the view exists, since binding needs rootView.
        initViews();
    }

    private void initViews() {
        // Must come first: every later line uses a bound view.
        ButterKnife.bind(this, rootView);

        rcvPropertyType.setLayoutManager(new LinearLayoutManager(Utility.getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The adapter is handed this fragment and the same list object that showPropertyTypes
        // later refills.
        propertyTypeAdapter = new AdapterPropertyType(this, propertyTypes);
        rcvPropertyType.setAdapter(propertyTypeAdapter);

        // onClick finds a feature chip by containsKey on this map and reads its id from it.
        featureIds.put(txtFeatureParking, FeatureType.Id.PARKING);
        featureIds.put(txtFeatureLabi, FeatureType.Id.LABI);
        featureIds.put(txtFeatureAnbari, FeatureType.Id.ANBARI);
        featureIds.put(txtFeatureAsansor, FeatureType.Id.ASANSOR);
        featureIds.put(txtFeatureEstakhr, FeatureType.Id.ESTAKHR);
        featureIds.put(txtFeatureSona, FeatureType.Id.SONA);
        featureIds.put(txtFeatureSalonVarzesh, FeatureType.Id.SALON_VARZESH);
        featureIds.put(txtFeatureNegahban, FeatureType.Id.NEGAHBAN);
        featureIds.put(txtFeatureBalcon, FeatureType.Id.BALCON);
        featureIds.put(txtFeatureTahvieMatboo, FeatureType.Id.TAHVIE_MATBOO);
        featureIds.put(txtFeatureSalonEjtemaat, FeatureType.Id.SALON_EJTEMAAT);
        featureIds.put(txtFeatureJakoozi, FeatureType.Id.JAKOOZI);
        featureIds.put(txtFeatureAntenMarkazi, FeatureType.Id.ANTEN_MARKAZI);
        featureIds.put(txtFeatureDarbeRemote, FeatureType.Id.DARB_REMOTE);
        featureIds.put(txtFeatureRoofGarden, FeatureType.Id.ROOF_GARDEN);

        // Condition chips map to tag ids, which fillRequest sends together with the price step's
        // tags.
        conditionTagIds.put(txtConditionMosharekati, TagType.Id.PARTICIPATION);
        conditionTagIds.put(txtConditionMoaveze, TagType.Id.EXCHANGE);
        conditionTagIds.put(txtConditionGhabeleTabdil, TagType.Id.CHANGEABLE);
        conditionTagIds.put(txtConditionPishForoosh, TagType.Id.OFF_PLAN);
        conditionTagIds.put(txtConditionMogheyiatEdari, TagType.Id.OFFICE_USE);
        conditionTagIds.put(txtConditionVamdar, TagType.Id.HAVE_LOAN);
        conditionTagIds.put(txtConditionGhadrosahm, TagType.Id.SHARE_AMOUNT);
        conditionTagIds.put(txtConditionPasaj, TagType.Id.PASSAGE);
        conditionTagIds.put(txtConditionMaal, TagType.Id.MALL);

        // One listener serves all chips; onClick routes by the tapped view.
        for (View view : featureIds.keySet())
            view.setOnClickListener(this);
        for (View view : conditionTagIds.keySet())
            view.setOnClickListener(this);
        for (View view : bedViews())
            view.setOnClickListener(this);
        txtUsageTypeMaskooni.setOnClickListener(this);
        txtUsageTypeEdariTejari.setOnClickListener(this);
        rlFeature.setOnClickListener(this);
        rlCondition.setOnClickListener(this);
        rlDesc.setOnClickListener(this);
        txtContinue.setOnClickListener(this);

        // Fills the title from the earlier steps' data before any property type is picked.
        configCustomTitle();
    }

    /**
     * The index equals the bedroom count, 0 to 6. A new array is made on each call.
     */
    private CustomTextViewLight[] bedViews() {
        return new CustomTextViewLight[]{txtBedNum0, txtBedNum1, txtBedNum2, txtBedNum3, txtBedNum4, txtBedNum5, txtBedNum6};
    }

    @Override
    public void onClick(View v) {
        // Nothing is written or advanced unless every required input is present. The page turns
        // only when the host is ActivityAddIndividual.
        if (v == txtContinue) {
            if (validateInputs()) {
                fillRequest();
                if (getActivity() instanceof ActivityAddIndividual) {
                    ((ActivityAddIndividual) getActivity()).goNextPage();
                }
            }
        } else if (v == txtUsageTypeMaskooni) {
            selectUsageType(LanduseType.Id.RESEDINTIAL);
        } else if (v == txtUsageTypeEdariTejari) {
            selectUsageType(LanduseType.Id.COMMERICAL);
        } else if (v == rlFeature) {
            toggleSection(llFeatureDetail, imgFeature);
        } else if (v == rlCondition) {
            toggleSection(llConditionDetail, imgCondition);
        } else if (v == rlDesc) {
            toggleSection(llDescDetail, imgDesc);
        } else if (featureIds.containsKey(v)) {
            toggleId(selectedFeatures, featureIds.get(v), v);
        } else if (conditionTagIds.containsKey(v)) {
            toggleId(selectedConditions, conditionTagIds.get(v), v);
        } else {
            // The tapped chip's index is the count; for example, txtBedNum3 gives 3.
            CustomTextViewLight[] beds = bedViews();
            for (int i = 0; i < beds.length; i++) {
                if (v == beds[i])
                    selectBedNum(i);
            }
        }
    }

    /**
     * Highlights the usage type and loads its property types; the chosen property type is
     * cleared, since the types differ between usage types.
     */
    private void selectUsageType(int landuse) {
        // Set before the request so the reply check in requestPropertyTypes compares against the
        // newest pick. Tapping the same type again also clears and refetches.
        landuseTypeId = landuse;
        setChipSelected(txtUsageTypeMaskooni, landuse == LanduseType.Id.RESEDINTIAL);
        setChipSelected(txtUsageTypeEdariTejari, landuse == LanduseType.Id.COMMERICAL);
        propertyTypes.clear();
        propertyTypeAdapter.notifyDataSetChanged();
        // Rebuilt here so the title drops the property type just cleared.
        configCustomTitle();
        requestPropertyTypes(landuse);
    }

    private void requestPropertyTypes(final int landuse) {
        avlPropertyType.smoothToShow();
        // Asynchronous; Retrofit on Android delivers the callback on the main thread.
        ApiHelper.api.getPropertyTypes(landuse).enqueue(new Callback<ArrayList<GetPropertyTypeResponse>>() {
            @Override
            public void onResponse(Call<ArrayList<GetPropertyTypeResponse>> call, Response<ArrayList<GetPropertyTypeResponse>> response) {
                // Drops a stale reply. For example, tap residential and then commercial: the
                // residential reply arrives with landuse RESEDINTIAL while landuseTypeId is
                // COMMERICAL, so it is ignored. The null check keeps the Integer-to-int unboxing
                // from throwing.
                if (response.isSuccessful() && response.body() != null && landuseTypeId != null && landuseTypeId == landuse)
                    showPropertyTypes(response.body());
                // The loader hides whether the list was shown or not.
                avlPropertyType.smoothToHide();
            }

            @Override
            public void onFailure(Call<ArrayList<GetPropertyTypeResponse>> call, Throwable t) {
                avlPropertyType.smoothToHide();
            }
        });
    }

    private void showPropertyTypes(ArrayList<GetPropertyTypeResponse> types) {
        propertyTypes.clear();
        for (GetPropertyTypeResponse type : types) {
            // This is where an edited listing's saved type gets ticked.
            boolean selected = pendingPropertyTypeId != null && pendingPropertyTypeId.equals(type.getId());
            propertyTypes.add(new PropertyTypeArrayList.ObjectPropertyType(type.getId(), type.getNameFa(), selected));
        }
        // Used once, so later usage-type picks start with nothing ticked.
        pendingPropertyTypeId = null;
        propertyTypeAdapter.notifyDataSetChanged();
    }

    /**
     * One property type at a time: the tapped one is selected and the others cleared.
     */
    public void setPropertyType(int position) {
        // A position outside the list, such as -1, clears every type.
        for (int i = 0; i < propertyTypes.size(); i++) {
            propertyTypes.get(i).setSelected(i == position);
        }
        propertyTypeAdapter.notifyDataSetChanged();
        // The title follows the newly ticked type.
        configCustomTitle();
    }

    /**
     * Returns the first ticked type. It is null when none is ticked, including while types load.
     */
    private PropertyTypeArrayList.ObjectPropertyType selectedPropertyType() {
        for (PropertyTypeArrayList.ObjectPropertyType type : propertyTypes) {
            if (type.isSelected())
                return type;
        }
        return null;
    }

    /**
     * num is 0 to 6 and matches the index of the chip highlighted.
     */
    private void selectBedNum(int num) {
        bedNum = num;
        CustomTextViewLight[] beds = bedViews();
        for (int i = 0; i < beds.length; i++) {
            setChipSelected(beds[i], i == num);
        }
    }

    private void toggleId(ArrayList<Long> selected, Long id, View chip) {
        // id is a boxed Long, so remove picks remove(Object) and deletes by value, not by index.
        if (selected.contains(id))
            selected.remove(id);
        else
            selected.add(id);
        // The chip's look is taken from membership after the toggle. Every chip in both maps is a
        // CustomTextViewLight, so the cast holds.
        setChipSelected((CustomTextViewLight) chip, selected.contains(id));
    }

    /**
     * Only two looks: white text on a dark fill when selected, gray text on a transparent fill
     * otherwise.
     */
    private void setChipSelected(CustomTextViewLight chip, boolean selected) {
        if (selected) {
            chip.setTextColor(getResources().getColor(R.color.white));
            chip.setBackground(getResources().getDrawable(R.drawable.curve_30_dark_gray_border_dark_gray_bg));
        } else {
            chip.setTextColor(getResources().getColor(R.color.gray));
            chip.setBackground(getResources().getDrawable(R.drawable.curve_30_dark_gray_border_transparent_bg));
        }
    }

    private void toggleSection(LinearLayout detail, CustomImageView sign) {
        // The current visibility decides the direction; the arrow turns to 180 when open and back
        // to 0 when closed.
        if (detail.getVisibility() == View.VISIBLE) {
            Utility.collapse(detail);
            sign.animate().rotation(0).start();
        } else {
            Utility.expand(detail);
            sign.animate().rotation(180).start();
        }
    }

    /**
     * The title the listing gets unless the user writes another: the listing type of the price
     * step, the property type and the neighbourhood of the map step, those that are known.
     */
    public void configCustomTitle() {
        // This public method may run before ButterKnife has bound the views; it then does nothing.
        if (editCustomTitle == null)
            return;
        StringBuilder title = new StringBuilder();
        if (getActivity() instanceof ActivityAddIndividual) {
            String listingType = ((ActivityAddIndividual) getActivity()).getListingTypeForCustomTitle();
            if (listingType != null)
                title.append(listingType);
        }
        PropertyTypeArrayList.ObjectPropertyType propertyType = selectedPropertyType();
        // The separator goes only between parts. For example, listing type "A" and type "B" give
        // "A B", and with no listing type the title is just "B".
        if (propertyType != null)
            title.append(title.length() > 0 ? " " : "").append(propertyType.getName());
        if (getActivity() instanceof ActivityAddIndividual) {
            String neighbourhood = ((ActivityAddIndividual) getActivity()).getNeighbourhoodExactNameFa();
            if (neighbourhood != null)
                title.append(title.length() > 0 ? " " : "").append(getString(R.string.add_individual_custom_title_in, neighbourhood));
        }
        // Replaces the field's whole text, including anything typed by hand.
        editCustomTitle.setText(title.toString());
    }

    /**
     * Usage type, property type and title are required, and bedrooms for a residential listing;
     * each missing one is told with a toast, the first one only.
     */
    private boolean validateInputs() {
        // Checks run in this order and the first gap returns, so only one message shows per tap.
        if (landuseTypeId == null) {
            Toast.makeText(Utility.getContext(), getString(R.string.add_individual_property_info_select_usage_type), Toast.LENGTH_LONG).show();
            return false;
        }
        if (selectedPropertyType() == null) {
            Toast.makeText(Utility.getContext(), getString(R.string.add_individual_property_info_select_property_type), Toast.LENGTH_LONG).show();
            return false;
        }
        // landuseTypeId is non-null here thanks to the first check. A commercial listing skips the
        // bedroom check.
        if (landuseTypeId == LanduseType.Id.RESEDINTIAL && bedNum == null) {
            Toast.makeText(Utility.getContext(), getString(R.string.add_individual_property_info_select_bed_num), Toast.LENGTH_LONG).show();
            return false;
        }
        // Whitespace alone counts as empty. A missing title is flagged on the field itself rather
        // than by a toast.
        if (editCustomTitle.getText().toString().trim().length() <= 0) {
            editCustomTitle.setError(getString(R.string.add_individual_fill_field));
            return false;
        }
        return true;
    }

    /**
     * Writes this step into the shared request. The tags are the chosen conditions plus those the
     * price step's flags stand for (agreed price, deposit only, new built).
     */
    private void fillRequest() {
        // The one request shared by all steps; this step overwrites only its own fields.
        AddIndividualRequest request = AddIndividualRequest.getInstance();
        request.setLanduseTypeId(landuseTypeId);
        // Non-null here, because validateInputs has passed.
        request.setPropertyTypeId(selectedPropertyType().getId());
        // May be null for a commercial listing with no bedrooms picked.
        request.setNoBeds(bedNum);
        request.setTitle(editCustomTitle.getText().toString().trim());
        String desc = editDesc.getText().toString().trim();
        // A blank description is sent as null, not as an empty string.
        request.setDescription(desc.length() > 0 ? desc : null);

        // Each feature is sent as a model carrying only its id.
        ArrayList<FeatureApiModel> features = new ArrayList<>();
        for (Long id : selectedFeatures) {
            FeatureApiModel feature = new FeatureApiModel();
            feature.setId(id);
            features.add(feature);
        }
        request.setFeatures(features);

        // Copied, so the tags added below never enter selectedConditions.
        ArrayList<Long> tagIds = new ArrayList<>(selectedConditions);
        // The listing type comes from an earlier step's write to the request. A null type counts
        // as not sale, so the rent flags apply.
        boolean sale = request.getListingTypeId() != null && request.getListingTypeId() == ListingType.Id.SALE;
        // These flags are static fields of the price-step class. For example, a sale with its
        // agreed-price flag and the new-built flag both set gives the conditions plus AGREED_PRICE
        // and NEW_BUILT. DEPOSIT_ONLY is added only when the listing is not a sale.
        if (sale ? FragmentAddIndividualMelkInfo.IS_SALE_AGREED_PRICE : FragmentAddIndividualMelkInfo.IS_RENT_AGREED_PRICE)
            tagIds.add(TagType.Id.AGREED_PRICE);
        if (!sale && FragmentAddIndividualMelkInfo.IS_DEPOSIT_ONLY)
            tagIds.add(TagType.Id.DEPOSIT_ONLY);
        if (FragmentAddIndividualMelkInfo.IS_NEW_BUILT)
            tagIds.add(TagType.Id.NEW_BUILT);
        ArrayList<TagApiModel> tags = new ArrayList<>();
        for (Long id : tagIds) {
            TagApiModel tag = new TagApiModel();
            tag.setId(id);
            tags.add(tag);
        }
        request.setTags(tags);
    }

    /**
     * Fills this step from a saved listing; its property type is ticked once the types of its
     * usage type have loaded.
     */
    public void setDataForEdit(ListingContentApiModel.Listing listing) {
        if (listing.getLanduseTypeId() != null) {
            // Stored before selectUsageType, which starts the request whose reply ticks this type.
            pendingPropertyTypeId = listing.getPropertyTypeId();
            selectUsageType(listing.getLanduseTypeId());
        }
        if (listing.getNoBeds() != null)
            selectBedNum(Math.min(listing.getNoBeds(), 6));
        if (listing.getFeatures() != null) {
            for (FeatureApiModel feature : listing.getFeatures()) {
                for (Map.Entry<View, Long> entry : featureIds.entrySet()) {
                    // The contains check keeps a repeated id from toggling its chip off again.
                    if (entry.getValue() == feature.getId() && !selectedFeatures.contains(entry.getValue()))
                        toggleId(selectedFeatures, entry.getValue(), entry.getKey());
                }
            }
        }
        if (listing.getTags() != null) {
            for (TagApiModel tag : listing.getTags()) {
                for (Map.Entry<View, Long> entry : conditionTagIds.entrySet()) {
                    // Saved tags that match no condition chip, such as the price-step tags, are
                    // skipped here.
                    if (entry.getValue() == tag.getId() && !selectedConditions.contains(entry.getValue()))
                        toggleId(selectedConditions, entry.getValue(), entry.getKey());
                }
            }
        }
        // Runs after selectUsageType, so the saved title replaces the suggestion written there.
        // The later type reply does not rebuild the title, so the saved title stays.
        if (listing.getTitle() != null)
            editCustomTitle.setText(listing.getTitle());
        if (listing.getDescription() != null)
            editDesc.setText(listing.getDescription());
    }
}
