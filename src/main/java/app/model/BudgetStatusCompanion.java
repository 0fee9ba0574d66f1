package app.model;

/**
 * The companion object of {@link BudgetStatus}; callers use only its instance.
 */
public final class BudgetStatusCompanion {
}
