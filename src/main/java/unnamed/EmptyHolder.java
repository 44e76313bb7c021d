/*
 * Has no fields or methods beyond its public constructors; both ignore their arguments and do
 * nothing.
 */
package unnamed;

// Dummy wrapper with no functionality
public final class EmptyHolder {
    public EmptyHolder() {}

    public EmptyHolder(int i) {}
}
