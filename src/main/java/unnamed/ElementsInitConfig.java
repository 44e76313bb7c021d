package unnamed;

/**
 * How the Elements runtime is initialized: the client context whose experiments decide whether
 * the resource loader and the response hydration are made asynchronously, and the tier the flag
 * reads are counted against.
 */
public final class ElementsInitConfig {
    public final int tier;
    public final ClientContext clientContext;

    public ElementsInitConfig(int tier, ClientContext clientContext) {
        this.tier = tier;
        this.clientContext = clientContext;
    }
}
