/*
 * Turns an Elements log entry into the Elements error metadata of a client error: the entry's log
 * type (when it has one) and its event id (when it has one, that is when it is not 0).
 */
package unnamed;

public final class ElementsErrors {
    private ElementsErrors() {
    }

    public static ElementsErrorMetadata fromLogEntry(ElementsError entry) {
        ElementsErrorMetadataBuilder builder =
                (ElementsErrorMetadataBuilder) ElementsErrorMetadata.DEFAULT_INSTANCE.newBuilderForType();
        builder.ensureMutable();
        ElementsErrorMetadata metadata = (ElementsErrorMetadata) builder.instance();
        if ((entry.bitField & 2) != 0) {
            metadata.logType = entry.logType;
            metadata.bitField0 |= 1;
        }
        if (entry.eventId != 0) {
            metadata.errorEventsId = String.valueOf(entry.eventId);
            metadata.bitField0 |= 8;
        }
        return (ElementsErrorMetadata) builder.build();
    }
}
