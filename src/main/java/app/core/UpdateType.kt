/*
 * Three update demands, from strictest to mildest; ordinals follow this order, so moving a
 * constant changes its ordinal.
 */
package app.core

/**
 * What the versions document asks of this install (CustomUpdateManager decides it): update before
 * going on, an update the user may postpone, or only an indicator that a newer version exists.
 */
enum class UpdateType {
    FORCE_UPDATE,
    OPTIONAL_UPDATE,
    INDICATED_UPDATE
}
