/*
 * Gives the older fragments two shared behaviours. A subclass calls super.onCreateView to record
 * the inflater and container, then setContentView to inflate its layout against them. Between
 * onStart and onStop the fragment is on the default EventBus, so an overriding onEvent receives
 * posted objects on the main thread.
 */
package com.brarorix.portal.utility;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the older fragments: setContentView inflates a layout with the inflater and container
 * given to onCreateView; while started, the fragment gets every server Response in onEvent.
 */
public class BaseFragment extends Fragment {
    private LayoutInflater inflater;
    private ViewGroup container;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        this.container = container;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Valid only after onCreateView has stored the inflater; before that, inflater is null and
     * this throws. attachToRoot is false, so the caller returns the view and the fragment manager
     * attaches it.
     */
    public View setContentView(int layoutRes) {
        return inflater.inflate(layoutRes, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws when the same object registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Object as the parameter type matches every posted event. The empty body still gives the
     * class a subscriber method, which EventBus requires at register.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object object) {
    }

    public void startLoader() {
    }

    public void stopLoader() {
    }
}
