/*
 * Builds the volume switcher of voice search on each get, from the providers of the player's
 * volume in percent, the level the player plays at and the client config.
 */
package unnamed;

public final class VolumeSwitcherProvider implements btvn {
    private final btvs volumeSourceProvider;
    private final btvs fallbackSourceProvider;
    private final btvs configProvider;

    public VolumeSwitcherProvider(btvs volumeSourceProvider, btvs fallbackSourceProvider, btvs configProvider) {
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
