/*
 * Looks up seven ActivityAR views by ID, stores each in the activity's fields, and clears them all
 * on unbind, the same way FragmentSavedSearch_ViewBinding works for its fragment.
 */
package com.brarorix.portal.dashboard.search;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.ar.sceneform.ArSceneView;
import com.brarorix.portal.R;
import com.brarorix.portal.utility.component.view.CustomArcMap;
import com.brarorix.portal.utility.component.view.CustomImageView;
import com.brarorix.portal.utility.component.view.CustomTextViewRegular;
import com.wang.avi.AVLoadingIndicatorView;

public class ActivityAR_ViewBinding implements Unbinder {
  private ActivityAR target;

  /**
   * With no root view given, lookups search the activity window's decor view, which contains the
   * whole content hierarchy.
   */
  public ActivityAR_ViewBinding(ActivityAR target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: a missing view, or one of the wrong type, throws at bind time with
   * the quoted field name in the message.
   */
  public ActivityAR_ViewBinding(ActivityAR target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", CustomImageView.class);
    target.arSceneView = Utils.findRequiredViewAsType(source, R.id.arSceneView, "field 'arSceneView'", ArSceneView.class);
    target.rlLoader = Utils.findRequiredViewAsType(source, R.id.rlLoader, "field 'rlLoader'", RelativeLayout.class);
    target.avl = Utils.findRequiredViewAsType(source, R.id.avl, "field 'avl'", AVLoadingIndicatorView.class);
    target.txtTypeSale = Utils.findRequiredViewAsType(source, R.id.txtTypeSale, "field 'txtTypeSale'", CustomTextViewRegular.class);
    target.txtTypeRent = Utils.findRequiredViewAsType(source, R.id.txtTypeRent, "field 'txtTypeRent'", CustomTextViewRegular.class);
    target.arcMapView = Utils.findRequiredViewAsType(source, R.id.arcMapView, "field 'arcMapView'", CustomArcMap.class);
  }

  @Override
  public void unbind() {
    ActivityAR target = this.target;
    // Unbinding twice throws, because the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these run, the activity's view fields are null, so any activity code that touches them
    // afterwards sees null.
    target.imgBack = null;
    target.arSceneView = null;
    target.rlLoader = null;
    target.avl = null;
    target.txtTypeSale = null;
    target.txtTypeRent = null;
    target.arcMapView = null;
  }
}
