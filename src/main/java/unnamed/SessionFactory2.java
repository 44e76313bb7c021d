package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

/**
 * Builds a new SessionHandler on every get(), and every source's get() runs again on each call.
 */
public final class SessionFactory2 implements Factory {
    private final ComponentProvider sessionSource;
    private final ComponentProvider identitySource;
    private final ComponentProvider clientSource;
    private final ComponentProvider settingsSource;
    private final ComponentProvider loggerSource;

    public SessionFactory2(ComponentProvider sessionSource, ComponentProvider identitySource, ComponentProvider clientSource, ComponentProvider settingsSource, ComponentProvider loggerSource) {
        this.sessionSource = sessionSource;
        this.identitySource = identitySource;
        this.clientSource = clientSource;
        this.settingsSource = settingsSource;
        this.loggerSource = loggerSource;
    }

    @Override
    public final Object get() {
        SessionComponent session = (SessionComponent)this.sessionSource.get();

        // identitySource must be a ForwardingProvider whose delegate is a ForwardingFactory, or this throws
        // ClassCastException. A null a field throws IllegalStateException.
        ComponentProvider identityDelegate = ((ForwardingFactory)((ForwardingProvider)this.identitySource).delegate).a;
        if(identityDelegate == null) {
            throw new IllegalStateException();
        }

        IdentityProvider identityProvider = (IdentityProvider)identityDelegate.get();
        // Throws NullPointerException here if the identity provider resolved to null.
        identityProvider.getClass();  // null check

        ClientComponent client = (ClientComponent)this.clientSource.get();

        // settingsSource must itself be a ForwardingFactory. Unlike the identity provider, the settings value
        // gets no null check.
        ComponentProvider settingsDelegate = ((ForwardingFactory)this.settingsSource).a;
        if(settingsDelegate == null) {
            throw new IllegalStateException();
        }

        SettingsComponent settings = (SettingsComponent)settingsDelegate.get();

        return new SessionHandler(session, identityProvider, client, settings, ((LoggerComponent)loggerSource.get()));
    }
}
