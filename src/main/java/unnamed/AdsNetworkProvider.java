/*
 * A provider of the ads network, read through its typed get.
 */
package unnamed;

import javax.inject.Provider;

public interface AdsNetworkProvider extends Provider {
    @Override
    AdsNetwork get();
}
