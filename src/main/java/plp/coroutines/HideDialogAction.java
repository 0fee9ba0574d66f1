/*
 * Stateless PlpEvent with no fields, exposed through one shared INSTANCE.
 */
package plp.coroutines;

public final class HideDialogAction extends PlpEvent {
   public static final HideDialogAction INSTANCE = new HideDialogAction();
}
