/*
 * Where a render node's style value sits in native memory: at byte 12 when isLittleEndian is set,
 * else at 16. It is the layout StyleFlags.enabled tells (as ImageRequestFactory reads the style).
 */
package unnamed;

public final class NodeLayout {
    public static final boolean isLittleEndian = StyleFlags.enabled;

    private NodeLayout() {
    }
}
