/*
 * Parcelable error body that turns into a domain ErrorMessage, passing data, error and traceId
 * through and mapping the numeric status to an ErrorKind.
 */
package com.brarorix.data.source.api.model

import android.annotation.SuppressLint
import android.os.Parcelable
import androidx.annotation.Keep
import com.brarorix.core.ErrorMessage
import core.result.ErrorKind
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Keep
@Parcelize
data class ErrorBody(
    val data: String?,
    val error: BackendError,
    var traceId: String?,
    // Not written to the parcel; restored objects get the default value
    @IgnoredOnParcel
    var status: Int? = 200
) : Parcelable {

    fun toDomain(): ErrorMessage {

        return ErrorMessage(
            this.data,
            this.error,
            this.traceId,
            when (this.status) {
                400 -> ErrorKind.BadRequest
                401 -> ErrorKind.Unauthorized
                403 -> ErrorKind.Forbidden
                404 -> ErrorKind.NotFound
                406 -> ErrorKind.NotAcceptable
                409 -> ErrorKind.Conflict
                500 -> ErrorKind.ServerError
                else -> ErrorKind.NotDefined
            }
        )
    }
}
