/*
 * Receives a stream together with the absolute byte offset reached in it, not a count since the
 * read began.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

public interface ProgressListener {
    void onProgress(FormatStreamModel stream, long downloadedBytes);
}
