package unnamed;

public final class ListenerFactory
        implements btvn {

    /**
     * Returns a new ProvidedWebViewListener on every call.
     */
    @Override
    public Object get() {
        return new ProvidedWebViewListener();
    }
}
