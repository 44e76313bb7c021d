/*
 * Shared RenderNode default, built with its no-argument constructor on first class use.
 */
package unnamed;

final class FlagDefaults2 {
    public static final RenderNode defaultInstance = new RenderNode();
}
