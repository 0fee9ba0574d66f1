/*
 * Marker interface with no members, implemented by ViewModelComponentImpl.
 */
package app.navigation;

public interface ScopedComponent {
}
