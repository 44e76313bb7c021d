/*
 * The keys of the entries an error's info text is built from. QUEUED_VIDEO_ERROR_ORIGINAL_CODE
 * names the type of a queued playback's error that is reported against the current one; the key
 * is the constant's name in lower camel case (chosen: no file shows it).
 */
package unnamed;

public enum ErrorDetailKey {
    QUEUED_VIDEO_ERROR_ORIGINAL_CODE("queuedVideoErrorOriginalCode");

    public final String key;

    ErrorDetailKey(String key) {
        this.key = key;
    }
}
