/*
 * Stateless PlpEvent with no fields, exposed through one shared INSTANCE.
 */
package plp.coroutines;

public final class ResetFiltersAction extends PlpEvent {
   public static final ResetFiltersAction INSTANCE = new ResetFiltersAction();
}
