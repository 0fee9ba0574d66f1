/*
 * Gives UpdateActivity the same injection support as the home activity: a lazily built activity
 * component, a single field injection and ViewModel creation that knows about Hilt. The
 * constructor registers the listener, generatedComponent creates the manager at most once, and
 * inject hands this UpdateActivity to ViewModelComponent.
 */
package com.brarorix.portal.presentation.ui.app;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.navigation.ViewModelComponent;

import callbacks.ActivityCallback;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base for UpdateActivity that supplies a lazily built activity component, sets the activity's
 * @Inject fields once its context is available and routes default ViewModel creation through the
 * Hilt factories.
 */
public abstract class Hilt_UpdateActivity extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * Volatile, so the manager published by one thread is seen fully built by every other thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Flipped before injecting, so repeated calls to inject leave the fields as first set.
     */
    public boolean injected = false;

    public Hilt_UpdateActivity() {
        // Must be added before onCreate runs, because the context becomes available during it. The
        // constructor is the one point that always comes first.
        addOnContextAvailableListener(new ActivityCallback(this, 1));
    }

    @Override
    public final Object generatedComponent() {
        // Skips the lock once the manager exists. Inside the lock the check is repeated so that
        // only the first thread constructs it.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((ViewModelComponent) generatedComponent()).injectUpdateActivity((UpdateActivity) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is kept as the fallback, so view models that Hilt does not know
        // about are still created as before.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
