package plp.coroutines;

/**
 * An event of the listing search: what the screen asks PlpViewModel.onTriggerEvent to do, and
 * what the view model sends back on its events flow (messages, sign-in, navigation).
 */
public abstract class PlpEvent {
}
