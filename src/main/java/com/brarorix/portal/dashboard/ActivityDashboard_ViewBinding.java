/*
 * Assigns ActivityDashboard's bottomNav and frameLayout from the activity's views and clears them
 * again on unbind. The one-argument constructor searches the window's decor view, which contains
 * the whole layout set by setContentView, and unbind nulls both fields and throws if it is called
 * a second time.
 */
package com.brarorix.portal.dashboard;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.brarorix.portal.R;

public class ActivityDashboard_ViewBinding implements Unbinder {
  private ActivityDashboard target;

  @UiThread
  public ActivityDashboard_ViewBinding(ActivityDashboard target) {
    // The decor view is the window's root, so both ids are found wherever they sit in the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityDashboard_ViewBinding(ActivityDashboard target, View source) {
    this.target = target;

    target.bottomNav = Utils.findRequiredViewAsType(source, R.id.bottomNav, "field 'bottomNav'", BottomNavigationView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityDashboard target = this.target;
    // Clearing target before the fields makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomNav = null;
    target.frameLayout = null;
  }
}
