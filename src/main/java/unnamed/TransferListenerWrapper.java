/*
 * The transfer listener a Cronet data source gets when its own-listener flag is on: the events go
 * to a listener that the provider creates for this source, not to the shared provider itself.
 */
package unnamed;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;

public final class TransferListenerWrapper implements TransferListener {
    private final TransferListener delegate;

    public TransferListenerWrapper(TransferListenerProvider provider) {
        this.delegate = provider.create();
    }

    @Override
    public void onTransferInitializing(DataSource source, DataSpec dataSpec, boolean isNetwork) {
        delegate.onTransferInitializing(source, dataSpec, isNetwork);
    }

    @Override
    public void onTransferStart(DataSource source, DataSpec dataSpec, boolean isNetwork) {
        delegate.onTransferStart(source, dataSpec, isNetwork);
    }

    @Override
    public void onBytesTransferred(DataSource source, DataSpec dataSpec, boolean isNetwork, int bytesTransferred) {
        delegate.onBytesTransferred(source, dataSpec, isNetwork, bytesTransferred);
    }

    @Override
    public void onTransferEnd(DataSource source, DataSpec dataSpec, boolean isNetwork) {
        delegate.onTransferEnd(source, dataSpec, isNetwork);
    }
}
