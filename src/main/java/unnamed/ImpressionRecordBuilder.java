/*
 * Builds a ImpressionRecord; it starts from the shared default instance.
 */
package unnamed;

public final class ImpressionRecordBuilder extends MessageBuilder {
    public ImpressionRecordBuilder() {
        super(ImpressionRecord.DEFAULT_INSTANCE);
    }
}
