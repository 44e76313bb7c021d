package unnamed;

import com.google.android.libraries.youtube.media.interfaces.BufferManager;

/** The request callback bound to a player's buffer manager, which holds the buffers of pushed media. */
public final class RequestInterceptorImpl implements RequestCallback {
    public final BufferManager bufferManager;

    public RequestInterceptorImpl(BufferManager bufferManager) {
        this.bufferManager = bufferManager;
    }
}
