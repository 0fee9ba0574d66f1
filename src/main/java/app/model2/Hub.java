/*
 * Combines Container service lookup with Provider's descendant listing, adding nothing else.
 */
package app.model2;

public interface Hub extends Container, Descriptor, Provider {
}
