package unnamed;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayerConfigUtilsTest {

    private static PlayerConfigProto playerConfig(MediaSettings mediaSettings) {
        PlayerSettingsBuilder builder = new PlayerSettingsBuilder();
        builder.ensureMutable();
        PlayerConfigProto config = (PlayerConfigProto) builder.instance();
        config.mediaSettings = mediaSettings;
        return config;
    }

    @Test
    public void theStreamingConfigIsReadOnlyThroughSetPresenceBitsAndUnsetMessagesReadAsDefaults() {
        assertNull(PlayerConfigUtils.getStreamingConfig(null));
        assertNull(PlayerConfigUtils.getStreamingConfig(playerConfig(null)));

        MediaSettings mediaSettings = new MediaSettings();
        mediaSettings.commonConfig = new MediaCommonConfig();
        mediaSettings.commonConfig.presenceBits = 1;
        PlayerConfigProto config = playerConfig(mediaSettings);
        // The common config says the playback info is set; an unset one reads as the default.
        assertSame(PlaybackInfoConfig.DEFAULT_INSTANCE, PlayerConfigUtils.getPlaybackInfo(config));
        assertNull(PlayerConfigUtils.getStreamingConfig(config));

        PlaybackInfoConfig playbackInfo = new PlaybackInfoConfig();
        playbackInfo.presenceBits = 4;
        playbackInfo.streamingInfo = new StreamingInfoConfig();
        mediaSettings.commonConfig.playbackConfig = playbackInfo;
        assertNull(PlayerConfigUtils.getStreamingConfig(config));

        playbackInfo.streamingInfo.presenceBits = 2;
        assertSame(StreamingConfig.DEFAULT_INSTANCE, PlayerConfigUtils.getStreamingConfig(config));
        StreamingConfig streamingConfig = new StreamingConfig();
        playbackInfo.streamingInfo.streamingConfig = streamingConfig;
        assertSame(streamingConfig, PlayerConfigUtils.getStreamingConfig(config));

        // Without its presence bit the common config's playback info is not read at all.
        mediaSettings.commonConfig.presenceBits = 0;
        assertNull(PlayerConfigUtils.getPlaybackInfo(config));
        assertNull(PlayerConfigUtils.getStreamingConfig(config));
    }
}
