/*
 * Builds a new ComponentHolder around the stored provider on each get() call, so callers never
 * share one holder instance.
 */
package unnamed;

public final class ComponentHolderFactory implements Factory {

    private final ComponentProvider provider;

    public ComponentHolderFactory(ComponentProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        int moduleMarker = PlayerFlagsModule.marker;
        ComponentProvider components = provider;
        // getClass() throws NullPointerException for a null provider before the holder is
        // constructed.
        components.getClass();
        ComponentHolder holder = new ComponentHolder(components);
        return holder;
    }

}
