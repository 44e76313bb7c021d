/*
 * Holds the TV sign-in screen's module, which TvSignInPresenterFactory hands its presenter
 * (getModule gives the module it was made with). Nothing creates one yet.
 */
package unnamed;

public final class TvSignInModuleHolder {
    private final TvSignInModule module;

    public TvSignInModuleHolder(TvSignInModule module) {
        this.module = module;
    }

    public TvSignInModule getModule() {
        return module;
    }
}
