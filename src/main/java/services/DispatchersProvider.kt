/*
 * Holds one AppDispatchers built with its default IO, main and default dispatchers.
 */
package services

/**
 * Hands out the app's one set of dispatchers.
 */
class DispatchersProvider {
    @JvmField
    val dispatchers = AppDispatchers()
}
