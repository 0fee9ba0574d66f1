/*
 * Ties each screen's EventBus registration to its started state, so a stopped screen receives none
 * of the Responses posted while it is stopped.
 */
package com.brarorix.portal.utility;

import androidx.appcompat.app.AppCompatActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the older screens: while started, the screen is registered on EventBus and gets every
 * server Response in onEvent (on the main thread). Screens with a loader override
 * startLoader/stopLoader.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onStart() {
        super.onStart();
        // EventBus throws if an object registers twice, so registration happens only when it is
        // missing.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object object) {
    }

    public void startLoader() {
    }

    public void stopLoader() {
    }
}
