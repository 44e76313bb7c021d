/*
 * The builder of LoggingParams.
 */
package unnamed;

public final class LoggingParamsBuilder extends MessageBuilder {
    public LoggingParamsBuilder() {
        super(LoggingParams.DEFAULT);
    }
}
