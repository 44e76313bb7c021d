package unnamed;

/**
 * A provider that asks {@link #a} once and then keeps supplying that instance (the role of a
 * double-checked scoped provider).
 */
public final class DoubleCheckProvider implements Factory {
    private static final Object UNSET = new Object();

    public final ComponentProvider a;
    private volatile Object instance = UNSET;

    public DoubleCheckProvider(ComponentProvider provider) {
        this.a = provider;
    }

    @Override
    public Object get() {
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                result = instance;
                if (result == UNSET) {
                    result = a.get();
                    instance = result;
                }
            }
        }
        return result;
    }
}
