package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.nio.ByteBuffer;
import org.chromium.net.UploadDataSink;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ByteArrayUploadProviderTest {

    private int reads;
    private int rewinds;

    private final UploadDataSink sink = new UploadDataSink() {
        @Override public void onReadSucceeded(boolean finalChunk) { reads++; }
        @Override public void onReadError(Exception exception) { throw new AssertionError(exception); }
        @Override public void onRewindSucceeded() { rewinds++; }
        @Override public void onRewindError(Exception exception) { throw new AssertionError(exception); }
    };

    private byte[] read(ByteArrayUploadProvider provider, int capacity) {
        ByteBuffer buffer = ByteBuffer.allocate(capacity);
        provider.read(sink, buffer);
        buffer.flip();
        byte[] out = new byte[buffer.remaining()];
        buffer.get(out);
        return out;
    }

    @Test
    public void bodyIsUploadedInBufferSizedPiecesAndAgainAfterRewind() {
        ByteArrayUploadProvider provider = new ByteArrayUploadProvider(new byte[]{1, 2, 3, 4, 5});
        assertEquals(5, provider.getLength());
        assertArrayEquals(new byte[]{1, 2, 3}, read(provider, 3));
        assertArrayEquals(new byte[]{4, 5}, read(provider, 3));
        assertArrayEquals(new byte[0], read(provider, 3));
        provider.rewind(sink);
        assertArrayEquals(new byte[]{1, 2, 3, 4, 5}, read(provider, 8));
        assertEquals(4, reads);
        assertEquals(1, rewinds);
    }
}
