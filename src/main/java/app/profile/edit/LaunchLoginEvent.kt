package app.profile.edit

import editprofile.EditProfileEvent

/**
 * The session is gone: the screen opens the sign-in.
 */
object LaunchLoginEvent : EditProfileEvent()
