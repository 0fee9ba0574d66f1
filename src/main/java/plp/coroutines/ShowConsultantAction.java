/*
 * Stateless PlpEvent with no fields, exposed through one shared INSTANCE.
 */
package plp.coroutines;

public final class ShowConsultantAction extends PlpEvent {
   public static final ShowConsultantAction INSTANCE = new ShowConsultantAction();
}
