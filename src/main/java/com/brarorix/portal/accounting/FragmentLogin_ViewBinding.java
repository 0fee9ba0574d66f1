/*
 * Connects FragmentLogin's view fields to the views in its layout and later releases them. The
 * constructor looks up each id under the given source view and assigns the cast view straight into
 * the fragment's package-visible fields, and unbind sets those fields back to null. The two steps
 * must happen in order and once each: bind through the constructor, then unbind a single time.
 */
package com.brarorix.portal.accounting;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarorix.portal.R;
import com.brarorix.portal.utility.component.view.CustomSupportEditText;
import com.brarorix.portal.utility.component.view.CustomTextInputLayout;
import com.brarorix.portal.utility.component.view.CustomTextViewRegular;
import com.wang.avi.AVLoadingIndicatorView;

public class FragmentLogin_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields get filled; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private FragmentLogin target;

  @UiThread
  public FragmentLogin_ViewBinding(FragmentLogin target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception when the id is missing under source or the
    // view is not of the given class, so a layout lacking any of these twelve views fails at bind
    // time rather than later with a null field.
    target.llMobile = Utils.findRequiredViewAsType(source, R.id.llMobile, "field 'llMobile'", LinearLayout.class);
    target.tilMobile = Utils.findRequiredViewAsType(source, R.id.tilMobile, "field 'tilMobile'", CustomTextInputLayout.class);
    target.editMobile = Utils.findRequiredViewAsType(source, R.id.editMobile, "field 'editMobile'", CustomSupportEditText.class);
    target.txtLogin = Utils.findRequiredViewAsType(source, R.id.txtLogin, "field 'txtLogin'", CustomTextViewRegular.class);
    target.llVerifyCode = Utils.findRequiredViewAsType(source, R.id.llVerifyCode, "field 'llVerifyCode'", LinearLayout.class);
    target.tilVerifyCode = Utils.findRequiredViewAsType(source, R.id.tilVerifyCode, "field 'tilVerifyCode'", CustomTextInputLayout.class);
    target.editVerifyCode = Utils.findRequiredViewAsType(source, R.id.editVerifyCode, "field 'editVerifyCode'", CustomSupportEditText.class);
    target.txtVerifyCode = Utils.findRequiredViewAsType(source, R.id.txtVerifyCode, "field 'txtVerifyCode'", CustomTextViewRegular.class);
    target.txtTimer = Utils.findRequiredViewAsType(source, R.id.txtTimer, "field 'txtTimer'", CustomTextViewRegular.class);
    target.txtResendVerifyCode = Utils.findRequiredViewAsType(source, R.id.txtResendVerifyCode, "field 'txtResendVerifyCode'", CustomTextViewRegular.class);
    target.txtWrongMobile = Utils.findRequiredViewAsType(source, R.id.txtWrongMobile, "field 'txtWrongMobile'", CustomTextViewRegular.class);
    target.avl = Utils.findRequiredViewAsType(source, R.id.avl, "field 'avl'", AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads and then clears target first, so a repeated call finds null and throws
    // IllegalStateException.
    FragmentLogin target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the fragment outlive its views without holding on to
    // them.
    target.llMobile = null;
    target.tilMobile = null;
    target.editMobile = null;
    target.txtLogin = null;
    target.llVerifyCode = null;
    target.tilVerifyCode = null;
    target.editVerifyCode = null;
    target.txtVerifyCode = null;
    target.txtTimer = null;
    target.txtResendVerifyCode = null;
    target.txtWrongMobile = null;
    target.avl = null;
  }
}
