/*
 * A reference to a presenter's session flags, through which MediaSessionSubscriber reads the
 * accept flags.
 */
package unnamed;

public final class SessionSettingsRef {
    public final SessionFlags settings;

    public SessionSettingsRef(SessionFlags settings) {
        this.settings = settings;
    }
}
