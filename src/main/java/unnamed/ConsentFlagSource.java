/*
 * Declares four boolean consent checks: enabled, default, update and sync.
 */
package unnamed;

public interface ConsentFlagSource {

    boolean isConsentEnabled();

    boolean isConsentDefaultEnabled();

    boolean isConsentUpdateEnabled();

    boolean isConsentSyncEnabled();
}
