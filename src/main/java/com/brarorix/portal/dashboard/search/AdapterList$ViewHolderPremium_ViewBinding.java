/*
 * Binds and releases the two views of an AdapterList.ViewHolderPremium: the title, which the
 * holder sets once from the listing mode, and the RecyclerView that bindPremium fills with an
 * AdapterPremiumList. A missing id fails at bind time. unbind() nulls both fields and throws if
 * the bindings were already cleared.
 */
package com.brarorix.portal.dashboard.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarorix.portal.R;
import com.brarorix.portal.utility.component.view.CustomTextViewRegular;

public class AdapterList$ViewHolderPremium_ViewBinding implements Unbinder {
  private AdapterList.ViewHolderPremium target;

  public AdapterList$ViewHolderPremium_ViewBinding(AdapterList.ViewHolderPremium target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", CustomTextViewRegular.class);
    // rcv must be bound here because bindPremium calls setLayoutManager on it every time the row
    // is bound.
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AdapterList.ViewHolderPremium target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.rcv = null;
  }
}
