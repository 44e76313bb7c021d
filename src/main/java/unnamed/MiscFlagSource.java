/*
 * Declares a single boolean check for a miscellaneous flag.
 */
package unnamed;

public interface MiscFlagSource {

    boolean isMiscFlagEnabled();
}
