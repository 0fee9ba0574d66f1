/*
 * Fills each view field of a similar-listing row holder by looking up its id in the row view, and
 * clears those fields again on unbind. The constructor runs first and fills every field. Unbind
 * may run only once: a second call finds target already null and throws.
 */
package com.brarorix.portal.dashboard.avm;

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

public class AdapterAvmDetailInfoSimilarListing$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. It is set to null on unbind, which is how a repeated
   * unbind is detected.
   */
  private AdapterAvmDetailInfoSimilarListing.ViewHolder target;

  public AdapterAvmDetailInfoSimilarListing$ViewHolder_ViewBinding(
      AdapterAvmDetailInfoSimilarListing.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the inflated row or the view is not of the
    // given class. The quoted text names the field in that error message.
    target.rlRow = Utils.findRequiredViewAsType(source, R.id.rlRow, "field 'rlRow'", RelativeLayout.class);
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.imgPhoto, "field 'imgPhoto'", RoundedImageView.class);
    target.imgFavorite = Utils.findRequiredViewAsType(source, R.id.imgFavorite, "field 'imgFavorite'", CustomImageView.class);
    target.rlCamera = Utils.findRequiredViewAsType(source, R.id.rlCamera, "field 'rlCamera'", RelativeLayout.class);
    target.txtCamera = Utils.findRequiredViewAsType(source, R.id.txtCamera, "field 'txtCamera'", CustomTextViewRegular.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", CustomTextViewMedium.class);
    target.txtDesc1 = Utils.findRequiredViewAsType(source, R.id.txtDesc1, "field 'txtDesc1'", CustomTextViewMedium.class);
    target.txtDesc2 = Utils.findRequiredViewAsType(source, R.id.txtDesc2, "field 'txtDesc2'", CustomTextViewRegular.class);
    target.rlArchive = Utils.findRequiredViewAsType(source, R.id.rlArchive, "field 'rlArchive'", RelativeLayout.class);
    target.llShadow = Utils.findRequiredViewAsType(source, R.id.llShadow, "field 'llShadow'", LinearLayout.class);
    target.imgOccasion = Utils.findRequiredViewAsType(source, R.id.imgOccasion, "field 'imgOccasion'", CustomImageView.class);
  }

  @Override
  public void unbind() {
    // Copies target into a local before the field is nulled, so the view fields below can still be
    // cleared on it.
    AdapterAvmDetailInfoSimilarListing.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each reference means the holder no longer keeps these row views reachable.
    target.rlRow = null;
    target.imgPhoto = null;
    target.imgFavorite = null;
    target.rlCamera = null;
    target.txtCamera = null;
    target.txtTitle = null;
    target.txtDesc1 = null;
    target.txtDesc2 = null;
    target.rlArchive = null;
    target.llShadow = null;
    target.imgOccasion = null;
  }
}
