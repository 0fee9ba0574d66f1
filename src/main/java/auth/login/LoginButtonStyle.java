/*
 * Holds one composable lambda, built once when the class loads, that wraps the ResendCodeButton
 * content.
 */
package auth.login;

import composables.ComposableLambda;

public abstract class LoginButtonStyle {
    public static final ComposableLambda style;

    static {
        ResendCodeButton content = ResendCodeButton.INSTANCE;
        style = new ComposableLambda(content, false, -1757747321);
    }
}
