/*
 * Empty Declarable subtype carrying the Container service-lookup and close methods.
 */
package app.model2;

public interface Nested extends Declarable {
}
