/*
 * The builder of NodeLoggingData.
 */
package unnamed;

public final class NodeLoggingDataBuilder extends MessageBuilder {
    public NodeLoggingDataBuilder() {
        super(NodeLoggingData.DEFAULT);
    }
}
