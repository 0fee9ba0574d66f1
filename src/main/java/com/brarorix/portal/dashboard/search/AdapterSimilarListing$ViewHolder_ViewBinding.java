/*
 * Connects each view field of a similar-listing row holder to its view in an inflated row, and
 * later releases them. The constructor looks up all eleven views by id and expected type and
 * stores them on the holder. Unbind clears the stored holder and then nulls every field, so the
 * holder no longer refers to the row views. Unbind may run only once per binding.
 */
package com.brarorix.portal.dashboard.search;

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

public class AdapterSimilarListing$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It is non-null from construction until the first unbind, which sets it
   * to null to mark the bindings as cleared.
   */
  private AdapterSimilarListing.ViewHolder holder;

  public AdapterSimilarListing$ViewHolder_ViewBinding(AdapterSimilarListing.ViewHolder holder,
      View view) {
    this.holder = holder;

    // Each lookup throws an exception naming the field when the id is missing from the row or the
    // view has another type, so the layout must provide all eleven views.
    holder.rlRow = Utils.findRequiredViewAsType(view, R.id.rlRow, "field 'rlRow'", RelativeLayout.class);
    holder.imgPhoto = Utils.findRequiredViewAsType(view, R.id.imgPhoto, "field 'imgPhoto'", RoundedImageView.class);
    holder.imgFavorite = Utils.findRequiredViewAsType(view, R.id.imgFavorite, "field 'imgFavorite'", CustomImageView.class);
    holder.rlCamera = Utils.findRequiredViewAsType(view, R.id.rlCamera, "field 'rlCamera'", RelativeLayout.class);
    holder.txtCamera = Utils.findRequiredViewAsType(view, R.id.txtCamera, "field 'txtCamera'", CustomTextViewRegular.class);
    holder.txtTitle = Utils.findRequiredViewAsType(view, R.id.txtTitle, "field 'txtTitle'", CustomTextViewMedium.class);
    holder.txtDesc1 = Utils.findRequiredViewAsType(view, R.id.txtDesc1, "field 'txtDesc1'", CustomTextViewMedium.class);
    holder.txtDesc2 = Utils.findRequiredViewAsType(view, R.id.txtDesc2, "field 'txtDesc2'", CustomTextViewRegular.class);
    holder.rlArchive = Utils.findRequiredViewAsType(view, R.id.rlArchive, "field 'rlArchive'", RelativeLayout.class);
    holder.llShadow = Utils.findRequiredViewAsType(view, R.id.llShadow, "field 'llShadow'", LinearLayout.class);
    holder.imgOccasion = Utils.findRequiredViewAsType(view, R.id.imgOccasion, "field 'imgOccasion'", CustomImageView.class);
  }

  @Override
  public void unbind() {
    AdapterSimilarListing.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Dropping the reference here is what makes a second unbind call fail with the exception
    // above.
    this.holder = null;

    holder.rlRow = null;
    holder.imgPhoto = null;
    holder.imgFavorite = null;
    holder.rlCamera = null;
    holder.txtCamera = null;
    holder.txtTitle = null;
    holder.txtDesc1 = null;
    holder.txtDesc2 = null;
    holder.rlArchive = null;
    holder.llShadow = null;
    holder.imgOccasion = null;
  }
}
