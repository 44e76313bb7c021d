/*
 * Immutable pair of a PrefsStore and a SessionHelper, which SessionConfigProvider builds together.
 */
package unnamed;

public final class SessionConfig {
    public final PrefsStore prefsStore;
    public final SessionHelper sessionHelper;

    public SessionConfig(PrefsStore prefsStore, SessionHelper sessionHelper) {
        this.prefsStore = prefsStore;
        this.sessionHelper = sessionHelper;
    }
}
