/*
 * Declares one getter for a timeout as a long.
 */
package unnamed;

public interface TimeoutSource {

    long getTimeoutMillis();
}
