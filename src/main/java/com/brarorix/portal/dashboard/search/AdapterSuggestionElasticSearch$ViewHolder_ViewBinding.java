/*
 * Connects the five view fields of a search-suggestion row holder to the views in an inflated row,
 * and releases them again on unbind, which may run only once.
 */
package com.brarorix.portal.dashboard.search;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarorix.portal.R;
import com.brarorix.portal.utility.component.view.CustomImageView;
import com.brarorix.portal.utility.component.view.CustomTextViewRegular;

public class AdapterSuggestionElasticSearch$ViewHolder_ViewBinding implements Unbinder {
  private AdapterSuggestionElasticSearch.ViewHolder holder;

  public AdapterSuggestionElasticSearch$ViewHolder_ViewBinding(
      AdapterSuggestionElasticSearch.ViewHolder holder, View view) {
    this.holder = holder;

    holder.llRow = Utils.findRequiredViewAsType(view, R.id.llRow, "field 'llRow'", LinearLayout.class);
    holder.rlInfo = Utils.findRequiredViewAsType(view, R.id.rlInfo, "field 'rlInfo'", RelativeLayout.class);
    holder.imgSearch = Utils.findRequiredViewAsType(view, R.id.imgSearch, "field 'imgSearch'", CustomImageView.class);
    holder.txtName = Utils.findRequiredViewAsType(view, R.id.txtName, "field 'txtName'", CustomTextViewRegular.class);
    // Unlike the other four fields, the divider is looked up as a plain View with no type check.
    holder.viewLine = Utils.findRequiredView(view, R.id.viewLine, "field 'viewLine'");
  }

  @Override
  public void unbind() {
    AdapterSuggestionElasticSearch.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the reference first makes any later unbind call fail with the exception above. The
    // fields are then nulled so the holder no longer refers to the row views.
    this.holder = null;

    holder.llRow = null;
    holder.rlInfo = null;
    holder.imgSearch = null;
    holder.txtName = null;
    holder.viewLine = null;
  }
}
