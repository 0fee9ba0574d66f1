/*
 * Draws UpdateActivity's page, taking its change lines and link from the activity's
 * CustomUpdateManager and its mode from isForceUpdate. The update button hands the download URL to
 * whichever app handles ACTION_VIEW. The later button stores the postpone time through the
 * activity's dataStoreManager and then closes the page.
 */
package com.brarorix.portal.presentation.ui.app

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.settings.PreferenceKeys
import kotlinx.coroutines.launch

/**
 * The update page, right to left: the new version's changes, the mandatory line when the update is
 * forced, "update" (the download link) and, when optional, "later", which postpones the update for
 * a day.
 */
@Composable
fun UpdateContent(activity: UpdateActivity) {
    // Tied to this composition, so the write below is cancelled if the page leaves composition
    // first.
    val scope = rememberCoroutineScope()
    val updateManager = activity.customUpdateManager
    // Lays the page out right to left whatever the device's locale.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        Column(Modifier.padding(32.dp)) {
            Text("نسخه جدید اپلیکیشن در دسترس است")
            if (activity.isForceUpdate) {
                Text("نصب این نسخه اجباری است")
            }
            Text("تغییرات این نسخه :")
            // One line per change, so an empty list leaves only the heading.
            updateManager.updateState.forEach { Text(it) }
            Button(onClick = {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(updateManager.downloadUrl)))
            }) {
                Text("آپدیت از طریق  پلی استور")
            }
            // Without this button, a forced update gives the page no way to skip it.
            if (!activity.isForceUpdate) {
                TextButton(onClick = {
                    scope.launch {
                        // Stores now plus 86,400,000 ms (24 × 60 × 60 × 1000). For example, a tap
                        // at 1,000 ms stores 86,401,000.
                        activity.dataStoreManager.writeValue(
                            PreferenceKeys.postponeUpdateTimeKey,
                            System.currentTimeMillis() + 24 * 60 * 60 * 1000L
                        )
                        // Runs only after writeValue returns, so the postponement is stored before
                        // the page closes.
                        activity.finish()
                    }
                }) {
                    Text("بعدا ")
                }
            }
        }
    }
}
