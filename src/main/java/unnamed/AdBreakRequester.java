/*
 * The ad service an ad break request slot asks for its break: the content video id, the ad
 * request bytes, the break's URL, cue point label, position and duration (-1 when unknown), the
 * break's index, the time of the trigger, the request timing, whether the break comes from a cue
 * point, the cue point id, the slot's ad break flag and one more argument that every caller passes
 * as null. It answers the break's response, or null when none came. The InnerTube ad break
 * endpoint it stands before is not in the tree.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.ads.AdBreakResponseModel;

import java.util.Optional;

public interface AdBreakRequester {
    AdBreakResponseModel requestAdBreak(String contentId, Object adRequestBytes, String adBreakUrl, String cuepointLabel,
            long position, long duration, int breakIndex, long triggerTime, RequestTiming timing, boolean fromCuepoint,
            Optional cuepointId, boolean adBreakFlag, Object extra);
}
