/*
 * Unpacks a Pair item and passes both parts, with the store context, to the handler.
 */
package app.runtime

class ItemCollector(
    private val handler: suspend (Ctx, Value, Any?) -> Unit,
    private val store: Store
) {
    suspend fun run(item: Any?) {
        val (first, second) = item as Pair<*, *>

        handler(store.ctx, first as Value, second)
    }
}
