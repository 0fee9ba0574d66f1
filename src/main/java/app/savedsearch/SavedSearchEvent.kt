package app.savedsearch

/**
 * The saved-search screen's requests to its view model and the view model's one-off events back.
 */
abstract class SavedSearchEvent
