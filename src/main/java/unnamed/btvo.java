package unnamed;

/** A factory for a binding whose single instance is already known: it always supplies {@link #b}. */
public final class btvo implements Factory {
    public final Object b;

    public btvo(Object instance) {
        this.b = instance;
    }

    @Override
    public Object get() {
        return b;
    }
}
