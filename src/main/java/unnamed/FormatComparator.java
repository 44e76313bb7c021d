/*
 * The order FormatSelectorImpl keeps its format lists in: the tallest format first, and among
 * formats of one height the highest bitrate first (so a list of audio formats starts with the
 * richest one).
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

import java.util.Comparator;

public final class FormatComparator implements Comparator<FormatStreamModel> {
    @Override
    public int compare(FormatStreamModel a, FormatStreamModel b) {
        int byHeight = Integer.compare(b.formatStream.height, a.formatStream.height);
        return byHeight != 0 ? byHeight : Long.compare(b.bitrate, a.bitrate);
    }
}
