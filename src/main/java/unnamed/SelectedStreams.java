/*
 * The streams a StreamSelector picked: the video formats, best first, and the audio format (null
 * when none was picked).
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

public final class SelectedStreams {
    public final FormatStreamModel[] videoFormats;
    public final FormatStreamModel audioFormat;

    public SelectedStreams(FormatStreamModel[] videoFormats, FormatStreamModel audioFormat) {
        this.videoFormats = videoFormats;
        this.audioFormat = audioFormat;
    }
}
