package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlaybackStartRequestTest {

    private static PlayerConfigMessage playerConfig(int resolution, boolean live, String clientInfo, String tracking) {
        return playerConfig(resolution, live, clientInfo, tracking, false);
    }

    private static PlayerConfigMessage playerConfig(int resolution, boolean live, String clientInfo, String tracking,
            boolean logged) {
        MessageBuilder extension = (MessageBuilder) PlayerExtensionConfig.DEFAULT_INSTANCE.newBuilderForType();
        extension.ensureMutable();
        PlayerExtensionConfig values = (PlayerExtensionConfig) extension.instance();
        values.bitField = 7;
        values.resolutionValue = resolution;
        values.live = live;
        values.clientInfo = clientInfo;
        PlayerConfigBuilder config = (PlayerConfigBuilder) PlayerConfigMessage.DEFAULT_INSTANCE.newBuilderForType();
        config.setExtension(PlayerExtension.extension, extension.build());
        if (logged) {
            config.setExtension(LoggingExtensions.EXTENSION, LoggingParams.DEFAULT);
        }
        PlayerConfigMessage message = (PlayerConfigMessage) config.build();
        message.contextBytes = new ProtoBytes(tracking.getBytes());
        return message;
    }

    private static PlaybackStartDescriptor start(PlayerConfigMessage config) {
        PlaybackStartRequest request = new PlaybackStartRequest();
        request.playerResponse = config;
        request.autoPlay = true;
        request.seekPositionMs = 0;
        return request.build();
    }

    @Test
    public void aStartFromAPlayerConfigTakesItsPlayerExtensionAndKeepsTheConfig() throws Exception {
        PlayerConfigMessage config = playerConfig(2, true, "tv", "ctx");

        PlaybackStartDescriptor descriptor = start(config);

        assertEquals(3, descriptor.resolution);
        assertTrue(descriptor.a.live);
        assertEquals("tv", descriptor.g);
        assertTrue(descriptor.a.autoPlay);
        assertEquals(0, descriptor.a.startTimeMillis);
        assertEquals("ctx", new String(((ProtoBytes) descriptor.a.contextBytes).bytes));
        // The serialized config travels in the descriptor: a request from the descriptor alone
        // recovers it (with an empty registry its extensions are unknown fields).
        PlaybackStartRequest again = new PlaybackStartRequest();
        again.localProto = descriptor.a;
        PlaybackStartDescriptor recovered = again.build();
        assertNotNull(recovered.b);
        assertEquals(config.toByteString(), recovered.b.toByteString());
    }

    @Test
    public void startsAreTheSamePlaybackWhenTheirConfigsCarryEqualExtensions() {
        PlaybackStartDescriptor first = start(playerConfig(2, false, "tv", "one"));
        PlaybackStartDescriptor sameExtension = start(playerConfig(2, false, "tv", "two", true));
        PlaybackStartDescriptor otherExtension = start(playerConfig(2, false, "web", "one"));

        assertTrue(PlaybackEquivalence.areEquivalent(first, sameExtension));
        assertFalse(PlaybackEquivalence.areEquivalent(first, otherExtension));
        assertFalse(PlaybackEquivalence.areEquivalent(first, null));
    }

    @Test
    public void aLoopingConfigGivesARepeatingDescriptor() {
        PlayerConfigBuilder config = (PlayerConfigBuilder) PlayerConfigMessage.DEFAULT_INSTANCE.newBuilderForType();
        config.setExtension(LoopExtension.extension, LoopExtension.DEFAULT_INSTANCE);

        PlaybackDescriptorMessage local = PlaybackEquivalence.findHandler((PlayerConfigMessage) config.build())
                .toLocalProto((PlayerConfigMessage) config.build());

        assertTrue(local.repeat);
        assertEquals(128, local.presenceBits & 128);
    }
}
