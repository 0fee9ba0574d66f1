/*
 * Looks up each of the seven views ActivityFavorite marks with @BindView and assigns them to its
 * fields. Utils.findRequiredViewAsType fails if a view is missing or of another type. unbind
 * clears those fields and the stored target so the views can be released.
 */
package com.brarorix.portal.dashboard.settings;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.brarorix.portal.R;
import com.wang.avi.AVLoadingIndicatorView;

public class ActivityFavorite_ViewBinding implements Unbinder {
    private ActivityFavorite target;

    public ActivityFavorite_ViewBinding(ActivityFavorite target) {
        // Searches the activity's window decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ActivityFavorite_ViewBinding(ActivityFavorite target, View source) {
        this.target = target;

        target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
        target.rlLoader = Utils.findRequiredViewAsType(source, R.id.rlLoader, "field 'rlLoader'", RelativeLayout.class);
        target.avl = Utils.findRequiredViewAsType(source, R.id.avl, "field 'avl'", AVLoadingIndicatorView.class);
        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rlEmpty, "field 'rlEmpty'", RelativeLayout.class);
        target.emptyAnimationView = Utils.findRequiredViewAsType(source, R.id.emptyAnimationView, "field 'emptyAnimationView'", LottieAnimationView.class);
    }

    @Override
    public void unbind() {
        ActivityFavorite target = this.target;
        // A second unbind finds target null and throws, so each binding can be cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlMain = null;
        target.swipeRefreshLayout = null;
        target.rcv = null;
        target.rlLoader = null;
        target.avl = null;
        target.rlEmpty = null;
        target.emptyAnimationView = null;
    }
}
