/*
 * Gives the cue point code the logger of the current playback (a LoggerHolder with an event logger
 * and session id), or null when there is none.
 */
package unnamed;

public interface LoggerSupplier {
    Object get();
}
