/*
 * The builder of LoggingRenderContext.
 */
package unnamed;

public final class LoggingRenderContextBuilder extends MessageBuilder {
    public LoggingRenderContextBuilder() {
        super(LoggingRenderContext.DEFAULT);
    }
}
