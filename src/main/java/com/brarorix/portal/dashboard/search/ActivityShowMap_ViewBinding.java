/*
 * Finds ActivityShowMap's minimize image by id and stores it in its field, then clears it on
 * unbind; a second unbind throws because the held activity is already null.
 */
package com.brarorix.portal.dashboard.search;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarorix.portal.R;
import com.brarorix.portal.utility.component.view.CustomImageView;

public class ActivityShowMap_ViewBinding implements Unbinder {
    private ActivityShowMap target;

    public ActivityShowMap_ViewBinding(ActivityShowMap target) {
        // Searches the window decor view, so the activity's layout must be set first.
        this(target, target.getWindow().getDecorView());
    }

    public ActivityShowMap_ViewBinding(ActivityShowMap target, View source) {
        this.target = target;

        // Throws, naming the field, if the id is missing or the view is not a CustomImageView.
        target.imgMinimizeMap = Utils.findRequiredViewAsType(source, R.id.imgMinimizeMap, "field 'imgMinimizeMap'", CustomImageView.class);
    }

    @Override
    public void unbind() {
        ActivityShowMap target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgMinimizeMap = null;
    }
}
