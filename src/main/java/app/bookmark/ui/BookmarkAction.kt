package app.bookmark.ui

/**
 * The bookmark screen's actions and one-off events (the view model names it AdvertisementEvent):
 * the screen triggers the requests through it, and the view model emits messages and the sign-in
 * request back.
 */
abstract class BookmarkAction
