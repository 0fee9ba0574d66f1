/*
 * Wires the animation view, the two panels and the two text buttons of ActivityHttpError to views
 * found by id in a source view, and clears them on unbind. The one-argument constructor uses the
 * window's decor view, so the layout must already be set.
 */
package com.brarorix.portal.general;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.brarorix.portal.R;
import com.brarorix.portal.utility.component.view.CustomTextViewRegular;

public class ActivityHttpError_ViewBinding implements Unbinder {
    private ActivityHttpError target;

    @UiThread
    public ActivityHttpError_ViewBinding(ActivityHttpError target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivityHttpError_ViewBinding(ActivityHttpError target, View source) {
        this.target = target;

        // A missing id or a view of another class throws at once, naming the field.
        target.animationView = Utils.findRequiredViewAsType(source, R.id.animationView, "field 'animationView'", LottieAnimationView.class);
        target.llNoInternet = Utils.findRequiredViewAsType(source, R.id.llNoInternet, "field 'llNoInternet'", LinearLayout.class);
        target.llMaintenance = Utils.findRequiredViewAsType(source, R.id.llMaintenance, "field 'llMaintenance'", LinearLayout.class);
        target.txtCheckInternet = Utils.findRequiredViewAsType(source, R.id.txtCheckInternet, "field 'txtCheckInternet'", CustomTextViewRegular.class);
        target.txtRetry = Utils.findRequiredViewAsType(source, R.id.txtRetry, "field 'txtRetry'", CustomTextViewRegular.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivityHttpError target = this.target;
        // Clearing target before the fields means unbind works only once; any later call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.animationView = null;
        target.llNoInternet = null;
        target.llMaintenance = null;
        target.txtCheckInternet = null;
        target.txtRetry = null;
    }
}
