/*
 * Supplies the AdFactory that builds the ads of a chain (createAd) and inserts them into a
 * playback timeline (insertAdsAt, insertAdsNow).
 */
package unnamed;

import javax.inject.Provider;

public interface FulfillmentHandler extends Provider<AdFactory> {
}
