/*
 * Connects every view field of an AdapterIndividualListings.ViewHolder to the matching view in one
 * inflated row, and later releases them. The constructor looks up each id under source and assigns
 * the result straight into the holder's package-private fields, so the holder's field names and
 * types must match what is looked up here. unbind reverses that work for the same holder and can
 * succeed only once per binding, because it clears the stored target before nulling the fields.
 */
package com.brarorix.portal.dashboard.settings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarorix.portal.R;
import com.brarorix.portal.utility.component.view.CustomImageView;
import com.brarorix.portal.utility.component.view.CustomTextViewMedium;
import com.brarorix.portal.utility.component.view.CustomTextViewRegular;
import com.brarorix.portal.utility.component.view.RoundedImageView;

/**
 * ButterKnife.bind(this, itemView) in the holder's constructor finds this class because its name
 * is the holder's binary class name with _ViewBinding appended, so renaming or moving either class
 * breaks that lookup.
 */
public class AdapterIndividualListings$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder that was last bound; it becomes null after unbind, which is how a second unbind is
   * detected.
   */
  private AdapterIndividualListings.ViewHolder target;

  /**
   * Every lookup here is required: if an id is missing from source or the view has another type,
   * ButterKnife throws an IllegalStateException whose message names the field from the quoted
   * text, so a layout change shows up as soon as the first row is created.
   */
  public AdapterIndividualListings$ViewHolder_ViewBinding(AdapterIndividualListings.ViewHolder target,
      View source) {
    this.target = target;

    // The lookups do not depend on each other, so adding a field to the holder means adding a line
    // here and a matching null assignment in unbind.
    target.rlRow = Utils.findRequiredViewAsType(source, R.id.rlRow, "field 'rlRow'", RelativeLayout.class);
    target.rlPhoto = Utils.findRequiredViewAsType(source, R.id.rlPhoto, "field 'rlPhoto'", RelativeLayout.class);
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.imgPhoto, "field 'imgPhoto'", RoundedImageView.class);
    target.rlArchive = Utils.findRequiredViewAsType(source, R.id.rlArchive, "field 'rlArchive'", RelativeLayout.class);
    target.rlCamera = Utils.findRequiredViewAsType(source, R.id.rlCamera, "field 'rlCamera'", RelativeLayout.class);
    target.txtCamera = Utils.findRequiredViewAsType(source, R.id.txtCamera, "field 'txtCamera'", CustomTextViewRegular.class);
    target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rlVideo, "field 'rlVideo'", RelativeLayout.class);
    target.txtVideo = Utils.findRequiredViewAsType(source, R.id.txtVideo, "field 'txtVideo'", CustomTextViewRegular.class);
    target.rl3D = Utils.findRequiredViewAsType(source, R.id.rl3D, "field 'rl3D'", RelativeLayout.class);
    target.txt3D = Utils.findRequiredViewAsType(source, R.id.txt3D, "field 'txt3D'", CustomTextViewRegular.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", CustomTextViewRegular.class);
    target.txtArea = Utils.findRequiredViewAsType(source, R.id.txtArea, "field 'txtArea'", CustomTextViewRegular.class);
    target.txtPrice1Title = Utils.findRequiredViewAsType(source, R.id.txtPrice1Title, "field 'txtPrice1Title'", CustomTextViewRegular.class);
    target.txtPrice1 = Utils.findRequiredViewAsType(source, R.id.txtPrice1, "field 'txtPrice1'", CustomTextViewMedium.class);
    target.txtPrice2Title = Utils.findRequiredViewAsType(source, R.id.txtPrice2Title, "field 'txtPrice2Title'", CustomTextViewRegular.class);
    target.txtPrice2 = Utils.findRequiredViewAsType(source, R.id.txtPrice2, "field 'txtPrice2'", CustomTextViewMedium.class);
    target.txtBedNum = Utils.findRequiredViewAsType(source, R.id.txtBedNum, "field 'txtBedNum'", CustomTextViewRegular.class);
    target.txtFloorArea = Utils.findRequiredViewAsType(source, R.id.txtFloorArea, "field 'txtFloorArea'", CustomTextViewRegular.class);
    target.txtLanduseType = Utils.findRequiredViewAsType(source, R.id.txtLanduseType, "field 'txtLanduseType'", CustomTextViewRegular.class);
    target.rlAgencies = Utils.findRequiredViewAsType(source, R.id.rlAgencies, "field 'rlAgencies'", RelativeLayout.class);
    target.imgAgenciesSign = Utils.findRequiredViewAsType(source, R.id.imgAgenciesSign, "field 'imgAgenciesSign'", CustomImageView.class);
    target.imgOptions = Utils.findRequiredViewAsType(source, R.id.imgOptions, "field 'imgOptions'", CustomImageView.class);
    target.llShowAgencies = Utils.findRequiredViewAsType(source, R.id.llShowAgencies, "field 'llShowAgencies'", LinearLayout.class);
    target.txtAgencies = Utils.findRequiredViewAsType(source, R.id.txtAgencies, "field 'txtAgencies'", CustomTextViewRegular.class);
    target.rlState = Utils.findRequiredViewAsType(source, R.id.rlState, "field 'rlState'", RelativeLayout.class);
    // viewState is declared as a plain View, so the untyped lookup is used and no type check
    // happens.
    target.viewState = Utils.findRequiredView(source, R.id.viewState, "field 'viewState'");
    target.txtState = Utils.findRequiredViewAsType(source, R.id.txtState, "field 'txtState'", CustomTextViewRegular.class);
    target.llShadow = Utils.findRequiredViewAsType(source, R.id.llShadow, "field 'llShadow'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AdapterIndividualListings.ViewHolder target = this.target;
    // A second call on the same binding fails at once instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the row's views be released even if the holder object itself
    // stays reachable.
    target.rlRow = null;
    target.rlPhoto = null;
    target.imgPhoto = null;
    target.rlArchive = null;
    target.rlCamera = null;
    target.txtCamera = null;
    target.rlVideo = null;
    target.txtVideo = null;
    target.rl3D = null;
    target.txt3D = null;
    target.txtDate = null;
    target.txtArea = null;
    target.txtPrice1Title = null;
    target.txtPrice1 = null;
    target.txtPrice2Title = null;
    target.txtPrice2 = null;
    target.txtBedNum = null;
    target.txtFloorArea = null;
    target.txtLanduseType = null;
    target.rlAgencies = null;
    target.imgAgenciesSign = null;
    target.imgOptions = null;
    target.llShowAgencies = null;
    target.txtAgencies = null;
    target.rlState = null;
    target.viewState = null;
    target.txtState = null;
    target.llShadow = null;
  }
}
