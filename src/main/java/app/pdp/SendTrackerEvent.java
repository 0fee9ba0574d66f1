/*
 * PdpAction asking to send a tracking event for one product id, equal to another only when the ids
 * match.
 */
package app.pdp;

public final class SendTrackerEvent extends PdpAction {

    public final int id;

    public SendTrackerEvent(int i) {
        this.id = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SendTrackerEvent) && this.id == ((SendTrackerEvent) obj).id;
    }

    @Override
    public final int hashCode() {
        // The id itself is the hash, so equal events hash alike.
        return this.id;
    }

    @Override
    public final String toString() {
        return "SendTrackerEvent(id=" + this.id + ")";
    }
}
