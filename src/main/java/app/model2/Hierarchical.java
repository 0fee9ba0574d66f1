/*
 * Empty marker extending Declarable, so it inherits Container's lookup and close methods.
 */
package app.model2;

public interface Hierarchical extends Declarable {
}
