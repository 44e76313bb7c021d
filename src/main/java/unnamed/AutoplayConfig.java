/*
 * The autoplay config the autoplay parameters are made from. No reader of it shows a field, so it
 * has none.
 */
package unnamed;

public final class AutoplayConfig {
}
