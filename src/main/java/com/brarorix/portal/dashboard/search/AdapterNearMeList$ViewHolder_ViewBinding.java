/*
 * Shows listings in a RecyclerView, one row per listing, and sends taps on a row or its bookmark
 * icon back to the fragment that owns the adapter. onCreateViewHolder inflates the row, and the
 * ViewHolder constructor binds its views and attaches the listener once per holder.
 * onBindViewHolder then fills every view from the listing at that position, setting each view in
 * both branches because holders are reused across positions. The first and last rows get a 5dp
 * outer margin whose side depends on whether the stored language is "fa". A tap reads the current
 * adapter position and passes that listing's id to showListingDetail or toggleFav, but only when
 * the fragment is a FragmentList or a FragmentAvmDetailInfo.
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

public class AdapterNearMeList$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder whose fields were filled. It becomes null in unbind(), and that null is how a
   * repeated unbind() call is detected.
   */
  private AdapterNearMeList.ViewHolder viewHolder;

  public AdapterNearMeList$ViewHolder_ViewBinding(AdapterNearMeList.ViewHolder viewHolder,
      View source) {
    this.viewHolder = viewHolder;

    // findRequiredViewAsType throws IllegalStateException, with the quoted field name in the
    // message, when the id is absent from source or the view is of another class. A row layout
    // lacking any of these ids therefore fails when the holder is created, not later during
    // binding.
    viewHolder.rlRow = Utils.findRequiredViewAsType(source, R.id.rlRow, "field 'rlRow'", RelativeLayout.class);
    viewHolder.imgPhoto = Utils.findRequiredViewAsType(source, R.id.imgPhoto, "field 'imgPhoto'", RoundedImageView.class);
    viewHolder.imgFavorite = Utils.findRequiredViewAsType(source, R.id.imgFavorite, "field 'imgFavorite'", CustomImageView.class);
    viewHolder.rlCamera = Utils.findRequiredViewAsType(source, R.id.rlCamera, "field 'rlCamera'", RelativeLayout.class);
    viewHolder.txtCamera = Utils.findRequiredViewAsType(source, R.id.txtCamera, "field 'txtCamera'", CustomTextViewRegular.class);
    viewHolder.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", CustomTextViewMedium.class);
    viewHolder.txtDesc1 = Utils.findRequiredViewAsType(source, R.id.txtDesc1, "field 'txtDesc1'", CustomTextViewMedium.class);
    viewHolder.txtDesc2 = Utils.findRequiredViewAsType(source, R.id.txtDesc2, "field 'txtDesc2'", CustomTextViewRegular.class);
    viewHolder.rlArchive = Utils.findRequiredViewAsType(source, R.id.rlArchive, "field 'rlArchive'", RelativeLayout.class);
    viewHolder.llShadow = Utils.findRequiredViewAsType(source, R.id.llShadow, "field 'llShadow'", LinearLayout.class);
    viewHolder.imgOccasion = Utils.findRequiredViewAsType(source, R.id.imgOccasion, "field 'imgOccasion'", CustomImageView.class);
  }

  @Override
  public void unbind() {
    // The holder is copied to a local and the field is cleared before the view fields are nulled,
    // so a second call finds null and throws instead of running again.
    AdapterNearMeList.ViewHolder viewHolder = this.viewHolder;
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.viewHolder = null;

    // The fields nulled here are the same eleven that the constructor assigned, so afterwards the
    // holder keeps no reference to the row's views.
    viewHolder.rlRow = null;
    viewHolder.imgPhoto = null;
    viewHolder.imgFavorite = null;
    viewHolder.rlCamera = null;
    viewHolder.txtCamera = null;
    viewHolder.txtTitle = null;
    viewHolder.txtDesc1 = null;
    viewHolder.txtDesc2 = null;
    viewHolder.rlArchive = null;
    viewHolder.llShadow = null;
    viewHolder.imgOccasion = null;
  }
}
