/*
 * The value the TunnelException catchers read before they rethrow its cause (read, unused): 0.
 */
package unnamed;

public final class TunnelSupport {
    public static final int marker = 0;

    private TunnelSupport() {
    }
}
