/*
 * Fills in and clears the three views of an AdapterList.ViewHolderNearMe: a title, the "show all"
 * text and the nested RecyclerView that bindNearMe gives a horizontal adapter. Lookups are
 * required, so a missing id fails construction. unbind() nulls the fields and throws if it is
 * called a second time.
 */
package com.brarorix.portal.dashboard.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarorix.portal.R;
import com.brarorix.portal.utility.component.view.CustomTextViewRegular;

public class AdapterList$ViewHolderNearMe_ViewBinding implements Unbinder {
  private AdapterList.ViewHolderNearMe target;

  public AdapterList$ViewHolderNearMe_ViewBinding(AdapterList.ViewHolderNearMe target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", CustomTextViewRegular.class);
    // txtShowAll has to be bound before the holder's constructor attaches its click listener to
    // it, which ButterKnife.bind guarantees by running this constructor first.
    target.txtShowAll = Utils.findRequiredViewAsType(source, R.id.txtShowAll, "field 'txtShowAll'", CustomTextViewRegular.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AdapterList.ViewHolderNearMe target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtShowAll = null;
    target.rcv = null;
  }
}
