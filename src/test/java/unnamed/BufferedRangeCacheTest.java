package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.media3.datasource.AesFlushingCipher;
import androidx.media3.datasource.cache.CacheSpan;
import com.google.android.apps.youtube.proto.FormatInitializationMetadataOuterClass$FormatInitializationMetadata;
import com.google.android.apps.youtube.proto.MediaHeaderOuterClass$MediaHeader;
import com.google.android.apps.youtube.proto.streaming.BufferedRangeOuterClass$BufferedRange;
import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass.FormatId;
import com.google.android.libraries.youtube.media.interfaces.MediaPushReceiver;
import com.google.android.libraries.youtube.media.interfaces.QoeError;
import com.google.android.libraries.youtube.media.interfaces.TimeInterval;
import com.youtube.android.libraries.elements.StatusOr;
import io.grpc.Status;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BufferedRangeCacheTest {
    // Stream "v1", itag 140, revision 7: a 10-byte init segment, then three 10-byte segments of 1 s each.
    private static final String KEY = "v1.140.7";
    private static final SegmentMap MAP = new SegmentMap(new int[] {10, 10, 10}, new long[] {10, 20, 30},
            new long[] {1_000_000, 1_000_000, 1_000_000}, new long[] {0, 1_000_000, 2_000_000});
    private static final byte[] PLAIN = new byte[40];
    static {
        for (int i = 0; i < PLAIN.length; i++) PLAIN[i] = (byte) i;
    }
    private final SecretKeySpec key = new SecretKeySpec(new byte[16], "AES");
    private final ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);

    /** Built as createPlayback builds it; the context's server config sets the read buffer size. */
    private BufferedRangeCache rangeCache(MediaCacheBackend cache) throws Exception {
        ConfigStore configStore = new ConfigStore(Files.createTempDirectory("config").toFile());
        configStore.cachedConfig = new ClientConfig();
        configStore.cachedConfig.flags = new FlagMap();
        configStore.cachedConfig.flags.bufferConfig = new BufferConfig();
        configStore.cachedConfig.flags.bufferConfig.readBufferSize = 4;
        CacheContext context = new CacheContextImpl(RuntimeEnvironment.getApplication(), configStore);
        context.snapshot = new ExperimentSnapshot();
        context.secondarySnapshot = new ExperimentSnapshot();
        context.featureFlags = new ConfigReader() {
            @Override public boolean isEnabled(int flag) { return false; }
            @Override public boolean isSet(int flag) { return false; }
        };
        SegmentCache segmentMaps = new SegmentCache() {
            @Override public Object get(String cacheKey) { return lookup(null, cacheKey, false); }
            @Override public Object lookup(Set caches, String cacheKey, boolean unused) { return KEY.equals(cacheKey) ? MAP : null; }
            @Override public void put(String cacheKey, Object value) { throw new UnsupportedOperationException(); }
        };
        SegmentStore segmentStore = new SegmentStore(() -> cache, context);
        SegmentStoreWriter storeWriter = new SegmentStoreWriter(segmentStore, context, key, null);
        return new BufferedRangeCache(segmentStore, key, executor, context, new ErrorLogger(), segmentMaps, null, "v1",
                new EventLogger(), null, storeWriter, SabrCacheDefaults.INSTANCE);
    }

    @Test
    public void storedSegmentsAreReportedAsRangesOfTheirFormatAndReadBackToTheReceiver() throws Exception {
        BufferedRangeCache rangeCache = rangeCache(storedCache());

        StatusOr ranges = rangeCache.getCachedBufferedRanges();
        assertEquals(2, ((List) ranges.value).size());
        assertRange((BufferedRangeOuterClass$BufferedRange) ((List) ranges.value).get(0), 1, 0);
        assertRange((BufferedRangeOuterClass$BufferedRange) ((List) ranges.value).get(1), 3, 2_000_000);

        Receiver receiver = new Receiver();
        assertTrue(rangeCache.startRead(formatId(), interval(), receiver, false, false).hasValue);
        assertTrue(receiver.done.await(10, TimeUnit.SECONDS));
        assertNull(receiver.error);
        assertEquals(Arrays.asList(1L), receiver.segments);
        assertArrayEquals(Arrays.copyOfRange(PLAIN, 10, 20), receiver.bytes.toByteArray());
    }

    @Test
    public void aClosedCacheOrOneWithoutStorageAnswersAbortedAndReadsNothing() throws Exception {
        BufferedRangeCache closed = rangeCache(storedCache());
        closed.close();
        Receiver receiver = new Receiver();
        for (BufferedRangeCache rangeCache : new BufferedRangeCache[] {closed, rangeCache(null)}) {
            assertEquals(Status.ABORTED, rangeCache.getCachedBufferedRanges().status);
            assertEquals(Status.ABORTED, rangeCache.startRead(formatId(), interval(), receiver, false, false).status);
        }
        executor.shutdown();
        assertTrue(executor.awaitTermination(10, TimeUnit.SECONDS));
        assertEquals(0, executor.getCompletedTaskCount());
        assertTrue(receiver.segments.isEmpty() && receiver.done.getCount() == 1);
    }

    /** A range of the format over the one segment, its time in microseconds. */
    private static void assertRange(BufferedRangeOuterClass$BufferedRange range, int segment, long startUs) {
        assertEquals(formatId(), range.c);
        assertEquals(segment + "-" + segment + " @" + startUs + "+1000000/1000000",
                range.d + "-" + range.e + " @" + range.f.c + "+" + range.f.d + "/" + range.f.e);
    }

    private static FormatId formatId() {
        FormatIdBuilder builder = (FormatIdBuilder) FormatId.DEFAULT_INSTANCE.newBuilderForType();
        builder.ensureMutable();
        FormatId id = (FormatId) builder.instance();
        id.b |= 3;
        id.c = 140;
        id.d = 7;
        return (FormatId) builder.build();
    }

    /** The first second, as the native side builds time intervals. */
    private static TimeInterval interval() throws Exception {
        java.lang.reflect.Constructor<TimeInterval> constructor =
                TimeInterval.class.getDeclaredConstructor(long.class, long.class, long.class, long.class);
        constructor.setAccessible(true);
        return constructor.newInstance(0L, 1_000_000L, 1_000_000L, 1_000_000L);
    }

    /** A media cache holding the init segment and segments 1 and 3 (segment 2 is missing). */
    private ExoCacheImpl storedCache() throws Exception {
        File dir = Files.createTempDirectory("media").toFile();
        ExoCacheImpl cache = new ExoCacheImpl(dir, new SizeLimitedEvictor(1 << 20), new CacheKeyPolicy(dir, null, false, false, false), null, true, false, false);
        write(cache, 0, 20);
        write(cache, 30, 10);
        return cache;
    }

    /** Stores the bytes at position as the cache's writes do: AES in counter mode under the key. */
    private void write(ExoCacheImpl cache, int position, int length) throws Exception {
        byte[] data = Arrays.copyOfRange(PLAIN, position, position + length);
        new AesFlushingCipher(Cipher.ENCRYPT_MODE, key.getEncoded(), KEY, position).updateInPlace(data, 0, length);
        CacheSpan hole = cache.cache.startReadWrite(KEY, position, length);
        File file = cache.cache.startFile(KEY, position, length);
        Files.write(file.toPath(), data);
        cache.cache.commitFile(file, length);
        cache.cache.releaseHoleSpan(hole);
    }

    private static final class Receiver extends MediaPushReceiver {
        final List segments = new ArrayList();
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        final CountDownLatch done = new CountDownLatch(1);
        QoeError error;

        @Override public void pushFormatInitializationMetadata(FormatInitializationMetadataOuterClass$FormatInitializationMetadata m) {}
        @Override public void startPushSegment(MediaHeaderOuterClass$MediaHeader header) { segments.add(header.segmentIndex); }
        @Override public void pushSegmentData(ByteBuffer data) { while (data.hasRemaining()) bytes.write(data.get()); }
        @Override public void pushSegmentCompleted() {}
        @Override public void donePushing(QoeError qoeError, boolean shouldRetrySameHost) { error = qoeError; done.countDown(); }
    }
}
