/*
 * Generated ButterKnife binding that fills ActivitySplash.imgLogo from a view tree and clears it
 * on unbind. The one-argument constructor uses the activity's decor view as the source. The lookup
 * fails if R.id.imgLogo is missing or has another type.
 */
package com.brarorix.portal.general;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarorix.portal.R;

public class ActivitySplash_ViewBinding implements Unbinder {
    private ActivitySplash target;

    public ActivitySplash_ViewBinding(ActivitySplash target) {
        this(target, target.getWindow().getDecorView());
    }

    public ActivitySplash_ViewBinding(ActivitySplash target, View source) {
        this.target = target;

        target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
        ActivitySplash target = this.target;
        // unbind works once. A second call throws because target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgLogo = null;
    }
}
