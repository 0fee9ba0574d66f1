package com.brarorix.data.source.api.model.remote.contactInfo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as ApiField
import app.model.UserRole as AgencyType
import io.sentry.android.core.SentryLogcatAdapter

@Keep
data class ContactInformationApiModel(
    @ApiField("callNumber")          var callNumber: String?,
    @ApiField("agentFullName")       var agentFullName: String?,
    @ApiField("")                    var id: Int?,
    @ApiField("name")                var name: String?,
    @ApiField("logo")                var logo: String?,
    @ApiField("agencyType")          var agencyTypeString: String?
) {
    /**
     * Maps the raw agencyType text to AgencyType; matching is exact and case-sensitive, so
     * "agency" or any unknown value returns null. The literal text "null" maps to AgencyType.NULL,
     * unlike a missing field.
     */
    fun getAgencyType(): AgencyType? {
        // Logs every call at error level under the "CustomError" tag, including the raw value.
        SentryLogcatAdapter.e("CustomError", "ContactInformationApiModel - getAgencyType : $agencyTypeString")
        return when (agencyTypeString) {
            "null" -> {
                AgencyType.NULL
            }

            "AGENCY" -> {
                AgencyType.AGENCY
            }

            "OWNER" -> {
                AgencyType.OWNER
            }

            "FREELANCE_AGENT" -> {
                AgencyType.FREELANCE_AGENT
            }

            else -> {
                null
            }

        }
    }

}
