package unnamed;

/**
 * A component scoped to one activity, built from the activity's binding or by default.
 */
public interface ScopedComponent {
}
