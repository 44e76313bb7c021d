/*
 * Hands out the parameters of an autoplayed playback, made from what its two providers give: the
 * autoplay config and the player settings (read again on each get).
 */
package unnamed;

import javax.inject.Provider;

public final class AutoplayParamsProvider implements ComponentProvider {
    public final Provider configProvider;
    public final Provider settingsProvider;

    public AutoplayParamsProvider(Provider configProvider, Provider settingsProvider) {
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        return AutoplayParamsFactory.create((AutoplayConfig) this.configProvider.get(), (PlayerSettings) this.settingsProvider.get());
    }
}
