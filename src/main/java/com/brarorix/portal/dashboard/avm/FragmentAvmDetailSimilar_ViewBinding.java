/*
 * Connects FragmentAvmDetailSimilar's rcv and rlMain fields to views in the given root, and nulls
 * them on unbind. The constructor throws if either view is missing or of the wrong class.
 */
package com.brarorix.portal.dashboard.avm;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarorix.portal.R;

public class FragmentAvmDetailSimilar_ViewBinding implements Unbinder {
  private FragmentAvmDetailSimilar target;

  public FragmentAvmDetailSimilar_ViewBinding(FragmentAvmDetailSimilar target, View source) {
    this.target = target;

    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FragmentAvmDetailSimilar target = this.target;
    // unbind may run only once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv = null;
    target.rlMain = null;
  }
}
