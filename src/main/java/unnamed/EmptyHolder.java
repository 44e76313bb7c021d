/*
 * Has no fields or methods beyond its public no-argument constructor.
 */
package unnamed;

// Dummy wrapper with no functionality
final class EmptyHolder {
    public EmptyHolder() {}
}
