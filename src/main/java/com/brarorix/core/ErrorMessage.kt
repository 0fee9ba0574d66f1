package com.brarorix.core

import com.brarorix.data.source.api.model.BackendError
import core.result.ErrorKind

/**
 * An error as the program shows it: the envelope's data and traceId, the backend's error (code,
 * msg, detail; null when the call failed before an answer came) and the kind of failure.
 */
data class ErrorMessage(
    val data: String?,
    val error: BackendError?,
    val traceId: String?,
    val type: ErrorKind
)
