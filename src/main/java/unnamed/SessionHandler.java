/*
 * The handler of a session, built by SessionFactory2 from the session's component, the identity
 * provider, the client component, the settings component and the logger component; no file calls
 * a member of it, so it holds what it is built from.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class SessionHandler {
    public final SessionComponent session;
    public final IdentityProvider identityProvider;
    public final ClientComponent client;
    public final SettingsComponent settings;
    public final LoggerComponent logger;

    public SessionHandler(SessionComponent session, IdentityProvider identityProvider, ClientComponent client, SettingsComponent settings, LoggerComponent logger) {
        this.session = session;
        this.identityProvider = identityProvider;
        this.client = client;
        this.settings = settings;
        this.logger = logger;
    }
}
