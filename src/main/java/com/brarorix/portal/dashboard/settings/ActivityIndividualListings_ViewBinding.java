/*
 * Connects ActivityIndividualListings to the views its bound fields refer to, looking each up by
 * id and casting it to the field's type, and later clears them. The constructor fills all seven
 * fields at once. unbind may be called once; a second call throws.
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

public class ActivityIndividualListings_ViewBinding implements Unbinder {

    private ActivityIndividualListings activity;

    /**
     * Uses the activity window's decor view as the root, so the activity's layout must already be
     * set.
     */
    public ActivityIndividualListings_ViewBinding(ActivityIndividualListings activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    /**
     * Each lookup fails with an error naming the field when the id is missing or has the wrong
     * view type.
     */
    public ActivityIndividualListings_ViewBinding(ActivityIndividualListings activity, View source) {
        this.activity = activity;
        activity.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
        activity.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        activity.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
        activity.rlLoader = Utils.findRequiredViewAsType(source, R.id.rlLoader, "field 'rlLoader'", RelativeLayout.class);
        activity.avl = Utils.findRequiredViewAsType(source, R.id.avl, "field 'avl'", AVLoadingIndicatorView.class);
        activity.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rlEmpty, "field 'rlEmpty'", RelativeLayout.class);
        activity.emptyAnimationView = Utils.findRequiredViewAsType(source, R.id.emptyAnimationView, "field 'emptyAnimationView'", LottieAnimationView.class);
    }

    @Override
    public void unbind() {
        ActivityIndividualListings target = activity;
        // The activity reference is nulled right after this check, so a repeat call throws here
        // instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        activity = null;

        target.rlMain = null;
        target.swipeRefreshLayout = null;
        target.rcv = null;
        target.rlLoader = null;
        target.avl = null;
        target.rlEmpty = null;
        target.emptyAnimationView = null;
    }
}
