/*
 * The adaptive selection stats of a playback: how many times its selections switched format, and
 * the format chosen last.
 */
package unnamed;

import androidx.media3.common.Format;

public final class PlaybackStats {
    public volatile int switchCount;
    public volatile Format lastFormat;

    public synchronized void recordSelection(Format format) {
        if (lastFormat != null && !lastFormat.equals(format)) {
            switchCount++;
        }
        lastFormat = format;
    }
}
