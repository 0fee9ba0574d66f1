/*
 * Marker interface adding no members to Descriptor; it only names a subtype.
 */
package app.model2;

public interface Annotated extends Descriptor {
}
