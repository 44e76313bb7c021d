/*
 * The start of an ad break, the key the mid-rolls are sorted by: its renderer's offset (at least
 * 0), or -1 for a renderer of position type 4, as AdBreakController reads a break's time.
 */
package unnamed;

import com.google.android.libraries.youtube.ads.model.InstreamAdBreak;

import java.util.function.ToLongFunction;

public final class BreakStartComparator implements ToLongFunction {
    @Override
    public long applyAsLong(Object adBreak) {
        AdBreakRenderer renderer = ((InstreamAdBreak) adBreak).b.b;
        if (AdBreakRendererType.positionType(renderer.positionTypeValue) == 4) {
            return -1L;
        }
        return Math.max(renderer.offsetMs, 0);
    }
}
