/*
 * Fills the change-password activity's view fields by looking up each id in a root view and
 * casting the result to the field's type, then clears them all on unbind. An instance serves one
 * bind and one unbind.
 */
package com.brarorix.portal.accounting;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarorix.portal.R;
import com.brarorix.portal.utility.component.view.CustomSupportEditText;
import com.brarorix.portal.utility.component.view.CustomTextInputLayout;
import com.wang.avi.AVLoadingIndicatorView;

public class ActivityChangePassword_ViewBinding implements Unbinder {
  private ActivityChangePassword target;

  public ActivityChangePassword_ViewBinding(ActivityChangePassword target) {
    // Uses the window's decor view as the root, so it only finds the views after setContentView
    // has inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityChangePassword_ViewBinding(ActivityChangePassword target, View source) {
    this.target = target;

    // A required lookup fails with an error naming the quoted field if the id is missing or the
    // view has another type.
    target.imgDone = Utils.findRequiredViewAsType(source, R.id.imgDone, "field 'imgDone'", ImageView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", ImageView.class);
    target.tilOldPassword = Utils.findRequiredViewAsType(source, R.id.tilOldPassword, "field 'tilOldPassword'", CustomTextInputLayout.class);
    target.editOldPassword = Utils.findRequiredViewAsType(source, R.id.editOldPassword, "field 'editOldPassword'", CustomSupportEditText.class);
    target.tilNewPassword = Utils.findRequiredViewAsType(source, R.id.tilNewPassword, "field 'tilNewPassword'", CustomTextInputLayout.class);
    target.editNewPassword = Utils.findRequiredViewAsType(source, R.id.editNewPassword, "field 'editNewPassword'", CustomSupportEditText.class);
    target.tilRepeatNewPassword = Utils.findRequiredViewAsType(source, R.id.tilRepeatNewPassword, "field 'tilRepeatNewPassword'", CustomTextInputLayout.class);
    target.editRepeatNewPassword = Utils.findRequiredViewAsType(source, R.id.editRepeatNewPassword, "field 'editRepeatNewPassword'", CustomSupportEditText.class);
    target.avl = Utils.findRequiredViewAsType(source, R.id.avl, "field 'avl'", AVLoadingIndicatorView.class);
  }

  @Override
  public void unbind() {
    ActivityChangePassword target = this.target;
    // A second unbind throws because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views once the bindings are
    // released.
    target.imgDone = null;
    target.imgBack = null;
    target.tilOldPassword = null;
    target.editOldPassword = null;
    target.tilNewPassword = null;
    target.editNewPassword = null;
    target.tilRepeatNewPassword = null;
    target.editRepeatNewPassword = null;
    target.avl = null;
  }
}
