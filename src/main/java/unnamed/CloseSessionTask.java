/*
 * Runnable that closes the given session id on the session's MediaDrm, discarding any
 * RuntimeException so running the task never throws one.
 */
package unnamed;

public final class CloseSessionTask implements Runnable {
    public final DrmKeyEvent session;
    public final byte[] sessionId;

    public CloseSessionTask(DrmKeyEvent session, byte[] sessionId) {
        this.session = session;
        this.sessionId = sessionId;
    }

    @Override
    public final void run() {
        byte[] sessionId = this.sessionId;
        DrmKeyEvent session = this.session;
        try {
            session.mediaDrm.closeSession(sessionId);
        } catch (RuntimeException ignored) {
        }
    }
}
