/*
 * Provider that returns a new retained lifecycle on each get; ActivityComponentImpl wraps it so
 * that it runs once.
 */
package app.navigation;

import javax.inject.Provider;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;

public final class ViewModelFactoryProvider implements Provider {
    @Override
    public final Object get() {
        return ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
    }
}
