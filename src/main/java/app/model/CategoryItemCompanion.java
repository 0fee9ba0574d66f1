package app.model;

/**
 * The companion object of {@link CategoryItem}; callers use only its instance.
 */
public final class CategoryItemCompanion {
}
