package unnamed;

/**
 * The InnerTube backend a client talks to: the host its media requests prefer (null: none).
 */
public final class InnerTubeBackend {
    public final String preferredHost;

    public InnerTubeBackend(String preferredHost) {
        this.preferredHost = preferredHost;
    }
}
