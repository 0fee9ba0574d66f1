/*
 * Holds one set of search criteria (area tags, polygon, bed counts, price and floor-area bounds,
 * land-use, property types, tags and many on/off flags) and moves it between components as a
 * Parcelable. setSavedSearch fills every criterion from a saved-search response and also writes
 * the static FILTER_WHICH_TYPE and SORT_TYPE and the default search city in
 * SharedPreferencesHelper. countFilter then turns the current state into a number of active
 * criteria, choosing which price fields count from the static FILTER_WHICH_TYPE, so that static
 * must be set before counting. writeToParcel and the Parcel constructor must list the same fields
 * in the same order, and neither carries the two statics.
 */
package com.brarorix.portal.dashboard.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.brarorix.portal.server.models.LocationParamsApiModel;
import com.brarorix.portal.server.models.SearchParamsApiModel;
import com.brarorix.portal.server.responses.GetSavedSearchResponse;
import com.brarorix.portal.utility.SharedPreferencesHelper;

import java.util.ArrayList;

/**
 * Only silences the IDE/lint warning that members could have narrower visibility; it has no
 * runtime effect.
 */
@SuppressWarnings("WeakerAccess")
public class ObjectFilter implements Parcelable {

    /**
     * Cached result of countFilter; none of the setters touch it, so after changing criteria it
     * stays stale until countFilter runs again. It is also carried through the Parcel as-is rather
     * than recomputed.
     */
    private int filterCount;
    /**
     * Each element adds one to the count in countFilter, so three tags contribute three.
     */
    private ArrayList<ObjectAreaTag> areaTags;
    /**
     * Bed choices kept as strings; a list that contains "0" is treated by countFilter as no bed
     * filter, and setSavedSearch writes ["0"] when the saved search has no bed data.
     */
    private ArrayList<String> bedNums;
    /**
     * Null means no drawn area; any non-null value adds one to the count. setSavedSearch takes it
     * from an ARBITRARY location entry.
     */
    private String polygon;
    /**
     * Bounds are strings and null means unbounded; a non-null string counts as set even if it is
     * empty. Floor areas arrive from setSavedSearch as whole numbers.
     */
    private String maxDepositPrice, maxFloorArea, maxRentPrice, maxSalePrice;
    private String minDepositPrice, minFloorArea, minRentPrice, minSalePrice;
    /**
     * Set only through setNearMe or when the saved search's design type is "nearMe".
     */
    private boolean nearMe;
    private boolean landuseTypeResidential, landuseTypeFullCommerical;
    /**
     * Each entry adds one to the count; the list must not be null because countFilter calls size()
     * on it.
     */
    private ArrayList<Integer> propertyTypeList;
    /**
     * Like propertyTypeList, each entry counts once and a null list would make countFilter throw.
     */
    private ArrayList<Long> tags;
    /**
     * Each flag that is true adds exactly one to the count; setSavedSearch maps a null server
     * value to false.
     */
    private boolean featureLabi, featureSalonVarzeshi, featureAnbari, featureNegahban, featureAsansor
            , featureBalcon, featureEstakhr, featureTahvieMatboo, featureSona, featureSalonEjtemaat
            , featureParking, featureJacuzzi, featureCentralAntenna, featureRemoteDoor, featureRoof;

    /**
     * Same counting rule as the feature flags: one per true flag.
     */
    private boolean conditionNosaz, conditionMoavezeh, conditionMosharekati, conditionPishForoosh, conditionMogheyiatEdari
            , conditionVamdar, conditionGhabeleTabdil, conditionGhadrosahm, conditionPasaj, conditionMal;
    /**
     * attributeOcasion is set when the saved design type is "premium", attributeAksdar from the
     * saved picture value.
     */
    private boolean attributeOcasion, attributeAksdar;

    /**
     * Mode value meaning sale prices (minSalePrice/maxSalePrice) are the ones countFilter looks
     * at.
     */
    public final static int FILTER_TYPE_SALE = 1;
    /**
     * Mode value meaning deposit and rent prices are the ones countFilter looks at.
     */
    public final static int FILTER_TYPE_RENT = 2;

    /**
     * Static, so one mode is shared by every ObjectFilter in the process and is not saved in the
     * Parcel; setSavedSearch overwrites it for everyone.
     */
    public static int FILTER_WHICH_TYPE = FILTER_TYPE_SALE;
    /**
     * Static sort string shared by all instances; setSavedSearch restores this same default when a
     * saved search has no sort.
     */
    public static String SORT_TYPE = "brarorix,desc";

    /**
     * Starts with every list empty, every string null and every flag false, so countFilter on a
     * new instance gives 0 (an empty bedNums adds nothing).
     */
    public ObjectFilter() {

        filterCount = 0;
        areaTags = new ArrayList<>();
        bedNums = new ArrayList<>();
        polygon = null;
        minSalePrice = null;
        maxSalePrice = null;
        minDepositPrice = null;
        maxDepositPrice = null;

        minRentPrice = null;
        maxRentPrice = null;

        minFloorArea = null;
        maxFloorArea = null;
        nearMe = false;
        landuseTypeResidential = false;
        landuseTypeFullCommerical = false;
        propertyTypeList = new ArrayList<>();
        tags = new ArrayList<>();
        featureLabi = false;
        featureSalonVarzeshi = false;
        featureAnbari = false;
        featureNegahban = false;
        featureAsansor = false;
        featureBalcon = false;
        featureEstakhr = false;
        featureTahvieMatboo = false;
        featureSona = false;
        featureSalonEjtemaat  = false;
        featureParking = false;
        featureJacuzzi = false;
        featureCentralAntenna = false;
        featureRemoteDoor = false;
        featureRoof = false;
        conditionNosaz = false;
        conditionMoavezeh = false;
        conditionMosharekati = false;
        conditionPishForoosh = false;
        conditionMogheyiatEdari = false;
        conditionVamdar = false;
        conditionGhabeleTabdil = false;
        conditionGhadrosahm = false;
        conditionPasaj = false;
        conditionMal = false;
        attributeOcasion = false;
        attributeAksdar = false;
    }

    /**
     * Resets all fields to the defaults first and then reads them back in exactly the order
     * writeToParcel writes them; adding, removing or reordering a field in one method without the
     * other shifts every later read.
     */
    protected ObjectFilter(Parcel in) {

        filterCount = 0;
        areaTags = new ArrayList<>();
        bedNums = new ArrayList<>();
        polygon = null;
        minSalePrice = null;
        maxSalePrice = null;
        minDepositPrice = null;
        maxDepositPrice = null;

        minRentPrice = null;
        maxRentPrice = null;

        minFloorArea = null;
        maxFloorArea = null;
        nearMe = false;
        landuseTypeResidential = false;
        landuseTypeFullCommerical = false;
        propertyTypeList = new ArrayList<>();
        tags = new ArrayList<>();
        featureLabi = false;
        featureSalonVarzeshi = false;
        featureAnbari = false;
        featureNegahban = false;
        featureAsansor = false;
        featureBalcon = false;
        featureEstakhr = false;
        featureTahvieMatboo = false;
        featureSona = false;
        featureSalonEjtemaat  = false;
        featureParking = false;
        featureJacuzzi = false;
        featureCentralAntenna = false;
        featureRemoteDoor = false;
        featureRoof = false;
        conditionNosaz = false;
        conditionMoavezeh = false;
        conditionMosharekati = false;
        conditionPishForoosh = false;
        conditionMogheyiatEdari = false;
        conditionVamdar = false;
        conditionGhabeleTabdil = false;
        conditionGhadrosahm = false;
        conditionPasaj = false;
        conditionMal = false;
        attributeOcasion = false;
        attributeAksdar = false;

        // filterCount comes back as stored, not recalculated from the restored fields.
        filterCount = in.readInt();
        // readTypedList fills the list passed in, which is why areaTags was given a fresh empty
        // list above.
        in.readTypedList(areaTags, ObjectAreaTag.CREATOR);
        polygon = in.readString();
        // bedNums is read after polygon here, matching writeToParcel, which writes polygon before
        // the bed list.
        bedNums = in.createStringArrayList();

        minSalePrice = in.readString();
        maxSalePrice = in.readString();
        minDepositPrice = in.readString();
        maxDepositPrice = in.readString();
        minRentPrice = in.readString();
        maxRentPrice = in.readString();
        minFloorArea = in.readString();
        maxFloorArea = in.readString();

        // Each boolean travels as one byte; any non-zero byte reads as true.
        nearMe = in.readByte() != 0;
        landuseTypeResidential = in.readByte() != 0;
        landuseTypeFullCommerical = in.readByte() != 0;
        // A new list is made before reading because readList appends to the list it is given.
        propertyTypeList = new ArrayList<>();
        in.readList(propertyTypeList, Integer.class.getClassLoader());
        tags = new ArrayList<>();
        in.readList(tags, Integer.class.getClassLoader());
        // The fifteen feature flags, then the ten condition flags, then the two attribute flags
        // follow in the same sequence used by writeToParcel.
        featureLabi = in.readByte() != 0;
        featureSalonVarzeshi = in.readByte() != 0;
        featureAnbari = in.readByte() != 0;
        featureNegahban = in.readByte() != 0;
        featureAsansor = in.readByte() != 0;
        featureBalcon = in.readByte() != 0;
        featureEstakhr = in.readByte() != 0;
        featureTahvieMatboo = in.readByte() != 0;
        featureSona = in.readByte() != 0;
        featureSalonEjtemaat  = in.readByte() != 0;
        featureParking = in.readByte() != 0;
        featureJacuzzi = in.readByte() != 0;
        featureCentralAntenna = in.readByte() != 0;
        featureRemoteDoor = in.readByte() != 0;
        featureRoof = in.readByte() != 0;
        conditionNosaz = in.readByte() != 0;
        conditionMoavezeh = in.readByte() != 0;
        conditionMosharekati = in.readByte() != 0;
        conditionPishForoosh = in.readByte() != 0;
        conditionMogheyiatEdari = in.readByte() != 0;
        conditionVamdar = in.readByte() != 0;
        conditionGhabeleTabdil = in.readByte() != 0;
        conditionGhadrosahm = in.readByte() != 0;
        conditionPasaj = in.readByte() != 0;
        conditionMal = in.readByte() != 0;
        attributeOcasion = in.readByte() != 0;
        attributeAksdar = in.readByte() != 0;
    }

    /**
     * Returns the value from the last countFilter call or from the Parcel, not a live count.
     */
    public int getFilterCount() {

        return filterCount;
    }

    public void setFilterCount(int filterCount) {

        this.filterCount = filterCount;
    }

    /**
     * Returns the stored list itself, so edits made by the caller change this filter and the next
     * countFilter result.
     */
    public ArrayList<ObjectAreaTag> getAreaTags() {

        return areaTags;
    }

    /**
     * Replaces the list reference; passing null would make countFilter throw when it calls size().
     */
    public void setAreaTags(ArrayList<ObjectAreaTag> areaTags) {

        this.areaTags = areaTags;
    }

    public ArrayList<String> getBedNums() {

        return bedNums;
    }

    /**
     * Replacing with null would make countFilter throw; a list containing "0" is counted as no bed
     * filter.
     */
    public void setBedNums(ArrayList<String> bedNums) {

        this.bedNums = bedNums;
    }

    public String getPolygon() {

        return polygon;
    }

    /**
     * Any non-null value, empty or not, adds one in countFilter.
     */
    public void setPolygon(String polygon) {

        this.polygon = polygon;
    }

    /**
     * Price and floor-area getters return the raw string, null when that bound is not set.
     */
    public String getMaxDepositPrice() {

        return maxDepositPrice;
    }

    public String getMaxFloorArea() {

        return maxFloorArea;
    }

    public String getMaxRentPrice() {

        return maxRentPrice;
    }

    public String getMaxSalePrice() {

        return maxSalePrice;
    }

    public String getMinDepositPrice() {

        return minDepositPrice;
    }

    public String getMinFloorArea() {

        return minFloorArea;
    }

    public String getMinRentPrice() {

        return minRentPrice;
    }

    public String getMinSalePrice() {

        return minSalePrice;
    }

    /**
     * Any non-null string, even "", makes countFilter see the range as set.
     */
    public void setMaxDepositPrice(String maxDepositPrice) {

        this.maxDepositPrice = maxDepositPrice;
    }

    public void setMaxFloorArea(String maxFloorArea) {

        this.maxFloorArea = maxFloorArea;
    }

    public void setMaxRentPrice(String maxRentPrice) {

        this.maxRentPrice = maxRentPrice;
    }

    public void setMaxSalePrice(String maxSalePrice) {

        this.maxSalePrice = maxSalePrice;
    }

    public void setMinDepositPrice(String minDepositPrice) {

        this.minDepositPrice = minDepositPrice;
    }

    public void setMinFloorArea(String minFloorArea) {

        this.minFloorArea = minFloorArea;
    }

    public void setMinRentPrice(String minRentPrice) {

        this.minRentPrice = minRentPrice;
    }

    public void setMinSalePrice(String minSalePrice) {

        this.minSalePrice = minSalePrice;
    }

    /**
     * True adds one to the count.
     */
    public boolean isNearMe() {

        return nearMe;
    }

    public void setNearMe(boolean nearMe) {

        this.nearMe = nearMe;
    }

    /**
     * Each land-use flag is counted separately, so both true adds two.
     */
    public boolean isLanduseTypeFullCommerical() {

        return landuseTypeFullCommerical;
    }

    public boolean isLanduseTypeResidential() {

        return landuseTypeResidential;
    }

    public void setLanduseTypeFullCommerical(boolean landuseTypeFullCommerical) {

        this.landuseTypeFullCommerical = landuseTypeFullCommerical;
    }

    public void setLanduseTypeResidential(boolean landuseTypeResidential) {

        this.landuseTypeResidential = landuseTypeResidential;
    }

    /**
     * Returns the stored list itself; caller edits show up in countFilter.
     */
    public ArrayList<Integer> getPropertyTypeList() {

        return propertyTypeList;
    }

    /**
     * A null list would make countFilter throw on size().
     */
    public void setPropertyTypeList(ArrayList<Integer> propertyTypeList) {

        this.propertyTypeList = propertyTypeList;
    }

    public ArrayList<Long> getTags() {

        return tags;
    }

    /**
     * A null list would make countFilter throw on size().
     */
    public void setTags(ArrayList<Long> tags) {

        this.tags = tags;
    }

    /**
     * Each feature getter reports a single flag that countFilter counts as one when true.
     */
    public boolean isFeatureAnbari() {

        return featureAnbari;
    }

    public boolean isFeatureAsansor() {

        return featureAsansor;
    }

    public boolean isFeatureBalcon() {

        return featureBalcon;
    }

    public boolean isFeatureCentralAntenna() { return featureCentralAntenna;
    }

    public boolean isFeatureEstakhr() {

        return featureEstakhr;
    }

    public boolean isFeatureJacuzzi() { return featureJacuzzi;
    }

    public boolean isFeatureLabi() {

        return featureLabi;
    }

    public boolean isFeatureNegahban() {

        return featureNegahban;
    }

    public boolean isFeatureParking() { return featureParking;
    }

    public boolean isFeatureRemoteDoor() { return featureRemoteDoor;
    }

    public boolean isFeatureRoof() { return featureRoof;
    }

    public boolean isFeatureSalonEjtemaat() { return featureSalonEjtemaat;
    }

    public boolean isFeatureSalonVarzeshi() {

        return featureSalonVarzeshi;
    }

    public boolean isFeatureSona() {

        return featureSona;
    }

    public boolean isFeatureTahvieMatboo() {

        return featureTahvieMatboo;
    }

    /**
     * Feature setters change only the flag; call countFilter afterwards to refresh filterCount.
     */
    public void setFeatureAnbari(boolean featureAnbari) {

        this.featureAnbari = featureAnbari;
    }

    public void setFeatureAsansor(boolean featureAsansor) {

        this.featureAsansor = featureAsansor;
    }

    public void setFeatureBalcon(boolean featureBalcon) {

        this.featureBalcon = featureBalcon;
    }

    public void setFeatureCentralAntenna(boolean featureCentralAntenna) { this.featureCentralAntenna = featureCentralAntenna;
    }

    public void setFeatureEstakhr(boolean featureEstakhr) {

        this.featureEstakhr = featureEstakhr;
    }

    public void setFeatureJacuzzi(boolean featureJacuzzi) { this.featureJacuzzi = featureJacuzzi;
    }

    public void setFeatureLabi(boolean featureLabi) {

        this.featureLabi = featureLabi;
    }

    public void setFeatureNegahban(boolean featureNegahban) {

        this.featureNegahban = featureNegahban;
    }

    public void setFeatureParking(boolean featureParking) { this.featureParking = featureParking;
    }

    public void setFeatureRemoteDoor(boolean featureRemoteDoor) { this.featureRemoteDoor = featureRemoteDoor;
    }

    public void setFeatureRoof(boolean featureRoof) { this.featureRoof = featureRoof;
    }

    public void setFeatureSalonEjtemaat(boolean featureSalonEjtemaat) { this.featureSalonEjtemaat = featureSalonEjtemaat;
    }

    public void setFeatureSalonVarzeshi(boolean featureSalonVarzeshi) {

        this.featureSalonVarzeshi = featureSalonVarzeshi;
    }

    public void setFeatureSona(boolean featureSona) {

        this.featureSona = featureSona;
    }

    public void setFeatureTahvieMatboo(boolean featureTahvieMatboo) {

        this.featureTahvieMatboo = featureTahvieMatboo;
    }

    /**
     * Each condition getter reports a single flag counted once when true.
     */
    public boolean isConditionGhabeleTabdil() {

        return conditionGhabeleTabdil;
    }

    public boolean isConditionGhadrosahm() {

        return conditionGhadrosahm;
    }

    public boolean isConditionMal() {

        return conditionMal;
    }

    public boolean isConditionMoavezeh() {

        return conditionMoavezeh;
    }

    public boolean isConditionMogheyiatEdari() {

        return conditionMogheyiatEdari;
    }

    public boolean isConditionMosharekati() {

        return conditionMosharekati;
    }

    public boolean isConditionNosaz() {

        return conditionNosaz;
    }

    public boolean isConditionPasaj() {

        return conditionPasaj;
    }

    public boolean isConditionPishForoosh() {

        return conditionPishForoosh;
    }

    public boolean isConditionVamdar() {

        return conditionVamdar;
    }

    /**
     * Condition setters change only the flag; filterCount stays stale until countFilter runs.
     */
    public void setConditionGhabeleTabdil(boolean conditionGhabeleTabdil) { this.conditionGhabeleTabdil = conditionGhabeleTabdil;
    }

    public void setConditionGhadrosahm(boolean conditionGhadrosahm) { this.conditionGhadrosahm = conditionGhadrosahm;
    }

    public void setConditionMal(boolean conditionMal) { this.conditionMal = conditionMal;
    }

    public void setConditionMoavezeh(boolean conditionMoavezeh) { this.conditionMoavezeh = conditionMoavezeh;
    }

    public void setConditionMogheyiatEdari(boolean conditionMogheyiatEdari) { this.conditionMogheyiatEdari = conditionMogheyiatEdari;
    }

    public void setConditionMosharekati(boolean conditionMosharekati) { this.conditionMosharekati = conditionMosharekati;
    }

    public void setConditionNosaz(boolean conditionNosaz) { this.conditionNosaz = conditionNosaz;
    }

    public void setConditionPasaj(boolean conditionPasaj) { this.conditionPasaj = conditionPasaj;
    }

    public void setConditionPishForoosh(boolean conditionPishForoosh) { this.conditionPishForoosh = conditionPishForoosh;
    }

    public void setConditionVamdar(boolean conditionVamdar) { this.conditionVamdar = conditionVamdar;
    }

    /**
     * Counted once when true.
     */
    public boolean isAttributeAksdar() { return attributeAksdar;
    }

    public boolean isAttributeOcasion() {

        return attributeOcasion;
    }

    public void setAttributeAksdar(boolean attributeAksdar) { this.attributeAksdar = attributeAksdar;
    }

    /**
     * Also set by setSavedSearch when the saved design type is "premium".
     */
    public void setAttributeOcasion(boolean attributeOcasion) { this.attributeOcasion = attributeOcasion;
    }

    /**
     * Returns 0 because nothing written to the Parcel is a file descriptor.
     */
    @Override
    public int describeContents() {

        return 0;
    }

    /**
     * Writes every instance field in a fixed order that the Parcel constructor reads back; the
     * static FILTER_WHICH_TYPE and SORT_TYPE are not written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // filterCount is stored as-is, so a stale count stays stale on the other side.
        dest.writeInt(filterCount);
        dest.writeTypedList(areaTags);
        // polygon goes before the bed list; the constructor reads them in this same order.
        dest.writeString(polygon);
        dest.writeStringList(bedNums);

        dest.writeString(minSalePrice);
        dest.writeString(maxSalePrice);
        dest.writeString(minDepositPrice);
        dest.writeString(maxDepositPrice);
        dest.writeString(minRentPrice);
        dest.writeString(maxRentPrice);
        dest.writeString(minFloorArea);
        dest.writeString(maxFloorArea);

        // Booleans are encoded as 1 or 0 bytes, one byte each.
        dest.writeByte((byte) (nearMe ? 1 : 0));
        dest.writeByte((byte) (landuseTypeResidential ? 1 : 0));
        dest.writeByte((byte) (landuseTypeFullCommerical ? 1 : 0));
        // Lists of boxed numbers are written with writeList, which tags each element with its
        // type.
        dest.writeList(propertyTypeList);
        dest.writeList(tags);
        // Features, then conditions, then attributes; keep this block aligned with the
        // constructor's reads.
        dest.writeByte((byte) (featureLabi ? 1 : 0));
        dest.writeByte((byte) (featureSalonVarzeshi ? 1 : 0));
        dest.writeByte((byte) (featureAnbari ? 1 : 0));
        dest.writeByte((byte) (featureNegahban ? 1 : 0));
        dest.writeByte((byte) (featureAsansor ? 1 : 0));
        dest.writeByte((byte) (featureBalcon ? 1 : 0));
        dest.writeByte((byte) (featureEstakhr ? 1 : 0));
        dest.writeByte((byte) (featureTahvieMatboo ? 1 : 0));
        dest.writeByte((byte) (featureSona ? 1 : 0));
        dest.writeByte((byte) (featureSalonEjtemaat ? 1 : 0));
        dest.writeByte((byte) (featureParking ? 1 : 0));
        dest.writeByte((byte) (featureJacuzzi ? 1 : 0));
        dest.writeByte((byte) (featureCentralAntenna ? 1 : 0));
        dest.writeByte((byte) (featureRemoteDoor ? 1 : 0));
        dest.writeByte((byte) (featureRoof ? 1 : 0));
        dest.writeByte((byte) (conditionNosaz ? 1 : 0));
        dest.writeByte((byte) (conditionMoavezeh ? 1 : 0));
        dest.writeByte((byte) (conditionMosharekati ? 1 : 0));
        dest.writeByte((byte) (conditionPishForoosh ? 1 : 0));
        dest.writeByte((byte) (conditionMogheyiatEdari ? 1 : 0));
        dest.writeByte((byte) (conditionVamdar ? 1 : 0));
        dest.writeByte((byte) (conditionGhabeleTabdil ? 1 : 0));
        dest.writeByte((byte) (conditionGhadrosahm ? 1 : 0));
        dest.writeByte((byte) (conditionPasaj ? 1 : 0));
        dest.writeByte((byte) (conditionMal ? 1 : 0));
        dest.writeByte((byte) (attributeOcasion ? 1 : 0));
        dest.writeByte((byte) (attributeAksdar ? 1 : 0));
    }

    /**
     * Recomputes filterCount from scratch by adding one per active criterion: one per list element
     * for area tags, property types and tags, at most one for each range and for beds, and one per
     * true flag. Example: 2 area tags, sale mode with only minSalePrice "100", bedNums ["2","3"]
     * and parking on gives 2 + 1 + 1 + 1 = 5.
     */
    public void countFilter() {

        int i;

        // Reset so repeated calls don't accumulate on top of the previous result.
        setFilterCount(0);

        // Each area tag counts once.
        for (i = 0; i < getAreaTags().size(); i++) {

            incrementFilterCount();
        }

        // Reads the static mode, so the count depends on state shared across all instances; in
        // sale mode deposit and rent bounds are ignored, in rent mode sale bounds are ignored, and
        // any other mode value counts no price.
        if (FILTER_WHICH_TYPE == FILTER_TYPE_SALE) {
             // Either bound set counts one; both set still counts one.
             if (getMinSalePrice() != null || getMaxSalePrice() != null) {

                incrementFilterCount();
            }
        } else if (FILTER_WHICH_TYPE == FILTER_TYPE_RENT) {
            // All four deposit and rent bounds fold into a single count: any one non-null gives
            // one.
            if (getMinDepositPrice() != null || getMaxDepositPrice() != null || getMinRentPrice() != null || getMaxRentPrice() != null) {

                incrementFilterCount();
            }
        }

        // Either floor-area bound set counts one.
        if (getMinFloorArea() != null || getMaxFloorArea() != null) {

            incrementFilterCount();
        }

        // A drawn polygon counts one, however many points it has.
        if (getPolygon() != null) {

            incrementFilterCount();
        }

        // Beds count at most one however many are chosen: ["2","3"] gives 1, while ["0"] or
        // ["0","2"] gives 0 because any "0" means no bed filter.
        if (getBedNums().size() > 0) {

            if (!getBedNums().contains("0")) {

                incrementFilterCount();
            }
        }

        // The two land-use flags are counted separately, so both on adds two.
        if (isLanduseTypeResidential()) {

            incrementFilterCount();
        }

        if (isLanduseTypeFullCommerical()) {

            incrementFilterCount();
        }

        // Every property type selected adds one, e.g. three types add three.
        for (i = 0; i < getPropertyTypeList().size(); i++) {

            incrementFilterCount();
        }

        // Every tag adds one.
        for (i = 0; i < getTags().size(); i++) {

            incrementFilterCount();
        }

        // From here each true feature flag adds exactly one.
        if (isFeatureLabi()) {

            incrementFilterCount();
        }

        if (isFeatureSalonVarzeshi()) {

            incrementFilterCount();
        }

        if (isFeatureAnbari()) {

            incrementFilterCount();
        }

        if (isFeatureNegahban()) {

            incrementFilterCount();
        }

        if (isFeatureAsansor()) {

            incrementFilterCount();
        }

        if (isFeatureBalcon()) {

            incrementFilterCount();
        }

        if (isFeatureEstakhr()) {

            incrementFilterCount();
        }

        if (isFeatureTahvieMatboo()) {

            incrementFilterCount();
        }

        if (isFeatureSona()) {

            incrementFilterCount();
        }

        if (isFeatureSalonEjtemaat()) {

            incrementFilterCount();
        }

        if (isFeatureParking()) {

            incrementFilterCount();
        }

        if (isFeatureJacuzzi()) {

            incrementFilterCount();
        }

        if (isFeatureCentralAntenna()) {

            incrementFilterCount();
        }

        if (isFeatureRemoteDoor()) {

            incrementFilterCount();
        }

        if (isFeatureRoof()) {

            incrementFilterCount();
        }

        // Each true condition flag adds one.
        if (isConditionNosaz()) {

            incrementFilterCount();
        }

        if (isConditionMoavezeh()) {

            incrementFilterCount();
        }

        if (isConditionMosharekati()) {

            incrementFilterCount();
        }

        if (isConditionPishForoosh()) {

            incrementFilterCount();
        }

        if (isConditionMogheyiatEdari()) {

            incrementFilterCount();
        }

        if (isConditionVamdar()) {

            incrementFilterCount();
        }

        if (isConditionGhabeleTabdil()) {

            incrementFilterCount();
        }

        if (isConditionGhadrosahm()) {

            incrementFilterCount();
        }

        if (isConditionPasaj()) {

            incrementFilterCount();
        }

        if (isConditionMal()) {

            incrementFilterCount();
        }

        // attributeOcasion, nearMe and attributeAksdar each add one when true.
        if (isAttributeOcasion()) {

            incrementFilterCount();
        }

        if (isNearMe()) {

            incrementFilterCount();
        }

        if (isAttributeAksdar()) {

            incrementFilterCount();
        }
    }

    /**
     * Goes through the setter so all changes to filterCount use the same path.
     */
    private void incrementFilterCount() {

        setFilterCount(getFilterCount() + 1);
    }

    /**
     * Used by the Android Parcel machinery to rebuild instances through the Parcel constructor and
     * to make typed arrays.
     */
    public static final Parcelable.Creator<ObjectFilter> CREATOR = new Parcelable.Creator<ObjectFilter>() {

        @Override
        public ObjectFilter createFromParcel(Parcel source) {

            // Delegates to the Parcel constructor, which restores instance fields but not the
            // static mode or sort.
            return new ObjectFilter(source);
        }

        @Override
        public ObjectFilter[] newArray(int size) {

            // Returns an array of the requested size filled with nulls.
            return new ObjectFilter[size];
        }
    };

    /**
     * Static accessor for the same CREATOR object.
     */
    public static Parcelable.Creator<ObjectFilter> getCREATOR() {

        return CREATOR;
    }

    /**
     * Overwrites every criterion except filterCount from a saved search, so call countFilter
     * afterwards to refresh the count. It also sets the static mode and sort and may write the
     * default search city to SharedPreferencesHelper, which affects code beyond this instance. The
     * parameters and listing body must be non-null, since they are dereferenced without checks.
     */
    public void setSavedSearch(GetSavedSearchResponse.SavedSearchContent savedSearch) {

        int i;

        // searchParams is used below without a null check, so a saved search without search
        // parameters throws.
        GetSavedSearchResponse.SearchParameter parameter = savedSearch.getParameters();
        ArrayList<LocationParamsApiModel> locationParams = savedSearch.getListingSearchBodyDto().getLocationParams();
        SearchParamsApiModel searchParams = savedSearch.getListingSearchBodyDto().getSearchParams();

        //نوع مسکن
        if (parameter.getType().equalsIgnoreCase("sale")) {

            // Type is matched case-insensitively, so "SALE" and "Sale" both select sale mode; a
            // null type would throw.
            FILTER_WHICH_TYPE = FILTER_TYPE_SALE;
        } else if (parameter.getType().equalsIgnoreCase("rent")) {

            FILTER_WHICH_TYPE = FILTER_TYPE_RENT;
        } else {

            // Any other type value falls back to sale mode.
            FILTER_WHICH_TYPE = FILTER_TYPE_SALE;
        }

        //جهت لیست
        if (savedSearch.getSort() != null) {

            // The saved sort string is copied verbatim into the shared static.
            SORT_TYPE = savedSearch.getSort();
        } else {

            SORT_TYPE = "brarorix,desc";
        }

        //موقعیت جغرافیایی
        ArrayList<ObjectAreaTag> areaTags = new ArrayList<>();
        // Cleared first so a polygon from an earlier search can't survive when the new one has
        // none.
        polygon = null;
        // A null location list leaves areaTags empty and polygon null.
        if (locationParams != null) {

            // Each location entry goes to exactly one place: ARBITRARY sets the polygon, CITY goes
            // to shared preferences and is never counted as an area tag, and every other type
            // becomes an area tag.
            for (i = 0 ; i < locationParams.size(); i++) {

                // An ARBITRARY entry sets the polygon, and a later ARBITRARY entry overwrites an
                // earlier one. If no such entry exists, polygon stays null.
                if (locationParams.get(i).getType().equalsIgnoreCase("ARBITRARY")) {

                    //چند ضلعی
                    polygon = locationParams.get(i).getPolygon();
                } else if (locationParams.get(i).getType().equalsIgnoreCase("CITY")) {

                    //شهر
                    SharedPreferencesHelper.getInstance().setDefaultCityIdForSearch(locationParams.get(i).getLocationId());
                    // Both id and name are written for each CITY entry, so when several appear the
                    // last one wins.
                    SharedPreferencesHelper.getInstance().setDefaultCityNameForSearch(locationParams.get(i).getNameFa());
                }  else {

                    // The entry's type string is kept on the tag, so different non-city location
                    // kinds share the one areaTags list.
                    ObjectAreaTag objectAreaTag = new ObjectAreaTag();
                    objectAreaTag.setLocationId(locationParams.get(i).getLocationId());
                    objectAreaTag.setType(locationParams.get(i).getType());
                    objectAreaTag.setTag(locationParams.get(i).getNameFa());

                    areaTags.add(objectAreaTag);
                }
            }
        }

        // The whole list is replaced, dropping any earlier tags.
        this.areaTags = areaTags;

        //خواب
        ArrayList<String> bed = new ArrayList<>();
        // minBed takes priority over the bed list: minBed 2 gives ["2"], no minBed and list [1, 3]
        // gives ["1","3"], and neither gives ["0"], which countFilter ignores.
        if (searchParams.getMinBed() != null) {

            bed.add(String.valueOf(searchParams.getMinBed()));
        } else if (searchParams.getNumBedList() != null && searchParams.getNumBedList().size() > 0) {

            for (i = 0 ; i < searchParams.getNumBedList().size() ; i++) {

                bed.add(String.valueOf(searchParams.getNumBedList().get(i)));
            }
        } else {

            bed.add("0");
        }
        this.bedNums = bed;

        //قیمت ها
        if (searchParams.getMinPrice() != null) {

            // Numeric bounds are stored as their String.valueOf text; a null server value clears
            // the field so the range is not counted.
            minSalePrice = String.valueOf(searchParams.getMinPrice());
        } else {

            minSalePrice = null;
        }

        if (searchParams.getMaxPrice() != null) {

            maxSalePrice = String.valueOf(searchParams.getMaxPrice());
        } else {

            maxSalePrice = null;
        }

        // Deposit and rent bounds are loaded regardless of the chosen mode; countFilter only looks
        // at them in rent mode.
        if (searchParams.getMinDeposit() != null) {

            minDepositPrice = String.valueOf(searchParams.getMinDeposit());
        } else {

            minDepositPrice = null;
        }

        if (searchParams.getMaxDeposit() != null) {

            maxDepositPrice = String.valueOf(searchParams.getMaxDeposit());
        } else {

            maxDepositPrice = null;
        }

        if (searchParams.getMinRent() != null) {

            minRentPrice = String.valueOf(searchParams.getMinRent());
        } else {

            minRentPrice = null;
        }

        if (searchParams.getMaxRent() != null) {

            maxRentPrice = String.valueOf(searchParams.getMaxRent());
        } else {

            maxRentPrice = null;
        }

        if (searchParams.getMinFloorArea() != null) {

            // Floor area is truncated toward zero through the long cast, so 85.7 is stored as
            // "85".
            minFloorArea = String.valueOf((long) searchParams.getMinFloorArea().doubleValue());
        } else {

            minFloorArea = null;
        }

        if (searchParams.getMaxFloorArea() != null) {

            maxFloorArea = String.valueOf((long) searchParams.getMaxFloorArea().doubleValue());
        } else {

            maxFloorArea = null;
        }

        //کاربری
        if (searchParams.getResidential() != null) {

            // The Boolean is unboxed only after the null check; null becomes false.
            landuseTypeResidential = searchParams.getResidential();
        } else {

            landuseTypeResidential = false;
        }

        if (searchParams.getFullCommercial() != null) {

            landuseTypeFullCommerical = searchParams.getFullCommercial();
        } else {

            landuseTypeFullCommerical = false;
        }

        //مشخصات بنا - نوع ملک
        if (searchParams.getPropertyTypeList() != null) {

            // A null list becomes a new empty list so countFilter's size() call can't throw.
            propertyTypeList = searchParams.getPropertyTypeList();
        } else {

            propertyTypeList = new ArrayList<>();
        }
        //مشخصات بنا - برچسب
        if (searchParams.getTags() != null) {

            // Same rule as property types: null becomes an empty list.
            tags = searchParams.getTags();
        } else {

            tags = new ArrayList<>();
        }
        //امکانات - لابی و پذیرایی
        if (searchParams.getLobby() != null) {

            // Each feature follows one rule: the server's Boolean when present, false when null.
            featureLabi = searchParams.getLobby();
        } else {

            featureLabi = false;
        }
        //امکانات - سالن ورزشی
        if (searchParams.getSport() != null) {

            featureSalonVarzeshi = searchParams.getSport();
        } else {

            featureSalonVarzeshi = false;
        }
        //امکانات - انباری
        if (searchParams.getStorage() != null) {

            featureAnbari = searchParams.getStorage();
        } else {

            featureAnbari = false;
        }
        //امکانات - نگهبان
        if (searchParams.getSecurity() != null) {

            featureNegahban = searchParams.getSecurity();
        } else {

            featureNegahban = false;
        }
        //امکانات - آسانسور
        if (searchParams.getElevator() != null) {

            featureAsansor = searchParams.getElevator();
        } else {

            featureAsansor = false;
        }
        //امکانات - بالکن
        if (searchParams.getBalcony() != null) {

            featureBalcon = searchParams.getBalcony();
        } else {

            featureBalcon = false;
        }
        //امکانات - استخر
        if (searchParams.getPool() != null) {

            featureEstakhr = searchParams.getPool();
        } else {

            featureEstakhr = false;
        }
        //امکانات - تهویه مطبوع
        if (searchParams.getHvac() != null) {

            featureTahvieMatboo = searchParams.getHvac();
        } else {

            featureTahvieMatboo = false;
        }
        //امکانات - سونا/بخار
        if (searchParams.getSauna() != null) {

            featureSona = searchParams.getSauna();
        } else {

            featureSona = false;
        }
        //امکانات - سالن اجتماعات
        if (searchParams.getCommon() != null) {

            featureSalonEjtemaat = searchParams.getCommon();
        } else {

            featureSalonEjtemaat = false;
        }
        //امکانات - پارکینگ
        if (searchParams.getParking() != null) {

            featureParking = searchParams.getParking();
        } else {

            featureParking = false;
        }
        //امکانات - جکوزی
        if (searchParams.getJacuzzi() != null) {

            featureJacuzzi = searchParams.getJacuzzi();
        } else {

            featureJacuzzi = false;
        }
        //امکانات - آنتن مرکزی
        if (searchParams.getCentralAntenna() != null) {

            featureCentralAntenna = searchParams.getCentralAntenna();
        } else {

            featureCentralAntenna = false;
        }
        //امکانات - درب ریموت کنترل
        if (searchParams.getRemoteDoor() != null) {

            featureRemoteDoor = searchParams.getRemoteDoor();
        } else {

            featureRemoteDoor = false;
        }
        //امکانات - روف گاردن
        if (searchParams.getRoof() != null) {

            featureRoof = searchParams.getRoof();
        } else {

            featureRoof = false;
        }
        //شرایط - فروش نوساز
        if (searchParams.getNewBuild() != null) {

            // Conditions follow the same rule: server Boolean when present, otherwise false.
            conditionNosaz = searchParams.getNewBuild();
        } else {

            conditionNosaz = false;
        }
        //شرایط - معاوضه
        if (searchParams.getExchange() != null) {

            conditionMoavezeh = searchParams.getExchange();
        } else {

            conditionMoavezeh = false;
        }
        //شرایط - مشارکتی
        if (searchParams.getParticipation() != null) {

            conditionMosharekati = searchParams.getParticipation();
        } else {

            conditionMosharekati = false;
        }
        //شرایط - پیش فروش
        if (searchParams.getPreSell() != null) {

            conditionPishForoosh = searchParams.getPreSell();
        } else {

            conditionPishForoosh = false;
        }
        //شرایط - مقیاط اداری
        if (searchParams.getAdministrative() != null) {

            conditionMogheyiatEdari = searchParams.getAdministrative();
        } else {

            conditionMogheyiatEdari = false;
        }
        //شرایط - وامدار
        if (searchParams.getHaveLoan() != null) {

            conditionVamdar = searchParams.getHaveLoan();
        } else {

            conditionVamdar = false;
        }
        //شرایط - غابل تبدیل
        if (searchParams.getChangeable() != null) {

            conditionGhabeleTabdil = searchParams.getChangeable();
        } else {

            conditionGhabeleTabdil = false;
        }
        //شرایط - غ.درصد سهم
        if (searchParams.getShareAmount() != null) {

            conditionGhadrosahm = searchParams.getShareAmount();
        } else {

            conditionGhadrosahm = false;
        }
        //شرایط - پاساژ
        if (searchParams.getPassage() != null) {

            conditionPasaj = searchParams.getPassage();
        } else {

            conditionPasaj = false;
        }
        //شرایط - مال
        if (searchParams.getMall() != null) {

            conditionMal = searchParams.getMall();
        } else {

            conditionMal = false;
        }
        //نزدیک من و مناسبت
        nearMe = false;
        // Both are cleared first, so a missing or unrecognised design type leaves both false.
        attributeOcasion = false;
        if (parameter.getDesignType() != null) {

            nearMe = false;
            attributeOcasion = false;

            // Only one of the two can be set: "nearMe" turns on nearMe, "premium" turns on
            // attributeOcasion, both matched case-insensitively.
            if (parameter.getDesignType().equalsIgnoreCase("nearMe")) {

                nearMe = true;
            } else if (parameter.getDesignType().equalsIgnoreCase("premium")) {

                attributeOcasion = true;
            }
        }

        //مشخصات ملک - عاکس
        if (searchParams.getPicture() != null) {

            // The picture value drives attributeAksdar; null becomes false.
            attributeAksdar = searchParams.getPicture();
        } else {

            attributeAksdar = false;
        }
    }
}
