package com.google.android.libraries.youtube.media.player.exo2.platypus;

import static org.junit.Assert.assertEquals;

import android.net.Uri;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.protos.youtube.api.innertube.MediaCommonConfigOuterClass$MediaCommonConfig;
import java.util.Optional;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.AdInfoMessage;
import unnamed.ClientContext;
import unnamed.FixedCacheContext;
import unnamed.PlayerConfigProto;

@RunWith(RobolectricTestRunner.class)
public class PlatypusEnablingManagerTest {

    @Test
    public void playbackUsesPlatypusOnlyWhenConfigAllowsItAndASabrUriIsGiven() {
        FixedCacheContext context = new FixedCacheContext();
        context.clientContext = new ClientContext();
        context.clientContext.cached = AdInfoMessage.DEFAULT_INSTANCE;
        MediaCommonConfigOuterClass$MediaCommonConfig common = (MediaCommonConfigOuterClass$MediaCommonConfig)
                MediaCommonConfigOuterClass$MediaCommonConfig.getDefaultInstance().newBuilderForType().build();
        common.enablePlatypus = true;
        PlayerConfigModel config = new PlayerConfigModel(null);
        config.settings = (PlayerConfigProto) PlayerConfigProto.getDefaultInstance().newBuilderForType().build();
        config.settings.mediaCommonConfig = common;
        VideoStreamingData data = new VideoStreamingData();
        data.sabrStreamingUri = Optional.of(Uri.parse("/sabr/no-host"));
        PlatypusEnablingManager manager = new PlatypusEnablingManager(context);

        assertEquals(PlatypusEnablingManager$DecisionWithReason.DISABLED_BY_SABR_STREAMING_URI, manager.decide(config, data));
        data.sabrStreamingUri = Optional.of(Uri.parse("https://sabr.invalid/videoplayback"));
        assertEquals(PlatypusEnablingManager$DecisionWithReason.ENABLED, manager.decide(config, data));
        data.offline = true; // the hot config does not allow offline playbacks
        assertEquals(PlatypusEnablingManager$DecisionWithReason.DISABLED_DUE_TO_OFFLINE, manager.decide(config, data));
        common.enablePlatypus = false;
        assertEquals(PlatypusEnablingManager$DecisionWithReason.DISABLED_BY_PLAYER_CONFIG, manager.decide(config, data));
    }
}
