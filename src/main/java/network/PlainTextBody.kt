package network

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The string as a text/plain request body (one part of a multipart form).
 */
fun String.toPlainTextBody(): RequestBody = toRequestBody("text/plain".toMediaType())
