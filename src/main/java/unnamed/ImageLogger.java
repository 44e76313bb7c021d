package unnamed;

import android.util.Size;
import com.bumptech.glide.load.DataSource;

/**
 * Logs the life of image requests (by request id) and of image loads (by URL).
 */
public interface ImageLogger {
    void logRequestStart(int id);

    void logRequestLoaded(int id);

    void logRequestFailed(int id);

    void logRequestCancelled(int id);

    void logRequestUrl(int id, ImageUrlSource source, String urlChain);

    void logDataSource(int id, DataSource source);

    void logRequestSize(int id, ImageRequestDetails request, Size size, String url);

    void logPrefetch(String url, int count);

    void logRemoval(String url);

    void logRequestResult(String url, int code, boolean success, String detail);
}
