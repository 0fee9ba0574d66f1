package app.di.scoped;

/**
 * Provider wrapper that calls its delegate once and caches the result, using double-checked locking.
 */
public final class ScopedProvider implements ue.a_2 {
    public static final Object UNINITIALIZED = new Object();

    public volatile ue.a_2 delegate;
    public volatile Object instance;

    /**
     * A provider that is already scoped is returned as is, so wrapping it again adds no second
     * cache.
     */
    public static ue.a_2 scoped(ue.a_2 delegate) {
        if (delegate instanceof ScopedProvider) {
            return delegate;
        }
        ScopedProvider scoped = new ScopedProvider();
        // The sentinel separates "not yet computed" from a null result, so a null result is cached
        // too.
        scoped.instance = UNINITIALIZED;
        scoped.delegate = delegate;
        return scoped;
    }

    @Override
    public final Object get() {
        // Fast path: a single volatile read, with no lock once a value is stored.
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    // If the delegate throws, instance stays UNINITIALIZED and the next get calls
                    // it again.
                    result = delegate.get();
                    // A recursive call may already have stored a different instance
                    Object currentResult = instance;
                    // A recursive call that returned the same object is accepted; only a different
                    // object is rejected.
                    if (currentResult != UNINITIALIZED && currentResult != result) {
                        throw new IllegalStateException(
                            "Scoped provider was invoked recursively returning different results: "
                                + currentResult + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    instance = result;
                    // Release the delegate reference so it can be garbage collected
                    delegate = null;
                }
            }
        }
        return result;
    }
}
