package app.navigation;

import inject.Provider;

import lifecycle.RetainedLifecycle;

/**
 * Provides a new retained lifecycle on each call.
 */
public final class ViewModelFactoryProvider implements Provider {
    @Override
    public final Object get() {
        return new RetainedLifecycle();
    }
}
