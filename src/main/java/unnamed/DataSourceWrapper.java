/*
 * Decrypts what its upstream reads with AES in counter mode under a secret key, the way media3's
 * AesCipherDataSource does: open starts a cipher keyed by the data spec's key and position, read
 * decrypts in place. MediaPusher reads the upstream and applies the cipher itself, and drops the
 * cipher when it is done.
 */
package unnamed;

import android.net.Uri;
import androidx.media3.datasource.AesFlushingCipher;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;
import java.util.Map;
import javax.crypto.Cipher;

public final class DataSourceWrapper implements DataSource2 {
    private final byte[] secretKey;
    public final DataSource2 upstream;
    public AesFlushingCipher cipher;

    public DataSourceWrapper(byte[] secretKey, DataSource2 upstream) {
        this.secretKey = secretKey;
        this.upstream = upstream;
    }

    @Override
    public final void addTransferListener(TransferListener transferListener) {
        this.upstream.addTransferListener(transferListener);
    }

    @Override
    public final long open(DataSpec dataSpec) {
        long length = this.upstream.open(dataSpec);
        this.cipher = new AesFlushingCipher(Cipher.DECRYPT_MODE, this.secretKey, dataSpec.key,
                dataSpec.uriPositionOffset + dataSpec.position);
        return length;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) {
        if (length == 0) {
            return 0;
        }
        int read = this.upstream.read(buffer, offset, length);
        if (read == -1) {
            return -1;
        }
        this.cipher.updateInPlace(buffer, offset, read);
        return read;
    }

    @Override
    public final Uri getUri() {
        return this.upstream.getUri();
    }

    @Override
    public final Map getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    public final void close() {
        this.cipher = null;
        this.upstream.close();
    }
}
