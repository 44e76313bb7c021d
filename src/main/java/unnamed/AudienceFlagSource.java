/*
 * Declares two boolean checks for service flags A and B.
 */
package unnamed;

public interface AudienceFlagSource {

    boolean isServiceFlagAEnabled();

    boolean isServiceFlagBEnabled();
}
