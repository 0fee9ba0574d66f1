/*
 * Fills the six view fields of ActivityDialogUpdate by finding each id in a source view and
 * casting it, and nulls them again on unbind. The one-argument constructor searches the window's
 * decor view, so it must run after setContentView. A binding can be unbound only once; a second
 * call throws.
 */
package com.brarorix.portal.general;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarorix.portal.R;
import com.brarorix.portal.utility.component.view.CustomTextViewRegular;

public class ActivityDialogUpdate_ViewBinding implements Unbinder {
    private ActivityDialogUpdate target;

    @UiThread
    public ActivityDialogUpdate_ViewBinding(ActivityDialogUpdate target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivityDialogUpdate_ViewBinding(ActivityDialogUpdate target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another class, and
        // names the field in the message.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", CustomTextViewRegular.class);
        target.txtContent = Utils.findRequiredViewAsType(source, R.id.txtContent, "field 'txtContent'", CustomTextViewRegular.class);
        target.txtFeatures = Utils.findRequiredViewAsType(source, R.id.txtFeatures, "field 'txtFeatures'", CustomTextViewRegular.class);
        target.txtUpdate = Utils.findRequiredViewAsType(source, R.id.txtUpdate, "field 'txtUpdate'", CustomTextViewRegular.class);
        target.txtUpdateFromMarket = Utils.findRequiredViewAsType(source, R.id.txtUpdateFromMarket, "field 'txtUpdateFromMarket'", CustomTextViewRegular.class);
        target.txtIgnore = Utils.findRequiredViewAsType(source, R.id.txtIgnore, "field 'txtIgnore'", CustomTextViewRegular.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivityDialogUpdate target = this.target;
        // target doubles as the bound flag: it is nulled before the fields, so a repeated unbind
        // fails fast instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTitle = null;
        target.txtContent = null;
        target.txtFeatures = null;
        target.txtUpdate = null;
        target.txtUpdateFromMarket = null;
        target.txtIgnore = null;
    }
}
