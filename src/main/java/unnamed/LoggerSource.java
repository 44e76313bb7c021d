/*
 * The source a logger's events are attributed to (its client's name), which the logger factory
 * gives and every logging context of the screen interaction logger carries.
 */
package unnamed;

public final class LoggerSource {
    public final String name;

    public LoggerSource(String name) {
        this.name = name;
    }
}
