/*
 * Forwards each Boolean it receives, unchanged, to b on the shared CastSessionState's
 * enabledSubject.
 */
package unnamed;

public final class EnabledSubjectConsumer implements Consumer2 {
    public final CastSessionState state;
    public EnabledSubjectConsumer(CastSessionState state) { this.state = state; }
    @Override
    public final void accept(Object obj) {
        Boolean enabled = (Boolean) obj;
        LogTag logger = LogTags.TAG;
        state.enabledSubject.b(enabled);
    }
}
