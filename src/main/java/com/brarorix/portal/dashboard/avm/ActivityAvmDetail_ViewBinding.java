/*
 * Binds ActivityAvmDetail's tab layout and view pager from the source view and clears both fields
 * again in unbind. A missing id or a view of another type makes the lookup throw.
 */
package com.brarorix.portal.dashboard.avm;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.brarorix.portal.R;

public class ActivityAvmDetail_ViewBinding implements Unbinder {
  private ActivityAvmDetail target;

  public ActivityAvmDetail_ViewBinding(ActivityAvmDetail target) {
    // Without a source, lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityAvmDetail_ViewBinding(ActivityAvmDetail target, View source) {
    this.target = target;

    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ActivityAvmDetail target = this.target;
    // Only one unbind is allowed; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.viewPager = null;
  }
}
