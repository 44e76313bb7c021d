/*
 * The source of a loaded state (LoadState2.source): the player config of the response it loaded.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;

public interface LoadedSource {
    PlayerConfigModel getResponse();
}
