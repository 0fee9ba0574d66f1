/*
 * Checks that PreferencesRepository reads values written to its file before the repository was
 * created. An earlier DataStore on the same file writes a token and a role and is shut down; only
 * then is the repository built and read.
 */
package app.settings

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PreferencesColdStartTest {

    /**
     * The first read after a start finds the store not yet loaded: the getter suspends while the
     * file is read and resumes with its value. This class keeps to one test, so that (one JVM per
     * test class, as the pom runs them) the store is first touched here.
     */
    @Test
    fun aSessionStoredByAnEarlierRunReadsBackOnTheFirstRead() = runBlocking<Unit> {
        val app = RuntimeEnvironment.getApplication()
        // The earlier run: a store of its own on the same file, closed before this run's starts.
        val earlierRun = Job()
        // The scope's Job bounds this store's life, so cancelling it releases the file.
        PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + earlierRun)) {
            app.preferencesDataStoreFile("acme_dataStore")
        }.edit {
            it[PreferenceKeys.accessTokenKey] = "stored-token"
            it[PreferenceKeys.userRoleKey] = "OWNER"
        }
        // Cancel and then join: DataStore allows only one active instance per file, so the
        // repository's store may open only after this one is gone.
        earlierRun.cancel()
        earlierRun.join()

        val repository = PreferencesRepository(app)

        assertEquals("stored-token", repository.getAccessToken())
        assertEquals("OWNER", repository.getUserRole())
    }
}
