/*
 * One level of a measurement log: the log it writes to (owner), its priority, and whether its
 * lines go to the service and to the local log.
 */
package unnamed;

public final class ErrorLogger2 {
    public LoggerProvider owner;
    public int priority;
    public boolean logToService;
    public boolean logToLocal;
}
