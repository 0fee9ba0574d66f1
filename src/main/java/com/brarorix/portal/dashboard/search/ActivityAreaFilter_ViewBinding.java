/*
 * Connects the ActivityAreaFilter view fields to their layout views and later releases them. Each
 * constructor looks up every field's view by resource id in the given root, using the window's
 * decor view by default. These lookups are required, so a missing id or wrong view type fails
 * during binding. unbind nulls the same fields so the views can be released.
 */
package com.brarorix.portal.dashboard.search;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarorix.portal.R;
import com.brarorix.portal.utility.component.view.CustomImageView;
import com.brarorix.portal.utility.component.view.CustomSupportEditText;
import com.brarorix.portal.utility.component.view.CustomTextViewMedium;
import com.brarorix.portal.utility.component.view.CustomTextViewRegular;

public class ActivityAreaFilter_ViewBinding implements Unbinder {
    private ActivityAreaFilter target;

    /**
     * Uses the activity's whole window as the search root, so setContentView must already have
     * run.
     */
    public ActivityAreaFilter_ViewBinding(ActivityAreaFilter target) {
        this(target, target.getWindow().getDecorView());
    }

    public ActivityAreaFilter_ViewBinding(ActivityAreaFilter target, View source) {
        this.target = target;

        // The quoted field name is used in the error message when the view is missing or has a
        // different type.
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", CustomImageView.class);
        target.rlSelectCity = Utils.findRequiredViewAsType(source, R.id.rlSelectCity, "field 'rlSelectCity'", RelativeLayout.class);
        target.txtSelectCity = Utils.findRequiredViewAsType(source, R.id.txtSelectCity, "field 'txtSelectCity'", CustomTextViewRegular.class);
        target.editSearch = Utils.findRequiredViewAsType(source, R.id.editSearch, "field 'editSearch'", CustomSupportEditText.class);
        target.rlAreaTags = Utils.findRequiredViewAsType(source, R.id.rlAreaTags, "field 'rlAreaTags'", RelativeLayout.class);
        target.rcvAreaTags = Utils.findRequiredViewAsType(source, R.id.rcvAreaTags, "field 'rcvAreaTags'", RecyclerView.class);
        target.txtSearchResultTitle = Utils.findRequiredViewAsType(source, R.id.txtSearchResultTitle, "field 'txtSearchResultTitle'", CustomTextViewMedium.class);
        target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
        target.txtSearch = Utils.findRequiredViewAsType(source, R.id.txtSearch, "field 'txtSearch'", CustomTextViewRegular.class);
    }

    @Override
    public void unbind() {
        ActivityAreaFilter target = this.target;
        // A second unbind call throws, because the target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.rlSelectCity = null;
        target.txtSelectCity = null;
        target.editSearch = null;
        target.rlAreaTags = null;
        target.rcvAreaTags = null;
        target.txtSearchResultTitle = null;
        target.rcv = null;
        target.txtSearch = null;
    }
}
