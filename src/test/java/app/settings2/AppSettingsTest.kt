/*
 * Checks that AppSettings.darkTheme follows the stored flag. The test edits the settings' own
 * DataStore with ToggleDarkTheme twice and waits for the state to turn true and then false. The
 * settings' scope is cancelled at the end so that its work does not outlast the test.
 */
package app.settings2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import org.robolectric.RuntimeEnvironment
import com.brarorix.portal.presentation.ui.app.BaseAppController
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseAppController::class)
class AppSettingsTest {

    @Test
    fun darkThemeFollowsTheStoredFlagAsItIsToggled() = runBlocking<Unit> {
        // The cast relies on the @Config application above, and AppSettings is built on that
        // application.
        val app = RuntimeEnvironment.getApplication() as BaseAppController
        val settings = AppSettings(app)
        // Reads the very store that AppSettings uses, through its delegate and the first entry of
        // AppSettings.delegatedProperties, so the edits reach its flow.
        @Suppress("UNCHECKED_CAST")
        val store = settings.dataStoreDelegate.getValue(app, AppSettings.delegatedProperties[0])
            as DataStore<Preferences>
        try {
            assertEquals(false, settings.darkTheme.value)

            store.edit { ToggleDarkTheme(2, null).invoke(it, null) }
            awaitDarkTheme(settings, true)

            store.edit { ToggleDarkTheme(2, null).invoke(it, null) }
            awaitDarkTheme(settings, false)
        } finally {
            settings.scope.cancel()
        }
    }

    private suspend fun awaitDarkTheme(settings: AppSettings, expected: Boolean) {
        // darkTheme changes only after the store's update reaches AppSettings. The loop polls
        // every 10 ms for up to 10 s, and a timeout fails the test.
        withTimeout(10_000) {
            while (settings.darkTheme.value != expected) delay(10)
        }
    }
}
