/*
 * Each call wraps a new ServiceProvider in DoubleCheck, whose get builds the value once and caches
 * it. Calling twice for one id gives two separate caches.
 */
package core;

import app.navigation.ServiceProvider;
import app.navigation.SingletonComponentImpl;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class CoreFunctions {
    private CoreFunctions() {
    }

    /**
     * The singleton binding with the given ServiceProvider id, built on first get and kept.
     */
    public static Provider switchingProvider(SingletonComponentImpl component, int id) {
        return DoubleCheck.provider(new ServiceProvider(component, id));
    }
}
