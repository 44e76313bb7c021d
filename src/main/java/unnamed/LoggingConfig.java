/*
 * The logging part of the client config. MainApplication reads how the error-logging worker starts
 * (level 1 to 3, with a sublevel) and whether its records are traced; the visibility tracker
 * reads whether logging is off. A missing config reads as DEFAULT_INSTANCE.
 */
package unnamed;

public final class LoggingConfig {
    public static final LoggingConfig DEFAULT_INSTANCE = new LoggingConfig();

    public boolean loggingDisabled;
    public int level;
    public int sublevel;
    public boolean tracingEnabled;
}
