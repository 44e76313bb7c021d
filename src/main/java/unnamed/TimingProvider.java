/*
 * Gives the engagement panel's current timing (null while there is none), which
 * BelowPlayerImmersiveRenderingAdapter reads before it lets an ad slot enter.
 */
package unnamed;

public interface TimingProvider {
    TimingSnapshot currentTiming();
}
