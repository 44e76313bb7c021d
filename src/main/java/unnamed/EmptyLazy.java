/*
 * The absent FlagStore: it holds no value.
 */
package unnamed;

public final class EmptyLazy extends FlagStore {
    public static final EmptyLazy INSTANCE = new EmptyLazy();
    public static final EmptyLazy EMPTY = INSTANCE;
    public static final EmptyLazy instance = INSTANCE;
    public static final EmptyLazy DEFAULT = INSTANCE;

    private EmptyLazy() {
    }

    @Override
    public boolean isPresent() {
        return false;
    }

    @Override
    public Object get() {
        throw new IllegalStateException("Optional.get() cannot be called on an absent value");
    }
}
