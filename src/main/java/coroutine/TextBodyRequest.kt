/*
 * Sends the given text as a "text/plain" request body to the service's verifyOtp call, together
 * with the voice id and platform. The call's unmapped result is returned as a single-value flow.
 */
package coroutine

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import core.result.Result
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import app.remote.home.ServiceHolder

class TextBodyRequest(private val api: ServiceHolder) {
    suspend fun sendText(
        voiceId: String,
        platform: String,
        text: String,
    ): Flow<Result<*>> {
        val media = "text/plain".toMediaType()
        val body = text.toRequestBody(media)
        return flowOf(
            api.service.verifyOtp(
                voiceId,
                platform,
                body
            )
        )
    }
}
