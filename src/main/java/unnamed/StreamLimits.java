package unnamed;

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
}
