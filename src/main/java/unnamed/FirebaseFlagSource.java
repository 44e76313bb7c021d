/*
 * Declares one boolean check for whether instance-id use is disabled.
 */
package unnamed;

public interface FirebaseFlagSource {

    boolean isFirebaseInstanceIdDisabled();
}
