package unnamed;

/** A factory for a binding whose single instance is already known: it always supplies {@link #b}. */
public final class FixedInstanceFactory implements Factory {
    public final Object b;

    public FixedInstanceFactory(Object instance) {
        this.b = instance;
    }

    @Override
    public Object get() {
        return b;
    }
}
