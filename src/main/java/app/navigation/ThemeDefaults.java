/*
 * Holds a composable lambda around PlaceholderContent, used as a scaffold slot by UpdateContent.
 */
package app.navigation;

import composable.ComposableLambdaImpl;

public abstract class ThemeDefaults {
    public static final ComposableLambdaImpl themeStyle = new ComposableLambdaImpl(PlaceholderContent.instance, false, -2110939076);
}
