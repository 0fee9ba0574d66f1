/*
 * Parcelable backend error made of code, msg and detail strings, none nullable.
 */
package com.brarorix.data.source.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BackendError(
    val code: String,
    val msg: String,
    val detail: String
) : Parcelable
