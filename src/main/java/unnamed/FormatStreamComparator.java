/*
 * The order FormatNormalizer sorts a video's audio formats in to find the one that would play
 * first: with the track settings on, formats of the preferred audio track (by track id) first;
 * with spatial audio on, multichannel formats (more than two channels) next; then by bitrate, the
 * highest first when high quality is preferred and the lowest first otherwise. Its four fields are
 * set before each sort.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

import java.util.Comparator;

public final class FormatStreamComparator implements Comparator<FormatStreamModel> {
    public String preferredTrack = "";
    public boolean spatialAudio;
    public boolean trackSettingsEnabled;
    public boolean preferHighQuality;

    @Override
    public int compare(FormatStreamModel a, FormatStreamModel b) {
        if (trackSettingsEnabled && !preferredTrack.isEmpty()) {
            int byTrack = Boolean.compare(isPreferredTrack(b), isPreferredTrack(a));
            if (byTrack != 0) {
                return byTrack;
            }
        }
        if (spatialAudio) {
            int bySpatial = Boolean.compare(isMultichannel(b), isMultichannel(a));
            if (bySpatial != 0) {
                return bySpatial;
            }
        }
        return preferHighQuality ? Long.compare(b.bitrate, a.bitrate) : Long.compare(a.bitrate, b.bitrate);
    }

    private boolean isPreferredTrack(FormatStreamModel format) {
        AudioTrackProto track = format.formatStream != null ? format.formatStream.audioTrack : null;
        return track != null && preferredTrack.equals(track.trackId);
    }

    private static boolean isMultichannel(FormatStreamModel format) {
        return format.formatStream != null && format.formatStream.channelCount > 2;
    }
}
