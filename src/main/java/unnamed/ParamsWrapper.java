/*
 * The transfer listener that carries a request spec's source and stream type into a media request
 * chain's listeners (RequestFactory2, RequestFactory3 make one per request). It counts the bytes
 * that the chain transfers for that request; no file reads more of a transfer.
 */
package unnamed;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;

public final class ParamsWrapper implements TransferListener {
    public final SourceInfo source;
    public final StreamType type;
    /** The bytes transferred for this request so far. */
    public long bytesTransferred;

    public ParamsWrapper(SourceInfo source, StreamType type) {
        this.source = source;
        this.type = type;
    }

    @Override
    public void onTransferInitializing(DataSource dataSource, DataSpec dataSpec, boolean isNetwork) {
    }

    @Override
    public void onTransferStart(DataSource dataSource, DataSpec dataSpec, boolean isNetwork) {
    }

    @Override
    public void onBytesTransferred(DataSource dataSource, DataSpec dataSpec, boolean isNetwork, int bytesTransferred) {
        this.bytesTransferred += bytesTransferred;
    }

    @Override
    public void onTransferEnd(DataSource dataSource, DataSpec dataSpec, boolean isNetwork) {
    }
}
