/*
 * Binds the views of the profile edit screen to the activity's fields by id and clears them again.
 * The constructors look up each view and assign it to the target; unbind sets every field to null
 * and may be called only once. The activity calls ButterKnife.bind in initViews, which uses this
 * binding.
 */
package com.brarorix.portal.accounting;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarorix.portal.R;
import com.brarorix.portal.utility.component.view.CustomSupportEditText;
import com.brarorix.portal.utility.component.view.CustomTextInputLayout;
import com.wang.avi.AVLoadingIndicatorView;

public class ActivityEditProfile_ViewBinding implements Unbinder
{
    /**
     * Set by the constructor and nulled by unbind, which marks the binding as cleared.
     */
    private ActivityEditProfile target;


    public ActivityEditProfile_ViewBinding(ActivityEditProfile activity)
    {
        // Uses the window's decor view as the root, so every view in the activity's layout can be
        // found.
        this(activity, activity.getWindow().getDecorView());
    }


    public ActivityEditProfile_ViewBinding(ActivityEditProfile target, View source)
    {
        this.target = target;

        // Each lookup needs the id to exist in the layout with the given type; the quoted field
        // name labels the error raised when it does not.
        target.imgDone = Utils.findRequiredViewAsType(source, R.id.imgDone, "field 'imgDone'", ImageView.class);
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", ImageView.class);
        target.tilName = Utils.findRequiredViewAsType(source, R.id.tilName, "field 'tilName'", CustomTextInputLayout.class);
        target.editName = Utils.findRequiredViewAsType(source, R.id.editName, "field 'editName'", CustomSupportEditText.class);
        target.tilFamily = Utils.findRequiredViewAsType(source, R.id.tilFamily, "field 'tilFamily'", CustomTextInputLayout.class);
        target.editFamily = Utils.findRequiredViewAsType(source, R.id.editFamily, "field 'editFamily'", CustomSupportEditText.class);
        target.tilMobile = Utils.findRequiredViewAsType(source, R.id.tilMobile, "field 'tilMobile'", CustomTextInputLayout.class);
        target.editMobile = Utils.findRequiredViewAsType(source, R.id.editMobile, "field 'editMobile'", CustomSupportEditText.class);
        target.tilEmail = Utils.findRequiredViewAsType(source, R.id.tilEmail, "field 'tilEmail'", CustomTextInputLayout.class);
        target.editEmail = Utils.findRequiredViewAsType(source, R.id.editEmail, "field 'editEmail'", CustomSupportEditText.class);
        target.rlNews = Utils.findRequiredViewAsType(source, R.id.rlNews, "field 'rlNews'", RelativeLayout.class);
        target.chbNews = Utils.findRequiredViewAsType(source, R.id.chbNews, "field 'chbNews'", AppCompatCheckBox.class);
        target.avl = Utils.findRequiredViewAsType(source, R.id.avl, "field 'avl'", AVLoadingIndicatorView.class);
    }


    @Override
    public void unbind()
    {
        ActivityEditProfile target = this.target;
        // A second unbind finds target null and throws instead of clearing twice.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so any later unbind call sees the bindings as gone.
        this.target = null;

        // Nulling the fields releases the activity's references to its views.
        target.imgDone = null;
        target.imgBack = null;
        target.tilName = null;
        target.editName = null;
        target.tilFamily = null;
        target.editFamily = null;
        target.tilMobile = null;
        target.editMobile = null;
        target.tilEmail = null;
        target.editEmail = null;
        target.rlNews = null;
        target.chbNews = null;
        target.avl = null;
    }
}
