package editprofile

/**
 * The one-off events of the edit-profile screen: the view model emits them into its events flow
 * and the screen's NavigationEventHandler reacts to each.
 */
abstract class EditProfileEvent
