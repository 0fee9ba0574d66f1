/*
 * Shared instance whose d casts its scope to s1.l0_2 and calls a on it.
 */
package app.ui.composables;

public final class NodeDisposer implements l1_2 {
    public static final NodeDisposer INSTANCE = new NodeDisposer();

    @Override
    public final void d(f1.e_2 scope) {
        ((s1.l0_2) scope).a();
    }
}
