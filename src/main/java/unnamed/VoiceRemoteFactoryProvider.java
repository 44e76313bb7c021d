/*
 * Each get() builds a new VoiceRemoteDeps from two sources. The registrar comes from the delegate
 * inside contextProvider, which must be a ForwardingFactory. The store comes from serviceProvider.
 */
package unnamed;

public final class VoiceRemoteFactoryProvider implements Factory {
    private final ComponentProvider contextProvider;
    private final ComponentProvider serviceProvider;
    private final ComponentProvider loggerProvider;

    public VoiceRemoteFactoryProvider(ComponentProvider contextProvider, ComponentProvider serviceProvider, ComponentProvider loggerProvider) {
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final Object get() {
        ComponentProvider delegate = ((ForwardingFactory) this.contextProvider).a;
        // An unset delegate throws IllegalStateException before either provider is asked for a
        // value.
        if (delegate == null) {
             throw new IllegalStateException();
        }
        FragmentRegistrar registrar = (FragmentRegistrar) delegate.get();
        SettingsStore store = (SettingsStore) this.serviceProvider.get();
        return new VoiceRemoteDeps(registrar, store);
    }
}
