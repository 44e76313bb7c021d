/*
 * Supplies the auth service the ad controller is built with (no method of AdGaplessController
 * reads it).
 */
package unnamed;

import javax.inject.Provider;

public interface AuthServiceProvider extends Provider {
}
