/*
 * Builds the volume switcher of voice search on each get, from the providers of the player's
 * volume in percent, the level the player plays at and the client config.
 */
package unnamed;

public final class VolumeSwitcherProvider implements Factory {
    private final ComponentProvider volumeSourceProvider;
    private final ComponentProvider fallbackSourceProvider;
    private final ComponentProvider configProvider;

    public VolumeSwitcherProvider(ComponentProvider volumeSourceProvider, ComponentProvider fallbackSourceProvider, ComponentProvider configProvider) {
        this.volumeSourceProvider = volumeSourceProvider;
        this.fallbackSourceProvider = fallbackSourceProvider;
        this.configProvider = configProvider;
    }

    @Override
    public VolumeSwitcher get() {
        return new VolumeSwitcher((VolumeSwitcher.PercentSource) this.volumeSourceProvider.get(),
                (VolumeSwitcher.LevelSource) this.fallbackSourceProvider.get(),
                (ClientConfig) this.configProvider.get());
    }
}
