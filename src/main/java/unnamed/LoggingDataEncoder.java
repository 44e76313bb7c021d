/*
 * Encodes a node's logging data to its wire bytes, which ElementsConverter reads back as the
 * node's LoggingInfo.
 */
package unnamed;

public final class LoggingDataEncoder {
    private LoggingDataEncoder() {
    }

    public static ProtoBytes encode(NodeLoggingData loggingData) {
        return new ProtoBytes(loggingData.toByteArray());
    }
}
