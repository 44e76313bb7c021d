package unnamed;

import androidx.media3.common.DataReader;
import androidx.media3.common.Format;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.metadata.emsg.EventMessage;
import androidx.media3.extractor.metadata.emsg.EventMessageDecoder;

import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;

/**
 * The track the fragmented MP4 extractor writes the stream's event messages (emsg boxes) to. The
 * bytes of each message are collected until its sample metadata arrives; then the message is
 * decoded and its "Key: value" text goes to the parser's callback as embedded metadata under the
 * message's scheme. The codec list is the one the caller parses with; messages do not depend on
 * it.
 */
public final class TrackSource implements TrackOutput {
    private final ParserCallback callback;
    private final EventMessageDecoder decoder = new EventMessageDecoder();
    private byte[] data = new byte[0];
    private int size;

    public TrackSource(DefaultCodecs codecs, ParserCallback callback) {
        this.callback = callback;
    }

    private void ensureCapacity(int length) {
        if (this.data.length < this.size + length) {
            this.data = Arrays.copyOf(this.data, Math.max(this.size + length, this.data.length * 2));
        }
    }

    @Override
    public void format(Format format) {
    }

    @Override
    public int sampleData(DataReader input, int length, boolean allowEndOfInput, int sampleDataPart) throws IOException {
        ensureCapacity(length);
        int read = input.read(this.data, this.size, length);
        if (read == -1) {
            if (allowEndOfInput) {
                return -1;
            }
            throw new EOFException();
        }
        this.size += read;
        return read;
    }

    @Override
    public void sampleData(ParsableByteArray data, int length, int sampleDataPart) {
        ensureCapacity(length);
        data.readBytes(this.data, this.size, length);
        this.size += length;
    }

    /** The message is the last size bytes written, ending offset bytes before the current end. */
    @Override
    public void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoData cryptoData) {
        int end = this.size - offset;
        ParsableByteArray message = new ParsableByteArray(Arrays.copyOfRange(this.data, end - size, end));
        System.arraycopy(this.data, end, this.data, 0, offset);
        this.size = offset;
        EventMessage eventMessage = this.decoder.decode(message);
        this.callback.emitMetadata(EmbeddedMetadataEntry.fromMessage(eventMessage.schemeIdUri, eventMessage.messageData));
    }
}
