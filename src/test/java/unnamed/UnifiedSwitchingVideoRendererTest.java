package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UnifiedSwitchingVideoRendererTest {
    private static UnifiedSwitchingVideoRenderer newRenderer() {
        return new UnifiedSwitchingVideoRenderer(RuntimeEnvironment.getApplication(), null, null, null, null);
    }

    /** Hands the renderer a stream of format; returns the error its decoder start gave, if any. */
    private static Exception changeStream(UnifiedSwitchingVideoRenderer renderer, Format format) {
        try {
            renderer.onStreamChanged(new Format[] {format}, 0L, 0L, null);
            return null;
        } catch (Exception e) {
            return e;
        }
    }

    @Test
    public void aStreamChangeStartsTheEngineTheFormatNeeds() {
        UnifiedSwitchingVideoRenderer av1 = newRenderer();
        Exception error = changeStream(av1, new Format.Builder().setSampleMimeType(MimeTypes.VIDEO_AV1).build());
        assertTrue(av1.primaryDecoder instanceof Dav1dDecoderEngine);
        // No native dav1d here: the engine can't start, reported as a decoder init failure.
        assertTrue(error instanceof ExoPlaybackException);
        assertEquals(4001, ((ExoPlaybackException) error).errorCode);

        UnifiedSwitchingVideoRenderer avc = newRenderer();
        changeStream(avc, new Format.Builder().setSampleMimeType(MimeTypes.VIDEO_H264).build());
        assertTrue(avc.primaryDecoder instanceof MediaCodecDecoderEngine);

        UnifiedSwitchingVideoRenderer encrypted = newRenderer();
        changeStream(encrypted, new Format.Builder().setSampleMimeType(MimeTypes.VIDEO_AV1)
                .setCryptoType(C.CRYPTO_TYPE_FRAMEWORK).build());
        assertTrue(encrypted.primaryDecoder instanceof MediaCodecDecoderEngine);
    }

    @Test
    public void aWarmSpliceWhoseNewEngineCannotStartFallsBackToAHardSwitch() {
        UnifiedSwitchingVideoRenderer renderer = newRenderer();
        renderer.handleMessage(10100, new Surface(new SurfaceTexture(0)));
        changeStream(renderer, new Format.Builder().setSampleMimeType(MimeTypes.VIDEO_H264).build());
        assertTrue(renderer.primaryDecoder instanceof MediaCodecDecoderEngine);

        // No native dav1d here, so the warming engine for AV1 fails to start: the H.264 decoder
        // must not stay on to take the AV1 samples.
        changeStream(renderer, new Format.Builder().setSampleMimeType(MimeTypes.VIDEO_AV1).build());
        assertFalse(renderer.primaryDecoder instanceof MediaCodecDecoderEngine);
    }

    @Test
    public void supportsOnlyTheFourVideoCodecsAndEncryptedOnesWithASecureDecoder() throws Exception {
        UnifiedSwitchingVideoRenderer renderer = newRenderer();
        assertEquals(148, renderer.supportsFormat(new Format.Builder().setSampleMimeType(MimeTypes.VIDEO_AV1).build()));
        assertEquals(148, renderer.supportsFormat(new Format.Builder().setSampleMimeType(MimeTypes.VIDEO_VP9).build()));
        assertEquals(129, renderer.supportsFormat(new Format.Builder().setSampleMimeType(MimeTypes.VIDEO_VP8).build()));
        assertEquals(128, renderer.supportsFormat(new Format.Builder().setSampleMimeType(MimeTypes.AUDIO_AAC).build()));
        // Without a decoder info provider no secure decoder is known.
        assertEquals(130, renderer.supportsFormat(new Format.Builder().setSampleMimeType(MimeTypes.VIDEO_H265)
                .setCryptoType(C.CRYPTO_TYPE_FRAMEWORK).build()));
    }

    @Test
    public void enableAndDisableReachTheListenerOnItsHandler() {
        List<Object> events = new ArrayList<>();
        VideoRendererEventListener listener = new VideoRendererEventListener() {
            @Override
            public void onVideoEnabled(DecoderCounters counters) {
                events.add("enabled");
                events.add(counters);
            }

            @Override
            public void onVideoDisabled(DecoderCounters counters) {
                events.add("disabled");
                events.add(counters);
            }
        };
        UnifiedSwitchingVideoRenderer renderer = newRenderer();
        renderer.eventListener = new VideoEventDispatcher(new Handler(Looper.getMainLooper()), listener);

        renderer.onEnabled(false, true);
        renderer.onDisabled();
        assertTrue(events.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(4, events.size());
        assertEquals("enabled", events.get(0));
        assertSame(renderer.decoderCounters, events.get(1));
        assertEquals("disabled", events.get(2));
        assertSame(renderer.decoderCounters, events.get(3));
    }
}
