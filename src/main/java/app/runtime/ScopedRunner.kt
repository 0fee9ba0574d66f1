/*
 * Dispatches the action as a Body on the store, together with a Step numbered 1.
 */
package app.runtime

class ScopedRunner(
    private val store: Store,
    private val action: suspend (Ctx, Value) -> Unit
) {
    suspend fun invoke() {
        Dispatch.run(
            Step(store, 1),
            Body(store, null, action)
        )
    }
}
