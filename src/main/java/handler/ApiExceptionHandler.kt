package handler

import com.brarorix.core.ErrorMessage
import com.brarorix.data.source.api.model.BackendError
import com.brarorix.data.source.api.model.ErrorBody
import com.google.gson.Gson
import core.result.ErrorKind
import java.io.IOException
import java.net.SocketTimeoutException
import retrofit2.HttpException

/**
 * Turns what a request threw into the ErrorMessage callers show: a refused call gives the server's
 * ErrorBody (its error code, message and detail) with the HTTP status as the type; a timeout, a
 * missing connection or an unreadable answer get an error of their own kind.
 */
class ApiExceptionHandler(private val gson: Gson) {

    /**
     * SocketTimeoutException extends IOException, so its case has to stay above the IOException
     * one.
     */
    fun handle(e: Exception): ErrorMessage = when (e) {
        is HttpException -> {
            // A missing error body, or one Gson cannot parse such as an HTML page, leaves body
            // null.
            val body = try {
                e.response()?.errorBody()?.charStream()?.let { gson.fromJson(it, ErrorBody::class.java) }
            } catch (parseError: RuntimeException) {
                null
            }
            // A body without an error object (not the server's envelope) keeps only the status.
            val error = body?.error as BackendError?
                ?: BackendError(e.code().toString(), e.message(), e.message ?: "")
            // For a 404 with an unreadable body, this yields code "404" with Retrofit's status
            // message, and data and traceId stay null.
            ErrorBody(body?.data, error, body?.traceId, e.code()).toDomain()
        }
        is SocketTimeoutException -> clientError(e, ErrorKind.TimeOut)
        is IOException -> clientError(e, ErrorKind.NoInternet)
        else -> clientError(e, ErrorKind.BadResponse)
    }

    private fun clientError(e: Exception, type: ErrorKind) =
        ErrorMessage(null, BackendError(type.name, e.message ?: type.name, e.toString()), null, type)
}
