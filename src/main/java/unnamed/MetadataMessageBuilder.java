/*
 * Builds a MetadataMessage from an existing one: ensureMutable gives the builder its own copy
 * (sharing the frozen map, which writers copy before they put), build freezes the map and hands
 * the message out.
 */
package unnamed;

public final class MetadataMessageBuilder {
    private MetadataMessage message;
    private boolean own;

    public MetadataMessageBuilder(MetadataMessage message) {
        this.message = message;
    }

    public void ensureMutable() {
        if (!own) {
            MetadataMessage copy = new MetadataMessage();
            copy.opaqueMetadata = message.opaqueMetadata;
            copy.opaqueMetadata.isMutable = false;
            message = copy;
            own = true;
        }
    }

    public MetadataMessage instance() {
        return message;
    }

    public MetadataMessage build() {
        message.opaqueMetadata.isMutable = false;
        own = false;
        return message;
    }
}
