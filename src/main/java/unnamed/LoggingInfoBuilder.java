/*
 * The builder of LoggingInfo.
 */
package unnamed;

public final class LoggingInfoBuilder extends MessageBuilder {
    public LoggingInfoBuilder() {
        super(LoggingInfo.DEFAULT);
    }
}
