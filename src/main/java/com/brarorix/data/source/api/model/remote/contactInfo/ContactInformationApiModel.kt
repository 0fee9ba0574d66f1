package com.brarorix.data.source.api.model.remote.contactInfo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import app.model.UserRole
import io.sentry.android.core.SentryLogcatAdapter

@Keep
data class ContactInformationApiModel(
    @SerializedName("callNumber")          var callNumber: String?,
    @SerializedName("agentFullName")       var agentFullName: String?,
    @SerializedName("")                    var id: Int?,
    @SerializedName("name")                var name: String?,
    @SerializedName("logo")                var logo: String?,
    @SerializedName("agencyType")          var agencyTypeString: String?
) {
    /**
     * Maps the raw agencyType text to UserRole; matching is exact and case-sensitive, so
     * "agency" or any unknown value returns null. The literal text "null" maps to UserRole.NULL,
     * unlike a missing field.
     */
    fun getAgencyType(): UserRole? {
        // Logs every call at error level under the "CustomError" tag, including the raw value.
        SentryLogcatAdapter.e("CustomError", "ContactInformationApiModel - getAgencyType : $agencyTypeString")
        return when (agencyTypeString) {
            "null" -> {
                UserRole.NULL
            }

            "AGENCY" -> {
                UserRole.AGENCY
            }

            "OWNER" -> {
                UserRole.OWNER
            }

            "FREELANCE_AGENT" -> {
                UserRole.FREELANCE_AGENT
            }

            else -> {
                null
            }

        }
    }

}
