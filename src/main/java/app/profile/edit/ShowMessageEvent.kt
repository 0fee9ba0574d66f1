package app.profile.edit

import editprofile.EditProfileEvent

/**
 * Asks the screen to show [message] to the user.
 */
data class ShowMessageEvent(val message: String) : EditProfileEvent()
