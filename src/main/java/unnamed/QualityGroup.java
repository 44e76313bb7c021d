package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoQuality;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The formats of one quality label: the format standing for the group, every itag of the label
 * and the highest quality ordinal met. Groups order as the video qualities they give.
 */
public final class QualityGroup implements Comparable<QualityGroup> {
    public FormatStreamModel representative;
    public final Set<Integer> itags = new LinkedHashSet<>();
    public QualityOrdinal maxOrdinal;

    public QualityGroup(FormatStreamModel format) {
        this.representative = format;
        this.itags.add(Integer.valueOf(format.formatStream.itag));
        QualityOrdinal ordinal = QualityOrdinal.fromNumber(format.formatStream.qualityOrdinal);
        this.maxOrdinal = ordinal == null ? QualityOrdinal.QUALITY_ORDINAL_UNKNOWN : ordinal;
    }

    /** The video quality of the group: the representative's height and label, all its itags. */
    public VideoQuality toVideoQuality() {
        return new VideoQuality(representative.getHeight(), maxOrdinal, representative.getQualityLabel(),
                FormatFlags.isPrimary(representative.formatTags), ImmutableStringList.copyOf(itags));
    }

    @Override
    public int compareTo(QualityGroup other) {
        return toVideoQuality().compareTo(other.toVideoQuality());
    }
}
