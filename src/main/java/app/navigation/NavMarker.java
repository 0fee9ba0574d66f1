/*
 * A marker interface with no members to implement.
 */
package app.navigation;

public interface NavMarker {
}
