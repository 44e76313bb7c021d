/*
 * Empty marker class with no fields or methods, built by EmptyComponentFactory.
 */
package unnamed;

public final class EmptyComponent {
}
