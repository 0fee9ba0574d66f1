/*
 * Links each view field of ActivitySignup to its view in the layout and later releases them. The
 * constructor looks up each field by resource id under a root view and checks its type. The
 * one-argument form uses the activity window's decor view as that root. unbind sets every field
 * back to null and may run only once.
 */
package com.brarorix.portal.accounting;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarorix.portal.R;
import com.brarorix.portal.utility.component.view.CustomSupportEditText;
import com.brarorix.portal.utility.component.view.CustomTextInputLayout;
import com.brarorix.portal.utility.component.view.CustomTextViewRegular;
import com.wang.avi.AVLoadingIndicatorView;

public class ActivitySignup_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null here means the bindings were already cleared.
   */
  private ActivitySignup target;

  public ActivitySignup_ViewBinding(ActivitySignup target) {
    // The decor view is the root of the activity's window, so the lookup covers whatever
    // setContentView inflated. Binding must therefore happen after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public ActivitySignup_ViewBinding(ActivitySignup target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing or the view has another type. The
    // quoted text names the field in that error.
    target.tilName = Utils.findRequiredViewAsType(source, R.id.tilName, "field 'tilName'", CustomTextInputLayout.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.editName, "field 'editName'", CustomSupportEditText.class);
    target.tilFamily = Utils.findRequiredViewAsType(source, R.id.tilFamily, "field 'tilFamily'", CustomTextInputLayout.class);
    target.editFamily = Utils.findRequiredViewAsType(source, R.id.editFamily, "field 'editFamily'", CustomSupportEditText.class);
    target.tilMobile = Utils.findRequiredViewAsType(source, R.id.tilMobile, "field 'tilMobile'", CustomTextInputLayout.class);
    target.editMobile = Utils.findRequiredViewAsType(source, R.id.editMobile, "field 'editMobile'", CustomSupportEditText.class);
    target.tilPassword = Utils.findRequiredViewAsType(source, R.id.tilPassword, "field 'tilPassword'", CustomTextInputLayout.class);
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.editPassword, "field 'editPassword'", CustomSupportEditText.class);
    target.tilRepeatPassword = Utils.findRequiredViewAsType(source, R.id.tilRepeatPassword, "field 'tilRepeatPassword'", CustomTextInputLayout.class);
    target.editRepeatPassword = Utils.findRequiredViewAsType(source, R.id.editRepeatPassword, "field 'editRepeatPassword'", CustomSupportEditText.class);
    target.tilEmail = Utils.findRequiredViewAsType(source, R.id.tilEmail, "field 'tilEmail'", CustomTextInputLayout.class);
    target.editEmail = Utils.findRequiredViewAsType(source, R.id.editEmail, "field 'editEmail'", CustomSupportEditText.class);
    target.rlNews = Utils.findRequiredViewAsType(source, R.id.rlNews, "field 'rlNews'", RelativeLayout.class);
    target.chbNews = Utils.findRequiredViewAsType(source, R.id.chbNews, "field 'chbNews'", AppCompatCheckBox.class);
    target.rlLogin = Utils.findRequiredViewAsType(source, R.id.rlLogin, "field 'rlLogin'", RelativeLayout.class);
    target.txtSignup = Utils.findRequiredViewAsType(source, R.id.txtSignup, "field 'txtSignup'", CustomTextViewRegular.class);
    target.avl = Utils.findRequiredViewAsType(source, R.id.avl, "field 'avl'", AVLoadingIndicatorView.class);
  }

  @Override
  public void unbind() {
    ActivitySignup target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are nulled, so a repeated call hits the check above.
    this.target = null;

    // Nulling each field releases the activity's references to its views after unbinding.
    target.tilName = null;
    target.editName = null;
    target.tilFamily = null;
    target.editFamily = null;
    target.tilMobile = null;
    target.editMobile = null;
    target.tilPassword = null;
    target.editPassword = null;
    target.tilRepeatPassword = null;
    target.editRepeatPassword = null;
    target.tilEmail = null;
    target.editEmail = null;
    target.rlNews = null;
    target.chbNews = null;
    target.rlLogin = null;
    target.txtSignup = null;
    target.avl = null;
  }
}
