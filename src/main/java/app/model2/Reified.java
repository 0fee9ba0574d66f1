/*
 * Empty marker extending Typed; it adds no members of its own.
 */
package app.model2;

public interface Reified extends Typed {
}
