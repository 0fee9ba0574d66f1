/*
 * Attaches the six view fields of ActivityLocationSearch to their widgets and clears them again on
 * unbind. Each lookup requires the id to exist under the root and the view to match the field's
 * type, or construction fails. unbind may run only once per instance.
 */
package com.brarorix.portal.dashboard.search;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarorix.portal.R;
import com.brarorix.portal.utility.component.view.CustomImageView;
import com.brarorix.portal.utility.component.view.CustomSupportEditText;
import com.wang.avi.AVLoadingIndicatorView;

public class ActivityLocationSearch_ViewBinding implements Unbinder {
  private ActivityLocationSearch target;

  public ActivityLocationSearch_ViewBinding(ActivityLocationSearch target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityLocationSearch_ViewBinding(ActivityLocationSearch target, View source) {
    this.target = target;

    target.editSearch = Utils.findRequiredViewAsType(source, R.id.editSearch, "field 'editSearch'", CustomSupportEditText.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", CustomImageView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    target.rlLoader = Utils.findRequiredViewAsType(source, R.id.rlLoader, "field 'rlLoader'", RelativeLayout.class);
    target.avl = Utils.findRequiredViewAsType(source, R.id.avl, "field 'avl'", AVLoadingIndicatorView.class);
  }

  @Override
  public void unbind() {
    ActivityLocationSearch target = this.target;
    // A second call finds the target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSearch = null;
    target.imgBack = null;
    target.swipeRefreshLayout = null;
    target.rcv = null;
    target.rlLoader = null;
    target.avl = null;
  }
}
