/*
 * Exposes the keys of a PersistentHashMap as a read-only collection, with size and membership
 * delegated to the map and iteration handled by c_2.
 */
package app.collections

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap
import o0.g_2
import app.collections.c_2
import we.l_2

class PersistentHashMapKeys<K, V>(
    val startKey: Any?,
    val value: Any?,
    val map: PersistentHashMap<K, V>,
) : l_2(), g_2 {

    override val size: Int
        get() = map.size

    override fun contains(element: K): Boolean = map.containsKey(element)

    /**
     * c_2 is given the map and startKey, so iteration begins from startKey.
     */
    override fun iterator(): Iterator<K> = c_2(map, startKey)

    companion object {
        // A single shared empty instance, with startKey and value both set to s0.b_2.a.
        val EMPTY = PersistentHashMapKeys<Any?, Any?>(
            s0.b_2.a,
            s0.b_2.a,
            PersistentHashMap.emptyOf()
        )
    }
}
