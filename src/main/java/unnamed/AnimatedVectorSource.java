/*
 * The animated vector of an elements animation source (oneof case 3): it names the raw resource
 * the animation is loaded from.
 */
package unnamed;

public interface AnimatedVectorSource {
    /** The name of the raw resource. */
    String getString();
}
