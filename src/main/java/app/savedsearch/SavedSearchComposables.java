/*
 * Holds one composable block, built once at class load, that wraps SavedSearchItemLambda's shared
 * instance.
 */
package app.savedsearch;

import composable.ComposableBlock;

public abstract class SavedSearchComposables {
    public static final ComposableBlock itemComposable = new ComposableBlock(SavedSearchItemLambda.instance, false, -997951396);
}
