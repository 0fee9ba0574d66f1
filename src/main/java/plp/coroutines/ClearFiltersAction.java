/*
 * Stateless PlpEvent with no fields, exposed through one shared INSTANCE.
 */
package plp.coroutines;

public final class ClearFiltersAction extends PlpEvent {
   public static final ClearFiltersAction INSTANCE = new ClearFiltersAction();
}
