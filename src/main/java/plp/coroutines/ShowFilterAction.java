/*
 * Stateless PlpEvent with no fields, exposed through one shared INSTANCE.
 */
package plp.coroutines;

public final class ShowFilterAction extends PlpEvent {
   public static final ShowFilterAction INSTANCE = new ShowFilterAction();
}
