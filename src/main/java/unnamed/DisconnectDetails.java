/*
 * What a disconnect of the MDX channel is told besides its reason: the reason and the session's
 * boolean server flag 45419306 as the channel read it at that moment.
 */
package unnamed;

public final class DisconnectDetails {
    public final DisconnectReason reason;
    public final boolean flag;

    private DisconnectDetails(DisconnectReason reason, boolean flag) {
        this.reason = reason;
        this.flag = flag;
    }

    public static DisconnectDetails of(DisconnectReason reason, boolean flag) {
        return new DisconnectDetails(reason, flag);
    }
}
