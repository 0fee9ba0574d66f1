/*
 * Empty Declarable subtype; it inherits Container's lookup and close methods.
 */
package app.model2;

public interface Visible extends Declarable {
}
