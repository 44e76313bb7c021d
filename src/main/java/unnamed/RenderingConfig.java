/*
 * The rendering part of a list's default presenter config; its users only pass it on, so it has no
 * members yet.
 */
package unnamed;

public final class RenderingConfig {
}
