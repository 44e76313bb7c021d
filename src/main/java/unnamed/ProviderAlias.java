/*
 * A binding that stands for another one (the component's alias of a binding under a second key):
 * get() gives what its target gives.
 */
package unnamed;

public final class ProviderAlias implements ComponentProvider {
    public final ComponentProvider target;

    public ProviderAlias(ComponentProvider target) {
        this.target = target;
    }

    @Override
    public Object get() {
        return this.target.get();
    }
}
