/*
 * Finds each view that FragmentAddIndividualPropertyInfo uses by its resource id under a given
 * root view, and stores it in the fragment field of the same name. unbind later sets every one of
 * those fields back to null. The constructor needs the root view's hierarchy to be fully built,
 * because every lookup is required: a missing id or a view of another type throws an exception
 * that names the field. The binding holds the fragment as its target from construction until the
 * first unbind. unbind drops that reference before clearing the fields, so a second call is
 * rejected.
 */
package com.brarorix.portal.dashboard.add_individual;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarorix.portal.R;
import com.brarorix.portal.utility.component.view.CustomImageView;
import com.brarorix.portal.utility.component.view.CustomSupportEditText;
import com.brarorix.portal.utility.component.view.CustomTextViewLight;
import com.brarorix.portal.utility.component.view.CustomTextViewRegular;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Implements Unbinder so the owner can release all bound views with one call. Each instance is
 * stateful and serves a single bind/unbind cycle.
 */
public class FragmentAddIndividualPropertyInfo_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind, which uses null here to detect a repeated
     * call.
     */
    private FragmentAddIndividualPropertyInfo target;

    /**
     * Writes straight into the target's fields, so those fields must be reachable from this
     * package and not final. Lookups run top to bottom. If one fails, the exception stops the
     * rest, and the fields already assigned above it stay set.
     */
    public FragmentAddIndividualPropertyInfo_ViewBinding(FragmentAddIndividualPropertyInfo target, View source) {
        this.target = target;

        // Each call looks up the id under source and casts the view to the given class. The quoted
        // field text appears only in the error message when the view is absent or has the wrong
        // type.
        target.txtUsageTypeMaskooni = Utils.findRequiredViewAsType(source, R.id.txtUsageTypeMaskooni, "field 'txtUsageTypeMaskooni'", CustomTextViewLight.class);
        target.txtUsageTypeEdariTejari = Utils.findRequiredViewAsType(source, R.id.txtUsageTypeEdariTejari, "field 'txtUsageTypeEdariTejari'", CustomTextViewLight.class);
        // The property-type list and its loading indicator are bound as separate fields. Both must
        // exist in the layout even if only one is shown at a time.
        target.rcvPropertyType = Utils.findRequiredViewAsType(source, R.id.rcvPropertyType, "field 'rcvPropertyType'", RecyclerView.class);
        target.avlPropertyType = Utils.findRequiredViewAsType(source, R.id.avlPropertyType, "field 'avlPropertyType'", AVLoadingIndicatorView.class);
        // Seven bed-number views, suffixes 0 through 6, each bound to its own field. Adding an
        // eighth needs a new id in the layout, a new field and matching lines both here and in
        // unbind.
        target.txtBedNum0 = Utils.findRequiredViewAsType(source, R.id.txtBedNum0, "field 'txtBedNum0'", CustomTextViewLight.class);
        target.txtBedNum1 = Utils.findRequiredViewAsType(source, R.id.txtBedNum1, "field 'txtBedNum1'", CustomTextViewLight.class);
        target.txtBedNum2 = Utils.findRequiredViewAsType(source, R.id.txtBedNum2, "field 'txtBedNum2'", CustomTextViewLight.class);
        target.txtBedNum3 = Utils.findRequiredViewAsType(source, R.id.txtBedNum3, "field 'txtBedNum3'", CustomTextViewLight.class);
        target.txtBedNum4 = Utils.findRequiredViewAsType(source, R.id.txtBedNum4, "field 'txtBedNum4'", CustomTextViewLight.class);
        target.txtBedNum5 = Utils.findRequiredViewAsType(source, R.id.txtBedNum5, "field 'txtBedNum5'", CustomTextViewLight.class);
        target.txtBedNum6 = Utils.findRequiredViewAsType(source, R.id.txtBedNum6, "field 'txtBedNum6'", CustomTextViewLight.class);
        // Bound as the project's CustomSupportEditText rather than a framework type. The layout
        // element must be that class or a subclass, or the cast fails at bind time.
        target.editCustomTitle = Utils.findRequiredViewAsType(source, R.id.editCustomTitle, "field 'editCustomTitle'", CustomSupportEditText.class);
        // rlFeature, imgFeature and llFeatureDetail form a container, image and detail-layout
        // triple. The condition group (rlCondition...) and the description group (rlDesc...) below
        // repeat the same three-view shape.
        target.rlFeature = Utils.findRequiredViewAsType(source, R.id.rlFeature, "field 'rlFeature'", RelativeLayout.class);
        target.imgFeature = Utils.findRequiredViewAsType(source, R.id.imgFeature, "field 'imgFeature'", CustomImageView.class);
        target.llFeatureDetail = Utils.findRequiredViewAsType(source, R.id.llFeatureDetail, "field 'llFeatureDetail'", LinearLayout.class);
        // Each feature option has its own text view and its own layout id. Removing one from the
        // layout without removing its line here makes binding throw.
        target.txtFeatureParking = Utils.findRequiredViewAsType(source, R.id.txtFeatureParking, "field 'txtFeatureParking'", CustomTextViewLight.class);
        target.txtFeatureLabi = Utils.findRequiredViewAsType(source, R.id.txtFeatureLabi, "field 'txtFeatureLabi'", CustomTextViewLight.class);
        target.txtFeatureAnbari = Utils.findRequiredViewAsType(source, R.id.txtFeatureAnbari, "field 'txtFeatureAnbari'", CustomTextViewLight.class);
        target.txtFeatureAsansor = Utils.findRequiredViewAsType(source, R.id.txtFeatureAsansor, "field 'txtFeatureAsansor'", CustomTextViewLight.class);
        target.txtFeatureEstakhr = Utils.findRequiredViewAsType(source, R.id.txtFeatureEstakhr, "field 'txtFeatureEstakhr'", CustomTextViewLight.class);
        target.txtFeatureSona = Utils.findRequiredViewAsType(source, R.id.txtFeatureSona, "field 'txtFeatureSona'", CustomTextViewLight.class);
        target.txtFeatureSalonVarzesh = Utils.findRequiredViewAsType(source, R.id.txtFeatureSalonVarzesh, "field 'txtFeatureSalonVarzesh'", CustomTextViewLight.class);
        target.txtFeatureNegahban = Utils.findRequiredViewAsType(source, R.id.txtFeatureNegahban, "field 'txtFeatureNegahban'", CustomTextViewLight.class);
        target.txtFeatureBalcon = Utils.findRequiredViewAsType(source, R.id.txtFeatureBalcon, "field 'txtFeatureBalcon'", CustomTextViewLight.class);
        target.txtFeatureTahvieMatboo = Utils.findRequiredViewAsType(source, R.id.txtFeatureTahvieMatboo, "field 'txtFeatureTahvieMatboo'", CustomTextViewLight.class);
        target.txtFeatureSalonEjtemaat = Utils.findRequiredViewAsType(source, R.id.txtFeatureSalonEjtemaat, "field 'txtFeatureSalonEjtemaat'", CustomTextViewLight.class);
        target.txtFeatureJakoozi = Utils.findRequiredViewAsType(source, R.id.txtFeatureJakoozi, "field 'txtFeatureJakoozi'", CustomTextViewLight.class);
        target.txtFeatureAntenMarkazi = Utils.findRequiredViewAsType(source, R.id.txtFeatureAntenMarkazi, "field 'txtFeatureAntenMarkazi'", CustomTextViewLight.class);
        target.txtFeatureDarbeRemote = Utils.findRequiredViewAsType(source, R.id.txtFeatureDarbeRemote, "field 'txtFeatureDarbeRemote'", CustomTextViewLight.class);
        target.txtFeatureRoofGarden = Utils.findRequiredViewAsType(source, R.id.txtFeatureRoofGarden, "field 'txtFeatureRoofGarden'", CustomTextViewLight.class);
        target.rlCondition = Utils.findRequiredViewAsType(source, R.id.rlCondition, "field 'rlCondition'", RelativeLayout.class);
        target.imgCondition = Utils.findRequiredViewAsType(source, R.id.imgCondition, "field 'imgCondition'", CustomImageView.class);
        target.llConditionDetail = Utils.findRequiredViewAsType(source, R.id.llConditionDetail, "field 'llConditionDetail'", LinearLayout.class);
        // Condition options follow the same one-id-per-field pattern as the feature options above.
        // The two lists are independent, so their counts need not match.
        target.txtConditionMosharekati = Utils.findRequiredViewAsType(source, R.id.txtConditionMosharekati, "field 'txtConditionMosharekati'", CustomTextViewLight.class);
        target.txtConditionMoaveze = Utils.findRequiredViewAsType(source, R.id.txtConditionMoaveze, "field 'txtConditionMoaveze'", CustomTextViewLight.class);
        target.txtConditionGhabeleTabdil = Utils.findRequiredViewAsType(source, R.id.txtConditionGhabeleTabdil, "field 'txtConditionGhabeleTabdil'", CustomTextViewLight.class);
        target.txtConditionPishForoosh = Utils.findRequiredViewAsType(source, R.id.txtConditionPishForoosh, "field 'txtConditionPishForoosh'", CustomTextViewLight.class);
        target.txtConditionMogheyiatEdari = Utils.findRequiredViewAsType(source, R.id.txtConditionMogheyiatEdari, "field 'txtConditionMogheyiatEdari'", CustomTextViewLight.class);
        target.txtConditionVamdar = Utils.findRequiredViewAsType(source, R.id.txtConditionVamdar, "field 'txtConditionVamdar'", CustomTextViewLight.class);
        target.txtConditionGhadrosahm = Utils.findRequiredViewAsType(source, R.id.txtConditionGhadrosahm, "field 'txtConditionGhadrosahm'", CustomTextViewLight.class);
        target.txtConditionPasaj = Utils.findRequiredViewAsType(source, R.id.txtConditionPasaj, "field 'txtConditionPasaj'", CustomTextViewLight.class);
        target.txtConditionMaal = Utils.findRequiredViewAsType(source, R.id.txtConditionMaal, "field 'txtConditionMaal'", CustomTextViewLight.class);
        target.rlDesc = Utils.findRequiredViewAsType(source, R.id.rlDesc, "field 'rlDesc'", RelativeLayout.class);
        target.imgDesc = Utils.findRequiredViewAsType(source, R.id.imgDesc, "field 'imgDesc'", CustomImageView.class);
        target.llDescDetail = Utils.findRequiredViewAsType(source, R.id.llDescDetail, "field 'llDescDetail'", LinearLayout.class);
        target.editDesc = Utils.findRequiredViewAsType(source, R.id.editDesc, "field 'editDesc'", CustomSupportEditText.class);
        // The last two views use CustomTextViewRegular, unlike the Light variant used for the
        // option rows. The declared field types must match these classes.
        target.txtTermsAndConditions = Utils.findRequiredViewAsType(source, R.id.txtTermsAndConditions, "field 'txtTermsAndConditions'", CustomTextViewRegular.class);
        target.txtContinue = Utils.findRequiredViewAsType(source, R.id.txtContinue, "field 'txtContinue'", CustomTextViewRegular.class);
    }

    @Override
    public void unbind() {
        // Reads the target into a local variable so the shared field can be cleared before the
        // individual view fields are nulled.
        FragmentAddIndividualPropertyInfo target = this.target;
        // Guards against a second unbind: after the first call the target is null, and this throws
        // instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field nulling below, so a repeated call hits the guard above even if
        // an earlier call ended partway.
        this.target = null;

        // Nulling drops the fragment's references to views that may outlive their hierarchy. This
        // list must mirror the constructor, because any field bound there but missing here keeps
        // its view referenced.
        target.txtUsageTypeMaskooni = null;
        target.txtUsageTypeEdariTejari = null;
        target.rcvPropertyType = null;
        target.avlPropertyType = null;
        target.txtBedNum0 = null;
        target.txtBedNum1 = null;
        target.txtBedNum2 = null;
        target.txtBedNum3 = null;
        target.txtBedNum4 = null;
        target.txtBedNum5 = null;
        target.txtBedNum6 = null;
        target.editCustomTitle = null;
        target.rlFeature = null;
        target.imgFeature = null;
        target.llFeatureDetail = null;
        target.txtFeatureParking = null;
        target.txtFeatureLabi = null;
        target.txtFeatureAnbari = null;
        target.txtFeatureAsansor = null;
        target.txtFeatureEstakhr = null;
        target.txtFeatureSona = null;
        target.txtFeatureSalonVarzesh = null;
        target.txtFeatureNegahban = null;
        target.txtFeatureBalcon = null;
        target.txtFeatureTahvieMatboo = null;
        target.txtFeatureSalonEjtemaat = null;
        target.txtFeatureJakoozi = null;
        target.txtFeatureAntenMarkazi = null;
        target.txtFeatureDarbeRemote = null;
        target.txtFeatureRoofGarden = null;
        target.rlCondition = null;
        target.imgCondition = null;
        target.llConditionDetail = null;
        target.txtConditionMosharekati = null;
        target.txtConditionMoaveze = null;
        target.txtConditionGhabeleTabdil = null;
        target.txtConditionPishForoosh = null;
        target.txtConditionMogheyiatEdari = null;
        target.txtConditionVamdar = null;
        target.txtConditionGhadrosahm = null;
        target.txtConditionPasaj = null;
        target.txtConditionMaal = null;
        target.rlDesc = null;
        target.imgDesc = null;
        target.llDescDetail = null;
        target.editDesc = null;
        target.txtTermsAndConditions = null;
        target.txtContinue = null;
    }
}
