/*
 * The status of the MDX (cast) session, posted on the event bus: the session, or null when there is
 * none. The LR notification revoke manager removes its notification when an event carries one.
 */
package unnamed;

public final class SessionStatusEvent {
    public final MdxSession session;

    public SessionStatusEvent(MdxSession session) {
        this.session = session;
    }
}
