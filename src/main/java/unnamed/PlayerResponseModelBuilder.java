/*
 * Builds a PlayerResponseModelImpl from a response message, its streaming data, its fetch time and
 * its mutable context.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModelImpl;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModelImpl$MutableContext;

public final class PlayerResponseModelBuilder {
    public PlayerResponseMessage response;
    public VideoStreamingData streamingData;
    public long fetchTimeMillis;
    public PlayerResponseModelImpl$MutableContext mutableContext;

    public PlayerResponseModel build() {
        return new PlayerResponseModelImpl(response, fetchTimeMillis, streamingData, mutableContext);
    }
}
