/*
 * Makes the data sources a media download reads through, for a player config (and, with a client
 * playback nonce and video id, for one playback).
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;

import java.util.Optional;

public interface SourceFactory {
    DataSource2 create(PlayerConfigModel playerConfig);

    DataSource2 createWithNonce(PlayerConfigModel playerConfig, String clientPlaybackNonce, Optional videoId);
}
