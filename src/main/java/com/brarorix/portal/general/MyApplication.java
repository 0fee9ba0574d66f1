/*
 * Application entry point that sets up process-wide services once at startup: vector resources,
 * the Utility context and main-looper handler, Crashlytics, OneSignal push, EventBus and a push
 * subscription request. The application registers itself on the default EventBus and handles
 * PUSH_NOTIFICATION_SUBSCRIBE replies on the main thread.
 */
package com.brarorix.portal.general;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDexApplication;

import com.crashlytics.android.Crashlytics;
import com.brarorix.portal.server.Response;
import com.brarorix.portal.server.api.ApiTypes;
import com.brarorix.portal.server.responses.PushNotificationSubscribeResponse;
import com.brarorix.portal.utility.SharedPreferencesHelper;
import com.brarorix.portal.utility.Utility;
import com.brarorix.portal.utility.one_signal.OneSignalNotificationHandler;
import com.onesignal.OneSignal;

import io.fabric.sdk.android.Fabric;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyApplication extends MultiDexApplication {

    /**
     * Holds the wall-clock milliseconds when initServices ran, and 0 before that.
     */
    public static long startAppTimestamp = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        Utility.setContext(this);
        Utility.setUiHandler(getMainLooper());
        Fabric.with(this, new Crashlytics());
        initServices();
    }

    private void initServices() {
        startAppTimestamp = System.currentTimeMillis();
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .setNotificationOpenedHandler(new OneSignalNotificationHandler())
                .init();
        // EventBus throws if the same subscriber registers twice, so the check guards a repeated
        // call.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Registration comes first so the subscription response posted on the bus can reach
        // onEvent.
        Utility.pushNotificationSubscribe(true, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object object) {
        Response response = (Response) object;
        if (response.getResponseType().equals(ApiTypes.PUSH_NOTIFICATION_SUBSCRIBE)) {
            if (response.isOk()) {
                PushNotificationSubscribeResponse pushNotificationSubscribeResponse = (PushNotificationSubscribeResponse) response.getData();
                // A null response body or a null player id clears the stored id. Failed responses
                // leave the saved value as it is.
                if (pushNotificationSubscribeResponse == null || pushNotificationSubscribeResponse.getPlayerId() == null) {
                    SharedPreferencesHelper.getInstance().savePushNotificationPlayerId(null);
                } else {
                    SharedPreferencesHelper.getInstance().savePushNotificationPlayerId(pushNotificationSubscribeResponse.getPlayerId());
                }
            }
        }
    }
}
