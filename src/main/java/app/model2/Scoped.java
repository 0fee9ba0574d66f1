/*
 * Empty marker extending Typed; it adds no members of its own.
 */
package app.model2;

public interface Scoped extends Typed {
}
