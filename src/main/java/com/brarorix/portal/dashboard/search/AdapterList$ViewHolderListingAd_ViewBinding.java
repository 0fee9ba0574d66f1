/*
 * Binds and releases the five views of an AdapterList.ViewHolderListingAd. The constructor looks
 * up each id under the row view and stores the typed view in the matching holder field, and
 * unbind() sets those fields back to null. Butterknife's findRequiredViewAsType fails with an
 * exception naming the field when an id is missing or has another view type. unbind() works once;
 * a second call finds target already null and throws.
 */
package com.brarorix.portal.dashboard.search;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarorix.portal.R;
import com.brarorix.portal.utility.component.view.CustomTextViewMedium;
import com.brarorix.portal.utility.component.view.CustomTextViewRegular;
import com.brarorix.portal.utility.component.view.RoundedImageView;

public class AdapterList$ViewHolderListingAd_ViewBinding implements Unbinder {
  private AdapterList.ViewHolderListingAd target;

  public AdapterList$ViewHolderListingAd_ViewBinding(AdapterList.ViewHolderListingAd target, View source) {
    this.target = target;

    // The source is the row_listing_normal_ad_item layout that AdapterList inflates for NORMAL_AD,
    // so each id looked up here must exist in that layout.
    target.rlRow = Utils.findRequiredViewAsType(source, R.id.rlRow, "field 'rlRow'", RelativeLayout.class);
    target.rlPhoto = Utils.findRequiredViewAsType(source, R.id.rlPhoto, "field 'rlPhoto'", RelativeLayout.class);
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.imgPhoto, "field 'imgPhoto'", RoundedImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", CustomTextViewRegular.class);
    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDesc'", CustomTextViewMedium.class);
  }

  @Override
  public void unbind() {
    AdapterList.ViewHolderListingAd target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRow = null;
    target.rlPhoto = null;
    target.imgPhoto = null;
    target.txtTitle = null;
    target.txtDesc = null;
  }
}
