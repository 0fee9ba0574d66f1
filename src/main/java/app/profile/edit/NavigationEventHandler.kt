/*
 * Collects edit-profile events and acts on each: a message event shows a short toast with its
 * text, and the login event navigates to the captcha sign-in route.
 */
package app.profile.edit

import android.content.Context
import android.widget.Toast
import androidx.navigation.NavController
import editprofile.EditProfileEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reacts to the edit-profile events: a message is shown as a toast, a lost session opens the
 * captcha sign-in.
 */
class NavigationEventHandler(
    private val navController: NavController,
    private val scope: CoroutineScope,
    private val context: Context,
) : FlowCollector<EditProfileEvent> {
    override suspend fun emit(value: EditProfileEvent) {
        // Any other event, such as ResetEvent, matches no branch and is ignored here.
        when (value) {
            is ShowMessageEvent -> Toast.makeText(context, value.message, Toast.LENGTH_SHORT).show()
            is LaunchLoginEvent -> navController.navigate("captchaLogin?redirectRoute=editprofile")
        }
    }
}
