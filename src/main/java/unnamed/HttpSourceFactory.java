/*
 * The SourceFactory of the media cache downloads (DownloaderComponents): each source reads the
 * stream from its URL over HTTP (media3's DefaultHttpDataSource). No file shows what the player
 * config or a playback's nonce and video id change in the request, so every call makes the same
 * source.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.TransferListener;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;

import java.io.IOException;
import java.util.Map;
import java.util.Optional;

public final class HttpSourceFactory implements SourceFactory {
    private final DataSource.Factory http = new DefaultHttpDataSource.Factory();

    @Override
    public DataSource2 create(PlayerConfigModel playerConfig) {
        return new Source(this.http.createDataSource());
    }

    @Override
    public DataSource2 createWithNonce(PlayerConfigModel playerConfig, String clientPlaybackNonce, Optional videoId) {
        return create(playerConfig);
    }

    /** A media3 data source as a DataSource2: its IOExceptions pass through undeclared. */
    private static final class Source implements DataSource2 {
        private final DataSource source;

        Source(DataSource source) {
            this.source = source;
        }

        @Override
        public void addTransferListener(TransferListener listener) {
            this.source.addTransferListener(listener);
        }

        @Override
        public long open(DataSpec dataSpec) {
            try {
                return this.source.open(dataSpec);
            } catch (IOException e) {
                throw sneakyThrow(e);
            }
        }

        @Override
        public int read(byte[] buffer, int offset, int length) {
            try {
                return this.source.read(buffer, offset, length);
            } catch (IOException e) {
                throw sneakyThrow(e);
            }
        }

        @Override
        public Uri getUri() {
            return this.source.getUri();
        }

        @Override
        public Map getResponseHeaders() {
            return this.source.getResponseHeaders();
        }

        @Override
        public void close() {
            try {
                this.source.close();
            } catch (IOException e) {
                throw sneakyThrow(e);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
