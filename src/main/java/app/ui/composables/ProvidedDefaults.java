/*
 * Holds one shared l0.p0_2 built from l0.k3_2.a with the STRUCTURAL mutation policy.
 */
package app.ui.composables;

public abstract class ProvidedDefaults {
    public static final l0.p0_2 DEFAULTS = new l0.p0_2(l0.k3_2.a, MutationPolicy.STRUCTURAL);
}
