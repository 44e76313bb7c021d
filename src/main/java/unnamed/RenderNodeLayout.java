/*
 * The layout of a render node's native message as the drawable decorator reads it: compact puts
 * its style value at byte 12 rather than 16, the layout StyleFlags.enabled tells.
 */
package unnamed;

public final class RenderNodeLayout {
    public static final boolean compact = StyleFlags.enabled;

    private RenderNodeLayout() {
    }
}
