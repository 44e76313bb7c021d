/*
 * Declares a single boolean check for a debug flag.
 */
package unnamed;

public interface DebugFlagSource {

    boolean isDebugFlagEnabled();
}
