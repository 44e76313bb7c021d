/*
 * The executors of a LoggingWorker: LOGGING_SERIAL runs logging work in order.
 */
package unnamed;

public enum ExecutorType {
    LOGGING_SERIAL
}
