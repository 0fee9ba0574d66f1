package app.sync

import app.cache.Cache
import app.dispatch.MultiplexedLambda
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The semaphore bounds how many of these blocking calls can run at the same time.
 */
class SemaphoreRunner(
    val source: Source,
    val cache: Cache,
    val semaphore: Semaphore,
    val listener: Listener
) : Runner {

    // === Entry Point ===

    // Holds a permit while the block runs as an interruptible call
    override suspend fun acquireAndRun(): Output = semaphore.withPermit {
        // The permit is released when the block returns, throws, or is cancelled; cancellation
        // interrupts the blocking thread.
        runInterruptible(EmptyCoroutineContext, MultiplexedLambda(11, this)) as Output
    }
}
