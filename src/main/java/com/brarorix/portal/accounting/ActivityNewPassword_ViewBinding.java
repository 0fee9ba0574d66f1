/*
 * Binds the new-password views to the activity's fields by id and clears them again on unbind,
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

public class ActivityNewPassword_ViewBinding implements Unbinder
{
    private ActivityNewPassword target;

    public ActivityNewPassword_ViewBinding(ActivityNewPassword activity)
    {
        // Searches the whole window by starting from the decor view.
        this(activity, activity.getWindow().getDecorView());
    }

    public ActivityNewPassword_ViewBinding(ActivityNewPassword target, View source)
    {
        this.target = target;

        // Each id must exist in the layout with the given type; the quoted field name labels the
        // error otherwise.
        target.tilNewPassword = Utils.findRequiredViewAsType(source, R.id.tilNewPassword, "field 'tilNewPassword'", CustomTextInputLayout.class);
        target.editNewPassword = Utils.findRequiredViewAsType(source, R.id.editNewPassword, "field 'editNewPassword'", CustomSupportEditText.class);
        target.txtSend = Utils.findRequiredViewAsType(source, R.id.txtSend, "field 'txtSend'", CustomTextViewRegular.class);
        target.avl = Utils.findRequiredViewAsType(source, R.id.avl, "field 'avl'", AVLoadingIndicatorView.class);
    }

    @Override
    public void unbind()
    {
        ActivityNewPassword target = this.target;
        // A second unbind throws because the target is already null.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tilNewPassword = null;
        target.editNewPassword = null;
        target.txtSend = null;
        target.avl = null;

    }
}
