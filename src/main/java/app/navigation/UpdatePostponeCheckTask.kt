/*
 * Decides whether the update screen may close as postponed: a datastore read launched on the IO
 * dispatcher reports a Boolean through a continuation, and a true result logs an analytics event,
 * opens the home screen and closes this task's activities.
 */
package app.navigation

import android.content.Intent
import app.settings.PostponeCheckBlock
import app.settings.PreferenceKeys
import com.brarorix.portal.presentation.ui.app.HomeActivity
import com.brarorix.portal.presentation.ui.app.UpdateActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.suspendCoroutine

suspend fun UpdateActivity.checkUpdatePostponed() {
    val storeManager = dataStoreManager
    // One minute ahead: 60 * 1000L = 60,000 ms added to the current epoch time, passed to
    // PostponeCheckBlock with the postpone key.
    val milliseconds = System.currentTimeMillis() + 60 * 1000L
    // Suspends until PostponeCheckBlock resumes this continuation; without a resume, the call
    // never returns.
    val closeUpdate = suspendCoroutine<Boolean> {
        CoroutineScope(Dispatchers.IO).launch {
            storeManager.getLongValueFromDatastore(
                PreferenceKeys.postponeUpdateTimeKey,
                PostponeCheckBlock(
                    it,
                    PreferenceKeys.postponeUpdateTimeKey,
                    milliseconds
                )
            )
        }
    }
    if (closeUpdate) {
        firebaseAnalytics.logEvent("ANDROID_UPDATE_POSTPONED", null)
        val intent = Intent(this@checkUpdatePostponed, HomeActivity::class.java)
        startActivity(intent)
        finishAffinity()
    }
}
