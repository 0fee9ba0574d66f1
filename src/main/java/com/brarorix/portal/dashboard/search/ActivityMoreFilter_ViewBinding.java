/*
 * Looks up the views of an ActivityMoreFilter screen by resource id, stores each one in a field of
 * that activity, and clears those same fields again when unbind is called. The one-argument
 * constructor searches the activity's window decor view, and the two-argument one searches any
 * root it is given, so the layout must already be in place before either runs. The binding keeps
 * the activity in a single field that also acts as a once-only flag: unbind nulls it, and a second
 * unbind call throws instead of doing nothing.
 */
package com.brarorix.portal.dashboard.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarorix.portal.R;
import com.brarorix.portal.utility.component.view.CustomCheckBoxRegular;
import com.brarorix.portal.utility.component.view.CustomTextViewLight;
import com.brarorix.portal.utility.component.view.CustomTextViewRegular;

/**
 * Writes straight into ActivityMoreFilter's view fields, so renaming, removing or retyping a field
 * there means changing the matching lookup and the matching null assignment here.
 */
public class ActivityMoreFilter_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind, so a null value means the views were already
     * released.
     */
    private ActivityMoreFilter target;

    public ActivityMoreFilter_ViewBinding(ActivityMoreFilter target) {
        // The decor view is the search root, so this must run after the activity's content view is
        // set; otherwise the required lookups below find nothing and throw.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup below is required: if an id is absent from the source hierarchy, or its view is
     * not of the stated class, findRequiredViewAsType throws with the quoted field name in its
     * message, so a layout change breaks at bind time rather than later on first use.
     */
    public ActivityMoreFilter_ViewBinding(ActivityMoreFilter target, View source) {
        this.target = target;

        // Container layouts and the floor-area image and label come first; their declared types
        // (RelativeLayout, LinearLayout, ImageView) must match the classes used in the layout.
        target.rlSearchAndFilter = Utils.findRequiredViewAsType(source, R.id.rlSearchAndFilter, "field 'rlSearchAndFilter'", RelativeLayout.class);
        target.llFilterClearFilter = Utils.findRequiredViewAsType(source, R.id.llFilterClearFilter, "field 'llFilterClearFilter'", LinearLayout.class);
        target.rlFilterFloorArea = Utils.findRequiredViewAsType(source, R.id.rlFilterFloorArea, "field 'rlFilterFloorArea'", RelativeLayout.class);
        target.imgFilterFloorArea = Utils.findRequiredViewAsType(source, R.id.imgFilterFloorArea, "field 'imgFilterFloorArea'", ImageView.class);
        target.txtFilterFloorArea = Utils.findRequiredViewAsType(source, R.id.txtFilterFloorArea, "field 'txtFilterFloorArea'", CustomTextViewRegular.class);
        // Seven bed-number options, one "All" entry plus 1 through 6, each with its own id; adding
        // an option needs a new field, a lookup here and a null assignment in unbind.
        target.txtBedNumAll = Utils.findRequiredViewAsType(source, R.id.txtBedNumAll, "field 'txtBedNumAll'", CustomTextViewLight.class);
        target.txtBedNum1 = Utils.findRequiredViewAsType(source, R.id.txtBedNum1, "field 'txtBedNum1'", CustomTextViewLight.class);
        target.txtBedNum2 = Utils.findRequiredViewAsType(source, R.id.txtBedNum2, "field 'txtBedNum2'", CustomTextViewLight.class);
        target.txtBedNum3 = Utils.findRequiredViewAsType(source, R.id.txtBedNum3, "field 'txtBedNum3'", CustomTextViewLight.class);
        target.txtBedNum4 = Utils.findRequiredViewAsType(source, R.id.txtBedNum4, "field 'txtBedNum4'", CustomTextViewLight.class);
        target.txtBedNum5 = Utils.findRequiredViewAsType(source, R.id.txtBedNum5, "field 'txtBedNum5'", CustomTextViewLight.class);
        target.txtBedNum6 = Utils.findRequiredViewAsType(source, R.id.txtBedNum6, "field 'txtBedNum6'", CustomTextViewLight.class);
        // Feature options, each a CustomTextViewLight under its own id; the order here does not
        // matter, but each one must also be cleared in unbind.
        target.txtFeatureLabi = Utils.findRequiredViewAsType(source, R.id.txtFeatureLabi, "field 'txtFeatureLabi'", CustomTextViewLight.class);
        target.txtFeatureSalonVarzeshi = Utils.findRequiredViewAsType(source, R.id.txtFeatureSalonVarzeshi, "field 'txtFeatureSalonVarzeshi'", CustomTextViewLight.class);
        target.txtFeatureAnbari = Utils.findRequiredViewAsType(source, R.id.txtFeatureAnbari, "field 'txtFeatureAnbari'", CustomTextViewLight.class);
        target.txtFeatureNegahban = Utils.findRequiredViewAsType(source, R.id.txtFeatureNegahban, "field 'txtFeatureNegahban'", CustomTextViewLight.class);
        target.txtFeatureAsansor = Utils.findRequiredViewAsType(source, R.id.txtFeatureAsansor, "field 'txtFeatureAsansor'", CustomTextViewLight.class);
        target.txtFeatureBalcon = Utils.findRequiredViewAsType(source, R.id.txtFeatureBalcon, "field 'txtFeatureBalcon'", CustomTextViewLight.class);
        target.txtFeatureEstakhr = Utils.findRequiredViewAsType(source, R.id.txtFeatureEstakhr, "field 'txtFeatureEstakhr'", CustomTextViewLight.class);
        target.txtFeatureTahvieMatboo = Utils.findRequiredViewAsType(source, R.id.txtFeatureTahvieMatboo, "field 'txtFeatureTahvieMatboo'", CustomTextViewLight.class);
        target.txtFeatureSona = Utils.findRequiredViewAsType(source, R.id.txtFeatureSona, "field 'txtFeatureSona'", CustomTextViewLight.class);
        target.txtFeatureSalonEjtemaat = Utils.findRequiredViewAsType(source, R.id.txtFeatureSalonEjtemaat, "field 'txtFeatureSalonEjtemaat'", CustomTextViewLight.class);
        target.txtFeatureParking = Utils.findRequiredViewAsType(source, R.id.txtFeatureParking, "field 'txtFeatureParking'", CustomTextViewLight.class);
        target.txtFeatureJacuzzi = Utils.findRequiredViewAsType(source, R.id.txtFeatureJacuzzi, "field 'txtFeatureJacuzzi'", CustomTextViewLight.class);
        target.txtFeatureCentralAntenna = Utils.findRequiredViewAsType(source, R.id.txtFeatureCentralAntenna, "field 'txtFeatureCentralAntenna'", CustomTextViewLight.class);
        target.txtFeatureRemoteDoor = Utils.findRequiredViewAsType(source, R.id.txtFeatureRemoteDoor, "field 'txtFeatureRemoteDoor'", CustomTextViewLight.class);
        target.txtFeatureRoof = Utils.findRequiredViewAsType(source, R.id.txtFeatureRoof, "field 'txtFeatureRoof'", CustomTextViewLight.class);
        // Condition options, bound the same way as the feature options above.
        target.txtConditionNosaz = Utils.findRequiredViewAsType(source, R.id.txtConditionNosaz, "field 'txtConditionNosaz'", CustomTextViewLight.class);
        target.txtConditionMoavezeh = Utils.findRequiredViewAsType(source, R.id.txtConditionMoavezeh, "field 'txtConditionMoavezeh'", CustomTextViewLight.class);
        target.txtConditionMosharekati = Utils.findRequiredViewAsType(source, R.id.txtConditionMosharekati, "field 'txtConditionMosharekati'", CustomTextViewLight.class);
        target.txtConditionPishForoosh = Utils.findRequiredViewAsType(source, R.id.txtConditionPishForoosh, "field 'txtConditionPishForoosh'", CustomTextViewLight.class);
        target.txtConditionMogheyiatEdari = Utils.findRequiredViewAsType(source, R.id.txtConditionMogheyiatEdari, "field 'txtConditionMogheyiatEdari'", CustomTextViewLight.class);
        target.txtConditionVamdar = Utils.findRequiredViewAsType(source, R.id.txtConditionVamdar, "field 'txtConditionVamdar'", CustomTextViewLight.class);
        target.txtConditionGhabeleTabdil = Utils.findRequiredViewAsType(source, R.id.txtConditionGhabeleTabdil, "field 'txtConditionGhabeleTabdil'", CustomTextViewLight.class);
        target.txtConditionGhadrosahm = Utils.findRequiredViewAsType(source, R.id.txtConditionGhadrosahm, "field 'txtConditionGhadrosahm'", CustomTextViewLight.class);
        target.txtConditionPasaj = Utils.findRequiredViewAsType(source, R.id.txtConditionPasaj, "field 'txtConditionPasaj'", CustomTextViewLight.class);
        target.txtConditionMal = Utils.findRequiredViewAsType(source, R.id.txtConditionMal, "field 'txtConditionMal'", CustomTextViewLight.class);
        // The two check boxes are typed as CustomCheckBoxRegular, so the layout must declare that
        // class (or a subclass) at these ids or the lookup throws.
        target.chbOcasion = Utils.findRequiredViewAsType(source, R.id.chbOcasion, "field 'chbOcasion'", CustomCheckBoxRegular.class);
        target.chbAksdar = Utils.findRequiredViewAsType(source, R.id.chbAksdar, "field 'chbAksdar'", CustomCheckBoxRegular.class);
        // Unlike the option labels above, this one is typed as CustomTextViewRegular, so the
        // layout must use that class here.
        target.txtFilterSearch = Utils.findRequiredViewAsType(source, R.id.txtFilterSearch, "field 'txtFilterSearch'", CustomTextViewRegular.class);
    }

    @Override
    public void unbind() {
        // Copied to a local before the field is nulled, so the views can still be cleared through
        // it below.
        ActivityMoreFilter target = this.target;
        // Makes a repeated unbind fail loudly instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropped before the views are cleared, so from here on the binding no longer holds the
        // activity.
        this.target = null;

        // Each view field is nulled so the activity stops holding its views; after this any code
        // in the activity that touches these fields gets null, so unbind must come only once the
        // views are no longer used.
        target.rlSearchAndFilter = null;
        target.llFilterClearFilter = null;
        target.rlFilterFloorArea = null;
        target.imgFilterFloorArea = null;
        target.txtFilterFloorArea = null;
        target.txtBedNumAll = null;
        target.txtBedNum1 = null;
        target.txtBedNum2 = null;
        target.txtBedNum3 = null;
        target.txtBedNum4 = null;
        target.txtBedNum5 = null;
        target.txtBedNum6 = null;
        target.txtFeatureLabi = null;
        target.txtFeatureSalonVarzeshi = null;
        target.txtFeatureAnbari = null;
        target.txtFeatureNegahban = null;
        target.txtFeatureAsansor = null;
        target.txtFeatureBalcon = null;
        target.txtFeatureEstakhr = null;
        target.txtFeatureTahvieMatboo = null;
        target.txtFeatureSona = null;
        target.txtFeatureSalonEjtemaat = null;
        target.txtFeatureParking = null;
        target.txtFeatureJacuzzi = null;
        target.txtFeatureCentralAntenna = null;
        target.txtFeatureRemoteDoor = null;
        target.txtFeatureRoof = null;
        target.txtConditionNosaz = null;
        target.txtConditionMoavezeh = null;
        target.txtConditionMosharekati = null;
        target.txtConditionPishForoosh = null;
        target.txtConditionMogheyiatEdari = null;
        target.txtConditionVamdar = null;
        target.txtConditionGhabeleTabdil = null;
        target.txtConditionGhadrosahm = null;
        target.txtConditionPasaj = null;
        target.txtConditionMal = null;
        target.chbOcasion = null;
        target.chbAksdar = null;
        target.txtFilterSearch = null;
    }
}
