/*
 * Declares two independent boolean protection flag checks, A and B.
 */
package unnamed;

public interface ProtectionFlagSource {

    boolean isProtectionFlagAEnabled();

    boolean isProtectionFlagBEnabled();
}
