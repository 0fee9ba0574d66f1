package app.fetch

import app.lambdas.ConfigData
import app.time.DurationMillis

/**
 * 以 [settings] 中的时长调用 [requestFn]
 * @param requestFn 要调用的挂起函数
 * @param request 传给 [requestFn] 的第一个参数
 * @param settings 提供时长（毫秒）的配置
 */
suspend fun timedRequest(
    requestFn: suspend (RequestKey, DurationMillis) -> Unit,
    request: RequestKey,
    settings: ConfigData
) {

    // 将配置中的毫秒数包装为时长
    val duration = DurationMillis(settings.timeMillis)

    // The configured millisecond count is passed through unchanged, so a zero or negative value
    // reaches requestFn as it is.
    requestFn.invoke(request, duration)

}
