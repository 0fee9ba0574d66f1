/*
 * Binds and releases the nineteen views of an AdapterList.ViewHolderListing, the holder that
 * AdapterList uses for every ordinary listing card. The constructor resolves each id under the row
 * view and writes the typed view into the holder field that bindListing and the holder's click
 * handling later read. unbind() clears target first and then nulls every field, so a second unbind
 * throws instead of running silently. Each lookup is required: a missing id, or a view of a
 * different class, stops construction with an exception that names the field.
 */
package com.brarorix.portal.dashboard.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarorix.portal.R;
import com.brarorix.portal.utility.component.view.CustomImageView;
import com.brarorix.portal.utility.component.view.CustomTextViewLight;
import com.brarorix.portal.utility.component.view.CustomTextViewMedium;
import com.brarorix.portal.utility.component.view.CustomTextViewRegular;
import com.brarorix.portal.utility.component.view.RoundedImageView;

public class AdapterList$ViewHolderListing_ViewBinding implements Unbinder {
  private AdapterList.ViewHolderListing target;

  public AdapterList$ViewHolderListing_ViewBinding(AdapterList.ViewHolderListing target, View source) {
    this.target = target;

    // The source comes from row_listing_normal_item. AdapterList inflates it for NORMAL,
    // INDIVIDUAL, PREMIUM_AD, EXTERNAL, FREELANCE and any unrecognised view type, so all of these
    // ids must exist in that one layout.
    target.rlRow = Utils.findRequiredViewAsType(source, R.id.rlRow, "field 'rlRow'", RelativeLayout.class);
    target.rlPhoto = Utils.findRequiredViewAsType(source, R.id.rlPhoto, "field 'rlPhoto'", RelativeLayout.class);
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.imgPhoto, "field 'imgPhoto'", RoundedImageView.class);
    target.rlArchive = Utils.findRequiredViewAsType(source, R.id.rlArchive, "field 'rlArchive'", RelativeLayout.class);
    target.llCamera = Utils.findRequiredViewAsType(source, R.id.llCamera, "field 'llCamera'", LinearLayout.class);
    target.txtCamera = Utils.findRequiredViewAsType(source, R.id.txtCamera, "field 'txtCamera'", CustomTextViewRegular.class);
    target.imgFavorite = Utils.findRequiredViewAsType(source, R.id.imgFavorite, "field 'imgFavorite'", ImageView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", CustomTextViewRegular.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", CustomTextViewRegular.class);
    // Each price row has a title field and a value field. bindListing hides both titles for
    // agreed-price listings and otherwise fills them with sale or rent captions.
    target.txtPrice1Title = Utils.findRequiredViewAsType(source, R.id.txtPrice1Title, "field 'txtPrice1Title'", CustomTextViewRegular.class);
    target.txtPrice1 = Utils.findRequiredViewAsType(source, R.id.txtPrice1, "field 'txtPrice1'", CustomTextViewMedium.class);
    target.txtPrice2Title = Utils.findRequiredViewAsType(source, R.id.txtPrice2Title, "field 'txtPrice2Title'", CustomTextViewRegular.class);
    target.txtArea = Utils.findRequiredViewAsType(source, R.id.txtArea, "field 'txtArea'", CustomTextViewLight.class);
    target.txtPrice2 = Utils.findRequiredViewAsType(source, R.id.txtPrice2, "field 'txtPrice2'", CustomTextViewMedium.class);
    target.txtBedNum = Utils.findRequiredViewAsType(source, R.id.txtBedNum, "field 'txtBedNum'", CustomTextViewRegular.class);
    target.txtFloorArea = Utils.findRequiredViewAsType(source, R.id.txtFloorArea, "field 'txtFloorArea'", CustomTextViewRegular.class);
    target.txtLanduseType = Utils.findRequiredViewAsType(source, R.id.txtLanduseType, "field 'txtLanduseType'", CustomTextViewRegular.class);
    target.rlShadow = Utils.findRequiredViewAsType(source, R.id.rlShadow, "field 'rlShadow'", RelativeLayout.class);
    target.imgOccasion = Utils.findRequiredViewAsType(source, R.id.imgOccasion, "field 'imgOccasion'", CustomImageView.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local before it is cleared, so the check and the clearing see the
    // same holder even though this.target becomes null at once.
    AdapterList.ViewHolderListing target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block the holder keeps no references to views. If bindListing or
    // ViewHolderListing.onClick ran on an unbound holder, it would throw a NullPointerException at
    // the first view access.
    target.rlRow = null;
    target.rlPhoto = null;
    target.imgPhoto = null;
    target.rlArchive = null;
    target.llCamera = null;
    target.txtCamera = null;
    target.imgFavorite = null;
    target.txtDate = null;
    target.txtTitle = null;
    target.txtPrice1Title = null;
    target.txtPrice1 = null;
    target.txtPrice2Title = null;
    target.txtArea = null;
    target.txtPrice2 = null;
    target.txtBedNum = null;
    target.txtFloorArea = null;
    target.txtLanduseType = null;
    target.rlShadow = null;
    target.imgOccasion = null;
  }
}
