/*
 * The resolver of ad layouts, one of the collaborators the ads coordinator (DefaultAdsCoordinator) is built with. The
 * coordinator only holds it. resolve (AdFactory) makes the player response model of a local video
 * ad from its layout collection: the first of the collection's player responses, with the content's
 * player config when the ad's response has no player settings of its own; null for an empty
 * collection.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModelImpl;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModelImpl$MutableContext;

public interface AdLayoutResolver {
    static PlayerResponseModel resolve(StreamingDataFactory streamingParser, AdLayoutCollection collection, PlayerConfigModel playerConfig) {
        if (collection.layouts.isEmpty()) {
            return null;
        }
        PlayerResponseMessage response = (PlayerResponseMessage) collection.layouts.get(0);
        PlayerResponseModelImpl model = new PlayerResponseModelImpl(response, 0L,
                streamingParser.create(response, 0L, response.streamingData), new PlayerResponseModelImpl$MutableContext(null));
        if (response.playerSettings == null) {
            model.playerConfig = playerConfig;
        }
        return model;
    }
}
