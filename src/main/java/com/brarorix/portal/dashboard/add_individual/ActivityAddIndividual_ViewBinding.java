/*
 * Fills ActivityAddIndividual's five view fields by id from a root view and clears them again on
 * unbind. The one-argument constructor uses the window's decor view as that root. Each lookup
 * requires a view of the given type, and the error message names the field that failed.
 */
package com.brarorix.portal.dashboard.add_individual;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarorix.portal.R;
import com.brarorix.portal.utility.component.view.CustomTextViewMedium;
import com.wang.avi.AVLoadingIndicatorView;

public class ActivityAddIndividual_ViewBinding implements Unbinder {
  private ActivityAddIndividual target;

  @UiThread
  public ActivityAddIndividual_ViewBinding(ActivityAddIndividual target) {
    // Passing the decor view lets the activity bind against its whole content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityAddIndividual_ViewBinding(ActivityAddIndividual target, View source) {
    this.target = target;

    target.txtPageTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtPageTitle'", CustomTextViewMedium.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.rlLoader = Utils.findRequiredViewAsType(source, R.id.rlLoader, "field 'rlLoader'", RelativeLayout.class);
    target.avl = Utils.findRequiredViewAsType(source, R.id.avl, "field 'avl'", AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityAddIndividual target = this.target;
    // unbind works once; a second call throws because the target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPageTitle = null;
    target.imgBack = null;
    target.viewPager = null;
    target.rlLoader = null;
    target.avl = null;
  }
}
