/*
 * Abstract builder producing a BatchingLogEventBase; the int constructor argument is unused.
 */
package unnamed;

public abstract class LogEventBuilder
{
    public LogEventBuilder() {
    }

    public abstract BatchingLogEventBase build();

    public LogEventBuilder(final int i) {
    }
}
