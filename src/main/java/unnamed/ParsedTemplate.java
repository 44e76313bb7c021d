/*
 * A template the native elements runtime has parsed, with its metadata message (none when the
 * template carries no metadata).
 */
package unnamed;

public final class ParsedTemplate {
    private final MetadataView metadata;

    public ParsedTemplate(MetadataView metadata) {
        this.metadata = metadata;
    }

    public boolean hasMetadata() {
        return this.metadata != null;
    }

    public MetadataView getMetadata() {
        return this.metadata;
    }
}
