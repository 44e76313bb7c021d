/*
 * Builds a ImpressionTimestamps; it starts from the shared default instance.
 */
package unnamed;

public final class ImpressionTimestampsBuilder extends MessageBuilder {
    public ImpressionTimestampsBuilder() {
        super(ImpressionTimestamps.DEFAULT_INSTANCE);
    }
}
