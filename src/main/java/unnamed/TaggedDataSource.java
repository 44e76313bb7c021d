/*
 * Reads the files of a cache from disk, under a tag naming the reader ("Offline", "Downloader").
 */
package unnamed;

import android.net.Uri;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.FileDataSource;
import androidx.media3.datasource.TransferListener;
import java.io.IOException;

public final class TaggedDataSource implements DataSource {
    public final String tag;
    private final FileDataSource files = new FileDataSource();

    public TaggedDataSource(String tag) {
        this.tag = tag;
    }

    @Override
    public final void addTransferListener(TransferListener listener) {
        this.files.addTransferListener(listener);
    }

    @Override
    public final long open(DataSpec dataSpec) throws IOException {
        return this.files.open(dataSpec);
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        return this.files.read(buffer, offset, length);
    }

    @Override
    public final Uri getUri() {
        return this.files.getUri();
    }

    @Override
    public final void close() throws IOException {
        this.files.close();
    }
}
