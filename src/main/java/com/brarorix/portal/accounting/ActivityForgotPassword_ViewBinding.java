/*
 * Binds the forgot-password views to the activity's fields by id and clears them again on unbind,
 * which may be called only once.
 */
package com.brarorix.portal.accounting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarorix.portal.R;
import com.brarorix.portal.utility.component.view.CustomSupportEditText;
import com.brarorix.portal.utility.component.view.CustomTextInputLayout;
import com.brarorix.portal.utility.component.view.CustomTextViewRegular;
import com.wang.avi.AVLoadingIndicatorView;

public class ActivityForgotPassword_ViewBinding implements Unbinder
{
    private ActivityForgotPassword target;

    public ActivityForgotPassword_ViewBinding(ActivityForgotPassword activity)
    {
        // The decor view is the root of the whole window, so any view in the layout can be found.
        this(activity, activity.getWindow().getDecorView());
    }

    public ActivityForgotPassword_ViewBinding(ActivityForgotPassword target, View source)
    {
        this.target = target;

        // Each id must exist in the layout with the given type; the quoted field name labels the
        // error otherwise.
        target.tilUsername = Utils.findRequiredViewAsType(source, R.id.tilUsername, "field 'tilUsername'", CustomTextInputLayout.class);
        target.editUsername = Utils.findRequiredViewAsType(source, R.id.editUsername, "field 'editUsername'", CustomSupportEditText.class);
        target.txtSendCode = Utils.findRequiredViewAsType(source, R.id.txtSendCode, "field 'txtSendCode'", CustomTextViewRegular.class);
        target.avl = Utils.findRequiredViewAsType(source, R.id.avl, "field 'avl'", AVLoadingIndicatorView.class);
    }

    @Override
    public void unbind()
    {
        ActivityForgotPassword target = this.target;
        // A second unbind throws instead of clearing again.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tilUsername = null;
        target.editUsername = null;
        target.txtSendCode = null;
        target.avl = null;
    }
}
