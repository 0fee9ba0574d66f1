/*
 * Looks up each @BindView field of ActivityVerification by id under a root view and assigns it,
 * and unbind clears the fields again. ButterKnife.bind(this) in setupViews reaches this class and
 * uses the window's decor view as the root.
 */
package com.brarorix.portal.accounting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarorix.portal.R;
import com.brarorix.portal.utility.component.view.CustomSupportEditText;
import com.brarorix.portal.utility.component.view.CustomTextViewRegular;
import com.wang.avi.AVLoadingIndicatorView;

public class ActivityVerification_ViewBinding implements Unbinder {

    private ActivityVerification target;

    /**
     * Uses the activity's whole window decor view as root, so the content view must already be
     * set, as onCreate does before setupViews binds.
     */
    public ActivityVerification_ViewBinding(ActivityVerification target) {
        this(target, target.getWindow().getDecorView());
    }

    public ActivityVerification_ViewBinding(ActivityVerification target, View source) {
        this.target = target;

        // Each lookup requires the id to exist in the layout with the given type; the quoted field
        // name only describes a failure.
        target.editCode1 = Utils.findRequiredViewAsType(source, R.id.editCode1, "field 'editCode1'", CustomSupportEditText.class);
        target.editCode2 = Utils.findRequiredViewAsType(source, R.id.editCode2, "field 'editCode2'", CustomSupportEditText.class);
        target.editCode3 = Utils.findRequiredViewAsType(source, R.id.editCode3, "field 'editCode3'", CustomSupportEditText.class);
        target.editCode4 = Utils.findRequiredViewAsType(source, R.id.editCode4, "field 'editCode4'", CustomSupportEditText.class);
        target.editCode5 = Utils.findRequiredViewAsType(source, R.id.editCode5, "field 'editCode5'", CustomSupportEditText.class);
        target.editCode6 = Utils.findRequiredViewAsType(source, R.id.editCode6, "field 'editCode6'", CustomSupportEditText.class);
        target.txtMobile = Utils.findRequiredViewAsType(source, R.id.txtMobile, "field 'txtMobile'", CustomTextViewRegular.class);
        target.txtCountDownTime = Utils.findRequiredViewAsType(source, R.id.txtCountDownTime, "field 'txtCountDownTime'", CustomTextViewRegular.class);
        target.txtResendCode = Utils.findRequiredViewAsType(source, R.id.txtResendCode, "field 'txtResendCode'", CustomTextViewRegular.class);
        target.txtSendCode = Utils.findRequiredViewAsType(source, R.id.txtSendCode, "field 'txtSendCode'", CustomTextViewRegular.class);
        target.avl = Utils.findRequiredViewAsType(source, R.id.avl, "field 'avl'", AVLoadingIndicatorView.class);
    }

    /**
     * Works only once: the target is cleared first so a second call throws, then every bound field
     * is set to null.
     */
    @Override
    public void unbind() {
        ActivityVerification target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editCode1 = null;
        target.editCode2 = null;
        target.editCode3 = null;
        target.editCode4 = null;
        target.editCode5 = null;
        target.editCode6 = null;
        target.txtMobile = null;
        target.txtCountDownTime = null;
        target.txtResendCode = null;
        target.txtSendCode = null;
        target.avl = null;
    }
}
