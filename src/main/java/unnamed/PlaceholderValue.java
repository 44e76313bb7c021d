/*
 * Empty final class with no state; NoOpValueProvider returns a new instance on each call.
 */
package unnamed;

public final class PlaceholderValue {
}
