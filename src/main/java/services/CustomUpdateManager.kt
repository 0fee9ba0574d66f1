/*
 * Turns the version codes from the server into a single UpdateType for this build and broadcasts
 * it on updateFlow. setUpdateInfo is the only writer: it fills updateState and downloadUrl first
 * and emits last, so a collector reacting to the emission reads the matching features and URL.
 * Forced and optional types are remembered in handedOn, so repeating the same call emits nothing.
 * Indicated updates are never remembered and go out on every call.
 */
package services

import android.content.Context
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.core.UpdateType
import com.brarorix.portal.BuildConfig
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Decides from the versions document which update this install needs and hands it on: updateFlow
 * to its collectors (the home opens the update screen, the listing page shows its indicator),
 * updateState (the new version's features) and downloadUrl to the update screen.
 */
class CustomUpdateManager(val context: Context, val firebaseAnalytics: FirebaseAnalytics) {

    // Not replayed, and a forced or optional update is handed on once: every listing page fetches the
    // versions document, and a home opened later (e.g. by the postponed update screen) must not reopen it.
    private val _updateFlow = MutableSharedFlow<UpdateType>(extraBufferCapacity = 1)
    val updateFlow: SharedFlow<UpdateType> = _updateFlow
    private var handedOn: UpdateType? = null

    val updateState: SnapshotStateList<String> = mutableStateListOf()

    var downloadUrl: String = ""
        private set

    /**
     * Version codes are compared with this build's: below minimumVersion the update is forced
     * (optional when the document doesn't make it mandatory), below optionalUpdate it is optional,
     * below indicatedUpdate only indicated. Nothing is emitted when updates are off or the app is
     * up to date.
     */
    fun setUpdateInfo(
        available: Boolean,
        mandatory: Boolean,
        indicatedUpdate: Int,
        optionalUpdate: Int,
        minimumVersion: Int,
        features: List<String>,
        downloadUrl: String
    ) {
        if (!available) return
        val current = BuildConfig.VERSION_CODE
        val type = when {
            // Example: build 40 with minimumVersion 42 gives FORCE_UPDATE when mandatory and
            // OPTIONAL_UPDATE otherwise, whatever optionalUpdate and indicatedUpdate hold.
            current < minimumVersion -> if (mandatory) UpdateType.FORCE_UPDATE else UpdateType.OPTIONAL_UPDATE
            current < optionalUpdate -> UpdateType.OPTIONAL_UPDATE
            current < indicatedUpdate -> UpdateType.INDICATED_UPDATE
            else -> return
        }
        // This is the same type as the last forced or optional one handed on, so the call stops
        // before touching the state.
        if (type == handedOn) return
        if (type != UpdateType.INDICATED_UPDATE) handedOn = type
        updateState.clear()
        updateState.addAll(features)
        this.downloadUrl = downloadUrl
        // Emits without suspending; if nothing is collecting at that moment the value is dropped,
        // because nothing is replayed.
        _updateFlow.tryEmit(type)
    }
}
