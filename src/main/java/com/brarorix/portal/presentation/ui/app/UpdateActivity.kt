/*
 * Shows the update screen and reads the intent's "type" extra to decide whether the update is
 * forced. The flag is set before setContent, so UpdateContent sees its final value on first
 * composition. Only optional updates run the postpone check after the content is set.
 */
package com.brarorix.portal.presentation.ui.app

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.navigation.checkUpdatePostponed
import kotlinx.coroutines.launch
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.settings.PreferencesRepository
import services.CustomUpdateManager

@AndroidEntryPoint
class UpdateActivity : Hilt_UpdateActivity() {
    var isForceUpdate:Boolean = false

    @Inject
    lateinit var dataStoreManager: PreferencesRepository

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var customUpdateManager: CustomUpdateManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or unknown type leaves isForceUpdate false, which is handled the same as
        // "OPTIONAL".
        if (intent.getStringExtra("type")=="FORCE") {
            isForceUpdate = true
        }else if (intent.getStringExtra("type")=="OPTIONAL") {
            isForceUpdate = false
        }

        setContent {
            UpdateContent(activity = this@UpdateActivity)
        }
        // An optional update the user postponed closes again until the postpone time is over.
        if (!isForceUpdate) lifecycleScope.launch { checkUpdatePostponed() }

    }



}
