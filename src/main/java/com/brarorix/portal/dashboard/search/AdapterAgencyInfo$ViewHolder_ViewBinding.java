/*
 * Binds an agency-contact row holder to its views. The constructor looks up five views in the row
 * by id, casts each to the type its holder field declares, and stores it in that field. unbind
 * later sets the same fields back to null. The constructor must run before the holder reads any of
 * these fields, and unbind may run only once per binding.
 */
package com.brarorix.portal.dashboard.search;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarorix.portal.R;
import com.brarorix.portal.utility.component.view.CustomTextViewRegular;

public class AdapterAgencyInfo$ViewHolder_ViewBinding implements Unbinder {
  private AdapterAgencyInfo.ViewHolder target;

  /**
   * Every lookup is required, so a missing id or a wrong view type ends binding with an error. The
   * quoted field name only labels that error.
   */
  public AdapterAgencyInfo$ViewHolder_ViewBinding(AdapterAgencyInfo.ViewHolder target,
      View source) {
    this.target = target;

    target.txtAgencyName = Utils.findRequiredViewAsType(source, R.id.txtAgencyName, "field 'txtAgencyName'", CustomTextViewRegular.class);
    target.llAgentMobile = Utils.findRequiredViewAsType(source, R.id.llAgentMobile, "field 'llAgentMobile'", LinearLayout.class);
    target.txtAgentMobile = Utils.findRequiredViewAsType(source, R.id.txtAgentMobile, "field 'txtAgentMobile'", CustomTextViewRegular.class);
    target.txtAgentName = Utils.findRequiredViewAsType(source, R.id.txtAgentName, "field 'txtAgentName'", CustomTextViewRegular.class);
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
  }

  @Override
  public void unbind() {
    AdapterAgencyInfo.ViewHolder target = this.target;
    // target is nulled before the fields, so a second unbind hits this guard instead of touching
    // the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAgencyName = null;
    target.llAgentMobile = null;
    target.txtAgentMobile = null;
    target.txtAgentName = null;
    target.viewLine = null;
  }
}
