/*
 * Forwards each subtitle event to whatever session the holder has when the event arrives. With no
 * session, the event is dropped.
 */
package unnamed;

public final class SubtitleEventListener implements ValueCallback {
    public final SessionHolder sessionHolder;
    public SubtitleEventListener(SessionHolder sessionHolder) {
        this.sessionHolder = sessionHolder;
    }

    @Override
    public final void accept(Object o) {
        SessionHolder session = sessionHolder;
        SubtitleEvent event = (SubtitleEvent) o;
        PlayerSession sd = session.session;
        if (sd != null) {
            sd.onSubtitleEvent(event);
        }
    }
}
