package unnamed;

/**
 * The engine that loads Elements resources, as its users see it: readySource tells when it is
 * ready to take resources.
 */
public final class ResourceEngine {
    public final ReadySource readySource;

    public ResourceEngine(ReadySource readySource) {
        this.readySource = readySource;
    }
}
