/*
 * Whether a request slot of an ad break renderer carries an ad layout (a survey or a local video
 * ad renderer, the two layouts a request slot holds): such a slot means ads are expected for the
 * playback.
 */
package unnamed;

import java.util.function.Predicate;

public final class SlotMatchPredicate implements Predicate {
    @Override
    public boolean test(Object slot) {
        AdBreakRequestSlot requestSlot = (AdBreakRequestSlot) slot;
        return requestSlot.surveyAd != null || requestSlot.localVideoAd != null;
    }
}
