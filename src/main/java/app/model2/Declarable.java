/*
 * Empty Container subtype extended by four marker interfaces: Callable, Hierarchical, Nested,
 * Visible.
 */
package app.model2;

public interface Declarable extends Container {
}
