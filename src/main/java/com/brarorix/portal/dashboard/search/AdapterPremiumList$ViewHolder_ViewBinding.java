/*
 * Connects each view field of the premium card holder, including its CardView and image container,
 * to the views in the inflated card, and releases those links on demand. The constructor fills
 * every field by resource id, and unbind() nulls them all and may run only once.
 */
package com.brarorix.portal.dashboard.search;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarorix.portal.R;
import com.brarorix.portal.utility.component.view.CustomImageView;
import com.brarorix.portal.utility.component.view.CustomTextViewRegular;
import com.brarorix.portal.utility.component.view.RoundedImageView;

public class AdapterPremiumList$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); a null value marks the bindings as already cleared.
   */
  private AdapterPremiumList.ViewHolder viewHolder;

  public AdapterPremiumList$ViewHolder_ViewBinding(AdapterPremiumList.ViewHolder viewHolder,
      View source) {
    this.viewHolder = viewHolder;

    // A missing id, or a view of another class, makes findRequiredViewAsType throw
    // IllegalStateException naming the quoted field when the holder is created.
    viewHolder.rlRow = Utils.findRequiredViewAsType(source, R.id.rlRow, "field 'rlRow'", RelativeLayout.class);
    viewHolder.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    viewHolder.rlImage = Utils.findRequiredViewAsType(source, R.id.rlImage, "field 'rlImage'", RelativeLayout.class);
    viewHolder.imgPhoto = Utils.findRequiredViewAsType(source, R.id.imgPhoto, "field 'imgPhoto'", RoundedImageView.class);
    viewHolder.imgFavorite = Utils.findRequiredViewAsType(source, R.id.imgFavorite, "field 'imgFavorite'", CustomImageView.class);
    viewHolder.rlCamera = Utils.findRequiredViewAsType(source, R.id.rlCamera, "field 'rlCamera'", RelativeLayout.class);
    viewHolder.txtCamera = Utils.findRequiredViewAsType(source, R.id.txtCamera, "field 'txtCamera'", CustomTextViewRegular.class);
    viewHolder.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", CustomTextViewRegular.class);
    viewHolder.txtDesc1 = Utils.findRequiredViewAsType(source, R.id.txtDesc1, "field 'txtDesc1'", CustomTextViewRegular.class);
    viewHolder.txtDesc2 = Utils.findRequiredViewAsType(source, R.id.txtDesc2, "field 'txtDesc2'", CustomTextViewRegular.class);
    viewHolder.rlArchive = Utils.findRequiredViewAsType(source, R.id.rlArchive, "field 'rlArchive'", RelativeLayout.class);
    viewHolder.llShadow = Utils.findRequiredViewAsType(source, R.id.llShadow, "field 'llShadow'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Clearing this.viewHolder before nulling the fields makes a repeated call throw instead of
    // running twice.
    AdapterPremiumList.ViewHolder viewHolder = this.viewHolder;
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.viewHolder = null;

    // The twelve fields nulled here match, one for one, the twelve assigned in the constructor.
    viewHolder.rlRow = null;
    viewHolder.cardView = null;
    viewHolder.rlImage = null;
    viewHolder.imgPhoto = null;
    viewHolder.imgFavorite = null;
    viewHolder.rlCamera = null;
    viewHolder.txtCamera = null;
    viewHolder.txtTitle = null;
    viewHolder.txtDesc1 = null;
    viewHolder.txtDesc2 = null;
    viewHolder.rlArchive = null;
    viewHolder.llShadow = null;
  }
}
