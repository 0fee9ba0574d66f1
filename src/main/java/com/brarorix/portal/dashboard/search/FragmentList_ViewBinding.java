/*
 * Attaches a FragmentList to its list screen's views and releases them again, following Butter
 * Knife's Unbinder contract. The constructor stores each required view, found by id under the root
 * view, in the fragment's fields, and unbind() later clears the same fields. The target field
 * records whether the binding is live, so the constructor must run first and unbind() only once.
 */
package com.brarorix.portal.dashboard.search;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brarorix.portal.R;
import com.brarorix.portal.utility.component.view.CustomImageView;
import com.brarorix.portal.utility.component.view.CustomTextViewMedium;
import com.brarorix.portal.utility.component.view.CustomTextViewRegular;
import com.wang.avi.AVLoadingIndicatorView;

public class FragmentList_ViewBinding implements Unbinder {
  private FragmentList target;

  /**
   * Each lookup throws IllegalStateException on a missing id or wrong class, and earlier
   * assignments are kept. A failure at txtSort, for example, leaves the other seventeen fields
   * set.
   */
  public FragmentList_ViewBinding(FragmentList target, View source) {
    this.target = target;

    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // rcv gets no adapter or layout manager from this binder, and it shows nothing until both are
    // set.
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
    target.rlClearFilter = Utils.findRequiredViewAsType(source, R.id.rlClearFilter, "field 'rlClearFilter'", RelativeLayout.class);
    target.txtClearFilter = Utils.findRequiredViewAsType(source, R.id.txtClearFilter, "field 'txtClearFilter'", CustomTextViewRegular.class);
    target.fabSort = Utils.findRequiredViewAsType(source, R.id.fabSort, "field 'fabSort'", FloatingActionButton.class);
    target.rlLoader = Utils.findRequiredViewAsType(source, R.id.rlLoader, "field 'rlLoader'", RelativeLayout.class);
    target.avl = Utils.findRequiredViewAsType(source, R.id.avl, "field 'avl'", AVLoadingIndicatorView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rlEmpty, "field 'rlEmpty'", RelativeLayout.class);
    target.emptyAnimationView = Utils.findRequiredViewAsType(source, R.id.emptyAnimationView, "field 'emptyAnimationView'", LottieAnimationView.class);
    // Although its name starts with rl, this view is checked as a LinearLayout. The class
    // argument, not the name, decides which view type binding accepts.
    target.rlSortAndSavedSearch = Utils.findRequiredViewAsType(source, R.id.rlSortAndSavedSearch, "field 'rlSortAndSavedSearch'", LinearLayout.class);
    target.rlSavedSearch = Utils.findRequiredViewAsType(source, R.id.rlSavedSearch, "field 'rlSavedSearch'", RelativeLayout.class);
    target.rlSort = Utils.findRequiredViewAsType(source, R.id.rlSort, "field 'rlSort'", RelativeLayout.class);
    target.imgSavedSearch = Utils.findRequiredViewAsType(source, R.id.imgSavedSearch, "field 'imgSavedSearch'", CustomImageView.class);
    target.imgSort = Utils.findRequiredViewAsType(source, R.id.imgSort, "field 'imgSort'", CustomImageView.class);
    target.txtSavedSearch = Utils.findRequiredViewAsType(source, R.id.txtSavedSearch, "field 'txtSavedSearch'", CustomTextViewMedium.class);
    target.txtSort = Utils.findRequiredViewAsType(source, R.id.txtSort, "field 'txtSort'", CustomTextViewMedium.class);
  }

  @Override
  public void unbind() {
    FragmentList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // this.target is nulled before the fields, so a repeated call throws at the check above
    // instead of clearing the fields again.
    this.target = null;

    // All eighteen fields set in the constructor are cleared in the same order, and reading any of
    // them afterwards yields null.
    target.rlMain = null;
    target.swipeRefreshLayout = null;
    target.rcv = null;
    target.rlTop = null;
    target.rlClearFilter = null;
    target.txtClearFilter = null;
    target.fabSort = null;
    target.rlLoader = null;
    target.avl = null;
    target.rlEmpty = null;
    target.emptyAnimationView = null;
    target.rlSortAndSavedSearch = null;
    target.rlSavedSearch = null;
    target.rlSort = null;
    target.imgSavedSearch = null;
    target.imgSort = null;
    target.txtSavedSearch = null;
    target.txtSort = null;
  }
}
