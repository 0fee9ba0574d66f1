/*
 * Looks up seven views in the layout given for a FragmentSavedSearch, stores each in the
 * fragment's fields, and clears them all again on unbind.
 */
package com.brarorix.portal.dashboard.saved_search;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.brarorix.portal.R;
import com.wang.avi.AVLoadingIndicatorView;

public class FragmentSavedSearch_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the fragment; set to null by the first unbind.
   */
  private FragmentSavedSearch target;

  /**
   * Each lookup is required: a missing view or a view of another type throws at bind time, with
   * the quoted field name in the message, rather than leaving a null field.
   */
  public FragmentSavedSearch_ViewBinding(FragmentSavedSearch target, View source) {
    this.target = target;

    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    target.rlLoader = Utils.findRequiredViewAsType(source, R.id.rlLoader, "field 'rlLoader'", RelativeLayout.class);
    target.avl = Utils.findRequiredViewAsType(source, R.id.avl, "field 'avl'", AVLoadingIndicatorView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rlEmpty, "field 'rlEmpty'", RelativeLayout.class);
    target.emptyAnimationView = Utils.findRequiredViewAsType(source, R.id.emptyAnimationView, "field 'emptyAnimationView'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    FragmentSavedSearch target = this.target;
    // A second unbind throws, because the first one already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment holds no references to the views of the bound layout.
    target.rlMain = null;
    target.swipeRefreshLayout = null;
    target.rcv = null;
    target.rlLoader = null;
    target.avl = null;
    target.rlEmpty = null;
    target.emptyAnimationView = null;
  }
}
