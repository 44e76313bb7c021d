/*
 * Declares one boolean check for the gbraid stop-lgclid flag.
 */
package unnamed;

public interface GbraidFlagSource {

    boolean isGbraidStopLgclidEnabled();
}
