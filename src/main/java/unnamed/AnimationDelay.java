/*
 * Timing of the animation callbacks an ElementsView schedules for its drawables: each runs one
 * lead time before the frame time it was asked for, since postOnAnimationDelayed runs it on the
 * frame after the delay.
 */
package unnamed;

import java.time.Duration;

public final class AnimationDelay {
    /** One frame at 60 frames a second. */
    public static final Duration LEAD_TIME = Duration.ofMillis(16L);

    private AnimationDelay() {
    }
}
