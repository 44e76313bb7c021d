/*
 * A marker value whose instances are all equal: equals accepts any SequentialMode and hashCode is
 * a constant, which keeps the two consistent.
 */
package unnamed;

public final class SequentialMode {
    public static final SequentialMode INSTANCE = new SequentialMode(0);

    private SequentialMode() {
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof SequentialMode);
    }

    @Override
    public final int hashCode() {
        return 816471124;
    }

    @Override
    public final String toString() {
        return "Sequential";
    }

    /**
     * The int argument is ignored; INSTANCE is created through this constructor.
     */
    public SequentialMode(int ignored) {
    }
}
