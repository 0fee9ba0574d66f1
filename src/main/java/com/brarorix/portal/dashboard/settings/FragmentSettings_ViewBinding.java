/*
 * ButterKnife binding for FragmentSettings that resolves its TabLayout and ViewPager from the
 * source view and clears both fields on unbind.
 */
package com.brarorix.portal.dashboard.settings;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.brarorix.portal.R;

public class FragmentSettings_ViewBinding implements Unbinder {
  private FragmentSettings target;

  public FragmentSettings_ViewBinding(FragmentSettings target, View source) {
    this.target = target;

    // Both lookups are required: a missing tab or viewPager id, or a view of another class, makes
    // the constructor throw before the fragment can use the fields.
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    FragmentSettings target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.viewPager = null;
  }
}
