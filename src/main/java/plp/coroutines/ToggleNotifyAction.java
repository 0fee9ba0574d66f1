/*
 * Stateless PlpEvent with no fields, exposed through one shared INSTANCE.
 */
package plp.coroutines;

public final class ToggleNotifyAction extends PlpEvent {
   public static final ToggleNotifyAction INSTANCE = new ToggleNotifyAction();
}
