/*
 * The request an InnerTube context is built for: its path (such as "player" or "browse").
 */
package unnamed;

public final class ContextRequest {
    public final String path;

    public ContextRequest(String path) {
        this.path = path;
    }
}
