package unnamed;

public final class VoiceRemoteFactoryProvider implements btvn {
    private final btvs contextProvider;
    private final btvs serviceProvider;
    private final btvs loggerProvider;

    public VoiceRemoteFactoryProvider(btvs contextProvider, btvs serviceProvider, btvs loggerProvider) {
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final Object get() {
        btvs delegate = ((btvl) this.contextProvider).a;
        if (delegate == null) {
             throw new IllegalStateException();
        }
        FragmentRegistrar registrar = (FragmentRegistrar) delegate.get();
        SettingsStore store = (SettingsStore) this.serviceProvider.get();
        return new VoiceRemoteDeps(registrar, store);
    }
}
