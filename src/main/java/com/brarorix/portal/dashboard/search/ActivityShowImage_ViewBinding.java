/*
 * Finds ActivityShowImage's pager, counter text and close image by id and stores them in its
 * fields; unbind clears them along with the held activity, and throws if it is called a second
 * time.
 */
package com.brarorix.portal.dashboard.search;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarorix.portal.R;
import com.brarorix.portal.utility.component.view.CustomImageView;
import com.brarorix.portal.utility.component.view.CustomTextViewRegular;

public class ActivityShowImage_ViewBinding implements Unbinder {
    private ActivityShowImage target;

    public ActivityShowImage_ViewBinding(ActivityShowImage target) {
        // Searches the window decor view, so the activity's layout must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public ActivityShowImage_ViewBinding(ActivityShowImage target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if its id is missing or the view is not of the
        // stated class.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.txtPicNum = Utils.findRequiredViewAsType(source, R.id.txtPicNum, "field 'txtPicNum'", CustomTextViewRegular.class);
        target.imgClose = Utils.findRequiredViewAsType(source, R.id.imgClose, "field 'imgClose'", CustomImageView.class);
    }

    @Override
    public void unbind() {
        ActivityShowImage target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.txtPicNum = null;
        target.imgClose = null;
    }
}
