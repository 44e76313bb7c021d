/*
 * A scoped binding (the role of the dependency-injection runtime's double check): the first get
 * asks its delegate, later ones give that same instance.
 */
package unnamed;

public final class ScopedProviderHolder implements Factory {
    public final ComponentProvider delegate;
    private volatile Object instance;

    public ScopedProviderHolder(ComponentProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        Object result = this.instance;
        if (result == null) {
            synchronized (this) {
                result = this.instance;
                if (result == null) {
                    result = this.delegate.get();
                    this.instance = result;
                }
            }
        }
        return result;
    }
}
