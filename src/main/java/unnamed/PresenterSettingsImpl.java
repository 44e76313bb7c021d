/*
 * The settings ElementPresenter renders with: the scale its render options get, and whether each
 * bind's disposable set is handed to the element through its render context.
 */
package unnamed;

public final class PresenterSettingsImpl extends PresenterSettings {
    public final float scaleFactor;
    public final boolean exposeDisposables;

    public PresenterSettingsImpl(float scaleFactor, boolean exposeDisposables) {
        this.scaleFactor = scaleFactor;
        this.exposeDisposables = exposeDisposables;
    }
}
