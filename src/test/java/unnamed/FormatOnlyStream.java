package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.FormatHolder;
import androidx.media3.exoplayer.source.SampleStream;

/** A renderer tests' stream that gives one format and then nothing. */
final class FormatOnlyStream implements SampleStream {
    private final Format format;
    private boolean formatRead;

    FormatOnlyStream(Format format) {
        this.format = format;
    }

    @Override public boolean isReady() { return true; }
    @Override public void maybeThrowError() {}
    @Override public int skipData(long positionUs) { return 0; }

    @Override
    public int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags) {
        if (formatRead) {
            return C.RESULT_NOTHING_READ;
        }
        formatRead = true;
        formatHolder.format = format;
        return C.RESULT_FORMAT_READ;
    }
}
