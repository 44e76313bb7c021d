package unnamed;

/**
 * The app's Application: MainApplication with its component. prepareConfig, the first step of
 * initialize, builds the component and lets it fill MainApplication's fields.
 */
public final class MainApplicationImpl extends MainApplication {
    private ApplicationComponent component;

    @Override
    protected final void prepareConfig() {
        this.component = new ApplicationComponent(this);
        this.component.inject(this);
    }

    @Override
    protected final RootComponent getRootComponent() {
        return this.component;
    }
}
