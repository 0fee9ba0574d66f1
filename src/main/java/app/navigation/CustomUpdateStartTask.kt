package app.navigation

import android.content.Intent
import app.core.UpdateType
import com.brarorix.portal.presentation.ui.app.BaseAppController
import com.brarorix.portal.presentation.ui.app.HomeActivity
import com.brarorix.portal.presentation.ui.app.UpdateActivity

suspend fun HomeActivity.startCustomUpdate() {
    // Resets delayedSuccessInstall on the BaseAppController context as part of this call.
    customUpdateManager.updateFlow.collect {
        (applicationContext as BaseAppController).delayedSuccessInstall = false
        // A forced or optional update opens the update screen; an indicated one is the listing
        // page's indicator.
        when (it) {
            UpdateType.FORCE_UPDATE -> startActivity(Intent(this, UpdateActivity::class.java).putExtra("type", "FORCE"))
            UpdateType.OPTIONAL_UPDATE -> startActivity(Intent(this, UpdateActivity::class.java).putExtra("type", "OPTIONAL"))
            else -> {}
        }
    }
}
