/*
 * Returns the shared NodeDisposer for every source, between one a0 call and one t(false) call on
 * the composer.
 */
package app.ui.composables;

public final class NoOpDisposerProvider implements k1_2 {
    public static final NoOpDisposerProvider INSTANCE = new NoOpDisposerProvider();

    @Override
    public final l1_2 a(v.m_2 source, l0.n_2 composer) {
        l0.r_2 composerImpl = (l0.r_2) composer;
        composerImpl.a0(285654452);
        NodeDisposer instance = NodeDisposer.INSTANCE;
        composerImpl.t(false);
        return instance;
    }
}
