/*
 * Reads the bytes of a cache key from the caches a supplier gives (a CacheSupplier, or the cache
 * of a SegmentStore), as they are stored: open takes the first cache that holds the whole
 * requested range, and read goes through the files of its cached spans from the requested
 * position on. Nothing is fetched: a range no cache holds
 * fails to open.
 */
package unnamed;

import android.net.Uri;
import androidx.media3.common.C;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;
import androidx.media3.datasource.cache.CacheSpan;
import com.google.common.base.Supplier;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;

public final class CachedSpanDataSource implements DataSource2 {
    private final Supplier cacheSupplier;
    private DataSpec dataSpec;
    private MediaCacheBackend cache;
    /** The next position to read, and the end of the requested range. */
    private long position;
    private long end;
    /** The span file being read and the position where its span ends. */
    private RandomAccessFile file;
    private long fileEnd;

    public CachedSpanDataSource(Supplier cacheSupplier) {
        this.cacheSupplier = cacheSupplier;
    }

    @Override
    public final void addTransferListener(TransferListener transferListener) {
    }

    @Override
    public final long open(DataSpec dataSpec) {
        String key = dataSpec.key;
        long length = dataSpec.length;
        Collection caches = (Collection) this.cacheSupplier.get();
        if (caches != null && key != null && length != C.LENGTH_UNSET) {
            for (Object candidate : caches) {
                MediaCacheBackend backend = (MediaCacheBackend) candidate;
                if (backend != null && backend.covers(key, dataSpec.position, length)) {
                    this.dataSpec = dataSpec;
                    this.cache = backend;
                    this.position = dataSpec.position;
                    this.end = dataSpec.position + length;
                    return length;
                }
            }
        }
        throw sneakyThrow(new IOException("Not cached: " + key + " from " + dataSpec.position + " for " + length));
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) {
        if (length == 0) {
            return 0;
        }
        if (this.position >= this.end) {
            return -1;
        }
        try {
            if (this.file == null || this.position >= this.fileEnd) {
                openSpanFile();
            }
            int toRead = (int) Math.min(length, Math.min(this.end, this.fileEnd) - this.position);
            int read = this.file.read(buffer, offset, toRead);
            if (read == -1) {
                throw new IOException("Cached span file ended early at " + this.position);
            }
            this.position += read;
            return read;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /** Opens the file of the cached span that holds the current position, at that position. */
    private void openSpanFile() throws IOException {
        closeFile();
        for (Object candidate : this.cache.getCachedSpans(this.dataSpec.key)) {
            CacheSpan span = (CacheSpan) candidate;
            if (span.isCached && span.position <= this.position && this.position < span.position + span.length) {
                RandomAccessFile spanFile = new RandomAccessFile(span.file, "r");
                spanFile.seek(this.position - span.position);
                this.file = spanFile;
                this.fileEnd = span.position + span.length;
                return;
            }
        }
        throw new IOException("No cached span at " + this.position + " for " + this.dataSpec.key);
    }

    private void closeFile() throws IOException {
        RandomAccessFile spanFile = this.file;
        this.file = null;
        if (spanFile != null) {
            spanFile.close();
        }
    }

    @Override
    public final Uri getUri() {
        return this.dataSpec != null ? this.dataSpec.uri : null;
    }

    @Override
    public final Map getResponseHeaders() {
        return Collections.emptyMap();
    }

    @Override
    public final void close() {
        this.dataSpec = null;
        this.cache = null;
        try {
            closeFile();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
