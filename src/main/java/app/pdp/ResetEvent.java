/*
 * Dataless PdpAction shared through INSTANCE; because there is no equals override, comparisons
 * check identity.
 */
package app.pdp;

public final class ResetEvent extends PdpAction {

    public static final ResetEvent INSTANCE = new ResetEvent();

}
