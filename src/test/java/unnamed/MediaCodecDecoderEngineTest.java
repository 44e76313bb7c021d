package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.os.SystemClock;
import android.view.Surface;
import androidx.media3.common.Format;
import androidx.media3.decoder.CryptoInfo;
import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MediaCodecDecoderEngineTest {

    @Test
    public void decodesSamplesAndRendersDropsOrHoldsFramesByTheirTime() {
        FakeCodec codec = new FakeCodec();
        MediaCodecInfo info = MediaCodecInfo.newInstance(
                "c2.test.avc.decoder", "video/avc", "video/avc", null, false, true, false, false, false);
        MediaCodecDecoderEngine engine = new MediaCodecDecoderEngine(RuntimeEnvironment.getApplication(), null,
                configuration -> {
                    codec.configuration = configuration;
                    return codec;
                },
                (mimeType, secure, tunneling) -> Collections.singletonList(info));
        Surface surface = new Surface(new SurfaceTexture(0));
        Format format = new Format.Builder().setSampleMimeType("video/avc").setWidth(640).setHeight(360).build();
        DecoderCounters counters = new DecoderCounters();

        assertEquals(0, engine.enable(format, surface, null, counters));
        assertEquals("MediaCodec(c2.test.avc.decoder)", engine.getName());
        assertSame(surface, codec.configuration.surface);
        assertEquals(640, codec.configuration.mediaFormat.getInteger(MediaFormat.KEY_WIDTH));

        // a sample is copied into the codec's input buffer and queued with its time
        DecoderInputBuffer sample = new DecoderInputBuffer(DecoderInputBuffer.BUFFER_REPLACEMENT_MODE_NORMAL);
        sample.ensureSpaceForWrite(4);
        sample.data.put(new byte[] {1, 2, 3, 4}).flip();
        sample.timeUs = 1_000;
        assertTrue(engine.queueInputBuffer(sample));
        assertEquals(List.of("0:4@1000"), codec.queued);
        assertEquals(1, counters.queuedInputBufferCount);

        long nowUs = SystemClock.elapsedRealtime() * 1000;
        // the first frame is rendered at once
        codec.output(0, 1_000);
        assertTrue(engine.renderOutput(1_000, nowUs));
        assertEquals(List.of(0), codec.rendered);
        assertTrue(engine.hasRenderedFirstFrame());
        assertEquals(1, counters.renderedOutputBufferCount);
        // a frame long past the position is dropped
        codec.output(1, 2_000);
        assertTrue(engine.renderOutput(200_000, nowUs));
        assertEquals(List.of(1), codec.dropped);
        assertEquals(1, counters.droppedBufferCount);
        // a frame far ahead is held for a later call
        codec.output(2, 10_000_000);
        assertFalse(engine.renderOutput(200_000, nowUs));
        assertTrue(engine.hasOutputBuffer());
        assertEquals(List.of(0), codec.rendered);

        // the end of input is queued to the codec as an empty end-of-stream buffer
        engine.signalEndOfInputStream();
        assertTrue(engine.isEndOfInputReached());
        assertEquals("0:0@0 eos", codec.queued.get(1));
        assertFalse(engine.isEnded());
    }

    @Test
    public void aSampleReadFromPastItsStartQueuesOnlyTheBytesLeft() {
        FakeCodec codec = new FakeCodec();
        MediaCodecInfo info = MediaCodecInfo.newInstance(
                "c2.test.avc.decoder", "video/avc", "video/avc", null, false, true, false, false, false);
        MediaCodecDecoderEngine engine = new MediaCodecDecoderEngine(RuntimeEnvironment.getApplication(), null,
                configuration -> codec, (mimeType, secure, tunneling) -> Collections.singletonList(info));
        Format format = new Format.Builder().setSampleMimeType("video/avc").setWidth(640).setHeight(360).build();
        assertEquals(0, engine.enable(format, new Surface(new SurfaceTexture(0)), null, new DecoderCounters()));

        DecoderInputBuffer sample = new DecoderInputBuffer(DecoderInputBuffer.BUFFER_REPLACEMENT_MODE_NORMAL);
        sample.ensureSpaceForWrite(4);
        sample.data.put(new byte[] {1, 2, 3, 4}).flip();
        sample.data.position(2);
        sample.timeUs = 1_000;
        assertTrue(engine.queueInputBuffer(sample));
        assertEquals(List.of("0:2@1000"), codec.queued);
    }

    /** A codec that hands out the output buffers a test puts in and records what it is given. */
    private static final class FakeCodec implements MediaCodecAdapter {
        MediaCodecAdapter.Configuration configuration;
        final List<String> queued = new ArrayList<>();
        final List<Integer> rendered = new ArrayList<>();
        final List<Integer> dropped = new ArrayList<>();
        final ByteBuffer input = ByteBuffer.allocate(64);
        int outputIndex = -1;
        long outputTimeUs;

        void output(int index, long timeUs) {
            outputIndex = index;
            outputTimeUs = timeUs;
        }

        @Override public int dequeueInputBufferIndex() { return 0; }
        @Override public int dequeueOutputBufferIndex(MediaCodec.BufferInfo bufferInfo) {
            if (outputIndex < 0) return MediaCodec.INFO_TRY_AGAIN_LATER;
            bufferInfo.set(0, 4, outputTimeUs, 0);
            int index = outputIndex;
            outputIndex = -1;
            return index;
        }
        @Override public MediaFormat getOutputFormat() { return new MediaFormat(); }
        @Override public ByteBuffer getInputBuffer(int index) { input.clear(); return input; }
        @Override public ByteBuffer getOutputBuffer(int index) { return null; }
        @Override public void queueInputBuffer(int index, int offset, int size, long presentationTimeUs, int flags) {
            queued.add(index + ":" + size + "@" + presentationTimeUs
                    + ((flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0 ? " eos" : ""));
        }
        @Override public void queueSecureInputBuffer(int index, int offset, CryptoInfo info, long presentationTimeUs, int flags) {}
        @Override public void releaseOutputBuffer(int index, boolean render) { (render ? rendered : dropped).add(index); }
        @Override public void releaseOutputBuffer(int index, long renderTimeStampNs) { rendered.add(index); }
        @Override public void flush() {}
        @Override public void release() {}
        @Override public void setOnFrameRenderedListener(MediaCodecAdapter.OnFrameRenderedListener listener, Handler handler) {}
        @Override public void setOutputSurface(Surface surface) {}
        @Override public void detachOutputSurface() {}
        @Override public void setParameters(Bundle params) {}
        @Override public void subscribeToVendorParameters(List<String> names) {}
        @Override public void unsubscribeFromVendorParameters(List<String> names) {}
        @Override public void setVideoScalingMode(int scalingMode) {}
        @Override public boolean needsReconfiguration() { return false; }
        @Override public PersistableBundle getMetrics() { return new PersistableBundle(); }
    }
}
