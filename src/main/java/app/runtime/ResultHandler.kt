/*
 * Ignores its arguments and passes the holder's current item to the callback.
 */
package app.runtime

class ResultHandler(
    private val holder: Holder,
    private val callback: suspend (Any?) -> Unit
) {
    suspend fun invoke(state: Ctx, value: Value) {
        callback(holder.item)
    }
}
