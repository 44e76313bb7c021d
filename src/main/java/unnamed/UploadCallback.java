/*
 * Told the outcome of one measurement upload: the URI it went to, the HTTP status, the error if
 * the upload failed, and the response body and headers.
 */
package unnamed;

import java.util.Map;

public interface UploadCallback {
    void onUploadResult(String uri, int status, Throwable error, byte[] body, Map headers);
}
