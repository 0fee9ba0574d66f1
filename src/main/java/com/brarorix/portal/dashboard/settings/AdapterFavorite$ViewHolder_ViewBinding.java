/*
 * Attaches each view field of an AdapterFavorite.ViewHolder to the matching child of a row view,
 * and later releases those fields. The constructor looks up every id under the source view with
 * Utils.findRequiredViewAsType and stores the result on the holder. unbind nulls the same fields.
 * The constructor has to run before the holder's fields are used. unbind works once per binding,
 * because it clears the stored target and a second call throws.
 */
package com.brarorix.portal.dashboard.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarorix.portal.R;
import com.brarorix.portal.utility.component.view.CustomImageView;
import com.brarorix.portal.utility.component.view.CustomTextViewLight;
import com.brarorix.portal.utility.component.view.CustomTextViewMedium;
import com.brarorix.portal.utility.component.view.CustomTextViewRegular;
import com.brarorix.portal.utility.component.view.RoundedImageView;

public class AdapterFavorite$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; it is set to null in unbind, and that null is how a
   * repeated unbind is detected.
   */
  private AdapterFavorite.ViewHolder target;

  @UiThread
  public AdapterFavorite$ViewHolder_ViewBinding(AdapterFavorite.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class. The quoted
    // text names the field in the exception raised when the id is absent or the view has another
    // type.
    target.rlRow = Utils.findRequiredViewAsType(source, R.id.rlRow, "field 'rlRow'", RelativeLayout.class);
    target.rlPhoto = Utils.findRequiredViewAsType(source, R.id.rlPhoto, "field 'rlPhoto'", RelativeLayout.class);
    // The view with id imgPhoto must be a RoundedImageView, because the holder constructor calls
    // setCornerRadius and setRoundedCorners on it right after binding.
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.imgPhoto, "field 'imgPhoto'", RoundedImageView.class);
    target.rlArchive = Utils.findRequiredViewAsType(source, R.id.rlArchive, "field 'rlArchive'", RelativeLayout.class);
    target.llCamera = Utils.findRequiredViewAsType(source, R.id.llCamera, "field 'llCamera'", LinearLayout.class);
    target.txtCamera = Utils.findRequiredViewAsType(source, R.id.txtCamera, "field 'txtCamera'", CustomTextViewRegular.class);
    target.imgFavorite = Utils.findRequiredViewAsType(source, R.id.imgFavorite, "field 'imgFavorite'", ImageView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", CustomTextViewRegular.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", CustomTextViewRegular.class);
    target.txtArea = Utils.findRequiredViewAsType(source, R.id.txtArea, "field 'txtArea'", CustomTextViewLight.class);
    target.txtPrice1Title = Utils.findRequiredViewAsType(source, R.id.txtPrice1Title, "field 'txtPrice1Title'", CustomTextViewRegular.class);
    target.txtPrice1 = Utils.findRequiredViewAsType(source, R.id.txtPrice1, "field 'txtPrice1'", CustomTextViewMedium.class);
    target.txtPrice2Title = Utils.findRequiredViewAsType(source, R.id.txtPrice2Title, "field 'txtPrice2Title'", CustomTextViewRegular.class);
    target.txtPrice2 = Utils.findRequiredViewAsType(source, R.id.txtPrice2, "field 'txtPrice2'", CustomTextViewMedium.class);
    target.txtBedNum = Utils.findRequiredViewAsType(source, R.id.txtBedNum, "field 'txtBedNum'", CustomTextViewRegular.class);
    target.txtFloorArea = Utils.findRequiredViewAsType(source, R.id.txtFloorArea, "field 'txtFloorArea'", CustomTextViewRegular.class);
    target.txtLanduseType = Utils.findRequiredViewAsType(source, R.id.txtLanduseType, "field 'txtLanduseType'", CustomTextViewRegular.class);
    target.rlShadow = Utils.findRequiredViewAsType(source, R.id.rlShadow, "field 'rlShadow'", RelativeLayout.class);
    target.imgOccasion = Utils.findRequiredViewAsType(source, R.id.imgOccasion, "field 'imgOccasion'", CustomImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local before the field is cleared, so the nulling below still
    // reaches it after this.target is null.
    AdapterFavorite.ViewHolder target = this.target;
    // A second unbind on the same binding ends here with an exception instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the views so the binding holds no holder once unbind returns.
    this.target = null;

    // Nulling each field drops the holder's references to the row's views, so the holder stops
    // keeping them reachable; the fields match the constructor's set one for one.
    target.rlRow = null;
    target.rlPhoto = null;
    target.imgPhoto = null;
    target.rlArchive = null;
    target.llCamera = null;
    target.txtCamera = null;
    target.imgFavorite = null;
    target.txtDate = null;
    target.txtTitle = null;
    target.txtArea = null;
    target.txtPrice1Title = null;
    target.txtPrice1 = null;
    target.txtPrice2Title = null;
    target.txtPrice2 = null;
    target.txtBedNum = null;
    target.txtFloorArea = null;
    target.txtLanduseType = null;
    target.rlShadow = null;
    target.imgOccasion = null;
  }
}
