/*
 * Stateless login action shared through INSTANCE; LoginNavigationEffect handles it by navigating
 * to its route.
 */
package auth.login;

public final class NavigateToRoute extends LoginAction {
    public static final NavigateToRoute INSTANCE = new NavigateToRoute();
}
