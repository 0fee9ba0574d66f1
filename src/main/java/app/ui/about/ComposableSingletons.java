/*
 * Holds the about-screen content as one shared composable lambda.
 */
package app.ui.about;

import composable.ComposableLambda;

public abstract class ComposableSingletons {
    public static final ComposableLambda aboutContent = new ComposableLambda(AboutScreenContent.Instance, false, 2134424300);
}
