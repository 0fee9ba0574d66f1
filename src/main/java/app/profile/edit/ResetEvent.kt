package app.profile.edit

import editprofile.EditProfileEvent

/**
 * Sent after a saved update, once its message went out.
 */
object ResetEvent : EditProfileEvent()
