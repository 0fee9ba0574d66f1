package app.model;

/**
 * The companion object of {@link PropertyType}; callers use only its instance.
 */
public final class PropertyTypeCompanion {
}
