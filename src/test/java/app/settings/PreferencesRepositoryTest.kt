/*
 * Writes values through PreferencesRepository and reads them back through its flows and getters,
 * using the one store that every test in the class shares. setUp clears the session and the
 * postpone time so that each test starts from the same state.
 */
package app.settings

import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreferencesRepositoryTest {
    private lateinit var repository: PreferencesRepository

    @Before
    fun setUp() = runBlocking<Unit> {
        repository = PreferencesRepository(RuntimeEnvironment.getApplication())
        // The store outlives one test (its delegate is static): start each from no session and no
        // postpone time.
        repository.clear()
        repository.writeValue(PreferenceKeys.postponeUpdateTimeKey, null)
    }

    @Test
    fun valuesPutAfterSignInReadBackFromTheFlowsAndGetters() = runBlocking<Unit> {
        // As the one-time-code sign-in and the profile screen store them.
        repository.putValue(PreferenceKeys.accessTokenKey, "token-1")
        repository.putValue(PreferenceKeys.refreshTokenKey, "refresh-1")
        repository.putValue(PreferenceKeys.expirationTimeKey, "1700000000")
        repository.putValue(PreferenceKeys.phoneNumberAliasKey, "09120000000")
        // The role goes through writeValue rather than putValue; the getters show that both reach
        // the same store.
        repository.writeValue(PreferenceKeys.userRoleKey, "AGENT")

        assertEquals("token-1", repository.accessTokenFlow.first())
        // While signed in, queryFlow yields the access token.
        assertEquals("token-1", repository.queryFlow.first())
        assertEquals("09120000000", repository.mobileNumberFlow.first())
        assertEquals("token-1", repository.getAccessToken())
        assertEquals("refresh-1", repository.getRefreshToken())
        assertEquals("1700000000", repository.getExpirationTime())
        assertEquals("AGENT", repository.getUserRole())
        // The value put under phoneNumberAliasKey reads back under phoneNumberKey.
        assertEquals("09120000000", repository.readValue(PreferenceKeys.phoneNumberKey))
    }

    @Test
    fun clearRemovesTheSessionAndKeepsTheOtherSettings() = runBlocking<Unit> {
        repository.putValue(PreferenceKeys.accessTokenKey, "token-2")
        repository.putValue(PreferenceKeys.refreshTokenKey, "refresh-2")
        repository.putValue(PreferenceKeys.organizationKey, "agency")
        repository.putValue(PreferenceKeys.beforeLoggedInKey, "true")
        repository.writeValue(PreferenceKeys.postponeUpdateTimeKey, 42L)

        // clear removes only session values: the tokens and the organization go, while the sign-in
        // history flag and the postpone time stay.
        repository.clear()

        // After clear, accessTokenFlow gives null, unlike queryFlow on the next check.
        assertNull(repository.accessTokenFlow.first())
        // Signed out, the bookmark toggle gets a blank token and sends the user to sign in.
        assertEquals("", repository.queryFlow.first())
        assertNull(repository.getRefreshToken())
        assertNull(repository.getOrganization())
        // beforeLoggedInKey keeps its "true" through clear.
        assertEquals("true", repository.getLoginState())
        assertEquals(42L, repository.readValue(PreferenceKeys.postponeUpdateTimeKey))
    }
}
