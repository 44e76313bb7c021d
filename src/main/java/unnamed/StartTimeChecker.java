/*
 * Reports whether the clock's now() has reached the streaming data's h value, returning false when
 * the model or its streaming data is null.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public final class StartTimeChecker {
    public static boolean isStartTimeReached(PlayerResponseModel model, Clock3 clock3) {
        if (model != null && model.getStreamingData() != null) {
            VideoStreamingData streamData = model.getStreamingData();
            // Using >= makes an equal time count as reached.
            if (clock3.now() >= streamData.h) {
                return true;
            }
        }
        return false;
    }
}
