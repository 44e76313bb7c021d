/*
 * The settings ElementPresenter renders with (PresenterSettingsImpl holds them).
 */
package unnamed;

public abstract class PresenterSettings {
}
