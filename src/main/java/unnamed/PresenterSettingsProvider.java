/*
 * Gives the settings an ElementPresenter is built with (ElementPresenterProvider's options).
 */
package unnamed;

public final class PresenterSettingsProvider {
    private final PresenterSettings settings;

    public PresenterSettingsProvider(PresenterSettings settings) {
        this.settings = settings;
    }

    public final PresenterSettings getSettings() {
        return settings;
    }
}
