/*
 * Assigns the four TextView fields of ActivityDownloader from a source view by id and nulls them
 * on unbind. The one-argument constructor searches the window's decor view, which holds the layout
 * only after setContentView.
 */
package com.brarorix.portal.general;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarorix.portal.R;

public class ActivityDownloader_ViewBinding implements Unbinder {
    private ActivityDownloader target;

    @UiThread
    public ActivityDownloader_ViewBinding(ActivityDownloader target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivityDownloader_ViewBinding(ActivityDownloader target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or not a TextView, with the field name in the
        // message.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.txtContent = Utils.findRequiredViewAsType(source, R.id.txtContent, "field 'txtContent'", TextView.class);
        target.txtUpdate = Utils.findRequiredViewAsType(source, R.id.txtUpdate, "field 'txtUpdate'", TextView.class);
        target.txtIgnore = Utils.findRequiredViewAsType(source, R.id.txtIgnore, "field 'txtIgnore'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivityDownloader target = this.target;
        // Nulling target first makes a second unbind throw instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTitle = null;
        target.txtContent = null;
        target.txtUpdate = null;
        target.txtIgnore = null;
    }
}
