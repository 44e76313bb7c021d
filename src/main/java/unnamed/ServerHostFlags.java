/*
 * The server host flag that HostProvider reads. It is a setting: it points at this machine
 * (localhost), so that no run reaches the fixed address HostProvider falls back to when the host
 * is empty.
 */
package unnamed;

public final class ServerHostFlags {
    public static final ServerHostFlags instance = new ServerHostFlags();

    public String host = "localhost";

    private ServerHostFlags() {
    }
}
