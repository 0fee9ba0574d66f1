/*
 * Stateless PlpEvent with no fields, exposed through one shared INSTANCE.
 */
package plp.coroutines;

public final class ClearSearchAction extends PlpEvent {
   public static final ClearSearchAction INSTANCE = new ClearSearchAction();
}
