/*
 * Wraps an l1_2 and forwards each h draw call to its d method. c, d and l treat the wrapper as a
 * single element.
 */
package app.ui.composables;

public final class OverscrollDelegateModifier implements a1.f_2 {
    public final l1_2 delegate;

    public OverscrollDelegateModifier(l1_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final x0.p_2 c(x0.p_2 other) {
        return r.z0_2.g(this, other);
    }

    @Override
    public final Object d(Object initial, if_.n_2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final void h(f1.e_2 scope) {
        delegate.d(scope);
    }

    @Override
    public final boolean l(if_.k_2 predicate) {
        return (Boolean) predicate.invoke(this);
    }
}
