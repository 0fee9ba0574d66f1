package app.pdp

/**
 * What the listing-detail screen asks PdpViewModel.onTriggerEvent to do, and what the view model
 * tells the screen through its events.
 */
abstract class PdpAction

/** The server does not know the listing (error code "404"). */
object NotFoundEvent : PdpAction()
