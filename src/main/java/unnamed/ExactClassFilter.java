package unnamed;

/**
 * Matches objects whose class is exactly {@link #type}; subclasses don't match.
 */
public final class ExactClassFilter {
    public final Class type;

    public ExactClassFilter(Class type) {
        this.type = type;
    }

    public boolean matches(Object value) {
        return value != null && this.type.equals(value.getClass());
    }
}
