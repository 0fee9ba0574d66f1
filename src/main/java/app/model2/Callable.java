/*
 * Adds no members; marks a Declarable kind, which is itself a Container.
 */
package app.model2;

public interface Callable extends Declarable {
}
