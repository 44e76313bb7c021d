/*
 * The options a RecyclerRendererFactory renders with; DEFAULT is the only one any file uses and
 * sets nothing.
 */
package unnamed;

public final class RendererOptions {
    public static final RendererOptions DEFAULT = new RendererOptions();
}
