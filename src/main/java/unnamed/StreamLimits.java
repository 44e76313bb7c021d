package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The limits a format choice is made under: the highest and lowest height (0: no lowest), the
 * bitrate mode of the choice (1 a manual choice, 2 one the server made, 0 none), and the codecs
 * it allows. NONE limits nothing.
 */
public final class StreamLimits {
    public static final StreamLimits NONE = new StreamLimits(Integer.MAX_VALUE, 0, 0, DefaultCodecs.DEFAULT);

    public final int maxHeight;
    public final int minHeight;
    public final int bitrateMode;
    public final Set codecs;

    public StreamLimits(int maxHeight, int minHeight, int bitrateMode, Set codecs) {
        this.maxHeight = maxHeight;
        this.minHeight = minHeight;
        this.bitrateMode = bitrateMode;
        this.codecs = codecs;
    }

    /** 0 when the height is within the limits, -1 when it is below them, 1 when above. */
    public int checkHeight(int height) {
        if (height < minHeight) {
            return -1;
        }
        return height > maxHeight ? 1 : 0;
    }

    /**
     * A new list of the formats within the height limits (heights bind video formats only) whose
     * codec the limits allow (an empty codecs set allows all). The two flags are the experiment switches the callers read before
     * filtering; no rule of the limits reads them.
     */
    public List<FormatStreamModel> filter(List<FormatStreamModel> formats, boolean playerGroup, boolean bitrateGroup) {
        List<FormatStreamModel> result = new ArrayList<>();
        for (FormatStreamModel format : formats) {
            if ((!format.isVideo() || checkHeight(format.getHeight()) == 0)
                    && (codecs.isEmpty() || codecs.contains(format.formatStream.codec))) {
                result.add(format);
            }
        }
        return result;
    }
}
