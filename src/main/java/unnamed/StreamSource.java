/*
 * The source of streamed player requests: the online requester builds each PlaybackBundle from
 * its service components.
 */
package unnamed;

public class StreamSource {
    public final ServiceComponents components;

    public StreamSource(ServiceComponents components) {
        this.components = components;
    }
}
