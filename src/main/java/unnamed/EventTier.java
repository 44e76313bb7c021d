/*
 * How soon a logged event is to be delivered; the heartbeat's dummy payload goes immediately.
 */
package unnamed;

public enum EventTier {
    DELAYED_EVENT_TIER_IMMEDIATE
}
