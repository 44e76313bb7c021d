/*
 * Whom a logging client logs as. A DEIDENTIFIED logger's events take no experiment tokens.
 */
package unnamed;

public final class LoggerIdentity {
    public static final LoggerIdentity DEIDENTIFIED = new LoggerIdentity("deidentified");

    public final String id;

    public LoggerIdentity(String id) {
        this.id = id;
    }
}
