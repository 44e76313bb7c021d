/*
 * Declares one boolean check for deep-link referrer campaign handling.
 */
package unnamed;

public interface DeepLinkFlagSource {

    boolean isDeepLinkReferrerCampaignEnabled();
}
