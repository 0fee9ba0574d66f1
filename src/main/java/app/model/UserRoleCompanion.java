package app.model;

/**
 * The companion object of {@link UserRole}; callers use only its instance.
 */
public final class UserRoleCompanion {
}
