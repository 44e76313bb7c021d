/*
 * Serves a fixed byte array as a Cronet upload body. Cronet pulls it in chunks through read(), and
 * readOffset tracks how far it got; rewind() starts it again from the first byte.
 */
package unnamed;

import java.nio.ByteBuffer;

import org.chromium.net.UploadDataProvider;
import org.chromium.net.UploadDataSink;

public final class ByteArrayUploadProvider extends UploadDataProvider {
    private int readOffset;
    private final byte[] data;

    public ByteArrayUploadProvider(byte[] data) {
        this.data = data;
    }

    @Override
    public long getLength() {
        // Cronet is given the array length up front, so read() never marks a chunk as final.
        return this.data.length;
    }

    @Override
    public void read(UploadDataSink uploadDataSink, ByteBuffer byteBuffer) {
        byte[] data = this.data;
        int readOffset = this.readOffset;
        // Copies whatever fits in the sink buffer. For example, 10 bytes read into buffers with 4
        // bytes free arrive as 4, 4 and then 2.
        int min = Math.min(byteBuffer.remaining(), data.length - readOffset);
        byteBuffer.put(data, readOffset, min);
        this.readOffset = readOffset + min;
        uploadDataSink.onReadSucceeded(false);
    }

    @Override
    public void rewind(UploadDataSink uploadDataSink) {
        // Resetting the offset lets Cronet send the same body again when it asks to rewind.
        this.readOffset = 0;
        uploadDataSink.onRewindSucceeded();
    }
}
