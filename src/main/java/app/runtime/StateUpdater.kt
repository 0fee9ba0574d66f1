/*
 * Writes the value into the store first, then dispatches step 2 to an ItemCollector wrapping the
 * handler.
 */
package app.runtime

class StateUpdater(
    private val store: Store,
    private val value: Any?,
    private val handler: suspend (Ctx, Value, Any?) -> Unit
) {
    suspend fun invoke() {
        store.update(value)
        Dispatch.run(
            Step(store, 2),
            ItemCollector(handler, store)
        )
    }
}
