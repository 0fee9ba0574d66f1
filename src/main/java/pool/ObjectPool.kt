/*
 * Keeps up to maxPoolSize objects in a fixed array used as a stack: release pushes an object and
 * acquire pops the newest one. With size 2, releasing a and then b fills the pool, a third release
 * returns false, and acquire then returns b.
 */
package pool

// Mode 1 additionally rejects an instance that is already in the pool.
class ObjectPool(maxPoolSize: Int, val mode: Int) {

    /**
     * Slots below poolSize hold pooled objects and the rest are null.
     */
    var poolSize = 0

    val pool: Array<Any?> = when (mode) {
        1 -> {
            require(maxPoolSize > 0) { "The max pool size must be > 0" }
            arrayOfNulls(maxPoolSize)
        }
        else -> {
            require(maxPoolSize > 0) { "The max pool size must be > 0" }
            arrayOfNulls(maxPoolSize)
        }
    }

    fun acquire(): Any? = when (mode) {
        0 -> {
            if (poolSize > 0) {
                poolSize--
                val obj = pool[poolSize]
                // Clearing the slot keeps the pool from holding a reference to an object it has
                // handed out.
                pool[poolSize] = null
                obj
            } else null
        }
        else -> {
            if (poolSize > 0) {
                poolSize--
                val obj = pool[poolSize]
                pool[poolSize] = null
                obj
            } else null
        }
    }

    fun release(instance: Any?): Boolean = when (mode) {
        0 -> {
            if (poolSize < pool.size) {
                pool[poolSize] = instance
                poolSize++
                true
            } else false
        }
        else -> {
            var alreadyInPool = false
            for (i in 0 until poolSize) {
                if (pool[i] === instance) {
                    alreadyInPool = true
                    break
                }
            }
            // Any mode other than 0 scans for the same instance by identity and throws
            // IllegalStateException if it is found, even when the pool is full.
            check(!alreadyInPool) { "Already in the pool!" }
            if (poolSize < pool.size) {
                pool[poolSize] = instance
                poolSize++
                true
            } else false
        }
    }
}
